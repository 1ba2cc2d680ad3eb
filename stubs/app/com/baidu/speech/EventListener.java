// Stand-in for the Baidu speech SDK (com.baidu.speech), which no registry serves: only what the app
// calls, written from its callers. See EventManagerFactory for what the engines do here.
package com.baidu.speech;

/** Receives an engine's events (wp.data, wp.exit, asr.partial, ...) on the main thread. */
public interface EventListener {

    void onEvent(String name, String params, byte[] data, int offset, int length);
}
