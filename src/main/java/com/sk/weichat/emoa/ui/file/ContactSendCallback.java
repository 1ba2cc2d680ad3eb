/*
 * Callback for sending to contacts: a send has started, a file was sent, contacts were chosen, and
 * contacts were forwarded.
 */
package com.sk.weichat.emoa.ui.file;

import com.sk.weichat.emoa.data.entity.ContactsUser;

import java.io.File;
import java.util.List;

public interface ContactSendCallback {
    void onSendStart();

    /**
     * @param file 文件<br>
     */
    void onFileSent(File file);

    /**
     * 选择联系人完成
     *
     * @param contactsUsers 选中的联系人<br>
     */
    void onContactsSelected(List<ContactsUser> contactsUsers);

    void onContactsForwarded(List<ContactsUser> messages);
}
