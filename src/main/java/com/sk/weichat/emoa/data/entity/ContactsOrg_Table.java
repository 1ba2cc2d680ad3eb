package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.d_2;
import com.raizlabs.android.dbflow.sql.language.c0.a_2;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.c0.h_2;
import com.raizlabs.android.dbflow.sql.language.c0.j;

/**
 * Column handles for the ContactsOrg table. Each name string here must match its case label in
 * getProperty exactly, because the String switch compares case-sensitively.
 */
public final class ContactsOrg_Table {
  /**
   * Lookups by column name are forwarded to getProperty. A name that is not one of the 25 columns
   * throws instead of returning null.
   */
  public static final BaseContentProvider.b_2 PROPERTY_CONVERTER = new BaseContentProvider.b_2() {
    @Override
    public f_2 fromName(String str) {
      return ContactsOrg_Table.getProperty(str);
    }
  };

  /**
   * Each column appears in three places: its constant, the getAllColumnProperties array and a case
   * in getProperty. Leaving out the case makes lookups by that name throw.
   */
  public static final j<String> ID = new j<>(ContactsOrg.class, "ID");

  public static final j<String> CODE = new j<>(ContactsOrg.class, "CODE");

  public static final j<String> CREATE_TIME = new j<>(ContactsOrg.class, "CREATE_TIME");

  public static final j<String> DESCRIPTION = new j<>(ContactsOrg.class, "DESCRIPTION");

  public static final j<String> GENERATE_TYPE = new j<>(ContactsOrg.class, "GENERATE_TYPE");

  /**
   * IS_HAS_CHILD, IS_MANAGE_ORG, IS_REAL_ORG, ORG_LEVEL, ORG_TYPE, STATUS and PERSON_NUM are built
   * with h_2. The other 18 columns use j<String>.
   */
  public static final h_2 IS_HAS_CHILD = new h_2(ContactsOrg.class, "IS_HAS_CHILD");

  public static final h_2 IS_MANAGE_ORG = new h_2(ContactsOrg.class, "IS_MANAGE_ORG");

  public static final h_2 IS_REAL_ORG = new h_2(ContactsOrg.class, "IS_REAL_ORG");

  public static final j<String> MANAGE_ORG_ID = new j<>(ContactsOrg.class, "MANAGE_ORG_ID");

  public static final j<String> NAME = new j<>(ContactsOrg.class, "NAME");

  public static final j<String> ORDER_NO = new j<>(ContactsOrg.class, "ORDER_NO");

  public static final j<String> ORG_FULL_ID = new j<>(ContactsOrg.class, "ORG_FULL_ID");

  public static final j<String> ORG_FULL_NAME = new j<>(ContactsOrg.class, "ORG_FULL_NAME");

  public static final j<String> ORG_FULL_ORDER_NO = new j<>(ContactsOrg.class, "ORG_FULL_ORDER_NO");

  public static final h_2 ORG_LEVEL = new h_2(ContactsOrg.class, "ORG_LEVEL");

  public static final h_2 ORG_TYPE = new h_2(ContactsOrg.class, "ORG_TYPE");

  public static final j<String> PARENT_ID = new j<>(ContactsOrg.class, "PARENT_ID");

  public static final j<String> PERSON_COUNT_LIMIT = new j<>(ContactsOrg.class, "PERSON_COUNT_LIMIT");

  public static final j<String> SHORT_NAME = new j<>(ContactsOrg.class, "SHORT_NAME");

  public static final h_2 STATUS = new h_2(ContactsOrg.class, "STATUS");

  public static final j<String> TREE_ID = new j<>(ContactsOrg.class, "TREE_ID");

  public static final j<String> UPDATE_TIME = new j<>(ContactsOrg.class, "UPDATE_TIME");

  public static final j<String> ORG_ACCOUNT = new j<>(ContactsOrg.class, "ORG_ACCOUNT");

  public static final j<String> ORG_FIRST_ACCOUNT = new j<>(ContactsOrg.class, "ORG_FIRST_ACCOUNT");

  public static final h_2 PERSON_NUM = new h_2(ContactsOrg.class, "PERSON_NUM");

  /**
   * Returns a fresh array of all 25 columns on every call, in declaration order. Callers may
   * change it without affecting later calls.
   */
  public static final f_2[] getAllColumnProperties() {
    return new f_2[]{ID, CODE, CREATE_TIME, DESCRIPTION, GENERATE_TYPE, IS_HAS_CHILD, IS_MANAGE_ORG, IS_REAL_ORG, MANAGE_ORG_ID, NAME, ORDER_NO, ORG_FULL_ID, ORG_FULL_NAME, ORG_FULL_ORDER_NO, ORG_LEVEL, ORG_TYPE, PARENT_ID, PERSON_COUNT_LIMIT, SHORT_NAME, STATUS, TREE_ID, UPDATE_TIME, ORG_ACCOUNT, ORG_FIRST_ACCOUNT, PERSON_NUM};
  }

  /**
   * Any name outside the 25 cases ends in IllegalArgumentException, so this method never returns
   * null.
   */
  public static a_2 getProperty(String str) {
    // column names are compared in their back-quoted form
    switch (d_2.j(str)) {
      case "`ID`":
        return ID;
      case "`CODE`":
        return CODE;
      case "`CREATE_TIME`":
        return CREATE_TIME;
      case "`DESCRIPTION`":
        return DESCRIPTION;
      case "`GENERATE_TYPE`":
        return GENERATE_TYPE;
      case "`IS_HAS_CHILD`":
        return IS_HAS_CHILD;
      case "`IS_MANAGE_ORG`":
        return IS_MANAGE_ORG;
      case "`IS_REAL_ORG`":
        return IS_REAL_ORG;
      case "`MANAGE_ORG_ID`":
        return MANAGE_ORG_ID;
      case "`NAME`":
        return NAME;
      case "`ORDER_NO`":
        return ORDER_NO;
      case "`ORG_FULL_ID`":
        return ORG_FULL_ID;
      case "`ORG_FULL_NAME`":
        return ORG_FULL_NAME;
      case "`ORG_FULL_ORDER_NO`":
        return ORG_FULL_ORDER_NO;
      case "`ORG_LEVEL`":
        return ORG_LEVEL;
      case "`ORG_TYPE`":
        return ORG_TYPE;
      case "`PARENT_ID`":
        return PARENT_ID;
      case "`PERSON_COUNT_LIMIT`":
        return PERSON_COUNT_LIMIT;
      case "`SHORT_NAME`":
        return SHORT_NAME;
      case "`STATUS`":
        return STATUS;
      case "`TREE_ID`":
        return TREE_ID;
      case "`UPDATE_TIME`":
        return UPDATE_TIME;
      case "`ORG_ACCOUNT`":
        return ORG_ACCOUNT;
      case "`ORG_FIRST_ACCOUNT`":
        return ORG_FIRST_ACCOUNT;
      case "`PERSON_NUM`":
        return PERSON_NUM;
      // A column name from another table lands here, which is what the message points the caller
      // at.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
