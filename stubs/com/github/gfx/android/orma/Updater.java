// Stands in for Orma's Updater (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

import com.github.gfx.android.orma.internal.OrmaConditionBase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** UPDATE of the matching rows with the column values put into contents. */
public abstract class Updater<Model, U extends Updater<Model, U>> extends OrmaConditionBase<Model, U> {
    /** Escaped column name to new value. */
    protected final Map<String, Object> contents = new LinkedHashMap<>();

    public Updater(OrmaConnection conn, Schema<Model> schema) {
        super(conn, schema);
    }

    public Updater(Relation<Model, ?> relation) {
        super(relation);
    }

    /** @return the number of rows updated */
    public int execute() {
        StringBuilder sql = new StringBuilder("UPDATE ").append(schema.getEscapedTableName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (Map.Entry<String, Object> entry : contents.entrySet()) {
            sql.append(args.isEmpty() ? "" : ", ").append(entry.getKey()).append(" = ?");
            args.add(entry.getValue());
        }
        args.addAll(bindArgs);
        return conn.executeUpdateDelete(sql + getWhereClause(), args.toArray());
    }
}
