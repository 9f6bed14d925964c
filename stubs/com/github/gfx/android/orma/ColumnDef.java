// Stands in for Orma's ColumnDef (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

/** One column of a schema: its name, type, flags and how to read it from a model. */
public abstract class ColumnDef<Model, T> {
    public static final int PRIMARY_KEY = 1;
    public static final int INDEXED = 1 << 1;

    public final Schema<Model> schema;
    public final String name;
    public final Class<T> type;
    public final String storageType;
    public final int flags;

    public ColumnDef(Schema<Model> schema, String name, Class<T> type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.storageType = storageType;
        this.flags = flags;
    }

    public abstract T get(Model model);

    public abstract Object getSerialized(Model model);

    /** An ORDER BY term for this column, ascending. */
    public String orderInAscending() {
        return "`" + name + "` ASC";
    }

    public String orderInDescending() {
        return "`" + name + "` DESC";
    }
}
