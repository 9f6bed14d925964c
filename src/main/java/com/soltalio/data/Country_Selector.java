/*
 * Builds a SELECT on the Country table: each method adds a WHERE condition or an ORDER BY term
 * through the base Selector and returns the selector, so calls chain. Country_Relation.selector()
 * uses the constructor taking OrmaConditionBase, so a selector started from a relation inherits
 * its conditions, and Country_Relation.reload() then adds idEq and reads one value.
 */
package com.soltalio.data;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.Selector;
import com.github.gfx.android.orma.internal.OrmaConditionBase;

import java.util.Arrays;
import java.util.Collection;

public class Country_Selector extends Selector<Country, Country_Selector> {

    public Country_Selector(OrmaConnection conn, Schema<Country> schema) {
        super(conn, schema);
    }

    public Country_Selector(OrmaConditionBase<Country, ?> c) {
        super(c);
    }

    @Override
    public Country_Selector clone() {
        // clone copies through the OrmaConditionBase constructor, so a copy starts with the
        // conditions gathered so far.
        return new Country_Selector(this);
    }

    // populators for scalar values

    public Country_Selector areaIdEq(@NonNull String value) {
        // The value is bound to the ? placeholder rather than pasted into the SQL text.
        return where("`areaId` = ?", value);
    }


    public Country_Selector areaIdNotEq(@NonNull String value) {
        return where("`areaId` <> ?", value);
    }


    public Country_Selector areaIdIn(@NonNull Collection<String> values) {
        // false gives IN and true gives NOT IN, and the varargs forms below wrap their values with
        // Arrays.asList and call these.
        return in(false, "`areaId`", values);
    }


    public Country_Selector areaIdNotIn(@NonNull Collection<String> values) {
        return in(true, "`areaId`", values);
    }


    final public Country_Selector areaIdIn(@NonNull String... values) {
        return areaIdIn(Arrays.asList(values));
    }


    final public Country_Selector areaIdNotIn(@NonNull String... values) {
        return areaIdNotIn(Arrays.asList(values));
    }


    public Country_Selector areaIdLt(@NonNull String value) {
        // This is a string comparison on TEXT: areaIdLt("B") matches "A" and "AZ" but not "B"
        // itself.
        return where("`areaId` < ?", value);
    }


    public Country_Selector areaIdLe(@NonNull String value) {
        return where("`areaId` <= ?", value);
    }


    public Country_Selector areaIdGt(@NonNull String value) {
        return where("`areaId` > ?", value);
    }


    public Country_Selector areaIdGe(@NonNull String value) {
        return where("`areaId` >= ?", value);
    }




    public Country_Selector idEq(@NonNull String value) {
        return where("`id` = ?", value);
    }


    public Country_Selector idNotEq(@NonNull String value) {
        return where("`id` <> ?", value);
    }


    public Country_Selector idIn(@NonNull Collection<String> values) {
        return in(false, "`id`", values);
    }


    public Country_Selector idNotIn(@NonNull Collection<String> values) {
        return in(true, "`id`", values);
    }


    final public Country_Selector idIn(@NonNull String... values) {
        return idIn(Arrays.asList(values));
    }


    final public Country_Selector idNotIn(@NonNull String... values) {
        return idNotIn(Arrays.asList(values));
    }


    public Country_Selector idLt(@NonNull String value) {
        return where("`id` < ?", value);
    }


    public Country_Selector idLe(@NonNull String value) {
        return where("`id` <= ?", value);
    }


    public Country_Selector idGt(@NonNull String value) {
        return where("`id` > ?", value);
    }


    public Country_Selector idGe(@NonNull String value) {
        return where("`id` >= ?", value);
    }


    public Country_Selector orderByAreaIdAsc() {
        // Order terms are written as literal SQL here, while Country_Relation builds the same
        // terms from Country_Schema column definitions.
        return orderBy("`areaId` ASC");
    }

    public Country_Selector orderByAreaIdDesc() {
        return orderBy("`areaId` DESC");
    }

    public Country_Selector orderByIdAsc() {
        // Ascending on id sorts by string value, so "10" comes before "9".
        return orderBy("`id` ASC");
    }

    public Country_Selector orderByIdDesc() {
        return orderBy("`id` DESC");
    }
}
