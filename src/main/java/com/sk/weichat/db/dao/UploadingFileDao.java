/*
 * Lists the stored upload rows for one user from the local database through a lazily made ORMLite
 * DAO singleton. Query failures are logged and give an empty list, so callers get a list even on
 * error.
 */
package com.sk.weichat.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.UploadingFile;
import com.sk.weichat.manager.DbHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * File messages whose upload has not finished.
 */
public class UploadingFileDao {

    private static UploadingFileDao instance;
    private final Dao<UploadingFile, Integer> dao;

    private UploadingFileDao() {
        try {
            dao = DaoManager.createDao(DbHelper.getInstance(MyApplication.getContext()).getConnectionSource(), UploadingFile.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized UploadingFileDao getInstance() {
        if (instance == null) {
            instance = new UploadingFileDao();
        }
        return instance;
    }

    public List<UploadingFile> getAllUploadingFiles(String userId) {
        try {
            // queryForEq matches the userId column exactly; a user with no rows gets an empty
            // list.
            return dao.queryForEq("userId", userId);
        } catch (SQLException e) {
            AppLog.error("查询上传失败", e);
            return new ArrayList<>();
        }
    }
}
