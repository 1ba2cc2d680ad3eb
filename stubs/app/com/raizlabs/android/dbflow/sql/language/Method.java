/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: the COUNT method
 * of a select, over the given columns or over every row.
 */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Method implements IProperty {

    private final String sql;

    private Method(String sql) {
        this.sql = sql;
    }

    public static Method count(IProperty... properties) {
        return new Method("COUNT(" + Select.join(properties, "*") + ")");
    }

    @Override
    public String toString() {
        return sql;
    }
}
