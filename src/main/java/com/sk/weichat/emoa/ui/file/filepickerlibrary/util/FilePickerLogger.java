/*
 * Static Android logging helper that writes to logcat only after setDebug(true), and adds to each
 * message a short indented trace of the code that called it. Each public level method (debug,
 * verbose, warn, error) settles on an optional name, usually the simple class name of the object
 * passed in. It then calls the matching log* method, which builds the logcat tag from the shared
 * tag field and appends buildCallerTrace(). Throwables are first turned into text by
 * stackTraceToString. The enabled flag and tag are static and shared by all callers, and
 * startTracing and stopTracing wrap Android method tracing as a pair.
 */
package com.sk.weichat.emoa.ui.file.filepickerlibrary.util;

import android.os.Debug;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

public final class FilePickerLogger {
    /**
     * Upper bound on the text stackTraceToString returns; longer traces are cut so that, with the
     * 24-character suffix, the result is exactly this long.
     */
    private static final int MAX_TRACE_LENGTH = 131071;

    /**
     * findCallerIndex starts scanning at this index, so the first three frames of the captured
     * stack are never checked.
     */
    private static final int STACK_SKIP_DEPTH = 3;

    /**
     * Number of frames above the index from findCallerIndex that buildCallerTrace prints.
     */
    private static final int TRACE_DEPTH = 2;

    /**
     * False by default, so nothing is logged and no method trace starts until setDebug(true) is
     * called; shared by every caller in the process.
     */
    private static boolean enabled;
    /**
     * Prefix of every logcat tag and base name of the trace file; setTag changes it for all later
     * calls.
     */
    private static String tag = "FilePicker";

    public static boolean isDebug() {
        return enabled;
    }

    public static void setDebug(boolean enabled) {
        FilePickerLogger.enabled = enabled;
    }

    public static void debug(Object obj, String message) {
        String name = obj.getClass().getSimpleName();

        logDebug(name, message);
    }

    public static void debug(String message) {
        String name = "";

        logDebug(name, message);
    }

    /**
     * The tag is the prefix plus '-' and the name when the name has non-whitespace text, e.g.
     * 'FilePicker-BrowserActivity'; an empty name gives just 'FilePicker'. The caller trace goes
     * into the message body, not the tag, and the other log* methods build their output the same
     * way.
     */
    public static void logDebug(String name, String message) {
        if (enabled)
            Log.d(tag + ((name != null && name.trim().length() != 0) ? "-" : "") + name,
                    message + buildCallerTrace());
    }

    public static void verbose(Object obj, String message) {
        String name = obj.getClass().getSimpleName();

        logVerbose(name, message);
    }

    public static void verbose(String message) {
        String name = "";

        logVerbose(name, message);
    }

    public static void logVerbose(String name, String message) {
        if (enabled)
            Log.v(tag + ((name != null && name.trim().length() != 0) ? "-" : "") + name,
                    message + buildCallerTrace());
    }

    /**
     * Logs the whole stack trace text of e at warn level, tagged with the object's class name and
     * followed by the caller trace.
     */
    public static void warn(Object obj, Throwable e) {
        String name = obj.getClass().getSimpleName();

        logWarn(name, stackTraceToString(e));
    }

    public static void warn(Object obj, String message) {
        String name = obj.getClass().getSimpleName();

        logWarn(name, message);
    }

    public static void warn(String message) {
        String name = "";

        logWarn(name, message);
    }

    public static void logWarn(String name, String message) {
        if (enabled)
            Log.w(tag + ((name != null && name.trim().length() != 0) ? "-" : "") + name,
                    message + buildCallerTrace());
    }

    public static void error(Object obj, Throwable e) {
        String name = obj.getClass().getSimpleName();

        logError(name, stackTraceToString(e));
    }

    public static void error(Object obj, String message) {
        String name = obj.getClass().getSimpleName();

        logError(name, message);
    }

    public static void error(String message) {
        String name = "";

        logError(name, message);
    }


    /**
     * No name is passed, so the tag is the bare prefix.
     */
    public static void errorStackTrace(Throwable e) {
        error(stackTraceToString(e));
    }

    public static void warnStackTrace(Throwable e) {
        warn(stackTraceToString(e));
    }

    public static void logError(String name, String message) {
        if (enabled)
            Log.e(tag + ((name != null && name.trim().length() != 0) ? "-" : "") + name,
                    message + buildCallerTrace());
    }

    public static String getTag() {
        return tag;
    }

    /**
     * Writes '<tag>.trace' to the root of external storage, e.g. FilePicker.trace with the default
     * tag; the file is completed by a later stopTracing call.
     */
    public static void startTracing() {
        if (enabled)
            Debug.startMethodTracing(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                    + tag + ".trace");
    }

    public static void stopTracing() {
        if (enabled)
            Debug.stopMethodTracing();
    }

    public static void setTag(String tag) {
        FilePickerLogger.tag = tag;
    }

    /**
     * Captures printStackTrace output, including any cause chain, as a string.
     */
    public static String stackTraceToString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        String stackTrace = sw.toString();

        // Example: a 200000-character trace keeps its first 131047 characters and gains the
        // 24-character marker, 131071 in total.
        if (stackTrace.length() > MAX_TRACE_LENGTH) {
            stackTrace = stackTrace.substring(0, MAX_TRACE_LENGTH - 24) + " [stack trace too large]";
        }

        pw.close();

        return stackTrace;
    }

    /**
     * Returns one less than the index of the first frame, from STACK_SKIP_DEPTH on, whose class is
     * not this logger, so the caller begins just above the result. Example: logger frames at 3 to
     * 5 and a caller at 6 give 5; -1 if no scanned frame belongs to another class.
     */
    private static int findCallerIndex(StackTraceElement[] stack) {
        int length = stack.length;
        for (int i = STACK_SKIP_DEPTH; i < length; i++) {
            if (!stack[i].getClassName().equals(FilePickerLogger.class.getName())) {
                return i - 1;
            }
        }
        return -1;
    }

    /**
     * Keeps the text after the last dot, e.g. 'a.b.LoginActivity' becomes 'LoginActivity'; a name
     * with no dot is kept whole because lastIndexOf gives -1.
     */
    private static String simplifyClassName(String className) {
        return className.substring(className.lastIndexOf(".") + 1);
    }

    /**
     * Prints up to TRACE_DEPTH frames above callerIndex, outermost first, each line as '\n
     * Class.method (File.java:42)' and indented four spaces more than the one before. With
     * callerIndex 5 it prints frame 7, then frame 6. Any exception is logged and an empty string
     * returned, so the message itself still gets logged.
     */
    private static String buildCallerTrace() {
        try {
            int callerIndex;
            final StackTraceElement stackTraceRoot[] = Thread.currentThread().getStackTrace();

            callerIndex = findCallerIndex(stackTraceRoot);

            StringBuilder sb = new StringBuilder();

            int depth = TRACE_DEPTH;
            String padding = "    ";

            // Shrinks depth near the end of the stack: with 7 frames and callerIndex 6, depth
            // becomes 0 and nothing is printed.
            if (depth + callerIndex > stackTraceRoot.length) {
                depth = stackTraceRoot.length - callerIndex - 1;
            }

            while (depth > 0) {
                int index = callerIndex + depth;
                if (index < stackTraceRoot.length) {
                    sb.append("\n").append(padding).append(
                            simplifyClassName(stackTraceRoot[index].getClassName())).append(".").append(
                            stackTraceRoot[index].getMethodName()).append(" ").append("(").append(
                            stackTraceRoot[index].getFileName()).append(":").append(
                            stackTraceRoot[index].getLineNumber()).append(")");
                    // Each later line is indented deeper, marking frames closer to the logging
                    // call.
                    padding += "    ";
                }
                depth--;
            }

            return sb.toString();
        } catch (Exception e) {
            // Goes straight to Log with the tag, whatever the enabled flag says.
            Log.w(tag, e);
        }
        return "";
    }
}
