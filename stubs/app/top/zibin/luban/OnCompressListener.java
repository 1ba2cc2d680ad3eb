// Stand-in for Luban (top.zibin.luban), which no registry here serves: only what the app calls,
// written from its callers.
package top.zibin.luban;

import java.io.File;

/** Called on the main thread: onStart at launch, then onSuccess or onError. */
public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
