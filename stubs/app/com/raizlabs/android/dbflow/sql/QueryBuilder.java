/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: the quoting of
 * column and table names in backticks.
 */
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {

    /** "name" becomes "`name`"; a name already in backticks is returned as it is. */
    public static String quoteIfNeeded(String name) {
        if (name.length() > 1 && name.startsWith("`") && name.endsWith("`")) {
            return name;
        }
        return "`" + name + "`";
    }
}
