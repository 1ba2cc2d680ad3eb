package com.baidu.tts.sample.util;

import com.baidu.tts.client.TtsMode;

/**
 * Synthesis settings shared by the callers: the plugin speaks online (its offline switch is off).
 */
public interface IOfflineResourceConst {
    TtsMode DEFAULT_SDK_TTS_MODE = TtsMode.ONLINE;
}
