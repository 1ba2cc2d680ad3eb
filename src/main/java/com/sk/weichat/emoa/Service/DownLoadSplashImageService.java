/*
 * Downloads a list of splash-screen images and then swaps them into the splash directory. A start
 * command supplies the URLs. The service clears the download directory and starts one Retrofit
 * download per URL. Each callback records the URL as a success or a failure under the service's
 * monitor, then calls checkLoadFinish. When the two lists together cover every URL, the files are
 * copied into the splash directory, which is cleared first, and the service stops itself.
 */
package com.sk.weichat.emoa.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.sk.weichat.emoa.ui.web.FileDownloadApi;
import com.sk.weichat.emoa.utils.FileUtils;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.util.ActivityRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 下载以及替换启动图片
 */

public class DownLoadSplashImageService extends Service {
    private String logTag = DownLoadSplashImageService.class.getSimpleName();
    /**
     * URLs taken from the latest start intent; their count is the target that checkLoadFinish
     * waits for.
     */
    private ArrayList<String> downList;
    private ArrayList<String> downSuccessList;
    private ArrayList<String> downFailList;
    /**
     * Set once the completion branch has run, so a late or repeated callback cannot copy the files
     * or stop the service a second time.
     */
    private boolean loadFinished = false;//下载完成

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils2.log(logTag, "onCreate");
        downSuccessList = new ArrayList<>();
        downFailList = new ArrayList<>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils2.log(logTag, "onStartCommand");
        // A null intent skips all work, and so does a missing "downList" extra.
        if (intent != null) {
            downList = intent.getStringArrayListExtra("downList");
            if (downList == null)
                return super.onStartCommand(intent, flags, startId);

            // Old splash images are removed from the download directory first, so the later copy
            // only finds files from this batch.
            clearOldFiles(FileUtils.getSplashDownloadDir());

            downSuccessList.clear();
            downFailList.clear();
            // Each URL is saved under its index, so three URLs become splash_0.png, splash_1.png
            // and splash_2.png.
            for (int i = 0; i < downList.size(); i++) {
                //下载图片
                downloadSplash(downList.get(i), "splash_" + i + ".png");
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Creates the directory when it is missing, then deletes every entry that
     * FileUtils.isSplashImageFile accepts. The directory string is joined directly to each name,
     * so it must end with a path separator.
     */
    private void clearOldFiles(String deleteOldFile) {
        LogUtils2.log(logTag, "deleteOldFile = " + deleteOldFile);
        File dirFile = new File(deleteOldFile);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // list() returns null when the path cannot be listed, and the method stops there.
        if (dirFile.list() == null) {
            return;
        }

        List<String> fileName_list = Arrays.asList(dirFile.list());
        for (int i = 0; i < fileName_list.size(); i++) {
            String fileName = fileName_list.get(i);
            if (FileUtils.isSplashImageFile(fileName)) {
                new File(deleteOldFile + fileName).delete();
                LogUtils2.log(logTag, "删除文件 File = " + deleteOldFile + fileName);
            }
        }
    }


    /**
     * 下载图片
     */
    private void downloadSplash(final String url, final String fileName) {
        LogUtils2.log(logTag, "下载启动图 fileName = " + fileName);

        // Every outcome (a saved body, a write error, a non-200 code or a transport failure) ends
        // in checkLoadFinish, so the finished count can reach the size of downList.
        FileDownloadApi.download(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.code() == 200) {
                    // The body is written inside ActivityRunner.runAsync rather than directly in
                    // the Retrofit callback.
                    ActivityRunner.runAsync(getApplicationContext(), context -> {
                        byte[] buf = new byte[2048];
                        int len = 0;
                        FileOutputStream fos = null;
                        InputStream is = null;

                        try {
                            is = response.body().byteStream();
                            File file = new File(FileUtils.getSplashDownloadDir());
                            if (!file.exists()) {
                                file.mkdirs();
                            }

                            // The target path is the download directory joined with the
                            // index-based name given by onStartCommand.
                            fos = new FileOutputStream(FileUtils.getSplashDownloadDir() + fileName);
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }

                            fos.flush();

                            LogUtils2.log(logTag, "下载启动图 完成 fileName = " + fileName);
                            // Locks the same monitor as the synchronized checkLoadFinish, so list
                            // updates never interleave with the completion count.
                            synchronized (DownLoadSplashImageService.this) {
                                downSuccessList.add(url);
                            }
                        } catch (Exception e) {
                            LogUtils2.log(logTag, "下载启动图 失败 fileName = " + fileName);
                            e.printStackTrace();
                            // The partial file is deleted and the URL is moved from success to
                            // failure, so it is counted only once.
                            new File(FileUtils.getSplashDownloadDir() + fileName).delete();
                            synchronized (DownLoadSplashImageService.this) {
                                downSuccessList.remove(url);
                                downFailList.add(url);
                            }
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Runs in finally after the streams are closed, so a failed write is
                            // counted as well.
                            checkLoadFinish();
                        }
                    });
                } else {
                    // 非 200 响应记为下载失败，以便结束判断能够完成
                    synchronized (DownLoadSplashImageService.this) {
                        downFailList.add(url);
                    }
                    checkLoadFinish();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtils2.log("下载启动图报错", android.util.Log.getStackTraceString(t));
                synchronized (DownLoadSplashImageService.this) {
                    downFailList.add(url);
                }
                checkLoadFinish();
            }
        });
    }

    /**
     * The batch is done when failures plus successes equal the number of URLs. For example, with 3
     * URLs, 2 saved and 1 failed give 3 == 3. If nothing succeeded, the service stops without
     * touching the current splash images.
     */
    private synchronized void checkLoadFinish() {
        if (loadFinished) {
            return;
        }

        boolean flag = (downFailList.size() + downSuccessList.size() == downList.size());
        LogUtils2.log(logTag, "isLoadFinish 判断是否下载完成 flag = " + flag);
        if (flag) {
            loadFinished = true;
            LogUtils2.log(logTag, "downSuccessList.size() = " + downSuccessList.size());
            if (downSuccessList.size() > 0) {
                //下载完成后，先处理旧图片，删除旧图片
                clearOldFiles(FileUtils.getSplashDir());
                //从file 里面复制图片到 splash 里面
                copyFilesToSplashDir();
            } else {
                stopSelf();
            }
        }

    }

    /**
     * 复制文件
     */
    private void copyFilesToSplashDir() {
        LogUtils2.log(logTag, "copyFileToSplashDir 复制文件");
        // Copies every splash image left in the download directory into the splash directory, then
        // stops the service.
        File splashDirFile = new File(FileUtils.getSplashDownloadDir());
        String[] list = splashDirFile.list();
        if (list == null || list.length <= 0)
            return;

        List<String> fileName_list = Arrays.asList(splashDirFile.list());
        for (int i = 0; i < fileName_list.size(); i++) {
            String fileName = fileName_list.get(i);
            if (FileUtils.isSplashImageFile(fileName)) {
                copyFile(FileUtils.getSplashDownloadDir() + fileName, FileUtils.getSplashDir() + fileName);
            }
        }

        //下载并复制结束，关闭服务

        LogUtils2.log(logTag, "下载并复制结束，关闭服务");
        stopSelf();
    }

    /**
     * Copies in 1024-byte chunks. An I/O error is only printed and not rethrown, so the caller
     * moves on to the next file.
     */
    private void copyFile(String oldPath$Name, String newPath$Name) {
        LogUtils2.log(logTag, "copayFile oldPath$Name = " + oldPath$Name);
        LogUtils2.log(logTag, "copayFile newPath$Name = " + newPath$Name);
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(oldPath$Name);
            fileOutputStream = new FileOutputStream(newPath$Name);
            byte[] bytes = new byte[1024];
            int i;
            while ((i = fileInputStream.read(bytes)) != -1) {
                fileOutputStream.write(bytes, 0, i);
            }
            fileOutputStream.flush();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fileInputStream != null)
                    fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (fileOutputStream != null)
                    fileOutputStream.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started with intents and cannot be bound, so null is returned.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils2.log(logTag, "onDestroy");
    }
}
