// Stand-in for the Baidu speech SDK (com.baidu.speech), which no registry serves: only what the app
// calls, written from its callers. See EventManagerFactory for what the engines do here.
package com.baidu.speech;

/** A speech engine driven by named commands (wp.start, wp.stop, asr.start, asr.cancel, ...). */
public interface EventManager {

    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
