/*
 * Stores Bookmark rows in two SQLite tables of the same shape through one set of private helpers.
 * toValues maps a Bookmark to columns, and readAll reads a table back newest first. replace swaps
 * a path's row inside a transaction, and deleteByPath removes it. The public methods mostly just
 * pick the table. The time column is TEXT, so ordering casts it to a number.
 */
package com.dordezo.pdfreader.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dordezo.pdfreader.model.Bookmark;

import java.util.ArrayList;

/**
 * The app's bookmarks and history (the Recent tab), one SQLite table each with the columns of
 * Bookmark. Rows are matched by path; history keeps one row per path with the newest time.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "pdf_reader.db";
    /**
     * Raising this number runs onUpgrade, which drops both tables along with their rows.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_BOOKMARK = "bookmark";
    private static final String TABLE_HISTORY = "history";

    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_PATH = "path";
    private static final String KEY_PAGE = "page";
    private static final String KEY_TIME = "time";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(createTable(TABLE_BOOKMARK));
        db.execSQL(createTable(TABLE_HISTORY));
    }

    private static String createTable(String table) {
        // The id column only breaks ties in ordering; the methods here find rows by path.
        return "CREATE TABLE " + table + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NAME + " TEXT, " + KEY_PATH + " TEXT, " + KEY_PAGE + " INTEGER, " + KEY_TIME + " TEXT)";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading keeps no data: both tables are dropped and rebuilt empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        onCreate(db);
    }

    private static ContentValues toValues(Bookmark bookmark) {
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, bookmark.getName());
        values.put(KEY_PATH, bookmark.getPath());
        values.put(KEY_PAGE, bookmark.getPage());
        values.put(KEY_TIME, bookmark.getTime());
        return values;
    }

    /** Newest first. */
    private ArrayList<Bookmark> readAll(String table) {
        ArrayList<Bookmark> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // The cast makes "900" sort below "1000", where plain text order would put it above. Equal
        // times fall back to the higher id, which is the later insert. The column indexes read
        // below follow this projection order.
        try (Cursor cursor = db.query(table, new String[]{KEY_NAME, KEY_PATH, KEY_PAGE, KEY_TIME},
                null, null, null, null, "CAST(" + KEY_TIME + " AS INTEGER) DESC, " + KEY_ID + " DESC")) {
            while (cursor.moveToNext()) {
                list.add(new Bookmark(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getString(3)));
            }
        }
        return list;
    }

    /** One row per path: the path's old row goes and the new one is added. */
    private void replace(String table, Bookmark bookmark) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        // Delete and insert commit together. If either throws, endTransaction runs without
        // setTransactionSuccessful and rolls both back, so the path is not left without its row.
        try {
            // Every row with the path is deleted first, so adding the same path twice leaves one
            // row holding the new page and time.
            db.delete(table, KEY_PATH + " = ?", new String[]{bookmark.getPath()});
            db.insert(table, null, toValues(bookmark));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void deleteByPath(String table, Bookmark bookmark) {
        getWritableDatabase().delete(table, KEY_PATH + " = ?", new String[]{bookmark.getPath()});
    }

    public ArrayList<Bookmark> getAllBookmark() {
        return readAll(TABLE_BOOKMARK);
    }

    public ArrayList<Bookmark> getAllHistory() {
        return readAll(TABLE_HISTORY);
    }

    public void addBookmark(Bookmark bookmark) {
        replace(TABLE_BOOKMARK, bookmark);
    }

    /** Matches by path only, so callers may pass page 0. */
    public void deleteBookmark(Bookmark bookmark) {
        deleteByPath(TABLE_BOOKMARK, bookmark);
    }

    public void updateBookmark(Bookmark bookmark) {
        // Rewrites every row with the path. When no row exists nothing is written, unlike
        // addBookmark, which would insert one.
        getWritableDatabase().update(TABLE_BOOKMARK, toValues(bookmark), KEY_PATH + " = ?",
                new String[]{bookmark.getPath()});
    }

    public boolean isBookmarkExist(Bookmark bookmark) {
        SQLiteDatabase db = getReadableDatabase();
        // Fetches at most one id, and any row with the path makes the result true.
        try (Cursor cursor = db.query(TABLE_BOOKMARK, new String[]{KEY_ID}, KEY_PATH + " = ?",
                new String[]{bookmark.getPath()}, null, null, null, "1")) {
            return cursor.moveToFirst();
        }
    }

    /** The newest bookmark, or null when there is none. */
    public Bookmark getLastBookmark() {
        // Reads the whole table only to take its first row, which is the newest by readAll's
        // ordering.
        ArrayList<Bookmark> list = getAllBookmark();
        return list.isEmpty() ? null : list.get(0);
    }

    public void addHistory(Bookmark bookmark) {
        replace(TABLE_HISTORY, bookmark);
    }

    public void deleteHistory(Bookmark bookmark) {
        deleteByPath(TABLE_HISTORY, bookmark);
    }
}
