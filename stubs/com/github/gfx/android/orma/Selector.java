// Stands in for Orma's Selector (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

import android.database.Cursor;

import com.github.gfx.android.orma.internal.OrmaConditionBase;

import java.util.NoSuchElementException;

/** SELECT on a table with the conditions and order built so far. */
public abstract class Selector<Model, S extends Selector<Model, S>> extends OrmaConditionBase<Model, S> {

    public Selector(OrmaConnection conn, Schema<Model> schema) {
        super(conn, schema);
    }

    public Selector(OrmaConditionBase<Model, ?> condition) {
        super(condition);
    }

    @SuppressWarnings("unchecked")
    public S orderBy(String orderingTerm) {
        orderBy = orderBy == null ? orderingTerm : orderBy + ", " + orderingTerm;
        return (S) this;
    }

    /** The first matching row; throws NoSuchElementException if none matches. */
    public Model value() {
        String sql = "SELECT " + String.join(",", schema.getDefaultResultColumns())
                + " FROM " + schema.getSelectFromTableClause() + getWhereClause()
                + (orderBy == null ? "" : " ORDER BY " + orderBy) + " LIMIT 1";
        try (Cursor cursor = conn.rawQuery(sql, bindArgs.toArray())) {
            if (!cursor.moveToFirst()) {
                throw new NoSuchElementException("no " + schema.getTableName() + " row matches");
            }
            return schema.newModelFromCursor(conn, cursor, 0);
        }
    }

    public int count() {
        return (int) conn.simpleQueryForLong("SELECT COUNT(*) FROM " + schema.getSelectFromTableClause()
                + getWhereClause(), bindArgs.toArray());
    }
}
