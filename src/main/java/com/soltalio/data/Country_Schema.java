/*
 * Describes how Country objects map to the SQLite table Country: its seven columns, their SQL
 * types and flags, and the SQL for creating, indexing, inserting into and dropping the table.
 * Writing goes through convertToArgs or bindArgs, which place model values into positional
 * parameters. Reading goes through newModelFromCursor, which rebuilds a Country from a cursor row.
 * These, the insert and create statements, $COLUMNS and $DEFAULT_RESULT_COLUMNS share one column
 * order (name, timezone, lat, lng, phoneCd, areaId, id), and a change to one must be made to all.
 */
package com.soltalio.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class Country_Schema implements Schema<Country> {

    /**
     * INSTANCE is declared before the column definitions because static fields initialize in
     * textual order. Each ColumnDef below receives INSTANCE, which would still be null if this
     * line moved after them.
     */
    final public static Country_Schema INSTANCE = Schemas.register(
            new Country_Schema());

    @NonNull
    @Override
    public Class<Country> getModelClass() {
        return Country.class;
    }

    @NonNull
    @Override
    public ColumnDef<Country, ?> getPrimaryKey() {
        // Returns the id column, the one declared with the PRIMARY_KEY flag.
        return id;
    }

    final public static ColumnDef<Country, String> name =
            new ColumnDef<Country, String>(INSTANCE, "name", String.class, "TEXT", 0) {
                @NonNull
                @Override
                public String get(@NonNull Country model) {
                    return model.getName();
                }

                @NonNull
                @Override
                public String getSerialized(@NonNull Country model) {
                    return model.getName();
                }



            };

    final public static ColumnDef<Country, Integer> timezone =
            new ColumnDef<Country, Integer>(INSTANCE, "timezone", int.class, "INTEGER", 0) {
                @NonNull
                @Override
                public Integer get(@NonNull Country model) {
                    return model.getTimezone();
                }

                @NonNull
                @Override
                public Integer getSerialized(@NonNull Country model) {
                    return model.getTimezone();
                }



            };

    final public static ColumnDef<Country, Float> lat =
            new ColumnDef<Country, Float>(INSTANCE, "lat", float.class, "REAL", 0) {
                @NonNull
                @Override
                public Float get(@NonNull Country model) {
                    return model.getLat();
                }

                @NonNull
                @Override
                public Float getSerialized(@NonNull Country model) {
                    return model.getLat();
                }



            };

    final public static ColumnDef<Country, Float> lng =
            new ColumnDef<Country, Float>(INSTANCE, "lng", float.class, "REAL", 0) {
                @NonNull
                @Override
                public Float get(@NonNull Country model) {
                    return model.getLng();
                }

                @NonNull
                @Override
                public Float getSerialized(@NonNull Country model) {
                    return model.getLng();
                }



            };

    final public static ColumnDef<Country, String> phoneCd =
            new ColumnDef<Country, String>(INSTANCE, "phoneCd", String.class, "TEXT", 0) {
                @NonNull
                @Override
                public String get(@NonNull Country model) {
                    return model.getPhoneCd();
                }

                @NonNull
                @Override
                public String getSerialized(@NonNull Country model) {
                    return model.getPhoneCd();
                }



            };

    final public static ColumnDef<Country, String> areaId =
            new ColumnDef<Country, String>(INSTANCE, "areaId", String.class, "TEXT", ColumnDef.INDEXED) {
                @NonNull
                @Override
                public String get(@NonNull Country model) {
                    return model.getAreaId();
                }

                @NonNull
                @Override
                public String getSerialized(@NonNull Country model) {
                    return model.getAreaId();
                }



            };

    final public static ColumnDef<Country, String> id =
            new ColumnDef<Country, String>(INSTANCE, "id", String.class, "TEXT", ColumnDef.PRIMARY_KEY | ColumnDef.INDEXED) {
                @NonNull
                @Override
                public String get(@NonNull Country model) {
                    return model.getId();
                }

                @NonNull
                @Override
                public String getSerialized(@NonNull Country model) {
                    return model.getId();
                }



            };

    final public static List<ColumnDef<Country, ?>> $COLUMNS 
             = Arrays.asList(name,timezone,lat,lng,phoneCd,areaId,id);

    final public static String[] $DEFAULT_RESULT_COLUMNS;

    static {
        int i = 0;
        // There are seven slots, one per column. i++ fills indices 0 through 6, and each name is
        // wrapped in backticks so SQL reads it as an identifier.
        final String[] columns = new String[7];
        columns[i++] = "`" + "name" + "`";
        columns[i++] = "`" + "timezone" + "`";
        columns[i++] = "`" + "lat" + "`";
        columns[i++] = "`" + "lng" + "`";
        columns[i++] = "`" + "phoneCd" + "`";
        columns[i++] = "`" + "areaId" + "`";
        columns[i++] = "`" + "id" + "`";
        $DEFAULT_RESULT_COLUMNS = columns;
    }

    @NonNull
    @Override
    public List<ColumnDef<Country, ?>> getColumns() {
        return $COLUMNS;
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return $DEFAULT_RESULT_COLUMNS;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // Only areaId gets an explicit index, because SQLite already keeps an index for a PRIMARY
        // KEY column that is not an integer rowid alias, such as id.
        return Arrays.asList("CREATE INDEX `index_areaId_on_Country` ON `Country` (`areaId`)");
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean hasSerializedColumns) {
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // conflict codes as used by SQLite
        switch (onConflict) {
            // These codes match Android's SQLiteDatabase CONFLICT_ constants, and any other value,
            // such as 0, leaves a plain INSERT. For example, 4 yields INSERT OR IGNORE INTO
            // `Country` (...) VALUES (?,?,?,?,?,?,?).
            case 5:
                sb.append(" OR REPLACE");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
        }
        sb.append(" INTO `Country` (`name`,`timezone`,`lat`,`lng`,`phoneCd`,`areaId`,`id`) VALUES (?,?,?,?,?,?,?)");

        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Country model, boolean hasSerializedColumns) {
        // Slots follow the column order, so args[2] holds lat. The four String columns are checked
        // for null in column order, so the first missing one is the one reported in the
        // NullPointerException. The numeric values are stored boxed without a check.
        final Object[] args = new Object[7];

        // column: name
        
        if (model.getName() == null) {
            throw new NullPointerException("Country.name must not be null, or use @Nullable to declare it as NULL");
        }

        args[0] = model.getName();

        // column: timezone
        
        args[1] = model.getTimezone();

        // column: lat
        
        args[2] = model.getLat();

        // column: lng
        
        args[3] = model.getLng();

        // column: phoneCd
        
        if (model.getPhoneCd() == null) {
            throw new NullPointerException("Country.phoneCd must not be null, or use @Nullable to declare it as NULL");
        }

        args[4] = model.getPhoneCd();

        // column: areaId
        
        if (model.getAreaId() == null) {
            throw new NullPointerException("Country.areaId must not be null, or use @Nullable to declare it as NULL");
        }

        args[5] = model.getAreaId();

        // column: id
        
        if (model.getId() == null) {
            throw new NullPointerException("Country.id must not be null, or use @Nullable to declare it as NULL");
        }

        args[6] = model.getId();

        return args;
    }

    /**
     * Binds the same values straight into a compiled statement with 1-based indexes, so lat goes
     * to index 3 where convertToArgs put it in args[2]. There is no null check here, and Android's
     * bindString throws IllegalArgumentException on a null String. The int timezone is widened for
     * bindLong and the floats for bindDouble, so a lat of 0.1f is stored as 0.10000000149011612.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull SQLiteStatement stmt, @NonNull Country model, boolean hasSerializedColumns) {
        // column: name
        
        stmt.bindString(1, model.getName());

        // column: timezone
        
        stmt.bindLong(2, model.getTimezone());

        // column: lat
        
        stmt.bindDouble(3, model.getLat());

        // column: lng
        
        stmt.bindDouble(4, model.getLng());

        // column: phoneCd
        
        stmt.bindString(5, model.getPhoneCd());

        // column: areaId
        
        stmt.bindString(6, model.getAreaId());

        // column: id
        
        stmt.bindString(7, model.getId());

    }

    @NonNull
    @Override
    public Country newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnOffset) {
        // Columns are read by position, not by name, so the cursor must list this model's columns
        // in $DEFAULT_RESULT_COLUMNS order starting at columnOffset. With an offset of 3, name is
        // read from column 3 and id from column 9.
        Country model = new Country();

        model.setName(cursor.getString(columnOffset + 0));

        model.setTimezone(cursor.getInt(columnOffset + 1));

        model.setLat(cursor.getFloat(columnOffset + 2));

        model.setLng(cursor.getFloat(columnOffset + 3));

        model.setPhoneCd(cursor.getString(columnOffset + 4));

        model.setAreaId(cursor.getString(columnOffset + 5));

        model.setId(cursor.getString(columnOffset + 6));


        return model;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Column order and types follow the ColumnDef entries above, with id as PRIMARY KEY and
        // every other column NOT NULL.
        return "CREATE TABLE `Country` (`name` TEXT NOT NULL, `timezone` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `phoneCd` TEXT NOT NULL, `areaId` TEXT NOT NULL, `id` TEXT PRIMARY KEY)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps the drop from failing when the table was never created.
        return "DROP TABLE IF EXISTS `Country`";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // The backticked form is for splicing into SQL text, while getTableName returns the bare
        // name.
        return "`Country`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        return "`Country`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return  "Country";
    }

}
