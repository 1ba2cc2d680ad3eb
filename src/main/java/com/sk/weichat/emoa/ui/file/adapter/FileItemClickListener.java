/*
 * Callbacks for a tap on a file row or on one of its child views, with the row position.
 */
package com.sk.weichat.emoa.ui.file.adapter;

import com.sk.weichat.emoa.ui.file.UpFileBean;

public interface FileItemClickListener {
    public void onFileItemClick(UpFileBean file, int position);

    public void onFileItemChildClick(UpFileBean upFileBean, int operateFlag, int position);
}
