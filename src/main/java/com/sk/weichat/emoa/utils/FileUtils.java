package com.sk.weichat.emoa.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 文件工具: the app's folders for downloaded files (the welcome images among them), saving streams
 * to files, sizes as text, file kinds by name.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Where the welcome images are downloaded first; ends with a separator.
     */
    public static String getSplashDownloadDir() {
        return StorageConfig.getDownloadPath() + File.separator + "splashDownload" + File.separator;
    }

    /**
     * Where the welcome images the launcher shows are kept; ends with a separator.
     */
    public static String getSplashDir() {
        return StorageConfig.getDownloadPath() + File.separator + "splash" + File.separator;
    }

    /**
     * The welcome images are named splash_N.png.
     */
    public static boolean isSplashImageFile(String fileName) {
        return fileName != null && fileName.startsWith("splash_") && fileName.endsWith(".png");
    }

    /**
     * 1536 -> "1.50 KB".
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return new DecimalFormat("0.00").format(value) + " " + units[unit];
    }

    /**
     * Writes the whole stream into the file, replacing it.
     */
    public static void saveStream(InputStream in, File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
        }
    }

    /**
     * Writes the stream into the file from the offset already downloaded, so that a download
     * resumes where it stopped.
     */
    public static void saveFile(InputStream in, String path, long offset) throws IOException {
        try (RandomAccessFile out = new RandomAccessFile(path, "rw")) {
            out.seek(offset);
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delete(String path) {
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return !file.exists() || file.delete();
    }

    /**
     * A folder of the download area by name (e.g. "plan" for opened attachments), made when
     * missing; no trailing separator.
     */
    public static String getDirPath(String dirName) {
        File dir = new File(StorageConfig.getDownloadPath(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    public static String getFilePath(String dirName, String fileName) {
        return getDirPath(dirName) + File.separator + fileName;
    }

    /**
     * Where a downloaded file of that name is kept.
     */
    public static String getDownloadPath(String fileName) {
        return StorageConfig.getDownloadPath() + File.separator + fileName;
    }

    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
    private static final String[] VIDEO_TYPES = {".mp4", ".3gp", ".avi", ".mkv", ".mov", ".wmv", ".flv", ".rmvb"};

    /**
     * A name, path or URL that ends in an image extension (case ignored).
     */
    public static boolean isImage(String name) {
        return endsWithAny(name, IMAGE_TYPES);
    }

    public static boolean isImageFile(String fileName) {
        return isImage(fileName);
    }

    public static boolean isVideo(String name) {
        return endsWithAny(name, VIDEO_TYPES);
    }

    private static boolean endsWithAny(String name, String[] types) {
        if (name == null) {
            return false;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String type : types) {
            if (lower.endsWith(type)) {
                return true;
            }
        }
        return false;
    }
}
