// Stand-in for the Baidu TTS SDK (com.baidu.tts.client), which no registry serves: only what the
// app calls, written from its callers.
package com.baidu.tts.client;

/** The progress of each utterance, called on the synthesizer's thread. */
public interface SpeechSynthesizerListener {

    void onSynthesizeStart(String utteranceId);

    void onSynthesizeFinish(String utteranceId);

    void onSpeechStart(String utteranceId);

    void onSpeechFinish(String utteranceId);

    void onError(String utteranceId, SpeechError error);
}
