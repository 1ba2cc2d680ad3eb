/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: an int column of
 * a generated _Table class.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.SQLCondition;

public class IntProperty extends BaseProperty {

    public IntProperty(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public SQLCondition eq(int value) {
        return operation("=", value);
    }
}
