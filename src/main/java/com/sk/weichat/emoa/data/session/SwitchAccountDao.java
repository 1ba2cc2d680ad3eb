/*
 * Remembers accounts that can be switched to, grouped under the formAccount they were saved from,
 * in the SwitchAccount table behind a lazily created singleton. A row is identified by the account
 * and formAccount pair: saveAccount inserts or updates that pair, findByFormAccount lists every
 * account saved under one formAccount, and removeAccount deletes one pair.
 */
package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.sk.weichat.emoa.data.entity.SwitchAccount;
import com.sk.weichat.emoa.data.entity.SwitchAccount_Table;

import java.util.List;

public class SwitchAccountDao {

    private static SwitchAccountDao instance;

    private SwitchAccountDao() {
    }

    public static SwitchAccountDao getInstance() {
        if (instance == null) {
            instance = new SwitchAccountDao();
        }
        return instance;
    }

    public void saveAccount(String account, String password, String company, String formAccount) {
        SwitchAccount switchAccount = SQLite.select().from(SwitchAccount.class).where(SwitchAccount_Table.account.eq(account)).and(SwitchAccount_Table.formAccount.eq(formAccount)).querySingle();
        // The save time is set only when the pair is first stored; later saves replace password
        // and company but leave saveTime as it was.
        if (switchAccount == null) {
            switchAccount = new SwitchAccount();
            switchAccount.setAccount(account);
            switchAccount.setPassword(password);
            switchAccount.setCompany(company);
            switchAccount.setFormAccount(formAccount);
            switchAccount.setSaveTime(String.valueOf(System.currentTimeMillis()));
            switchAccount.save();
        } else {
            switchAccount.setPassword(password);
            switchAccount.setAccount(account);
            switchAccount.setCompany(company);
            switchAccount.setFormAccount(formAccount);
            switchAccount.update();
        }
    }

    public List<SwitchAccount> findByFormAccount(String formAccount) {
        return SQLite.select().from(SwitchAccount.class).where(SwitchAccount_Table.formAccount.eq(formAccount)).queryList();
    }

    public void removeAccount(String account, String formAccount) {
        SQLite.delete().from(SwitchAccount.class).where(SwitchAccount_Table.account.eq(account)).and(SwitchAccount_Table.formAccount.eq(formAccount)).execute();
    }
}
