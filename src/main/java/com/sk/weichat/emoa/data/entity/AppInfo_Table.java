/*
 * Holds DBFlow property descriptors for each column of the app_info table, used to build typed
 * queries and to resolve column names back to properties. The descriptors are created once in the
 * static initializer; getProperty and the content-provider converter map names to them, and
 * getAllColumnProperties lists them in table column order.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AppInfo_Table {
    public static final Property<Long> keyID;
    public static final Property<String> APP_CODE;
    public static final Property<String> APP_NAME;
    public static final IntProperty CAN_USE_CLIENT;
    public static final IntProperty CAN_USE_SYS;
    public static final Property<String> CREATE_TIME;
    public static final Property<String> FILE_NAME;
    public static final Property<String> H5_URL;
    public static final Property<String> APP_ID;
    public static final Property<String> MEMO;
    public static final IntProperty STATUS;
    public static final Property<String> UPDATE_TIME;
    public static final IntProperty APP_TYPE;
    /**
     * Declared as a Boolean property, while the adapter writes this column as integer 1 or 0.
     */
    public static final Property<Boolean> IS_SHOW;
    public static final Property<Integer> ORDER;
    public static final Property<String> DEPARTMENT_CODE;
    /**
     * Lets a content provider turn a column name from a request into its property through
     * getProperty, with the same exception for unknown names.
     */
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        public IProperty fromName(String propertyName) {
            return AppInfo_Table.getProperty(propertyName);
        }
    };

    /**
     * Builds a new array on each call, in the same order as the creation query's columns with
     * keyID first; the adapter's getAllColumnProperties returns this array.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{keyID, APP_CODE, APP_NAME, CAN_USE_CLIENT, CAN_USE_SYS, CREATE_TIME, FILE_NAME, H5_URL, APP_ID, MEMO, STATUS, UPDATE_TIME, APP_TYPE, IS_SHOW, ORDER, DEPARTMENT_CODE};
    }

    /**
     * The name first passes through QueryBuilder.quoteIfNeeded, so both keyID and `keyID` match
     * the backtick-quoted case labels. Matching is case-sensitive, so app_code finds nothing, and
     * any unmatched name throws IllegalArgumentException rather than returning null.
     */
    public static BaseProperty getProperty(String columnName) {
        switch(QueryBuilder.quoteIfNeeded(columnName)) {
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
        // int columns use IntProperty; the rest, including the Long key, Boolean IS_SHOW and
        // Integer ORDER, use the generic Property. The names passed here are the raw column names
        // that the adapter's SQL wraps in backticks.
        keyID = new Property(AppInfo.class, "keyID");
        APP_CODE = new Property(AppInfo.class, "APP_CODE");
        APP_NAME = new Property(AppInfo.class, "APP_NAME");
        CAN_USE_CLIENT = new IntProperty(AppInfo.class, "CAN_USE_CLIENT");
        CAN_USE_SYS = new IntProperty(AppInfo.class, "CAN_USE_SYS");
        CREATE_TIME = new Property(AppInfo.class, "CREATE_TIME");
        FILE_NAME = new Property(AppInfo.class, "FILE_NAME");
        H5_URL = new Property(AppInfo.class, "H5_URL");
        APP_ID = new Property(AppInfo.class, "APP_ID");
        MEMO = new Property(AppInfo.class, "MEMO");
        STATUS = new IntProperty(AppInfo.class, "STATUS");
        UPDATE_TIME = new Property(AppInfo.class, "UPDATE_TIME");
        APP_TYPE = new IntProperty(AppInfo.class, "APP_TYPE");
        IS_SHOW = new Property(AppInfo.class, "IS_SHOW");
        ORDER = new Property(AppInfo.class, "ORDER");
        DEPARTMENT_CODE = new Property(AppInfo.class, "DEPARTMENT_CODE");
    }
}
