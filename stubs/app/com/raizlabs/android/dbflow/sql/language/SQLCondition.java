/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: one condition of
 * a WHERE clause. toSql gives its SQL with "?" for each value and appends the values to args.
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLCondition {

    String toSql(List<String> args);
}
