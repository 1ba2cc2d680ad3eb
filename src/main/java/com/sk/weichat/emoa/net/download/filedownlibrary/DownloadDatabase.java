/*
 * The first getInstance call builds a SQLite helper for download.db on the application context. It
 * creates the DOWNLOAD_INFO table when the file is new, opens it writable and wraps it in a
 * DownloadDaoSession. That session then serves the rest of the process.
 */
package com.sk.weichat.emoa.net.download.filedownlibrary;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sk.weichat.MyApplication;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * The download list's own database ("download.db"), opened once per process.
 */
public class DownloadDatabase {

    private static final String DB_NAME = "download.db";
    private static final int DB_VERSION = 1;
    /**
     * Guarded by the synchronized getInstance, so two threads cannot open two helpers.
     */
    private static DownloadDatabase instance;

    private final DownloadDaoSession daoSession;

    private DownloadDatabase(Context context) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Runs only when the file is first created, so the plain CREATE TABLE cannot meet
                // an existing table.
                DownloadInfo2Dao.createTable(new StandardDatabase(db), false);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening the file happens on the thread of the first getInstance call.
        daoSession = new DownloadDaoSession(new StandardDatabase(helper.getWritableDatabase()));
    }

    public static synchronized DownloadDatabase getInstance() {
        if (instance == null) {
            instance = new DownloadDatabase(MyApplication.getContext());
        }
        return instance;
    }

    public DownloadDaoSession getDaoSession() {
        return daoSession;
    }
}
