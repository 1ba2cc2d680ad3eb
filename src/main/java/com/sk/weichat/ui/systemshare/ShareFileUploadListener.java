/*
 * Adapts the file picker callback to ShareFileActivity. Only the first file of a selection is
 * passed to handleSharedFile; confirm and cancel do nothing.
 */
package com.sk.weichat.ui.systemshare;

import com.sk.weichat.emoa.ui.file.FileSelectCallback;
import com.sk.weichat.emoa.ui.file.UpFileBean;

import java.util.List;

class ShareFileUploadListener implements FileSelectCallback
{
    final ShareFileActivity activity;

    ShareFileUploadListener(ShareFileActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onFilesSelected(List<UpFileBean> files) {
        // Null or empty selections are ignored, and any files after the first are dropped.
        if(files!=null && files.size()>0){
            UpFileBean upFileBean = files.get(0);
            activity.handleSharedFile(upFileBean.file);
        }
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onCancel() {

    }
}
