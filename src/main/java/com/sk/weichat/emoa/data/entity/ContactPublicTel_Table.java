/*
 * Declares the typed DBFlow column properties of the `contacts_public` table for ContactPublicTel
 * and resolves column names to them. ContactPublicTel_Adapter delegates its getAllColumnProperties
 * and getProperty here, and PROPERTY_CONVERTER routes content-provider name lookups through the
 * same getProperty switch.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ContactPublicTel_Table {
  /**
   * Delegates to getProperty, so an unknown name throws IllegalArgumentException here as well.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  public static final Property<String> ID = new Property<String>(ContactPublicTel.class, "ID");

  public static final Property<String> NAME = new Property<String>(ContactPublicTel.class, "NAME");

  public static final Property<String> ORG_CODE = new Property<String>(ContactPublicTel.class, "ORG_CODE");

  public static final Property<String> ORG_NAME = new Property<String>(ContactPublicTel.class, "ORG_NAME");

  public static final Property<String> TEL_PHONE = new Property<String>(ContactPublicTel.class, "TEL_PHONE");

  /**
   * Unlike the other columns, TYPE is not a Property<String>; its column is INTEGER.
   */
  public static final IntProperty TYPE = new IntProperty(ContactPublicTel.class, "TYPE");

  public static final Property<String> FIRST_ACCOUNT = new Property<String>(ContactPublicTel.class, "FIRST_ACCOUNT");

  public static final Property<String> ACCOUNT = new Property<String>(ContactPublicTel.class, "ACCOUNT");

  /**
   * Builds a new array on each call, listed in the same order as the table's columns in the
   * adapter's CREATE and INSERT statements.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{ID,NAME,ORG_CODE,ORG_NAME,TEL_PHONE,TYPE,FIRST_ACCOUNT,ACCOUNT};
  }

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded adds backticks to an unquoted name, so "ID" and "`ID`" both reach the `ID`
    // case. Matching stays case-sensitive, so "id" falls to the default and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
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
      // Names outside these eight columns are rejected with an exception rather than answered with
      // null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
