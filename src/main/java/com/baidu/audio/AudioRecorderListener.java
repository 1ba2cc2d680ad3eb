package com.baidu.audio;

/**
 * Called on the recorder's thread.
 */
public interface AudioRecorderListener {
    /** Recording has stopped. */
    void stopRecord();

    /** One utterance was saved: 16 kHz mono 16-bit PCM. */
    void saveAudioFileSuccess(String audioFilePath);
}
