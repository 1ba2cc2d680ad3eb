package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.c0.j;
import com.raizlabs.android.dbflow.sql.language.u;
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
            FlowManager.b(DbConfig.class).b(
                    com.raizlabs.android.dbflow.structure.l.j.c_2.a(FlowManager.e(ContactsGroup.class))
                            .a(item).a()
            );
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    /**
     * Same error contract as save: logs the exception message and returns false instead of
     * throwing.
     */
    public boolean update(ContactsGroup item) {
        try {
            FlowManager.b(DbConfig.class).b(
                    com.raizlabs.android.dbflow.structure.l.j.c_2.c(FlowManager.e(ContactsGroup.class))
                            .a(item).a()
            );
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

    public void deleteAll() {
        try {
            u.a(ContactsGroup.class).execute();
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
            return u.a(new com.raizlabs.android.dbflow.sql.language.c0.f_2[0]).c(ContactsGroup.class).b(
                    ((j) ContactsGroup_Table.ID).d(id)
            ).s();
        } catch (Exception ignored) {
        }
        return null;
    }

    public List<ContactsGroup> getAll() {
        try {
            return u.a(new com.raizlabs.android.dbflow.sql.language.c0.f_2[0]).c(ContactsGroup.class).l();
        } catch (Exception ignored) {
        }
        // On failure this returns null, not an empty list; the same holds for getByName.
        return null;
    }

    public List<ContactsGroup> getByName(String name) {
        try {
            // The name is wrapped in % wildcards so it can match anywhere in NAME; a null name
            // becomes the text "%null%".
            return u.a(new com.raizlabs.android.dbflow.sql.language.c0.f_2[0]).c(ContactsGroup.class).b(
                    ((j) ContactsGroup_Table.NAME).b("%" + name + "%")
            ).l();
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
        // Logged before the attempt, so the id appears in the log even when the delete then fails.
        LogUtils2.log(tag, "通过ID删除某条群记录 contact_group delete id = " + id);
        try {
            u.a().c(ContactsGroup.class).b(
                    ((j) ContactsGroup_Table.ID).d(id)
            ).execute();
            // True only means no exception was thrown, not that a row with this id existed.
            return true;
        } catch (Exception e) {
            LogUtils2.log(tag, e.getMessage());
        }
        return false;
    }

}
