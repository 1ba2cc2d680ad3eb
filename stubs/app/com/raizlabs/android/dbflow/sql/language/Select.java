/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: SELECT of the
 * given columns (all of them when none is given).
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

    private final String columns;

    public Select(IProperty... properties) {
        columns = join(properties, "*");
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("SELECT " + columns + " FROM ", table);
    }

    static String join(IProperty[] properties, String none) {
        StringBuilder sql = new StringBuilder();
        for (IProperty property : properties) {
            sql.append(sql.length() > 0 ? "," : "").append(property);
        }
        return sql.length() > 0 ? sql.toString() : none;
    }
}
