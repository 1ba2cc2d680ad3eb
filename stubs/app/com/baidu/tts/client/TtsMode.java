// Stand-in for the Baidu TTS SDK (com.baidu.tts.client), which no registry serves: only what the
// app calls, written from its callers.
package com.baidu.tts.client;

/** How speech is synthesised: ONLINE asks Baidu's service. */
public enum TtsMode {
    ONLINE
}
