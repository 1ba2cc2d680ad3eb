package com.sk.weichat.emoa.data.session;

import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.u;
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
        SwitchAccount switchAccount = (SwitchAccount) u.a(new f_2[0]).c(SwitchAccount.class).b(SwitchAccount_Table.account.d(account)).a(SwitchAccount_Table.formAccount.d(formAccount)).s();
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
            switchAccount.setSaveTime(String.valueOf(System.currentTimeMillis()));
            switchAccount.update();
        }
    }

    public List<SwitchAccount> findByFormAccount(String formAccount) {
        return u.a(new f_2[0]).c(SwitchAccount.class).b(SwitchAccount_Table.formAccount.d(formAccount)).l();
    }

    public void removeAccount(String account, String formAccount) {
        u.a().c(SwitchAccount.class).b(SwitchAccount_Table.account.d(account)).a(SwitchAccount_Table.formAccount.d(formAccount)).execute();
    }
}
