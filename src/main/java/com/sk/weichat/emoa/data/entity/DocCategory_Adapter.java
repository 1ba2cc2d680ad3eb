package com.sk.weichat.emoa.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.c_2;
import com.raizlabs.android.dbflow.config.d_2;
import com.raizlabs.android.dbflow.sql.language.c0.a_2;
import com.raizlabs.android.dbflow.sql.language.c0.f_2;
import com.raizlabs.android.dbflow.sql.language.q_2;
import com.raizlabs.android.dbflow.sql.language.t;
import com.raizlabs.android.dbflow.sql.language.v;
import com.raizlabs.android.dbflow.structure.g_2;

public final class DocCategory_Adapter extends g_2<DocCategory> {
    @Override
    public final String getCreationQuery() {
        // Column names are backtick-quoted because ORDER is a reserved SQL word. SQLite fills ID
        // when an insert leaves it out or passes null.
        return "CREATE TABLE IF NOT EXISTS `doc_category`(`ID` INTEGER PRIMARY KEY AUTOINCREMENT,`CMD_CODE` TEXT,`DESCRIBE` TEXT,`IS_SHOW` INTEGER,`ORDER` INTEGER);";
    }

    public DocCategory_Adapter(d_2 holder, c_2 definition) {
        super(definition);
    }

    @Override
    public final void bindToStatement(com.raizlabs.android.dbflow.structure.l.f_2 statement, DocCategory docCategory) {
        // ID goes to index 1. The four data columns are then bound from offset 1, landing at
        // indexes 2 to 5 to match the five placeholders of getCompiledStatementQuery.
        Long l = docCategory.ID;
        if (l != null) {
            statement.a(1, l.longValue());
        } else {
            statement.a(1);
        }
        bindToInsertStatement(statement, docCategory, 1);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, DocCategory docCategory) {
        // A null ID is put as an explicit null rather than left out, so the ID key is always
        // present in the values.
        if (docCategory.ID != null) {
            contentValues.put(DocCategory_Table.ID.w(), docCategory.ID);
        } else {
            contentValues.putNull(DocCategory_Table.ID.w());
        }
        bindToInsertValues(contentValues, docCategory);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, DocCategory docCategory) {
        // Every column follows the same rule: a missing column (index -1) or SQL NULL resets the
        // field to null or false, so a reused instance keeps no stale value.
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
            boolean show = true;
            // Only the stored value 1 means shown; 0, 2 or any other integer reads as false.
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
    public final com.raizlabs.android.dbflow.sql.language.g_2 getPrimaryConditionClause(DocCategory docCategory) {
        com.raizlabs.android.dbflow.sql.language.g_2 group = com.raizlabs.android.dbflow.sql.language.g_2.D();
        group.a(DocCategory_Table.ID.d(docCategory.ID));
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
        // Stores the generated key back into the model. A null number throws NullPointerException
        // here.
        docCategory.ID = Long.valueOf(number.longValue());
    }

    @Override
    public final boolean exists(DocCategory docCategory, com.raizlabs.android.dbflow.structure.l.g_2 wrapper) {
        Long l = docCategory.ID;
        boolean found = false;
        // A non-null ID of zero or less cannot be a generated key, so it counts as absent without
        // a query. A null ID still falls through to the lookup by primary condition clause.
        if (!(l != null && l.longValue() > 0) && docCategory.ID != null) {
            return false;
        }
        if (new v(q_2.b(new f_2[0])).c(DocCategory.class).b(new t[]{getPrimaryConditionClause(docCategory)}).f(wrapper) > 0) {
            found = true;
        }
        return found;
    }

    @Override
    public final f_2[] getAllColumnProperties() {
        return DocCategory_Table.getAllColumnProperties();
    }

    @Override
    public final String getInsertStatementQuery() {
        // ID is left out so that SQLite generates it. bindToInsertStatement with offset 0 fills
        // these four placeholders at indexes 1 to 4.
        return "INSERT INTO `doc_category`(`CMD_CODE`,`DESCRIBE`,`IS_SHOW`,`ORDER`) VALUES (?,?,?,?)";
    }

    @Override
    public final a_2 getProperty(String str) {
        return DocCategory_Table.getProperty(str);
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, DocCategory docCategory) {
        if (docCategory.getCmdCode() != null) {
            contentValues.put(DocCategory_Table.CMD_CODE.w(), docCategory.getCmdCode());
        } else {
            contentValues.putNull(DocCategory_Table.CMD_CODE.w());
        }
        if (docCategory.getDescribe() != null) {
            contentValues.put(DocCategory_Table.DESCRIBE.w(), docCategory.getDescribe());
        } else {
            contentValues.putNull(DocCategory_Table.DESCRIBE.w());
        }
        contentValues.put(DocCategory_Table.IS_SHOW.w(), Integer.valueOf(docCategory.isShow() ? 1 : 0));
        if (docCategory.getOrder() != null) {
            contentValues.put(DocCategory_Table.ORDER.w(), docCategory.getOrder());
        } else {
            contentValues.putNull(DocCategory_Table.ORDER.w());
        }
    }

    @Override
    public final void bindToInsertStatement(com.raizlabs.android.dbflow.structure.l.f_2 statement, DocCategory docCategory, int i2) {
        if (docCategory.getCmdCode() != null) {
            statement.a(i2 + 1, docCategory.getCmdCode());
        } else {
            statement.a(i2 + 1);
        }
        if (docCategory.getDescribe() != null) {
            statement.a(i2 + 2, docCategory.getDescribe());
        } else {
            statement.a(i2 + 2);
        }
        statement.a(i2 + 3, (long) (docCategory.isShow() ? 1 : 0));
        if (docCategory.getOrder() != null) {
            statement.a(i2 + 4, (long) docCategory.getOrder().intValue());
        } else {
            statement.a(i2 + 4);
        }
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `doc_category`(`ID`,`CMD_CODE`,`DESCRIBE`,`IS_SHOW`,`ORDER`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final DocCategory newInstance() {
        return new DocCategory();
    }
}
