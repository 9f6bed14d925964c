/*
 * Represents a reusable query over the Country table: a set of conditions and an ordering that can
 * be turned into a selector, updater or deleter carrying the same state. The condition methods
 * mirror those of Country_Selector and Country_Deleter and return the relation for chaining, while
 * the orderBy methods take their columns from Country_Schema. reload() shows the typical path: it
 * opens a selector from this relation, narrows it to one primary key and reads a single value.
 */
package com.soltalio.data;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.Schema;

import java.util.Arrays;
import java.util.Collection;

public class Country_Relation extends Relation<Country, Country_Relation> {

    public Country_Relation(OrmaConnection conn, Schema<Country> schema) {
        super(conn, schema);
    }

    public Country_Relation(Country_Relation relation) {
        super(relation);
    }

    @Override
    public Country_Relation clone() {
        // clone passes this relation to the copy constructor, so the new object starts from the
        // current conditions and ordering.
        return new Country_Relation(this);
    }

    // model-wise accessors

    /**
     * Re-read the current row from the database and create a new instance.
     * <p>
     * You can use this method to obtain the most up-to-date instance of the row.
     *
     * @param model The instance whose primary key is used.
     * @return A new instance that represents the current row.
     */
    @CheckResult
    @NonNull
    public Country reload(@NonNull Country model) {
        // Only the model's id is used, and the lookup goes through selector(), so any conditions
        // already on this relation also apply and can exclude the row.
        return selector()
                .idEq(model.getId())
                .value();
    }

    // shorthands for relations

    @Override
    @NonNull
    public Country_Selector selector() {
        // Passing this relation hands its conditions to the new selector, and updater() and
        // deleter() below do the same for updates and deletes.
        return new Country_Selector(this);
    }

    @Override
    @NonNull
    public Country_Updater updater() {
        return new Country_Updater(this);
    }

    @Override
    @NonNull
    public Country_Deleter deleter() {
        return new Country_Deleter(this);
    }

    // populators for scalar values

    public Country_Relation areaIdEq(@NonNull String value) {
        return where("`areaId` = ?", value);
    }


    public Country_Relation areaIdNotEq(@NonNull String value) {
        return where("`areaId` <> ?", value);
    }


    public Country_Relation areaIdIn(@NonNull Collection<String> values) {
        // in(false, ...) builds an IN test and in(true, ...) a NOT IN test over the given values.
        return in(false, "`areaId`", values);
    }


    public Country_Relation areaIdNotIn(@NonNull Collection<String> values) {
        return in(true, "`areaId`", values);
    }


    final public Country_Relation areaIdIn(@NonNull String... values) {
        return areaIdIn(Arrays.asList(values));
    }


    final public Country_Relation areaIdNotIn(@NonNull String... values) {
        return areaIdNotIn(Arrays.asList(values));
    }


    public Country_Relation areaIdLt(@NonNull String value) {
        // areaId is TEXT, so less-than and greater-than compare strings, where "B" is greater than
        // "AZ".
        return where("`areaId` < ?", value);
    }


    public Country_Relation areaIdLe(@NonNull String value) {
        return where("`areaId` <= ?", value);
    }


    public Country_Relation areaIdGt(@NonNull String value) {
        return where("`areaId` > ?", value);
    }


    public Country_Relation areaIdGe(@NonNull String value) {
        return where("`areaId` >= ?", value);
    }




    public Country_Relation idEq(@NonNull String value) {
        return where("`id` = ?", value);
    }


    public Country_Relation idNotEq(@NonNull String value) {
        return where("`id` <> ?", value);
    }


    public Country_Relation idIn(@NonNull Collection<String> values) {
        return in(false, "`id`", values);
    }


    public Country_Relation idNotIn(@NonNull Collection<String> values) {
        return in(true, "`id`", values);
    }


    final public Country_Relation idIn(@NonNull String... values) {
        return idIn(Arrays.asList(values));
    }


    final public Country_Relation idNotIn(@NonNull String... values) {
        return idNotIn(Arrays.asList(values));
    }


    public Country_Relation idLt(@NonNull String value) {
        return where("`id` < ?", value);
    }


    public Country_Relation idLe(@NonNull String value) {
        return where("`id` <= ?", value);
    }


    public Country_Relation idGt(@NonNull String value) {
        return where("`id` > ?", value);
    }


    public Country_Relation idGe(@NonNull String value) {
        return where("`id` >= ?", value);
    }


    public Country_Relation orderByAreaIdAsc() {
        // Column definitions from Country_Schema supply the ORDER BY terms here, whereas
        // Country_Selector writes the same terms as literal strings.
        return orderBy(Country_Schema.areaId.orderInAscending());
    }

    public Country_Relation orderByAreaIdDesc() {
        return orderBy(Country_Schema.areaId.orderInDescending());
    }

    public Country_Relation orderByIdAsc() {
        return orderBy(Country_Schema.id.orderInAscending());
    }

    public Country_Relation orderByIdDesc() {
        return orderBy(Country_Schema.id.orderInDescending());
    }
}
