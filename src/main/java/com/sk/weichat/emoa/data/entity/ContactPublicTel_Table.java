package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.d_2;
import com.raizlabs.android.dbflow.sql.language.c0.a_2;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.c0.h_2;
import com.raizlabs.android.dbflow.sql.language.c0.j;

/**
 * Column constants for `contacts_public`. Each name must match the column names used in the
 * adapter's queries and cursor reads.
 */
public final class ContactPublicTel_Table {
  /**
   * Delegates to getProperty, so an unknown name throws instead of returning null.
   */
  public static final BaseContentProvider.b_2 PROPERTY_CONVERTER = new BaseContentProvider.b_2() {
    @Override
    public f_2 fromName(String name) {
      return getProperty(name);
    }
  };

  public static final j<String> ID = new j<String>(ContactPublicTel.class, "ID");

  public static final j<String> NAME = new j<String>(ContactPublicTel.class, "NAME");

  public static final j<String> ORG_CODE = new j<String>(ContactPublicTel.class, "ORG_CODE");

  public static final j<String> ORG_NAME = new j<String>(ContactPublicTel.class, "ORG_NAME");

  public static final j<String> TEL_PHONE = new j<String>(ContactPublicTel.class, "TEL_PHONE");

  /**
   * Unlike the other columns, TYPE is not a j<String>; its column is INTEGER.
   */
  public static final h_2 TYPE = new h_2(ContactPublicTel.class, "TYPE");

  public static final j<String> FIRST_ACCOUNT = new j<String>(ContactPublicTel.class, "FIRST_ACCOUNT");

  public static final j<String> ACCOUNT = new j<String>(ContactPublicTel.class, "ACCOUNT");

  /**
   * A new array is built on every call, in the same order as the INSERT columns.
   */
  public static final f_2[] getAllColumnProperties() {
    return new f_2[]{ID,NAME,ORG_CODE,ORG_NAME,TEL_PHONE,TYPE,FIRST_ACCOUNT,ACCOUNT};
  }

  public static a_2 getProperty(String columnName) {
    columnName = d_2.j(columnName);
    // Only backtick-quoted names match. Any other name throws IllegalArgumentException.
    switch (columnName) {
      case "`ID`": {
        return ID;
      }
      case "`NAME`": {
        return NAME;
      }
      case "`ORG_CODE`": {
        return ORG_CODE;
      }
      case "`ORG_NAME`": {
        return ORG_NAME;
      }
      case "`TEL_PHONE`": {
        return TEL_PHONE;
      }
      case "`TYPE`": {
        return TYPE;
      }
      case "`FIRST_ACCOUNT`": {
        return FIRST_ACCOUNT;
      }
      case "`ACCOUNT`": {
        return ACCOUNT;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
