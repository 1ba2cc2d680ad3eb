/*
 * Builds the single DownloadInfo2Dao on the given database and registers it under DownloadInfo2.
 * The session's generic insert, load and delete calls for that class go to this DAO.
 */
package com.sk.weichat.emoa.net.download.filedownlibrary;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The greenDAO session of the download list database.
 */
public class DownloadDaoSession extends AbstractDaoSession {

    private final DownloadInfo2Dao downloadInfoDao;

    public DownloadDaoSession(Database db) {
        super(db);
        downloadInfoDao = new DownloadInfo2Dao(new DaoConfig(db, DownloadInfo2Dao.class), this);
        registerDao(DownloadInfo2.class, downloadInfoDao);
    }

    public DownloadInfo2Dao getDownloadInfoDao() {
        return downloadInfoDao;
    }
}
