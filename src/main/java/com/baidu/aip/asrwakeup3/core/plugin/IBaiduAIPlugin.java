package com.baidu.aip.asrwakeup3.core.plugin;

/**
 * Control surface for callers. wakeUpStart clears the awake flag; audioToText returns at once and
 * reports through the listener.
 */
public interface IBaiduAIPlugin {
     void onDestroy();

     void wakeUpStart();

     void wakeUpStop();

    /**
     * 是否被唤醒
     *
     * @return 是否被唤醒
     */
     boolean isAwaken();

    /**
     * 语音转文字（异步）
     *
     * @param filePath 音频路径
     */
     void audioToText(final String filePath);

    /**
     * 语音合成
     *
     * @param txt 要合成的文本
     */
     void speak(String txt);

     void stopSpeak();
}
