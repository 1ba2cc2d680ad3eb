/*
 * Maps AppInfo objects to and from the app_info SQLite table for DBFlow's ModelAdapter machinery.
 * Writing goes through ContentValues (bindToContentValues, bindToInsertValues) or prepared
 * statements (bindToStatement, bindToInsertStatement), reading goes through loadFromCursor, and
 * the SQL strings below fix the column order the statement binders follow. keyID is the
 * auto-increment primary key: inserts without it let SQLite assign it, updateAutoIncrement copies
 * it back, and getPrimaryConditionClause and exists locate rows by it. Column names come from
 * AppInfo_Table, so the two must change together.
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

public final class AppInfo_Adapter extends ModelAdapter<AppInfo> {
    /**
     * The holder argument is not used; only the database definition goes to the base class.
     */
    public AppInfo_Adapter(DatabaseHolder databaseHolder, DatabaseDefinition associatedDatabaseClassFile) {
        super(associatedDatabaseClassFile);
    }

    /**
     * Fills every column including keyID, written as SQL NULL when unset, then adds the other
     * fifteen columns through bindToInsertValues.
     */
    public final void bindToContentValues(ContentValues contentValues, AppInfo appInfo) {
        if(appInfo.keyID != null) {
            contentValues.put(AppInfo_Table.keyID.getCursorKey(), appInfo.keyID);
        } else {
            contentValues.putNull(AppInfo_Table.keyID.getCursorKey());
        }

        this.bindToInsertValues(contentValues, appInfo);
    }

    /**
     * Binds the fifteen non-key columns in the order of getInsertStatementQuery, each at position
     * plus its 1-based place. With position 0 they fill slots 1 to 15 of that query;
     * bindToStatement passes 1 so they land in slots 2 to 16 after keyID, e.g. appCode goes to
     * slot 2. Adding a column means updating this, both INSERT strings, the creation query and
     * loadFromCursor in the same order.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, AppInfo appInfo, int position) {
        if(appInfo.getAppCode() != null) {
            databaseStatement.bindString(position + 1, appInfo.getAppCode());
        } else {
            databaseStatement.bindNull(position + 1);
        }

        if(appInfo.getAppName() != null) {
            databaseStatement.bindString(position + 2, appInfo.getAppName());
        } else {
            databaseStatement.bindNull(position + 2);
        }

        // Primitive int fields are always bound, so an unset one is stored as 0 rather than NULL.
        databaseStatement.bindLong(position + 3, (long)appInfo.getCanUseClient());
        databaseStatement.bindLong(position + 4, (long)appInfo.getCanUseSys());
        if(appInfo.getCreateTime() != null) {
            databaseStatement.bindString(position + 5, appInfo.getCreateTime());
        } else {
            databaseStatement.bindNull(position + 5);
        }

        if(appInfo.getFileName() != null) {
            databaseStatement.bindString(position + 6, appInfo.getFileName());
        } else {
            databaseStatement.bindNull(position + 6);
        }

        if(appInfo.getH5Url() != null) {
            databaseStatement.bindString(position + 7, appInfo.getH5Url());
        } else {
            databaseStatement.bindNull(position + 7);
        }

        if(appInfo.getId() != null) {
            databaseStatement.bindString(position + 8, appInfo.getId());
        } else {
            databaseStatement.bindNull(position + 8);
        }

        if(appInfo.getMemo() != null) {
            databaseStatement.bindString(position + 9, appInfo.getMemo());
        } else {
            databaseStatement.bindNull(position + 9);
        }

        databaseStatement.bindLong(position + 10, (long)appInfo.getStatus());
        if(appInfo.getUpdateTime() != null) {
            databaseStatement.bindString(position + 11, appInfo.getUpdateTime());
        } else {
            databaseStatement.bindNull(position + 11);
        }
        databaseStatement.bindLong(position + 12, (long)appInfo.getAppType());
        // The boolean is stored as 1 or 0; loadFromCursor turns only 1 back into true.
        databaseStatement.bindLong(position + 13, appInfo.isShow() ? 1L : 0L);

        // order is nullable, so a missing sort value stays NULL instead of becoming 0.
        if (appInfo.getOrder() != null) {
            databaseStatement.bindLong(position + 14, appInfo.getOrder());
        } else {
            databaseStatement.bindNull(position + 14);
        }
        if(appInfo.getDepartmentCode() != null) {
            databaseStatement.bindString(position + 15, appInfo.getDepartmentCode());
        } else {
            databaseStatement.bindNull(position + 15);
        }
    }

    /**
     * Writes the same fifteen columns as bindToInsertStatement but keyed by column name, so
     * position does not matter here; null strings become explicit NULLs.
     */
    public final void bindToInsertValues(ContentValues contentValues, AppInfo appInfo) {
        if(appInfo.getAppCode() != null) {
            contentValues.put(AppInfo_Table.APP_CODE.getCursorKey(), appInfo.getAppCode());
        } else {
            contentValues.putNull(AppInfo_Table.APP_CODE.getCursorKey());
        }

        if(appInfo.getAppName() != null) {
            contentValues.put(AppInfo_Table.APP_NAME.getCursorKey(), appInfo.getAppName());
        } else {
            contentValues.putNull(AppInfo_Table.APP_NAME.getCursorKey());
        }

        // Ints are boxed with Integer.valueOf because ContentValues stores objects.
        contentValues.put(AppInfo_Table.CAN_USE_CLIENT.getCursorKey(), Integer.valueOf(appInfo.getCanUseClient()));
        contentValues.put(AppInfo_Table.CAN_USE_SYS.getCursorKey(), Integer.valueOf(appInfo.getCanUseSys()));
        if(appInfo.getCreateTime() != null) {
            contentValues.put(AppInfo_Table.CREATE_TIME.getCursorKey(), appInfo.getCreateTime());
        } else {
            contentValues.putNull(AppInfo_Table.CREATE_TIME.getCursorKey());
        }

        if(appInfo.getFileName() != null) {
            contentValues.put(AppInfo_Table.FILE_NAME.getCursorKey(), appInfo.getFileName());
        } else {
            contentValues.putNull(AppInfo_Table.FILE_NAME.getCursorKey());
        }

        if(appInfo.getH5Url() != null) {
            contentValues.put(AppInfo_Table.H5_URL.getCursorKey(), appInfo.getH5Url());
        } else {
            contentValues.putNull(AppInfo_Table.H5_URL.getCursorKey());
        }

        // The id property is stored under the APP_ID column.
        if(appInfo.getId() != null) {
            contentValues.put(AppInfo_Table.APP_ID.getCursorKey(), appInfo.getId());
        } else {
            contentValues.putNull(AppInfo_Table.APP_ID.getCursorKey());
        }

        if(appInfo.getMemo() != null) {
            contentValues.put(AppInfo_Table.MEMO.getCursorKey(), appInfo.getMemo());
        } else {
            contentValues.putNull(AppInfo_Table.MEMO.getCursorKey());
        }

        contentValues.put(AppInfo_Table.STATUS.getCursorKey(), Integer.valueOf(appInfo.getStatus()));
        if(appInfo.getUpdateTime() != null) {
            contentValues.put(AppInfo_Table.UPDATE_TIME.getCursorKey(), appInfo.getUpdateTime());
        } else {
            contentValues.putNull(AppInfo_Table.UPDATE_TIME.getCursorKey());
        }
        contentValues.put(AppInfo_Table.APP_TYPE.getCursorKey(), Integer.valueOf(appInfo.getAppType()));
        contentValues.put(AppInfo_Table.IS_SHOW.getCursorKey(), Integer.valueOf(appInfo.isShow() ? 1:0));
        if(appInfo.getOrder() != null){
            contentValues.put(AppInfo_Table.ORDER.getCursorKey(), appInfo.getOrder());
        }else {
            contentValues.putNull(AppInfo_Table.ORDER.getCursorKey());
        }
        if(appInfo.getDepartmentCode() != null){
            contentValues.put(AppInfo_Table.DEPARTMENT_CODE.getCursorKey(), appInfo.getDepartmentCode());
        }else {
            contentValues.putNull(AppInfo_Table.DEPARTMENT_CODE.getCursorKey());
        }

    }

    /**
     * Binds keyID at slot 1 of getCompiledStatementQuery, or NULL when unset so SQLite assigns a
     * new key, then shifts the other columns by one.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, AppInfo appInfo) {
        if(appInfo.keyID != null) {
            databaseStatement.bindLong(1, appInfo.keyID.longValue());
        } else {
            databaseStatement.bindNull(1);
        }

        this.bindToInsertStatement(databaseStatement, appInfo, 1);
    }

    /**
     * Returns false without querying when keyID is set but zero or negative, e.g. keyID 0 or -5;
     * otherwise counts rows matching the primary key clause and reports whether at least one
     * exists.
     */
    public final boolean exists(AppInfo appInfo, DatabaseWrapper databaseWrapper) {
        return (appInfo.keyID != null && appInfo.keyID.longValue() > 0L || appInfo.keyID == null) && (new Select(Method.count(new IProperty[0]))).from(AppInfo.class).where(new SQLCondition[]{this.getPrimaryConditionClause(appInfo)}).count(databaseWrapper) > 0L;
    }

    /**
     * keyID doubles as the auto-increment value reported to DBFlow; on a new instance it is null
     * until set.
     */
    public final Number getAutoIncrementingId(AppInfo appInfo) {
        return appInfo.keyID;
    }

    public final String getAutoIncrementingColumnName() {
        return "keyID";
    }

    public final Class<AppInfo> getModelClass() {
        return AppInfo.class;
    }

    /**
     * Looks up a column by name, throwing IllegalArgumentException for names not in app_info.
     */
    public final BaseProperty getProperty(String columnName) {
        return AppInfo_Table.getProperty(columnName);
    }

    public final IProperty[] getAllColumnProperties() {
        return AppInfo_Table.getAllColumnProperties();
    }

    /**
     * Stores the row id produced by an insert back into the object so later updates and exists
     * checks find the same row; id must not be null.
     */
    public final void updateAutoIncrement(AppInfo appInfo, Number id) {
        appInfo.keyID = Long.valueOf(id.longValue());
    }

    /**
     * Rows are identified by keyID alone; APP_ID and the other columns play no part in matching.
     */
    public final ConditionGroup getPrimaryConditionClause(AppInfo appInfo) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(AppInfo_Table.keyID.eq(appInfo.keyID));
        return clause;
    }

    /**
     * Omits keyID so SQLite assigns it; the fifteen placeholders line up with
     * bindToInsertStatement at position 0.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `app_info`(`APP_CODE`,`APP_NAME`,`CAN_USE_CLIENT`,`CAN_USE_SYS`,`CREATE_TIME`,`FILE_NAME`,`H5_URL`,`APP_ID`,`MEMO`,`STATUS`,`UPDATE_TIME`,`APP_TYPE`,`IS_SHOW`,`ORDER`,`DEPARTMENT_CODE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Includes keyID as the first of sixteen placeholders, matching bindToStatement.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `app_info`(`keyID`,`APP_CODE`,`APP_NAME`,`CAN_USE_CLIENT`,`CAN_USE_SYS`,`CREATE_TIME`,`FILE_NAME`,`H5_URL`,`APP_ID`,`MEMO`,`STATUS`,`UPDATE_TIME`,`APP_TYPE`,`IS_SHOW`,`ORDER`,`DEPARTMENT_CODE`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Reads each column by name; getColumnIndex gives -1 when the cursor lacks that column, and
     * that case is treated like SQL NULL. Every field is assigned, so a reused object keeps no
     * stale values: strings and the Integer order become null, ints become 0 and isShow false. A
     * projection holding only some columns therefore clears the rest.
     */
    public final void loadFromCursor(Cursor cursor, AppInfo appInfo) {
        int index_keyID = cursor.getColumnIndex("keyID");
        if(index_keyID != -1 && !cursor.isNull(index_keyID)) {
            appInfo.keyID = Long.valueOf(cursor.getLong(index_keyID));
        } else {
            appInfo.keyID = null;
        }

        int index_appCode = cursor.getColumnIndex("APP_CODE");
        if(index_appCode != -1 && !cursor.isNull(index_appCode)) {
            appInfo.setAppCode(cursor.getString(index_appCode));
        } else {
            appInfo.setAppCode((String)null);
        }

        int index_appName = cursor.getColumnIndex("APP_NAME");
        if(index_appName != -1 && !cursor.isNull(index_appName)) {
            appInfo.setAppName(cursor.getString(index_appName));
        } else {
            appInfo.setAppName((String)null);
        }

        int index_canUserClient = cursor.getColumnIndex("CAN_USE_CLIENT");
        if(index_canUserClient != -1 && !cursor.isNull(index_canUserClient)) {
            appInfo.setCanUseClient(cursor.getInt(index_canUserClient));
        } else {
            appInfo.setCanUseClient(0);
        }

        int index_canUserSys = cursor.getColumnIndex("CAN_USE_SYS");
        if(index_canUserSys != -1 && !cursor.isNull(index_canUserSys)) {
            appInfo.setCanUseSys(cursor.getInt(index_canUserSys));
        } else {
            appInfo.setCanUseSys(0);
        }

        int index_createTime = cursor.getColumnIndex("CREATE_TIME");
        if(index_createTime != -1 && !cursor.isNull(index_createTime)) {
            appInfo.setCreateTime(cursor.getString(index_createTime));
        } else {
            appInfo.setCreateTime((String)null);
        }

        int index_fileName = cursor.getColumnIndex("FILE_NAME");
        if(index_fileName != -1 && !cursor.isNull(index_fileName)) {
            appInfo.setFileName(cursor.getString(index_fileName));
        } else {
            appInfo.setFileName((String)null);
        }

        int index_h5Url = cursor.getColumnIndex("H5_URL");
        if(index_h5Url != -1 && !cursor.isNull(index_h5Url)) {
            appInfo.setH5Url(cursor.getString(index_h5Url));
        } else {
            appInfo.setH5Url((String)null);
        }

        int index_id = cursor.getColumnIndex("APP_ID");
        if(index_id != -1 && !cursor.isNull(index_id)) {
            appInfo.setId(cursor.getString(index_id));
        } else {
            appInfo.setId((String)null);
        }

        int index_memo = cursor.getColumnIndex("MEMO");
        if(index_memo != -1 && !cursor.isNull(index_memo)) {
            appInfo.setMemo(cursor.getString(index_memo));
        } else {
            appInfo.setMemo((String)null);
        }

        int index_status = cursor.getColumnIndex("STATUS");
        if(index_status != -1 && !cursor.isNull(index_status)) {
            appInfo.setStatus(cursor.getInt(index_status));
        } else {
            appInfo.setStatus(0);
        }

        int index_updateTime = cursor.getColumnIndex("UPDATE_TIME");
        if(index_updateTime != -1 && !cursor.isNull(index_updateTime)) {
            appInfo.setUpdateTime(cursor.getString(index_updateTime));
        } else {
            appInfo.setUpdateTime((String)null);
        }

        int index_appType = cursor.getColumnIndex("APP_TYPE");
        if(index_appType != -1 && !cursor.isNull(index_appType)) {
            appInfo.setAppType(cursor.getInt(index_appType));
        } else {
            appInfo.setAppType(0);
        }

        int index_isShow = cursor.getColumnIndex("IS_SHOW");
        if(index_isShow != -1 && !cursor.isNull(index_isShow)) {
            // Any stored value other than 1, such as 2 or -1, reads back as false.
            appInfo.setShow(cursor.getInt(index_isShow) == 1 ? true : false);
        } else {
            appInfo.setShow(false);
        }
        int index_order = cursor.getColumnIndex("ORDER");
        if(index_order != -1 && !cursor.isNull(index_order)) {
            // getInt is boxed into the nullable Integer order.
            appInfo.setOrder(cursor.getInt(index_order));
        } else {
            appInfo.setOrder(null);
        }
        int index_department = cursor.getColumnIndex("DEPARTMENT_CODE");
        if(index_department != -1 && !cursor.isNull(index_department)) {
            appInfo.setDepartmentCode(cursor.getString(index_department));
        } else {
            appInfo.setDepartmentCode(null);
        }
    }

    /**
     * Creates an empty object for loadFromCursor to fill; its fields start null, zero or false.
     */
    public final AppInfo newInstance() {
        return new AppInfo();
    }

    /**
     * ORDER is a SQL keyword, so every column name is backtick-quoted and any query naming ORDER
     * needs the same quoting. AUTOINCREMENT makes SQLite hand out keyID values that are not reused
     * after rows are deleted.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `app_info`(`keyID` INTEGER PRIMARY KEY AUTOINCREMENT,`APP_CODE` TEXT,`APP_NAME` TEXT,`CAN_USE_CLIENT` INTEGER,`CAN_USE_SYS` INTEGER,`CREATE_TIME` TEXT,`FILE_NAME` TEXT,`H5_URL` TEXT,`APP_ID` TEXT,`MEMO` TEXT,`STATUS` INTEGER,`UPDATE_TIME` TEXT,`APP_TYPE` INTEGER,`IS_SHOW` INTEGER,`ORDER` INTEGER,`DEPARTMENT_CODE` TEXT);";
    }

    /**
     * Returned already quoted, ready to splice into SQL.
     */
    public final String getTableName() {
        return "`app_info`";
    }
}
