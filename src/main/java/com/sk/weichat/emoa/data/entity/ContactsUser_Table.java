/*
 * Gives DBFlow query code typed column handles for ContactsUser and turns a column name back into
 * its handle. The handles are static finals created once. getAllColumnProperties returns them as a
 * new array in declared order. getProperty, called directly or through PROPERTY_CONVERTER, maps a
 * name to the same instance by exact string match. Each column's field, array entry and switch
 * case are written out by hand, so all three must be kept in step.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column handles for the ContactsUser table, 39 in all. GENERATE_TYPE, POSITION_TYPE and STATUS
 * are built with IntProperty, matching the three int fields of ContactsUser; the rest are Property<String>.
 */
public final class ContactsUser_Table {
  /**
   * Content-provider hook that resolves names by delegating to getProperty, so its results and its
   * IllegalArgumentException match a direct call.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String str) {
      return ContactsUser_Table.getProperty(str);
    }
  };

  /**
   * Handles are bound to ContactsUser.class. ID here and ID in ContactsOrg_Table share a column
   * name but belong to different models, so take the handle from the table being queried.
   */
  public static final Property<String> ID = new Property<>(ContactsUser.class, "ID");

  public static final Property<String> ACCOUNT = new Property<>(ContactsUser.class, "ACCOUNT");

  public static final Property<String> CREATE_TIME = new Property<>(ContactsUser.class, "CREATE_TIME");

  public static final Property<String> EMAIL = new Property<>(ContactsUser.class, "EMAIL");

  /**
   * The column name is EMPLOYEE_N0, ending in a zero, and getProperty matches that exact text, so
   * EMPLOYEE_NO throws. In toString order this column sits where employeeNo is printed.
   */
  public static final Property<String> EMPLOYEE_N0 = new Property<>(ContactsUser.class, "EMPLOYEE_N0");

  public static final IntProperty GENERATE_TYPE = new IntProperty(ContactsUser.class, "GENERATE_TYPE");

  public static final Property<String> GROUP_ID = new Property<>(ContactsUser.class, "GROUP_ID");

  /**
   * HOME_ADDRESS sits where the model's homeAddres field sits in toString order. The spellings
   * differ, so a name lookup must use HOME_ADDRESS.
   */
  public static final Property<String> HOME_ADDRESS = new Property<>(ContactsUser.class, "HOME_ADDRESS");

  public static final Property<String> HOME_TEL = new Property<>(ContactsUser.class, "HOME_TEL");

  public static final Property<String> MOBILE = new Property<>(ContactsUser.class, "MOBILE");

  public static final Property<String> NAME = new Property<>(ContactsUser.class, "NAME");

  public static final Property<String> ORDER_NO = new Property<>(ContactsUser.class, "ORDER_NO");

  public static final Property<String> ORG_FULL_ID = new Property<>(ContactsUser.class, "ORG_FULL_ID");

  public static final Property<String> ORG_FULL_NAME = new Property<>(ContactsUser.class, "ORG_FULL_NAME");

  public static final Property<String> ORG_FULL_ORDER_NO = new Property<>(ContactsUser.class, "ORG_FULL_ORDER_NO");

  public static final Property<String> ORG_ID = new Property<>(ContactsUser.class, "ORG_ID");

  public static final Property<String> PERSON_ID = new Property<>(ContactsUser.class, "PERSON_ID");

  public static final Property<String> PERSON_SETUP_ID = new Property<>(ContactsUser.class, "PERSON_SETUP_ID");

  public static final Property<String> PHOTO_NAME = new Property<>(ContactsUser.class, "PHOTO_NAME");

  public static final Property<String> PHOTO_UPDATE_TIME = new Property<>(ContactsUser.class, "PHOTO_UPDATE_TIME");

  public static final Property<String> POSITION_NAME = new Property<>(ContactsUser.class, "POSITION_NAME");

  public static final IntProperty POSITION_TYPE = new IntProperty(ContactsUser.class, "POSITION_TYPE");

  public static final Property<String> PRIVATE_ALLOW = new Property<>(ContactsUser.class, "PRIVATE_ALLOW");

  public static final Property<String> PRIVATE_ALLOW_ID = new Property<>(ContactsUser.class, "PRIVATE_ALLOW_ID");

  public static final Property<String> PRIVATE_SET = new Property<>(ContactsUser.class, "PRIVATE_SET");

  public static final Property<String> SHORT_TEL = new Property<>(ContactsUser.class, "SHORT_TEL");

  public static final IntProperty STATUS = new IntProperty(ContactsUser.class, "STATUS");

  public static final Property<String> USER_ID = new Property<>(ContactsUser.class, "USER_ID");

  public static final Property<String> UPDATE_TIME = new Property<>(ContactsUser.class, "UPDATE_TIME");

  public static final Property<String> WORK_TEL = new Property<>(ContactsUser.class, "WORK_TEL");

  /**
   * FIRST_ACCOUNT through WEBCHAT follow WORK_TEL instead of falling in alphabetical order, and
   * the array and the switch keep this same order.
   */
  public static final Property<String> FIRST_ACCOUNT = new Property<>(ContactsUser.class, "FIRST_ACCOUNT");

  public static final Property<String> CODE = new Property<>(ContactsUser.class, "CODE");

  public static final Property<String> LINKMAN_PERSON_ID = new Property<>(ContactsUser.class, "LINKMAN_PERSON_ID");

  public static final Property<String> ORG_CODE = new Property<>(ContactsUser.class, "ORG_CODE");

  public static final Property<String> ORG_NAME = new Property<>(ContactsUser.class, "ORG_NAME");

  public static final Property<String> OWNER_USER_ID = new Property<>(ContactsUser.class, "OWNER_USER_ID");

  public static final Property<String> REMARK = new Property<>(ContactsUser.class, "REMARK");

  public static final Property<String> STAFF_ID = new Property<>(ContactsUser.class, "STAFF_ID");

  public static final Property<String> WEBCHAT = new Property<>(ContactsUser.class, "WEBCHAT");

  /**
   * Returns a new 39-element array on each call, listing the handles in field order from ID to
   * WEBCHAT. A caller may reorder or change it without touching the fields.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{ID, ACCOUNT, CREATE_TIME, EMAIL, EMPLOYEE_N0, GENERATE_TYPE, GROUP_ID, HOME_ADDRESS, HOME_TEL, MOBILE, NAME, ORDER_NO, ORG_FULL_ID, ORG_FULL_NAME, ORG_FULL_ORDER_NO, ORG_ID, PERSON_ID, PERSON_SETUP_ID, PHOTO_NAME, PHOTO_UPDATE_TIME, POSITION_NAME, POSITION_TYPE, PRIVATE_ALLOW, PRIVATE_ALLOW_ID, PRIVATE_SET, SHORT_TEL, STATUS, USER_ID, UPDATE_TIME, WORK_TEL, FIRST_ACCOUNT, CODE, LINKMAN_PERSON_ID, ORG_CODE, ORG_NAME, OWNER_USER_ID, REMARK, STAFF_ID, WEBCHAT};
  }

  /**
   * Returns the shared static instance, not a copy, so getProperty("STATUS") == STATUS holds.
   */
  public static BaseProperty getProperty(String str) {
    // column names are compared in their back-quoted form
    switch (QueryBuilder.quoteIfNeeded(str)) {
      // After quoting, "NAME" and "`NAME`" both reach this switch as "`NAME`". Matching is
      // case-sensitive, so "name" becomes "`name`" and falls through to the default.
      case "`ID`":
        return ID;
      case "`ACCOUNT`":
        return ACCOUNT;
      case "`CREATE_TIME`":
        return CREATE_TIME;
      case "`EMAIL`":
        return EMAIL;
      case "`EMPLOYEE_N0`":
        return EMPLOYEE_N0;
      case "`GENERATE_TYPE`":
        return GENERATE_TYPE;
      case "`GROUP_ID`":
        return GROUP_ID;
      case "`HOME_ADDRESS`":
        return HOME_ADDRESS;
      case "`HOME_TEL`":
        return HOME_TEL;
      case "`MOBILE`":
        return MOBILE;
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
      case "`ORG_ID`":
        return ORG_ID;
      case "`PERSON_ID`":
        return PERSON_ID;
      case "`PERSON_SETUP_ID`":
        return PERSON_SETUP_ID;
      case "`PHOTO_NAME`":
        return PHOTO_NAME;
      case "`PHOTO_UPDATE_TIME`":
        return PHOTO_UPDATE_TIME;
      case "`POSITION_NAME`":
        return POSITION_NAME;
      // POSITION_TYPE, like GENERATE_TYPE and STATUS, is an IntProperty. The declared return type
      // is BaseProperty, so callers must cast to use IntProperty-specific methods.
      case "`POSITION_TYPE`":
        return POSITION_TYPE;
      case "`PRIVATE_ALLOW`":
        return PRIVATE_ALLOW;
      case "`PRIVATE_ALLOW_ID`":
        return PRIVATE_ALLOW_ID;
      case "`PRIVATE_SET`":
        return PRIVATE_SET;
      case "`SHORT_TEL`":
        return SHORT_TEL;
      case "`STATUS`":
        return STATUS;
      case "`USER_ID`":
        return USER_ID;
      case "`UPDATE_TIME`":
        return UPDATE_TIME;
      case "`WORK_TEL`":
        return WORK_TEL;
      case "`FIRST_ACCOUNT`":
        return FIRST_ACCOUNT;
      case "`CODE`":
        return CODE;
      case "`LINKMAN_PERSON_ID`":
        return LINKMAN_PERSON_ID;
      case "`ORG_CODE`":
        return ORG_CODE;
      case "`ORG_NAME`":
        return ORG_NAME;
      case "`OWNER_USER_ID`":
        return OWNER_USER_ID;
      case "`REMARK`":
        return REMARK;
      case "`STAFF_ID`":
        return STAFF_ID;
      case "`WEBCHAT`":
        return WEBCHAT;
      // Any other name ends here with IllegalArgumentException, including names that exist only in
      // ContactsOrg_Table, such as IS_REAL_ORG.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
