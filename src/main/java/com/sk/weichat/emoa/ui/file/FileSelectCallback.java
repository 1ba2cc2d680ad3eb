/*
 * Listener for the file picker's cancel, chosen-file list and confirm steps.
 */
package com.sk.weichat.emoa.ui.file;

import java.util.List;

public interface FileSelectCallback {
    /**
     * 取消选择
     */
    void onCancel();
    /**
     * 选中的文件列表
     *
     */
    void onFilesSelected(List<UpFileBean> files);
    /**
     * 确定选择
     */
    void onConfirm();
}
