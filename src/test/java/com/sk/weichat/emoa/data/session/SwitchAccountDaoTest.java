/*
 * Tests saved switchable accounts, grouped by the owner passed last to saveAccount and queried
 * with findByFormAccount. Saving an account again for the same owner updates its row instead of
 * adding one, and removeAccount deletes only that owner's row for the account.
 */
package com.sk.weichat.emoa.data.session;

import static org.junit.Assert.assertEquals;

import com.sk.weichat.emoa.data.entity.SwitchAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwitchAccountDaoTest {

    private final SwitchAccountDao dao = SwitchAccountDao.getInstance();

    /** The key is the save time in milliseconds, so two saves need two distinct milliseconds. */
    private void save(String account, String password, String company, String owner) throws InterruptedException {
        Thread.sleep(2);
        dao.saveAccount(account, password, company, owner);
    }

    @Test
    public void savingAnAccountAgainUpdatesItsPassword() throws InterruptedException {
        save("13800000001", "old", "Acme", "owner");
        save("13800000002", "pw2", "Acme", "owner");
        // This re-saves 13800000001, so the list stays at two rows with the new password and
        // company.
        save("13800000001", "new", "Acme Ltd", "owner");

        List<SwitchAccount> accounts = dao.findByFormAccount("owner");
        assertEquals(2, accounts.size());
        // The test picks the row by account because it does not rely on the order of the list.
        SwitchAccount first = accounts.get(0).getAccount().equals("13800000001") ? accounts.get(0) : accounts.get(1);
        assertEquals("new", first.getPassword());
        assertEquals("Acme Ltd", first.getCompany());
    }

    @Test
    public void removeAccountDropsOnlyThatAccountOfTheOwner() throws InterruptedException {
        save("13800000001", "pw", "Acme", "owner");
        save("13800000002", "pw", "Acme", "owner");
        // The same account under another owner is a separate row.
        save("13800000001", "pw", "Acme", "other");

        dao.removeAccount("13800000001", "owner");

        assertEquals(1, dao.findByFormAccount("owner").size());
        assertEquals("13800000002", dao.findByFormAccount("owner").get(0).getAccount());
        // The other owner's copy of the removed account remains.
        assertEquals(1, dao.findByFormAccount("other").size());
    }
}
