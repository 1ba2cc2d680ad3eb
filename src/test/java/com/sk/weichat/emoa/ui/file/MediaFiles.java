/*
 * Writes zero-filled files under the app's external files folder and records them in an in-memory
 * SQLite table that this provider serves for the media authority. put inserts each row through the
 * content resolver, which lands in insert here. query reads the same table and narrows it by a
 * media_type taken from the URI path, so a file put with type 1 is returned for an images URI and
 * for a Files URI, but not for an audio or video URI. install has to run before put or any query,
 * or the resolver has no provider to reach.
 */
package com.sk.weichat.emoa.ui.file;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's media index for the tests: Robolectric holds no MediaStore, so this provider under
 * the "media" authority keeps one table of files and answers the Files, Images, Video and Audio
 * URIs with the given projection, selection and order.
 */
public class MediaFiles extends ContentProvider {

    /**
     * Created in onCreate and held only in memory, so each provider instance starts with an empty
     * table.
     */
    private SQLiteDatabase db;

    /** Registers the media index on this device. */
    public static void install() {
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
    }

    /** Writes a file of this size under dir and indexes it as the system's scanner does. */
    public static File put(Context context, String dir, String name, int size, int mediaType, String mime) throws IOException {
        File folder = new File(context.getExternalFilesDir(null), dir);
        // An existing folder is kept, so several puts into the same dir share it.
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is size zero bytes, so the file's length on disk equals the SIZE column.
            out.write(new byte[size]);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name);
        values.put(MediaStore.Files.FileColumns.SIZE, size);
        values.put(MediaStore.Files.FileColumns.MIME_TYPE, mime);
        values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType);
        // nanoTime is not a wall-clock time, but it grows with each call in a run, so ordering by
        // date_modified puts later puts after earlier ones.
        values.put(MediaStore.Files.FileColumns.DATE_MODIFIED, System.nanoTime());
        // insert below ignores the URI, so every file goes into the one files table whatever
        // volume is named.
        context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        return file;
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database.
        db = SQLiteDatabase.create(null);
        // The column names are the values of the MediaStore column constants, so callers'
        // projections and selections resolve. width, height and duration stay null unless an
        // update sets them.
        db.execSQL("create table files (_id integer primary key, _data text, _display_name text,"
                + " date_modified integer, mime_type text, width integer, height integer,"
                + " _size integer, duration integer, media_type integer)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("files");
        int type = mediaType(uri);
        if (type >= 0) {
            // appendWhere is ANDed with the caller's selection, so an images query with "_size>0"
            // returns only type-1 rows with a positive size.
            builder.appendWhere("media_type=" + type);
        }
        return builder.query(db, projection, selection, args, null, null, order);
    }

    private static int mediaType(Uri uri) {
        String path = uri.getPath();
        // Maps the path to the MediaStore media types: images 1, audio 2, video 3. Any other path
        // gives -1, which means no filter; a Files URI such as /external/file is one.
        return path.contains("/images/") ? 1 : path.contains("/audio/") ? 2 : path.contains("/video/") ? 3 : -1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Appends the new row id to the given URI. db.insert returns -1 when the row is not
        // stored, and that gives a URI ending in /-1.
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // The URI is ignored, so the selection alone decides which rows go, across all media
        // types.
        return db.delete("files", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // As in delete, the URI adds no media-type filter.
        return db.update("files", values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }
}
