package com.sk.weichat.emoa.data.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.sk.weichat.emoa.data.entity.ContactsGroup;

/**
 * Passes SQLiteType.TEXT and the name groupPhotoUrl for the ContactsGroup model.
 */
public class ContactsGroupAdapter extends com.raizlabs.android.dbflow.sql.g.a_2<ContactsGroup> {

    public ContactsGroupAdapter(Class<ContactsGroup> modelClass) {
        super(modelClass);
        a(SQLiteType.TEXT, "groupPhotoUrl");
    }
}
