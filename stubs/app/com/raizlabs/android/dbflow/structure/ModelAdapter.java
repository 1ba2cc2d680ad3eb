/*
 * Stand-in for DBFlow 4 (com.raizlabs.android.dbflow), which no registry serves: the base of the
 * generated *_Adapter classes, which map a model to its table. save() updates the row that the
 * primary-key clause finds and inserts the model when there is none; insert() uses the adapter's
 * insert statement and hands a new autoincrement id back to the model; update() writes the
 * adapter's ContentValues to the row of the primary-key clause.
 */
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelAdapter<T> {

    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract BaseProperty getProperty(String columnName);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract String getCompiledStatementQuery();

    public abstract String getInsertStatementQuery();

    public abstract String getCreationQuery();

    public abstract T newInstance();

    public Number getAutoIncrementingId(T model) {
        return null;
    }

    public String getAutoIncrementingColumnName() {
        return null;
    }

    public void updateAutoIncrement(T model, Number id) {
    }

    public boolean save(T model) {
        return (exists(model, databaseDefinition.getWritableDatabase()) && update(model)) || insert(model) > -1;
    }

    /** The new row's id; a row with the same key makes SQLite throw. */
    public long insert(T model) {
        DatabaseStatement statement = databaseDefinition.getWritableDatabase().compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(statement, model, 0);
            long id = statement.executeInsert();
            if (id > -1) {
                updateAutoIncrement(model, id);
            }
            return id;
        } finally {
            statement.close();
        }
    }

    /** True when a row had the model's key. */
    public boolean update(T model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder sql = new StringBuilder("UPDATE ").append(getTableName()).append(" SET ");
        List<Object> bound = new ArrayList<>();
        for (String key : values.keySet()) {
            sql.append(bound.isEmpty() ? "" : ",").append(QueryBuilder.quoteIfNeeded(key)).append("=?");
            bound.add(values.get(key));
        }
        List<String> args = new ArrayList<>();
        sql.append(" WHERE ").append(getPrimaryConditionClause(model).toSql(args));
        bound.addAll(args);
        DatabaseStatement statement = databaseDefinition.getWritableDatabase().compileStatement(sql.toString());
        try {
            for (int i = 0; i < bound.size(); i++) {
                Object value = bound.get(i);
                if (value == null) {
                    statement.bindNull(i + 1);
                } else if (value instanceof Boolean) {
                    statement.bindLong(i + 1, (Boolean) value ? 1 : 0);
                } else if (value instanceof Integer || value instanceof Long) {
                    statement.bindLong(i + 1, ((Number) value).longValue());
                } else {
                    statement.bindString(i + 1, String.valueOf(value));
                }
            }
            return statement.executeUpdateDelete() > 0;
        } finally {
            statement.close();
        }
    }
}
