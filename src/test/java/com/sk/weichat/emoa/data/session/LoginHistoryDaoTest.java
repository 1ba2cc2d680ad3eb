/*
 * Tests the shared LoginHistoryDao instance. recordLogin keeps one entry per account, and a later
 * login overwrites that entry's password and unit. findLatest returns the most recent login, and
 * autoLogin follows a per-account preference of the latest account.
 */
package com.sk.weichat.emoa.data.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sk.weichat.emoa.data.entity.LoginHistory;
import com.sk.weichat.emoa.utils.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginHistoryDaoTest {

    private final LoginHistoryDao dao = LoginHistoryDao.getInstance();

    /** Login times are in milliseconds, so two logins need two distinct milliseconds. */
    private void login(String account, String password, String unit) throws InterruptedException {
        Thread.sleep(2);
        dao.recordLogin(account, password, unit);
    }

    @Test
    public void theLatestLoginIsFoundAndALoginAgainUpdatesItsAccount() throws InterruptedException {
        login("alice", "p1", "U1");
        login("bob", "p2", "U2");
        // Bob logged in after Alice.
        assertEquals("bob", dao.findLatest().getAccount());

        // Logging in again moves Alice to the latest entry and replaces her password and unit.
        login("alice", "p3", "U3");

        LoginHistory latest = dao.findLatest();
        assertEquals("alice", latest.getAccount());
        assertEquals("p3", latest.getPassword());
        assertEquals("U3", dao.findByAccount("alice").getUnit());
        // Bob's entry is untouched by Alice's second login.
        assertEquals("p2", dao.findByAccount("bob").getPassword());
    }

    @Test
    public void autoLoginFollowsTheSettingOfTheLatestAccount() throws InterruptedException {
        // With no login recorded yet, autoLogin is false.
        assertFalse(dao.autoLogin());
        // The preference key is autoLoginKey followed by the account name.
        PreferenceStore.putBoolean(PreferenceStore.autoLoginKey + "alice", true);

        login("alice", "p1", "U1");
        assertTrue(dao.autoLogin());

        login("bob", "p2", "U2");
        // Bob is now latest and has no flag set, so autoLogin is false again.
        assertFalse(dao.autoLogin());
    }
}
