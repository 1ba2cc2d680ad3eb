/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: DELETE of a
 * table's rows (those matching the where clause, or all of them).
 */
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE FROM ", table);
    }
}
