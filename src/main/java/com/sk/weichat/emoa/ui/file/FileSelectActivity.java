/*
 * Hosts FileSelectFragment as a picking screen and turns an EventFileSelectSure into its activity
 * result. It registers on EventBus in onCreate and unregisters in onDestroy. While registered it
 * takes every such event, including the one FileSearchFragment posts on confirm, sets RESULT_OK
 * with the list under "FILES" and finishes. startForResult launches it through BaseLoginActivity's
 * callback form of startActivityForResult and maps the result onto FileSelectCallback.
 */
package com.sk.weichat.emoa.ui.file;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.bean.event.EventFileSelectSure;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.ui.base.BaseLoginActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;

public class FileSelectActivity extends SingleFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected Fragment onCreateFragment() {
        this.setTextTitle(getString(R.string.file_select));
        // A missing "MAX_SELECT" extra falls back to one file.
        return FileSelectFragment.newInstance(getIntent().getIntExtra("MAX_SELECT", 1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void setUpPresenters() {

    }


    public static Intent newIntent(Context context, int maxSelect) {
        Intent intent = new Intent();
        intent.putExtra("MAX_SELECT", maxSelect);
        intent.setClass(context, FileSelectActivity.class);
        return intent;
    }

    /**
     * 启动文件选择，最多选中一个文件。
     *
     * @param activity 来自哪个上下文
     * @param callback 选中以后会回调这里
     */
    public static void startForResult(BaseLoginActivity activity, FileSelectCallback callback) {
        startForResult(activity, 1, callback);
    }

    /**
     * @param activity  需要登陆上下文。
     * @param maxSelect 最大可以选中多少个文件，不能小于1。
     * @param callback  回调，选中结束或取消时调用。
     */
    public static void startForResult(BaseLoginActivity activity, int maxSelect, FileSelectCallback callback) {
        // A limit below 1 is rejected before anything is launched.
        if (maxSelect < 1) {
            throw new IllegalArgumentException("are you ok?");
        }
        Intent intent = new Intent(activity, FileSelectActivity.class);
        intent.putExtra("MAX_SELECT", maxSelect);
        activity.startActivityForResult(intent, (resultCode, data) -> {
            // When the result carries no data, neither callback method runs; a missing or empty
            // list, or any code other than RESULT_OK, ends in onCancel.
            if (callback != null && data != null) {
                ArrayList<UpFileBean> files = data.getParcelableArrayListExtra("FILES");
                if (files == null || files.isEmpty()) {
                    callback.onCancel();
                    return;
                }
                if (resultCode == Activity.RESULT_OK && !files.isEmpty()) {
                    callback.onFilesSelected(files);
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * Delivered on the main thread, so setResult and finish run there.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onFileSelectSure(EventFileSelectSure event) {
        Intent intent = new Intent().putParcelableArrayListExtra("FILES", event.getBeans());
        setResult(Activity.RESULT_OK, intent);
        finish();

    }
}
