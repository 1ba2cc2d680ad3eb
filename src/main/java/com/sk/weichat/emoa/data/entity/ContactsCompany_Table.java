/*
 * Holds the column properties of the `contacts_company` table and resolves a column name to its
 * property. getProperty quotes the name first, picks a candidate with a hash switch, confirms it
 * with equals, and then returns the matching constant. PROPERTY_CONVERTER and the adapter both
 * delegate to getProperty, so they share its lookup rules and its exception on unknown names.
 */
package com.sk.weichat.emoa.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ContactsCompany_Table
{
  /**
   * Lets content-provider code turn a column name into a property, using the same lookup and the
   * same failure as getProperty.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter()
  {
    @Override
    public IProperty fromName(String columnName)
    {
      return ContactsCompany_Table.getProperty(columnName);
    }
  };
  public static final Property<String> CODE = new Property<>(ContactsCompany.class, "CODE");
  public static final Property<String> NAME = new Property<>(ContactsCompany.class, "NAME");
  public static final Property<String> ROOT_ORG_ID = new Property<>(ContactsCompany.class, "ROOT_ORG_ID");
  
  public static final IProperty[] getAllColumnProperties()
  {
    // A new array on each call, in the same order as the INSERT column list.
    return new IProperty[] { CODE, NAME, ROOT_ORG_ID };
  }
  
  public static BaseProperty getProperty(String columnName)
  {
    // Quoting first lets both CODE and `CODE` resolve to the same property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    int hashCode = columnName.hashCode();
    int index = -1;
    // The hash narrows the choice, and equals then confirms the exact quoted name, so a colliding
    // hash cannot select the wrong column.
    switch (hashCode)
    {
    case 1398343853: 
      if (columnName.equals("`ROOT_ORG_ID`")) {
        index = 2;
      }
      break;
    case -1472521515: 
      if (columnName.equals("`NAME`")) {
        index = 1;
      }
      break;
    case -1482271821: 
      if (columnName.equals("`CODE`")) {
        index = 0;
      }
      break;
    }
    switch (index)
    {
    // Reached when no case matched, for example a name from another table, and it throws instead
    // of returning null.
    default: 
      throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    case 2: 
      return ROOT_ORG_ID;
    case 1: 
      return NAME;
    case 0: 
      return CODE;
    }
  }
}
