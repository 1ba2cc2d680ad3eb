/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a long column of
 * a generated _Table class.
 */
package com.raizlabs.android.dbflow.sql.language.property;

public class LongProperty extends BaseProperty {

    public LongProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }
}
