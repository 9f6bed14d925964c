// Stands in for Orma's OrmaConditionBase (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The WHERE conditions (joined by AND, values as bind parameters) shared by all query builders. */
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, C>> {
    protected final OrmaConnection conn;
    protected final Schema<Model> schema;
    protected final StringBuilder whereClause;
    protected final List<Object> bindArgs;
    protected String orderBy;

    public OrmaConditionBase(OrmaConnection conn, Schema<Model> schema) {
        this.conn = conn;
        this.schema = schema;
        this.whereClause = new StringBuilder();
        this.bindArgs = new ArrayList<>();
    }

    public OrmaConditionBase(OrmaConditionBase<Model, ?> condition) {
        this.conn = condition.conn;
        this.schema = condition.schema;
        this.whereClause = new StringBuilder(condition.whereClause);
        this.bindArgs = new ArrayList<>(condition.bindArgs);
        this.orderBy = condition.orderBy;
    }

    @SuppressWarnings("unchecked")
    protected C where(String clause, Object... args) {
        if (whereClause.length() > 0) {
            whereClause.append(" AND ");
        }
        whereClause.append('(').append(clause).append(')');
        for (Object arg : args) {
            bindArgs.add(arg);
        }
        return (C) this;
    }

    protected C in(boolean not, String column, Collection<?> values) {
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < values.size(); i++) {
            placeholders.append(i == 0 ? "?" : ",?");
        }
        return where(column + (not ? " NOT IN (" : " IN (") + placeholders + ")", values.toArray());
    }

    /** " WHERE ..." or "" when there is no condition. */
    protected String getWhereClause() {
        return whereClause.length() == 0 ? "" : " WHERE " + whereClause;
    }
}
