/*
 * Keeps group records in the local DBFlow database under DbConfig. Single-row save and update run
 * in their own transactions and return a success flag. Lookups by id or name return null when the
 * query throws, and the bulk delete then does nothing. The update path uses DBFlow's update
 * builder, so it only changes rows that already exist, while save also inserts a missing row.
 */
package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.transaction.FastStoreModelTransaction;
import com.sk.weichat.emoa.data.db.DbConfig;
import com.sk.weichat.emoa.data.entity.ContactsGroup;
import com.sk.weichat.emoa.data.entity.ContactsGroup_Table;
import com.sk.weichat.emoa.utils.LogUtils2;

import java.util.List;

/**
 * 群 DAO
 */
public class ContactsGroupDao {

    private final String tag = ContactsGroupDao.class.getSimpleName();

    public boolean save(ContactsGroup item) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(
                    FastStoreModelTransaction.saveBuilder(FlowManager.getModelAdapter(ContactsGroup.class))
                            .add(item).build()
            );
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    /**
     * Update-only write: a group not yet in the table is not inserted here; save is the path that
     * inserts.
     */
    public boolean update(ContactsGroup item) {
        try {
            FlowManager.getDatabase(DbConfig.class).executeTransaction(
                    FastStoreModelTransaction.updateBuilder(FlowManager.getModelAdapter(ContactsGroup.class))
                            .add(item).build()
            );
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public void deleteAll() {
        try {
            SQLite.delete(ContactsGroup.class).execute();
        } catch (Exception ignored) {
        }
    }

    /**
     * 通过群ID查询某条群记录
     *
     * @param id 群id
     */
    public ContactsGroup getById(String id) {
        try {
            return SQLite.select().from(ContactsGroup.class).where(
                    ((Property) ContactsGroup_Table.ID).eq(id)
            ).querySingle();
        } catch (Exception ignored) {
        }
        return null;
    }

    public List<ContactsGroup> getAll() {
        try {
            return SQLite.select().from(ContactsGroup.class).queryList();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Substring match: the name is wrapped in % on both sides, so "dev" finds both "Dev Team" and
     * "Mobile dev", since SQLite's LIKE ignores case for ASCII letters. Returns null on failure.
     */
    public List<ContactsGroup> getByName(String name) {
        try {
            return SQLite.select().from(ContactsGroup.class).where(
                    ((Property) ContactsGroup_Table.NAME).like("%" + name + "%")
            ).queryList();
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * 通过群ID删除某条群记录
     *
     * @param id 群id
     */
    public boolean deleteById(String id) {
        // The id is logged before the delete runs, so the log entry appears even when the delete
        // fails.
        LogUtils2.log(tag, "通过ID删除某条群记录 contact_group delete id = " + id);
        try {
            SQLite.delete().from(ContactsGroup.class).where(
                    ((Property) ContactsGroup_Table.ID).eq(id)
            ).execute();
            // True only means the statement ran without throwing; it is also returned when no row
            // had this id.
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

}
