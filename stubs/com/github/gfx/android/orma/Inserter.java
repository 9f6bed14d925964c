// Stands in for Orma's Inserter (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

import android.database.sqlite.SQLiteStatement;

/** Inserts models with the schema's insert statement and bind args. */
public class Inserter<Model> {
    private final OrmaConnection conn;
    private final Schema<Model> schema;
    private final String sql;

    /** iterable: whether the caller means to insert many rows with it; each execute binds anew either way. */
    public Inserter(OrmaConnection conn, Schema<Model> schema, int onConflict, boolean iterable) {
        this.conn = conn;
        this.schema = schema;
        this.sql = schema.getInsertStatement(onConflict, false);
    }

    /** @return the inserted row id, or -1 if the conflict clause skipped the row */
    public long execute(Model model) {
        try (SQLiteStatement stmt = conn.getWritableDatabase().compileStatement(sql)) {
            schema.bindArgs(conn, stmt, model, false);
            return stmt.executeInsert();
        }
    }
}
