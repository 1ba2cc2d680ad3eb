/*
 * Maps LoginHistory objects to and from rows of the login_history table for DBFlow, using
 * LoginHistory_Table for column properties and name lookup. Writes go through the bind methods,
 * which put account, password, unit and loginTime in that fixed order into either a prepared
 * statement or ContentValues. Reads go through loadFromCursor. The account column is the sole
 * primary key, so exists and getPrimaryConditionClause identify a row by account alone.
 */
package com.sk.weichat.emoa.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class LoginHistory_Adapter extends ModelAdapter<LoginHistory> {
  /**
   * The holder argument is unused; only the database definition reaches ModelAdapter.
   */
  public LoginHistory_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return LoginHistory_Table.getAllColumnProperties();
  }

  @Override
  public final Class<LoginHistory> getModelClass() {
    return LoginHistory.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return LoginHistory_Table.getProperty(columnName);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, LoginHistory model) {
    // Update and insert share one ContentValues layout, so a ContentValues write always sets all
    // four columns, nulls included.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LoginHistory model, int start) {
    // Slots are offset by start: with start 0, account goes to index 1 and loginTime to index 4,
    // matching the four ? placeholders of the INSERT query. A null field is bound as SQL NULL
    // rather than skipped, so every slot is always filled.
    if (model.account != null) {
      statement.bindString(1 + start,  model.account);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.password != null) {
      statement.bindString(2 + start,  model.password);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.unit != null) {
      statement.bindString(3 + start,  model.unit);
    } else {
      statement.bindNull(3 + start);
    }
    // loginTime is a boxed Long, and the null check must come before it is unboxed into bindLong,
    // which would otherwise throw a NullPointerException.
    if (model.loginTime != null) {
      statement.bindLong(4 + start,  model.loginTime);
    } else {
      statement.bindNull(4 + start);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LoginHistory model) {
    // Keys come from the column properties rather than literal strings, so they follow any change
    // to those properties.
    if (model.account != null) {
      values.put(LoginHistory_Table.account.getCursorKey(),  model.account);
    } else {
      values.putNull(LoginHistory_Table.account.getCursorKey());
    }
    if (model.password != null) {
      values.put(LoginHistory_Table.password.getCursorKey(),  model.password);
    } else {
      values.putNull(LoginHistory_Table.password.getCursorKey());
    }
    if (model.unit != null) {
      values.put(LoginHistory_Table.unit.getCursorKey(),  model.unit);
    } else {
      values.putNull(LoginHistory_Table.unit.getCursorKey());
    }
    if (model.loginTime != null) {
      values.put(LoginHistory_Table.loginTime.getCursorKey(),  model.loginTime);
    } else {
      values.putNull(LoginHistory_Table.loginTime.getCursorKey());
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LoginHistory model) {
    // Offset 0 means the statement's first four parameters must be the insert columns in order.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final boolean exists(LoginHistory model, DatabaseWrapper wrapper) {
    // Counts the rows whose account equals the model's account; since account is the primary key,
    // the count is 0 or 1.
    return new Select(Method.count(new IProperty[0]))
    .from(LoginHistory.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      LoginHistory model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only account is matched; password, unit and loginTime play no part in identifying a row.
    clause.and(((Property)LoginHistory_Table.account).eq(model.account));
    return clause;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LoginHistory model) {
    // Columns are found by plain name, so a cursor that lacks a column gives index -1 and the
    // field becomes null instead of throwing. A stored SQL NULL also becomes null, and either way
    // the model's previous value is overwritten.
    int index_account = cursor.getColumnIndex("account");
    if(index_account != -1 && !cursor.isNull(index_account)) {
      model.account = cursor.getString(index_account);
    } else {
      model.account = null;
    }
    int index_password = cursor.getColumnIndex("password");
    if(index_password != -1 && !cursor.isNull(index_password)) {
      model.password = cursor.getString(index_password);
    } else {
      model.password = null;
    }
    int index_unit = cursor.getColumnIndex("unit");
    if(index_unit != -1 && !cursor.isNull(index_unit)) {
      model.unit = cursor.getString(index_unit);
    } else {
      model.unit = null;
    }
    int index_loginTime = cursor.getColumnIndex("loginTime");
    if(index_loginTime != -1 && !cursor.isNull(index_loginTime)) {
      model.loginTime = cursor.getLong(index_loginTime);
    } else {
      model.loginTime = null;
    }
  }

  @Override
  public final LoginHistory newInstance() {
    return new LoginHistory();
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This is a plain INSERT with no conflict clause, so inserting an account already in the table
    // fails on the primary key under SQLite's default handling instead of replacing the row.
    return "INSERT INTO `login_history`(`account`,`password`,`unit`,`loginTime`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op, which also means a changed column list here
    // is not applied to a table that already exists.
    return "CREATE TABLE IF NOT EXISTS `login_history`(`account` TEXT,`password` TEXT,`unit` TEXT,`loginTime` INTEGER, PRIMARY KEY(`account`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `login_history`(`account`,`password`,`unit`,`loginTime`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`login_history`";
  }
}
