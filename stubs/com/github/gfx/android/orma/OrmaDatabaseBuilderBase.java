// Stands in for Orma's OrmaDatabaseBuilderBase (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

import android.content.Context;

/** Settings of the database a generated OrmaDatabase.Builder opens. */
public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<T>> {
    final Context context;
    String name;

    public OrmaDatabaseBuilderBase(Context context) {
        this.context = context;
    }

    public abstract String getSchemaHash();

    /** Sets what was left unset: the database file name. */
    @SuppressWarnings("unchecked")
    protected T fillDefaults() {
        if (name == null) {
            name = context.getPackageName() + ".orma.db";
        }
        return (T) this;
    }
}
