package com.baidu.tts.sample.control;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Pair;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.sample.MainHandlerConstant;

import java.util.List;
import java.util.Map;

/**
 * Runs the synthesizer on its own thread so that set-up and speaking never block the caller:
 * speak, batchSpeak and stop queue the call and return 0 at once. A call the synthesizer refuses
 * reaches the main handler as SPEAK_ERROR (with a PRINT line); a failed set-up only as a PRINT line.
 */
public class NonBlockSyntherizer implements MainHandlerConstant {

    private final HandlerThread thread = new HandlerThread("NonBlockSyntherizer");
    private final Handler worker;
    private final Handler mainHandler;
    private final SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();

    public NonBlockSyntherizer(Context context, InitConfig config, Handler mainHandler) {
        this.mainHandler = mainHandler;
        thread.start();
        worker = new Handler(thread.getLooper());
        Context appContext = context.getApplicationContext();
        worker.post(() -> {
            synthesizer.setContext(appContext);
            synthesizer.setSpeechSynthesizerListener(config.getListener());
            synthesizer.setAppId(config.getAppId());
            synthesizer.setApiKey(config.getAppKey(), config.getSecretKey());
            for (Map.Entry<String, String> e : config.getParams().entrySet()) {
                synthesizer.setParam(e.getKey(), e.getValue());
            }
            int result = synthesizer.initTts(config.getTtsMode());
            if (result != 0) {
                mainHandler.sendMessage(Message.obtain(mainHandler, PRINT, "initTts error code: " + result));
            }
        });
    }

    public int speak(String text) {
        worker.post(() -> check(synthesizer.speak(text, "0"), "speak"));
        return 0;
    }

    /** Each pair is a text and its utterance id, spoken in order. */
    public int batchSpeak(List<Pair<String, String>> texts) {
        worker.post(() -> {
            for (Pair<String, String> text : texts) {
                check(synthesizer.speak(text.first, text.second), "batchSpeak");
            }
        });
        return 0;
    }

    public int stop() {
        worker.post(synthesizer::stop);
        return 0;
    }

    public void release() {
        worker.post(() -> {
            synthesizer.release();
            thread.quit();
        });
    }

    private void check(int result, String method) {
        if (result != 0) {
            mainHandler.sendMessage(Message.obtain(mainHandler, PRINT, method + " error code: " + result));
            mainHandler.sendMessage(Message.obtain(mainHandler, SPEAK_ERROR, method));
        }
    }
}
