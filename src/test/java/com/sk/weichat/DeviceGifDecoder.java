// Stand-in for gif-drawable's native GIF decoder (libpl_droidsonroids_gif.so), which has no build
// for the test host: the handle reads the picture's size from the GIF header and renders one still
// frame, so screens that show a GIF (the web container's loading animation) start as on a device.
package com.sk.weichat;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class DeviceGifDecoder {

    private int width;
    private int height;
    private boolean recycled;

    @Implementation
    protected static void __staticInitializer__() {
        // the native library is not loaded: nothing here needs it
    }

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) throws IOException {
        byte[] header = new byte[10];
        try (InputStream in = afd.createInputStream()) {
            if (in.read(header) < header.length || header[0] != 'G' || header[1] != 'I' || header[2] != 'F') {
                throw new IOException("not a GIF");
            }
        }
        width = (header[6] & 0xff) | (header[7] & 0xff) << 8;
        height = (header[8] & 0xff) | (header[9] & 0xff) << 8;
    }

    @Implementation
    protected int getWidth() {
        return width;
    }

    @Implementation
    protected int getHeight() {
        return height;
    }

    @Implementation
    protected long renderFrame(Bitmap frame) {
        return -1; // one still frame: no next frame is scheduled
    }

    @Implementation
    protected boolean isOpaque() {
        return false;
    }

    @Implementation
    protected void setSpeedFactor(float factor) {
    }

    @Implementation
    protected boolean isRecycled() {
        return recycled;
    }

    @Implementation
    protected void recycle() {
        recycled = true;
    }
}
