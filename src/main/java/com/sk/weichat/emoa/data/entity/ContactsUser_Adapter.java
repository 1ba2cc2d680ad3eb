/*
 * Maps ContactsUser objects to and from rows of the SQLite table `contacts_user` for DBFlow's
 * ModelAdapter machinery. Writes take one of two paths: bindToInsertStatement fills the positional
 * placeholders of the INSERT text returned by getInsertStatementQuery and
 * getCompiledStatementQuery, while bindToInsertValues fills a ContentValues keyed by the cursor
 * keys held in ContactsUser_Table. Reads go through loadFromCursor, which finds each column by its
 * literal name and fills the model's setters. The 39 columns must stay in the same order across
 * the bind positions, both INSERT strings and the CREATE TABLE string. exists and
 * getPrimaryConditionClause identify a row by ID alone.
 */
package com.sk.weichat.emoa.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Thirty-six columns are handled as nullable strings, and three (GENERATE_TYPE, POSITION_TYPE,
 * STATUS) as integers with no null case. Adding a column means touching the statement binder, the
 * ContentValues binder, the cursor loader and every SQL string together, and keeping their orders
 * aligned.
 */
public final class ContactsUser_Adapter extends ModelAdapter<ContactsUser> {
  public ContactsUser_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    // Only the database definition goes to ModelAdapter; the DatabaseHolder argument is not stored
    // by this constructor.
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Column metadata lives in ContactsUser_Table, so this adapter and the table class must
    // describe the same column set.
    return ContactsUser_Table.getAllColumnProperties();
  }

  @Override
  public final Class<ContactsUser> getModelClass() {
    return ContactsUser.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Resolution of a column name to its property is left entirely to ContactsUser_Table; what an
    // unknown name yields depends on that lookup.
    return ContactsUser_Table.getProperty(columnName);
  }

  @Override
  public final void bindToContentValues(ContentValues values, ContactsUser model) {
    // The ContentValues path reuses the insert mapping unchanged, so every call writes all 39
    // keys, ID included, with explicit nulls for absent strings.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactsUser model,
      int start) {
    // Bind indexes are 1-based SQLite positions shifted by start. With start 0, as bindToStatement
    // passes, ID lands on placeholder 1 and WEBCHAT on 39. A null string is bound as SQL NULL
    // instead of being skipped, so no placeholder is left holding a value from an earlier use of
    // the same statement.
    if (model.getId() != null) {
      statement.bindString(start + 1, model.getId());
    } else {
      statement.bindNull(start + 1);
    }
    if (model.getAccount() != null) {
      // ACCOUNT is placeholder 2 because it is the second column named in the INSERT column list.
      statement.bindString(start + 2, model.getAccount());
    } else {
      statement.bindNull(start + 2);
    }
    if (model.getCreateTime() != null) {
      statement.bindString(start + 3, model.getCreateTime());
    } else {
      statement.bindNull(start + 3);
    }
    if (model.getEmail() != null) {
      statement.bindString(start + 4, model.getEmail());
    } else {
      statement.bindNull(start + 4);
    }
    // EMPLOYEE_N0 is the column this value fills, at position start + 5.
    if (model.getEmployeeNo() != null) {
      statement.bindString(start + 5, model.getEmployeeNo());
    } else {
      statement.bindNull(start + 5);
    }
    // GENERATE_TYPE has no null branch: the value is always bound as an integer. When read back, a
    // NULL or missing GENERATE_TYPE becomes 0, so 0 and NULL cannot be told apart after a round
    // trip.
    statement.bindLong(start + 6, model.getGenerateType());
    if (model.getGroupId() != null) {
      statement.bindString(start + 7, model.getGroupId());
    } else {
      statement.bindNull(start + 7);
    }
    // The getter spelled getHomeAddres feeds the HOME_ADDRESS column at position start + 8.
    if (model.getHomeAddres() != null) {
      statement.bindString(start + 8, model.getHomeAddres());
    } else {
      statement.bindNull(start + 8);
    }
    if (model.getHomeTel() != null) {
      statement.bindString(start + 9, model.getHomeTel());
    } else {
      statement.bindNull(start + 9);
    }
    if (model.getMobile() != null) {
      statement.bindString(start + 10, model.getMobile());
    } else {
      statement.bindNull(start + 10);
    }
    // NAME sits at position start + 11, matching the eleventh backticked name in the INSERT column
    // list.
    if (model.getName() != null) {
      statement.bindString(start + 11, model.getName());
    } else {
      statement.bindNull(start + 11);
    }
    if (model.getOrderNo() != null) {
      statement.bindString(start + 12, model.getOrderNo());
    } else {
      statement.bindNull(start + 12);
    }
    if (model.getOrgFullId() != null) {
      statement.bindString(start + 13, model.getOrgFullId());
    } else {
      statement.bindNull(start + 13);
    }
    if (model.getOrgFullName() != null) {
      statement.bindString(start + 14, model.getOrgFullName());
    } else {
      statement.bindNull(start + 14);
    }
    if (model.getOrgFullOrderNo() != null) {
      statement.bindString(start + 15, model.getOrgFullOrderNo());
    } else {
      statement.bindNull(start + 15);
    }
    if (model.getOrgId() != null) {
      statement.bindString(start + 16, model.getOrgId());
    } else {
      statement.bindNull(start + 16);
    }
    // PERSON_ID, PERSON_SETUP_ID and the photo columns follow at positions 17 through 20 in the
    // same order as the table definition.
    if (model.getPersonId() != null) {
      statement.bindString(start + 17, model.getPersonId());
    } else {
      statement.bindNull(start + 17);
    }
    if (model.getPersonSetupId() != null) {
      statement.bindString(start + 18, model.getPersonSetupId());
    } else {
      statement.bindNull(start + 18);
    }
    if (model.getPhotoName() != null) {
      statement.bindString(start + 19, model.getPhotoName());
    } else {
      statement.bindNull(start + 19);
    }
    if (model.getPhotoUpdateTime() != null) {
      statement.bindString(start + 20, model.getPhotoUpdateTime());
    } else {
      statement.bindNull(start + 20);
    }
    if (model.getPositionName() != null) {
      statement.bindString(start + 21, model.getPositionName());
    } else {
      statement.bindNull(start + 21);
    }
    // POSITION_TYPE, the second integer column, is bound unconditionally like GENERATE_TYPE, at
    // start + 22.
    statement.bindLong(start + 22, model.getPositionType());
    if (model.getPrivateAllow() != null) {
      statement.bindString(start + 23, model.getPrivateAllow());
    } else {
      statement.bindNull(start + 23);
    }
    if (model.getPrivateAllowId() != null) {
      statement.bindString(start + 24, model.getPrivateAllowId());
    } else {
      statement.bindNull(start + 24);
    }
    if (model.getPrivateSet() != null) {
      statement.bindString(start + 25, model.getPrivateSet());
    } else {
      statement.bindNull(start + 25);
    }
    if (model.getShortTel() != null) {
      statement.bindString(start + 26, model.getShortTel());
    } else {
      statement.bindNull(start + 26);
    }
    // STATUS, the third integer column, is bound unconditionally at start + 27; a missing value on
    // read is restored as 0.
    statement.bindLong(start + 27, model.getStatus());
    if (model.getUserId() != null) {
      statement.bindString(start + 28, model.getUserId());
    } else {
      statement.bindNull(start + 28);
    }
    if (model.getUpdateTime() != null) {
      statement.bindString(start + 29, model.getUpdateTime());
    } else {
      statement.bindNull(start + 29);
    }
    if (model.getWorkTel() != null) {
      statement.bindString(start + 30, model.getWorkTel());
    } else {
      statement.bindNull(start + 30);
    }
    // FIRST_ACCOUNT through WEBCHAT occupy positions 31 to 39, the tail of both the INSERT column
    // list and the CREATE TABLE column list.
    if (model.getFirstAccount() != null) {
      statement.bindString(start + 31, model.getFirstAccount());
    } else {
      statement.bindNull(start + 31);
    }
    if (model.getCode() != null) {
      statement.bindString(start + 32, model.getCode());
    } else {
      statement.bindNull(start + 32);
    }
    if (model.getLinkmanPersonId() != null) {
      statement.bindString(start + 33, model.getLinkmanPersonId());
    } else {
      statement.bindNull(start + 33);
    }
    if (model.getOrgCode() != null) {
      statement.bindString(start + 34, model.getOrgCode());
    } else {
      statement.bindNull(start + 34);
    }
    if (model.getOrgName() != null) {
      statement.bindString(start + 35, model.getOrgName());
    } else {
      statement.bindNull(start + 35);
    }
    if (model.getOwnerUserId() != null) {
      statement.bindString(start + 36, model.getOwnerUserId());
    } else {
      statement.bindNull(start + 36);
    }
    if (model.getRemark() != null) {
      statement.bindString(start + 37, model.getRemark());
    } else {
      statement.bindNull(start + 37);
    }
    if (model.getStaffId() != null) {
      statement.bindString(start + 38, model.getStaffId());
    } else {
      statement.bindNull(start + 38);
    }
    // WEBCHAT is the last column; start + 39 must equal the count of placeholders in the INSERT
    // text, or the statement will have an unbound or out-of-range slot.
    if (model.getWebchat() != null) {
      statement.bindString(start + 39, model.getWebchat());
    } else {
      statement.bindNull(start + 39);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ContactsUser model) {
    // Keys come from ContactsUser_Table cursor keys rather than literal strings, so they follow
    // whatever names that class declares. Explicit putNull, rather than leaving a key out, makes a
    // write through ContentValues set the column to NULL.
    if (model.getId() != null) {
      values.put(ContactsUser_Table.ID.getCursorKey(), model.getId());
    } else {
      values.putNull( ContactsUser_Table.ID.getCursorKey());
    }
    if (model.getAccount() != null) {
      values.put(ContactsUser_Table.ACCOUNT.getCursorKey(), model.getAccount());
    } else {
      values.putNull( ContactsUser_Table.ACCOUNT.getCursorKey());
    }
    if (model.getCreateTime() != null) {
      values.put(ContactsUser_Table.CREATE_TIME.getCursorKey(), model.getCreateTime());
    } else {
      values.putNull( ContactsUser_Table.CREATE_TIME.getCursorKey());
    }
    if (model.getEmail() != null) {
      values.put(ContactsUser_Table.EMAIL.getCursorKey(), model.getEmail());
    } else {
      values.putNull( ContactsUser_Table.EMAIL.getCursorKey());
    }
    if (model.getEmployeeNo() != null) {
      // The key constant is named EMPLOYEE_N0, matching the column name in the SQL strings and the
      // cursor loader exactly.
      values.put(ContactsUser_Table.EMPLOYEE_N0.getCursorKey(), model.getEmployeeNo());
    } else {
      values.putNull( ContactsUser_Table.EMPLOYEE_N0.getCursorKey());
    }
    // Integer columns are put directly without a null test, mirroring the statement binder.
    values.put(ContactsUser_Table.GENERATE_TYPE.getCursorKey(), model.getGenerateType());
    if (model.getGroupId() != null) {
      values.put(ContactsUser_Table.GROUP_ID.getCursorKey(), model.getGroupId());
    } else {
      values.putNull( ContactsUser_Table.GROUP_ID.getCursorKey());
    }
    if (model.getHomeAddres() != null) {
      // The getHomeAddres value is stored under the HOME_ADDRESS key.
      values.put(ContactsUser_Table.HOME_ADDRESS.getCursorKey(), model.getHomeAddres());
    } else {
      values.putNull( ContactsUser_Table.HOME_ADDRESS.getCursorKey());
    }
    if (model.getHomeTel() != null) {
      values.put(ContactsUser_Table.HOME_TEL.getCursorKey(), model.getHomeTel());
    } else {
      values.putNull( ContactsUser_Table.HOME_TEL.getCursorKey());
    }
    if (model.getMobile() != null) {
      values.put(ContactsUser_Table.MOBILE.getCursorKey(), model.getMobile());
    } else {
      values.putNull( ContactsUser_Table.MOBILE.getCursorKey());
    }
    if (model.getName() != null) {
      values.put(ContactsUser_Table.NAME.getCursorKey(), model.getName());
    } else {
      values.putNull( ContactsUser_Table.NAME.getCursorKey());
    }
    if (model.getOrderNo() != null) {
      values.put(ContactsUser_Table.ORDER_NO.getCursorKey(), model.getOrderNo());
    } else {
      values.putNull( ContactsUser_Table.ORDER_NO.getCursorKey());
    }
    if (model.getOrgFullId() != null) {
      values.put(ContactsUser_Table.ORG_FULL_ID.getCursorKey(), model.getOrgFullId());
    } else {
      values.putNull( ContactsUser_Table.ORG_FULL_ID.getCursorKey());
    }
    if (model.getOrgFullName() != null) {
      values.put(ContactsUser_Table.ORG_FULL_NAME.getCursorKey(), model.getOrgFullName());
    } else {
      values.putNull( ContactsUser_Table.ORG_FULL_NAME.getCursorKey());
    }
    if (model.getOrgFullOrderNo() != null) {
      values.put(ContactsUser_Table.ORG_FULL_ORDER_NO.getCursorKey(), model.getOrgFullOrderNo());
    } else {
      values.putNull( ContactsUser_Table.ORG_FULL_ORDER_NO.getCursorKey());
    }
    if (model.getOrgId() != null) {
      values.put(ContactsUser_Table.ORG_ID.getCursorKey(), model.getOrgId());
    } else {
      values.putNull( ContactsUser_Table.ORG_ID.getCursorKey());
    }
    if (model.getPersonId() != null) {
      values.put(ContactsUser_Table.PERSON_ID.getCursorKey(), model.getPersonId());
    } else {
      values.putNull( ContactsUser_Table.PERSON_ID.getCursorKey());
    }
    if (model.getPersonSetupId() != null) {
      values.put(ContactsUser_Table.PERSON_SETUP_ID.getCursorKey(), model.getPersonSetupId());
    } else {
      values.putNull( ContactsUser_Table.PERSON_SETUP_ID.getCursorKey());
    }
    if (model.getPhotoName() != null) {
      values.put(ContactsUser_Table.PHOTO_NAME.getCursorKey(), model.getPhotoName());
    } else {
      values.putNull( ContactsUser_Table.PHOTO_NAME.getCursorKey());
    }
    if (model.getPhotoUpdateTime() != null) {
      values.put(ContactsUser_Table.PHOTO_UPDATE_TIME.getCursorKey(), model.getPhotoUpdateTime());
    } else {
      values.putNull( ContactsUser_Table.PHOTO_UPDATE_TIME.getCursorKey());
    }
    if (model.getPositionName() != null) {
      values.put(ContactsUser_Table.POSITION_NAME.getCursorKey(), model.getPositionName());
    } else {
      values.putNull( ContactsUser_Table.POSITION_NAME.getCursorKey());
    }
    // POSITION_TYPE is put as a number with no null branch, like GENERATE_TYPE.
    values.put(ContactsUser_Table.POSITION_TYPE.getCursorKey(), model.getPositionType());
    if (model.getPrivateAllow() != null) {
      values.put(ContactsUser_Table.PRIVATE_ALLOW.getCursorKey(), model.getPrivateAllow());
    } else {
      values.putNull( ContactsUser_Table.PRIVATE_ALLOW.getCursorKey());
    }
    if (model.getPrivateAllowId() != null) {
      values.put(ContactsUser_Table.PRIVATE_ALLOW_ID.getCursorKey(), model.getPrivateAllowId());
    } else {
      values.putNull( ContactsUser_Table.PRIVATE_ALLOW_ID.getCursorKey());
    }
    if (model.getPrivateSet() != null) {
      values.put(ContactsUser_Table.PRIVATE_SET.getCursorKey(), model.getPrivateSet());
    } else {
      values.putNull( ContactsUser_Table.PRIVATE_SET.getCursorKey());
    }
    if (model.getShortTel() != null) {
      values.put(ContactsUser_Table.SHORT_TEL.getCursorKey(), model.getShortTel());
    } else {
      values.putNull( ContactsUser_Table.SHORT_TEL.getCursorKey());
    }
    // STATUS is put as a number with no null branch.
    values.put(ContactsUser_Table.STATUS.getCursorKey(), model.getStatus());
    if (model.getUserId() != null) {
      values.put(ContactsUser_Table.USER_ID.getCursorKey(), model.getUserId());
    } else {
      values.putNull( ContactsUser_Table.USER_ID.getCursorKey());
    }
    if (model.getUpdateTime() != null) {
      values.put(ContactsUser_Table.UPDATE_TIME.getCursorKey(), model.getUpdateTime());
    } else {
      values.putNull( ContactsUser_Table.UPDATE_TIME.getCursorKey());
    }
    if (model.getWorkTel() != null) {
      values.put(ContactsUser_Table.WORK_TEL.getCursorKey(), model.getWorkTel());
    } else {
      values.putNull( ContactsUser_Table.WORK_TEL.getCursorKey());
    }
    // From FIRST_ACCOUNT on, the keys follow the same tail order as the statement binder, though
    // ContentValues itself does not depend on order.
    if (model.getFirstAccount() != null) {
      values.put(ContactsUser_Table.FIRST_ACCOUNT.getCursorKey(), model.getFirstAccount());
    } else {
      values.putNull( ContactsUser_Table.FIRST_ACCOUNT.getCursorKey());
    }
    if (model.getCode() != null) {
      values.put(ContactsUser_Table.CODE.getCursorKey(), model.getCode());
    } else {
      values.putNull( ContactsUser_Table.CODE.getCursorKey());
    }
    if (model.getLinkmanPersonId() != null) {
      values.put(ContactsUser_Table.LINKMAN_PERSON_ID.getCursorKey(), model.getLinkmanPersonId());
    } else {
      values.putNull( ContactsUser_Table.LINKMAN_PERSON_ID.getCursorKey());
    }
    if (model.getOrgCode() != null) {
      values.put(ContactsUser_Table.ORG_CODE.getCursorKey(), model.getOrgCode());
    } else {
      values.putNull( ContactsUser_Table.ORG_CODE.getCursorKey());
    }
    if (model.getOrgName() != null) {
      values.put(ContactsUser_Table.ORG_NAME.getCursorKey(), model.getOrgName());
    } else {
      values.putNull( ContactsUser_Table.ORG_NAME.getCursorKey());
    }
    if (model.getOwnerUserId() != null) {
      values.put(ContactsUser_Table.OWNER_USER_ID.getCursorKey(), model.getOwnerUserId());
    } else {
      values.putNull( ContactsUser_Table.OWNER_USER_ID.getCursorKey());
    }
    if (model.getRemark() != null) {
      values.put(ContactsUser_Table.REMARK.getCursorKey(), model.getRemark());
    } else {
      values.putNull( ContactsUser_Table.REMARK.getCursorKey());
    }
    if (model.getStaffId() != null) {
      values.put(ContactsUser_Table.STAFF_ID.getCursorKey(), model.getStaffId());
    } else {
      values.putNull( ContactsUser_Table.STAFF_ID.getCursorKey());
    }
    // WEBCHAT closes the set, so every call leaves 39 entries in values.
    if (model.getWebchat() != null) {
      values.put(ContactsUser_Table.WEBCHAT.getCursorKey(), model.getWebchat());
    } else {
      values.putNull( ContactsUser_Table.WEBCHAT.getCursorKey());
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ContactsUser model) {
    // A start offset of 0 means a model bound here fills placeholders 1 to 39 of the insert
    // statement.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(ContactsUser model, DatabaseWrapper wrapper) {
    // Builds SELECT COUNT(*) FROM contacts_user WHERE ID = the model's ID, runs it on the given
    // wrapper, and returns true when the count is at least one. Only ID takes part, so two models
    // with the same ID but different other fields count as the same row.
    return new Select(Method.count(new IProperty[0])).from(ContactsUser.class).where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ContactsUser model) {
    // A fresh group is built on each call, so the returned clause is not shared between models.
    ConditionGroup clause = ConditionGroup.clause();
    // ID is the sole primary-key column in the CREATE TABLE text, so this single equality is the
    // whole identity of a row; the raw Property cast lets eq accept the model's String value.
    clause.and(((Property) ContactsUser_Table.ID).eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ContactsUser model) {
    // getColumnIndex gives -1 when the cursor has no such column. Both that case and a SQL NULL
    // set the field to null, so a query that selects only some columns overwrites the model's
    // other fields with null or 0 instead of leaving them untouched.
    int columnIndex = cursor.getColumnIndex("ID");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setId(cursor.getString(columnIndex));
    } else {
      model.setId(null);
    }
    // Each column is looked up by its literal name, so the position of columns in the query result
    // does not matter, only their names.
    columnIndex = cursor.getColumnIndex("ACCOUNT");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setAccount(cursor.getString(columnIndex));
    } else {
      model.setAccount(null);
    }
    columnIndex = cursor.getColumnIndex("CREATE_TIME");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setCreateTime(cursor.getString(columnIndex));
    } else {
      model.setCreateTime(null);
    }
    columnIndex = cursor.getColumnIndex("EMAIL");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setEmail(cursor.getString(columnIndex));
    } else {
      model.setEmail(null);
    }
    // The lookup name EMPLOYEE_N0 must match the column in the CREATE TABLE text character for
    // character, or the field will always load as null.
    columnIndex = cursor.getColumnIndex("EMPLOYEE_N0");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setEmployeeNo(cursor.getString(columnIndex));
    } else {
      model.setEmployeeNo(null);
    }
    columnIndex = cursor.getColumnIndex("GENERATE_TYPE");
    // Integer columns are read with getInt and fall back to 0, not null, when the column is
    // missing or NULL.
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setGenerateType(cursor.getInt(columnIndex));
    } else {
      model.setGenerateType(0);
    }
    columnIndex = cursor.getColumnIndex("GROUP_ID");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setGroupId(cursor.getString(columnIndex));
    } else {
      model.setGroupId(null);
    }
    // The HOME_ADDRESS column feeds setHomeAddres.
    columnIndex = cursor.getColumnIndex("HOME_ADDRESS");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setHomeAddres(cursor.getString(columnIndex));
    } else {
      model.setHomeAddres(null);
    }
    columnIndex = cursor.getColumnIndex("HOME_TEL");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setHomeTel(cursor.getString(columnIndex));
    } else {
      model.setHomeTel(null);
    }
    columnIndex = cursor.getColumnIndex("MOBILE");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setMobile(cursor.getString(columnIndex));
    } else {
      model.setMobile(null);
    }
    columnIndex = cursor.getColumnIndex("NAME");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setName(cursor.getString(columnIndex));
    } else {
      model.setName(null);
    }
    columnIndex = cursor.getColumnIndex("ORDER_NO");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setOrderNo(cursor.getString(columnIndex));
    } else {
      model.setOrderNo(null);
    }
    columnIndex = cursor.getColumnIndex("ORG_FULL_ID");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setOrgFullId(cursor.getString(columnIndex));
    } else {
      model.setOrgFullId(null);
    }
    columnIndex = cursor.getColumnIndex("ORG_FULL_NAME");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setOrgFullName(cursor.getString(columnIndex));
    } else {
      model.setOrgFullName(null);
    }
    columnIndex = cursor.getColumnIndex("ORG_FULL_ORDER_NO");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setOrgFullOrderNo(cursor.getString(columnIndex));
    } else {
      model.setOrgFullOrderNo(null);
    }
    columnIndex = cursor.getColumnIndex("ORG_ID");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setOrgId(cursor.getString(columnIndex));
    } else {
      model.setOrgId(null);
    }
    columnIndex = cursor.getColumnIndex("PERSON_ID");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setPersonId(cursor.getString(columnIndex));
    } else {
      model.setPersonId(null);
    }
    columnIndex = cursor.getColumnIndex("PERSON_SETUP_ID");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setPersonSetupId(cursor.getString(columnIndex));
    } else {
      model.setPersonSetupId(null);
    }
    columnIndex = cursor.getColumnIndex("PHOTO_NAME");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setPhotoName(cursor.getString(columnIndex));
    } else {
      model.setPhotoName(null);
    }
    columnIndex = cursor.getColumnIndex("PHOTO_UPDATE_TIME");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setPhotoUpdateTime(cursor.getString(columnIndex));
    } else {
      model.setPhotoUpdateTime(null);
    }
    columnIndex = cursor.getColumnIndex("POSITION_NAME");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setPositionName(cursor.getString(columnIndex));
    } else {
      model.setPositionName(null);
    }
    // POSITION_TYPE falls back to 0 when absent, matching the other integer columns.
    columnIndex = cursor.getColumnIndex("POSITION_TYPE");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setPositionType(cursor.getInt(columnIndex));
    } else {
      model.setPositionType(0);
    }
    columnIndex = cursor.getColumnIndex("PRIVATE_ALLOW");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setPrivateAllow(cursor.getString(columnIndex));
    } else {
      model.setPrivateAllow(null);
    }
    columnIndex = cursor.getColumnIndex("PRIVATE_ALLOW_ID");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setPrivateAllowId(cursor.getString(columnIndex));
    } else {
      model.setPrivateAllowId(null);
    }
    columnIndex = cursor.getColumnIndex("PRIVATE_SET");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setPrivateSet(cursor.getString(columnIndex));
    } else {
      model.setPrivateSet(null);
    }
    columnIndex = cursor.getColumnIndex("SHORT_TEL");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setShortTel(cursor.getString(columnIndex));
    } else {
      model.setShortTel(null);
    }
    // STATUS falls back to 0 when absent or NULL.
    columnIndex = cursor.getColumnIndex("STATUS");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setStatus(cursor.getInt(columnIndex));
    } else {
      model.setStatus(0);
    }
    columnIndex = cursor.getColumnIndex("USER_ID");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setUserId(cursor.getString(columnIndex));
    } else {
      model.setUserId(null);
    }
    columnIndex = cursor.getColumnIndex("UPDATE_TIME");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setUpdateTime(cursor.getString(columnIndex));
    } else {
      model.setUpdateTime(null);
    }
    columnIndex = cursor.getColumnIndex("WORK_TEL");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setWorkTel(cursor.getString(columnIndex));
    } else {
      model.setWorkTel(null);
    }
    // The last nine columns, FIRST_ACCOUNT to WEBCHAT, are read in the same pattern; their order
    // here has no effect because lookups are by name.
    columnIndex = cursor.getColumnIndex("FIRST_ACCOUNT");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setFirstAccount(cursor.getString(columnIndex));
    } else {
      model.setFirstAccount(null);
    }
    columnIndex = cursor.getColumnIndex("CODE");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setCode(cursor.getString(columnIndex));
    } else {
      model.setCode(null);
    }
    columnIndex = cursor.getColumnIndex("LINKMAN_PERSON_ID");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setLinkmanPersonId(cursor.getString(columnIndex));
    } else {
      model.setLinkmanPersonId(null);
    }
    columnIndex = cursor.getColumnIndex("ORG_CODE");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setOrgCode(cursor.getString(columnIndex));
    } else {
      model.setOrgCode(null);
    }
    columnIndex = cursor.getColumnIndex("ORG_NAME");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setOrgName(cursor.getString(columnIndex));
    } else {
      model.setOrgName(null);
    }
    columnIndex = cursor.getColumnIndex("OWNER_USER_ID");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setOwnerUserId(cursor.getString(columnIndex));
    } else {
      model.setOwnerUserId(null);
    }
    columnIndex = cursor.getColumnIndex("REMARK");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setRemark(cursor.getString(columnIndex));
    } else {
      model.setRemark(null);
    }
    columnIndex = cursor.getColumnIndex("STAFF_ID");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setStaffId(cursor.getString(columnIndex));
    } else {
      model.setStaffId(null);
    }
    // WEBCHAT is the last field loaded; after this every one of the 39 fields has been set from
    // the row or reset.
    columnIndex = cursor.getColumnIndex("WEBCHAT");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      model.setWebchat(cursor.getString(columnIndex));
    } else {
      model.setWebchat(null);
    }
  }

  @Override
  public final ContactsUser newInstance() {
    // ContactsUser needs a no-argument constructor for this; the new instance is what
    // loadFromCursor fills.
    return new ContactsUser();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The text is identical to getInsertStatementQuery; both list 39 columns and 39 placeholders,
    // which must stay equal to the positions bound in bindToInsertStatement.
    return "INSERT INTO `contacts_user`(`ID`,`ACCOUNT`,`CREATE_TIME`,`EMAIL`,`EMPLOYEE_N0`,`GENERATE_TYPE`,`GROUP_ID`,`HOME_ADDRESS`,`HOME_TEL`,`MOBILE`,`NAME`,`ORDER_NO`,`ORG_FULL_ID`,`ORG_FULL_NAME`,`ORG_FULL_ORDER_NO`,`ORG_ID`,`PERSON_ID`,`PERSON_SETUP_ID`,`PHOTO_NAME`,`PHOTO_UPDATE_TIME`,`POSITION_NAME`,`POSITION_TYPE`,`PRIVATE_ALLOW`,`PRIVATE_ALLOW_ID`,`PRIVATE_SET`,`SHORT_TEL`,`STATUS`,`USER_ID`,`UPDATE_TIME`,`WORK_TEL`,`FIRST_ACCOUNT`,`CODE`,`LINKMAN_PERSON_ID`,`ORG_CODE`,`ORG_NAME`,`OWNER_USER_ID`,`REMARK`,`STAFF_ID`,`WEBCHAT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is nullable with no default, and ID is a TEXT primary key. IF NOT EXISTS means
    // an existing contacts_user table is left as it is, so a changed column list here has no
    // effect on an already created table.
    return "CREATE TABLE IF NOT EXISTS `contacts_user`(`ID` TEXT,`ACCOUNT` TEXT,`CREATE_TIME` TEXT,`EMAIL` TEXT,`EMPLOYEE_N0` TEXT,`GENERATE_TYPE` INTEGER,`GROUP_ID` TEXT,`HOME_ADDRESS` TEXT,`HOME_TEL` TEXT,`MOBILE` TEXT,`NAME` TEXT,`ORDER_NO` TEXT,`ORG_FULL_ID` TEXT,`ORG_FULL_NAME` TEXT,`ORG_FULL_ORDER_NO` TEXT,`ORG_ID` TEXT,`PERSON_ID` TEXT,`PERSON_SETUP_ID` TEXT,`PHOTO_NAME` TEXT,`PHOTO_UPDATE_TIME` TEXT,`POSITION_NAME` TEXT,`POSITION_TYPE` INTEGER,`PRIVATE_ALLOW` TEXT,`PRIVATE_ALLOW_ID` TEXT,`PRIVATE_SET` TEXT,`SHORT_TEL` TEXT,`STATUS` INTEGER,`USER_ID` TEXT,`UPDATE_TIME` TEXT,`WORK_TEL` TEXT,`FIRST_ACCOUNT` TEXT,`CODE` TEXT,`LINKMAN_PERSON_ID` TEXT,`ORG_CODE` TEXT,`ORG_NAME` TEXT,`OWNER_USER_ID` TEXT,`REMARK` TEXT,`STAFF_ID` TEXT,`WEBCHAT` TEXT, PRIMARY KEY(`ID`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Plain INSERT with no conflict clause, so inserting a second row with an existing ID fails on
    // the primary key rather than replacing it.
    return "INSERT INTO `contacts_user`(`ID`,`ACCOUNT`,`CREATE_TIME`,`EMAIL`,`EMPLOYEE_N0`,`GENERATE_TYPE`,`GROUP_ID`,`HOME_ADDRESS`,`HOME_TEL`,`MOBILE`,`NAME`,`ORDER_NO`,`ORG_FULL_ID`,`ORG_FULL_NAME`,`ORG_FULL_ORDER_NO`,`ORG_ID`,`PERSON_ID`,`PERSON_SETUP_ID`,`PHOTO_NAME`,`PHOTO_UPDATE_TIME`,`POSITION_NAME`,`POSITION_TYPE`,`PRIVATE_ALLOW`,`PRIVATE_ALLOW_ID`,`PRIVATE_SET`,`SHORT_TEL`,`STATUS`,`USER_ID`,`UPDATE_TIME`,`WORK_TEL`,`FIRST_ACCOUNT`,`CODE`,`LINKMAN_PERSON_ID`,`ORG_CODE`,`ORG_NAME`,`OWNER_USER_ID`,`REMARK`,`STAFF_ID`,`WEBCHAT`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // The name is returned with its backticks, the same quoted form used inside the SQL strings
    // above.
    return "`contacts_user`";
  }
}
