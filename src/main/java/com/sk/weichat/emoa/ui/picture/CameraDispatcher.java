package com.sk.weichat.emoa.ui.picture;

/**
 * The default handlers of {@link CameraActivity.CameraCallback}, which an implementer may hand
 * on to.
 */
public final class CameraDispatcher {

    private CameraDispatcher() {
    }

    /**
     * A cancelled capture took no file, so by default there is nothing to do.
     */
    public static void onCancel(CameraActivity.CameraCallback callback) {
    }
}
