/*
 * Maps the four options of a SelectChatModeDialog onto GroupManager.setChatMode, always passing
 * true. The order is not numeric: the second option sends mode 2 and the third sends mode 1.
 */
package com.sk.weichat.ui.message.multi;

import com.sk.weichat.view.SelectChatModeDialog;

class ChatModeListener implements SelectChatModeDialog.ChatModeCallback {
    final GroupManager manager;

    ChatModeListener(GroupManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFirstOptionSelected() {
        manager.setChatMode(0, true);
    }

    @Override
    public void onSecondOptionSelected() {
        manager.setChatMode(2, true);
    }

    @Override
    public void onThirdOptionSelected() {
        manager.setChatMode(1, true);
    }

    @Override
    public void onFourthOptionSelected() {
        manager.setChatMode(3, true);
    }
}
