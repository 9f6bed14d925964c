// Stands in for Orma's Relation (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

import com.github.gfx.android.orma.internal.OrmaConditionBase;

/** Conditions and order on a table, from which selectors, updaters and deleters are made. */
public abstract class Relation<Model, R extends Relation<Model, R>> extends OrmaConditionBase<Model, R> {

    public Relation(OrmaConnection conn, Schema<Model> schema) {
        super(conn, schema);
    }

    public Relation(Relation<Model, ?> relation) {
        super(relation);
    }

    public abstract Selector<Model, ?> selector();

    public abstract Updater<Model, ?> updater();

    public abstract Deleter<Model, ?> deleter();

    @SuppressWarnings("unchecked")
    public R orderBy(String orderingTerm) {
        orderBy = orderBy == null ? orderingTerm : orderBy + ", " + orderingTerm;
        return (R) this;
    }
}
