/*
 * The constructor wires the whole database. It queues the two column migrations under version 12,
 * then registers one model adapter per table with both this definition and the holder. Name and
 * version are read from DbConfig, and getAssociatedDatabaseClassFile ties this definition to that
 * class.
 */
package com.sk.weichat.emoa.data.db;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.sk.weichat.emoa.data.entity.AppInfo_Adapter;
import com.sk.weichat.emoa.data.entity.ContactPublicTel_Adapter;
import com.sk.weichat.emoa.data.entity.ContactsCompany_Adapter;
import com.sk.weichat.emoa.data.entity.ContactsGroup;
import com.sk.weichat.emoa.data.entity.ContactsGroup_Adapter;
import com.sk.weichat.emoa.data.entity.ContactsOrg_Adapter;
import com.sk.weichat.emoa.data.entity.ContactsUser;
import com.sk.weichat.emoa.data.entity.ContactsUser_Adapter;
import com.sk.weichat.emoa.data.entity.DocCategory_Adapter;
import com.sk.weichat.emoa.data.entity.DownloadInfo_Adapter;
import com.sk.weichat.emoa.data.entity.LoginHistory_Adapter;
import com.sk.weichat.emoa.data.entity.SwitchAccount_Adapter;

/**
 * The database definition DBFlow's annotation processor writes for DbConfig ("solvimex_db",
 * version 12): its ten tables and the two column migrations, which run on an upgrade to version 12.
 */
public final class DbConfig_Database extends DatabaseDefinition {

    public DbConfig_Database(DatabaseHolder holder) {
        // Both migrations share version 12 and are added in this order, ContactsGroup before
        // ContactsUser.
        addMigration(12, new ContactsGroupAdapter(ContactsGroup.class));
        addMigration(12, new ContactsUserAdapter(ContactsUser.class));
        // Each adapter receives this definition as its owner; a table whose adapter is not added
        // here is not part of this database.
        addModelAdapter(new AppInfo_Adapter(holder, this), holder);
        addModelAdapter(new ContactPublicTel_Adapter(holder, this), holder);
        addModelAdapter(new ContactsCompany_Adapter(holder, this), holder);
        addModelAdapter(new ContactsGroup_Adapter(holder, this), holder);
        addModelAdapter(new ContactsOrg_Adapter(holder, this), holder);
        addModelAdapter(new ContactsUser_Adapter(holder, this), holder);
        addModelAdapter(new DocCategory_Adapter(holder, this), holder);
        addModelAdapter(new DownloadInfo_Adapter(holder, this), holder);
        addModelAdapter(new LoginHistory_Adapter(holder, this), holder);
        addModelAdapter(new SwitchAccount_Adapter(holder, this), holder);
    }

    @Override
    public Class<?> getAssociatedDatabaseClassFile() {
        return DbConfig.class;
    }

    @Override
    public String getDatabaseName() {
        return DbConfig.DB_NAME;
    }

    @Override
    public int getDatabaseVersion() {
        // Upgrading from any version below 12 runs the two migrations registered above.
        return DbConfig.DB_VERSION;
    }
}
