package com.sk.weichat.emoa.data.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.sk.weichat.emoa.data.entity.ContactsUser;

/**
 * Passes SQLiteType.TEXT and the name WEBCHAT for the ContactsUser model.
 */
public class ContactsUserAdapter extends com.raizlabs.android.dbflow.sql.g.a_2<ContactsUser> {

    public ContactsUserAdapter(Class<ContactsUser> modelClass) {
        super(modelClass);
        a(SQLiteType.TEXT, "WEBCHAT");
    }
}
