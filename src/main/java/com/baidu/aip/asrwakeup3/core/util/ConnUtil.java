/*
 * One static helper that reads an HTTP answer whole into a string.
 */
package com.baidu.aip.asrwakeup3.core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Reads an answer's body as UTF-8 text; an error status gives its error body (or null).
 */
public class ConnUtil {

    public static String getResponseString(HttpURLConnection connection) throws IOException {
        // Status 400 and above switches to the error stream, which may be null when the server
        // sent no body; a 404 with no body returns null.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream()
                : connection.getErrorStream();
        if (in == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // Closed in finally so that a failing read still releases the stream.
            in.close();
        }
    }
}
