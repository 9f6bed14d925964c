/*
 * Parses the bundled country XML asset into a map keyed by country id and writes the parsed
 * countries to storage on a background thread. It also checks whether the stored row count matches
 * the count that CountryUtility reports, returns the stored countries sorted by name, and runs a
 * background pass that renames every stored country with its translated name. All storage calls go
 * through methods inherited from DBFactory, which is typed to Country. The context given to the
 * constructor goes to the superclass and is also kept here for access to the assets.
 */
package com.soltalio.sqlite;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.soltalio.data.Country;
import com.soltalio.util.CountryUtility;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class CountryDB extends DBFactory<Country> {
    private static final String TAG = CountryDB.class.getSimpleName();

    private static final String COUNTRY_XML = "country.xml";

    private static final String COUNTRY_TAG = "country";
    private static final String ID_TAG = "id";
    private static final String NAME_TAG = "name";
    private static final String TIMEZONE_TAG = "timezone";
    private static final String LATITUDE_TAG = "lat";
    private static final String LONGITUDE_TAG = "lng";
    private static final String PHONE_CD_TAG = "phone_cd";
    private Context context;

    public CountryDB(Context context) {
        super(context, Country.class);
        this.context = context;
    }

    /**
     * Runs on a new thread, so it returns at once and gives the caller no signal when it is done.
     * It reads every stored country, replaces each name with getTranslatedName for this context,
     * and writes the whole list back in one saveAll call.
     */
    public static void updateCountryNames(final Context context) {
        new Thread(() -> {
            CountryDB instance = new CountryDB(context);
            ArrayList<Country> countries = instance.findAll();
            for (Country country : countries) {
                country.setName(country.getTranslatedName(context));
            }
            instance.saveAll(countries);
        }).start();
    }

    /**
     * Each country element starts a new object, and its child tags fill that object. nextText
     * reads the element's text and leaves the parser on its end tag, so the following next() moves
     * past it.
     */
    public HashMap<String, Country> putXMLintoHashmap() {
        HashMap<String, Country> map = new HashMap<>();
        try (InputStream input = this.context.getResources().getAssets().open(COUNTRY_XML)) {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();

            parser.setInput(input, "UTF-8");
            int eventType = parser.getEventType();
            // This placeholder gives field tags that appear before the first country element an
            // object to write to. It is stored only if a country end tag follows.
            Country country = new Country();

            while(eventType != XmlPullParser.END_DOCUMENT) {
                if(eventType == XmlPullParser.START_TAG) {
                    if(COUNTRY_TAG.equals(parser.getName()))
                        country = new Country();
                    else if(ID_TAG.equals(parser.getName()))
                        country.setId(parser.nextText());
                    else if(NAME_TAG.equals(parser.getName()))
                        country.setName(parser.nextText());
                    else if(TIMEZONE_TAG.equals(parser.getName()))
                        country.setTimezone(Integer.parseInt(parser.nextText()));
                    else if(LATITUDE_TAG.equals(parser.getName()))
                        country.setLat(Float.parseFloat(parser.nextText()));
                    else if(LONGITUDE_TAG.equals(parser.getName()))
                        country.setLng(Float.parseFloat(parser.nextText()));
                    else if(PHONE_CD_TAG.equals(parser.getName()))
                        country.setPhoneCd(parser.nextText());
                }

                if(eventType == XmlPullParser.END_TAG) {
                    if(COUNTRY_TAG.equals(parser.getName())) {
                        // The country is stored when its end tag is reached. A later country with
                        // the same id replaces the earlier one in the map.
                        map.put(country.getId(), country);
                    }
                }

                eventType = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            // On a parse or I/O error the map built so far is still returned and still saved.
            Log.e(TAG, e.getMessage());
            Crashlytics.logException(e);
        }
        // The save runs on its own thread, so the caller receives the map before the rows are
        // written. An empty map still leads to a saveAll call with an empty list.
        new Thread(()-> {
            putXMLintoDB(map);
        }).start();
        return map;
    }

    private void putXMLintoDB(Map<String, Country> map) {
        if(map != null)
            saveAll(new ArrayList<>(map.values()));
    }

    /**
     * Returns true only when the two counts are equal. For example, 250 from CountryUtility
     * against 249 stored rows gives false.
     */
    public boolean bdIsCompleted() {
        int secondLevel = CountryUtility.getNumberOfCountries(this.context);
        int firstLevel = countAll();

        return secondLevel == firstLevel;
    }

    public ArrayList<Country> orderedList() {
        // The database is opened for this single query and released straight after, before the list
        // is returned.
        ArrayList<Country> countries = this.findWhere(openDb(), null, null, "name ASC", null);
        closeDb();
        return countries;
    }
}
