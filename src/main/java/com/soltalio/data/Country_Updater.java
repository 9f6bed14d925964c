package com.soltalio.data;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.Updater;

import java.util.Arrays;
import java.util.Collection;

/**
 * UPDATE keyword builder
 */
public class Country_Updater
        extends Updater<Country, Country_Updater> {

    public Country_Updater(OrmaConnection conn, Schema<Country> schema
    ) {
        super(conn, schema);
    }

    /**
     * Builds on an existing Country_Relation instead of a bare connection and schema.
     */
    public Country_Updater(Country_Relation relation) {
        super(relation);
    }

    /**
     * Builds a column-value map to UPDATE by {@link #execute()}
     *
     * @param name must not be null
     */
    public Country_Updater name(@NonNull String name) {
        // contents is keyed by column name, so calling the same setter twice keeps only the last
        // value.
        contents.put("`name`", name); // name
        return this;
    }

    /**
     * Builds a column-value map to UPDATE by {@link #execute()}
     */
    public Country_Updater timezone(int timezone) {
        contents.put("`timezone`", timezone); // timezone
        return this;
    }

    /**
     * Builds a column-value map to UPDATE by {@link #execute()}
     */
    public Country_Updater lat(float lat) {
        contents.put("`lat`", lat); // lat
        return this;
    }

    /**
     * Builds a column-value map to UPDATE by {@link #execute()}
     */
    public Country_Updater lng(float lng) {
        contents.put("`lng`", lng); // lng
        return this;
    }

    /**
     * Builds a column-value map to UPDATE by {@link #execute()}
     *
     * @param phoneCd must not be null
     */
    public Country_Updater phoneCd(@NonNull String phoneCd) {
        contents.put("`phoneCd`", phoneCd); // phoneCd
        return this;
    }

    /**
     * Builds a column-value map to UPDATE by {@link #execute()}
     *
     * @param areaId must not be null
     */
    public Country_Updater areaId(@NonNull String areaId) {
        contents.put("`areaId`", areaId); // areaId
        return this;
    }

    /**
     * Builds a column-value map to UPDATE by {@link #execute()}
     *
     * @param id must not be null
     */
    public Country_Updater id(@NonNull String id) {
        // This sets the `id` column on every matched row; it is not a condition. Use idEq() to
        // choose which rows change.
        contents.put("`id`", id); // id
        return this;
    }



    /**
     * Each condition method binds its argument as a "?" parameter, so the value is never spliced
     * into the SQL text.
     */
    public Country_Updater areaIdEq(@NonNull String areaId) {
        return where("`areaId` = ?", areaId);
    }

    public Country_Updater areaIdNotEq(@NonNull String areaId) {
        return where("`areaId` <> ?", areaId);
    }

    public Country_Updater areaIdIn(@NonNull Collection<String> areaId) {
        // The first argument picks IN (false) or NOT IN (true).
        return in(false, "`areaId`", areaId);
    }

    public Country_Updater areaIdNotIn(@NonNull Collection<String> areaId) {
        return in(true, "`areaId`", areaId);
    }

    /**
     * Arrays.asList wraps the varargs array, so later edits to that array show through the list.
     */
    public final Country_Updater areaIdIn(@NonNull String... areaId) {
        return areaIdIn(Arrays.asList(areaId));
    }

    public final Country_Updater areaIdNotIn(@NonNull String... areaId) {
        return areaIdNotIn(Arrays.asList(areaId));
    }

    /**
     * These compare `areaId` as a string bound to a String parameter, not as a number.
     */
    public Country_Updater areaIdLt(@NonNull String areaId) {
        return where("`areaId` < ?", areaId);
    }

    public Country_Updater areaIdLe(@NonNull String areaId) {
        return where("`areaId` <= ?", areaId);
    }

    public Country_Updater areaIdGt(@NonNull String areaId) {
        return where("`areaId` > ?", areaId);
    }

    public Country_Updater areaIdGe(@NonNull String areaId) {
        return where("`areaId` >= ?", areaId);
    }

    public Country_Updater idEq(@NonNull String id) {
        return where("`id` = ?", id);
    }

    public Country_Updater idNotEq(@NonNull String id) {
        return where("`id` <> ?", id);
    }

    public Country_Updater idIn(@NonNull Collection<String> id) {
        return in(false, "`id`", id);
    }

    public Country_Updater idNotIn(@NonNull Collection<String> id) {
        return in(true, "`id`", id);
    }

    public final Country_Updater idIn(@NonNull String... id) {
        return idIn(Arrays.asList(id));
    }

    public final Country_Updater idNotIn(@NonNull String... id) {
        return idNotIn(Arrays.asList(id));
    }

    public Country_Updater idLt(@NonNull String id) {
        return where("`id` < ?", id);
    }

    public Country_Updater idLe(@NonNull String id) {
        return where("`id` <= ?", id);
    }

    public Country_Updater idGt(@NonNull String id) {
        return where("`id` > ?", id);
    }

    public Country_Updater idGe(@NonNull String id) {
        return where("`id` >= ?", id);
    }


}
