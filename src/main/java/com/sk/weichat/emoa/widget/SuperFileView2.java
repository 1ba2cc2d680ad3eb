package com.sk.weichat.emoa.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * Shows a document (Office, PDF, text) in place with the X5 reader. show() asks the owner for the
 * file through OnGetFilePathListener; the owner then hands it to displayFile once it is on disk.
 * A file the reader can't open shows its name with a notice instead.
 */
public class SuperFileView2 extends FrameLayout implements TbsReaderView.ReaderCallback {

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView2 view);
    }

    private OnGetFilePathListener listener;
    private TbsReaderView readerView;

    public SuperFileView2(Context context) {
        super(context);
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
            showNotice("文件不存在");
            return;
        }
        String name = file.getName();
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
        try {
            if (readerView == null) {
                readerView = new TbsReaderView(getContext(), this);
            }
            removeAllViews();
            addView(readerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (readerView.preOpen(ext, false)) {
                Bundle bundle = new Bundle();
                bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getPath());
                bundle.putString(TbsReaderView.KEY_TEMP_PATH, getContext().getCacheDir().getPath());
                readerView.openFile(bundle);
                return;
            }
        } catch (RuntimeException e) {
            // The X5 reader core is missing or failed to start.
            readerView = null;
        }
        showNotice(name + "\n暂不支持预览此类文件");
    }

    public void onStopDisplay() {
        if (readerView != null) {
            readerView.onStop();
        }
    }

    @Override
    public void onCallBackAction(Integer action, Object args, Object result) {
    }

    private void showNotice(String text) {
        removeAllViews();
        TextView notice = new TextView(getContext());
        notice.setGravity(Gravity.CENTER);
        notice.setTextColor(Color.GRAY);
        notice.setText(text);
        addView(notice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
