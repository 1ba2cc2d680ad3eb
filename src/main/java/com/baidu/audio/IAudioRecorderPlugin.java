package com.baidu.audio;

/**
 * The voice assistant's recorder: listens while started, and saves each utterance to a file.
 */
public interface IAudioRecorderPlugin {
    void startAudio();

    void stopAudio();

    /** While speaking, the assistant's own speech is not recorded. */
    void setSpeaking(boolean speaking);

    void onDestroy();
}
