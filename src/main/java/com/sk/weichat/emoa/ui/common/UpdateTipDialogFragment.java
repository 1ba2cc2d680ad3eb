/*
 * Shows a new-version prompt built from a VersionInfo passed in the arguments. On the update click
 * it either downloads the package inside the dialog or hands the work to DownLoadApkService.
 * newInstance stores the VersionInfo under VERSION_INFO, and onViewCreated reads it back before
 * filling the views and wiring the click handler. For a forced update the dialog cannot be
 * cancelled and the download runs here: this fragment is the DownloadListener2, so onProgress
 * updates the bar, onDownloadComplete starts the installer and onError2 switches back to the retry
 * state. A non-forced update starts the service with version, file name and id, then dismisses the
 * dialog.
 */
package com.sk.weichat.emoa.ui.common;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.sk.weichat.R;
import com.sk.weichat.databinding.UpdateTipBinding;
import com.sk.weichat.emoa.Service.DownLoadApkService;
import com.sk.weichat.emoa.data.entity.DownloadInfo;
import com.sk.weichat.emoa.data.vo.VersionInfo;
import com.sk.weichat.emoa.net.http.downloader.DownloadClient;
import com.sk.weichat.emoa.net.http.downloader.DownloadListener2;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.StorageConfig;
import com.sk.weichat.emoa.utils.XXPermissionsUtil;
import com.sk.weichat.emoa.utils.update.ApkInstaller;

import java.io.File;
import java.io.IOException;

/**
 * 版本更新提示
 */
public class UpdateTipDialogFragment extends DialogFragment implements DownloadListener2 {

    /**
     * Set in onCreateView; every callback below writes to these views, so none of them may run
     * before the view exists.
     */
    UpdateTipBinding binding;
    private String TAG = UpdateTipDialogFragment.class.getSimpleName();
    /**
     * Last percentage shown by onProgress; it is reset to 0 before each in-dialog download so that
     * the first progress report is always displayed.
     */
    private int lastPercent = 0;

    private VersionInfo versionInfo;

    /**
     * Arguments survive fragment re-creation, so the VersionInfo goes into the bundle rather than
     * a field, and onViewCreated reads it back under the same key.
     */
    public static UpdateTipDialogFragment newInstance(VersionInfo info) {
        Bundle arg = new Bundle();
        arg.putSerializable("VERSION_INFO", info);
        UpdateTipDialogFragment fragment = new UpdateTipDialogFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void onContentType(String contentType) {
        LogUtils2.log(TAG, "getHeaders + " + contentType);
    }

    /**
     * Used both for download failures and for a target path outside the download directory: it
     * shows the confirm area again, hides the progress area and puts the error text before the
     * retry hint in the title.
     */
    @Override
    public void onError2(String error) {
        binding.confirmContainer.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.titleText.setText(error + " 点击重新下载");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_tip,
                container, false);
        // The dialog window's default background is replaced by a transparent one, so only the
        // layout's own background shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The dialog takes three quarters of the screen width, for example 810 px on a 1080 px
            // wide display, and wraps its content in height.
            int width = (int) (dm.widthPixels * 0.75f);
            dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        versionInfo = (VersionInfo) getArguments().getSerializable("VERSION_INFO");

        // The version heading is written into confirmButton and the update remark into
        // cancelButton; the scrolling movement method lets a long remark scroll inside that view.
        binding.confirmButton.setText("发现新版本 " + versionInfo.getVersion());
        binding.cancelButton.setText(versionInfo.getUpdateRemark());
        binding.cancelButton.setMovementMethod(ScrollingMovementMethod.getInstance());

        // 强制更新不显示取消按钮
        if (versionInfo.isForceUpdate()) {
            binding.cancelContainer.setVisibility(View.GONE);
            // Besides the hidden cancel area, back presses and touches outside no longer dismiss
            // the dialog.
            setCancelable(false);
        }

        binding.setOnClickListener(view1 -> {
            switch (view1.getId()) {
                case R.id.btn_update:
                    // Without read and write permission the click stops here; the user has to
                    // click again once it is granted.
                    if (!XXPermissionsUtil.INSTANCE.requestReadAndWrite(getActivity())) {
                        return;
                    }
                    if (versionInfo.isForceUpdate()) {
                        DownloadInfo downloadInfo = new DownloadInfo();
                        // The local name joins the version and the server file name, e.g. version
                        // 2.1 and app.apk give 2.1-app.apk inside the download directory.
                        String filePath = versionInfo.getVersion() + "-" + versionInfo.getFileName();
                        downloadInfo.setFileName(filePath);
                        String downloadDir = StorageConfig.getInstance().getDownloadPath() + File.separator;
                        filePath = downloadDir + filePath;
                        downloadInfo.setFilePath(filePath);
                        File file = new File(downloadInfo.getFilePath());
                        // The canonical check keeps a file name with path parts such as .. from
                        // placing the file outside the download directory; such a name is reported
                        // as a failed download.
                        if (!isInDirectory(downloadDir, file)) {
                            onError2("下载失败！");
                            return;
                        }
                        // An earlier copy with the same name is removed so no old file is left at
                        // the target path.
                        if (file.exists()) {
                            file.delete();
                        }

                        // Switching to the progress area before the request starts lets the first
                        // onProgress call draw into visible views.
                        binding.confirmContainer.setVisibility(View.GONE);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        lastPercent = 0;

                        // This fragment is passed in as the listener, so progress, completion and
                        // errors come back through the DownloadListener2 methods below.
                        new DownloadClient(this, 0, downloadInfo)
                                .downloadFromNet("mpp/version/download", "program",
                                        versionInfo.getId(), "fileName");
                    } else {
                        Intent intent = new Intent(getActivity(), DownLoadApkService.class);
                        intent.putExtra("VERSION", versionInfo.getVersion());
                        intent.putExtra("FILENAME", versionInfo.getFileName());
                        intent.putExtra("ID", versionInfo.getId());

                        // Android O and later start the service with startForegroundService;
                        // earlier versions only have startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            getActivity().startForegroundService(intent);
                        } else {
                            getActivity().startService(intent);
                        }
                        // The dialog closes at once; on this path the fragment receives no
                        // progress callbacks.
                        dismiss();
                    }
                    break;
                case R.id.tv_next_time:
                    dismiss();
                    break;
            }
        });
    }

    /**
     * Both paths are made canonical, which resolves .. parts and symbolic links. The base gets a
     * trailing separator so that, for example, a base of /dl does not accept /dl2/a.apk. If either
     * path cannot be resolved the result is false, which the caller treats as a failure.
     */
    private static boolean isInDirectory(String dir, File file) {
        try {
            String base = new File(dir).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onProgress(int tag, long bytesRead, long contentLength, boolean done) {
        LogUtils2.log(TAG, "update bytesRead = " + bytesRead + " contentLength = " + contentLength + " tag = " + tag);
        try {
            if (contentLength > 0) {
                // The percentage is taken from the known total, for example 512 of 2048 bytes
                // shows 25%; the views change only after it moved on by more than 10.
                int percent = (int) ((bytesRead * 100) / contentLength);
                if (lastPercent == 0 || percent - 10 > lastPercent) {
                    lastPercent = percent;
                    binding.versionText.setText(percent + "%");
                    binding.progressBar.setProgress(percent);
                }
            } else if (bytesRead > 0) {
                String length = FileUtils.formatSize(bytesRead);
                int progressSize = FileUtils.toProgress(bytesRead);
                binding.versionText.setText(length);
                binding.progressBar.setProgress(progressSize);
                binding.progressBar.setSecondaryProgress(progressSize + 5);
                LogUtils2.log(TAG, "update length = " + length + " progressSize = " + progressSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDownloadComplete(int tag, DownloadInfo downloadInfo) {
        LogUtils2.log(TAG, "mMainSubscription onCompleted = " + downloadInfo.getFilePath());
        File file = new File(downloadInfo.getFilePath());
        // A missing or empty file counts as a failure and goes to onError2.
        if (file.exists() && file.length() != 0) {
            ApkInstaller.install(getActivity(), file);

            // After the installer is started the views return to the retry state with cleared
            // progress, so a later click starts a new download.
            binding.confirmContainer.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.titleText.setText("点击重新下载");
            binding.versionText.setText("0KB");
            binding.progressBar.setProgress(1);
            binding.progressBar.setSecondaryProgress(1 + 5);
        } else {
            LogUtils2.log(TAG, "文件不存在 !file.exists()");
            onError2("下载失败！");
        }
    }

}
