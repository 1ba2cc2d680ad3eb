/*
 * Each callback becomes one or two messages on the main handler. Speech start, finish and error
 * carry the utterance id as obj, while synthesis start and finish produce only PRINT text.
 */
package com.baidu.tts.sample.listener;

import android.os.Handler;
import android.os.Message;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.baidu.tts.sample.MainHandlerConstant;

/**
 * Hands the synthesizer's progress to the main handler as MainHandlerConstant messages: speech
 * start, finish and error, and a log line for each step.
 */
public class UiMessageListener implements SpeechSynthesizerListener, MainHandlerConstant {

    private final Handler mainHandler;

    public UiMessageListener(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    @Override
    public void onSynthesizeStart(String utteranceId) {
        send(PRINT, "准备开始合成,序列号:" + utteranceId);
    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        send(PRINT, "合成结束回调, 序列号:" + utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        send(SPEAK_START, utteranceId);
    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        send(SPEAK_FINISH, utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        // PRINT is sent before SPEAK_ERROR, so the handler, which reads its queue in order, logs
        // the cause before it handles the failure.
        send(PRINT, "错误发生：" + error.description + "，错误编码：" + error.code + "，序列号:" + utteranceId);
        send(SPEAK_ERROR, utteranceId);
    }

    private void send(int what, String text) {
        // Message.obtain reuses a pooled message and sets its target, what and obj.
        mainHandler.sendMessage(Message.obtain(mainHandler, what, text));
    }
}
