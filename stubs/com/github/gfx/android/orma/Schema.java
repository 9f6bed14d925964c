// Stands in for Orma's Schema (com.github.gfx.android.orma), not served on Maven Central.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

/** What a generated *_Schema tells the connection about its table and model. */
public interface Schema<Model> {
    Class<Model> getModelClass();

    ColumnDef<Model, ?> getPrimaryKey();

    List<ColumnDef<Model, ?>> getColumns();

    String[] getDefaultResultColumns();

    List<String> getCreateIndexStatements();

    String getInsertStatement(int onConflict, boolean hasSerializedColumns);

    Object[] convertToArgs(OrmaConnection conn, Model model, boolean hasSerializedColumns);

    void bindArgs(OrmaConnection conn, SQLiteStatement stmt, Model model, boolean hasSerializedColumns);

    Model newModelFromCursor(OrmaConnection conn, Cursor cursor, int columnOffset);

    String getCreateTableStatement();

    String getDropTableStatement();

    String getEscapedTableName();

    String getSelectFromTableClause();

    String getTableName();
}
