/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a table column.
 * getCursorKey() is its plain name (ContentValues and cursor key), toString() its quoted name; the
 * conditions it makes pass their values to SQLite as parameters.
 */
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;

import java.util.Collection;

public abstract class BaseProperty implements IProperty {

    private final String columnName;

    protected BaseProperty(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    public String getCursorKey() {
        return columnName;
    }

    @Override
    public String toString() {
        return QueryBuilder.quoteIfNeeded(columnName);
    }

    /** "`col` op ?" with the value as a parameter; a null value compares with NULL and matches no row. */
    protected SQLCondition operation(String operator, Object value) {
        return args -> {
            if (value == null) {
                return this + operator + "NULL";
            }
            args.add(toArgument(value));
            return this + operator + "?";
        };
    }

    protected SQLCondition collection(String operator, Collection<?> values) {
        return args -> {
            StringBuilder sql = new StringBuilder().append(this).append(operator).append('(');
            for (Object value : values) {
                sql.append(sql.charAt(sql.length() - 1) == '(' ? "?" : ",?");
                args.add(toArgument(value));
            }
            return sql.append(')').toString();
        };
    }

    private static String toArgument(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }
}
