/*
 * A DBFlow ModelAdapter that moves SwitchAccount objects to and from the switch_account table.
 * Writes go through bindToInsertStatement or bindToInsertValues, reads go through loadFromCursor,
 * and exists checks for a row by the saveTime primary key. Column metadata comes from
 * SwitchAccount_Table. The bind order in bindToInsertStatement must stay in step with the column
 * order in the SQL strings returned at the end of the class.
 */
package com.sk.weichat.emoa.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class SwitchAccount_Adapter
  extends ModelAdapter<SwitchAccount>
{
  /**
   * The holder argument is not used; only the database definition is passed to the superclass.
   */
  public SwitchAccount_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition)
  {
    super(databaseDefinition);
  }
  
  @Override
  public final IProperty[] getAllColumnProperties()
  {
    return SwitchAccount_Table.getAllColumnProperties();
  }
  
  @Override
  public final Class<SwitchAccount> getModelClass()
  {
    return SwitchAccount.class;
  }
  
  @Override
  public final BaseProperty getProperty(String columnName)
  {
    return SwitchAccount_Table.getProperty(columnName);
  }
  
  @Override
  public final void bindToContentValues(ContentValues values, SwitchAccount model)
  {
    // With no auto-increment column, plain content values are the same as insert values, so this
    // delegates directly.
    bindToInsertValues(values, model);
  }
  
  /**
   * Binds the five columns at positions start+1 to start+5, in the same order as the INSERT column
   * list. With start 0, saveTime goes to parameter 1 and formAccount to parameter 5. A null field
   * is bound as SQL NULL rather than skipped, so the parameter count always stays five.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, SwitchAccount model, int start)
  {
    String value = model.saveTime;
    if (value != null) {
      statement.bindString(start + 1, value);
    } else {
      statement.bindNull(start + 1);
    }
    value = model.account;
    if (value != null) {
      statement.bindString(start + 2, value);
    } else {
      statement.bindNull(start + 2);
    }
    value = model.password;
    if (value != null) {
      statement.bindString(start + 3, value);
    } else {
      statement.bindNull(start + 3);
    }
    value = model.company;
    if (value != null) {
      statement.bindString(start + 4, value);
    } else {
      statement.bindNull(start + 4);
    }
    value = model.formAccount;
    if (value != null) {
      statement.bindString(start + 5, value);
    } else {
      statement.bindNull(start + 5);
    }
  }
  
  @Override
  public final void bindToInsertValues(ContentValues values, SwitchAccount model)
  {
    // Each column is always written, either as its value or as an explicit null, so an update
    // built from these values clears fields that are null on the model.
    if (model.saveTime != null) {
      values.put(SwitchAccount_Table.saveTime.getCursorKey(), model.saveTime);
    } else {
      values.putNull(SwitchAccount_Table.saveTime.getCursorKey());
    }
    if (model.account != null) {
      values.put(SwitchAccount_Table.account.getCursorKey(), model.account);
    } else {
      values.putNull(SwitchAccount_Table.account.getCursorKey());
    }
    if (model.password != null) {
      values.put(SwitchAccount_Table.password.getCursorKey(), model.password);
    } else {
      values.putNull(SwitchAccount_Table.password.getCursorKey());
    }
    if (model.company != null) {
      values.put(SwitchAccount_Table.company.getCursorKey(), model.company);
    } else {
      values.putNull(SwitchAccount_Table.company.getCursorKey());
    }
    if (model.formAccount != null) {
      values.put(SwitchAccount_Table.formAccount.getCursorKey(), model.formAccount);
    } else {
      values.putNull(SwitchAccount_Table.formAccount.getCursorKey());
    }
  }
  
  @Override
  public final void bindToStatement(DatabaseStatement statement, SwitchAccount model)
  {
    // Offset 0 means the statement's own parameters start at index 1.
    bindToInsertStatement(statement, model, 0);
  }
  
  @Override
  public final boolean exists(SwitchAccount model, DatabaseWrapper wrapper)
  {
    // Runs SELECT COUNT over switch_account filtered by the saveTime clause below. A count above
    // zero means a row with this saveTime already exists.
    return new Select(Method.count(new IProperty[0])).from(SwitchAccount.class).where(new SQLCondition[] { getPrimaryConditionClause(model) }).count(wrapper) > 0L;
  }
  
  @Override
  public final ConditionGroup getPrimaryConditionClause(SwitchAccount model)
  {
    // The identity of a row is saveTime alone; none of the other four columns take part in exists
    // or in update and delete lookups.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(((Property)SwitchAccount_Table.saveTime).eq(model.saveTime));
    return clause;
  }
  
  @Override
  public final void loadFromCursor(Cursor cursor, SwitchAccount model)
  {
    // getColumnIndex returns -1 when the cursor lacks the column. In that case, and for SQL NULL,
    // the field is set to null, so loading from a partial projection clears the fields it does not
    // include.
    String str = "saveTime";
    int i = cursor.getColumnIndex(str);
    if ((i != -1) && (!cursor.isNull(i))) {
      model.saveTime = cursor.getString(i);
    } else {
      model.saveTime = null;
    }
    str = "account";
    i = cursor.getColumnIndex(str);
    if ((i != -1) && (!cursor.isNull(i))) {
      model.account = cursor.getString(i);
    } else {
      model.account = null;
    }
    str = "password";
    i = cursor.getColumnIndex(str);
    if ((i != -1) && (!cursor.isNull(i))) {
      model.password = cursor.getString(i);
    } else {
      model.password = null;
    }
    str = "company";
    i = cursor.getColumnIndex(str);
    if ((i != -1) && (!cursor.isNull(i))) {
      model.company = cursor.getString(i);
    } else {
      model.company = null;
    }
    str = "formAccount";
    i = cursor.getColumnIndex(str);
    if ((i != -1) && (!cursor.isNull(i))) {
      model.formAccount = cursor.getString(i);
    } else {
      model.formAccount = null;
    }
  }
  
  @Override
  public final SwitchAccount newInstance()
  {
    return new SwitchAccount();
  }
  
  @Override
  public final String getCompiledStatementQuery()
  {
    // The same INSERT text as getInsertStatementQuery; the five placeholders match the five binds
    // in bindToInsertStatement.
    return "INSERT INTO `switch_account`(`saveTime`,`account`,`password`,`company`,`formAccount`) VALUES (?,?,?,?,?)";
  }
  
  @Override
  public final String getCreationQuery()
  {
    // IF NOT EXISTS makes this a no-op when the table is already there, so column changes are not
    // applied to an existing table by this query.
    return "CREATE TABLE IF NOT EXISTS `switch_account`(`saveTime` TEXT,`account` TEXT,`password` TEXT,`company` TEXT,`formAccount` TEXT, PRIMARY KEY(`saveTime`));";
  }
  
  @Override
  public final String getInsertStatementQuery()
  {
    return "INSERT INTO `switch_account`(`saveTime`,`account`,`password`,`company`,`formAccount`) VALUES (?,?,?,?,?)";
  }
  
  @Override
  public final String getTableName()
  {
    return "`switch_account`";
  }
}
