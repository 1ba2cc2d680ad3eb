/*
 * Two static helpers: one reads a file fully into memory, the other Base64-encodes bytes.
 */
package com.baidu.aip.asrwakeup3.core.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a recording whole and encodes it for the recognition request.
 */
public class FileUtil {

    public static byte[] getFileContent(String path) throws IOException {
        // A missing path throws FileNotFoundException; try-with-resources closes the stream on
        // every way out.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public static String base64Encode(byte[] content) {
        // NO_WRAP gives one unbroken line with no line feeds inside.
        return Base64.encodeToString(content, Base64.NO_WRAP);
    }
}
