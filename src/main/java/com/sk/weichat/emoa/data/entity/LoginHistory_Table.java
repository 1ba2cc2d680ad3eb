/*
 * Declares the typed column properties of login_history and resolves a column name to its
 * property, for LoginHistory_Adapter and for queries on LoginHistory. getProperty and the
 * content-provider converter share one lookup, so both accept the same four names.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class LoginHistory_Table {
  /**
   * Defers to getProperty, so an unknown name throws IllegalArgumentException here too.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }

     };

  public static final Property<String> account = new Property<String>(LoginHistory.class, "account");

  public static final Property<String> password = new Property<String>(LoginHistory.class, "password");

  public static final Property<String> unit = new Property<String>(LoginHistory.class, "unit");

  public static final Property<Long> loginTime = new Property<Long>(LoginHistory.class, "loginTime");

  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, and its order matches the adapter's insert bindings.
    return new IProperty[]{account,password,unit,loginTime};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are first put in backtick-quoted form so that "account" and "`account`" both match.
    // Matching is case-sensitive, so "LoginTime" reaches the default branch and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`account`": {
        return account;
      }
      case "`password`": {
        return password;
      }
      case "`unit`": {
        return unit;
      }
      case "`loginTime`": {
        return loginTime;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
