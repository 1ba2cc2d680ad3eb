/*
 * Stores files picked in the file chooser as attachment entries on the task-create fragment and
 * refreshes its attachment list. onFilesSelected appends to the fragment's attachments list, which
 * the fragment and its adapter share. It then shows or hides the memberList view and divider
 * depending on whether any attachment exists. Confirm and cancel do nothing.
 */
package com.sk.weichat.emoa.ui.main.task;

import android.view.View;

import com.sk.weichat.emoa.data.entity.PlanDetailAttachBean;
import com.sk.weichat.emoa.ui.file.FileSelectCallback;
import com.sk.weichat.emoa.ui.file.UpFileBean;
import com.sk.weichat.ui.mucfile.FileSizeFormatter;

import java.util.List;

class AttachmentUploadCallback implements FileSelectCallback {

  final TaskCreateFragment fragment;

  AttachmentUploadCallback(TaskCreateFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFilesSelected(List<UpFileBean> files) {
    // A null or empty selection adds nothing, but the visibility update below still runs, so
    // attachments already added stay shown.
    if (files != null && files.size() > 0) {
      PlanDetailAttachBean file;
      for (UpFileBean uploadFile : files) {
        file = new PlanDetailAttachBean();
        file.setFileName(uploadFile.file.getName());
        file.setFileSize(
            FileSizeFormatter.formatFileSize(uploadFile.file.length()));
        file.setFilePath(uploadFile.file.getPath());
        fragment.attachments.add(file);
      }
    }

    if (fragment.attachments.size() != 0) {
      fragment.binding.memberList.setVisibility(View.VISIBLE);
      fragment.binding.divider2.setVisibility(View.VISIBLE);
      fragment.attachAdapter.setAttachments(fragment.attachments);
      fragment.attachAdapter.notifyDataSetChanged();
    } else {
      fragment.binding.memberList.setVisibility(View.GONE);
      fragment.binding.divider2.setVisibility(View.GONE);
    }
  }

  @Override
  public void onConfirm() {

  }

  @Override
  public void onCancel() {

  }
}
