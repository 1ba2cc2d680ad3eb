/*
 * Maps ContactsGroup objects to and from the `contacts_group` SQLite table for the DBFlow
 * ModelAdapter framework. Writes run through bindToInsertStatement and bindToInsertValues, which
 * read the model's public fields in the fixed column order of the INSERT text, starting with ID.
 * loadFromCursor reverses the mapping by column name. getPrimaryConditionClause and exists
 * identify a row by ID alone. Property lookups are handed to ContactsGroup_Table, so the column
 * names must agree across the adapter, that table class and the CREATE statement.
 */
package com.sk.weichat.emoa.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class ContactsGroup_Adapter
  extends ModelAdapter<ContactsGroup>
{
  /**
   * The holder argument is not used; only the database definition reaches the base adapter.
   */
  public ContactsGroup_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition)
  {
    super(databaseDefinition);
  }
  
  @Override
  public final IProperty[] getAllColumnProperties()
  {
    return ContactsGroup_Table.getAllColumnProperties();
  }
  
  @Override
  public final Class<ContactsGroup> getModelClass()
  {
    return ContactsGroup.class;
  }
  
  @Override
  public final BaseProperty getProperty(String columnName)
  {
    return ContactsGroup_Table.getProperty(columnName);
  }
  
  @Override
  public final void bindToContentValues(ContentValues values, ContactsGroup group)
  {
    bindToInsertValues(values, group);
  }
  
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactsGroup group, int start)
  {
    // String fields bind SQL NULL when null, so every placeholder is filled and the column order
    // stays aligned.
    if (group.id != null) {
      statement.bindString(start + 1, group.id);
    } else {
      statement.bindNull(start + 1);
    }
    if (group.createTime != null) {
      statement.bindString(start + 2, group.createTime);
    } else {
      statement.bindNull(start + 2);
    }
    if (group.description != null) {
      statement.bindString(start + 3, group.description);
    } else {
      statement.bindNull(start + 3);
    }
    if (group.groupRank != null) {
      statement.bindString(start + 4, group.groupRank);
    } else {
      statement.bindNull(start + 4);
    }
    // The int fields cannot be null, so they are always bound as numbers; an unset field stores 0.
    statement.bindLong(start + 5, group.groupType);
    statement.bindLong(start + 6, group.linkmanGroupsNum);
    if (group.name != null) {
      statement.bindString(start + 7, group.name);
    } else {
      statement.bindNull(start + 7);
    }
    if (group.ownerUserId != null) {
      statement.bindString(start + 8, group.ownerUserId);
    } else {
      statement.bindNull(start + 8);
    }
    if (group.points != null) {
      statement.bindString(start + 9, group.points);
    } else {
      statement.bindNull(start + 9);
    }
    statement.bindLong(start + 10, group.status);
    if (group.updateTime != null) {
      statement.bindString(start + 11, group.updateTime);
    } else {
      statement.bindNull(start + 11);
    }
    if (group.uploadTime != null) {
      statement.bindString(start + 12, group.uploadTime);
    } else {
      statement.bindNull(start + 12);
    }
    if (group.groupPhotoUrl != null) {
      statement.bindString(start + 13, group.groupPhotoUrl);
    } else {
      statement.bindNull(start + 13);
    }
  }
  
  @Override
  public final void bindToInsertValues(ContentValues values, ContactsGroup group)
  {
    if (group.id != null) {
      values.put(ContactsGroup_Table.ID.getCursorKey(), group.id);
    } else {
      values.putNull(ContactsGroup_Table.ID.getCursorKey());
    }
    if (group.createTime != null) {
      values.put(ContactsGroup_Table.CREATE_TIME.getCursorKey(), group.createTime);
    } else {
      values.putNull(ContactsGroup_Table.CREATE_TIME.getCursorKey());
    }
    if (group.description != null) {
      values.put(ContactsGroup_Table.DESCRIPTION.getCursorKey(), group.description);
    } else {
      values.putNull(ContactsGroup_Table.DESCRIPTION.getCursorKey());
    }
    if (group.groupRank != null) {
      values.put(ContactsGroup_Table.GROUP_RANK.getCursorKey(), group.groupRank);
    } else {
      values.putNull(ContactsGroup_Table.GROUP_RANK.getCursorKey());
    }
    // The ints are boxed because ContentValues.put takes object types. Like the statement path,
    // this writes 0 for an unset value, never NULL.
    values.put(ContactsGroup_Table.GROUP_TYPE.getCursorKey(), Integer.valueOf(group.groupType));
    values.put(ContactsGroup_Table.LINKMAN_GROUPS_NUM.getCursorKey(), Integer.valueOf(group.linkmanGroupsNum));
    if (group.name != null) {
      values.put(ContactsGroup_Table.NAME.getCursorKey(), group.name);
    } else {
      values.putNull(ContactsGroup_Table.NAME.getCursorKey());
    }
    if (group.ownerUserId != null) {
      values.put(ContactsGroup_Table.OWNER_USER_ID.getCursorKey(), group.ownerUserId);
    } else {
      values.putNull(ContactsGroup_Table.OWNER_USER_ID.getCursorKey());
    }
    if (group.points != null) {
      values.put(ContactsGroup_Table.POINTS.getCursorKey(), group.points);
    } else {
      values.putNull(ContactsGroup_Table.POINTS.getCursorKey());
    }
    values.put(ContactsGroup_Table.STATUS.getCursorKey(), Integer.valueOf(group.status));
    if (group.updateTime != null) {
      values.put(ContactsGroup_Table.UPDATE_TIME.getCursorKey(), group.updateTime);
    } else {
      values.putNull(ContactsGroup_Table.UPDATE_TIME.getCursorKey());
    }
    if (group.uploadTime != null) {
      values.put(ContactsGroup_Table.UPLOAD_TIME.getCursorKey(), group.uploadTime);
    } else {
      values.putNull(ContactsGroup_Table.UPLOAD_TIME.getCursorKey());
    }
    if (group.groupPhotoUrl != null) {
      values.put(ContactsGroup_Table.GROUP_PHOTO_URL.getCursorKey(), group.groupPhotoUrl);
    } else {
      values.putNull(ContactsGroup_Table.GROUP_PHOTO_URL.getCursorKey());
    }
  }
  
  @Override
  public final void bindToStatement(DatabaseStatement statement, ContactsGroup group)
  {
    bindToInsertStatement(statement, group, 0);
  }
  
  @Override
  public final boolean exists(ContactsGroup group, DatabaseWrapper wrapper)
  {
    return new Select(Method.count(new IProperty[0])).from(ContactsGroup.class).where(new SQLCondition[] { getPrimaryConditionClause(group) }).count(wrapper) > 0L;
  }
  
  @Override
  public final ConditionGroup getPrimaryConditionClause(ContactsGroup group)
  {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(((Property)ContactsGroup_Table.ID).eq(group.id));
    return clause;
  }
  
  @Override
  public final void loadFromCursor(Cursor cursor, ContactsGroup group)
  {
    int columnIndex = cursor.getColumnIndex("ID");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.id = cursor.getString(columnIndex);
    } else {
      group.id = null;
    }
    columnIndex = cursor.getColumnIndex("CREATE_TIME");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.createTime = cursor.getString(columnIndex);
    } else {
      group.createTime = null;
    }
    columnIndex = cursor.getColumnIndex("DESCRIPTION");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.description = cursor.getString(columnIndex);
    } else {
      group.description = null;
    }
    columnIndex = cursor.getColumnIndex("GROUP_RANK");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.groupRank = cursor.getString(columnIndex);
    } else {
      group.groupRank = null;
    }
    // For example, a query that selects only ID and NAME leaves groupType, linkmanGroupsNum and
    // status at 0 after loading.
    columnIndex = cursor.getColumnIndex("GROUP_TYPE");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.groupType = cursor.getInt(columnIndex);
    } else {
      group.groupType = 0;
    }
    columnIndex = cursor.getColumnIndex("LINKMAN_GROUPS_NUM");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.linkmanGroupsNum = cursor.getInt(columnIndex);
    } else {
      group.linkmanGroupsNum = 0;
    }
    columnIndex = cursor.getColumnIndex("NAME");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.name = cursor.getString(columnIndex);
    } else {
      group.name = null;
    }
    columnIndex = cursor.getColumnIndex("OWNER_USER_ID");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.ownerUserId = cursor.getString(columnIndex);
    } else {
      group.ownerUserId = null;
    }
    columnIndex = cursor.getColumnIndex("POINTS");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.points = cursor.getString(columnIndex);
    } else {
      group.points = null;
    }
    columnIndex = cursor.getColumnIndex("STATUS");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.status = cursor.getInt(columnIndex);
    } else {
      group.status = 0;
    }
    columnIndex = cursor.getColumnIndex("UPDATE_TIME");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.updateTime = cursor.getString(columnIndex);
    } else {
      group.updateTime = null;
    }
    columnIndex = cursor.getColumnIndex("UPLOAD_TIME");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.uploadTime = cursor.getString(columnIndex);
    } else {
      group.uploadTime = null;
    }
    columnIndex = cursor.getColumnIndex("GROUP_PHOTO_URL");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      group.groupPhotoUrl = cursor.getString(columnIndex);
    } else {
      group.groupPhotoUrl = null;
    }
  }
  
  @Override
  public final ContactsGroup newInstance()
  {
    return new ContactsGroup();
  }
  
  @Override
  public final String getCompiledStatementQuery()
  {
    // Same text as the insert query, so one binding method serves both. The thirteen placeholders
    // match the thirteen positions bound above.
    return "INSERT INTO `contacts_group`(`ID`,`CREATE_TIME`,`DESCRIPTION`,`GROUP_RANK`,`GROUP_TYPE`,`LINKMAN_GROUPS_NUM`,`NAME`,`OWNER_USER_ID`,`POINTS`,`STATUS`,`UPDATE_TIME`,`UPLOAD_TIME`,`GROUP_PHOTO_URL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getCreationQuery()
  {
    // IF NOT EXISTS makes this a no-op on an existing table, so columns added here do not reach
    // tables that are already created. The int fields map to INTEGER columns and all the other
    // fields to TEXT.
    return "CREATE TABLE IF NOT EXISTS `contacts_group`(`ID` TEXT,`CREATE_TIME` TEXT,`DESCRIPTION` TEXT,`GROUP_RANK` TEXT,`GROUP_TYPE` INTEGER,`LINKMAN_GROUPS_NUM` INTEGER,`NAME` TEXT,`OWNER_USER_ID` TEXT,`POINTS` TEXT,`STATUS` INTEGER,`UPDATE_TIME` TEXT,`UPLOAD_TIME` TEXT,`GROUP_PHOTO_URL` TEXT, PRIMARY KEY(`ID`));";
  }
  
  @Override
  public final String getInsertStatementQuery()
  {
    return "INSERT INTO `contacts_group`(`ID`,`CREATE_TIME`,`DESCRIPTION`,`GROUP_RANK`,`GROUP_TYPE`,`LINKMAN_GROUPS_NUM`,`NAME`,`OWNER_USER_ID`,`POINTS`,`STATUS`,`UPDATE_TIME`,`UPLOAD_TIME`,`GROUP_PHOTO_URL`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
  
  @Override
  public final String getTableName()
  {
    return "`contacts_group`";
  }
}
