/*
 * Opens the sticker cache database through SQLiteOpenHelper. Both cache tables are created on the
 * first open, and both are dropped and rebuilt when DB_VERSION is raised.
 */
package com.soltalio.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.soltalio.data.table.StickerPackageTable;
import com.soltalio.data.table.StickerTable;

/**
 * The database of the sticker cache tables. The tables only cache server data, so an upgrade
 * drops and recreates them.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "sticker_cache.db";
    public static final int DB_VERSION = 1;

    public static DbHelper instance = null;

    /**
     * Synchronized so that concurrent first calls build only one helper. The application context
     * is kept so the singleton does not hold on to an activity.
     */
    public static synchronized DbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbHelper(context.getApplicationContext());
        }
        return instance;
    }

    public DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(StickerPackageTable.getCreateSQL());
        db.execSQL(StickerTable.getCreateSQL());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + StickerPackageTable.TBL_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + StickerTable.TBL_NAME);
        // The drops above run first, so onCreate starts with neither table present and every
        // cached row is discarded.
        onCreate(db);
    }
}
