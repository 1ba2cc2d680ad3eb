/*
 * Static column descriptors for the switch_account table. SwitchAccount_Adapter uses them, and
 * queries use them to name SwitchAccount columns. getProperty maps a column name, quoted or not,
 * to its descriptor and rejects unknown names.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class SwitchAccount_Table {
    public static final Property<String> saveTime = new Property<>(SwitchAccount.class, "saveTime");
    public static final Property<String> account = new Property<>(SwitchAccount.class, "account");
    public static final Property<String> password = new Property<>(SwitchAccount.class, "password");
    public static final Property<String> company = new Property<>(SwitchAccount.class, "company");
    public static final Property<String> formAccount = new Property<>(SwitchAccount.class, "formAccount");

    /**
     * Lets a content provider resolve a column name through the same lookup as getProperty.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return SwitchAccount_Table.getProperty(columnName);
        }
    };

    public static final IProperty[] getAllColumnProperties() {
        // Kept in table column order: saveTime, account, password, company, formAccount.
        return new IProperty[]{saveTime, account, password, company, formAccount};
    }

    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded adds backticks when they are missing, so "saveTime" and "`saveTime`" both
        // become "`saveTime`" and hit the same case.
        String str = QueryBuilder.quoteIfNeeded(columnName);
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
        // The second switch turns the index from the first switch into its descriptor. Index 2,
        // for example, returns password.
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
        // Reached for any name that matches none of the five columns, including a different letter
        // case, since the string switch is case-sensitive.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
    }
}
