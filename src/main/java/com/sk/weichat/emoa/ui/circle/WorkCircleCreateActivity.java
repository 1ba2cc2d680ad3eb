/*
 * Screen for composing a new work-circle post. It hosts WorkCircleCreateFragment with the toolbar
 * hidden and implements the presenter-side callbacks. The fragment registers itself through
 * setPresenter. After that, image-picker results are forwarded to it, a successful post closes the
 * screen through loadCircles, and a failed image upload removes the half-created post through
 * deleteCircle.
 */
package com.sk.weichat.emoa.ui.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sk.weichat.emoa.base.common.activity.SingleFragmentActivity;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * 创建工作朋友圈
 */
public class WorkCircleCreateActivity extends SingleFragmentActivity implements CircleContract.CirclePresenter {
    /**
     * Set by setPresenter, and it must be set before onActivityResult forwards picked images.
     */
    CircleContract.CircleView presenter;

    public static android.content.Intent getIntent(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent();
        //设置 该到哪里去
        intent.setClass(context, WorkCircleCreateActivity.class);
        return intent;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment onCreateFragment() {
        // The fragment draws its own header, so the shared toolbar is hidden.
        setViewToolbar(View.GONE);
        return WorkCircleCreateFragment.newInstance();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with request code 10010 and RESULT_OK are handled. The selected
        // paths arrive under selectItems.
        if(requestCode==10010 && resultCode==Activity.RESULT_OK){
            ArrayList<String> paths = data.getStringArrayListExtra("selectItems");
            presenter.showImages(paths);
        }
    }

    @Override
    protected void setUpPresenters() {
    }

    @Override
    public void setPresenter(CircleContract.CircleView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void loadCircles() {
        // Closing the screen is the whole reaction to a finished post.
        this.finish();
    }

    /**
     * The post was created but its images could not be uploaded: it is deleted again and the user
     * is told that publishing failed.
     */
    @Override
    public void deleteCircle(String id) {
        HttpClient client = HttpClients.getHttpClient();
        // The id is sent as a one-element array. The success callback is empty, so the toast below
        // appears at once without waiting for the delete to finish.
        client.request(client.createService(HttpAPI.class).deleteCircle(new String[]{id}),
                new HttpCallback<HttpResult<Map<String, Object>>>() {
                    @Override
                    public void onSucceed(HttpResult<Map<String, Object>> result) {
                    }
                });
        showToast("发布失败，请重试");
    }

    @Override
    public void showToast(String message) {
        DialogUtils.showToast(message);
    }
}
