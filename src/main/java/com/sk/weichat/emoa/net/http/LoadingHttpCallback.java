/*
 * Callback that shows a LoadingDialog when a request starts and dismisses it when the request
 * completes or fails, on top of HttpCallback's error dialog. The dialog is built from an activity,
 * a fragment's activity or a plain context. For a BaseView that is neither an Activity nor a
 * Fragment, no dialog is made and the show and dismiss steps do nothing.
 */
package com.sk.weichat.emoa.net.http;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.sk.weichat.base.mvp.BaseView;
import com.sk.weichat.emoa.widget.dialog.LoadingDialog;

public abstract class LoadingHttpCallback<T> extends HttpCallback<T> {

    private LoadingDialog dialog;
    private Context context;

    public LoadingHttpCallback(BaseView o) {
        if(o instanceof Activity){
            dialog = new LoadingDialog((Activity) o);
        }else if(o instanceof Fragment){
            dialog = new LoadingDialog(((Fragment)o).getActivity());
        }
    }


    @Override
    public void onCompleted() {
        try {
            // The dialog is dismissed only if it is showing, and any exception from dismissing is
            // printed and swallowed so the callback chain goes on.
            if(dialog == null || !dialog.isShowing()){
                return;
            }
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed(Throwable e) {
        // The dialog is also dismissed on failure, because Rx delivers either onError or
        // onCompleted, not both.
        super.onFailed(e);
        try {
            if(dialog == null || !dialog.isShowing()){
                return;
            }
            dialog.dismiss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        try {
            if(dialog == null){
                return;
            }
            // The dialog is shown when the subscriber starts, which happens on the thread that
            // subscribes.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LoadingHttpCallback(Context context) {
        dialog = new LoadingDialog(context);
    }
    public LoadingHttpCallback(BaseView context,String text) {
        this(context);
        dialog.setMessage(text);
    }

    public LoadingHttpCallback(Context context,String text) {
       this(context);
        dialog.setMessage(text);
    }

}
