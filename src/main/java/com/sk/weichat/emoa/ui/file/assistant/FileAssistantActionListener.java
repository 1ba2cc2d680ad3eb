/*
 * Callbacks a host implements to react to select-all toggling, cancelling and deleting.
 */
package com.sk.weichat.emoa.ui.file.assistant;

public interface FileAssistantActionListener{
    void onSelectAll(boolean isChecked);
    void onCancel();
    void onDelete();
}
