/*
 * Forwards the confirm button of a SelectionFrame to GroupManager.onSelectionConfirmed;
 * cancelClick has no action.
 */
package com.sk.weichat.ui.message.multi;

import com.sk.weichat.view.SelectionFrame;

class SelectionFrameListener implements SelectionFrame.OnConfirmCancelListener {
    final GroupManager manager;

    SelectionFrameListener(GroupManager manager) {
        this.manager = manager;
    }

    @Override
    public void confirmClick() {
        manager.onSelectionConfirmed();
    }

    @Override
    public void cancelClick() {

    }
}
