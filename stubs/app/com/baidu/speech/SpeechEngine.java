// Stand-in for the engines of the Baidu speech SDK (com.baidu.speech), which no registry serves.
// Not an SDK class: the engine behind EventManagerFactory.create. The microphone and the speech
// service are a device and a remote service here, so what a started engine hears is what a test
// hands to hear(words):
//   - "wp" (wake-up): wp.start listens, any words heard wake it (wp.data, errorCode 0, word);
//     wp.stop ends listening with wp.exit.
//   - "asr" (recognition): asr.start listens; words heard come back as the final result
//     (asr.partial with result_type final_result and best_result), then asr.finish and asr.exit;
//     asr.stop / asr.cancel end listening with asr.exit; asr.kws.load / unload answer asr.loaded /
//     asr.unloaded.
// Events reach the listeners on the main thread, as the SDK's do.
package com.baidu.speech;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SpeechEngine implements EventManager {

    /** The engines that are listening now. */
    private static final List<SpeechEngine> listening = new CopyOnWriteArrayList<>();

    private final String name;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    SpeechEngine(String name) {
        this.name = name;
    }

    /** The words spoken near the device: every listening engine hears them. */
    public static void hear(String words) {
        for (SpeechEngine engine : listening) {
            engine.heard(words);
        }
    }

    @Override
    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void send(String command, String params, byte[] data, int offset, int length) {
        switch (command) {
            case "wp.start":
            case "asr.start":
                if (!listening.contains(this)) {
                    listening.add(this);
                }
                break;
            case "wp.stop":
                if (listening.remove(this)) {
                    emit("wp.exit", "{}");
                }
                break;
            case "asr.stop":
            case "asr.cancel":
                if (listening.remove(this)) {
                    emit("asr.exit", "{}");
                }
                break;
            case "asr.kws.load":
                emit("asr.loaded", "{}");
                break;
            case "asr.kws.unload":
                emit("asr.unloaded", "{}");
                break;
            default:
                break;
        }
    }

    private void heard(String words) {
        try {
            if ("wp".equals(name)) {
                emit("wp.data", new JSONObject().put("errorCode", 0).put("errorDesc", "wakup success")
                        .put("word", words).toString());
            } else {
                emit("asr.partial", new JSONObject().put("results_recognition", new JSONArray().put(words))
                        .put("result_type", "final_result").put("best_result", words).toString());
                emit("asr.finish", new JSONObject().put("error", 0).toString());
                listening.remove(this);
                emit("asr.exit", "{}");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void emit(String event, String params) {
        main.post(() -> {
            for (EventListener listener : listeners) {
                listener.onEvent(event, params, null, 0, 0);
            }
        });
    }
}
