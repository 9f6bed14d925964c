/*
 * Builds the WHERE part of a DELETE on the Country table, with equality, inequality, set
 * membership and range tests on the areaId and id text columns. Each method adds a condition
 * through the base Deleter and returns the deleter, so conditions can be chained before the delete
 * runs. The constructor taking a Country_Relation starts from that relation's state, which is how
 * Country_Relation.deleter() creates one.
 */
package com.soltalio.data;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Deleter;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

import java.util.Arrays;
import java.util.Collection;

public class Country_Deleter extends Deleter<Country, Country_Deleter> {

    public Country_Deleter(OrmaConnection conn, Schema<Country> schema) {
        super(conn, schema);
    }

    public Country_Deleter(Country_Relation r) {
        super(r);
    }

    public Country_Deleter areaIdEq(@NonNull String value) {
        return where("`areaId` = ?", value);
    }


    public Country_Deleter areaIdNotEq(@NonNull String value) {
        return where("`areaId` <> ?", value);
    }


    public Country_Deleter areaIdIn(@NonNull Collection<String> values) {
        // The first argument to in() picks the form: false gives IN and true gives NOT IN, as
        // areaIdNotIn below shows.
        return in(false, "`areaId`", values);
    }


    public Country_Deleter areaIdNotIn(@NonNull Collection<String> values) {
        return in(true, "`areaId`", values);
    }


    final public Country_Deleter areaIdIn(@NonNull String... values) {
        // The varargs overloads only wrap their arguments in a list and defer to the Collection
        // versions, so both forms build the same condition.
        return areaIdIn(Arrays.asList(values));
    }


    final public Country_Deleter areaIdNotIn(@NonNull String... values) {
        return areaIdNotIn(Arrays.asList(values));
    }


    public Country_Deleter areaIdLt(@NonNull String value) {
        // Range tests compare TEXT values, so ordering is by string, not by number: "10" sorts
        // before "9".
        return where("`areaId` < ?", value);
    }


    public Country_Deleter areaIdLe(@NonNull String value) {
        return where("`areaId` <= ?", value);
    }


    public Country_Deleter areaIdGt(@NonNull String value) {
        return where("`areaId` > ?", value);
    }


    public Country_Deleter areaIdGe(@NonNull String value) {
        return where("`areaId` >= ?", value);
    }




    public Country_Deleter idEq(@NonNull String value) {
        return where("`id` = ?", value);
    }


    public Country_Deleter idNotEq(@NonNull String value) {
        return where("`id` <> ?", value);
    }


    public Country_Deleter idIn(@NonNull Collection<String> values) {
        return in(false, "`id`", values);
    }


    public Country_Deleter idNotIn(@NonNull Collection<String> values) {
        return in(true, "`id`", values);
    }


    final public Country_Deleter idIn(@NonNull String... values) {
        return idIn(Arrays.asList(values));
    }


    final public Country_Deleter idNotIn(@NonNull String... values) {
        return idNotIn(Arrays.asList(values));
    }


    public Country_Deleter idLt(@NonNull String value) {
        return where("`id` < ?", value);
    }


    public Country_Deleter idLe(@NonNull String value) {
        return where("`id` <= ?", value);
    }


    public Country_Deleter idGt(@NonNull String value) {
        return where("`id` > ?", value);
    }


    public Country_Deleter idGe(@NonNull String value) {
        return where("`id` >= ?", value);
    }


}
