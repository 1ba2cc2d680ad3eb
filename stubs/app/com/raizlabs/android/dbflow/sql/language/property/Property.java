/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a typed column of
 * a generated _Table class and the conditions the DAOs build on it.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.SQLCondition;

import java.util.Collection;

public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public SQLCondition eq(T value) {
        return operation("=", value);
    }

    public SQLCondition like(String pattern) {
        return operation(" LIKE ", pattern);
    }

    public SQLCondition in(Collection<T> values) {
        return collection(" IN ", values);
    }

    public SQLCondition notIn(Collection<T> values) {
        return collection(" NOT IN ", values);
    }
}
