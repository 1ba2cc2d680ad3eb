package app.http.callback;

/**
 * Upload progress of one multipart file part: the part name, the bytes written so far and the total.
 */
public interface ProgressListener {
    void onProgress(String partName, long written, long total);
}
