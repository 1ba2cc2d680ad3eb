package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.d_2;
import com.raizlabs.android.dbflow.sql.language.c0.a_2;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.c0.j;

public final class DocCategory_Table {
    public static final j<Long> ID = new j<>(DocCategory.class, "ID");
    public static final j<Integer> ORDER;
    public static final BaseContentProvider.b_2 PROPERTY_CONVERTER = new BaseContentProvider.b_2() {
        @Override
        public f_2 fromName(String str) {
            return DocCategory_Table.getProperty(str);
        }
    };
    public static final j<String> CMD_CODE = new j<>(DocCategory.class, "CMD_CODE");
    public static final j<String> DESCRIBE = new j<>(DocCategory.class, "DESCRIBE");
    public static final j<Boolean> IS_SHOW = new j<>(DocCategory.class, "IS_SHOW");

    static {
        // ORDER is assigned here, after the other fields, so it is still null while the earlier
        // static initializers run. Nothing run from them may read it.
        j<Integer> orderProperty = new j<>(DocCategory.class, "ORDER");
        ORDER = orderProperty;
    }

    public static a_2 getProperty(String str) {
        int index;
        String quotedName = d_2.j(str);
        // The indexes match positions in getAllColumnProperties: ID 0, CMD_CODE 1, DESCRIBE 2,
        // IS_SHOW 3, ORDER 4. Any other name throws IllegalArgumentException.
        switch (quotedName) {
            case "`ID`":
                index = 0;
                break;
            case "`ORDER`":
                index = 4;
                break;
            case "`CMD_CODE`":
                index = 1;
                break;
            case "`DESCRIBE`":
                index = 2;
                break;
            case "`IS_SHOW`":
                index = 3;
                break;
            default:
                index = -1;
                break;
        }
        if (index == 0) {
            return ID;
        }
        if (index == 1) {
            return CMD_CODE;
        }
        if (index == 2) {
            return DESCRIBE;
        }
        if (index == 3) {
            return IS_SHOW;
        }
        if (index == 4) {
            return ORDER;
        }
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }

    /**
     * Returns a new array on each call, in table column order, so a caller can modify it without
     * affecting others.
     */
    public static final f_2[] getAllColumnProperties() {
        return new f_2[]{ID, CMD_CODE, DESCRIBE, IS_SHOW, ORDER};
    }
}
