/*
 * Shows a schedule attachment named by the "url" intent extra, first storing it in the "plan"
 * directory unless a copy is already there. When the file view is ready, the listener set in
 * initData looks for a local copy named after the URL's attachsName parameter. If there is none,
 * downloadFile fetches the file, takes its name from the Content-disposition header, and either
 * reuses an existing file or has writeResponseToFile stream the body to disk. Each path ends in
 * showImagePreview for images or in showFile. downloadedFile and keepFile are shared across these
 * steps, and onDestroy deletes the file while keepFile is still true.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.bar.OnTitleBarListener;
import com.sk.weichat.R;
import com.sk.weichat.databinding.MyPlanLookFileActivityBinding;
import com.sk.weichat.emoa.base.common.activity.AppActivity;
import com.sk.weichat.emoa.ui.web.FileDownloadApi;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.widget.StatusLayout;
import com.sk.weichat.emoa.widget.SuperFileView2;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.emoa.base.common.action.StatusAction;
import com.sk.weichat.emoa.base.common.action.StatusActionHelper;
import com.sk.weichat.video.ChatVideoPreviewActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the TbsReaderView callback and as a StatusAction; every StatusAction method below
 * except getStatusLayout passes this activity to StatusActionHelper.
 */
public class MyPlanFileLookActivity extends AppActivity<MyPlanLookFileActivityBinding> implements TbsReaderView.ReaderCallback, StatusAction {
    private String fileUrl;
    /**
     * Created in initData, hidden by showFile for videos, and stopped in onDestroy.
     */
    TbsReaderView readerView;
    /**
     * The local copy on screen, set by whichever path finds or writes the file. Until then it is
     * null, so the save action reports a load failure.
     */
    File downloadedFile;

    /**
     * The title bar's save action sets this to false, which keeps the file after the page
     * closes; so does a copy already in the plan directory.
     */
    boolean keepFile = true;
    /**
     * Checked first by the save action; while true, that action only shows a toast.
     */
    boolean fileSaved = false;

    /**
     * Reached only after an isImage check. It hides the reader container and loads downloadedFile,
     * which must already be set, into backImage.
     */
    private void showImagePreview() {
        hideLoading();
        binding.backImage.setVisibility(View.VISIBLE);
        binding.rootLayout.setVisibility(View.GONE);

        ImageLoadUtils.loadFileImage(this, downloadedFile, binding.backImage);
    }

    /**
     * Compares canonical paths, so ".." segments and links resolve to their real location. For
     * example, a name "../x.pdf" lands outside the plan directory and gives false. The file must
     * sit directly in the directory, and an IOException also gives false.
     */
    private static boolean isInPlanDir(File file) {
        try {
            File dir = new File(FileUtils.getDirPath("plan")).getCanonicalFile();
            return dir.equals(file.getCanonicalFile().getParentFile());
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_plan_look_file_activiyy;
    }

    @Override
    protected void initData() {
        // If this is null or empty, the listener skips the local lookup and calls downloadFile
        // directly.
        fileUrl = getIntent().getStringExtra("url");
        readerView = new TbsReaderView(this, this);
        binding.rootLayout.addView(readerView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        initStatusBar();

        // Loading starts only when SuperFileView2 calls back after show(), so this listener must
        // be registered before the show() call below.
        binding.mLlmain.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {

            @Override
            public void onGetFilePath(SuperFileView2 mSuperFileView2) {
                if (!TextUtils.isEmpty(fileUrl)) {
                    //截取文件名
                    int index = fileUrl.lastIndexOf("attachsName=");
                    if (index >= 0) {
                        // 12 is the length of "attachsName=", so the name is everything after it.
                        // For example, "...?attachsName=report.pdf" yields "report.pdf"; any later
                        // query parameters stay in the name.
                        String fileName = fileUrl.substring(index + 12);
                        LogUtils2.log("日程文件", fileName);
                        //判断是否下载过该文件
                        File localFile = new File(FileUtils.getFilePath("plan", fileName));
                        LogUtils2.log("日程附件", "判断附件 = " + localFile.getPath());
                        // Checking the directory first means a name that escapes the plan
                        // directory is never reused; such URLs fall through to a download.
                        if (isInPlanDir(localFile) && localFile.exists()) { //说明已经下载过/自己本地创建的临时文件
                            downloadedFile = localFile;
                            // A copy found on disk was not fetched by this screen, so clearing
                            // keepFile stops onDestroy from deleting it.
                            keepFile = false;
                            //判断是否图片格式
                            if (FileUtils.isImage(fileUrl)){
                                showImagePreview();

                            }else {
                                showFile(FileUtils.getDirPath("plan"), FileUtils.getFilePath("plan", fileName), mSuperFileView2);//显示出来
                            }
                            return;
                        }
                    }
                }


                // Reached when the URL is empty, has no attachsName, or no usable local copy
                // exists.
                downloadFile(fileUrl, mSuperFileView2);
            }
        });
        binding.mLlmain.show();
    }

    @Override
    protected void initView() {
        //type 为 0 时才设置标题栏的点击事件
        if (getIntent().getIntExtra("type", 0) == 0) {

            // For any other type value the title bar gets no listener, so neither back nor save
            // reacts.
            binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {

                @Override
                public void onLeftClick(View v) {
                    finish();
                }

                @Override
                public void onTitleClick(View v) {

                }

                @Override
                public void onRightClick(View v) {
                    if (fileSaved) {
                        DialogUtils.showToast("文件已存在");
                        return;
                    }
                    if (downloadedFile == null) {
                        DialogUtils.showToast("加载失败");
                        return;
                    }
                    // Clearing keepFile is what saves the file: onDestroy then leaves it in the
                    // plan directory. The broadcast asks the media scanner to index that path.
                    keepFile = false;
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + downloadedFile.getAbsolutePath()));
                    sendBroadcast(intent);

                    DialogUtils.showToast("已保存");
                }
            });
        }
        //设置透明
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        //设置键盘模式
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //x5内核启动崩溃采集到的信息
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // Bugly calls this while handling a crash; the returned map attaches the X5 WebView's
        // extra crash message to the report.
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int i, String s, String s1, String s2) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                String x5CrashInfo = WebView.getCrashExtraMessage(MyPlanFileLookActivity.this);
                map.put("x5crashInfo", x5CrashInfo);
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int i, String s, String s1, String s2) {
                try {
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }

            }
        });
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true, strategy);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        readerView.onStop();
        //删除该文件
        if (downloadedFile != null && downloadedFile.exists() && keepFile) {
            // Deletes only a file that this screen wrote and the user did not save. A reused or
            // saved copy has keepFile false and stays.
            LogUtils2.log("delete", "被删除");
            downloadedFile.delete();
        }
        if (binding.mLlmain != null) {
            binding.mLlmain.onStopDisplay();
        }
    }

    /**
     * Sets only "url". With "type" absent, initView reads the default 0 and installs the title bar
     * actions.
     */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.setClass(context, MyPlanFileLookActivity.class);
        return intent;
    }

    //根据url地址下载文件
    public void downloadFile(String url, SuperFileView2 mSuperFileView2) {
        LogUtils2.log("日程附件", "判断附件 不存在，开始下载 url = " + url);

        // For any response code other than 200, only a toast is shown and nothing is written.
        FileDownloadApi.download(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                int code = response.code();
                if (code == 200) {
                    //先获取文件名
                    String disposition = response.headers().get("Content-disposition");
                    LogUtils2.log("日程附件", "disposition  = " + disposition);
                    // The name is taken from the second ';'-separated part of the header. For
                    // example, "attachment; filename=a%20b.pdf" splits into " filename" and
                    // "a%20b.pdf". A missing header or a part without '=' gives fewer than two
                    // pieces, and the load fails.
                    String[] fileNameStr = disposition == null ? new String[0] : disposition.split(";");
                    String[] namePart = fileNameStr.length > 1 ? fileNameStr[1].split("=") : new String[0];
                    if (namePart.length < 2) {
                        // Each early return closes the unread body so the response releases its
                        // connection.
                        response.body().close();
                        DialogUtils.showToast("加载失败");
                        return;
                    }
                    String fileName = namePart[1];
                    LogUtils2.log("日程附件", "fileName1111  = " + fileName);
                    //进行解码
                    try {

                        // Decoding turns "a%20b.pdf" into "a b.pdf"; if the charset is
                        // unsupported, the raw name is kept.
                        fileName = URLDecoder.decode(fileName, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    LogUtils2.log("日程附件", "fileName33333  = " + fileName);

                    //再判断本地是否存在该文件
                    File targetFile = new File(FileUtils.getFilePath("plan", fileName));
                    // Rejects a header name that resolves outside the plan directory before
                    // anything is written.
                    if (!isInPlanDir(targetFile)) {
                        response.body().close();
                        DialogUtils.showToast("加载失败");
                        return;
                    }
                    downloadedFile = targetFile;
                    // A file of that name already on disk is shown as is and, like a copy found in
                    // initData, kept after the page closes.
                    if (downloadedFile.exists()) {
                        keepFile = false;
                        response.body().close();
                        //说明以前就下载过了，所以直接显示该文件
                        if (FileUtils.isImage(fileUrl)){
                            showImagePreview();
                        }else {
                            showFile(FileUtils.getDirPath("plan"), FileUtils.getFilePath("plan", fileName), mSuperFileView2);
                        }
                        return;
                    }
                    //本地不存在，执行下载
                    writeResponseToFile(response, fileName, mSuperFileView2);
                } else {
                    DialogUtils.showToast("加载失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                LogUtils2.log("报错", Log.getStackTraceString(t));
                setRetryListener(null);
                DialogUtils.showToast( "加载失败");
            }
        });

    }

    private void writeResponseToFile(Response<ResponseBody> response, String fileName, SuperFileView2 mSuperFileView2) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            // Copies in 2 KB chunks until read returns -1; each write uses only the byte count
            // actually read.
            byte[] fileReader = new byte[2048];
            inputStream = response.body().byteStream();
            LogUtils2.log("日程附件", "创建附件 fileName = " + fileName);
            // Same path as targetFile in downloadFile, rebuilt from fileName.
            downloadedFile = new File(FileUtils.getFilePath("plan", fileName));
            LogUtils2.log("日程附件", "创建附件 = " + downloadedFile.getPath());
            fileOutputStream = new FileOutputStream(downloadedFile);

            while (true) {
                int read = inputStream.read(fileReader);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(fileReader, 0, read);
            }
            fileOutputStream.flush();
            //下载下来之后，再显示出来
            //判断是否图片格式
            if (FileUtils.isImage(fileUrl)){
                showImagePreview();
            }else {
                showFile(FileUtils.getDirPath("plan"), FileUtils.getFilePath("plan", fileName), mSuperFileView2);
            }
        } catch (Exception e) {
            // After a failure here, downloadedFile may point at a partly written file with
            // keepFile still true, so onDestroy removes it.
            DialogUtils.showToast( "加载失败");
        } finally {
            // Both streams are closed here on every path; errors on close are ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * 显示文件：视频显示预览图并可点击播放，其余交给 SuperFileView2 显示
     *
     * @param tempPath 路径
     */
    private void showFile(String tempPath, String displayFile, SuperFileView2 mSuperFileView2) {
        LogUtils2.log("日程附件", "tempPath = " + tempPath);
        LogUtils2.log("日程附件", "displayFile = " + displayFile);
        hideLoading();
        // Videos are detected from the local path; every other type goes to SuperFileView2 below.
        if (FileUtils.isVideo(displayFile)) {
            //视频文件：显示预览图，点击后播放
            binding.backImage.setVisibility(View.VISIBLE);
            binding.mMoreMenu.setVisibility(View.VISIBLE);
            binding.rootLayout.setVisibility(View.GONE);
            readerView.setVisibility(View.GONE);
            // Caching is off, so the preview frame is read from the current file rather than from
            // an older cached image.
            Glide.with(this)
                    .load(displayFile)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.backImage);
            // mMoreMenu serves as the play control and passes the local path to
            // ChatVideoPreviewActivity.
            binding.mMoreMenu.setOnClickListener(v -> {
                Intent intent = new Intent(this, ChatVideoPreviewActivity.class);
                intent.putExtra("video_file_path", displayFile);
                startActivity(intent);
            });
            return;
        }
        // Uses downloadedFile rather than displayFile; every caller sets both to the same
        // plan-directory path.
        mSuperFileView2.displayFile(downloadedFile);

    }


    //腾讯插件回调
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    @Override
    public void initStatusBar() {
        StatusActionHelper.initStatusBar(this);
    }

    @Override
    public void showStatus(int resId) {
        StatusActionHelper.showStatus(this, resId);
    }

    @Override
    public void showStatusWithAction(@DrawableRes int bg, @StringRes int resId, View.OnClickListener listener) {
        StatusActionHelper.showStatusWithAction(this, bg, resId, listener);
    }

    @Override
    public void showStatusMessage(int bg, String message) {
        StatusActionHelper.showStatusMessage(this, bg, message);
    }

    @Override
    public void showStatusWithImage(@DrawableRes int bg, String message, View.OnClickListener listener) {
        StatusActionHelper.showStatusWithImage(this, bg, message, listener);
    }

    @Override
    public void showStatusWithIcon(Drawable drawable, CharSequence message, View.OnClickListener listener) {
        StatusActionHelper.showStatusWithIcon(this, drawable, message, listener);
    }

    @Override
    public void setRetryListener(View.OnClickListener listener) {
        StatusActionHelper.setRetryListener(this, listener);
    }

    @Override
    public void hideLoading() {
        StatusActionHelper.hideLoading(this);
    }

    @Override
    public void showRawStatus(@RawRes int resRawId) {
        StatusActionHelper.showRawStatus(this, resRawId);
    }

    @Override
    public void showLoading() {
        StatusActionHelper.showLoading(this);
    }


}
