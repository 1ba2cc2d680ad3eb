/*
 * Turns files chosen in a file picker into plan attachment beans and adds each one to two fragment
 * lists. attachments is the full list the adapter displays. newAttachments holds only the files
 * added in this screen. It then shows or hides the attachment list and divider depending on
 * whether any attachments exist.
 */
package com.sk.weichat.emoa.ui.main.plan;

import android.view.View;

import com.sk.weichat.emoa.data.entity.PlanDetailAttachBean;
import com.sk.weichat.emoa.ui.file.FileSelectCallback;
import com.sk.weichat.emoa.ui.file.UpFileBean;
import com.sk.weichat.ui.mucfile.FileSizeFormatter;

import java.util.List;

class PlanAttachCallback implements FileSelectCallback {
    final CreatePlanFragment fragment;

    PlanAttachCallback(CreatePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilesSelected(List<UpFileBean> files) {
        // A null or empty selection adds nothing but still falls through to the visibility update
        // below.
        if (files != null && files.size() > 0) {
            for (UpFileBean fileItem : files) {
                PlanDetailAttachBean bean = new PlanDetailAttachBean();
                // Only name, formatted size and local path are set; these beans carry no id or
                // busiDataId, unlike beans loaded from a plan.
                bean.setFileName(fileItem.file.getName());
                bean.setFileSize(FileSizeFormatter.format(fileItem.file.length()));
                bean.setFilePath(fileItem.file.getPath());
                fragment.attachments.add(bean);
                fragment.newAttachments.add(bean);
            }
        }
        // Checks the whole list, not just this batch, so earlier attachments keep the list visible
        // even when the new selection is empty.
        if (fragment.attachments.size() != 0) {
            fragment.binding.recyclerView.setVisibility(View.VISIBLE);
            fragment.binding.dividerBottom.setVisibility(View.VISIBLE);
            fragment.attachAdapter.setAttachments(fragment.attachments);
            fragment.attachAdapter.notifyDataSetChanged();
        } else {
            fragment.binding.recyclerView.setVisibility(View.GONE);
            fragment.binding.dividerBottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void onConfirm() {

    }

    @Override
    public void onCancel() {

    }
}
