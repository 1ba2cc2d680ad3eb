// Stand-in for the X5 (TBS) document reader view, com.tencent.smtt.sdk.TbsReaderView: the served
// tbssdk 44286 throws "Current SDK not support TbsReaderView" from its constructor on every device.
// This plain reader shows the opened document's name and size (and a text file's text); it renders
// no office or PDF pages. Only the members the app calls.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class TbsReaderView extends FrameLayout {

    public static final String KEY_FILE_PATH = "filePath";
    public static final String KEY_TEMP_PATH = "tempPath";

    /** The document types the X5 reader opens. */
    private static final String[] TYPES = {"doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub"};

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private final ReaderCallback callback;
    private final TextView text;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
        text = new TextView(context);
        text.setPadding(24, 24, 24, 24);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Whether this document type can be opened. */
    public boolean preOpen(String type, boolean download) {
        return type != null && Arrays.asList(TYPES).contains(type.toLowerCase());
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString(KEY_FILE_PATH));
        String shown = file.getName() + "\n" + Formatter.formatFileSize(getContext(), file.length());
        if (file.getName().toLowerCase().endsWith(".txt")) {
            try {
                shown += "\n\n" + new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (Exception e) {
                shown += "\n\n" + e.getMessage();
            }
        }
        text.setText(shown);
    }

    public void onStop() {
        text.setText(null);
    }
}
