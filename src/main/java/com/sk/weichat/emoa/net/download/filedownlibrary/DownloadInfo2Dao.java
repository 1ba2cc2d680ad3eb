/*
 * Maps DownloadInfo2 onto DOWNLOAD_INFO, keyed by the URL text instead of a row id. The Properties
 * ordinals 0 to 4 fix the column order. Both bindValues methods follow it with statement indexes 1
 * to 5, and readEntity follows it with cursor offsets offset to offset+4, so a new column must be
 * added at the same place in all of them.
 */
package com.sk.weichat.emoa.net.download.filedownlibrary;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access to the DOWNLOAD_INFO table (the download list), keyed by URL.
 */
public class DownloadInfo2Dao extends AbstractDao<DownloadInfo2, String> {

    public static final String TABLENAME = "DOWNLOAD_INFO";

    public static class Properties {
        /**
         * true marks URL as the primary key; ordinal 0 pairs with statement index 1 and cursor
         * offset+0.
         */
        public static final Property Url = new Property(0, String.class, "url", true, "URL");
        public static final Property FilePath = new Property(1, String.class, "filePath", false, "FILE_PATH");
        public static final Property FileName = new Property(2, String.class, "fileName", false, "FILE_NAME");
        public static final Property CreateTime = new Property(3, long.class, "createTime", false, "CREATE_TIME");
        public static final Property Finished = new Property(4, boolean.class, "finished", false, "FINISHED");
    }

    public DownloadInfo2Dao(DaoConfig config, DownloadDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "DOWNLOAD_INFO";
        // with false, creating an existing table fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" ("
                + "\"URL\" TEXT PRIMARY KEY NOT NULL,"
                + "\"FILE_PATH\" TEXT,"
                + "\"FILE_NAME\" TEXT,"
                + "\"CREATE_TIME\" INTEGER NOT NULL,"
                + "\"FINISHED\" INTEGER NOT NULL);");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DownloadInfo2 entity) {
        // Clearing first leaves a null file path or name unbound, which SQLite stores as NULL
        // instead of a value from the previous row.
        stmt.clearBindings();
        // The URL is bound without a null check because the column is the NOT NULL primary key.
        stmt.bindString(1, entity.getUrl());
        if (entity.getFilePath() != null) {
            stmt.bindString(2, entity.getFilePath());
        }
        if (entity.getFileName() != null) {
            stmt.bindString(3, entity.getFileName());
        }
        stmt.bindLong(4, entity.getCreateTime());
        // finished is stored as 1 or 0 in the INTEGER column.
        stmt.bindLong(5, entity.isFinished() ? 1L : 0L);
    }

    /**
     * Same binding for a raw Android statement; greenDAO picks whichever statement type the
     * database gives, so both must stay identical.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, DownloadInfo2 entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.getUrl());
        if (entity.getFilePath() != null) {
            stmt.bindString(2, entity.getFilePath());
        }
        if (entity.getFileName() != null) {
            stmt.bindString(3, entity.getFileName());
        }
        stmt.bindLong(4, entity.getCreateTime());
        stmt.bindLong(5, entity.isFinished() ? 1L : 0L);
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // The key is the URL column at the start of the entity's columns.
        return cursor.getString(offset);
    }

    @Override
    protected DownloadInfo2 readEntity(Cursor cursor, int offset) {
        DownloadInfo2 entity = new DownloadInfo2();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, DownloadInfo2 entity, int offset) {
        entity.setUrl(cursor.getString(offset));
        entity.setFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Create time and finished are NOT NULL, so they are read without a null check.
        entity.setCreateTime(cursor.getLong(offset + 3));
        // Any non-zero value reads back as true, matching the 1 or 0 written.
        entity.setFinished(cursor.getShort(offset + 4) != 0);
    }

    @Override
    protected String updateKeyAfterInsert(DownloadInfo2 entity, long rowId) {
        // The key is the URL itself, so the SQLite rowId is ignored and the entity is not changed
        // after insert.
        return entity.getUrl();
    }

    @Override
    protected String getKey(DownloadInfo2 entity) {
        // A null entity gives a null key instead of failing.
        return entity != null ? entity.getUrl() : null;
    }

    @Override
    protected boolean hasKey(DownloadInfo2 entity) {
        // An entity without a URL has no key and cannot be updated or deleted by key.
        return entity.getUrl() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // Lets greenDAO refill an existing DownloadInfo2 from a row, as the three-argument
        // readEntity does.
        return true;
    }
}
