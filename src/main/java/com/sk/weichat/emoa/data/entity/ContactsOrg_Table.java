/*
 * Maps the 25 columns of the ContactsOrg table to DBFlow property handles and turns a column name
 * back into its handle. Each handle is a static final built once from ContactsOrg.class and its
 * column name. getAllColumnProperties lists the handles in declaration order, and getProperty
 * switches over the same names; PROPERTY_CONVERTER only forwards to getProperty. A new column has
 * to be added in three places that must agree: a field, the array and a switch case. If one is
 * missed, the array can list a column that name lookup rejects, or the reverse.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Holds only static members and no instance state, so every caller shares the same handle objects.
 */
public final class ContactsOrg_Table {
  /**
   * Adapter for DBFlow content-provider code that asks for a property by name. It adds nothing to
   * getProperty, so an unknown name throws IllegalArgumentException here as well.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String str) {
      return ContactsOrg_Table.getProperty(str);
    }
  };

  /**
   * The column name given here is the exact text that getProperty matches after back-quoting.
   * Renaming it here without changing its switch case makes name lookups for it fail.
   */
  public static final Property<String> ID = new Property<>(ContactsOrg.class, "ID");

  public static final Property<String> CODE = new Property<>(ContactsOrg.class, "CODE");

  public static final Property<String> CREATE_TIME = new Property<>(ContactsOrg.class, "CREATE_TIME");

  public static final Property<String> DESCRIPTION = new Property<>(ContactsOrg.class, "DESCRIPTION");

  public static final Property<String> GENERATE_TYPE = new Property<>(ContactsOrg.class, "GENERATE_TYPE");

  /**
   * IS_HAS_CHILD, IS_MANAGE_ORG, IS_REAL_ORG, ORG_LEVEL, ORG_TYPE, STATUS and PERSON_NUM are built
   * with IntProperty. The other 18 columns use Property<String>.
   */
  public static final IntProperty IS_HAS_CHILD = new IntProperty(ContactsOrg.class, "IS_HAS_CHILD");

  public static final IntProperty IS_MANAGE_ORG = new IntProperty(ContactsOrg.class, "IS_MANAGE_ORG");

  public static final IntProperty IS_REAL_ORG = new IntProperty(ContactsOrg.class, "IS_REAL_ORG");

  public static final Property<String> MANAGE_ORG_ID = new Property<>(ContactsOrg.class, "MANAGE_ORG_ID");

  public static final Property<String> NAME = new Property<>(ContactsOrg.class, "NAME");

  public static final Property<String> ORDER_NO = new Property<>(ContactsOrg.class, "ORDER_NO");

  public static final Property<String> ORG_FULL_ID = new Property<>(ContactsOrg.class, "ORG_FULL_ID");

  public static final Property<String> ORG_FULL_NAME = new Property<>(ContactsOrg.class, "ORG_FULL_NAME");

  public static final Property<String> ORG_FULL_ORDER_NO = new Property<>(ContactsOrg.class, "ORG_FULL_ORDER_NO");

  public static final IntProperty ORG_LEVEL = new IntProperty(ContactsOrg.class, "ORG_LEVEL");

  public static final IntProperty ORG_TYPE = new IntProperty(ContactsOrg.class, "ORG_TYPE");

  public static final Property<String> PARENT_ID = new Property<>(ContactsOrg.class, "PARENT_ID");

  /**
   * Held as a string handle, unlike PERSON_NUM, so conditions built from it take String values.
   */
  public static final Property<String> PERSON_COUNT_LIMIT = new Property<>(ContactsOrg.class, "PERSON_COUNT_LIMIT");

  public static final Property<String> SHORT_NAME = new Property<>(ContactsOrg.class, "SHORT_NAME");

  public static final IntProperty STATUS = new IntProperty(ContactsOrg.class, "STATUS");

  public static final Property<String> TREE_ID = new Property<>(ContactsOrg.class, "TREE_ID");

  public static final Property<String> UPDATE_TIME = new Property<>(ContactsOrg.class, "UPDATE_TIME");

  public static final Property<String> ORG_ACCOUNT = new Property<>(ContactsOrg.class, "ORG_ACCOUNT");

  public static final Property<String> ORG_FIRST_ACCOUNT = new Property<>(ContactsOrg.class, "ORG_FIRST_ACCOUNT");

  public static final IntProperty PERSON_NUM = new IntProperty(ContactsOrg.class, "PERSON_NUM");

  /**
   * Builds a fresh 25-element array on every call, so a caller that changes it cannot affect
   * another caller. The order follows the field declarations, from ID first to PERSON_NUM last.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{ID, CODE, CREATE_TIME, DESCRIPTION, GENERATE_TYPE, IS_HAS_CHILD, IS_MANAGE_ORG, IS_REAL_ORG, MANAGE_ORG_ID, NAME, ORDER_NO, ORG_FULL_ID, ORG_FULL_NAME, ORG_FULL_ORDER_NO, ORG_LEVEL, ORG_TYPE, PARENT_ID, PERSON_COUNT_LIMIT, SHORT_NAME, STATUS, TREE_ID, UPDATE_TIME, ORG_ACCOUNT, ORG_FIRST_ACCOUNT, PERSON_NUM};
  }

  public static BaseProperty getProperty(String str) {
    // column names are compared in their back-quoted form
    switch (QueryBuilder.quoteIfNeeded(str)) {
      // Matching is exact and case-sensitive. "ID" and "`ID`" both become "`ID`" and return ID,
      // but "id" becomes "`id`", matches no case and throws.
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
      default:
        // Reached for any name outside the 25 columns, including columns that exist only in
        // ContactsUser_Table, such as EMAIL.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
