/*
 * One helper per process owns the ORMLite database: getInstance makes it lazily, onCreate and
 * onUpgrade create the entity tables listed in TABLES, and clear empties everything on sign-out.
 * Message tables are not entity tables. Their names come from ChatTables.name, and clear finds
 * them again through tableNames by ChatTables.PREFIX. The updated flag is shared state that
 * callers set once the signed-in user's data is synced, and clear turns it back to false.
 */
package com.sk.weichat.manager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.sk.weichat.AppLog;
import com.sk.weichat.bean.Contact;
import com.sk.weichat.bean.Friend;
import com.sk.weichat.bean.Label;
import com.sk.weichat.bean.RoomMember;
import com.sk.weichat.bean.UploadingFile;
import com.sk.weichat.bean.User;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The messaging core's database (ORMLite over SQLite): conversations, group members, users,
 * contacts, labels and pending uploads, plus one message table per conversation (ChatMessageDao).
 */
public class DbHelper extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "im.db";
    private static final int DB_VERSION = 1;
    /**
     * The order of creation and clearing; a new entity class must be added here to get a table and
     * to be emptied by clear.
     */
    private static final Class<?>[] TABLES = {Friend.class, RoomMember.class, User.class, Contact.class,
            Label.class, UploadingFile.class};

    private static DbHelper instance;

    /**
     * Whether the data of the signed-in user has been synced from the server since start.
     */
    private volatile boolean updated;

    private DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton does not hold on to the first
            // screen that asked for it.
            instance = new DbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // createTableIfNotExists makes repeated runs harmless, and onUpgrade relies on that.
            for (Class<?> table : TABLES) {
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Only missing tables are added; existing tables keep their rows and columns.
        onCreate(database, connectionSource);
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /**
     * Removes every stored row and every message table (on sign-out).
     */
    public void clear() {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.clearTable(getConnectionSource(), table);
            }
            com.sk.weichat.db.dao.ChatMessageDao.getInstance().reset();
            SQLiteDatabase db = getWritableDatabase();
            for (String name : tableNames(db, ChatTables.PREFIX)) {
                db.execSQL("DROP TABLE IF EXISTS \"" + name + "\"");
            }
        } catch (SQLException e) {
            // A SQLException from clearTable lands here after some tables may already be empty;
            // the reset and drops are then skipped, but updated is still set to false below.
            AppLog.error("清空数据库失败", e);
        }
        updated = false;
    }

    /**
     * The names of the tables that start with prefix.
     */
    public static List<String> tableNames(SQLiteDatabase db, String prefix) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE ?",
                new String[]{prefix + "%"})) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    /**
     * Names of the per-conversation message tables.
     */
    public static final class ChatTables {
        public static final String PREFIX = "msg_";
        public static final String SECRET_SUFFIX = "_secret";

        private ChatTables() {
        }

        public static String name(String ownerId, String peerId, boolean secret) {
            // Example: owner "10005", peer "a.b@c" and secret true give "msg_10005_a_b_c_secret";
            // a null peer gives an empty part, as in "msg_10005__secret".
            return PREFIX + safe(ownerId) + "_" + safe(peerId) + (secret ? SECRET_SUFFIX : "");
        }

        private static String safe(String id) {
            // Every character outside ASCII letters and digits turns into an underscore, so the id
            // can sit inside a table name.
            return id == null ? "" : id.replaceAll("[^A-Za-z0-9]", "_");
        }
    }
}
