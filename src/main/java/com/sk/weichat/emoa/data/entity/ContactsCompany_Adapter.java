/*
 * Maps ContactsCompany objects to and from the `contacts_company` SQLite table for the DBFlow
 * ModelAdapter framework. Writes go through bindToInsertStatement or bindToInsertValues, which
 * fill the three columns CODE, NAME and ROOT_ORG_ID in the order the INSERT text lists them. Reads
 * go through loadFromCursor, and row identity rests on CODE alone, which both
 * getPrimaryConditionClause and exists use. Column lookups are handed to ContactsCompany_Table, so
 * the column names in the two files must agree.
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

public final class ContactsCompany_Adapter
  extends ModelAdapter<ContactsCompany>
{
  /**
   * The holder argument is not used; only the database definition reaches the base adapter.
   */
  public ContactsCompany_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition)
  {
    super(databaseDefinition);
  }
  
  @Override
  public final IProperty[] getAllColumnProperties()
  {
    return ContactsCompany_Table.getAllColumnProperties();
  }
  
  @Override
  public final Class<ContactsCompany> getModelClass()
  {
    return ContactsCompany.class;
  }
  
  @Override
  public final BaseProperty getProperty(String columnName)
  {
    return ContactsCompany_Table.getProperty(columnName);
  }
  
  @Override
  public final void bindToContentValues(ContentValues values, ContactsCompany company)
  {
    bindToInsertValues(values, company);
  }
  
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ContactsCompany company, int start)
  {
    if (company.getCode() != null) {
      statement.bindString(start + 1, company.getCode());
    } else {
      statement.bindNull(start + 1);
    }
    if (company.getName() != null) {
      statement.bindString(start + 2, company.getName());
    } else {
      statement.bindNull(start + 2);
    }
    if (company.getRootOrgId() != null) {
      statement.bindString(start + 3, company.getRootOrgId());
    } else {
      statement.bindNull(start + 3);
    }
  }
  
  @Override
  public final void bindToInsertValues(ContentValues values, ContactsCompany company)
  {
    if (company.getCode() != null) {
      values.put(ContactsCompany_Table.CODE.getCursorKey(), company.getCode());
    } else {
      values.putNull(ContactsCompany_Table.CODE.getCursorKey());
    }
    if (company.getName() != null) {
      values.put(ContactsCompany_Table.NAME.getCursorKey(), company.getName());
    } else {
      values.putNull(ContactsCompany_Table.NAME.getCursorKey());
    }
    if (company.getRootOrgId() != null) {
      values.put(ContactsCompany_Table.ROOT_ORG_ID.getCursorKey(), company.getRootOrgId());
    } else {
      values.putNull(ContactsCompany_Table.ROOT_ORG_ID.getCursorKey());
    }
  }
  
  /**
   * Binds from position 1, because start is 0, and is used with the plain INSERT statement.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ContactsCompany company)
  {
    bindToInsertStatement(statement, company, 0);
  }
  
  @Override
  public final boolean exists(ContactsCompany company, DatabaseWrapper wrapper)
  {
    return new Select(Method.count(new IProperty[0])).from(ContactsCompany.class).where(new SQLCondition[] { getPrimaryConditionClause(company) }).count(wrapper) > 0L;
  }
  
  @Override
  public final ConditionGroup getPrimaryConditionClause(ContactsCompany company)
  {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(((Property)ContactsCompany_Table.CODE).eq(company.getCode()));
    return clause;
  }
  
  @Override
  public final void loadFromCursor(Cursor cursor, ContactsCompany company)
  {
    int columnIndex = cursor.getColumnIndex("CODE");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      company.setCode(cursor.getString(columnIndex));
    } else {
      company.setCode(null);
    }
    columnIndex = cursor.getColumnIndex("NAME");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      company.setName(cursor.getString(columnIndex));
    } else {
      company.setName(null);
    }
    columnIndex = cursor.getColumnIndex("ROOT_ORG_ID");
    if ((columnIndex != -1) && (!cursor.isNull(columnIndex))) {
      company.setRootOrgId(cursor.getString(columnIndex));
    } else {
      company.setRootOrgId(null);
    }
  }
  
  @Override
  public final ContactsCompany newInstance()
  {
    return new ContactsCompany();
  }
  
  @Override
  public final String getCompiledStatementQuery()
  {
    // Same text as the insert query, so the same position-based binding serves both.
    return "INSERT INTO `contacts_company`(`CODE`,`NAME`,`ROOT_ORG_ID`) VALUES (?,?,?)";
  }
  
  @Override
  public final String getCreationQuery()
  {
    // IF NOT EXISTS makes this a no-op on an existing table, so columns added here do not reach
    // tables that are already created.
    return "CREATE TABLE IF NOT EXISTS `contacts_company`(`CODE` TEXT,`NAME` TEXT,`ROOT_ORG_ID` TEXT, PRIMARY KEY(`CODE`));";
  }
  
  @Override
  public final String getInsertStatementQuery()
  {
    return "INSERT INTO `contacts_company`(`CODE`,`NAME`,`ROOT_ORG_ID`) VALUES (?,?,?)";
  }
  
  @Override
  public final String getTableName()
  {
    return "`contacts_company`";
  }
}
