// Stand-in for the Baidu TTS SDK (com.baidu.tts.client), which no registry serves: only what the
// app calls, written from its callers.
package com.baidu.tts.client;

/** Why a synthesis failed. */
public class SpeechError {

    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
