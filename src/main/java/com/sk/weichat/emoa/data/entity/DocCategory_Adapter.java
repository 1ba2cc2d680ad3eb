/*
 * Maps DocCategory objects to and from the doc_category SQLite table for DBFlow. Writes bind
 * values in the fixed column order ID, CMD_CODE, DESCRIBE, IS_SHOW, ORDER, reads copy cursor
 * columns back into the object, and the auto-increment hooks tie the Java ID field to the table's
 * primary key. Column keys and the primary-key clause come from DocCategory_Table, so both classes
 * must keep the same column names and order.
 */
package com.sk.weichat.emoa.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.SQLCondition;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class DocCategory_Adapter extends ModelAdapter<DocCategory> {
    @Override
    public final String getCreationQuery() {
        // IS_SHOW is stored as INTEGER because SQLite has no boolean type; ORDER is
        // backtick-quoted because it is an SQL keyword.
        return "CREATE TABLE IF NOT EXISTS `doc_category`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT,`CMD_CODE` TEXT,`DESCRIBE` TEXT,`IS_SHOW` INTEGER,`ORDER` INTEGER);";
    }

    public DocCategory_Adapter(DatabaseHolder holder, DatabaseDefinition definition) {
        super(definition);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, DocCategory docCategory) {
        // Statement indexes are 1-based, so ID takes slot 1 and the helper below is called with
        // offset 1, filling slots 2 to 5 to match the five placeholders of
        // getCompiledStatementQuery.
        Long l = docCategory.ID;
        if (l != null) {
            statement.bindLong(1, l.longValue());
        } else {
            statement.bindNull(1);
        }
        bindToInsertStatement(statement, docCategory, 1);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, DocCategory docCategory) {
        if (docCategory.ID != null) {
            contentValues.put(DocCategory_Table.ID.getCursorKey(), docCategory.ID);
        } else {
            contentValues.putNull(DocCategory_Table.ID.getCursorKey());
        }
        bindToInsertValues(contentValues, docCategory);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, DocCategory docCategory) {
        // Each column is looked up by name; a missing column (index -1) or a SQL NULL sets the
        // field to null, or to false for IS_SHOW, so stale values never carry over into a reused
        // object.
        int columnIndex = cursor.getColumnIndex("ID");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            docCategory.ID = Long.valueOf(cursor.getLong(columnIndex));
        } else {
            docCategory.ID = null;
        }
        int columnIndex2 = cursor.getColumnIndex("CMD_CODE");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            docCategory.setCmdCode(cursor.getString(columnIndex2));
        } else {
            docCategory.setCmdCode(null);
        }
        int columnIndex3 = cursor.getColumnIndex("DESCRIBE");
        if (columnIndex3 != -1 && !cursor.isNull(columnIndex3)) {
            docCategory.setDescribe(cursor.getString(columnIndex3));
        } else {
            docCategory.setDescribe(null);
        }
        int columnIndex4 = cursor.getColumnIndex("IS_SHOW");
        if (columnIndex4 == -1 || cursor.isNull(columnIndex4)) {
            docCategory.setShow(false);
        } else {
            // Only an exact 1 counts as shown; a stored 2 or -1 reads back as false.
            boolean show = true;
            if (cursor.getInt(columnIndex4) != 1) {
                show = false;
            }
            docCategory.setShow(show);
        }
        int columnIndex5 = cursor.getColumnIndex("ORDER");
        if (columnIndex5 == -1 || cursor.isNull(columnIndex5)) {
            docCategory.setOrder(null);
        } else {
            docCategory.setOrder(Integer.valueOf(cursor.getInt(columnIndex5)));
        }
    }

    @Override
    public final Number getAutoIncrementingId(DocCategory docCategory) {
        return docCategory.ID;
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "ID";
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(DocCategory docCategory) {
        // The primary clause matches on ID alone; exists() below counts rows with it.
        ConditionGroup group = ConditionGroup.clause();
        group.and(DocCategory_Table.ID.eq(docCategory.ID));
        return group;
    }

    @Override
    public final Class<DocCategory> getModelClass() {
        return DocCategory.class;
    }

    @Override
    public final String getTableName() {
        return "`doc_category`";
    }

    @Override
    public final void updateAutoIncrement(DocCategory docCategory, Number number) {
        // Copies the new row key back after an insert, narrowed to Long; an insert returning key 7
        // leaves ID == 7L.
        docCategory.ID = Long.valueOf(number.longValue());
    }

    @Override
    public final boolean exists(DocCategory docCategory, DatabaseWrapper wrapper) {
        Long l = docCategory.ID;
        boolean found = false;
        // A present but non-positive ID, such as 0 or -3, returns false at once without a query; a
        // null ID or a positive one goes on to the count query.
        if (!(l != null && l.longValue() > 0) && docCategory.ID != null) {
            return false;
        }
        // Counts rows matching the primary clause, so any count above zero, 1 for a unique ID,
        // means the row exists.
        if (new Select(Method.count(new IProperty[0])).from(DocCategory.class).where(new SQLCondition[]{getPrimaryConditionClause(docCategory)}).count(wrapper) > 0) {
            found = true;
        }
        return found;
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return DocCategory_Table.getAllColumnProperties();
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves ID out so SQLite assigns it; bindToInsertStatement with offset 0 fills these four
        // slots 1 to 4.
        return "INSERT INTO `doc_category`(`CMD_CODE`,`DESCRIBE`,`IS_SHOW`,`ORDER`) VALUES (?,?,?,?)";
    }

    @Override
    public final BaseProperty getProperty(String str) {
        return DocCategory_Table.getProperty(str);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, DocCategory docCategory) {
        if (docCategory.getCmdCode() != null) {
            contentValues.put(DocCategory_Table.CMD_CODE.getCursorKey(), docCategory.getCmdCode());
        } else {
            contentValues.putNull(DocCategory_Table.CMD_CODE.getCursorKey());
        }
        if (docCategory.getDescribe() != null) {
            contentValues.put(DocCategory_Table.DESCRIBE.getCursorKey(), docCategory.getDescribe());
        } else {
            contentValues.putNull(DocCategory_Table.DESCRIBE.getCursorKey());
        }
        // The boolean is written as 1 or 0 to match what loadFromCursor reads back.
        contentValues.put(DocCategory_Table.IS_SHOW.getCursorKey(), Integer.valueOf(docCategory.isShow() ? 1 : 0));
        if (docCategory.getOrder() != null) {
            contentValues.put(DocCategory_Table.ORDER.getCursorKey(), docCategory.getOrder());
        } else {
            contentValues.putNull(DocCategory_Table.ORDER.getCursorKey());
        }
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, DocCategory docCategory, int i2) {
        // Offset i2 shifts all four slots: with i2 = 0 they are 1 to 4, and with i2 = 1 (from
        // bindToStatement) they are 2 to 5.
        if (docCategory.getCmdCode() != null) {
            statement.bindString(i2 + 1, docCategory.getCmdCode());
        } else {
            statement.bindNull(i2 + 1);
        }
        if (docCategory.getDescribe() != null) {
            statement.bindString(i2 + 2, docCategory.getDescribe());
        } else {
            statement.bindNull(i2 + 2);
        }
        // Integer.intValue is only reached after the null check above, so a null order binds SQL
        // NULL rather than throwing.
        statement.bindLong(i2 + 3, (long) (docCategory.isShow() ? 1 : 0));
        if (docCategory.getOrder() != null) {
            statement.bindLong(i2 + 4, (long) docCategory.getOrder().intValue());
        } else {
            statement.bindNull(i2 + 4);
        }
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Includes ID explicitly, which bindToStatement fills with the current ID or NULL.
        return "INSERT INTO `doc_category`(`ID`,`CMD_CODE`,`DESCRIBE`,`IS_SHOW`,`ORDER`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final DocCategory newInstance() {
        // Used by DBFlow to build an empty object before loadFromCursor fills it.
        return new DocCategory();
    }
}
