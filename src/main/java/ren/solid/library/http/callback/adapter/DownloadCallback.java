package ren.solid.library.http.callback.adapter;

import ren.solid.library.loader.callback.Callback2;

/**
 * Callback of a file download: progress as it arrives, then the saved file's path.
 */
public abstract class DownloadCallback extends Callback2<String> {

    /**
     * @param total   bytes in all
     * @param current bytes received so far
     * @param percent current out of total, 0 to 100
     */
    public void onProgress(long total, long current, int percent) {
    }

    @Override
    public String parse(String result) {
        return result;
    }
}
