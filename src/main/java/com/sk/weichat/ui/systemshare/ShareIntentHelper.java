/*
 * Turns an incoming system share intent into data the app can send. applyShareToMessage reads the
 * launching activity's intent and fills a ChatMessage in one of two ways: with the shared text, or
 * with a type code and a local copy of the streamed file. copyStreamToCache makes that copy in the
 * SystemShare folder under the cache directory. The small predicates classify the share by the
 * prefix of the intent's MIME type and by whether EXTRA_STREAM holds a single Uri.
 */
package com.sk.weichat.ui.systemshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.R;
import com.sk.weichat.bean.message.ChatMessage;
import com.sk.weichat.helper.LoadingDialogHelper;
import com.sk.weichat.util.ErrorLog;
import com.sk.weichat.util.log.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;

import okio.BufferedSink;
import okio.Okio;

public class ShareIntentHelper {

    /**
     * Returns true in four cases: a null intent, an empty MIME type, a failed copy (a tip is shown
     * and the activity stays open), or a type still 0 afterwards (a tip is shown and the activity
     * finishes when it is dismissed). It returns false only after the message got a non-zero type.
     */
    public static boolean applyShareToMessage(Activity activity, ChatMessage message) {
        Intent shareIntent = activity.getIntent();
        ErrorLog.logIntent(shareIntent);
        if(shareIntent==null){
            return true;
        }
        String type = shareIntent.getType();
        if (TextUtils.isEmpty(type)) {
            return true;
        }
        Uri streamUri = getStreamUri(shareIntent);
        if (streamUri == null) {// 文本分享
            if (isTextShare(shareIntent)) {
                message.setType(1);
                message.setContent(getSharedText(shareIntent));
            }
        } else {
            // Image and video are matched by MIME prefix; any other streamed type gets code 9.
            if (isImageShare(shareIntent)) {
                message.setType(2);
            } else if (isVideoShare(shareIntent)) {
                message.setType(6);
            } else {
                message.setType(9);
            }
            File cacheFile = copyStreamToCache(activity, shareIntent);
            if (cacheFile == null) {
                LoadingDialogHelper.showTip(activity, activity.getString(R.string.tip_file_cache_failed));
                return true;
            }
            message.setFilePath(cacheFile.getPath());
            message.setFileSize((int) cacheFile.length());
        }
        if (message.getType() == 0) {
            LoadingDialogHelper.showTip(activity, activity.getString(R.string.tip_share_type_not_supported))
                    .setOnDismissListener(di -> activity.finish());
            return true;
        }

        return false;
    }

    public static boolean hasStream(Intent shareIntent) {
        return getStreamUri(shareIntent) != null;
    }

    public static Uri getStreamUri(Intent shareIntent) {
        if (shareIntent == null) {
            return null;
        }
        // Reads EXTRA_STREAM as a single Uri; getStreamUriList reads the same key as a list, for
        // shares carrying several items.
        return shareIntent.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    public static ArrayList<Uri> getStreamUriList(Intent shareIntent) {
        if (shareIntent == null) {
            return null;
        }
        return shareIntent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }


    /**
     * Null when there is no stream or the copy fails.
     */
    public static String getCachedFilePath(Context context, Intent intent) {
        File cacheFile = copyStreamToCache(context, intent);
        return cacheFile == null ? null : cacheFile.getPath();
    }

    public static String getSharedText(Intent shareIntent) {
        if (shareIntent == null) {
            return null;
        }
        return shareIntent.getStringExtra(Intent.EXTRA_TEXT);
    }

    public static boolean isTextShare(Intent shareIntent) {
        return hasMimeType(shareIntent, "text") && !TextUtils.isEmpty(getSharedText(shareIntent));
    }

    public static boolean isImageShare(Intent shareIntent) {
        return hasStream(shareIntent) && hasMimeType(shareIntent, "image");
    }


    public static boolean isVideoShare(Intent shareIntent) {
        return hasStream(shareIntent) && hasMimeType(shareIntent, "video");
    }

    /**
     * Copies the single stream into cache/SystemShare and returns that file. Returns null when
     * there is no stream or when any exception occurs during the copy. An existing file with the
     * same name is overwritten.
     */
    public static File copyStreamToCache(Context context, Intent shareIntent) {
        Uri streamUri = getStreamUri(shareIntent);
        if (streamUri == null) {
            return null;
        }
        String pathStr = streamUri.toString();
        try {
            // Decoding turns percent escapes into plain characters for the file name; if it
            // throws, the raw Uri string is kept.
            pathStr = URLDecoder.decode(pathStr, "UTF-8");
        } catch (Exception e) {
            AppLog.error(e);
        }
        String fileName = pathStr.substring(pathStr.lastIndexOf("/") + 1);

        String mimeType = shareIntent.getType();
        if (!TextUtils.isEmpty(mimeType)) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (!TextUtils.isEmpty(ext)) {
                ext = "." + ext;
                if (!fileName.endsWith(ext)) {
                    fileName += ext;
                }
            } else {
                // When MimeTypeMap knows no extension for the type, the name comes from the file
                // path that FileUtils resolves for the Uri instead.
                String videoPath = FileUtils.getPath(MyApplication.getInstance(), streamUri);
                File videoFile = new File(videoPath);
                fileName=videoFile.getName();
            }
        }
        try {
            File cacheDir = new File(context.getCacheDir(), "SystemShare");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File cacheFile = new File(cacheDir, fileName);
            // The content resolver opens the source and Okio copies it in one writeAll;
            // try-with-resources closes both streams even if the copy throws.
            try (InputStream is = context.getContentResolver().openInputStream(streamUri);
                 BufferedSink bufferedSink = Okio.buffer(Okio.sink(cacheFile))) {
                bufferedSink.writeAll(Okio.source(is));
                bufferedSink.flush();
                bufferedSink.close();
            }
            return cacheFile;
        } catch (Exception e) {
            AppLog.error(e);
        }
        return null;
    }

    private static boolean hasMimeType(Intent intent, String typeStart) {
        if (intent == null) {
            return false;
        }
        String type = intent.getType();
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return type.startsWith(typeStart);
    }
}
