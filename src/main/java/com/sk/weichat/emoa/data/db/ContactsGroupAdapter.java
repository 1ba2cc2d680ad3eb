/*
 * DBFlow migration that, when applied, adds a TEXT column named groupPhotoUrl to the ContactsGroup
 * table.
 */
package com.sk.weichat.emoa.data.db;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.sk.weichat.emoa.data.entity.ContactsGroup;

public class ContactsGroupAdapter extends AlterTableMigration<ContactsGroup> {

    public ContactsGroupAdapter(Class<ContactsGroup> modelClass) {
        super(modelClass);
        addColumn(SQLiteType.TEXT, "groupPhotoUrl");
    }
}
