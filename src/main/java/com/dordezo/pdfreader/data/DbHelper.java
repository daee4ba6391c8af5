/*
 * Keeps two SQLite tables keyed by path, in a database separate from the bookmarks one and behind
 * a single shared instance. One table holds the last page of each document and the other the time
 * each document was opened. Both writers use insert-or-replace on the path key, so a later write
 * for the same path overwrites the earlier one.
 */
package com.dordezo.pdfreader.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The reader's own store: the last page shown for each document and the documents it opened.
 */
public class DbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "pdf_reader_pages.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_LAST_PAGE = "last_opened_page";
    private static final String TABLE_RECENT = "recent_pdf";
    private static final String KEY_PATH = "path";
    private static final String KEY_PAGE = "page";
    private static final String KEY_TIME = "time";

    private static volatile DbHelper INSTANCE;

    /**
     * Synchronized so that concurrent first calls build a single helper. The helper holds the
     * application context, not the caller's context.
     */
    public static synchronized DbHelper getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new DbHelper(context.getApplicationContext());
        }
        return INSTANCE;
    }

    private DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Path is the primary key, so each document has at most one row in either table.
        db.execSQL("CREATE TABLE " + TABLE_LAST_PAGE + " (" + KEY_PATH + " TEXT PRIMARY KEY, " + KEY_PAGE + " INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_RECENT + " (" + KEY_PATH + " TEXT PRIMARY KEY, " + KEY_TIME + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every saved page and recent entry.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LAST_PAGE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT);
        onCreate(db);
    }

    /** 0 when the document was never opened. */
    public int getLastOpenedPage(String path) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_LAST_PAGE, new String[]{KEY_PAGE},
                KEY_PATH + " = ?", new String[]{path}, null, null, null)) {
            // A document with no row reads as page 0, the same as a stored 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public void addLastOpenedPage(String path, int page) {
        ContentValues values = new ContentValues();
        values.put(KEY_PATH, path);
        values.put(KEY_PAGE, page);
        // CONFLICT_REPLACE removes the path's old row and inserts this one, so the page read back
        // is the last one saved.
        getWritableDatabase().insertWithOnConflict(TABLE_LAST_PAGE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void addRecentPDF(String path) {
        ContentValues values = new ContentValues();
        values.put(KEY_PATH, path);
        // Epoch milliseconds are stored as INTEGER, so these times compare numerically.
        values.put(KEY_TIME, System.currentTimeMillis());
        getWritableDatabase().insertWithOnConflict(TABLE_RECENT, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
