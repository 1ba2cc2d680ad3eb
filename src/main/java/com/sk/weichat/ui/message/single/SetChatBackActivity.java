/*
 * Previews a chosen chat background image, then uploads it and stores it for one peer when the
 * title bar's finish button is tapped. The image path comes from launch's extras: an existing
 * local file is drawn as a GIF or a still image, and any other path is loaded as a URL.
 * UploadChatBackTask uploads the image in the background. When the result holds at least one
 * image, it keeps the first original URL and calls applyBackgroundAndFinish. That method saves the
 * path and URL under keys shared with SelectSetTypeActivity and broadcasts the finish action the
 * chooser listens for.
 */
package com.sk.weichat.ui.message.single;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.sk.weichat.R;
import com.sk.weichat.bean.UploadFileResult;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.sk.weichat.helper.FileImageLoader;
import com.sk.weichat.helper.FileUploader;
import com.sk.weichat.ui.base.BaseActivity;
import com.sk.weichat.util.PreferenceUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Set chat background
 */
public class SetChatBackActivity extends BaseActivity implements View.OnClickListener {
    private ImageView chatBgView;
    private String peerUserId;
    private String imagePath;
    private String myUserId;
    /**
     * Set only in onPostExecute from the upload result, and it must be assigned before
     * applyBackgroundAndFinish saves it.
     */
    private String uploadedUrl;

    private void applyBackgroundAndFinish() {
        // The key format matches SelectSetTypeActivity (prefix, peer id, own id), which overwrites
        // any "reset" marker; the first key keeps the local path and the second keeps the server
        // URL.
        PreferenceUtil.put(this, "chat_background_path" + peerUserId + myUserId, imagePath);
        PreferenceUtil.put(this, "chat_background" + peerUserId + myUserId, uploadedUrl);

        Intent intent = new Intent();
        intent.putExtra("Operation_Code", 1);    // 标记操作码
        intent.setAction("com.solvimex.ecyapp.testQC_FINISH");
        // The broadcast closes the chooser screen through its FinishReceiver, and finish() closes
        // this preview, so the user returns past both.
        sendBroadcast(intent);
        finish();
    }

    private void initActionBar() {
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        TextView mTvTitle = (TextView) findViewById(R.id.tv_title_center);
        mTvTitle.setText(getString(R.string.preview));
        TextView mTvSend = (TextView) findViewById(R.id.tv_title_right);
        mTvSend.setText(getString(R.string.finish));
        mTvSend.setOnClickListener(this);
    }

    private void initView() {
        chatBgView = findViewById(R.id.chat_bg);
        File file = new File(imagePath);
        if (file.exists()) {
            // The suffix test is case-insensitive and checks only the trailing "gif", so "a.GIF"
            // passes; such files are decoded with GifDrawable.
            if (imagePath.toLowerCase().endsWith("gif")) {
                GifDrawable gifDrawable = null;
                try {
                    gifDrawable = new GifDrawable(file);
                    chatBgView.setImageDrawable(gifDrawable);
                } catch (IOException e) {
                    // If decoding fails, the view is left without an image.
                    e.printStackTrace();
                }
            } else {
                FileImageLoader.loadFile(this, file, R.drawable.fez, chatBgView);
            }
        } else {
            // A path that is not an existing file is treated as a remote URL.
            FileImageLoader.loadUrl(this, imagePath, R.drawable.fez, chatBgView);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title_right:
                // The dialog stays up until onPostExecute dismisses it, whatever the upload
                // result.
                LoadingDialogHelper.show(this);
                new UploadChatBackTask().execute(imagePath);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_activity_chang_chatbg);
        peerUserId = getIntent().getStringExtra("userId");
        imagePath = getIntent().getStringExtra("image_file_path");
        myUserId = coreManager.getSelf().getUserId();
        initActionBar();
        initView();
    }

    class UploadChatBackTask extends AsyncTask<String, Integer, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {// 上传图片到服务器
            // The request fields are the session access token, the own user id and validTime "-1",
            // and the file list holds the single image path.
            Map<String, String> map = new HashMap<>();
            map.put("access_token", coreManager.getSelfStatus().accessToken);
            map.put("userId", coreManager.getSelf().getUserId());
            map.put("validTime", "-1");
            List<String> list = new ArrayList<>();
            list.add(params[0]);
            return new FileUploader().upload(coreManager.getConfig().uploadUrl, map, list);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            LoadingDialogHelper.dismiss();
            // A null result or JSON without data ends here silently: the dialog is already gone
            // and the screen stays open, so finish can be tapped again.
            UploadFileResult data = result == null ? null : JSON.parseObject(result, UploadFileResult.class);
            if (data == null || data.getData() == null) {
                return;
            }
            List<UploadFileResult.Sources> sources = data.getData().getImages();
            if (sources == null || sources.isEmpty()) {
                return;
            }

            // Only the first returned image's original URL is used.
            uploadedUrl = sources.get(0).getOriginalUrl();
            applyBackgroundAndFinish();
        }
    }

    /**
     * The extra keys must match those read in onCreate, where chatId becomes peerUserId.
     */
    public static void launch(Context ctx, String chatId, String imagePath) {
        Intent intent = new Intent(ctx, SetChatBackActivity.class);
        intent.putExtra("userId", chatId);
        intent.putExtra("image_file_path", imagePath);
        ctx.startActivity(intent);
    }
}
