// Stand-in for the Baidu TTS SDK (com.baidu.tts.client), which no registry serves: only what the
// app calls, written from its callers.
// The loudspeaker and Baidu's synthesis service are a device and a remote service here: speak
// records the text it would say (getSpokenTexts) and reports the utterance started and finished at
// once. initTts refuses without an app id and key; speak refuses before initTts, after release and
// for empty text (non-zero codes, as the SDK's).
package com.baidu.tts.client;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";

    public static final int ERROR_NOT_INITIALIZED = -1;
    public static final int ERROR_TEXT_EMPTY = -2;
    public static final int ERROR_NO_AUTH = -3;

    private static SpeechSynthesizer instance;

    private final List<String> spoken = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private String appId;
    private String apiKey;
    private boolean initialized;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        this.apiKey = apiKey;
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts(TtsMode mode) {
        if (TextUtils.isEmpty(appId) || "0".equals(appId) || TextUtils.isEmpty(apiKey)) {
            return ERROR_NO_AUTH;
        }
        initialized = true;
        return 0;
    }

    public int speak(String text, String utteranceId) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        if (TextUtils.isEmpty(text)) {
            return ERROR_TEXT_EMPTY;
        }
        spoken.add(text);
        if (listener != null) {
            listener.onSynthesizeStart(utteranceId);
            listener.onSynthesizeFinish(utteranceId);
            listener.onSpeechStart(utteranceId);
            listener.onSpeechFinish(utteranceId);
        }
        return 0;
    }

    public int stop() {
        return 0;
    }

    public int release() {
        initialized = false;
        listener = null;
        return 0;
    }

    /** What this synthesizer has said, oldest first. */
    public List<String> getSpokenTexts() {
        return new ArrayList<>(spoken);
    }
}
