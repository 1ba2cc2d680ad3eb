/*
 * startAudio spawns a thread that runs record. recordThread is both the run flag and the owner's
 * identity, because the loop goes on only while it still names the current thread. stopAudio and
 * onDestroy only clear it. The thread itself then stops and releases the recorder and calls
 * stopRecord.
 */
package com.baidu.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records from the microphone (AudioRecord, 16 kHz mono 16-bit) on its own thread while started.
 * An utterance begins with a frame louder than SPEECH_LEVEL and ends after SILENCE_MS of quiet (or
 * at MAX_MS); it is then saved as a .pcm file in the cache and handed to the listener, and
 * listening goes on for the next one. Frames that arrive while the assistant is speaking are
 * dropped.
 */
public class AudioRecorderPlugin implements IAudioRecorderPlugin {
    private static final String TAG = "AudioRecorderPlugin";

    public static final int RATE = 16000;
    /** Mean absolute sample value above which a frame counts as speech. */
    private static final int SPEECH_LEVEL = 500;
    private static final int FRAME_MS = 100;
    private static final int SILENCE_MS = 800;
    /**
     * Caps an utterance at 16000 × 2 × 60 = 1,920,000 bytes, checked in record.
     */
    private static final int MAX_MS = 60000;

    private final Context context;
    private final AudioRecorderListener listener;
    private volatile boolean speaking;
    private volatile Thread recordThread;
    /**
     * Once set, startAudio refuses to start again.
     */
    private boolean destroyed;
    /**
     * The file last handed to the listener; touched only by the recording thread.
     */
    private File lastFile;

    public AudioRecorderPlugin(Context context, AudioRecorderListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public synchronized void startAudio() {
        if (recordThread != null || destroyed) {
            return;
        }
        recordThread = new Thread(this::record, TAG);
        recordThread.start();
    }

    @Override
    public synchronized void stopAudio() {
        // The thread is not interrupted; it sees the change after its current read, up to one
        // frame later.
        recordThread = null;
    }

    @Override
    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
    }

    @Override
    public synchronized void onDestroy() {
        destroyed = true;
        stopAudio();
    }

    private void record() {
        // Each frame is 100 ms: 16000 × 2 × 100 / 1000 = 3200 bytes, or 1600 samples.
        int frameBytes = RATE * 2 * FRAME_MS / 1000;
        int minBuffer = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord recorder;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, frameBytes * 2));
            recorder.startRecording();
        } catch (RuntimeException e) {
            Log.e(TAG, "无法开始录音", e);
            synchronized (this) {
                recordThread = null;
            }
            listener.stopRecord();
            return;
        }
        byte[] frame = new byte[frameBytes];
        ByteArrayOutputStream utterance = new ByteArrayOutputStream();
        int quietMs = 0;
        while (recordThread == Thread.currentThread()) {
            int n = recorder.read(frame, 0, frame.length);
            // A read error or zero bytes ends recording; the slot is cleared only if no newer
            // thread owns it.
            if (n <= 0) {
                synchronized (this) {
                    if (recordThread == Thread.currentThread()) {
                        recordThread = null;
                    }
                }
                break;
            }
            // While the assistant speaks, any partial utterance is discarded.
            if (speaking) {
                utterance.reset();
                continue;
            }
            boolean loud = level(frame, n) > SPEECH_LEVEL;
            // Quiet frames before the first loud one are skipped, so an utterance always starts
            // with a loud frame.
            if (utterance.size() == 0 && !loud) {
                continue;
            }
            utterance.write(frame, 0, n);
            // Trailing quiet frames are kept: after the last loud frame, eight quiet ones reach
            // 800 ms and trigger the save.
            quietMs = loud ? 0 : quietMs + FRAME_MS;
            if (quietMs >= SILENCE_MS || utterance.size() >= RATE * 2 * (MAX_MS / 1000)) {
                save(utterance.toByteArray());
                utterance.reset();
                quietMs = 0;
            }
        }
        recorder.stop();
        recorder.release();
        listener.stopRecord();
    }

    private static int level(byte[] pcm, int length) {
        long sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            // Samples are little-endian 16-bit. The bytes 0x00, 0x02 give 512, just above
            // SPEECH_LEVEL. An odd trailing byte is skipped.
            sum += Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)));
        }
        // Fewer than two bytes give 0 instead of a division by zero.
        return length < 2 ? 0 : (int) (sum / (length / 2));
    }

    private void save(byte[] pcm) {
        File dir = new File(context.getCacheDir(), "voice_ai");
        File file = new File(dir, "voice_" + System.currentTimeMillis() + ".pcm");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("mkdirs " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(pcm);
            }
        } catch (IOException e) {
            Log.e(TAG, "保存录音失败", e);
            // On failure the utterance is dropped and the listener is not called.
            return;
        }
        // The previous file is deleted once a new one is written, so a listener must use its path
        // before the next utterance is saved.
        if (lastFile != null) {
            lastFile.delete();
        }
        lastFile = file;
        listener.saveAudioFileSuccess(file.getAbsolutePath());
    }
}
