/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: conditions joined
 * by AND, in parentheses (an adapter's primary-key clause).
 */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class ConditionGroup implements SQLCondition {

    private final List<SQLCondition> conditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(SQLCondition condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public String toSql(List<String> args) {
        StringBuilder sql = new StringBuilder("(");
        for (SQLCondition condition : conditions) {
            sql.append(sql.length() > 1 ? " AND " : "").append(condition.toSql(args));
        }
        return sql.append(')').toString();
    }
}
