/*
 * Holds the one SQLiteOpenHelper for the app's database file, with a map from each registered
 * class to its DBTableManager. Factories register classes through addTable and pair every
 * getDatabase with one close. openCount makes close release the shared connection only when the
 * count falls back to zero.
 */
package com.soltalio.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.HashMap;

public class DBManager extends SQLiteOpenHelper {
    public static final String DB_NAME = "soltalio2.db";
    public static final String TAG = DBManager.class.getSimpleName();
    public static final int DB_VERSION = 2;

    public static DBManager instance = null;
    public HashMap<Class, DBTableManager> mappedTables = new HashMap<>();
    /**
     * getDatabase calls not yet matched by close. Threads share the one connection, so close
     * closes it only when the last of them is done with it.
     */
    public int openCount = 0;

    public Context context;

    public DBManager(Context context){
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls cannot build two helpers. Later calls ignore
     * their context and return the first instance.
     */
    public static synchronized DBManager getInstance(Context context){
        if(instance == null){
            instance = new DBManager(context);
        }
        return instance;
    }

    /**
     * Creates the table the first time a class is added, so a class added after the file already
     * exists still gets its table. On the very first add, getWritableDatabase also fires onCreate
     * with this class already in the map. IF NOT EXISTS makes the second create harmless.
     */
    public void addTable(Class tableClass) {
        if(!this.mappedTables.containsKey(tableClass)) {
            DBTableManager tableManager = new DBTableManager(tableClass);
            this.mappedTables.put(tableClass, tableManager);
            SQLiteDatabase db = this.getDatabase(tableClass);
            db.execSQL(tableManager.getCreatingTable());
            this.close();
        }
    }

    public String getDBName(Class tClass){
        return this.mappedTables.get(tClass).getDBName();
    }

    public DBTableManager getTableManager(Class tClass){
        return this.mappedTables.containsKey(tClass) ? this.mappedTables.get(tClass) : null;
    }

    /**
     * Each call must be matched by one close.
     */
    public synchronized SQLiteDatabase getDatabase(Class tClass){
        openCount++;
        SQLiteDatabase db = this.getWritableDatabase();
        if (!db.isOpen()) {
            db = this.context.openOrCreateDatabase(this.getDBName(tClass), Context.MODE_PRIVATE, null);
        }
        return db;
    }

    @Override
    public synchronized void close() {
        // Example: two getDatabase calls leave openCount at 2. The first close drops it to 1 and
        // keeps the connection; the second drops it to 0 and closes it.
        if (--openCount == 0) {
            super.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "Creating DB...");
        for (DBTableManager tableManager : this.mappedTables.values()) {
            db.execSQL(tableManager.getCreatingTable());
        }
    }

    private void deleteTable(SQLiteDatabase db, Class tableClass){
        db.execSQL("DROP TABLE IF EXISTS " + this.getDBName(tableClass) + ";");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
