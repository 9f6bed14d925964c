package com.soltalio.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.Inserter;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.TransactionTask;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.exception.TransactionAbortException;

import java.util.Arrays;
import java.util.List;

import rx.Completable;

public class OrmaDatabase
        implements DatabaseHandle 
{
    /**
     * Handed to the builder base through Builder.getSchemaHash(), paired with SCHEMAS.
     */
    public static String SCHEMA_HASH = "63BAD327B70C1217109370BAAC0C278EDA6168A7CBD73F7D904F07DCCB48E5BB";

    /**
     * Every table this database handles; build() passes the same list to the connection.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(
            Country_Schema.INSTANCE
    );

    private final OrmaConnection connection;

    public OrmaDatabase(@NonNull OrmaConnection connection
    ) {
        this.connection = connection;
    }

    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    @Override
    @NonNull
    public List<Schema<?>> getSchemas() {
        return SCHEMAS;
    }

    /**
     * Opening the writable database is the step that runs any pending schema setup; the returned
     * handle is not kept. A constraint failure during that setup surfaces here as
     * SQLiteConstraintException.
     */
    public void migrate() throws SQLiteConstraintException {
        connection.getWritableDatabase();
    }

    /**
     * Gets the {@link OrmaConnection} used internally.
     */
    @Override
    @NonNull
    public OrmaConnection getConnection() {
        return this.connection;
    }

    /**
     * Runs a task in a transaction in the current thread.
     *
     * @param task a task that runs in a transaction
     * @throws TransactionAbortException if the transaction is aborted
     */
    @Deprecated
    @WorkerThread
    public void transactionSync(@NonNull TransactionTask task)  throws TransactionAbortException  {
        connection.transactionSync(task);
    }

    /**
     * Runs a task in a transaction in the current thread.
     *
     * @param task a task that runs in a transaction
     */
    @WorkerThread
    public void transactionSync(@NonNull Runnable task) {
        connection.transactionSync(task);
    }


    /**
     * Runs a task in a transaction, asynchronously.
     *
     * @see #transactionSync(TransactionTask)
     */
    @Deprecated
    public void transactionAsync(@NonNull TransactionTask task) {
        connection.transactionAsync(task);
    }

    /**
     * Runs a task in a transaction, asynchronously.
     *
     * @see #transactionSync(Runnable)
     */
    @CheckResult
    public Completable transactionAsync(@NonNull Runnable task) {
        return connection.transactionAsync(task);
    }

    /**
     * Runs a task in a non-exclusive transaction in the current thread.
     *
     * @param task a task that runs in a transaction
     * @throws TransactionAbortException if the transaction is aborted
     */
    @Deprecated
    public void transactionNonExclusiveSync(@NonNull TransactionTask task)  throws TransactionAbortException  {
        connection.transactionNonExclusiveSync(task);
    }

    /**
     * Runs a task in a non-exclusive transaction in the current thread.
     *
     * @param task a task that runs in a transaction
     */
    public void transactionNonExclusiveSync(@NonNull Runnable task) {
        connection.transactionNonExclusiveSync(task);
    }


    /**
     * Runs a task in a non-exclusive transaction, asynchronously.
     *
     * @see #transactionNonExclusiveSync(TransactionTask)
     */
    @Deprecated
    public void transactionNonExclusiveAsync(@NonNull TransactionTask task) {
        connection.transactionNonExclusiveAsync(task);
    }

    /**
     * Runs a task in a non-exclusive transaction, asynchronously.
     *
     * @see #transactionNonExclusiveSync(Runnable)
     */
    @CheckResult
    public Completable transactionNonExclusiveAsync(@NonNull Runnable task) {
        return connection.transactionNonExclusiveAsync(task);
    }

    /**
     * Parses a new Country object from a {@link Cursor}.
     *
     * @param cursor a cursor that contains a set of columns of Country
     * @return a new Country parsed from the cursor.
     */
    @NonNull
    public Country newCountryFromCursor(@NonNull Cursor cursor)
    {
        return Country_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    /**
     * A deprecated alias of {@link #newCountryFromCursor(Cursor)}
     */
    @Deprecated
    @NonNull
    public Country loadCountryfromCursor(@NonNull Cursor cursor)
    {
        return Country_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }


    /**
     * Helper method to create a new model.
     *
     * @param factory passed factory object
     * @return returns the created model object
     */
    @NonNull
    public Country createCountry(@NonNull ModelFactory<Country> factory) {
        // The factory supplies the model; the connection decides how it is stored and returned.
        return connection.createModel(Country_Schema.INSTANCE, factory);
    }




    /**
     * Builds a new relation of the Country table.
     *
     * @return the relation
     */
    @NonNull
    public Country_Relation relationOfCountry() {
        return new Country_Relation(connection, Country_Schema.INSTANCE);
    }

    /**
     * Builds a new SELECT query.
     *
     * @return the SELECT query builder
     */
    @NonNull
    public Country_Selector selectFromCountry() {
        return new Country_Selector(connection, Country_Schema.INSTANCE);
    }

    /**
     * Builds a new UPDATE query.
     *
     * @return the UPDATE query builder
     */
    @NonNull
    public Country_Updater updateCountry() {
        return new Country_Updater(connection, Country_Schema.INSTANCE);
    }

    /**
     * Builds a new DELETE query.
     *
     * @return the DELETE query builder
     */
    @NonNull
    public Country_Deleter deleteFromCountry() {
        return new Country_Deleter(connection, Country_Schema.INSTANCE);
    }


    /**
     * Inserts a new model to the table.
     *
     * @return the inserted row id
     */
    public long insertIntoCountry(@NonNull Country model) {
        // Each call prepares a new Inserter. For many rows, get one from
        // prepareInsertIntoCountry() and call execute on it for each model.
        return prepareInsertIntoCountry().execute(model);
    }

    /**
     * Builds a {@link Inserter} to insert models to the table.
     *
     * @return the Inserter
     */
    public Inserter<Country> prepareInsertIntoCountry() {
        // Defaults: OnConflict.NONE and iterable set to true.
        return prepareInsertIntoCountry(OnConflict.NONE, true);
    }

    public Inserter<Country> prepareInsertIntoCountry(@OnConflict int onConflict) {
        return prepareInsertIntoCountry(onConflict, true);
    }

    public Inserter<Country> prepareInsertIntoCountry(@OnConflict int onConflict, boolean iterable) {
        return new Inserter<>(connection, Country_Schema.INSTANCE, onConflict, iterable);
    }

    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {
        public Builder(@NonNull Context context) {
            super(context);
        }

        @NonNull
        @Override
        public String getSchemaHash() {
            return SCHEMA_HASH;
        }

        /**
         * fillDefaults() completes the builder settings before the connection is opened with
         * SCHEMAS.
         */
        public OrmaDatabase build() {
            return new OrmaDatabase(new OrmaConnection(
                    fillDefaults(),
                    SCHEMAS));
        }
    }
}
