/*
 * Looks up countries, using the Room country table as the main source and a bundled XML asset as
 * the fallback. Asynchronous lookups run DAO queries on the io scheduler and deliver results to
 * listeners on the main thread. Each subscription is added to the caller's CompositeDisposable,
 * which owns its lifetime. When the single-country query errors or the list query returns no rows,
 * loadFromXml parses the asset into countryMap and rewrites the table by deleting all rows and
 * then inserting the parsed list. Synchronous lookups block once to read the whole table into
 * loadedCountries and reuse it afterwards.
 */
package com.soltalio.util

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlin.text.compareTo
import io.reactivex.schedulers.Schedulers
import kotlin.collections.emptyList
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlin.collections.sortWith
import kotlin.collections.toMutableList
import com.soltalio.data.AppDatabase
import com.soltalio.data.Country
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

object CountryUtility {
    /**
     * Element names in country.xml; each country element holds one child element per field.
     */
    const val AREA_ID_TAG = "area_id"
    const val COUNTRY_TAG = "country"
    const val COUNTRY_XML = "country.xml"
    const val ID_TAG = "id"
    const val LATITUDE_TAG = "lat"
    const val LONGITUDE_TAG = "lng"
    const val NAME_TAG = "name"
    const val PHONE_CD_TAG = "phone_cd"
    const val TIMEZONE_TAG = "timezone"

    private val TAG = CountryUtility::class.java.simpleName
    /**
     * Filled only by loadFromXml and keyed by the id read from the asset; the id-based
     * asynchronous lookup reads it before querying and again after a fallback parse.
     */
    private val countryMap = HashMap<String, Country>()
    /**
     * Null until getWantToGoCountryIds first runs; after that, getWantToGoCountryIdsWithCache
     * serves this list.
     */
    private var wantToGoCountryIds: List<String>? = null
    /**
     * Filled once by loadedCountryMap and keyed by each row's id as stored.
     */
    private val loadedCountries = HashMap<String, Country>()

    @JvmStatic
    fun getCountry(countryId: String, context: Context, compositeDisposable: CompositeDisposable, listener: CountryListener) {
        // Lower-casing with the English locale means "AB" and "ab" reach the same key whatever the
        // device locale is.
        val lowerCaseId = countryId.lowercase(Locale.ENGLISH)
        // A hit in the asset-backed map is reported at once, and the database query below still
        // runs.
        if (countryMap.containsKey(lowerCaseId)) {
            listener.onCountry(countryMap[lowerCaseId])
        }

        // On a query error the asset is parsed on the main thread, and the listener gets the entry
        // from the rebuilt map, or null if the id is not in it.
        val disposable = AppDatabase.getInstance(context).countryDao.find(lowerCaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Country> { country ->
                        listener.onCountry(country) },
                    Consumer<Throwable> { _ ->
                        loadFromXml(context, compositeDisposable)
                        listener.onCountry(countryMap[lowerCaseId]) })
        compositeDisposable.add(disposable)
    }

    @JvmStatic
    fun getCountry(loc: Location, context: Context, compositeDisposable: CompositeDisposable, listener: CountryListener) {
        try {
            val geocoder = Geocoder(context, Locale.getDefault())
            // Only one address is requested, and its country code is lower-cased and passed to the
            // id-based lookup.
            val addresses = geocoder.getFromLocation(loc.latitude,
                loc.longitude, 1)
            // With no address, or an address without a country code, the listener is not called.
            if (!addresses.isNullOrEmpty()) {
                addresses[0].countryCode?.lowercase(Locale.ENGLISH)?.let {
                    getCountry(it, context, compositeDisposable, listener) }
            }
        } catch (e: IOException) {
            Log.e(TAG, "getCountry failed.", e)
            // A geocoder I/O failure is reported to the listener as a null country.
            listener.onCountry(null)
        }
    }

    @JvmStatic
    fun getCountryList(context: Context, compositeDisposable: CompositeDisposable, listener: CountriesListener) {
        val disposable = AppDatabase.getInstance(context).countryDao.all
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<Country>> { countries ->
                    val copyCountries = if (!countries.isEmpty()) countries.toMutableList() else loadFromXml(context, compositeDisposable).toMutableList()
                    sortCountryListByTranslatedName(context, copyCountries)
                    listener.onCountries(copyCountries)
                }, Consumer<Throwable> { error ->
                    Log.e(TAG, "Error loading countries", error)
                    // A query error gives an empty list, not the asset contents.
                    listener.onCountries(emptyList())
                })
        compositeDisposable.add(disposable)
    }

    @JvmStatic
    fun getCountryName(countryId: String, context: Context,
                       compositeDisposable: CompositeDisposable, listener: CountryNameListener) {
        // Reuses the id lookup and passes on only the name, which is null when no country was
        // found.
        getCountry(countryId, context, compositeDisposable, object :
                CountryListener {
            override fun onCountry(country: Country?) {
                listener.onCountryName(country?.name)
            }
        })
    }

    /**
     * Builds a drawable name from the id: "ab" gives f_ab, and null gives f_00. getIdentifier
     * returns 0 when no such drawable exists.
     */
    @JvmStatic
    fun getFlagResourceId(countryId: String?, context: Context) =
            context.resources.getIdentifier(if (countryId == null) "f_00" else "f_$countryId",
                "drawable", context.packageName)

    // The synchronous forms read the countries table once into their own map, so countryMap stays
    // the asynchronous lookup's fallback. A null or unknown id gives null.
    @JvmStatic
    fun getCountry(countryId: String?, context: Context): Country? =
            countryId?.let { loadedCountryMap(context)[it.lowercase(Locale.ENGLISH)] }

    @JvmStatic
    fun getCountryName(countryId: String?, context: Context): String? = getCountry(countryId, context)?.name

    // A new ArrayList each call, sorted like the asynchronous list.
    @JvmStatic
    fun getCountryList(context: Context): ArrayList<Country> {
        val countries = ArrayList(loadedCountryMap(context).values)
        sortCountryListByTranslatedName(context, countries)
        return countries
    }

    /**
     * Returns a copy, so adding or removing entries in the result does not touch the cache.
     */
    @JvmStatic
    fun getCountries(context: Context): Map<String, Country> = HashMap(loadedCountryMap(context))

    @JvmStatic
    fun getNumberOfCountries(context: Context) = loadedCountryMap(context).size

    // Loads the list off the main thread and hands it to the listener on the main thread.
    @JvmStatic
    fun getAsyncCountryList(context: Context, listener: CountryLoadAsyncTask.CountryListLoadedListener) {
        CountryLoadAsyncTask(context, listener).execute()
    }

    /**
     * The country ids of the signed-in user's want-to-go places, in the user's order; empty with no
     * user. Each call also refreshes the cache read by getWantToGoCountryIdsWithCache.
     */
    @JvmStatic
    fun getWantToGoCountryIds(context: Context): MutableList<String> {
        val ids = ArrayList<String>()
        // With no user, or a user with no places, the list stays empty, and that empty list is
        // still cached.
        AppUtility.getUser()?.getUserToGoPlaces()?.forEach { ids.add(it.countryId) }
        wantToGoCountryIds = ids
        // The caller gets a copy, so changing it leaves the cache unchanged.
        return ArrayList(ids)
    }

    // Callers get their own copy, which they may change.
    @JvmStatic
    fun getWantToGoCountryIdsWithCache(context: Context): MutableList<String> =
            ArrayList(wantToGoCountryIds ?: getWantToGoCountryIds(context))

    /**
     * Synchronized so that only one caller fills the map. blockingGet stalls the calling thread
     * until the io read finishes, even on the main thread. An empty table leaves the map empty, so
     * the read is tried again on the next call.
     */
    @Synchronized
    private fun loadedCountryMap(context: Context): Map<String, Country> {
        if (loadedCountries.isEmpty()) {
            AppDatabase.getInstance(context).countryDao.all.subscribeOn(Schedulers.io()).blockingGet()
                    .forEach { loadedCountries[it.id] = it }
        }
        return loadedCountries
    }

    internal fun insertCountriesIntoDB(context: Context,
                                       compositeDisposable: CompositeDisposable,
                                       countries: List<Country>) {
        // The insert result is only logged; a failure leaves the table as deleteAll left it.
        val disposable = AppDatabase.getInstance(context).countryDao.insertAll(countries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action { Log.d(TAG, "Country list inserted into DB") },
                    Consumer<Throwable> {
                        error -> Log.d(TAG, "Error inserting country list into DB", error) })
        compositeDisposable.add(disposable)
    }

    private fun loadFromXml(context: Context, compositeDisposable: CompositeDisposable): List<Country> {
        // Cleared first so that entries from an earlier parse do not linger.
        countryMap.clear()

        val result = ArrayList<Country>()
        var input: InputStream? = null
        try {
            val factory = XmlPullParserFactory.newInstance()
            val xpp = factory.newPullParser()
            input = context.resources.assets.open(COUNTRY_XML)
            xpp.setInput(input, "UTF-8")

            var event = xpp.eventType
            // A new Country is started at each country start tag, and the child tags fill it in.
            // For example, with <country><id>ab</id><name>x</name></country>, the id and name are
            // set, and at the end tag the country is stored in countryMap under "ab" and added to
            // result.
            var country = Country()
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    when(xpp.name) {
                        ID_TAG -> country.id = xpp.nextText()
                        NAME_TAG -> country.name = xpp.nextText()
                        COUNTRY_TAG -> country = Country()
                        AREA_ID_TAG -> country.areaId = xpp.nextText()
                        PHONE_CD_TAG -> country.phoneCd = xpp.nextText()
                        LATITUDE_TAG -> country.lat = xpp.nextText().toFloat()
                        LONGITUDE_TAG -> country.lng = xpp.nextText().toFloat()
                        TIMEZONE_TAG -> country.timezone = xpp.nextText().toInt()
                    }
                }
                if (event == XmlPullParser.END_TAG && COUNTRY_TAG == xpp.name) {
                    countryMap[country.id] = country
                    result.add(country)
                }
                event = xpp.next()
            }
            // Reached only after a full parse, so a parse or I/O error leaves the table untouched
            // and returns the countries read up to that point.
            updateDB(context, compositeDisposable, result)
        } catch (e: XmlPullParserException) {
            Log.e(TAG, e.message.toString())
        } catch (e: IOException) {
            Log.e(TAG, e.message.toString())
        } finally {
            // The asset stream is closed whether or not parsing succeeded.
            input?.close()
        }
        return result
    }

    /**
     * Sorts in place by getTranslatedName, ignoring case. Because of the cast, the list passed in
     * must really be mutable.
     */
    private fun sortCountryListByTranslatedName(context: Context, list: List<Country>) {
        (list as MutableList<Country>).sortWith { lhs, rhs ->
            lhs.getTranslatedName(context).compareTo(rhs.getTranslatedName(context), true) }
    }

    /**
     * Inserting starts only after deleteAll completes, so the delete cannot remove the new rows. A
     * delete error skips the insert.
     */
    private fun updateDB(context: Context, compositeDisposable: CompositeDisposable, countries: List<Country>) {
        val disposable = AppDatabase.getInstance(context).countryDao.deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action { insertCountriesIntoDB(context, compositeDisposable, countries) },
                    Consumer<Throwable> { error -> Log.d(TAG, "Error deleting countries", error) })
        compositeDisposable.add(disposable)
    }

    interface CountriesListener {
        fun onCountries(countries: List<Country>)
    }

    /**
     * Receives one lookup result, where null means the id was not found or the geocoder failed.
     */
    interface CountryListener {
        fun onCountry(country: Country?)
    }

    interface CountryNameListener {
        fun onCountryName(countryName: String?)
    }
}
