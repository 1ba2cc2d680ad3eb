/*
 * DBFlow migration that, when applied, adds a TEXT column named WEBCHAT to the ContactsUser table.
 */
package com.sk.weichat.emoa.data.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.sk.weichat.emoa.data.entity.ContactsUser;

public class ContactsUserAdapter extends AlterTableMigration<ContactsUser> {

    public ContactsUserAdapter(Class<ContactsUser> modelClass) {
        super(modelClass);
        addColumn(SQLiteType.TEXT, "WEBCHAT");
    }
}
