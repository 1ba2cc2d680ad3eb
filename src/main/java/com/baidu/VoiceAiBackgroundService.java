/*
 * Runs a background voice assistant. It listens for a wake word through the speech plugin, then
 * slides up a floating VoiceAiView added through WindowManager, records the user, turns each
 * recording into text and hands that text to the view for matching. Events from the speech plugin,
 * the recorder, the view's listener and local broadcasts are each turned into a message on
 * mHandler, so recording, wake-up and playback are started and stopped in order on the main
 * thread. The shared isSpeaking flag, mirrored into the recorder, keeps recording paused while
 * speech plays. A second handler counts idle seconds from a one-second Timer that starts when the
 * window shows; when the count reaches jmTime, it speaks a time-out line and hides the window.
 */
package com.baidu;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.baidu.aip.asrwakeup3.core.plugin.BaiduAIPlugin;
import com.baidu.aip.asrwakeup3.core.plugin.BaiduAsrPluginListener;
import com.baidu.aip.asrwakeup3.core.plugin.IBaiduAIPlugin;
import com.baidu.audio.AudioRecorderListener;
import com.baidu.audio.AudioRecorderPlugin;
import com.baidu.audio.IAudioRecorderPlugin;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.emoa.data.HttpClients;
import com.sk.weichat.emoa.data.entity.HttpResult;
import com.sk.weichat.emoa.net.api.HttpAPI;
import com.sk.weichat.emoa.net.http.HttpCallback;
import com.sk.weichat.emoa.net.http.HttpClient;
import com.sk.weichat.emoa.utils.LogUtils2;
import androidx.appcompat.app.AlertDialog;
import com.sk.weichat.emoa.widget.dialog.DialogUtils;
import com.sk.weichat.util.async.AsyncTaskRunner;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import ren.solid.library.device.PermissionUtils;

public class VoiceAiBackgroundService extends Service {

    /**
     * Log tag used by logger and by the window-add failure paths.
     */
    private final String TAG = VoiceAiBackgroundService.class.getSimpleName();

    /** float windows相关 */
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * Floating assistant view. It is created once in initFloatWindow, kept GONE until
     * showFloatWindow animates it in, and set to null only in onDestroy.
     */
    VoiceAiView mVoiceAiView;
    /**
     * True only after WindowManager.addView has succeeded. While it is false, showFloatWindow and
     * hidedFloatWindow leave the view alone, and onDestroy resets it.
     */
    private boolean mVoiceAiViewAddedSuccess = false;

    /**
     * Filled in by initWelcome when the server answers with code 0; it stays empty if the request
     * fails.
     */
    String welcomeTitle="";

    //用于监听注册内部广播监听者的广播
    private BroadcastReceiver broadcastReceiver;
    private boolean isNextAction = false;
    //缓存上次保存的节点ID，语音识别成功后随节点查询一起带上
    private String saveNodeId="";

    /** 语音和录音相关 */
    private IBaiduAIPlugin mBaiduAsrPlugin;
    /**
     * Produces an audio file per utterance, and its saveAudioFileSuccess callback starts the
     * speech-to-text step. It is told of every isSpeaking change through setSpeaking.
     */
    private IAudioRecorderPlugin mAudioRecord;

    /** 声明和权限 */
    public static final int AI_PERMISSION_REQUEST_CODE = 14283;

    /** 全局callback常量 */
    //开始录音
    private final int START_RECORD = 0;
    //停止录音
    private final int STOP_RECORD = 1;
    //停止唤醒
    private final int STOP_WAKEUP = 2;
    // 开始唤醒
    private final int START_WAKEUP = 9;
    //显示日志
    private final int SHOW_LOG = 3;
    //语音合成播放
    private final int SPEAK_TEXT = 4;
    //开始请求百度智能语音转文字
    private final int AUDIO_TO_TEXT = 5;
    //语音转文字返回成功开始请求接口节点匹配
    private final int AUDIO_TO_TEXT_SUCCESS = 6;
    //显示悬浮窗
    private final int SHOW_FLOAT_WINDOW = 7;
    //底层隐藏悬浮窗
    private final int HIDE_FLOAT_WINDOW = 8;


    /**
     * MainActivity 启动结束广播
     */
    public static final String INTENT_MAIN_ACTIVITY_DESTROY = "INTENT_MAIN_ACTIVITY_DESTROY";
    /**
     * 切换到后台广播
     */
    public static final String INTENT_APP_INTO_BACKGROUND = "INTENT_APP_INTO_BACKGROUND";
    /**
     * app切换到前台的广播
     */
    public static final String INTENT_APP_INTO_FOREGROUND = "INTENT_APP_INTO_FOREGROUND";

    /**
     * 外部开始录音,唤醒状态下关闭录音,否则关闭唤醒
     */
    public static final String INTENT_EXTERNAL_START_VOICE_RECODE = "INTENT_EXTERNAL_START_VOICE_RECODE";
    /**
     * 外部停止录音,唤醒状态下开启录音,否则开启唤醒
     */
    public static final String INTENT_EXTERNAL_STOP_VOICE_RECODE = "INTENT_EXTERNAL_STOP_VOICE_RECODE";

    /**
     * 切换Activity,需要关闭悬浮窗
     */
    public static final String INTENT_SWITCH_ACTIVITY = "INTENT_SWITCH_ACTIVITY";

    /**
     * 显示悬浮窗
     */
    public static final String INTENT_SHOW_VOICE_AI_FLOAT_WINDOW = "INTENT_SHOW_VOICE_AI_FLOAT_WINDOW";
    /**
     * 隐藏悬浮窗
     */
    public static final String INTENT_HIDE_VOICE_AI_FLOAT_WINDOW = "INTENT_HIDE_VOICE_AI_FLOAT_WINDOW";

    /**
     * 语音、录音和悬浮窗的消息处理
     */
    private Handler mHandler;

    /** 没有操作计时机制 */
    private Timer timer;
    /**
     * Only posts a tick to handler each second; the counting itself happens on the main thread.
     */
    TimerTask task;
    /**
     * Idle seconds counted since the window was last shown or text was last recognized; both of
     * those reset it to 0.
     */
    private long currentTime = 0;
    /**
     * Idle limit in seconds, compared with currentTime by equality. The default 10 gives a short
     * time-out, and initWelcome replaces it with waitTime*60.
     */
    private long jmTime = 10;
    /**
     * True while assistant speech is playing or an outside component holds the audio. It is copied
     * into the recorder and checked before wake-up starts recording.
     */
    private boolean isSpeaking;
    /**
     * Built in onCreate, together with httpAPI, and used only by initWelcome.
     */
    private HttpClient mHttpClient;
    private HttpAPI httpAPI;

    /**
     * Lets clients in the same process bind: getService returns the running service instance
     * itself, so callers can reach its public methods directly.
     */
    public class VoiceBinder extends Binder{
        public VoiceAiBackgroundService getService(){
            return VoiceAiBackgroundService.this;
        }
    }

    private VoiceBinder binder = new VoiceBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Every client receives the same binder instance.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        this.mHttpClient = HttpClients.getHttpClient();
        this.httpAPI = mHttpClient.createService(HttpAPI.class);
        initWelcome();

        initFloatWindow();
        initVoiceAndAudio();

        initBroadcastReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only logs; the start mode returned is Service's default.
        logger("onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        logger("解除绑定");
        // Returning false means onRebind is not called when a client binds again.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger("onDestroy");
        // Unregistering first stops broadcasts from posting new work during teardown.
        unregisterReceiver(broadcastReceiver);
        if (null != timer) {
            timer.cancel();
        }

        if (null != mVoiceAiView) {
            if (null != mWindowManager) {
                // The view is removed only while attached, since removeView throws for a view the
                // window manager does not hold.
                if (this.mVoiceAiView.isAttachedToWindow()) {
                    mWindowManager.removeView(this.mVoiceAiView);
                }
                mVoiceAiViewAddedSuccess = false;
                this.mVoiceAiView = null;
            }
        }
        // Both plugins are released last, after the window and timer are gone.
        if (null != mAudioRecord) {
            mAudioRecord.onDestroy();
        }
        if (null != mBaiduAsrPlugin) {
            mBaiduAsrPlugin.onDestroy();
        }
    }

    /**
     * 检查权限
     */
    private void checkFloatWindowPermission() {
        // When PermissionUtils reports the permission, initFloatWindow retries addView, and the
        // window is shown only if that now succeeded. This keeps showFloatWindow from calling back
        // here in a loop.
        boolean flag = PermissionUtils.hasVoicePermission(getApplicationContext());
        if (flag) {
            initFloatWindow();
            if (mVoiceAiViewAddedSuccess) {
                showFloatWindow();
            }
        } else {
            //显示提示弹框
            new AlertDialog.Builder(MyApplication.getInstance().getCurrentActivity())
                    .setTitle("权限设置")
                    .setMessage("您尚未打开悬浮窗权限，请前往设置悬浮窗权限")
                    .setPositiveButton((CharSequence) "去设置", (dialog, which) -> {
                        dialog.dismiss();
                        PermissionUtils.openOverlaySettings(getApplicationContext());
                    }).setNegativeButton("稍后设置", (dialog, which) -> dialog.dismiss())
                    .create().show();

        }
    }


    /**
     * When the window is visible, slides it down and stops speech and recording; then it restarts
     * or stops wake-up according to isOpenWakeUp. The background broadcast passes false, leaving
     * wake-up off. Returning to the foreground, switching activity, the close button and the idle
     * time-out pass true, so the wake word works again.
     */
    private void hidedFloatWindow(boolean isOpenWakeUp) {
        if (null != mVoiceAiView && mVoiceAiViewAddedSuccess) {
            // 关闭录制
            if (mVoiceAiView.getVisibility() == View.VISIBLE) {
                timer.cancel();
                // The slide starts 100 ms later and runs for 500 ms, moving the view down by its
                // own height. The view becomes GONE only when the animation ends, so SPEAK_TEXT
                // still sees it as visible until then.
                mVoiceAiView.postDelayed(() -> {
                    ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(mVoiceAiView, "translationY",
                            0, mVoiceAiView.getHeight());
                    mObjectAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mVoiceAiView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    mObjectAnimator.setDuration(500);
                    mObjectAnimator.start();
                }, 100);

                // Speech still playing is cut off so it does not continue after the window closes.
                if (null != mBaiduAsrPlugin && isSpeaking) {
                    mBaiduAsrPlugin.stopSpeak();
                }
                sendMessage(STOP_RECORD, "关闭悬浮窗,关闭录音");
            }
        }
        if (isOpenWakeUp) {
            //打开百度语义唤醒
            sendMessage(START_WAKEUP, "打开语音唤醒");
        } else {
            //停止百度语义唤醒
            sendMessage(STOP_WAKEUP, "停止语音唤醒");
        }
    }

    /**
     * 用于监听注册内部广播监听者的广播
     */
    private void initBroadcastReceiver() {
        // One receiver handles all eight actions. Each branch only sets isSpeaking or posts to
        // mHandler, except the activity-destroy action, which stops the service.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(INTENT_MAIN_ACTIVITY_DESTROY);
        intentFilter.addAction(INTENT_APP_INTO_BACKGROUND);
        intentFilter.addAction(INTENT_APP_INTO_FOREGROUND);
        intentFilter.addAction(INTENT_EXTERNAL_START_VOICE_RECODE);
        intentFilter.addAction(INTENT_EXTERNAL_STOP_VOICE_RECODE);
        intentFilter.addAction(INTENT_SWITCH_ACTIVITY);

        intentFilter.addAction(INTENT_SHOW_VOICE_AI_FLOAT_WINDOW);
        intentFilter.addAction(INTENT_HIDE_VOICE_AI_FLOAT_WINDOW);

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (INTENT_MAIN_ACTIVITY_DESTROY.equals(action)) {
                    stopSelf();
                } else if (INTENT_APP_INTO_BACKGROUND.equals(action)) {
                    // Going to the background hides the window and leaves wake-up stopped.
                    sendMessage(HIDE_FLOAT_WINDOW, false);
                } else if (INTENT_APP_INTO_FOREGROUND.equals(action) || INTENT_SWITCH_ACTIVITY.equals(action)) {
                    sendMessage(HIDE_FLOAT_WINDOW, true);
                } else if (INTENT_EXTERNAL_START_VOICE_RECODE.equals(action)) {
                    // An outside component now holds the audio, so the flag is set for the
                    // recorder and for onWakeUpStop, which then holds off recording.
                    isSpeaking = true;
                    if (null != mAudioRecord) {
                        mAudioRecord.setSpeaking(isSpeaking);
                    }

                    if (null != mBaiduAsrPlugin && mBaiduAsrPlugin.isAwaken()) {
                        logger("正在播放语音停止录音");
                        //需要先关闭录音,在唤醒的情况下,需要先关闭录音
                        sendMessage(STOP_RECORD, "外部开启语音录制，唤醒状态-这里需要关闭语音录制");
                    } else {
                        sendMessage(STOP_WAKEUP, "外部开启语音录制，非唤醒状态-关闭唤醒");
                    }
                } else if (INTENT_EXTERNAL_STOP_VOICE_RECODE.equals(action)) {
                    // The outside component has released the audio. Recording resumes if the
                    // assistant is awake; otherwise wake-up listening restarts.
                    isSpeaking = false;

                    if (null != mAudioRecord) {
                        mAudioRecord.setSpeaking(isSpeaking);
                    }

                    if (null != mBaiduAsrPlugin && mBaiduAsrPlugin.isAwaken() && !isSpeaking) {
                        //需要先打开录音(语音唤醒)
                        sendMessage(START_RECORD, "外部关闭语音录制，如果是唤醒状态则打开语音录制");
                    } else {
                        sendMessage(START_WAKEUP, "外部关闭语音录制，非唤醒状态则开启唤醒");
                    }
                } else if (INTENT_SHOW_VOICE_AI_FLOAT_WINDOW.equals(action)) {
                    // showFloatWindow also stops wake-up listening when it opens the window.
                    sendMessage(SHOW_FLOAT_WINDOW, "显示悬浮窗，关闭语音唤醒");
                } else if (INTENT_HIDE_VOICE_AI_FLOAT_WINDOW.equals(action)) {
                    //直接隐藏悬浮窗,点击的关闭
                    sendMessage(HIDE_FLOAT_WINDOW, true);
                }
            }
        };
        // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 初始化悬浮窗
     */
    private void initFloatWindow() {
        // The window manager and window params are created once and reused when
        // checkFloatWindowPermission retries.
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        }

        if (mLayoutParams == null) {
            // Params come from PermissionUtils and are anchored bottom-centre, so the view slides
            // in from the bottom edge.
            mLayoutParams = PermissionUtils.createFloatWindowParams(false, true, getApplicationContext());
            mLayoutParams.gravity = Gravity.BOTTOM|Gravity.CENTER;

        }
        if (null == mVoiceAiView) {
            // This local RelativeLayout params shadows the field of the same name; addView below
            // still uses the window params field.
            RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mVoiceAiView = new VoiceAiView(this);
            mVoiceAiView.setLayoutParams(mLayoutParams);
            // Every view callback goes through mHandler, so the view never drives the plugins
            // directly.
            mVoiceAiView.setOnActionListener(new VoiceAiViewActionListener() {
                @Override
                public void hideWindow() {
                    sendMessage(HIDE_FLOAT_WINDOW, true);
                }

                @Override
                public void voiceSearchNodeResult(int result) {
                }

                @Override
                public void voiceSearchContentResult(int result) {
                    // A result of 1 keeps the session open by recording the next command; any
                    // other value closes the window and restarts wake-up.
                    if(result == 1){
                        sendMessage(START_RECORD, "帮助结束,继续下一个指令");
                    }else{
                        sendMessage(HIDE_FLOAT_WINDOW, true);
                    }
                }

                @Override
                public void speakText(String text) {
                    sendMessage(SPEAK_TEXT,text);
                }

                @Override
                public void sendMsgFailed(String content) {
                    // A failed send is read aloud like any other text.
                    sendMessage(SPEAK_TEXT,content);
                }

                @Override
                public void saveNodeId(String nodeId) {
                    // Kept until the next recognition result, which sends it with the query and
                    // then clears it.
                    saveNodeId = nodeId;
                }
            });
            // Starts hidden; showFloatWindow makes it visible as the slide-in begins.
            mVoiceAiView.setVisibility(View.GONE);
        }

        // Once addView succeeds it is not run again. If it throws, the flag stays false, and
        // showFloatWindow then falls through to the permission dialog.
        if (mVoiceAiViewAddedSuccess) {
            return;
        }
        try {
            mWindowManager.addView(mVoiceAiView, mLayoutParams);
            mVoiceAiViewAddedSuccess = true;
        } catch (Exception e) {
            mVoiceAiViewAddedSuccess = false;
            LogUtils2.log(TAG, "添加悬浮窗失败，请检查悬浮窗权限！");
        }
    }

    /**
     * Control messages run on the main looper in the order posted. msg.obj must match the type
     * each case casts: a Boolean for HIDE_FLOAT_WINDOW and a String for the rest, as the two
     * sendMessage overloads supply.
     */
    private void initHandler() {
        mHandler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    //开始录音
                    case START_RECORD:
                        logger((String) msg.obj);
                        // Playback is stopped before recording starts.
                        if (null != mBaiduAsrPlugin) {
                            //若开启了录音的话，需要停止播放
                            mBaiduAsrPlugin.stopSpeak();
                        }
                        if (null != mAudioRecord) {
                            mAudioRecord.startAudio();
                        }
                        break;
                    //停止录音
                    case STOP_RECORD:
                        logger((String) msg.obj);
                        if (null != mAudioRecord) {
                            mAudioRecord.stopAudio();
                        }
                        break;
                    //停止唤醒
                    case STOP_WAKEUP:
                        logger((String) msg.obj);
                        if (null != mBaiduAsrPlugin) {
                            mBaiduAsrPlugin.wakeUpStop();
                        }
                        break;
                    //显示日志
                    case SHOW_LOG:
                        logger((String) msg.obj);
                        break;
                    //合成播放
                    case SPEAK_TEXT:
                        logger("判断当前是否显示状态，如果为显示状态则进行语音合成和播放");
                        // Speech plays only while the window is visible, so text queued after the
                        // window hides is dropped.
                        if (null != mBaiduAsrPlugin && null != mVoiceAiView
                                && mVoiceAiView.getVisibility()==View.VISIBLE) {
                            mBaiduAsrPlugin.speak((String) msg.obj);
                        }
                        break;
                    //开始请求百度智能语音转文字
                    case AUDIO_TO_TEXT:
                        logger("结束本次录音，开始调用百度AI转文字...");
                        if (null != mBaiduAsrPlugin) {
                            mBaiduAsrPlugin.audioToText((String) msg.obj);
                        }
                        break;
                    case AUDIO_TO_TEXT_SUCCESS:
                        // Recognition resets the idle count, so each understood command restarts
                        // the time-out.
                        if (null != mVoiceAiView) {
                            //语音识别成功，重新调整节点信息
                            currentTime = 0;
                            String obj = (String) msg.obj;
                            // Drops the last character: a five-character result becomes its first
                            // four characters, while a one-character or empty result passes
                            // through unchanged.
                            String s = obj.length() > 1 ? obj.substring(0, obj.length()-1) : obj;
                            mVoiceAiView.voiceSearchNode(s,saveNodeId);
                            // The saved node id is used for one query only.
                            saveNodeId = "";
                        }
                        break;
                    case SHOW_FLOAT_WINDOW:
                        logger((String) msg.obj);
                        showFloatWindow();
                        break;
                    case HIDE_FLOAT_WINDOW:
                        logger("隐藏语音助手悬浮窗 isOpenWakeUp = " + (boolean) msg.obj);
                        hidedFloatWindow((boolean) msg.obj);
                        break;
                    case START_WAKEUP:
                        logger((String) msg.obj);
                        if (null != mBaiduAsrPlugin) {
                            mBaiduAsrPlugin.wakeUpStart();
                        }
                        break;

                }

            }
        };
    }


    /**
     * 初始化所需要的权限
     */
    public static boolean initPermission(Context mContext) {
        //  Android 6.0 以上动态检测权限
        String permissions[] = {Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Returns true only when every listed permission is already granted. Otherwise it requests
        // just the missing ones with AI_PERMISSION_REQUEST_CODE and returns false, and the answer
        // arrives later in the activity's permission callback. The cast means mContext must be an
        // Activity.
        ArrayList<String> toApplyList = new ArrayList<String>();

        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(mContext, perm)) {
                toApplyList.add(perm);
                //进入到这里代表没有权限.

            }
        }
        // The array is sized to the missing list so toArray fills it in place.
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions((Activity) mContext, toApplyList.toArray(tmpList), AI_PERMISSION_REQUEST_CODE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * initHandler must run first, because the plugin and recorder callbacks, and the START_WAKEUP
     * message at the end, all post to mHandler.
     */
    private void initVoiceAndAudio() {
        initHandler();

        //初始化百度语音
        mBaiduAsrPlugin = new BaiduAIPlugin(this, new BaiduAsrPluginListener() {
            @Override
            public void onSpeakError() {
                // A playback error is handled like a normal finish: the speaking animation stops
                // and recording restarts.
                if (null != mVoiceAiView) {
                    mVoiceAiView.getmAnimationDrawable().stop();
                }
                isSpeaking = false;
                mAudioRecord.setSpeaking(isSpeaking);

                sendMessage(START_RECORD, "语音合成或者播放过程中出错 打开录音");
            }

            @Override
            public void onSpeakFinish() {
                // When playback finishes, the microphone opens again and the speaking animation
                // stops.
                sendMessage(START_RECORD, "语音播放结束，开启录音功能");
                if (null != mVoiceAiView) {
                    mVoiceAiView.getmAnimationDrawable().stop();

                }
                isSpeaking = false;
                mAudioRecord.setSpeaking(isSpeaking);
            }

            @Override
            public void onSpeakStart() {
                // When playback starts, recording pauses and the view's speaking animation starts.
                isSpeaking = true;
                mAudioRecord.setSpeaking(isSpeaking);

                sendMessage(STOP_RECORD, "语音播放开始,停止录音功能");
                if (null != mVoiceAiView) {
                    mVoiceAiView.getmAnimationDrawable().start();
                }
            }

            @Override
            public void onTransformFailed(String msg) {
                sendMessage(SHOW_LOG, "语音转文字失败：" + msg);
            }

            //根据搜索获取节点信息
            @Override
            public void onTransformResult(String result) {
                    // The text goes on to node matching. The view also shows it without its last
                    // character when it is longer than one character, the same trim
                    // AUDIO_TO_TEXT_SUCCESS applies.
                    logger("语音转文字成功 = " + result);
                    sendMessage(AUDIO_TO_TEXT_SUCCESS, result);
                    if(null != mVoiceAiView && result.length()>1){
                        mVoiceAiView.showWelcomeView(2,result.substring(0,result.length()-1));
                    }
            }

            @Override
            public void onWakeUpFailed(String msg) {
                logger("语音助手唤醒失败！");
                showToast("语音助手唤醒失败！");
            }

            @Override
            public void onWakeUpStop() {
                // Recording starts only if the assistant is awake and nothing is speaking.
                if (mBaiduAsrPlugin.isAwaken() && !isSpeaking) {
                    //需要先打开录音
                    sendMessage(START_RECORD, "唤醒已停止");
                }
            }

            @Override
            public void onWakeUpSuccess() {
                // A heard wake word opens the window, and showFloatWindow then stops wake-up
                // listening.
                sendMessage(SHOW_FLOAT_WINDOW, "唤醒成功，打开语音助手悬浮窗");
            }
        });

        mAudioRecord = new AudioRecorderPlugin(this, new AudioRecorderListener() {
            @Override
            public void stopRecord() {
            }

            @Override
            public void saveAudioFileSuccess(String audioFilePath) {
                // Each saved recording is queued for speech-to-text by its file path.
                sendMessage(AUDIO_TO_TEXT, audioFilePath);
            }
        });
        //开启百度语音的语义唤醒
        sendMessage(START_WAKEUP, "打开语音唤醒");
    }

    /**
     * Boolean form, used for HIDE_FLOAT_WINDOW; the flag says whether wake-up restarts after
     * hiding.
     */
    private void sendMessage(int what, boolean isOpenWakeUp) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = isOpenWakeUp;
        mHandler.sendMessage(msg);
    }

    /**
     * String form for every other message. Depending on what, the string is a log line, text to
     * speak, a file path or recognized text.
     */
    private void sendMessage(int what, String resultAll) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = resultAll;
        mHandler.sendMessage(msg);
    }

    private void logger(String msg) {
        // TextUtils.isEmpty treats null as empty, so a missing or empty message writes nothing.
        if (!TextUtils.isEmpty(msg)) {
            LogUtils2.log(TAG, msg);
        }
    }

    /**
     * 底层调用,申请悬浮窗唤醒词唤醒的
     */
    private void showFloatWindow() {
        // Works only once addView has succeeded; otherwise it falls back to the permission check.
        if (mVoiceAiViewAddedSuccess && null != mVoiceAiView) {
            //重新开始无操作计时
            currentTime = 0;
            // The old timer is cancelled and replaced, since a cancelled java.util.Timer cannot
            // schedule again.
            if (null != timer) {
                timer.cancel();
            }
            timer = new Timer();
            task = new TimerTask() {
                @Override
                public void run() {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.sendToTarget();
                }
            };
            // The first tick runs at once, then one runs every 1000 ms. With jmTime 10, that first
            // tick makes currentTime 1 and the tick at 9 s makes it 10, so the time-out fires
            // about nine seconds after showing.
            timer.schedule(task, 0, 1000);
            sendMessage(STOP_WAKEUP, "打开语音助手悬浮窗，关闭语音唤醒");
            // The slide-up starts 100 ms later and moves the view from one view height below its
            // place to 0 over 500 ms; the view turns visible when the animation starts.
            mVoiceAiView.postDelayed(() -> {
                ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(mVoiceAiView, "translationY",
                        mVoiceAiView.getHeight(), 0);
                mObjectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mVoiceAiView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                mObjectAnimator.setDuration(500);
                mObjectAnimator.start();
            }, 100);
        } else {
            LogUtils2.log(TAG, "showFloatWindow显示失败，悬浮窗未添加成功！");
            checkFloatWindowPermission();
        }
    }

    /**
     * Tick handler fed by the Timer task. It ignores msg.what and counts every message as one
     * second.
     */
    Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            currentTime++;

            //如果倒计时计时器刚好等于剩余时间 弹窗提示
            if (currentTime == jmTime) {
                if(null != mVoiceAiView){
                    mVoiceAiView.showWelcomeView(1,getString(R.string.time_out));
                }
                // The time-out text is queued while the window is still visible, so it is spoken.
                // Two seconds later the window hides and wake-up restarts.
                VoiceAiBackgroundService.this.sendMessage(SPEAK_TEXT,getString(R.string.time_out));
                AsyncTaskRunner.runDelayed(2000, result -> VoiceAiBackgroundService.this.sendMessage(HIDE_FLOAT_WINDOW, true));

            }
        }
    };

    private void showToast(String msg){
        // Used to report a failed wake-up.
        DialogUtils.showToast(msg);
    }

    private void initWelcome(){
        // Runs asynchronously from onCreate, and only a code of 0 is applied. Until it succeeds,
        // welcomeTitle stays empty and jmTime keeps its default.
        mHttpClient.request(httpAPI.voiceWelcome(), new HttpCallback<HttpResult<JSONObject>>() {
                                @Override
                                public void onSucceed(HttpResult<JSONObject> data) {
                                    if (data.getCode()==0){
                                        JSONObject listdata = data.getResult().getJSONObject("listdata");
                                        welcomeTitle = listdata.getString("content");
                                        // waitTime is multiplied by 60 to count in one-second
                                        // ticks, so a waitTime of 3 gives 180. If this arrives
                                        // after currentTime has already passed the new value, the
                                        // equality test misses it until the next reset.
                                        jmTime = listdata.getLong("waitTime")*60;
                                    }
                                }

                                @Override
                                public void onFailed(Throwable e) {
                                    e.printStackTrace();
                                }
                            });
    }
}
