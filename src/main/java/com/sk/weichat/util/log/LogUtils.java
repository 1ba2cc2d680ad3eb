/*
 * Writes log lines to logcat. Once a folder is set, it also appends lines at or above the set
 * level to one file per day in that folder. The folder and the level are volatile statics that any
 * thread may change between calls.
 */
package com.sk.weichat.util.log;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The messaging core's log: logcat, and from the set level up also a file in the set folder.
 */
public final class LogUtils {

    public enum LogLevel {
        DEBUG, INFO, WARN, ERROR
    }

    private static volatile String logPath;
    private static volatile LogLevel level = LogLevel.DEBUG;

    private LogUtils() {
    }

    public static void setLogPath(String path) {
        logPath = path;
    }

    public static void setLogLevel(LogLevel logLevel) {
        level = logLevel;
    }

    public static void log(String tag, String msg) {
        log(LogLevel.INFO, tag, msg);
    }

    public static void log(LogLevel msgLevel, String tag, String msg) {
        // DEBUG messages go to logcat at INFO priority, and logcat receives every message whatever
        // the file level.
        Log.println(msgLevel == LogLevel.ERROR ? Log.ERROR : msgLevel == LogLevel.WARN ? Log.WARN : Log.INFO, tag, String.valueOf(msg));
        String path = logPath;
        // The enum order DEBUG, INFO, WARN, ERROR is the level scale: with level WARN, an INFO
        // message (ordinal 1, below 2) is not written to the file.
        if (path == null || msgLevel.ordinal() < level.ordinal()) {
            return;
        }
        File dir = new File(path);
        dir.mkdirs();
        // The file name is the current day in yyyy-MM-dd form plus .log, so each day gets its own
        // file.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        // The writer opens in append mode and closes after each line; a write failure is only
        // reported to logcat.
        try (FileWriter writer = new FileWriter(new File(dir, day + ".log"), true)) {
            writer.write(time + " " + msgLevel + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            Log.w("LogUtils", "log file", e);
        }
    }
}
