/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: a query with its
 * where clause, order and limit, run on the table's database. Conditions are joined in the order
 * they are added, with no parentheses: where(a).or(b).and(c) is "a OR b AND c".
 */
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final String head;
    private final Class<T> table;
    private final StringBuilder conditions = new StringBuilder();
    private final List<String> args = new ArrayList<>();
    private final StringBuilder orderBy = new StringBuilder();
    private int limit = -1;

    Where(String head, Class<T> table) {
        this.head = head;
        this.table = table;
    }

    public Where<T> and(SQLCondition condition) {
        return append(" AND ", condition);
    }

    public Where<T> or(SQLCondition condition) {
        return append(" OR ", condition);
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.append(orderBy.length() == 0 ? " ORDER BY " : ",").append(property)
                .append(ascending ? " ASC" : " DESC");
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> models = new ArrayList<>();
        // Unlike DBFlow 4, which writes condition values into the SQL text as escaped literals,
        // this stub passes them to rawQuery as selection arguments, so each one is bound as a
        // string.
        try (Cursor cursor = FlowManager.getWritableDatabaseForTable(table).rawQuery(sql(), arguments())) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                models.add(model);
            }
        }
        return models;
    }

    /** The first row (the query gets LIMIT 1), or null when none matches. */
    public T querySingle() {
        limit(1);
        List<T> models = queryList();
        return models.isEmpty() ? null : models.get(0);
    }

    /** The number the query selects, for a select of COUNT(...). */
    public long count() {
        return count(FlowManager.getWritableDatabaseForTable(table));
    }

    public long count(DatabaseWrapper database) {
        try (Cursor cursor = database.rawQuery(sql(), arguments())) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    public void execute() {
        DatabaseStatement statement = FlowManager.getWritableDatabaseForTable(table).compileStatement(sql());
        try {
            for (int i = 0; i < args.size(); i++) {
                // As in the query methods, the values are bound as text here, where DBFlow would
                // have written them into the statement itself.
                statement.bindString(i + 1, args.get(i));
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private Where<T> append(String separator, SQLCondition condition) {
        conditions.append(conditions.length() > 0 ? separator : "").append(condition.toSql(args));
        return this;
    }

    private String sql() {
        return head + FlowManager.getModelAdapter(table).getTableName()
                + (conditions.length() > 0 ? " WHERE " + conditions : "") + orderBy
                + (limit >= 0 ? " LIMIT " + limit : "");
    }

    private String[] arguments() {
        return args.toArray(new String[0]);
    }
}
