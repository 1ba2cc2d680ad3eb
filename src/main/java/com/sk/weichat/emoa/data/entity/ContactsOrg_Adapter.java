/*
 * Maps ContactsOrg objects to and from rows of the contacts_org SQLite table through DBFlow's
 * ModelAdapter contract. Writes take one of two paths. One is a prepared statement whose 25
 * placeholders are filled by position in bindToInsertStatement. The other is a ContentValues built
 * in bindToInsertValues, keyed by the cursor keys held in ContactsOrg_Table. Reads go through
 * loadFromCursor, which copies each column by name into a model that newInstance supplies or a
 * caller reuses. The column order in the INSERT strings, the bind offsets and the creation query
 * must stay aligned. Row identity rests on ID alone, through getPrimaryConditionClause and
 * therefore exists.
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
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;

/**
 * Keeps no fields of its own; every method reads or writes only its arguments, so one instance can
 * serve every ContactsOrg row the database handles.
 */
public final class ContactsOrg_Adapter extends ModelAdapter<ContactsOrg> {
  /**
   * The holder argument is not used; only the database definition is passed to the superclass.
   */
  public ContactsOrg_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  /**
   * Delegates to ContactsOrg_Table so the column property list lives in one place, next to the
   * cursor keys used by bindToInsertValues.
   */
  @Override
  public final IProperty[] getAllColumnProperties() {
    return ContactsOrg_Table.getAllColumnProperties();
  }

  @Override
  public final Class<ContactsOrg> getModelClass() {
    return ContactsOrg.class;
  }

  /**
   * Name lookup is delegated; the result for a column name the table does not know is whatever
   * ContactsOrg_Table.getProperty returns.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return ContactsOrg_Table.getProperty(columnName);
  }

  /**
   * Update values are built exactly like insert values, ID included, so an update through
   * ContentValues writes all 25 columns, not only the ones that changed.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, ContactsOrg model) {
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, ContactsOrg model, int start) {
    // Each text field binds SQL NULL when its value is null instead of passing null to bindString;
    // no column is declared NOT NULL, so such rows are accepted.
    if (model.getId() != null) {
      statement.bindString(start + 1, model.getId());
    } else {
      statement.bindNull(start + 1);
    }
    if (model.getCode() != null) {
      statement.bindString(start + 2, model.getCode());
    } else {
      statement.bindNull(start + 2);
    }
    if (model.getCreateTime() != null) {
      statement.bindString(start + 3, model.getCreateTime());
    } else {
      statement.bindNull(start + 3);
    }
    if (model.getDescription() != null) {
      statement.bindString(start + 4, model.getDescription());
    } else {
      statement.bindNull(start + 4);
    }
    if (model.getGenerateType() != null) {
      statement.bindString(start + 5, model.getGenerateType());
    } else {
      statement.bindNull(start + 5);
    }
    // The three flag values are bound as integers with no null branch; loadFromCursor maps a
    // stored NULL back to 0, so after a round trip NULL and 0 look the same.
    statement.bindLong(start + 6, model.getIsHasChild());
    statement.bindLong(start + 7, model.getIsManageOrg());
    statement.bindLong(start + 8, model.getIsRealOrg());
    if (model.getManageOrgId() != null) {
      statement.bindString(start + 9, model.getManageOrgId());
    } else {
      statement.bindNull(start + 9);
    }
    if (model.getName() != null) {
      statement.bindString(start + 10, model.getName());
    } else {
      statement.bindNull(start + 10);
    }
    if (model.getOrderNo() != null) {
      statement.bindString(start + 11, model.getOrderNo());
    } else {
      statement.bindNull(start + 11);
    }
    if (model.getOrgFullId() != null) {
      statement.bindString(start + 12, model.getOrgFullId());
    } else {
      statement.bindNull(start + 12);
    }
    if (model.getOrgFullName() != null) {
      statement.bindString(start + 13, model.getOrgFullName());
    } else {
      statement.bindNull(start + 13);
    }
    if (model.getOrgFullOrderNo() != null) {
      statement.bindString(start + 14, model.getOrgFullOrderNo());
    } else {
      statement.bindNull(start + 14);
    }
    // Level and type are numeric columns at positions 15 and 16 and, like the flags, are bound
    // without a null check.
    statement.bindLong(start + 15, model.getOrgLevel());
    statement.bindLong(start + 16, model.getOrgType());
    if (model.getParentId() != null) {
      statement.bindString(start + 17, model.getParentId());
    } else {
      statement.bindNull(start + 17);
    }
    if (model.getPersonCountLimit() != null) {
      statement.bindString(start + 18, model.getPersonCountLimit());
    } else {
      statement.bindNull(start + 18);
    }
    if (model.getShortName() != null) {
      statement.bindString(start + 19, model.getShortName());
    } else {
      statement.bindNull(start + 19);
    }
    // STATUS sits at position 20, between SHORT_NAME and TREE_ID, matching its place in the INSERT
    // column list.
    statement.bindLong(start + 20, model.getStatus());
    if (model.getTreeId() != null) {
      statement.bindString(start + 21, model.getTreeId());
    } else {
      statement.bindNull(start + 21);
    }
    if (model.getUpdateTime() != null) {
      statement.bindString(start + 22, model.getUpdateTime());
    } else {
      statement.bindNull(start + 22);
    }
    if (model.getOrgAccount() != null) {
      statement.bindString(start + 23, model.getOrgAccount());
    } else {
      statement.bindNull(start + 23);
    }
    if (model.getOrgFirstAccount() != null) {
      statement.bindString(start + 24, model.getOrgFirstAccount());
    } else {
      statement.bindNull(start + 24);
    }
    // PERSON_NUM is the last column and takes position start+25, the final placeholder of the
    // INSERT.
    statement.bindLong(start + 25, model.getPersonNum());
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ContactsOrg model) {
    if (model.getId() != null) {
      values.put(ContactsOrg_Table.ID.getCursorKey(), model.getId());
    } else {
      values.putNull(ContactsOrg_Table.ID.getCursorKey());
    }
    if (model.getCode() != null) {
      values.put(ContactsOrg_Table.CODE.getCursorKey(), model.getCode());
    } else {
      values.putNull(ContactsOrg_Table.CODE.getCursorKey());
    }
    if (model.getCreateTime() != null) {
      values.put(ContactsOrg_Table.CREATE_TIME.getCursorKey(), model.getCreateTime());
    } else {
      values.putNull(ContactsOrg_Table.CREATE_TIME.getCursorKey());
    }
    if (model.getDescription() != null) {
      values.put(ContactsOrg_Table.DESCRIPTION.getCursorKey(), model.getDescription());
    } else {
      values.putNull(ContactsOrg_Table.DESCRIPTION.getCursorKey());
    }
    if (model.getGenerateType() != null) {
      values.put(ContactsOrg_Table.GENERATE_TYPE.getCursorKey(), model.getGenerateType());
    } else {
      values.putNull(ContactsOrg_Table.GENERATE_TYPE.getCursorKey());
    }
    // Numeric fields are put straight in with no null branch, the same as in the statement
    // binding.
    values.put(ContactsOrg_Table.IS_HAS_CHILD.getCursorKey(), model.getIsHasChild());
    values.put(ContactsOrg_Table.IS_MANAGE_ORG.getCursorKey(), model.getIsManageOrg());
    values.put(ContactsOrg_Table.IS_REAL_ORG.getCursorKey(), model.getIsRealOrg());
    if (model.getManageOrgId() != null) {
      values.put(ContactsOrg_Table.MANAGE_ORG_ID.getCursorKey(), model.getManageOrgId());
    } else {
      values.putNull(ContactsOrg_Table.MANAGE_ORG_ID.getCursorKey());
    }
    if (model.getName() != null) {
      values.put(ContactsOrg_Table.NAME.getCursorKey(), model.getName());
    } else {
      values.putNull(ContactsOrg_Table.NAME.getCursorKey());
    }
    if (model.getOrderNo() != null) {
      values.put(ContactsOrg_Table.ORDER_NO.getCursorKey(), model.getOrderNo());
    } else {
      values.putNull(ContactsOrg_Table.ORDER_NO.getCursorKey());
    }
    if (model.getOrgFullId() != null) {
      values.put(ContactsOrg_Table.ORG_FULL_ID.getCursorKey(), model.getOrgFullId());
    } else {
      values.putNull(ContactsOrg_Table.ORG_FULL_ID.getCursorKey());
    }
    if (model.getOrgFullName() != null) {
      values.put(ContactsOrg_Table.ORG_FULL_NAME.getCursorKey(), model.getOrgFullName());
    } else {
      values.putNull(ContactsOrg_Table.ORG_FULL_NAME.getCursorKey());
    }
    if (model.getOrgFullOrderNo() != null) {
      values.put(ContactsOrg_Table.ORG_FULL_ORDER_NO.getCursorKey(), model.getOrgFullOrderNo());
    } else {
      values.putNull(ContactsOrg_Table.ORG_FULL_ORDER_NO.getCursorKey());
    }
    // ORG_LEVEL and ORG_TYPE follow the same numeric rule; the order of put calls does not matter
    // for ContentValues, unlike the statement offsets.
    values.put(ContactsOrg_Table.ORG_LEVEL.getCursorKey(), model.getOrgLevel());
    values.put(ContactsOrg_Table.ORG_TYPE.getCursorKey(), model.getOrgType());
    if (model.getParentId() != null) {
      values.put(ContactsOrg_Table.PARENT_ID.getCursorKey(), model.getParentId());
    } else {
      values.putNull(ContactsOrg_Table.PARENT_ID.getCursorKey());
    }
    if (model.getPersonCountLimit() != null) {
      values.put(ContactsOrg_Table.PERSON_COUNT_LIMIT.getCursorKey(), model.getPersonCountLimit());
    } else {
      values.putNull(ContactsOrg_Table.PERSON_COUNT_LIMIT.getCursorKey());
    }
    if (model.getShortName() != null) {
      values.put(ContactsOrg_Table.SHORT_NAME.getCursorKey(), model.getShortName());
    } else {
      values.putNull(ContactsOrg_Table.SHORT_NAME.getCursorKey());
    }
    values.put(ContactsOrg_Table.STATUS.getCursorKey(), model.getStatus());
    if (model.getTreeId() != null) {
      values.put(ContactsOrg_Table.TREE_ID.getCursorKey(), model.getTreeId());
    } else {
      values.putNull(ContactsOrg_Table.TREE_ID.getCursorKey());
    }
    if (model.getUpdateTime() != null) {
      values.put(ContactsOrg_Table.UPDATE_TIME.getCursorKey(), model.getUpdateTime());
    } else {
      values.putNull(ContactsOrg_Table.UPDATE_TIME.getCursorKey());
    }
    if (model.getOrgAccount() != null) {
      values.put(ContactsOrg_Table.ORG_ACCOUNT.getCursorKey(), model.getOrgAccount());
    } else {
      values.putNull(ContactsOrg_Table.ORG_ACCOUNT.getCursorKey());
    }
    if (model.getOrgFirstAccount() != null) {
      values.put(ContactsOrg_Table.ORG_FIRST_ACCOUNT.getCursorKey(), model.getOrgFirstAccount());
    } else {
      values.putNull(ContactsOrg_Table.ORG_FIRST_ACCOUNT.getCursorKey());
    }
    values.put(ContactsOrg_Table.PERSON_NUM.getCursorKey(), model.getPersonNum());
  }

  @Override
  public final void bindToStatement(com.raizlabs.android.dbflow.structure.database.DatabaseStatement statement, ContactsOrg model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(ContactsOrg model, com.raizlabs.android.dbflow.structure.database.DatabaseWrapper wrapper) {
    return new Select(Method.count(new IProperty[] {})).from(ContactsOrg.class).where(new SQLCondition[] {getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ContactsOrg model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(((Property)ContactsOrg_Table.ID).eq(model.getId()));
    return clause;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ContactsOrg model) {
    // These name strings must match the column names in getCreationQuery exactly; a misspelt name
    // gives -1 and quietly resets the field instead of raising an error.
    int index_ID= cursor.getColumnIndex("ID");
    if(index_ID != -1 && !cursor.isNull(index_ID)) {
      model.setId(cursor.getString(index_ID));
    } else {
      model.setId(null);
    }
    int index_CODE= cursor.getColumnIndex("CODE");
    if(index_CODE != -1 && !cursor.isNull(index_CODE)) {
      model.setCode(cursor.getString(index_CODE));
    } else {
      model.setCode(null);
    }
    int index_CREATE_TIME= cursor.getColumnIndex("CREATE_TIME");
    if(index_CREATE_TIME != -1 && !cursor.isNull(index_CREATE_TIME)) {
      model.setCreateTime(cursor.getString(index_CREATE_TIME));
    } else {
      model.setCreateTime(null);
    }
    int index_DESCRIPTION= cursor.getColumnIndex("DESCRIPTION");
    if(index_DESCRIPTION != -1 && !cursor.isNull(index_DESCRIPTION)) {
      model.setDescription(cursor.getString(index_DESCRIPTION));
    } else {
      model.setDescription(null);
    }
    int index_GENERATE_TYPE= cursor.getColumnIndex("GENERATE_TYPE");
    if(index_GENERATE_TYPE != -1 && !cursor.isNull(index_GENERATE_TYPE)) {
      model.setGenerateType(cursor.getString(index_GENERATE_TYPE));
    } else {
      model.setGenerateType(null);
    }
    int index_IS_HAS_CHILD= cursor.getColumnIndex("IS_HAS_CHILD");
    // Numeric columns are read with getInt; a NULL or absent column gives 0, so a stored 0 cannot
    // be told apart from a missing value.
    if(index_IS_HAS_CHILD != -1 && !cursor.isNull(index_IS_HAS_CHILD)) {
      model.setIsHasChild(cursor.getInt(index_IS_HAS_CHILD));
    } else {
      model.setIsHasChild(0);
    }
    int index_IS_MANAGE_ORG= cursor.getColumnIndex("IS_MANAGE_ORG");
    if(index_IS_MANAGE_ORG != -1 && !cursor.isNull(index_IS_MANAGE_ORG)) {
      model.setIsManageOrg(cursor.getInt(index_IS_MANAGE_ORG));
    } else {
      model.setIsManageOrg(0);
    }
    int index_IS_REAL_ORG= cursor.getColumnIndex("IS_REAL_ORG");
    if(index_IS_REAL_ORG != -1 && !cursor.isNull(index_IS_REAL_ORG)) {
      model.setIsRealOrg(cursor.getInt(index_IS_REAL_ORG));
    } else {
      model.setIsRealOrg(0);
    }
    int index_MANAGE_ORG_ID= cursor.getColumnIndex("MANAGE_ORG_ID");
    if(index_MANAGE_ORG_ID != -1 && !cursor.isNull(index_MANAGE_ORG_ID)) {
      model.setManageOrgId(cursor.getString(index_MANAGE_ORG_ID));
    } else {
      model.setManageOrgId(null);
    }
    int index_NAME= cursor.getColumnIndex("NAME");
    if(index_NAME != -1 && !cursor.isNull(index_NAME)) {
      model.setName(cursor.getString(index_NAME));
    } else {
      model.setName(null);
    }
    int index_ORDER_NO= cursor.getColumnIndex("ORDER_NO");
    if(index_ORDER_NO != -1 && !cursor.isNull(index_ORDER_NO)) {
      model.setOrderNo(cursor.getString(index_ORDER_NO));
    } else {
      model.setOrderNo(null);
    }
    int index_ORG_FULL_ID= cursor.getColumnIndex("ORG_FULL_ID");
    if(index_ORG_FULL_ID != -1 && !cursor.isNull(index_ORG_FULL_ID)) {
      model.setOrgFullId(cursor.getString(index_ORG_FULL_ID));
    } else {
      model.setOrgFullId(null);
    }
    int index_ORG_FULL_NAME= cursor.getColumnIndex("ORG_FULL_NAME");
    if(index_ORG_FULL_NAME != -1 && !cursor.isNull(index_ORG_FULL_NAME)) {
      model.setOrgFullName(cursor.getString(index_ORG_FULL_NAME));
    } else {
      model.setOrgFullName(null);
    }
    int index_ORG_FULL_ORDER_NO= cursor.getColumnIndex("ORG_FULL_ORDER_NO");
    if(index_ORG_FULL_ORDER_NO != -1 && !cursor.isNull(index_ORG_FULL_ORDER_NO)) {
      model.setOrgFullOrderNo(cursor.getString(index_ORG_FULL_ORDER_NO));
    } else {
      model.setOrgFullOrderNo(null);
    }
    // ORG_LEVEL and ORG_TYPE use the same rule: getInt when a value is present, otherwise 0.
    int index_ORG_LEVEL= cursor.getColumnIndex("ORG_LEVEL");
    if(index_ORG_LEVEL != -1 && !cursor.isNull(index_ORG_LEVEL)) {
      model.setOrgLevel(cursor.getInt(index_ORG_LEVEL));
    } else {
      model.setOrgLevel(0);
    }
    int index_ORG_TYPE= cursor.getColumnIndex("ORG_TYPE");
    if(index_ORG_TYPE != -1 && !cursor.isNull(index_ORG_TYPE)) {
      model.setOrgType(cursor.getInt(index_ORG_TYPE));
    } else {
      model.setOrgType(0);
    }
    int index_PARENT_ID= cursor.getColumnIndex("PARENT_ID");
    if(index_PARENT_ID != -1 && !cursor.isNull(index_PARENT_ID)) {
      model.setParentId(cursor.getString(index_PARENT_ID));
    } else {
      model.setParentId(null);
    }
    int index_PERSON_COUNT_LIMIT= cursor.getColumnIndex("PERSON_COUNT_LIMIT");
    if(index_PERSON_COUNT_LIMIT != -1 && !cursor.isNull(index_PERSON_COUNT_LIMIT)) {
      model.setPersonCountLimit(cursor.getString(index_PERSON_COUNT_LIMIT));
    } else {
      model.setPersonCountLimit(null);
    }
    int index_SHORT_NAME= cursor.getColumnIndex("SHORT_NAME");
    if(index_SHORT_NAME != -1 && !cursor.isNull(index_SHORT_NAME)) {
      model.setShortName(cursor.getString(index_SHORT_NAME));
    } else {
      model.setShortName(null);
    }
    // STATUS is read the same way; a row written with a NULL status comes back as 0.
    int index_STATUS= cursor.getColumnIndex("STATUS");
    if(index_STATUS != -1 && !cursor.isNull(index_STATUS)) {
      model.setStatus(cursor.getInt(index_STATUS));
    } else {
      model.setStatus(0);
    }
    int index_TREE_ID= cursor.getColumnIndex("TREE_ID");
    if(index_TREE_ID != -1 && !cursor.isNull(index_TREE_ID)) {
      model.setTreeId(cursor.getString(index_TREE_ID));
    } else {
      model.setTreeId(null);
    }
    int index_UPDATE_TIME= cursor.getColumnIndex("UPDATE_TIME");
    if(index_UPDATE_TIME != -1 && !cursor.isNull(index_UPDATE_TIME)) {
      model.setUpdateTime(cursor.getString(index_UPDATE_TIME));
    } else {
      model.setUpdateTime(null);
    }
    int index_ORG_ACCOUNT= cursor.getColumnIndex("ORG_ACCOUNT");
    if(index_ORG_ACCOUNT != -1 && !cursor.isNull(index_ORG_ACCOUNT)) {
      model.setOrgAccount(cursor.getString(index_ORG_ACCOUNT));
    } else {
      model.setOrgAccount(null);
    }
    int index_ORG_FIRST_ACCOUNT= cursor.getColumnIndex("ORG_FIRST_ACCOUNT");
    if(index_ORG_FIRST_ACCOUNT != -1 && !cursor.isNull(index_ORG_FIRST_ACCOUNT)) {
      model.setOrgFirstAccount(cursor.getString(index_ORG_FIRST_ACCOUNT));
    } else {
      model.setOrgFirstAccount(null);
    }
    // The last column read, PERSON_NUM, also falls back to 0, so the cursor is read for all 25
    // columns that the write paths store.
    int index_PERSON_NUM= cursor.getColumnIndex("PERSON_NUM");
    if(index_PERSON_NUM != -1 && !cursor.isNull(index_PERSON_NUM)) {
      model.setPersonNum(cursor.getInt(index_PERSON_NUM));
    } else {
      model.setPersonNum(0);
    }
  }

  @Override
  public final ContactsOrg newInstance() {
    return new ContactsOrg();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `contacts_org`(`ID`,`CODE`,`CREATE_TIME`,`DESCRIPTION`,`GENERATE_TYPE`,`IS_HAS_CHILD`,`IS_MANAGE_ORG`,`IS_REAL_ORG`,`MANAGE_ORG_ID`,`NAME`,`ORDER_NO`,`ORG_FULL_ID`,`ORG_FULL_NAME`,`ORG_FULL_ORDER_NO`,`ORG_LEVEL`,`ORG_TYPE`,`PARENT_ID`,`PERSON_COUNT_LIMIT`,`SHORT_NAME`,`STATUS`,`TREE_ID`,`UPDATE_TIME`,`ORG_ACCOUNT`,`ORG_FIRST_ACCOUNT`,`PERSON_NUM`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `contacts_org`(`ID` TEXT,`CODE` TEXT,`CREATE_TIME` TEXT,`DESCRIPTION` TEXT,`GENERATE_TYPE` TEXT,`IS_HAS_CHILD` INTEGER,`IS_MANAGE_ORG` INTEGER,`IS_REAL_ORG` INTEGER,`MANAGE_ORG_ID` TEXT,`NAME` TEXT,`ORDER_NO` TEXT,`ORG_FULL_ID` TEXT,`ORG_FULL_NAME` TEXT,`ORG_FULL_ORDER_NO` TEXT,`ORG_LEVEL` INTEGER,`ORG_TYPE` INTEGER,`PARENT_ID` TEXT,`PERSON_COUNT_LIMIT` TEXT,`SHORT_NAME` TEXT,`STATUS` INTEGER,`TREE_ID` TEXT,`UPDATE_TIME` TEXT,`ORG_ACCOUNT` TEXT,`ORG_FIRST_ACCOUNT` TEXT,`PERSON_NUM` INTEGER, PRIMARY KEY(`ID`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `contacts_org`(`ID`,`CODE`,`CREATE_TIME`,`DESCRIPTION`,`GENERATE_TYPE`,`IS_HAS_CHILD`,`IS_MANAGE_ORG`,`IS_REAL_ORG`,`MANAGE_ORG_ID`,`NAME`,`ORDER_NO`,`ORG_FULL_ID`,`ORG_FULL_NAME`,`ORG_FULL_ORDER_NO`,`ORG_LEVEL`,`ORG_TYPE`,`PARENT_ID`,`PERSON_COUNT_LIMIT`,`SHORT_NAME`,`STATUS`,`TREE_ID`,`UPDATE_TIME`,`ORG_ACCOUNT`,`ORG_FIRST_ACCOUNT`,`PERSON_NUM`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`contacts_org`";
  }
}
