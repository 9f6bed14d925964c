/*
 * Maps objects of one annotated class to rows of one SQLite table through reflection. The
 * constructor registers the class with the shared DBManager and keeps its DBTableManager, whose
 * field list sets both the columns save writes and the column order createTypeObject reads. Each
 * public method with no database argument wraps its database-taking twin in one openDb and one
 * closeDb. The database-taking forms let callers chain several steps on one connection. Reads and
 * writes synchronize on the SQLiteDatabase object, so steps on one shared connection do not
 * interleave.
 */
package com.soltalio.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.soltalio.sqlite.Utilities.SQLCompare;
import com.soltalio.sqlite.Utilities.SQLTypes;
import com.soltalio.util.AppUtility;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class DBFactory<T> {
    public static final String TAG = DBFactory.class.getSimpleName();
    public DBManager dbManager = null;
    public DBTableManager dbTableManager = null;
    public int FIRST = 0;
    public static String LIMIT_ONE = "1";
    /**
     * One pattern is used both to write and to parse DATETIME fields, so a stored Date reads back
     * truncated to whole seconds.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * addTable must run first, because getTableManager returns null for an unmapped class. Its
     * CREATE TABLE IF NOT EXISTS leaves an existing table and its rows in place.
     */
    public DBFactory(Context context, Class tClass){
        this.dbManager = DBManager.getInstance(context);
        this.dbManager.addTable(tClass);
        this.dbTableManager = this.dbManager.getTableManager(tClass);
    }

    public void save(T object){
        SQLiteDatabase db = openDb();
        save(db, object);
        closeDb();
    }

    /**
     * Chooses insert or update by looking up the primary key value. If a row with that key exists,
     * the other mapped fields are written by an update limited to that key. Otherwise every field,
     * key included, goes to an insert. Each field is converted according to its simple class name.
     */
    public void save(SQLiteDatabase db, T object){
        synchronized (db) {
            if (object != null && db.isOpen()) {
                ContentValues values = new ContentValues();
                boolean exists = false;
                Object value = null;
                try {
                    for (String att : dbTableManager.getFields()) {
                        Field field = dbTableManager.getReturnType().getDeclaredField(att);
                        field.setAccessible(true);
                        if (dbTableManager.getPrimaryKey().equals(att)) {
                            value = field.get(object);
                            // existId runs findWhere on the same db, which enters synchronized(db)
                            // again. Java locks are reentrant, so this thread does not block on
                            // itself.
                            exists = existId(db, value);
                        }
                        // An existing primary key is used in the where clause, not updated
                        if (!dbTableManager.getPrimaryKey().equals(att) || (dbTableManager.getPrimaryKey().equals(att) && !exists)) {
                            if (dbTableManager.getFieldType(att).equals(SQLTypes.STRING.getClassName())) {
                                values.put(att, (String) field.get(object));
                            } else if (dbTableManager.getFieldType(att).equals(SQLTypes.INTEGER.getClassName())) {
                                values.put(att, field.getInt(object));
                            } else if (dbTableManager.getFieldType(att).equals(SQLTypes.FLOAT.getClassName())) {
                                values.put(att, field.getFloat(object));
                            } else if (dbTableManager.getFieldType(att).equals(SQLTypes.CHAR.getClassName())) {
                                values.put(att, (String) field.get(object));
                            } else if (dbTableManager.getFieldType(att).equals(SQLTypes.DOUBLE.getClassName())) {
                                values.put(att, field.getDouble(object));
                            } else if (dbTableManager.getFieldType(att).equals(SQLTypes.BOOL.getClassName())) {
                                // ContentValues keeps the Boolean and SQLite stores it as 1 or 0,
                                // which createTypeObject turns back with getInt != 0.
                                values.put(att, field.getBoolean(object));
                            } else if (dbTableManager.getFieldType(att).equals(SQLTypes.DATETIME.getClassName())) {
                                values.put(att, dateFormat.format((Date) field.get(object)));
                            } else {
                                // Any other type is stored as its toString text. For an enum
                                // without an overridden toString this is its name, which
                                // Enum.valueOf accepts on read.
                                values.put(att, field.get(object).toString());
                            }
                        }
                    }
                    if (exists) {
                        // value still holds the primary key read in the loop, so only that row
                        // changes.
                        db.update(dbTableManager.getDBName(), values, SQLCompare.equal(dbTableManager.getPrimaryKey(), value), null);
                    } else {
                        db.insert(dbTableManager.getDBName(), null, values);
                    }
                } catch (Exception e) {
                    Log.d(TAG, e.getMessage());
                }
            }
        }
    }

    public synchronized void delete(Object instruction) {
        SQLiteDatabase db = openDb();
        delete(db, instruction);
        closeDb();
    }

    /**
     * Builds one object from the current cursor row, reading column i for the i-th mapped field.
     * This holds because findWhere projects exactly getFields in the same order. It needs a public
     * no-argument constructor. On any failure the exception is logged and the object is returned
     * as built so far, or null if construction itself failed.
     */
    private T createTypeObject(Cursor cursor){
        T result = null;
        try {
            Constructor constructor = dbTableManager.getReturnType().getConstructor();
            result = (T) dbTableManager.getReturnType().cast(constructor.newInstance());
            for(int i = 0; i < dbTableManager.getFields().size(); i++){
                String att = dbTableManager.getField(i);
                String type = dbTableManager.getFieldType(att);
                Class tClass = dbTableManager.getFieldTypeClass(att);
                Field field = dbTableManager.getReturnType().getDeclaredField(att);
                field.setAccessible(true);
                if(type.equals(SQLTypes.STRING.getClassName())){
                    field.set(result, cursor.getString(i));
                }
                else if(type.equals(SQLTypes.CHAR.getClassName())) {
                    field.set(result, cursor.getString(i));
                }
                else if(type.equals(SQLTypes.INTEGER.getClassName())) {
                    field.set(result, cursor.getInt(i));
                }
                else if(type.equals(SQLTypes.FLOAT.getClassName())) {
                    field.set(result, cursor.getFloat(i));
                }
                else if(type.equals(SQLTypes.DOUBLE.getClassName())) {
                    field.set(result, cursor.getDouble(i));
                }
                else if(type.equals(SQLTypes.BOOL.getClassName())){
                    field.set(result, cursor.getInt(i) != 0);
                }
                else if(type.equals(SQLTypes.DATETIME.getClassName())) {
                    // Parses with the same pattern save uses. Text in any other form throws, which
                    // leaves the remaining fields unset.
                    field.set(result, dateFormat.parse(cursor.getString(i)));
                }
                else if(tClass.isEnum()){
                    field.set(result, Enum.valueOf(tClass, cursor.getString(i)));
                }
            }
        }
        catch (Exception e){
            Log.d(TAG, e.getMessage());
        }
        return result;
    }

    public boolean isTableEmpty(){
        return countAll() == 0;
    }

    public synchronized int countAll(){
        SQLiteDatabase db = openDb();
        int count = countAll(db);
        closeDb();
        return count;
    }

    /**
     * COUNT(*) always yields one row, so moveToFirst and then column 0 gives the count. If the
     * query throws, the exception is logged and 0 is returned, which isTableEmpty reads as empty.
     */
    public synchronized int countAll(SQLiteDatabase db){
        int count = 0;
        Cursor cursor = null;
        synchronized (db) {
            try {
                cursor = db.rawQuery("SELECT COUNT(*) FROM " + dbTableManager.getDBName() + ";", null);
                cursor.moveToFirst();
                count = cursor.getInt(0);
            } catch (Exception ex) {
                AppUtility.logException(TAG, ex);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return count;
    }

    public boolean existId(SQLiteDatabase db, Object value){
        return findById(db, value) != null;
    }

    public SQLiteDatabase openDb(){
        return this.dbManager.getDatabase(dbTableManager.getReturnType());
    }

    /**
     * Ends one openDb. The helper's shared connection, which every DBFactory instance uses, is
     * closed only once no other openDb, on any thread, is still using it.
     */
    public void closeDb(){
        this.dbManager.close();
    }

    public ArrayList<T> findAll(){
        SQLiteDatabase db = openDb();
        ArrayList<T> result = findAll(db);
        closeDb();
        return result;
    }

    public ArrayList<T> findAll(SQLiteDatabase db){
        return findWhere(db, null);
    }

    /**
     * get(FIRST) on an empty result throws IndexOutOfBoundsException, so the table must hold at
     * least one row.
     */
    public T findOneByOrder(String order){
        SQLiteDatabase db = openDb();
        T result = findWhere(db, null, null, order, LIMIT_ONE).get(FIRST);
        closeDb();
        return result;
    }

    public T findOneByOrder(SQLiteDatabase db, String order){
        return findWhere(db, null, null, order, LIMIT_ONE).get(FIRST);
    }

    /**
     * Returns the first match or null. A unique primary key allows at most one match.
     */
    public T findById(SQLiteDatabase db, Object value){
        ArrayList<T> result = findWhere(db, SQLCompare.equal(dbTableManager.getPrimaryKey(), value));
        return result.isEmpty() ? null : result.get(0);
    }

    public ArrayList<T> findWhere(SQLiteDatabase db, String whereClause){
        return findWhere(db, whereClause, null, null, null);
    }

    public ArrayList<T> findWhereLimit(SQLiteDatabase db, String whereClause, String limit){
        return findWhere(db, whereClause, null, null, limit);
    }

    /**
     * Projects exactly the mapped fields in list order, which lets createTypeObject read by column
     * index. whereClause is raw SQL with no bound arguments, and a null groupBy, orderBy or limit
     * leaves that clause out. An empty result gives an empty list. If the query or the iteration
     * throws, the rows already mapped are returned.
     */
    public ArrayList<T> findWhere(SQLiteDatabase db, String whereClause, String groupBy, String orderBy, String limit){
        String[] fields = new String[dbTableManager.getFields().size()];
        fields = dbTableManager.getFields().toArray(fields);
        ArrayList<T> result = new ArrayList<>();
        Cursor cursor = null;
        synchronized (db) {
            try {
                cursor = db.query(dbTableManager.getDBName(), fields, whereClause, null, groupBy, null, orderBy, limit);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    do {
                        result.add(createTypeObject(cursor));
                    } while (cursor.moveToNext());
                }
            } catch (Exception ex) {
                AppUtility.logException(TAG, ex);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return result;
    }

    /**
     * Deletes the row whose primary key equals value. With no match nothing changes.
     */
    public synchronized void delete(SQLiteDatabase db, Object value){
        db.delete(dbTableManager.getDBName(), SQLCompare.equal(dbTableManager.getPrimaryKey(), value), null);
    }

    /**
     * Uses one transaction so all rows commit together. Because save catches its own errors, a
     * failing object is skipped and the rest still commit. The db lock is held for the whole
     * transaction, so another thread cannot take it and then wait for the connection this
     * transaction holds while this thread waits for the lock.
     */
    public void saveAll(List<T> listObjects) {
        SQLiteDatabase db = openDb();
        synchronized (db) {
            db.beginTransaction();
            for (T object : listObjects) {
                save(db, object);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
        }
        closeDb();
    }
}
