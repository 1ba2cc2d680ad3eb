/*
 * Describes the ContactsGroup table's columns for DBFlow queries. Each static field binds one
 * column name to the ContactsGroup model, typed as either String or int. getAllColumnProperties
 * lists all thirteen columns in one fixed order. getProperty turns a column name back into its
 * field, and PROPERTY_CONVERTER reuses it so a content provider can resolve names that arrive as
 * plain text.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ContactsGroup_Table {
  /**
   * Adapter for BaseContentProvider that adds no logic of its own, so an unknown name surfaces as
   * the IllegalArgumentException thrown by getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    public IProperty fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  public static final Property<String> ID = new Property<String>(ContactsGroup.class, "ID");

  public static final Property<String> CREATE_TIME = new Property<String>(ContactsGroup.class, "CREATE_TIME");

  public static final Property<String> DESCRIPTION = new Property<String>(ContactsGroup.class, "DESCRIPTION");

  public static final Property<String> GROUP_RANK = new Property<String>(ContactsGroup.class, "GROUP_RANK");

  /**
   * GROUP_TYPE, LINKMAN_GROUPS_NUM and STATUS are IntProperty so comparisons bind as integers;
   * every other column, the time columns included, is a plain String property.
   */
  public static final IntProperty GROUP_TYPE = new IntProperty(ContactsGroup.class, "GROUP_TYPE");

  public static final IntProperty LINKMAN_GROUPS_NUM = new IntProperty(ContactsGroup.class, "LINKMAN_GROUPS_NUM");

  public static final Property<String> NAME = new Property<String>(ContactsGroup.class, "NAME");

  public static final Property<String> OWNER_USER_ID = new Property<String>(ContactsGroup.class, "OWNER_USER_ID");

  public static final Property<String> POINTS = new Property<String>(ContactsGroup.class, "POINTS");

  public static final IntProperty STATUS = new IntProperty(ContactsGroup.class, "STATUS");

  public static final Property<String> UPDATE_TIME = new Property<String>(ContactsGroup.class, "UPDATE_TIME");

  public static final Property<String> UPLOAD_TIME = new Property<String>(ContactsGroup.class, "UPLOAD_TIME");

  public static final Property<String> GROUP_PHOTO_URL = new Property<String>(ContactsGroup.class, "GROUP_PHOTO_URL");

  /**
   * A new array is built on each call, so a caller may change it without affecting later calls. A
   * column added to the class must be added here and to getProperty as well.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{ID,CREATE_TIME,DESCRIPTION,GROUP_RANK,GROUP_TYPE,LINKMAN_GROUPS_NUM,NAME,OWNER_USER_ID,POINTS,STATUS,UPDATE_TIME,UPLOAD_TIME,GROUP_PHOTO_URL};
  }

  public static BaseProperty getProperty(String columnName) {
    // Names are compared in backtick-quoted form: quoteIfNeeded turns NAME into `NAME` and leaves
    // an already quoted `NAME` unchanged, so both spellings match. The switch is case-sensitive,
    // so name becomes `name` and falls to the default.
    final String name = QueryBuilder.quoteIfNeeded(columnName);
    switch (name) {
      case "`ID`":  return ID;

      case "`CREATE_TIME`":  return CREATE_TIME;

      case "`DESCRIPTION`":  return DESCRIPTION;

      case "`GROUP_RANK`":  return GROUP_RANK;

      case "`GROUP_TYPE`":  return GROUP_TYPE;

      case "`LINKMAN_GROUPS_NUM`":  return LINKMAN_GROUPS_NUM;

      case "`NAME`":  return NAME;

      case "`OWNER_USER_ID`":  return OWNER_USER_ID;

      case "`POINTS`":  return POINTS;

      case "`STATUS`":  return STATUS;

      case "`UPDATE_TIME`":  return UPDATE_TIME;

      case "`UPLOAD_TIME`":  return UPLOAD_TIME;

      case "`GROUP_PHOTO_URL`":  return GROUP_PHOTO_URL;

      // Any name outside the thirteen columns ends here instead of returning null.
      default:  throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
