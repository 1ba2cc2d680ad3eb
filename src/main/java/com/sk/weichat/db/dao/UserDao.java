/*
 * Saves and loads user rows keyed by userId in the local database through a lazily made ORMLite
 * DAO singleton. Both methods catch SQL errors, log them and report the failure as false or null.
 */
package com.sk.weichat.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.User;
import com.sk.weichat.manager.DbHelper;

import java.sql.SQLException;

/**
 * Users' profiles (the signed-in user's among them).
 */
public class UserDao {

    private static UserDao instance;
    private final Dao<User, String> dao;

    private UserDao() {
        try {
            dao = DaoManager.createDao(DbHelper.getInstance(MyApplication.getContext()).getConnectionSource(), User.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized UserDao getInstance() {
        if (instance == null) {
            instance = new UserDao();
        }
        return instance;
    }

    /**
     * Stores or replaces the user; false when it could not be stored.
     */
    public boolean saveUser(User user) {
        // The id is the row's key, so a missing user or id is rejected before the database is
        // touched.
        if (user == null || user.getUserId() == null) {
            return false;
        }
        try {
            // createOrUpdate inserts a row for a new id and overwrites the row of an existing one.
            dao.createOrUpdate(user);
            return true;
        } catch (SQLException e) {
            AppLog.error("保存用户失败", e);
            return false;
        }
    }

    public User getUser(String userId) {
        try {
            // A null id skips the query; an unknown id also gives null.
            return userId == null ? null : dao.queryForId(userId);
        } catch (SQLException e) {
            AppLog.error("查询用户失败", e);
            return null;
        }
    }
}
