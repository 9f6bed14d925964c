package com.soltalio.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.soltalio.data.Country;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Room access to the countries table, which caches the countries read from the bundled XML.
 */
@Dao
public interface CountryDao {

    @Query("SELECT * FROM countries")
    Single<List<Country>> getAll();

    /**
     * Fails with an error when no row has the id, so the caller falls back to the XML.
     */
    @Query("SELECT * FROM countries WHERE id = :id LIMIT 1")
    Single<Country> find(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<Country> countries);

    @Query("DELETE FROM countries")
    Completable deleteAll();
}
