/*
 * Exercises the user DAO. It looks users up by mobile and by webchat, counts an org's users inside
 * and outside a set of selected userIds, and upgrades a version-11 database that lacks the WEBCHAT
 * column.
 */
package com.sk.weichat.emoa.data.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.sk.weichat.emoa.data.db.DbConfig;
import com.sk.weichat.emoa.data.entity.ContactsUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ContactsUserDaoTest {

    private final ContactsUserDao dao = new ContactsUserDao();

    private ContactsUser user(String id, String name, String mobile, String orgFullId) {
        ContactsUser user = new ContactsUser();
        user.setId(id);
        // The userId is derived as "u" plus the id, so id "1" gives "u1", which is what the
        // selected sets below match.
        user.setUserId("u" + id);
        user.setName(name);
        user.setMobile(mobile);
        user.setOrgFullId(orgFullId);
        return user;
    }

    @Test
    public void aCallerIsFoundByMobileAndAChangedMobileReplacesTheOldOne() {
        dao.insert(user("1", "张三", "13900000001", "R1-D2"));
        dao.insert(user("2", "李四", "13900000002", "R1-D3"));

        assertEquals("张三", dao.getByMobile("13900000001").getName());

        ContactsUser moved = dao.getByMobile("13900000002");
        moved.setMobile("13900000009");
        dao.update(moved);

        // After the update the old mobile finds nothing, so the row was changed in place and no
        // second row was added.
        assertNull(dao.getByMobile("13900000002"));
        assertEquals("李四", dao.getByMobile("13900000009").getName());
    }

    @Test
    public void selectedAndUnselectedUsersOfAnOrgAreCountedApart() {
        dao.insert(user("1", "a", "1", "R1-D2"));
        dao.insert(user("2", "b", "2", "R1-D2-D5"));
        dao.insert(user("3", "c", "3", "R1-D2"));
        dao.insert(user("4", "d", "4", "R1-D3"));
        Set<String> selected = new HashSet<>(Arrays.asList("u1", "u4"));

        // Users 1 and 3 are at R1-D2 and user 2 is at R1-D2-D5, which gives 3; user 4 under R1-D3
        // is excluded.
        assertEquals(3, dao.countByOrgFullId("R1-D2"));
        // Of u1 and u4, only u1 lies under R1-D2.
        assertEquals(1, dao.countByOrgFullIdAndUserIds("R1-D2", selected));
        // This is the org's 3 users minus the 1 selected one.
        assertEquals(2, dao.countByOrgFullIdAndUserIdsNotIn("R1-D2", selected));
        // findByUserIds ignores the org, so both u1 and u4 are found.
        assertEquals(2, dao.findByUserIds(selected).size());
    }

    @Test
    public void aDatabaseFromVersion11GainsTheWebchatColumn() {
        // Builds an old-schema file at the path the DAO's database uses, so the DAO's first access
        // has to upgrade it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath(DbConfig.DB_NAME + ".db"), null);
        // The adapter's creation query with the WEBCHAT column definition cut out is the
        // version-11 table.
        old.execSQL(FlowManager.getModelAdapter(ContactsUser.class).getCreationQuery().replace(",`WEBCHAT` TEXT", ""));
        old.execSQL("INSERT INTO `contacts_user`(`ID`,`NAME`,`MOBILE`) VALUES ('9','老用户','13900000009')");
        old.setVersion(11);
        // Closing the file before the DAO is first used lets the DAO open it and run the upgrade.
        old.close();

        ContactsUser user = user("1", "张三", "13900000001", "R1");
        user.setWebchat("wx-zhang");
        dao.insert(user);

        assertEquals("张三", dao.getByWebchat("wx-zhang").getName());
        // The row written before the upgrade must survive it.
        assertEquals("老用户", dao.getByMobile("13900000009").getName());
    }
}
