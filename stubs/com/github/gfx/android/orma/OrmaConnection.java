// Stands in for Orma's OrmaConnection (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.exception.TransactionAbortException;

import java.util.List;

import rx.Completable;
import rx.schedulers.Schedulers;

/** The open SQLite database with the schemas' tables, and its transactions. */
public class OrmaConnection {
    private final SQLiteOpenHelper helper;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> builder, final List<Schema<?>> schemas) {
        helper = new SQLiteOpenHelper(builder.context, builder.name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (Schema<?> schema : schemas) {
                    db.execSQL(schema.getCreateTableStatement());
                    for (String statement : schema.getCreateIndexStatements()) {
                        db.execSQL(statement);
                    }
                }
            }

            // Does nothing here: the version stays 1, and tables are created only when the
            // database file is new. Orma instead migrates existing tables to changed schemas.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // one schema version so far
            }
        };
    }

    public SQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    /** Inserts the model the factory makes and returns it as read back from its row. */
    public <Model> Model createModel(Schema<Model> schema, ModelFactory<Model> factory) {
        long rowId = new Inserter<>(this, schema, OnConflict.NONE, false).execute(factory.call());
        String sql = "SELECT " + String.join(",", schema.getDefaultResultColumns())
                + " FROM " + schema.getSelectFromTableClause() + " WHERE _rowid_ = ?";
        try (Cursor cursor = rawQuery(sql, new Object[]{rowId})) {
            cursor.moveToFirst();
            return schema.newModelFromCursor(this, cursor, 0);
        }
    }

    public void transactionSync(TransactionTask task) throws TransactionAbortException {
        runTask(true, task);
    }

    public void transactionSync(Runnable task) {
        run(true, task);
    }

    public void transactionAsync(final TransactionTask task) {
        Completable.fromCallable(() -> {
            runTask(true, task);
            return null;
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /** Runs the task on an I/O thread when subscribed. */
    public Completable transactionAsync(final Runnable task) {
        return Completable.fromAction(() -> run(true, task)).subscribeOn(Schedulers.io());
    }

    public void transactionNonExclusiveSync(TransactionTask task) throws TransactionAbortException {
        runTask(false, task);
    }

    public void transactionNonExclusiveSync(Runnable task) {
        run(false, task);
    }

    public void transactionNonExclusiveAsync(final TransactionTask task) {
        Completable.fromCallable(() -> {
            runTask(false, task);
            return null;
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public Completable transactionNonExclusiveAsync(final Runnable task) {
        return Completable.fromAction(() -> run(false, task)).subscribeOn(Schedulers.io());
    }

    private void run(boolean exclusive, Runnable task) {
        SQLiteDatabase db = begin(exclusive);
        try {
            task.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void runTask(boolean exclusive, TransactionTask task) throws TransactionAbortException {
        SQLiteDatabase db = begin(exclusive);
        try {
            task.execute();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            throw new TransactionAbortException(e);
        } finally {
            db.endTransaction();
        }
    }

    private SQLiteDatabase begin(boolean exclusive) {
        SQLiteDatabase db = getWritableDatabase();
        if (exclusive) {
            db.beginTransaction();
        } else {
            db.beginTransactionNonExclusive();
        }
        return db;
    }

    // Queries take their values as bind parameters; a query's arguments are bound as text.
    Cursor rawQuery(String sql, Object[] args) {
        String[] textArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            textArgs[i] = String.valueOf(args[i]);
        }
        return getWritableDatabase().rawQuery(sql, textArgs);
    }

    long simpleQueryForLong(String sql, Object[] args) {
        try (SQLiteStatement stmt = getWritableDatabase().compileStatement(sql)) {
            bind(stmt, args);
            return stmt.simpleQueryForLong();
        }
    }

    int executeUpdateDelete(String sql, Object[] args) {
        try (SQLiteStatement stmt = getWritableDatabase().compileStatement(sql)) {
            bind(stmt, args);
            return stmt.executeUpdateDelete();
        }
    }

    private static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(i + 1, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                program.bindString(i + 1, arg.toString());
            }
        }
    }
}
