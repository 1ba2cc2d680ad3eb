package com.sk.weichat.ui.message.multi;

/**
 * A group settings screen as its dialogs see it: the chat mode picked (0 to 3, tell the group when
 * notify) and a confirmed action.
 */
public interface GroupManager {

    void setChatMode(int mode, boolean notify);

    void onSelectionConfirmed();
}
