/*
 * Shows a plan attachment: it reuses a copy already on the device or downloads one, then shows
 * images with an image loader, videos as a thumbnail that opens a preview screen, and other
 * documents through SuperFileView2. onViewCreated prepares a TbsReaderView, shows the loading
 * state, registers a path listener on fileView and calls show(); the listener chooses between a
 * local copy and downloadFile. downloadFile reads the name from the Content-disposition header and
 * either reuses a matching file or streams the body to disk in saveResponseBody. localFile and
 * deleteOnDestroy are shared across these steps and with the hosting activity, and onDestroy
 * removes a fresh download unless the flag was cleared.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sk.weichat.R;
import com.sk.weichat.databinding.PlanFileLookBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.ui.web.FileDownloadApi;
import com.sk.weichat.emoa.utils.ImageLoadUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.widget.StatusLayout;
import com.sk.weichat.emoa.widget.SuperFileView2;
import com.sk.weichat.emoa.base.common.action.StatusAction;
import com.sk.weichat.emoa.base.common.action.StatusActionHelper;
import com.sk.weichat.video.ChatVideoPreviewActivity;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ReaderCallback so it can be passed to TbsReaderView, and implements StatusAction by
 * forwarding each status method to StatusActionHelper with the layout that getStatusLayout
 * returns.
 */
public class PlanFileLookFragment extends BaseFragment implements TbsReaderView.ReaderCallback, StatusAction {


    PlanFileLookBinding binding;
    TbsReaderView readerView;
    /**
     * Read from the "url" argument in onViewCreated. Every branch also passes it to
     * FileUtils.isImage to choose between image and document handling, even after the real file
     * name is known.
     */
    private String fileUrl;
    /**
     * Set by whichever path found or created the file, with the last assignment winning;
     * openLocalFile, showFile and onDestroy all read it.
     */
    File localFile;
    /**
     * The hosting activity's save button clears this, and so does a copy already on disk. While it
     * stays true, localFile (a fresh download) is deleted when the fragment is destroyed.
     */
    boolean deleteOnDestroy = true;

    public PlanFileLookFragment() {
    }

    /**
     * The address travels in the argument bundle so it survives recreation; onViewCreated reads it
     * back.
     */
    public static PlanFileLookFragment newInstance(String fileUrl) {
        PlanFileLookFragment fragment = new PlanFileLookFragment();
        Bundle args = new Bundle();
        args.putString("url", fileUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used for images: hides the reader container and loads the file into the icon view, so
     * localFile must already point at the file.
     */
    private void openLocalFile() {
        showComplete();
        binding.icon.setVisibility(View.VISIBLE);
        binding.container.setVisibility(View.GONE);
        ImageLoadUtils.loadFileImage(getContext(), localFile, binding.icon);
    }

    @Override
    public StatusLayout getStatusLayout() {
        return binding.statusLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_file_look, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        readerView.onStop();
        // A file is removed only while the flag is still true, that is, when it was downloaded in
        // this session, no copy existed beforehand and the save button was not pressed.
        if (localFile != null && localFile.exists() && deleteOnDestroy) {
            LogUtils2.log("delete", "被删除");
            localFile.delete();
        }
        if (binding.fileView != null) {
            binding.fileView.onStopDisplay();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Relies on the arguments that newInstance set; getArguments() is used without a null
        // check.
        fileUrl = getArguments().getString("url");

        readerView = new TbsReaderView(getContext(), this);

        // These TBS settings are applied before the reader view is added and before any file is
        // shown.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        binding.container.addView(readerView,
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));

        // The loading state stays until openLocalFile or showFile calls showComplete, or a failed
        // request shows the retry layout.
        showLoading();

        binding.fileView.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView2 superFileView2) {
                // The file name is the text after the last "attachsName=" in the address; for
                // example "...?attachsName=docs/a.pdf" gives "docs/a.pdf", which fileNameOf turns
                // into "a.pdf". An empty address or one without the marker goes straight to the
                // download.
                if (!TextUtils.isEmpty(fileUrl)) {
                    String attachsName = "attachsName=";
                    int index = fileUrl.lastIndexOf(attachsName);
                    if (index >= 0) {
                        String fileName = fileNameOf(fileUrl.substring(index + attachsName.length()));
                        LogUtils2.log("日程文件", fileName);
                        // The existence check uses FileUtils.getDownloadPath, the same location
                        // saveResponseBody writes to.
                        localFile = new File(FileUtils.getDownloadPath(fileName));
                        LogUtils2.log("日程附件", "判断附件 = " + localFile.getPath());
                        if (localFile.exists()) {
                            // a copy saved earlier stays
                            deleteOnDestroy = false;
                            // Whether the file is an image is decided from the address, not from
                            // the local name.
                            if (FileUtils.isImage(fileUrl)) {
                                // 处理图片
                                openLocalFile();
                            } else {
                                // 处理文档
                                showFile(FileUtils.getDirPath("plan"), FileUtils.getFilePath("plan", fileName), superFileView2);
                            }
                            // Returning here skips the download call at the end of the listener.
                            return;
                        }
                    }
                }
                // 不存在先进行下载
                downloadFile(fileUrl, superFileView2);
            }
        });

        binding.fileView.show();
    }

    public void downloadFile(String url, final SuperFileView2 superFileView2) {
        LogUtils2.log("日程附件", "判断附件 不存在，开始下载 url = " + url);
        FileDownloadApi.download(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status 200 is handled; any other code, including other 2xx codes, shows a
                // toast and leaves the status layout unchanged.
                if (response.code() == 200) {
                    String disposition = response.headers().get("Content-disposition");

                    LogUtils2.log("日程附件", "disposition  = " + disposition);
                    // Takes the second ';' segment and splits it on '='; for example "attachment;
                    // filename=a%20b.pdf" gives the pair [" filename", "a%20b.pdf"]. A missing
                    // header, or a segment without '=', stops here and closes the body to release
                    // the connection.
                    String[] parts = disposition == null ? new String[0] : disposition.split(";");
                    String[] pair = parts.length > 1 ? parts[1].split("=") : new String[0];
                    if (pair.length < 2) {
                        response.body().close();
                        showToast("加载失败");
                        return;
                    }
                    String fileName = pair[1];

                    LogUtils2.log("日程附件", "fileName1111  = " + fileName);
                    try {
                        // URL-decoding turns "a%20b.pdf" into "a b.pdf"; if the encoding is
                        // rejected, the raw name is kept.
                        fileName = URLDecoder.decode(fileName, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Keeps only the part after the last '/' or '\\', so a header value such as
                    // "x/y.pdf" becomes "y.pdf".
                    fileName = fileNameOf(fileName);
                    LogUtils2.log("日程附件", "fileName33333  = " + fileName);

                    // Looks under getFilePath("plan", ...); on a hit the copy is reused, the
                    // unread body is closed and the file is marked as not to be deleted.
                    localFile = new File(FileUtils.getFilePath("plan", fileName));
                    if (localFile.exists()) {
                        deleteOnDestroy = false;
                        response.body().close();
                        if (FileUtils.isImage(fileUrl)) {
                            // 处理图片
                            openLocalFile();
                        } else {
                            // 处理文档
                            showFile(FileUtils.getDirPath("plan"), FileUtils.getFilePath("plan", fileName), superFileView2);
                        }
                    } else {
                        // Otherwise the body is streamed to disk, and saveResponseBody assigns
                        // localFile again.
                        saveResponseBody(response, fileName, superFileView2);
                    }
                } else {
                    showToast("加载失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtils2.log("报错", Log.getStackTraceString(t));
                // A network failure shows the retry layout with no listener attached, plus a
                // toast.
                showRetry(null);
                showToast("加载失败");
            }
        });
    }

    private static String fileNameOf(String name) {
        // lastIndexOf returns -1 when a separator is absent, so Math.max(...) + 1 is 0 and the
        // whole name is kept when neither occurs: "a/b\\c.doc" gives "c.doc", while "c.doc" stays
        // unchanged.
        return name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
    }

    private void saveResponseBody(Response<ResponseBody> response, String fileName, SuperFileView2 superFileView2) {
        FileOutputStream fos = null;
        InputStream is = null;
        // Copies in chunks of 2048 bytes and writes only the count that each read returned.
        byte[] fileReader = new byte[2048];
        try {
            is = response.body().byteStream();
            LogUtils2.log("日程附件", "创建附件 fileName = " + fileName);
            // Opening a FileOutputStream here replaces any existing file with the same name at the
            // download path.
            localFile = new File(FileUtils.getDownloadPath(fileName));
            LogUtils2.log("日程附件", "创建附件 = " + localFile.getPath());
            fos = new FileOutputStream(localFile);
            while (true) {
                int read = is.read(fileReader);
                if (read == -1) {
                    break;
                }
                fos.write(fileReader, 0, read);
            }

            // Flushed before display so the viewer reads complete data; both streams close in the
            // finally block after display has started.
            fos.flush();

            if (FileUtils.isImage(fileUrl)) {
                // 处理图片
                openLocalFile();
            } else {
                // 处理文档
                showFile(FileUtils.getDirPath("plan"), FileUtils.getFilePath("plan", fileName), superFileView2);
            }
        } catch (Exception e) {
            // Any failure while writing or displaying ends in a toast; a partly written file stays
            // as localFile and is removed on destroy if the flag is still set.
            showToast("加载失败");
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignore) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignore) {
                }
            }
        }
    }

    /**
     * tempPath is only logged. Documents are displayed from localFile, while displayFile serves
     * for video detection, the thumbnail and the preview intent.
     */
    private void showFile(String tempPath, String displayFile, SuperFileView2 superFileView2) {
        LogUtils2.log("日程附件", "tempPath = " + tempPath);
        LogUtils2.log("日程附件", "displayFile = " + displayFile);
        showComplete();
        // For a video, Glide loads a thumbnail from the file path with caches off, and tapping the
        // image view opens ChatVideoPreviewActivity with that path.
        if (FileUtils.isVideo(displayFile)) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
            readerView.setVisibility(View.GONE);
            Glide
                    .with(getContext())
                    .load(displayFile)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.icon);
            binding.image.setOnClickListener(v -> {
                // 预览视频
                Intent intent = new Intent(getActivity(), ChatVideoPreviewActivity.class);
                intent.putExtra("video_file_path", displayFile);
                getActivity().startActivity(intent);
            });
        } else {
            superFileView2.displayFile(localFile);
        }
    }

    @Override
    public void onCallBackAction(Integer o, Object o2, Object o3) {
    }

    @Override
    public void showStatus(int resId) {
        StatusActionHelper.showStatus(this, resId);
    }

    @Override
    public void showStatus(int resId, String nextText) {
        StatusActionHelper.showStatus(this, resId, nextText);
    }

    @Override
    public void showRetry(View.OnClickListener listener) {
        StatusActionHelper.showRetry(this, listener);
    }

    @Override
    public void showLayout(@DrawableRes int resId, String nextText, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, resId, nextText, listener);
    }

    @Override
    public void showLayout(Drawable drawable, CharSequence nextText, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, drawable, nextText, listener);
    }

    @Override
    public void showLayout(@DrawableRes int drawableId, @StringRes int stringId, View.OnClickListener listener) {
        StatusActionHelper.showLayout(this, drawableId, stringId, listener);
    }

    @Override
    public void showLoading() {
        StatusActionHelper.showLoading(this);
    }

    @Override
    public void showComplete() {
        StatusActionHelper.showComplete(this);
    }

    @Override
    public void showEmpty() {
        StatusActionHelper.showEmpty(this);
    }

    @Override
    public void showLoading(@RawRes int resId) {
        StatusActionHelper.showLoading(this, resId);
    }
}
