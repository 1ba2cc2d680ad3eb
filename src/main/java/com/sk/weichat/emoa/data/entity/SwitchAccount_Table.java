package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.d_2;
import com.raizlabs.android.dbflow.sql.language.c0.a_2;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.c0.j;

public final class SwitchAccount_Table {
    public static final j<String> saveTime = new j<>(SwitchAccount.class, "saveTime");
    public static final j<String> account = new j<>(SwitchAccount.class, "account");
    public static final j<String> password = new j<>(SwitchAccount.class, "password");
    public static final j<String> company = new j<>(SwitchAccount.class, "company");
    public static final j<String> formAccount = new j<>(SwitchAccount.class, "formAccount");

    public static final BaseContentProvider.b_2 PROPERTY_CONVERTER = new BaseContentProvider.b_2() {
        @Override
        public f_2 fromName(String columnName) {
            return SwitchAccount_Table.getProperty(columnName);
        }
    };

    public static final f_2[] getAllColumnProperties() {
        return new f_2[]{saveTime, account, password, company, formAccount};
    }

    public static a_2 getProperty(String columnName) {
        String str = d_2.j(columnName);
        int i = -1;
        switch (str) {
        case "`saveTime`":
            i = 0;
            break;
        case "`formAccount`":
            i = 4;
            break;
        case "`password`":
            i = 2;
            break;
        case "`account`":
            i = 1;
            break;
        case "`company`":
            i = 3;
            break;
        default:
            break;
        }
        switch (i) {
        case 0:
            return saveTime;
        case 1:
            return account;
        case 2:
            return password;
        case 3:
            return company;
        case 4:
            return formAccount;
        }
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
    }
}
