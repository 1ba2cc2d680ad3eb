/*
 * Tells DBFlow how to store ContactPublicTel models in the `contacts_public` SQLite table. Writes
 * go through bindToInsertStatement or bindToInsertValues, which both bind the same eight columns,
 * and ContactPublicTel_Table supplies the column properties. Reads go through loadFromCursor,
 * which fills a model by column name. Row identity rests on the ID column alone: it is the table's
 * primary key and the only term in getPrimaryConditionClause, which exists also uses. The column
 * order in the INSERT strings, in getCreationQuery and in the bind positions must stay in step.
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

public final class ContactPublicTel_Adapter extends ModelAdapter<ContactPublicTel> {
  public ContactPublicTel_Adapter(DatabaseHolder databaseDefinition,
      DatabaseDefinition holderDefinition) {
    super(holderDefinition);
  }

  @Override
  public final Class<ContactPublicTel> getModelClass() {
    return ContactPublicTel.class;
  }

  @Override
  public final String getTableName() {
    return "`contacts_public`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ContactPublicTel_Table.getAllColumnProperties();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return ContactPublicTel_Table.getProperty(columnName);
  }

  /**
   * Binds the eight values at positions start+1 through start+8, in the same order as the columns
   * in getInsertStatementQuery; with start 0, model.type lands at 6 and account at 8. Each null
   * string is bound as SQL NULL rather than skipped, so the positions never shift.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ContactPublicTel model, int start) {
    if (model.id != null) {
      statement.bindString(1 + start, model.id);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.name != null) {
      statement.bindString(2 + start, model.name);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.orgCode != null) {
      statement.bindString(3 + start, model.orgCode);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.orgName != null) {
      statement.bindString(4 + start, model.orgName);
    } else {
      statement.bindNull(4 + start);
    }
    if (model.telephone != null) {
      statement.bindString(5 + start, model.telephone);
    } else {
      statement.bindNull(5 + start);
    }
    // type is a primitive int, so it is always bound, and a model that never set it writes 0.
    statement.bindLong(6 + start, model.type);
    // firstAccount is the one column read and written through its accessors rather than the field,
    // so any logic in getFirstAccount or setFirstAccount runs on every save and load.
    if (model.getFirstAccount() != null) {
      statement.bindString(7 + start, model.getFirstAccount());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.account != null) {
      statement.bindString(8 + start, model.account);
    } else {
      statement.bindNull(8 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ContactPublicTel model) {
    // Passing start 0 makes positions 1 to 8 match the eight placeholders of the compiled INSERT.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      ContactPublicTel model) {
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ContactPublicTel model) {
    // Keys come from each property's getCursorKey, and the ID key is written too, so a
    // ContentValues built here carries the primary key along with the data.
    if (model.id != null) {
      values.put(ContactPublicTel_Table.ID.getCursorKey(), model.id);
    } else {
      values.putNull(ContactPublicTel_Table.ID.getCursorKey());
    }
    if (model.name != null) {
      values.put(ContactPublicTel_Table.NAME.getCursorKey(), model.name);
    } else {
      values.putNull(ContactPublicTel_Table.NAME.getCursorKey());
    }
    if (model.orgCode != null) {
      values.put(ContactPublicTel_Table.ORG_CODE.getCursorKey(), model.orgCode);
    } else {
      values.putNull(ContactPublicTel_Table.ORG_CODE.getCursorKey());
    }
    if (model.orgName != null) {
      values.put(ContactPublicTel_Table.ORG_NAME.getCursorKey(), model.orgName);
    } else {
      values.putNull(ContactPublicTel_Table.ORG_NAME.getCursorKey());
    }
    if (model.telephone != null) {
      values.put(ContactPublicTel_Table.TEL_PHONE.getCursorKey(), model.telephone);
    } else {
      values.putNull(ContactPublicTel_Table.TEL_PHONE.getCursorKey());
    }
    values.put(ContactPublicTel_Table.TYPE.getCursorKey(), model.type);
    if (model.getFirstAccount() != null) {
      values.put(ContactPublicTel_Table.FIRST_ACCOUNT.getCursorKey(), model.getFirstAccount());
    } else {
      values.putNull(ContactPublicTel_Table.FIRST_ACCOUNT.getCursorKey());
    }
    if (model.account != null) {
      values.put(ContactPublicTel_Table.ACCOUNT.getCursorKey(), model.account);
    } else {
      values.putNull(ContactPublicTel_Table.ACCOUNT.getCursorKey());
    }
  }

  /**
   * Each column is looked up by its unquoted name. When the cursor lacks the column (index -1) or
   * the value is SQL NULL, the field is reset to null, or to 0 for TYPE, instead of keeping its
   * old value. So a cursor holding only ID and NAME leaves orgCode, telephone and the rest null,
   * and type 0.
   */
  @Override
  public final void loadFromCursor(Cursor cursor,
      ContactPublicTel model) {
    {
      final int index = cursor.getColumnIndex("ID");
      if (index != -1 && !cursor.isNull(index)) {
        model.id = cursor.getString(index);
      } else {
        model.id = null;
      }
    }
    {
      final int index = cursor.getColumnIndex("NAME");
      if (index != -1 && !cursor.isNull(index)) {
        model.name = cursor.getString(index);
      } else {
        model.name = null;
      }
    }
    {
      final int index = cursor.getColumnIndex("ORG_CODE");
      if (index != -1 && !cursor.isNull(index)) {
        model.orgCode = cursor.getString(index);
      } else {
        model.orgCode = null;
      }
    }
    {
      final int index = cursor.getColumnIndex("ORG_NAME");
      if (index != -1 && !cursor.isNull(index)) {
        model.orgName = cursor.getString(index);
      } else {
        model.orgName = null;
      }
    }
    {
      final int index = cursor.getColumnIndex("TEL_PHONE");
      if (index != -1 && !cursor.isNull(index)) {
        model.telephone = cursor.getString(index);
      } else {
        model.telephone = null;
      }
    }
    {
      final int index = cursor.getColumnIndex("TYPE");
      if (index != -1 && !cursor.isNull(index)) {
        model.type = cursor.getInt(index);
      } else {
        model.type = 0;
      }
    }
    {
      final int index = cursor.getColumnIndex("FIRST_ACCOUNT");
      if (index != -1 && !cursor.isNull(index)) {
        model.setFirstAccount(cursor.getString(index));
      } else {
        model.setFirstAccount(null);
      }
    }
    {
      final int index = cursor.getColumnIndex("ACCOUNT");
      if (index != -1 && !cursor.isNull(index)) {
        model.account = cursor.getString(index);
      } else {
        model.account = null;
      }
    }
  }

  @Override
  public final boolean exists(ContactPublicTel model,
      DatabaseWrapper wrapper) {
    // Runs a COUNT over rows matching the primary-key clause and reports true for a count above
    // zero, so each call costs one query.
    return new Select(Method.count(new IProperty[]{})).from(ContactPublicTel.class).where(new SQLCondition[]{getPrimaryConditionClause(model)}).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      ContactPublicTel model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only ID takes part in row identity; two models with the same id are the same row, whatever
    // their other fields hold.
    clause.and(((Property)ContactPublicTel_Table.ID).eq((Object) model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `contacts_public`(`ID`,`NAME`,`ORG_CODE`,`ORG_NAME`,`TEL_PHONE`,`TYPE`,`FIRST_ACCOUNT`,`ACCOUNT`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Both methods return the same eight-column INSERT; its placeholder order is the order
    // bindToInsertStatement binds in.
    return "INSERT INTO `contacts_public`(`ID`,`NAME`,`ORG_CODE`,`ORG_NAME`,`TEL_PHONE`,`TYPE`,`FIRST_ACCOUNT`,`ACCOUNT`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this a no-op once the table exists, so adding or changing a column here
    // does not alter the table on a device that has already created it.
    return "CREATE TABLE IF NOT EXISTS `contacts_public`(`ID` TEXT,`NAME` TEXT,`ORG_CODE` TEXT,`ORG_NAME` TEXT,`TEL_PHONE` TEXT,`TYPE` INTEGER,`FIRST_ACCOUNT` TEXT,`ACCOUNT` TEXT, PRIMARY KEY(`ID`));";
  }

  @Override
  public final ContactPublicTel newInstance() {
    return new ContactPublicTel();
  }
}
