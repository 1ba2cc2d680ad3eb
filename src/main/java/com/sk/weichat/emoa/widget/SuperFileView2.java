package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.sk.weichat.emoa.utils.StorageConfig;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Shows an office document or PDF in the X5 (TBS) reader. show() asks the listener for the file,
 * which answers with displayFile once it has it (for example after a download).
 */
public class SuperFileView2 extends FrameLayout implements TbsReaderView.ReaderCallback {

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView2 view);
    }

    private OnGetFilePathListener listener;
    private TbsReaderView readerView;

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            listener.onGetFilePath(this);
        }
    }

    public void displayFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        String name = file.getName();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        onStopDisplay();
        readerView = new TbsReaderView(getContext(), this);
        addView(readerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (readerView.preOpen(ext, false)) {
            Bundle bundle = new Bundle();
            bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getPath());
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, StorageConfig.getInstance().getCachePath());
            readerView.openFile(bundle);
        }
    }

    /** Closes the document shown; call it when the screen goes away. */
    public void onStopDisplay() {
        if (readerView != null) {
            readerView.onStop();
            removeView(readerView);
            readerView = null;
        }
    }

    @Override
    public void onCallBackAction(Integer actionType, Object args, Object result) {
    }
}
