/*
 * Keeps a capped history of searched countries in the CountryHistory table and turns the stored
 * ids back into Country objects. When the cap is reached and the id is new, saving first evicts
 * the row with the smallest lastSearch. Reading fetches ids newest first and resolves them against
 * the full country list from CountryUtility.
 */
package com.soltalio.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import io.reactivex.disposables.CompositeDisposable;
import com.annimon.stream.Stream;

import com.soltalio.data.Country;
import com.soltalio.data.CountryHistory;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.SearchHistoryUtility;

import java.util.ArrayList;

public class SearchCacheCountryDB extends DBFactory<CountryHistory> {
    public Context context;

    public SearchCacheCountryDB(Context context) {
        super(context, CountryHistory.class);
        this.context = context;
    }

    // Save new Country and if it reached number of historical X, we delete older
    public void saveAndDeleteOlder(Country object){
        saveAndDeleteOlder(object.getId());
    }

    public void saveAndDeleteOlder(String id){
        CountryHistory history = new CountryHistory(id, CountryHistory.CountryType.SEARCH_CACHE);
        SQLiteDatabase db = this.openDb();
        // Eviction happens only for a new id, because save updates an id already stored and the
        // count stays the same. Example with a cap of 10: ten rows plus a new id delete one row
        // and insert one, leaving ten.
        if(this.countAll(db) >= SearchHistoryUtility.MAX_COUNTRIES_HISTORICAL && !this.existId(db, id)){
            CountryHistory historyToDelete = findOneByOrder(db, "lastSearch ASC");
            // delete matches the table's primary key against the country id.
            delete(db, historyToDelete.getCountryId());
        }
        this.save(db, history);
        this.closeDb();
    }

    public void getHistoricalList(CompositeDisposable network, CountryUtility.CountriesListener delegate){
        // Reads newest first, capped at MAX_COUNTRIES_HISTORICAL. The rows are fetched and the
        // database released before the country list is requested.
        final ArrayList<CountryHistory> countries = findWhere(this.openDb(), null, null, "lastSearch DESC", "" + SearchHistoryUtility.MAX_COUNTRIES_HISTORICAL);
        this.closeDb();
        CountryUtility.getCountryList(this.context, network, listCountries -> {
            ArrayList<Country> newCountryList = new ArrayList<Country>();
            for(CountryHistory history : countries){
                // single requires exactly one country with this id in the list and throws
                // otherwise.
                Country country = Stream.of(listCountries).filter(item -> item.getId().equals(history.getCountryId())).single();
                country.setSavedInHistorical(true);
                newCountryList.add(country);
            }

            delegate.onCountries(newCountryList);
        });

    }
}
