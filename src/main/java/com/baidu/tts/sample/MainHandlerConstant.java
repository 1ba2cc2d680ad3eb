package com.baidu.tts.sample;

/**
 * The what codes the synthesizer's listener posts to the main handler (BaiduAIPlugin
 * handleTtsMessage): a line to log, speech started, finished, failed.
 */
public interface MainHandlerConstant {
    int PRINT = 0;
    int SPEAK_FINISH = 4;
    int SPEAK_ERROR = 5;
    int SPEAK_START = 6;
}
