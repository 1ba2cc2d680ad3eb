package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.d_2;
import com.raizlabs.android.dbflow.sql.language.c0.a_2;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.c0.h_2;
import com.raizlabs.android.dbflow.sql.language.c0.j;

/**
 * Column handles for ContactsGroup. Each one is built from the entity class and the column name as
 * stored.
 */
public final class ContactsGroup_Table {
  /**
   * Delegates to getProperty, so an unknown name throws IllegalArgumentException here as well.
   */
  public static final BaseContentProvider.b_2 PROPERTY_CONVERTER = new BaseContentProvider.b_2() {
    public f_2 fromName(String columnName) {
      return getProperty(columnName);
    }
  };

  public static final j<String> ID = new j<String>(ContactsGroup.class, "ID");

  public static final j<String> CREATE_TIME = new j<String>(ContactsGroup.class, "CREATE_TIME");

  public static final j<String> DESCRIPTION = new j<String>(ContactsGroup.class, "DESCRIPTION");

  public static final j<String> GROUP_RANK = new j<String>(ContactsGroup.class, "GROUP_RANK");

  public static final h_2 GROUP_TYPE = new h_2(ContactsGroup.class, "GROUP_TYPE");

  public static final h_2 LINKMAN_GROUPS_NUM = new h_2(ContactsGroup.class, "LINKMAN_GROUPS_NUM");

  public static final j<String> NAME = new j<String>(ContactsGroup.class, "NAME");

  public static final j<String> OWNER_USER_ID = new j<String>(ContactsGroup.class, "OWNER_USER_ID");

  public static final j<String> POINTS = new j<String>(ContactsGroup.class, "POINTS");

  public static final h_2 STATUS = new h_2(ContactsGroup.class, "STATUS");

  public static final j<String> UPDATE_TIME = new j<String>(ContactsGroup.class, "UPDATE_TIME");

  public static final j<String> UPLOAD_TIME = new j<String>(ContactsGroup.class, "UPLOAD_TIME");

  public static final j<String> GROUP_PHOTO_URL = new j<String>(ContactsGroup.class, "GROUP_PHOTO_URL");

  /**
   * Builds a new array on every call, listing all thirteen columns. A column added above must also
   * be listed here and in getProperty.
   */
  public static final f_2[] getAllColumnProperties() {
    return new f_2[]{ID,CREATE_TIME,DESCRIPTION,GROUP_RANK,GROUP_TYPE,LINKMAN_GROUPS_NUM,NAME,OWNER_USER_ID,POINTS,STATUS,UPDATE_TIME,UPLOAD_TIME,GROUP_PHOTO_URL};
  }

  public static a_2 getProperty(String columnName) {
    final String name = d_2.j(columnName);
    // Cases match only backtick-quoted names such as "`NAME`". Anything else, including another
    // table's column, throws IllegalArgumentException.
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

      default:  throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
