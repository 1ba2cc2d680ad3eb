// Stand-in for the Baidu speech SDK (com.baidu.speech), which no registry serves: only what the app
// calls, written from its callers. The microphone and Baidu's recognition service are a device and
// a remote service here: the engines created here hear the words a test hands to
// SpeechEngine.hear(..) (see there).
package com.baidu.speech;

import android.content.Context;

public final class EventManagerFactory {

    private EventManagerFactory() {
    }

    /** name: "wp" for the wake-up engine, "asr" for recognition. */
    public static EventManager create(Context context, String name) {
        return new SpeechEngine(name);
    }
}
