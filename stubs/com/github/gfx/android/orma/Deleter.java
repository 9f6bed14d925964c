// Stands in for Orma's Deleter (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

import com.github.gfx.android.orma.internal.OrmaConditionBase;

/** DELETE of the matching rows. */
public abstract class Deleter<Model, D extends Deleter<Model, D>> extends OrmaConditionBase<Model, D> {

    public Deleter(OrmaConnection conn, Schema<Model> schema) {
        super(conn, schema);
    }

    public Deleter(Relation<Model, ?> relation) {
        super(relation);
    }

    /** @return the number of rows deleted */
    public int execute() {
        return conn.executeUpdateDelete("DELETE FROM " + schema.getEscapedTableName() + getWhereClause(),
                bindArgs.toArray());
    }
}
