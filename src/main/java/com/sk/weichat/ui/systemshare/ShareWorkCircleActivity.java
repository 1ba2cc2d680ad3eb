/*
 * Hosts WorkCircleCreateFragment to post images shared from another app. onCreate requires an
 * image MIME type and a logged-in session, turning the shared Uris into local file paths and
 * registering for the finish broadcast. Without a session it opens the splash screen and finishes
 * instead. The fragment's view registers through setPresenter and receives those paths, and the
 * publish button calls its showEmpty. Results arrive through loadCircles (logged as success) or
 * deleteCircle (logged as failure); each shows a LoadFrame dialog whose buttons broadcast finish
 * to close the share screens.
 */
package com.sk.weichat.ui.systemshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sk.weichat.R;
import com.sk.weichat.app.common.AppGlobals;
import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.ui.circle.CircleContract;
import com.sk.weichat.emoa.ui.circle.WorkCircleCreateFragment;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.ui.splash.SplashActivity;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.log.FileUtils;
import com.sk.weichat.view.LoadFrame;

import java.util.ArrayList;

public class ShareWorkCircleActivity extends SingleFragmentActivity implements CircleContract.CirclePresenter {
    /**
     * The fragment's view, set in setPresenter; the publish button and onActivityResult both call
     * it, so it must be set first.
     */
    private CircleContract.CircleView presenter;
    /**
     * Local paths of the shared images, filled in onCreate and handed to the view once it
     * registers.
     */
    private ArrayList<String> sharePaths;
    private LoadFrame loadFrame;
    /**
     * Finishes this activity on finishAction, which both dialog buttons broadcast, so any other
     * receiver of it closes at the same time.
     */
    private BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!TextUtils.isEmpty(intent.getAction()) && intent.getAction().equals(ShareFinishBroadcaster.finishAction)) {
                ShareWorkCircleActivity.this.finish();
            }
        }
    };
    @Override
    protected Fragment onCreateFragment() {
        //隐藏titlebar
        setTextTitle("");
        setActionBarHomeAsUpEnable(false);
        setLeftText(true,"取消", "#333333",v->{finish();});
        setRightText(true,"发布", "#00A0F9",v->{
            presenter.showEmpty();
        });
        setViewToolbar(View.GONE);
        return WorkCircleCreateFragment.newInstance();
    }

    @Override
    protected void setUpPresenters() {

    }

    @Override
    public void setPresenter(CircleContract.CircleView circleView) {
        this.presenter=circleView;
        // The view gets the paths as soon as it registers, so sharePaths must already be built by
        // the time the fragment calls this.
        circleView.showImages(sharePaths);
    }

    @Override
    public void deleteCircle(String str) {
        LogUtils2.debug(TAG, "sendFailed ！" + str);
        // The first result creates and shows the dialog; if one is already showing, it is switched
        // to its failed state instead.
        if(loadFrame==null){
            showOpenImDialog();
        }else{
            if(loadFrame.isShowing()){
                loadFrame.showFailed();
            }
        }

        // One second later the dialog switches to its result view, whichever branch ran above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFrame.showResult();
            }
        }, 1000);

    }

    @Override
    public void loadCircles() {
        LogUtils2.debug(TAG, "sendSuccess！" );
        // On success the dialog is only created if missing; an existing one goes straight to
        // showResult after the delay.
        if(loadFrame==null){
            showOpenImDialog();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFrame.showResult();
            }
        }, 1000);
    }

    private void showOpenImDialog(){
        loadFrame = new LoadFrame(this);
        // Both buttons broadcast finishAction; confirm also opens MainActivity and finishes this
        // screen directly.
        loadFrame.initDialog(getString(R.string.back_last_page), getString(R.string.open_im, "示例应用"), new LoadFrame.ClickListener() {
            @Override
            public void cancelClick() {
                ShareFinishBroadcaster.sendFinishBroadcast(ShareWorkCircleActivity.this);
            }

            @Override
            public void confirmClick() {
                ShareFinishBroadcaster.sendFinishBroadcast(ShareWorkCircleActivity.this);
                startActivity(new Intent(ShareWorkCircleActivity.this, MainActivity.class));
                finish();
            }
        });
        loadFrame.show();
    }

    @Override
    public void showToast(String toast) {

    }

    /**
     * An explicit intent with no type, so an activity started from it takes the else branch in
     * onCreate and shows the no-content toast.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ShareWorkCircleActivity.class);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When request 10010 returns RESULT_OK, the paths in the selectItems extra are passed to
        // the view's showImages.
        if (requestCode==10010 && resultCode==RESULT_OK){
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("selectItems");
            presenter.showImages(stringArrayListExtra);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String type = intent.getType();
        sharePaths = new ArrayList<>();
        if (!TextUtils.isEmpty(type) && type.startsWith("image")) {//图片分享
            // Missing login state sends the user to the splash screen. The return skips the
            // receiver registration below, which onDestroy tolerates.
            if (AppGlobals.sessionCookie == null
                    || AppGlobals.currentUser == null
                    || AppGlobals.tempPath == null
                    || AppGlobals.currentUser.getOrganList() == null) {
                startActivity(new Intent(mContext, SplashActivity.class));
                finish();
                return;
            }
            // A single EXTRA_STREAM Uri is used when present; otherwise the multi-item list is
            // read. Uris that FileUtils cannot resolve to a path are skipped.
            Uri uri = ShareIntentHelper.getStreamUri(getIntent());
            if (uri == null) {
                ArrayList<Uri> uriList = ShareIntentHelper.getStreamUriList(getIntent());
                for (Uri item: uriList) {
                    String filePath = FileUtils.getPath(ShareWorkCircleActivity.this, item);
                    if (!TextUtils.isEmpty(filePath)) {
                        sharePaths.add(filePath);
                    }
                }
            } else {
                String filePath = FileUtils.getPath(ShareWorkCircleActivity.this, uri);
                LogUtils2.debug("uploadfile", filePath);
                if (!TextUtils.isEmpty(filePath)) {
                    sharePaths.add(filePath);
                }
            }
        } else {
            ToastUtil.showToast(this, "未获取到分享的内容！");
        }
        // Registered as not exported, so only broadcasts from within this app, such as
        // ShareFinishBroadcaster's, reach it.
        ContextCompat.registerReceiver(this, finishReceiver, new IntentFilter(ShareFinishBroadcaster.finishAction),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        try {
            unregisterReceiver(finishReceiver);
        } catch (IllegalArgumentException ignored) {
            // 提前结束时接收器未注册
        }
        super.onDestroy();
    }

}
