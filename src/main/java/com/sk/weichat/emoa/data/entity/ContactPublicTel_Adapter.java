package com.sk.weichat.emoa.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.config.d_2;
import com.raizlabs.android.dbflow.sql.language.c0.a_2;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.c0.j;
import com.raizlabs.android.dbflow.sql.language.q_2;
import com.raizlabs.android.dbflow.sql.language.t;
import com.raizlabs.android.dbflow.sql.language.v;
import com.raizlabs.android.dbflow.structure.g_2;

/**
 * Maps ContactPublicTel to the `contacts_public` table, keyed by ID.
 */
public final class ContactPublicTel_Adapter extends g_2<ContactPublicTel> {
  public ContactPublicTel_Adapter(d_2 databaseDefinition,
      c_2 holderDefinition) {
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
  public final f_2[] getAllColumnProperties() {
    return ContactPublicTel_Table.getAllColumnProperties();
  }

  @Override
  public final a_2 getProperty(String columnName) {
    return ContactPublicTel_Table.getProperty(columnName);
  }

  /**
   * Positions 1 to 8 follow the column order in the INSERT queries below, shifted by start. With
   * start 0, id goes to 1 and account goes to 8. A column reorder must change both places
   * together. A null field takes the single-argument call in place of a value.
   */
  @Override
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.l.f_2 statement,
      ContactPublicTel model, int start) {
    if (model.id != null) {
      statement.a(1 + start, model.id);
    } else {
      statement.a(1 + start);
    }
    if (model.name != null) {
      statement.a(2 + start, model.name);
    } else {
      statement.a(2 + start);
    }
    if (model.orgCode != null) {
      statement.a(3 + start, model.orgCode);
    } else {
      statement.a(3 + start);
    }
    if (model.orgName != null) {
      statement.a(4 + start, model.orgName);
    } else {
      statement.a(4 + start);
    }
    if (model.telephone != null) {
      statement.a(5 + start, model.telephone);
    } else {
      statement.a(5 + start);
    }
    // type is an int, so it has no null branch and 0 is always written as 0.
    statement.a(6 + start, model.type);
    // firstAccount is read and written through its accessors, while the other fields are accessed
    // directly.
    if (model.getFirstAccount() != null) {
      statement.a(7 + start, model.getFirstAccount());
    } else {
      statement.a(7 + start);
    }
    if (model.account != null) {
      statement.a(8 + start, model.account);
    } else {
      statement.a(8 + start);
    }
  }

  @Override
  public final void bindToStatement(com.raizlabs.android.dbflow.structure.l.f_2 statement,
      ContactPublicTel model) {
    // Uses the same layout with offset 0, so both paths bind identical positions.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      ContactPublicTel model) {
    // Content values and insert values are filled by the same code, so they cannot drift apart.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ContactPublicTel model) {
    if (model.id != null) {
      values.put(ContactPublicTel_Table.ID.w(), model.id);
    } else {
      values.putNull(ContactPublicTel_Table.ID.w());
    }
    if (model.name != null) {
      values.put(ContactPublicTel_Table.NAME.w(), model.name);
    } else {
      values.putNull(ContactPublicTel_Table.NAME.w());
    }
    if (model.orgCode != null) {
      values.put(ContactPublicTel_Table.ORG_CODE.w(), model.orgCode);
    } else {
      values.putNull(ContactPublicTel_Table.ORG_CODE.w());
    }
    if (model.orgName != null) {
      values.put(ContactPublicTel_Table.ORG_NAME.w(), model.orgName);
    } else {
      values.putNull(ContactPublicTel_Table.ORG_NAME.w());
    }
    if (model.telephone != null) {
      values.put(ContactPublicTel_Table.TEL_PHONE.w(), model.telephone);
    } else {
      values.putNull(ContactPublicTel_Table.TEL_PHONE.w());
    }
    values.put(ContactPublicTel_Table.TYPE.w(), model.type);
    if (model.getFirstAccount() != null) {
      values.put(ContactPublicTel_Table.FIRST_ACCOUNT.w(), model.getFirstAccount());
    } else {
      values.putNull(ContactPublicTel_Table.FIRST_ACCOUNT.w());
    }
    if (model.account != null) {
      values.put(ContactPublicTel_Table.ACCOUNT.w(), model.account);
    } else {
      values.putNull(ContactPublicTel_Table.ACCOUNT.w());
    }
  }

  /**
   * A column missing from the cursor (index -1) or holding SQL NULL resets the field to null, or
   * to 0 for type. Because of this, a reused model keeps nothing from an earlier row.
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
        // A stored 0, a NULL and a missing TYPE column all load as 0 and cannot be told apart.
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

  /**
   * Existence is decided only by the ID clause from getPrimaryConditionClause; the other columns
   * play no part.
   */
  @Override
  public final boolean exists(ContactPublicTel model,
      com.raizlabs.android.dbflow.structure.l.g_2 wrapper) {
    return new v(q_2.b(new f_2[]{})).c(ContactPublicTel.class).b(new t[]{getPrimaryConditionClause(model)}).f(wrapper) > 0;
  }

  @Override
  public final com.raizlabs.android.dbflow.sql.language.g_2 getPrimaryConditionClause(
      ContactPublicTel model) {
    // The clause holds only the ID column, matching the single-column primary key.
    com.raizlabs.android.dbflow.sql.language.g_2 clause = com.raizlabs.android.dbflow.sql.language.g_2.D();
    clause.a(((j)ContactPublicTel_Table.ID).d((Object) model.id));
    return clause;
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Column order here must match the bind positions in bindToInsertStatement.
    return "INSERT INTO `contacts_public`(`ID`,`NAME`,`ORG_CODE`,`ORG_NAME`,`TEL_PHONE`,`TYPE`,`FIRST_ACCOUNT`,`ACCOUNT`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Kept identical to getCompiledStatementQuery.
    return "INSERT INTO `contacts_public`(`ID`,`NAME`,`ORG_CODE`,`ORG_NAME`,`TEL_PHONE`,`TYPE`,`FIRST_ACCOUNT`,`ACCOUNT`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS means a table already on a device is left as it is, so column changes here do
    // not reach existing installs by themselves.
    return "CREATE TABLE IF NOT EXISTS `contacts_public`(`ID` TEXT,`NAME` TEXT,`ORG_CODE` TEXT,`ORG_NAME` TEXT,`TEL_PHONE` TEXT,`TYPE` INTEGER,`FIRST_ACCOUNT` TEXT,`ACCOUNT` TEXT, PRIMARY KEY(`ID`));";
  }

  @Override
  public final ContactPublicTel newInstance() {
    return new ContactPublicTel();
  }
}
