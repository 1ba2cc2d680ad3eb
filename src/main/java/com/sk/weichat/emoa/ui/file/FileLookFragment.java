/*
 * Shows one local file in a way chosen by the type code passed to newInstance. An image is decoded
 * into an ImageView, several type codes go to a SuperFileView2 for display, an APK gets a title
 * button that starts the system installer, and a ZIP gets a title button that extracts it.
 * newInstance stores the file and type in the arguments, and onViewCreated reads them back and
 * picks the branch. Extraction runs unzip through AsyncTaskRunner behind a loading dialog, and
 * unzip relies on buildEntryFile for target paths, isInsideDir for the directory check and
 * closeQuietly for cleanup on errors.
 */
package com.sk.weichat.emoa.ui.file;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.sk.weichat.AppLog;
import com.sk.weichat.R;
import com.sk.weichat.databinding.FileLookBinding;
import com.sk.weichat.emoa.base.common.fragment.BaseFragment;
import com.sk.weichat.emoa.utils.StorageConfig;
import com.sk.weichat.emoa.widget.SuperFileView2;
import com.sk.weichat.emoa.widget.dialog.LoadingDialog;
import com.sk.weichat.util.ToastUtil;
import com.sk.weichat.util.async.AsyncCallback;
import com.sk.weichat.util.async.AsyncTaskRunner;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileLookFragment extends BaseFragment implements TbsReaderView.ReaderCallback {
    private final String tag = FileLookFragment.class.getSimpleName();
    /**
     * Set from the "file" argument in onViewCreated; every branch there and both click handlers
     * read it.
     */
    File file;
    FileLookBinding binding;
    /**
     * Created in onViewCreated for every type, but only shown and dismissed around extraction.
     */
    LoadingDialog loadingDialog;
    /**
     * Type code from the "type" argument; only 1, 4, 5, 6, 7, 8, 10 and 11 select a branch in
     * onViewCreated, and any other value leaves the view as inflated.
     */
    private int fileType;
    String filePath;
    /**
     * zipFileString:ZIP文件路径
     * outPathString:文件解压路径
     * 返回 6 表示成功，0-5 为各步骤的错误码
     */
    private int  unzip(String zipFileString, String outPathString) {
        ZipFile zipFile;
        // 第一步，打开ZIP文件
        try {
            // If the archive can't be opened, 0 is returned before any stream exists, so nothing
            // needs closing.
            zipFile = new ZipFile(zipFileString);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        // 第二步，获取压缩包中的所有条目
        Enumeration<?> enumeration = zipFile.entries();
        // 第三步，将压缩包中的文件转移到 outPathString 目录下
        ZipEntry zipEntry = null;
        InputStream inputStream;
        OutputStream outputStream;
        // Each failure point has its own code, so a caller can test for SUCCESS (6) alone, as the
        // extract click handler does.
        final int MAX_BUFF = 1024, ERROR_DEST = 1, ERROR_INPUT = 2,
                ERROR_OUT = 3, ERROR_CLOSE_INPUT = 4, ERROR_CLOSE_OUT = 5, SUCCESS = 6;
        byte buffer[] = new byte[MAX_BUFF * 4];
        int size = 0;
        // Entries are handled in archive order; the first failure returns at once and leaves the
        // files already written in place.
        while (enumeration.hasMoreElements()) {
            zipEntry = (ZipEntry) enumeration.nextElement();
            // 如果是一个目录，则创建目录并进入下一个循环
            if (zipEntry.isDirectory()) {

                // Directory entries are built by plain string concatenation, so outPathString
                // needs a trailing separator for them to land inside it; mkdir creates only the
                // last level.
                String path = outPathString + zipEntry.getName();
                path.trim();
                File dir = new File(path);
                dir.mkdir();
                continue;
            }
            // File entries go through buildEntryFile instead, which also creates their parent
            // directories, e.g. "docs/a.txt" under "/out" gives "/out/docs/a.txt".
            File file = buildEntryFile(outPathString, zipEntry.getName());
            // 跳过会写到解压目录之外的条目
            if (!isInsideDir(outPathString, file)) {
                continue;
            }
            // 组装压缩文件名字并获取输出流为输出做准备
            FileOutputStream fileOutputStream;
            try {
                // Opening fails, for example, when the target path is an existing directory; at
                // this point the ZipFile is the only open resource, so only it is closed.
                fileOutputStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                closeQuietly(zipFile);
                return ERROR_DEST;
            }
            outputStream = new BufferedOutputStream(fileOutputStream);
            try {
                inputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry));
            } catch (IOException e) {
                // The output stream is already open here, so it is closed together with the
                // archive.
                closeQuietly(outputStream, zipFile);
                return ERROR_INPUT;
            }
            //让输入流的数据转向到输出流
            try {
                // read returns -1 only at the end of the entry, and each chunk of size bytes is
                // written straight to the buffered output.
                while ((size = inputStream.read(buffer, 0, MAX_BUFF)) != -1) {
                    outputStream.write(buffer, 0, size);
                }
            } catch (IOException e) {
                closeQuietly(inputStream, outputStream, zipFile);
                return ERROR_OUT;
            }
//            关闭输入输出流
            try {
                // Closing the buffered output flushes its remaining bytes, so an entry is complete
                // on disk only after this step.
                inputStream.close();
                outputStream.close();
            } catch (IOException e) {
                closeQuietly(outputStream, zipFile);
                return ERROR_CLOSE_INPUT;
            }
        }
        try {
            // All entries are written; closing the archive is the last step that can fail.
            zipFile.close();
        } catch (IOException e) {
            return ERROR_CLOSE_OUT;
        }
        return SUCCESS;
    }

    /**
     * Closes each argument in order, skipping nulls and swallowing IOException so that one failed
     * close doesn't stop the rest; it is used on error paths where the return code is already
     * decided.
     */
    private static void closeQuietly(Closeable... closeables) {
        for (Closeable c : closeables) {
            try {
                if (c != null) {
                    c.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." segments and symbolic links, and appends a
     * separator to the directory so that a sibling such as "/out2/x" doesn't count as inside
     * "/out"; any IOException counts as outside.
     */
    private static boolean isInsideDir(String dirPath, File file) {
        try {
            String dir = new File(dirPath).getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dir);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The file and type travel in the fragment's argument Bundle under "file" and "type", which
     * onViewCreated reads, so they survive fragment recreation.
     */
    public static FileLookFragment newInstance(File f, int type){
        FileLookFragment fragment=new FileLookFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("file",f);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_look, container, false);
        return binding.getRoot();
    }
    /**
     * inSampleSize 2 decodes every second pixel in each dimension, e.g. a 4000x3000 photo becomes
     * 2000x1500, a quarter of the memory; System.gc only requests a collection before the decode.
     */
    private BitmapFactory.Options createSampleOptions(int sampleSize) {
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = sampleSize;
        return options;
    }
    private String getFilePath() {
        return filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != binding.superFileView) {
            binding.superFileView.onStopDisplay();
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        file = (File) getArguments().getSerializable("file");
        fileType=getArguments().getInt("type");
        loadingDialog=new LoadingDialog(getContext());
        loadingDialog.setMessage("正在加载...");
        if (fileType == 1) {
            binding.icon.setVisibility(View.VISIBLE);
        Bitmap photobmp = BitmapFactory.decodeFile(file.getPath(), this.createSampleOptions(2));
        binding.icon.setImageBitmap(photobmp);
        } else if (fileType == 5||fileType == 4||fileType == 6||fileType == 8||fileType == 10) {
            binding.icon.setVisibility(View.GONE);
            // The listener is installed before show() is called and passes the argument file to
            // displayFile whenever the view asks for it.
            binding.superFileView.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {
                @Override
                public void onGetFilePath(SuperFileView2 mSuperFileView2) {
                    mSuperFileView2.displayFile(file);
                }


            });
            binding.superFileView.show();
        } else if (fileType == 11) {
            binding.shareIcon.setImageResource(R.drawable.ic_muc_flie_type_a);
            binding.titleText.setText("安装apk");
            // Clicking the title runs installApk with the hosting activity as context.
            binding.titleText.setOnClickListener(v -> installApk(getActivity(), file.getPath()));
        }else if(fileType == 7){
            binding.shareIcon.setImageResource(R.drawable.ic_muc_flie_type_z);
            binding.titleText.setText("解压");
            // Extracts into the configured unzip directory, overwriting files with the same names,
            // with the loading dialog while it runs and the outcome shown after.
            binding.titleText.setOnClickListener(v -> {
                // The target directory is read at click time and reused in the toast, so the
                // message names where the files went.
                String dir = StorageConfig.getInstance().getUnzipDir();
                loadingDialog.show();
                AsyncTaskRunner.execute(new AsyncCallback<Integer>() {
                    @Override
                    public Integer doInBackground() {
                        // Returns one of unzip's codes, 0 to 6.
                        return unzip(file.getPath(), dir);
                    }

                    @Override
                    public void onSuccess(Integer code) {
                        loadingDialog.dismiss();
                        // Only 6, unzip's SUCCESS, counts as success; any other code shows the
                        // generic failure toast.
                        ToastUtil.showToast(getContext(), code == 6 ? "已解压到" + dir : "解压失败");
                    }
                });
            });
        }

    }
    /**
     * Turns an entry name into a target File under outputDir: backslashes become slashes, every
     * segment but the last is joined as a directory and created with mkdirs, and the last segment
     * is the file name. E.g. "img\a\b.png" with "/out" creates "/out/img/a" and returns
     * "/out/img/a/b.png", while a name with no separator gives "/out/b.png".
     */
    public static File buildEntryFile(String outputDir, String zipEntryPath) {
            String newZipEntryPath = zipEntryPath.replace("\\", "/");
            String[] arrayPath = newZipEntryPath.split("/");
            File newfile = new File(outputDir);

            if (arrayPath.length > 1) {
                for (int i = 0; i < arrayPath.length - 1; i++) {
                    String arrayPathItem = arrayPath[i];
                    newfile = new File(newfile, arrayPathItem);
                }
                if (!newfile.exists()) {
                    newfile.mkdirs();
                }
                String itemPath = arrayPath[arrayPath.length - 1];
                newfile = new File(newfile, itemPath);
            } else {
                newfile = new File(newfile, newZipEntryPath);
            }

            return newfile;
        }
    /**
     * 系统安装
     * @param filePath 文件路径
     */
    public void installApk(Context context, String filePath) {
        if (filePath == null) {
            return;
        }
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            File file = new File(filePath);
            if (!file.exists()) {
                AppLog.unreachable();
                return;
            }
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(),
                        context.getPackageName() + ".fileProvider", file);
                install.setDataAndType(contentUri, "application/vnd.android.package-archive");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From Android 8, installing needs the user's per-app permission for unknown
                    // sources. Without it the user is sent to that settings page and no install is
                    // attempted, so they must tap again after granting it.
                    boolean haveInstallPermission = context.getPackageManager().canRequestPackageInstalls();

                    if (!haveInstallPermission){
                        ToastUtil.showToast(context, R.string.string_install_unknow_apk_note);
                        openUnknownSourceSettings();
                        return;
                    }
                }
            } else {
                // Before Android 7 a plain file URI works, and only this branch sets
                // FLAG_ACTIVITY_NEW_TASK.
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Checking for a resolving activity avoids an ActivityNotFoundException when no
            // installer handles the intent.
            if (context.getPackageManager().queryIntentActivities(install, 0).size() > 0) {
                context.startActivity(install);
            }
        } catch (Throwable e) {
            AppLog.error(e);
        }
    }

    //打开安装未知安装来源的权限的设置页面
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openUnknownSourceSettings(){
        // Opens the system page where the user lets this app install unknown apps; the fragment
        // must be attached so that getActivity is non-null.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }

}
