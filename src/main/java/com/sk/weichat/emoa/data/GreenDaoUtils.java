/*
 * Opens the app's greenDAO database file and holds one session over it, shared through a lazily
 * created instance.
 */
package com.sk.weichat.emoa.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.database.DaoMaster;
import app.database.DaoSession;

public class GreenDaoUtils {
    public DaoSession daoSession;
    private static GreenDaoUtils daoUtils;

    public GreenDaoUtils(Context context) {
        DaoMaster.UpgradeOpenHelper helper = new DaoMaster.UpgradeOpenHelper(context, "greendaoData.db", null);
        SQLiteDatabase database = helper.getWritableDatabase();
        daoSession = new DaoMaster(database).newSession();

    }

    /**
     * Synchronized so concurrent first calls build one instance; the database is opened with the
     * context of the first call.
     */
    public static synchronized GreenDaoUtils getInstance(Context context) {
        if (daoUtils == null) {
            daoUtils = new GreenDaoUtils(context);
        }
        return daoUtils;
    }
}
