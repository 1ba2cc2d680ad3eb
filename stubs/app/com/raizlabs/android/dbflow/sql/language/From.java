/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a query on one
 * table before its where clause; where(...) joins the given conditions with AND.
 */
package com.raizlabs.android.dbflow.sql.language;

public class From<T> extends Where<T> {

    From(String head, Class<T> table) {
        super(head, table);
    }

    public Where<T> where(SQLCondition... conditions) {
        for (SQLCondition condition : conditions) {
            and(condition);
        }
        return this;
    }
}
