/*
 * Keeps each owner's label rows in the local database through an ORMLite DAO built on DbHelper's
 * connection source, reached as a lazily made singleton. refreshLabels makes the stored set match
 * a given list by deleting the owner's rows first, then writing each entry.
 */
package com.sk.weichat.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.Label;
import com.sk.weichat.manager.DbHelper;

import java.sql.SQLException;
import java.util.List;

/**
 * The signed-in user's friend labels.
 */
public class LabelDao {

    private static LabelDao instance;
    private final Dao<Label, String> dao;

    private LabelDao() {
        try {
            dao = DaoManager.createDao(DbHelper.getInstance(MyApplication.getContext()).getConnectionSource(), Label.class);
        } catch (SQLException e) {
            // If the DAO cannot be made, the exception escapes getInstance and instance stays
            // null, so the next call tries again.
            throw new IllegalStateException(e);
        }
    }

    public static synchronized LabelDao getInstance() {
        if (instance == null) {
            instance = new LabelDao();
        }
        return instance;
    }

    /**
     * Replaces the owner's labels with the server's list.
     */
    public void refreshLabels(String ownerId, List<Label> labels) {
        try {
            DeleteBuilder<Label, String> db = dao.deleteBuilder();
            db.where().eq("userId", ownerId);
            db.delete();
            // A null list leaves the owner with no labels at all, since the delete has already
            // run.
            if (labels != null) {
                for (Label label : labels) {
                    // Stamps the owner on each label so that the next refresh's delete by userId
                    // finds it again.
                    label.setUserId(ownerId);
                    dao.createOrUpdate(label);
                }
            }
        } catch (SQLException e) {
            AppLog.error("保存标签失败", e);
        }
    }
}
