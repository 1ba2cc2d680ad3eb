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

public final class SwitchAccount_Adapter
  extends g_2<SwitchAccount>
{
  public SwitchAccount_Adapter(d_2 holder, c_2 databaseDefinition)
  {
    super(databaseDefinition);
  }
  
  @Override
  public final f_2[] getAllColumnProperties()
  {
    return SwitchAccount_Table.getAllColumnProperties();
  }
  
  @Override
  public final Class<SwitchAccount> getModelClass()
  {
    return SwitchAccount.class;
  }
  
  @Override
  public final a_2 getProperty(String columnName)
  {
    return SwitchAccount_Table.getProperty(columnName);
  }
  
  @Override
  public final void bindToContentValues(ContentValues values, SwitchAccount model)
  {
    bindToInsertValues(values, model);
  }
  
  @Override
  public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.l.f_2 statement, SwitchAccount model, int start)
  {
    String value = model.saveTime;
    if (value != null) {
      statement.a(start + 1, value);
    } else {
      statement.a(start + 1);
    }
    value = model.account;
    if (value != null) {
      statement.a(start + 2, value);
    } else {
      statement.a(start + 2);
    }
    value = model.password;
    if (value != null) {
      statement.a(start + 3, value);
    } else {
      statement.a(start + 3);
    }
    value = model.company;
    if (value != null) {
      statement.a(start + 4, value);
    } else {
      statement.a(start + 4);
    }
    value = model.formAccount;
    if (value != null) {
      statement.a(start + 5, value);
    } else {
      statement.a(start + 5);
    }
  }
  
  @Override
  public final void bindToInsertValues(ContentValues values, SwitchAccount model)
  {
    if (model.saveTime != null) {
      values.put(SwitchAccount_Table.saveTime.w(), model.saveTime);
    } else {
      values.putNull(SwitchAccount_Table.saveTime.w());
    }
    if (model.account != null) {
      values.put(SwitchAccount_Table.account.w(), model.account);
    } else {
      values.putNull(SwitchAccount_Table.account.w());
    }
    if (model.password != null) {
      values.put(SwitchAccount_Table.password.w(), model.password);
    } else {
      values.putNull(SwitchAccount_Table.password.w());
    }
    if (model.company != null) {
      values.put(SwitchAccount_Table.company.w(), model.company);
    } else {
      values.putNull(SwitchAccount_Table.company.w());
    }
    if (model.formAccount != null) {
      values.put(SwitchAccount_Table.formAccount.w(), model.formAccount);
    } else {
      values.putNull(SwitchAccount_Table.formAccount.w());
    }
  }
  
  @Override
  public final void bindToStatement(com.raizlabs.android.dbflow.structure.l.f_2 statement, SwitchAccount model)
  {
    bindToInsertStatement(statement, model, 0);
  }
  
  @Override
  public final boolean exists(SwitchAccount model, com.raizlabs.android.dbflow.structure.l.g_2 wrapper)
  {
    return new v(q_2.b(new f_2[0])).c(SwitchAccount.class).b(new t[] { getPrimaryConditionClause(model) }).f(wrapper) > 0L;
  }
  
  @Override
  public final com.raizlabs.android.dbflow.sql.language.g_2 getPrimaryConditionClause(SwitchAccount model)
  {
    com.raizlabs.android.dbflow.sql.language.g_2 clause = com.raizlabs.android.dbflow.sql.language.g_2.D();
    clause.a(((j)SwitchAccount_Table.saveTime).d(model.saveTime));
    return clause;
  }
  
  @Override
  public final void loadFromCursor(Cursor cursor, SwitchAccount model)
  {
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
    return "INSERT INTO `switch_account`(`saveTime`,`account`,`password`,`company`,`formAccount`) VALUES (?,?,?,?,?)";
  }
  
  @Override
  public final String getCreationQuery()
  {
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
