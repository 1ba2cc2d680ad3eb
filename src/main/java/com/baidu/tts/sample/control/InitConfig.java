/*
 * Holds, in final fields, the six values that NonBlockSyntherizer reads once on its worker thread
 * to set up the synthesizer.
 */
package com.baidu.tts.sample.control;

import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.client.TtsMode;

import java.util.Map;

/**
 * What the synthesizer is set up with: the app's id, key and secret, the mode, the voice
 * parameters and the listener of its progress.
 */
public class InitConfig {
    private final String appId;
    private final String appKey;
    private final String secretKey;
    private final TtsMode ttsMode;
    /**
     * Kept as the caller's own map, not copied, so later changes to it are seen.
     * NonBlockSyntherizer iterates it during set-up, so it must not be null.
     */
    private final Map<String, String> params;
    /**
     * Receives the progress callbacks; NonBlockSyntherizer registers it before initTts.
     */
    private final SpeechSynthesizerListener listener;

    public InitConfig(String appId, String appKey, String secretKey, TtsMode ttsMode,
                      Map<String, String> params, SpeechSynthesizerListener listener) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.ttsMode = ttsMode;
        this.params = params;
        this.listener = listener;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Passed together with the secret key to setApiKey.
     */
    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public SpeechSynthesizerListener getListener() {
        return listener;
    }
}
