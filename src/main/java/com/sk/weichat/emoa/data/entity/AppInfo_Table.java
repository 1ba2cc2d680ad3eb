package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.d_2;
import com.raizlabs.android.dbflow.sql.language.c0.a_2;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.c0.h_2;
import com.raizlabs.android.dbflow.sql.language.c0.j;

/**
 * Column handles for app_info, one for each column in AppInfo_Adapter.getCreationQuery.
 */
public final class AppInfo_Table {
    public static final j<Long> keyID;
    public static final j<String> APP_CODE;
    public static final j<String> APP_NAME;
    public static final h_2 CAN_USE_CLIENT;
    public static final h_2 CAN_USE_SYS;
    public static final j<String> CREATE_TIME;
    public static final j<String> FILE_NAME;
    public static final j<String> H5_URL;
    public static final j<String> APP_ID;
    public static final j<String> MEMO;
    public static final h_2 STATUS;
    public static final j<String> UPDATE_TIME;
    public static final h_2 APP_TYPE;
    public static final j<Boolean> IS_SHOW;
    public static final j<Integer> ORDER;
    public static final j<String> DEPARTMENT_CODE;
    /**
     * Resolves names through getProperty, so an unknown name throws the same
     * IllegalArgumentException.
     */
    public static final BaseContentProvider.b_2 PROPERTY_CONVERTER = new BaseContentProvider.b_2() {
        public f_2 fromName(String propertyName) {
            return AppInfo_Table.getProperty(propertyName);
        }
    };

    /**
     * Same order as the columns in getCompiledStatementQuery, with keyID first. A new array is
     * built on each call.
     */
    public static final f_2[] getAllColumnProperties() {
        return new f_2[]{keyID, APP_CODE, APP_NAME, CAN_USE_CLIENT, CAN_USE_SYS, CREATE_TIME, FILE_NAME, H5_URL, APP_ID, MEMO, STATUS, UPDATE_TIME, APP_TYPE, IS_SHOW, ORDER, DEPARTMENT_CODE};
    }

    /**
     * The cases list each column name wrapped in backticks. Field names such as "id" or "order" do
     * not match, and any unmatched name throws IllegalArgumentException.
     */
    public static a_2 getProperty(String columnName) {
        switch(d_2.j(columnName)) {
            case "`keyID`":
                return keyID;
            case "`APP_CODE`":
                return APP_CODE;
            case "`APP_NAME`":
                return APP_NAME;
            case "`CAN_USE_CLIENT`":
                return CAN_USE_CLIENT;
            case "`CAN_USE_SYS`":
                return CAN_USE_SYS;
            case "`CREATE_TIME`":
                return CREATE_TIME;
            case "`FILE_NAME`":
                return FILE_NAME;
            case "`H5_URL`":
                return H5_URL;
            case "`APP_ID`":
                return APP_ID;
            case "`MEMO`":
                return MEMO;
            case "`STATUS`":
                return STATUS;
            case "`UPDATE_TIME`":
                return UPDATE_TIME;
            case "`APP_TYPE`":
                return APP_TYPE;
            case "`IS_SHOW`":
                return IS_SHOW;
            case "`ORDER`":
                return ORDER;
            case "`DEPARTMENT_CODE`":
                return DEPARTMENT_CODE;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
        }
    }

    static {
        // Each name here must match the column in getCreationQuery exactly, including case.
        keyID = new j(AppInfo.class, "keyID");
        APP_CODE = new j(AppInfo.class, "APP_CODE");
        APP_NAME = new j(AppInfo.class, "APP_NAME");
        CAN_USE_CLIENT = new h_2(AppInfo.class, "CAN_USE_CLIENT");
        CAN_USE_SYS = new h_2(AppInfo.class, "CAN_USE_SYS");
        CREATE_TIME = new j(AppInfo.class, "CREATE_TIME");
        FILE_NAME = new j(AppInfo.class, "FILE_NAME");
        H5_URL = new j(AppInfo.class, "H5_URL");
        APP_ID = new j(AppInfo.class, "APP_ID");
        MEMO = new j(AppInfo.class, "MEMO");
        STATUS = new h_2(AppInfo.class, "STATUS");
        UPDATE_TIME = new j(AppInfo.class, "UPDATE_TIME");
        APP_TYPE = new h_2(AppInfo.class, "APP_TYPE");
        IS_SHOW = new j(AppInfo.class, "IS_SHOW");
        ORDER = new j(AppInfo.class, "ORDER");
        DEPARTMENT_CODE = new j(AppInfo.class, "DEPARTMENT_CODE");
    }
}
