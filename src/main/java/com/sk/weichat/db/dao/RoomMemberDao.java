/*
 * Stores and reads group member rows in the local database through a lazily made ORMLite DAO
 * singleton. A member is located by the pair of room id and user id. saveMember keeps that pair at
 * one row by deleting any match before inserting, and both delete methods remove by the same pair.
 * Failures are logged and turn into null or an empty list rather than exceptions.
 */
package com.sk.weichat.db.dao;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.sk.weichat.AppLog;
import com.sk.weichat.MyApplication;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.manager.DbHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The members of the groups the signed-in user is in.
 */
public class RoomMemberDao {

    private static RoomMemberDao instance;
    private final Dao<RoomMember, Integer> dao;

    private RoomMemberDao() {
        try {
            dao = DaoManager.createDao(DbHelper.getInstance(MyApplication.getContext()).getConnectionSource(), RoomMember.class);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized RoomMemberDao getInstance() {
        if (instance == null) {
            instance = new RoomMemberDao();
        }
        return instance;
    }

    public RoomMember getRoomMember(String roomId, String userId) {
        try {
            // queryForFirst gives null both when no row matches and, through the catch, when the
            // query fails.
            return dao.queryBuilder().where().eq("roomId", roomId).and().eq("userId", userId).queryForFirst();
        } catch (SQLException e) {
            AppLog.error("查询群成员失败", e);
            return null;
        }
    }

    /**
     * The group's members, by the time they joined.
     */
    public List<RoomMember> getRoomMembers(String roomId) {
        try {
            // Ascending createTime puts the earliest joiner first; a room with no rows gives an
            // empty list.
            return dao.queryBuilder().orderBy("createTime", true).where().eq("roomId", roomId).query();
        } catch (SQLException e) {
            AppLog.error("查询群成员失败", e);
            return new ArrayList<>();
        }
    }

    /**
     * Stores the member, replacing the earlier row of the same user in the group.
     */
    public void saveMember(RoomMember member) {
        // Deleting first makes a re-saved member replace its row rather than add a second one. If
        // the delete fails, it is only logged and the create still runs.
        deleteMember(member.getRoomId(), member.getUserId());
        try {
            dao.create(member);
        } catch (SQLException e) {
            AppLog.error("保存群成员失败", e);
        }
    }

    public void deleteMember(String roomId, String userId) {
        try {
            DeleteBuilder<RoomMember, Integer> db = dao.deleteBuilder();
            db.where().eq("roomId", roomId).and().eq("userId", userId);
            db.delete();
        } catch (SQLException e) {
            AppLog.error("删除群成员失败", e);
        }
    }

    public void deleteRoomMember(String roomId, String userId) {
        // Same as deleteMember, under a second name.
        deleteMember(roomId, userId);
    }
}
