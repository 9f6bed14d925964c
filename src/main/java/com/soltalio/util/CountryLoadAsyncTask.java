/*
 * Loads the country list off the main thread with CountryUtility.getCountryList and passes the
 * result to an optional listener once the task finishes on the main thread.
 */
package com.soltalio.util;

import android.content.Context;
import android.os.AsyncTask;

import com.soltalio.data.Country;

import java.util.ArrayList;

public class CountryLoadAsyncTask extends AsyncTask<Void, Void, ArrayList<Country>>{

    private final Context context;
    private final CountryListLoadedListener listener;

    public CountryLoadAsyncTask(final Context context, final CountryListLoadedListener listener){
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected ArrayList<Country> doInBackground(Void... params) {
        return CountryUtility.getCountryList(context);
    }

    @Override
    protected void onPostExecute(final ArrayList<Country> countries) {
        super.onPostExecute(countries);
        // A null listener is allowed; the loaded list is then simply dropped.
        if(listener!=null){
            listener.countriesLoaded(countries);
        }
    }

    /**
     * Callback that receives the list on the main thread after doInBackground returns.
     */
    public interface CountryListLoadedListener {
        void countriesLoaded(final ArrayList<Country> countries);
    }
}
