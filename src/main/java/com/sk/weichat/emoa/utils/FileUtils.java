package com.sk.weichat.emoa.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.sk.weichat.emoa.data.entity.CirclePageInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File helpers: new image files, the crop output, copies, sizes and folder clean-up; the welcome
 * images' folders; saving streams to files.
 */
public class FileUtils {

    /**
     * Where a crop writes from Android 11 on: the content Uri of the file createImageFile made
     * for it, since a crop screen of another app may not write to a path of ours.
     */
    public static Uri cropOutputUri;

    /**
     * A new empty JPEG file in the image folder, or null if it cannot be created. For a crop
     * target ({@code forCrop}) on Android 11 and later, cropOutputUri is set to its content Uri.
     */
    public static File createImageFile(Context context, boolean forCrop) {
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date()) + ".jpg";
        File file = new File(StorageConfig.getInstance().getImageDir(), name);
        try {
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        if (forCrop && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            cropOutputUri = ImageUtils.getUriForFile(context, file);
        }
        return file;
    }

    /**
     * The file behind a Uri: a file Uri's own file, else a copy of the content in the cache
     * folder. Null if the content cannot be read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = uri.getLastPathSegment() == null ? "content" : new File(uri.getLastPathSegment()).getName();
        File file = new File(StorageConfig.getInstance().getCachePath(), System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Copies a file, creating the target's folder; false if that fails.
     */
    public static boolean copyFile(String sourcePath, String targetPath) {
        File target = new File(targetPath);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(sourcePath); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }

    /**
     * Deletes everything inside the folder, keeping the folder itself; true if all of it went.
     */
    public static boolean deleteDir(String path) {
        File[] children = new File(path).listFiles();
        boolean deleted = true;
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleted &= deleteDir(child.getPath());
                }
                deleted &= child.delete();
            }
        }
        return deleted;
    }

    /**
     * A byte count as text: 512B, 1.5KB, 2.25MB, 1.02GB.
     */
    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024.0;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f", size).replaceAll("\\.?0+$", "") + units[unit];
    }

    /**
     * A position out of 100 for a download whose total is unknown: one step per megabyte,
     * starting over after 100.
     */
    public static int toProgress(long bytes) {
        return (int) ((bytes >> 20) % 100);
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

    /** Reads a page written by writeCache, or null. */
    public static CirclePageInfo readCache(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (CirclePageInfo) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            return null;
        }
    }

    /** Writes the page to path (its folder is made). */
    public static void writeCache(String path, CirclePageInfo pageInfo) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(pageInfo);
        } catch (IOException e) {
            LogUtils2.error("FileUtils", "writeCache " + e.getMessage());
        }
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

    private static final String[] IMAGE_TYPES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};
    private static final String[] VIDEO_TYPES = {".mp4", ".3gp", ".avi", ".mkv", ".mov", ".wmv", ".flv", ".rmvb"};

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
