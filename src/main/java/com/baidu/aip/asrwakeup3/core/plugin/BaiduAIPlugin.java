package com.baidu.aip.asrwakeup3.core.plugin;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.baidu.aip.asrwakeup3.core.http.AsrHttp;
import com.baidu.aip.asrwakeup3.core.http.AuthService;
import com.baidu.aip.asrwakeup3.core.inputstream.InFileStream;
import com.baidu.aip.asrwakeup3.core.mini.AutoCheck;
import com.baidu.aip.asrwakeup3.core.util.AsrLogger;
import com.baidu.aip.asrwakeup3.core.util.JsonUtil;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.baidu.tts.sample.MainHandlerConstant;
import com.baidu.tts.sample.control.InitConfig;
import com.baidu.tts.sample.control.NonBlockSyntherizer;
import com.baidu.tts.sample.listener.UiMessageListener;
import com.baidu.tts.sample.util.IOfflineResourceConst;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Combines wake-word listening, speech recognition events and text-to-speech behind one plugin
 * that follows a page's lifecycle. The constructor reads the app id, key and secret from manifest
 * meta-data and starts a background token fetch. It also creates the wake-up ("wp") and
 * recognition ("asr") event managers with this object as their shared listener, and builds the
 * synthesizer with a main-thread handler. onResume starts wake listening, onStop ends it, onPause
 * cancels recognition and speech, and onDestroy stops, unregisters and releases everything. Wake
 * and recognition events arrive in onEvent, synthesizer status comes back as handler messages, and
 * both are forwarded to the optional listener. File transcription goes over HTTP using the cached
 * static token.
 */
public class BaiduAIPlugin implements EventListener, IPlugin, LifecycleObserver,
        MainHandlerConstant, IBaiduAIPlugin {

    /**
     * Used only as the log tag in logger.
     */
    private final String TAG = BaiduAIPlugin.class.getSimpleName();

    /**
     * May be null; every callback below checks for this before calling it.
     */
    private final BaiduAsrPluginListener pluginListener;

    /**
     * Read from manifest meta-data in init, then passed to the token request, the synthesizer
     * config and the wake-up parameters.
     */
    private int appId;

    private String appKey = "";

    private String appSecret = "";

    // 唤醒
    private EventManager wakeup;
    // 语音识别
    private EventManager asr;
    // 是否已被唤醒
    private boolean isAwaken = false;

    private Context context;

    /**
     * 合成模式
     */
    protected TtsMode ttsMode = IOfflineResourceConst.DEFAULT_SDK_TTS_MODE;

    // 主线程handler,用于合成engine UI 回调
    private Handler mainHandler;

    // 合成引擎
    private NonBlockSyntherizer synthesizer;

    // 在线+离线
    protected boolean enableOffline = false;

    /**
     * init runs right away, so constructing the plugin already starts a network thread and creates
     * both event managers and the synthesizer.
     */
    public BaiduAIPlugin(Context context, BaiduAsrPluginListener speakListener) {
        this.context = context;
        this.pluginListener = speakListener;
        // 外部可以手动调用 getAuth()
        init();
    }

    /**
     *  页面lifecycle 规则
     */
    private Lifecycle.Event pluginState = Lifecycle.Event.ON_CREATE;


    /**
     * 初始化 合成引擎 基本参数设置
     */
    private void init() {

        // 获取在AndroidManifest.xml 中设置的 appId appkey appsecret
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Bundle.getInt returns 0 when the key is absent, so a missing APP_ID entry leaves
            // appId at 0.
            appId = ai.metaData.getInt("com.baidu.speech.APP_ID");
            appKey = ai.metaData.getString("com.baidu.speech.API_KEY");
            appSecret = ai.metaData.getString("com.baidu.speech.SECRET_KEY");
            // The call returns before the token arrives, so an audioToText call made right after
            // construction can still send a null token.
            getAuth(); // 异步方法
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 初始化 唤醒 KWS
        wakeup = EventManagerFactory.create(context, "wp");
        // The same listener is registered on both managers, so onEvent receives wp.* and asr.*
        // events and tells them apart only by name.
        wakeup.registerListener(this); // EventListener 中 onEvent方法

        // 初始化 识别 ASR
        asr = EventManagerFactory.create(context, "asr");
        asr.registerListener(this);

        // ----------------------- 合成引擎 初始化
        mainHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                handleTtsMessage(msg);
            }
        };

        // listener is UiMessageListener
        UiMessageListener listener = new UiMessageListener(mainHandler);
        InitConfig initConfig =
                new InitConfig(""+appId, appKey, appSecret, ttsMode, getTTSParams(), listener);
        synthesizer = new NonBlockSyntherizer(context, initConfig, mainHandler);
    }

    /**
     * 设置识别参数并发送开始事件
     */
    private void asrStart() {
        // 拼接识别参数
        Map<String, Object> params = new LinkedHashMap<String, Object>();

        if (enableOffline) {
            params.put("decoder", 2);
        }

        params.put("accept-audio-volume", false); // 不需要音量回调
        AutoCheck autoCheck = new AutoCheck(context.getApplicationContext(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 100) {
                    AutoCheck autoCheck = (AutoCheck) msg.obj;
                    synchronized (autoCheck) {
                        String message = autoCheck.obtainErrorMessage();
                        logger("AutoCheck -- " + message);
                    }
                }
            }

        }, enableOffline);
        autoCheck.checkAsr(params);

        String json = new JSONObject(params).toString();
        asr.send("asr.start", json, null, 0, 0);
        logger("输入参数："+json);
    }

    /**
     *  进行语音转文字
     * @param filePath 音频路径
     */
    @Override
    public void audioToText(final String filePath) {
        // 异步处理
        new Thread(new Runnable() {
            // Runs on a new thread, so onTransformFailed and onTransformResult are called off the
            // main thread.
            @Override
            public void run() {
                // 语音识别类 asrhttp
                String s = AsrHttp.audioToTextJsonPost(AuthService.AI_AUTH_TOKEN, filePath,
                        AuthService.AI_UID);
                if (TextUtils.isEmpty(s)) {
                    logger("语音转文字失败 ，result 为空！");
                    return;
                } else {
                    logger("语音转文字结果 = " + s);
                }

                JSONObject jso = JsonUtil.string2Json(s);
                int integer = JsonUtil.getIntFromJson(jso, "err_no");
                // A nonzero err_no reports err_msg through onTransformFailed and stops here.
                if (integer != 0) {
                    if (pluginListener != null) {
                        pluginListener.onTransformFailed(JsonUtil.getStringFromJson(jso, "err_msg"));
                    }
                    return;
                }

                // 转换成功
                JSONArray result = JsonUtil.getArrayFromJson(jso, "result");
                if (result != null) {
                    StringBuilder handledResult = new StringBuilder();
                    for (int i = 0; i < result.length(); i++) {
                        String optString = JsonUtil.getStringFromJsonArray(result, i, "");
                        handledResult.append(optString);
                    }
                    if (pluginListener != null) {
                        pluginListener.onTransformResult(handledResult.toString());
                    }
                }
            }
        }).start();
    }


    @Override
    public boolean isAwaken() {
        // True only after a wp.data event with errorCode 0. It is reset by wakeUpStart and by a
        // failed wake event.
        return isAwaken;
    }

    /**
     * 通用log打印
     *
     * @param message log的内容
     */
    private void logger(String message) {
         // Every message is logged at error level.
         AsrLogger.error(TAG, message);
    }

    private void unloadOfflineEngine() {
        asr.send("asr.kws.unload", null, null, 0, 0);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        // The stop and cancel commands are sent before the listener is unregistered, and the
        // synthesizer is released last.
        pluginState = Lifecycle.Event.ON_DESTROY;
        logger("onDestroy");
        if (wakeup != null) {
            // 发送停止唤醒事件
            wakeup.send("wp.stop", "{}", null, 0, 0);
            wakeup.unregisterListener(this);
        }
        if (asr != null) {
            asr.send("asr.cancel", "{}", null, 0, 0);
            asr.unregisterListener(this);
        }
        if (synthesizer != null) {
            synthesizer.release();
        }
    }

    private void checkTTSResult(int result, String method) {
        // A zero return is treated as success and stays silent; any other code is logged and
        // reported as onSpeakError.
        if (result != 0) {
            logger("checkTTSResult 语音合成并播放失败 error code :" + result + " method:" + method);
            if (pluginListener != null) {
                pluginListener.onSpeakError();
            }
        }
    }

    private void handleTtsMessage(Message msg) {
        // Maps synthesizer handler codes to callbacks: 0 logs msg.obj as a string, 5 is an error,
        // 6 is a start and 4 is a finish. Other codes are ignored.
        switch (msg.what) {
            case 0:
                logger((String) msg.obj);
                break;
            case 5:
                if (pluginListener != null) {
                    pluginListener.onSpeakError();
                }
                break;
            case 6:
                if (pluginListener != null) {
                    pluginListener.onSpeakStart();
                }
                break;
            case 4:
                if (pluginListener != null) {
                    pluginListener.onSpeakFinish();
                }
                break;
            default:
                break;
        }
    }

    private void loadOfflineEngine() {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        params.put("decoder", 2);
        params.put("grammar", "assets://baidu_speech_grammar.bsg");
        asr.send("asr.kws.load", new JSONObject(params).toString(), null, 0, 0);
    }

    /**
     * 发送停止录音事件，提前结束录音等待识别结果
     */
    private void asrStop() {
        logger("停止识别：ASR_STOP");
        asr.send("asr.stop", null, null, 0, 0);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Override
    public void onStart() {
        logger("onStart");
        // onStart and onCreate only record the state and start nothing.
        pluginState = Lifecycle.Event.ON_START;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    public void onCreate() {
        logger("onCreate");
        pluginState = Lifecycle.Event.ON_CREATE;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Override
    public void onResume() {
        logger("onResume");
        pluginState = Lifecycle.Event.ON_RESUME;
        // Wake listening restarts on every resume, which also clears isAwaken through wakeUpStart.
        wakeUpStart();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Override
    public void onStop() {
        pluginState = Lifecycle.Event.ON_STOP;
        logger("onStop");
        wakeUpStop();
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Override
    public void onPause() {
        // Recognition is cancelled and speech stopped, but wake listening keeps running until
        // onStop.
        pluginState = Lifecycle.Event.ON_PAUSE;
        logger("onPause");
        if (asr != null) {
            asr.send("asr.cancel", "{}", null, 0, 0);
        }
        if (synthesizer != null) {
            synthesizer.stop();
        }
    }


    /**
     * EventListener 回调，处理唤醒与识别事件
     *
     * @param name   事件名
     * @param params 事件参数 json 串
     * @param data   附带数据
     * @param offset 数据偏移
     * @param length 数据长度
     */
    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // Every event is logged first, whatever its source.
        logger(String.format("event: name=%s, params=%s", name, params));
        if (name.equals("wp.data")) {
            // 唤醒结果
            try {
                JSONObject json = new JSONObject(params);
                // A missing errorCode throws and is caught, so isAwaken stays unchanged and no
                // callback fires.
                int errorCode = json.getInt("errorCode");
                if (errorCode == 0) {
                    logger("唤醒成功--唤醒成功后开始识别短语音>>>");
                    isAwaken = true;
                    //提示
                    if (pluginListener != null) {
                        pluginListener.onWakeUpSuccess();
                    }
                } else {
                    // 唤醒失败
                    isAwaken = false;
                    logger("唤醒失败！！！");
                    if (pluginListener != null) {
                        pluginListener.onWakeUpFailed("唤醒失败");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("wp.exit".equals(name)) {
            logger("唤醒已停止");
            // 提示
            if (pluginListener != null) {
                pluginListener.onWakeUpStop();
            }
        } else if (name.equals("asr.partial")) {
            // The result is parsed before params is checked, and a null or empty params, or a
            // failed parse, ends handling here.
            JSONObject json = JsonUtil.string2Json(params);
            if (params == null || params.isEmpty() || json == null) {
                logger("识别失败：params == null || params.isEmpty() || json == null");
                return;
            }
            // The raw text is searched in order, so a payload that contains several of these keys
            // is handled by the first match.
            if (params.contains("\"nlu_result\"")) {
                //一句话的语义解析结果
                if (length > 0 && data.length > 0) {
                    logger("语义解析结果：" + new String(data, offset, length));

                }
            } else if (params.contains("\"partial_result\"")) {
                //一句话的临时识别结果
                logger("临时识别结果：" + params);
                // Empty best_result is only logged; neither partial nor final results are
                // forwarded to the listener.
                if (pluginListener != null && TextUtils.isEmpty(JsonUtil.getStringFromJson(json, "best_result"))) {
                    logger("临时识别结果为空！");
                }
            } else if (params.contains("\"final_result\"")) {
                //一句话的最终识别结果
                logger("最终识别结果：" + params);
                if (pluginListener != null && TextUtils.isEmpty(JsonUtil.getStringFromJson(json, "best_result"))) {
                    logger("最终识别结果为空！");
                }
            } else {
                logger("params :" + params);
                if (data != null) {
                    logger("data length=" + data.length);
                }
            }
        } else {
            if (params != null && !params.isEmpty()) {
                logger("params :" + params);
            }
            if (data != null) {
                logger("length=" + data.length);
            }
        }
    }

    @Override
    public void wakeUpStart() {
        logger("打开语音唤醒 WAKEUP_START");
        // Cleared before starting, so isAwaken reflects only wake events from this session.
        isAwaken = false;
        // TreeMap serializes the keys in sorted order.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("accept-audio-volume", false);
        map.put("kws-file", "assets:///WakeUp.bin");
        // "assets:///WakeUp.bin" 表示WakeUp.bin文件定义在assets目录下
        map.put("appid", appId);
        // InFileStream gets the context before wp.start is sent.
        InFileStream.setContext(context);
        String json = new JSONObject(map).toString();
        wakeup.send("wp.start", json, null, 0, 0);
    }

    @Override
    public void speak(String txt) {
        // The synthesizer's return code goes to checkTTSResult; any nonzero value becomes
        // onSpeakError.
        int result = synthesizer.speak(txt);
        checkTTSResult(result, "speak");
    }

    @Override
    public void wakeUpStop() {
        // Unlike onDestroy, this sends null parameters and leaves the listener registered, so wake
        // listening can start again.
        wakeup.send("wp.stop", null, null, 0, 0);
    }

    @Override
    public void stopSpeak() {
        if (synthesizer != null) {
            synthesizer.stop();
        }
    }

    /**
     * 批量播放
     */
    private void batchSpeak(List<String> list) {
        if (list != null && list.size() > 0) {
            List<Pair<String, String>> texts = new ArrayList<Pair<String, String>>();
            for (int i = 0; i < list.size(); i++) {
                texts.add(new Pair<String, String>(list.get(i), "batchSpeak_" + i));
            }
            int result = synthesizer.batchSpeak(texts);
            checkTTSResult(result, "batchSpeak");
        }
    }

    // -------------------------------- 语音合成
    /**
     * 合成的参数，可以初始化时填写，也可以在合成前设置。
     *
     * @return 合成参数
     */
    protected Map<String, String> getTTSParams() {
        // Every value is passed as a string, and the map is consumed once in init when the
        // synthesizer is built.
        Map<String, String> params = new HashMap<String, String>();
        // 发音人
        params.put(SpeechSynthesizer.PARAM_SPEAKER, "0");
        // 音量
        params.put(SpeechSynthesizer.PARAM_VOLUME, "15");
        // 语速
        params.put(SpeechSynthesizer.PARAM_SPEED, "5");
        // 合成的语调
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");

        return params;
    }


    /**
     * 获取token
     */
    public void getAuth() {
        // The token goes into AuthService.AI_AUTH_TOKEN and the return value is discarded. A
        // failed fetch leaves any earlier token in place.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 获取token类
                 AuthService.getAuth(appKey, appSecret,appId);
            }
        }).start();
    }

}
