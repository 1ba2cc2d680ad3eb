/*
 * Downloads an APK inside a foreground service, reports progress through a notification and a
 * local broadcast, and installs the file when done. onStartCommand builds the notification (and
 * its channel on Android O and later), goes foreground, deletes any old file at the target path
 * and starts a DownloadClient with this service as its listener. The client calls back onProgress,
 * onError2 and onDownloadComplete; completion starts a short countdown whose end checks the file
 * and either hands it to ApkInstaller or reports failure through onError2. The callbacks use the
 * builder and manager set in onStartCommand, and onDestroy cancels any countdown still pending.
 */
package com.sk.weichat.emoa.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sk.weichat.R;
import com.sk.weichat.emoa.data.entity.DownloadInfo;
import com.sk.weichat.emoa.net.http.downloader.DownloadListener2;
import com.sk.weichat.emoa.net.http.downloader.DownloadClient;
import com.sk.weichat.emoa.net.http.downloader.Download;
import com.sk.weichat.emoa.ui.main.MainActivity;
import com.sk.weichat.emoa.utils.LogUtils2;
import com.sk.weichat.emoa.utils.StorageConfig;
import com.sk.weichat.emoa.utils.update.ApkInstaller;
import com.sk.weichat.emoa.utils.FileUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Subscriber;

public class DownLoadApkService extends Service implements DownloadListener2{


    private final String TAG = DownLoadApkService.class.getSimpleName();
    private static final int NOTIFICATION_ID = 1;
    public static final int NO_ERROR = 0;

    public static final int MAX_RETRIES = 9;
    private Notification.Builder notificationBuilder;
    private NotificationManager notificationManager;
    String channelId = "com.example.sampleapp.testCHANNEL_ONE_ID";
    String channelName = "CHANNEL_ONE_ID";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onContentType(String contentType) {
        LogUtils2.log(TAG, "getHeaders + " + contentType);
    }

    @Override
    public void onError2(String errorMsg) {
        // Reuses the existing builder, so the icon and channel set in onStartCommand carry over;
        // stopForeground(false) leaves the failure notification visible after the service leaves
        // the foreground.
        LogUtils2.log(TAG, "failed 下载失败！ errorMsg = " + errorMsg);
        notificationBuilder.setTicker("下载失败")
                .setContentTitle("下载失败")
                .setOngoing(false)  //true设置他为一个正在进行的通知。他们通常是用来表示一个后台任务,用户积极参与(如播放音乐)或以某种方式正在等待,因此占用设备(如一个文件下载,同步操作,主动网络连接)
                .setAutoCancel(true) //false清除通知的时候不清除,true清除通知栏的时候同时删除notification
                .setContentText("失败原因：" + errorMsg);
        Notification notification = notificationBuilder.getNotification();
        notificationManager.notify(NOTIFICATION_ID, notification);
        stopForeground(false);
    }

    /**
     * Last percent shown in the notification; 0 means nothing has been shown yet.
     */
    private int lastProgress = 0;
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils2.log(TAG, "onDestroy");
        if (mainSubscription != null && !mainSubscription.isUnsubscribed()) {
            mainSubscription.unsubscribe();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils2.log(TAG, "onStartCommand");
        // A null intent carries no file details, so no download is started and only the default
        // start mode is returned.
        if(intent == null){
            return super.onStartCommand(intent, flags, startId);
        }
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_logo)
                .setTicker("开始下载")
                .setContentTitle("示例应用")
                .setPriority(Notification.PRIORITY_HIGH)
                .setOnlyAlertOnce(true)    //仅提醒一次
                .setVibrate(new long[0])   //禁用震动
                .setSound(null)         //禁用声音
                .setContentText("正在下载APK");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.enableLights(false);//如果使用中的设备支持通知灯，则说明此通知通道是否应显示灯
            notificationChannel.setShowBadge(false);//是否显示角标
            // The channel is created as IMPORTANCE_MIN and raised to IMPORTANCE_HIGH before
            // registration, so HIGH is the importance the system records.
            notificationChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            //锁屏上不显示此频道的通知
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationChannel.setSound(null,null);
            notificationChannel.setVibrationPattern(new long[0]);

            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(channelId);
        }
        Notification notification = notificationBuilder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);
        // The service is promoted to the foreground before the download starts, using the same ID
        // as every later notify so all updates replace one notification.
        startForeground(NOTIFICATION_ID, notification);

        DownloadInfo downloadInfo = new DownloadInfo();
        // The name joins the two extras with a dash, e.g. "2.1" and "app.apk" give "2.1-app.apk".
        String fileName = intent.getStringExtra("VERSION") + "-" + intent.getStringExtra("FILENAME");
        downloadInfo.setFileName(fileName);
        downloadInfo.setFilePath(StorageConfig.getInstance().getDownloadPath() + File.separator + fileName);
        File newFile = new File(downloadInfo.getFilePath());
        // Removing an old file at the same path keeps the later existence and length check in
        // onDownloadComplete from passing on a leftover file.
        if(newFile.exists()){
            newFile.delete();
            LogUtils2.log(TAG,"file.delete() getFilePath = " + downloadInfo.getFilePath());
        }
        DownloadClient DownloadClient = new DownloadClient(this,NO_ERROR,downloadInfo);
        String url = "mpp/version/download";
        DownloadClient.downloadFromNet(url, "program", intent.getStringExtra("ID"), "fileName");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onProgress(int tag, long contentLength, long totalBytes, boolean done) {
        LogUtils2.log(TAG, "update bytesRead = " + contentLength + " contentLength = " + totalBytes + " tag = " + tag);
        if(totalBytes > 0) {
            // contentLength is the amount received so far, e.g. 2,500 of 10,000 bytes gives 25;
            // multiplying before dividing keeps the integer division from truncating to 0.
            int percent = (int) ((contentLength * 100) / totalBytes);
            // The main screen's progress dialog follows every report.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(MainActivity.MESSAGE_PROGRESS_ACTION)
                    .putExtra("download", new Download(percent, contentLength, totalBytes)));
            // The notification moves on in steps of more than 10 percent.
            if (lastProgress == 0 || percent - 10 > lastProgress) {
                // Example: the first report at 5% is shown; the next one shown must exceed 15%,
                // i.e. 16% or more.
                lastProgress = percent;
                notificationBuilder.setTicker("开始下载")
                        .setContentTitle("正在下载")
                        .setContentText("下载进度" + percent + "%");
                Notification notification = notificationBuilder.getNotification();
                notificationManager.notify(NOTIFICATION_ID, notification);
                return;
            }
        }
        // Reached when the total is unknown (0 or less) or when a report falls inside the current
        // 10-percent step; either way the text shows the formatted byte count received.
        if(contentLength > 0) {
            String allFileSize = FileUtils.formatSize(contentLength);
            notificationBuilder.setTicker("开始下载")
                    .setContentTitle("正在下载")
                    .setContentText("已下载 " + allFileSize);
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.getNotification());
        }
    }

    @Override
    public void onDownloadComplete(int tag, DownloadInfo file) {
        LogUtils2.log(TAG, "finish = " + file.getFilePath());
        // Short countdown on the main thread before checking the file and installing it
        mainSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS).map(new Func1<Long, Long>() {
            @Override
            public Long call(Long aLong) {
                return 1 - aLong;
            }
        }).take(2).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                LogUtils2.log(TAG, "mMainSubscription onNext");
            }

            @Override
            public void onCompleted() {
                LogUtils2.log(TAG, "mMainSubscription onCompleted = " + file.getFilePath());
                File apkFile = new File(file.getFilePath());
                // A missing or empty file is treated as a failed download and reported through the
                // same path as a network error.
                if (!apkFile.exists() || apkFile.length() == 0) {
                    LogUtils2.log(TAG, "文件不存在 !file.exists()");
                    onError2("下载失败！");
                    return;
                }
                // The progress notification is removed and the service leaves the foreground
                // before the installer starts.
                notificationManager.cancelAll();
                stopForeground(true);

                ApkInstaller.install(getBaseContext(), apkFile);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils2.log(TAG, "mMainSubscription onError");
            }
        });
    }

    /**
     * Set in onDownloadComplete and unsubscribed in onDestroy so the countdown cannot install
     * after the service is destroyed.
     */
    private Subscription mainSubscription;

}
