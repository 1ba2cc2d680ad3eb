/*
 * Keeps each owner's address-book contacts in the Contact table through an ORMLite Dao held by a
 * lazily created singleton; saveContacts rewrites the whole set for one owner.
 */
package com.sk.weichat.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.Contact;
import com.sk.weichat.manager.DbHelper;

import java.sql.SQLException;
import java.util.List;

/**
 * The signed-in user's address-book contacts that use the server.
 */
public class ContactDao {

    private static ContactDao instance;
    private final Dao<Contact, Integer> dao;

    private ContactDao() {
        try {
            dao = DaoManager.createDao(DbHelper.getInstance(MyApplication.getContext()).getConnectionSource(), Contact.class);
        } catch (SQLException e) {
            // getInstance then throws while instance stays null, so a later call tries again.
            throw new IllegalStateException(e);
        }
    }

    public static synchronized ContactDao getInstance() {
        if (instance == null) {
            instance = new ContactDao();
        }
        return instance;
    }

    /**
     * Replaces the owner's contacts with the given list.
     */
    public void saveContacts(String ownerId, List<Contact> contacts) {
        try {
            DeleteBuilder<Contact, Integer> db = dao.deleteBuilder();
            // Deletes before creating, with no transaction. If a create fails, the remaining
            // contacts are skipped, the old ones are already gone, and the error is only logged.
            db.where().eq("ownerId", ownerId);
            db.delete();
            if (contacts != null) {
                for (Contact contact : contacts) {
                    // Each contact is stamped with the owner so the next delete finds it. A null
                    // list only clears that owner's contacts.
                    contact.setOwnerId(ownerId);
                    dao.create(contact);
                }
            }
        } catch (SQLException e) {
            AppLog.error("保存通讯录失败", e);
        }
    }
}
