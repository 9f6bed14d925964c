/*
 * Reads area ids and names from a bundled XML asset into a static map keyed by id, once per
 * process, then serves single lookups and list copies from that map. The parse is a pull loop. An
 * "area" start tag begins a new Area, the "id" and "name" children fill it in, and the "area" end
 * tag stores it.
 */
package com.soltalio.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.soltalio.data.Area;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class AreaUtility {
    public static final String TAG = AreaUtility.class.getSimpleName();
    public static final String AREAS_XML = "areas.xml";
    public static final String KEY_AREA = "area";
    public static final String ID_TAG = "id";
    public static final String NAME_TAG = "name";

    /**
     * Once this is non-null, loadAreas returns at once and never reads the asset again.
     */
    public static Map<String, Area> areaMap;

    public static Area getArea(String id, Context context) {
        loadAreas(context);
        // Returns null for an unknown id.
        return areaMap.get(id);
    }

    public static ArrayList<Area> getAreasList(Context context) {
        loadAreas(context);
        // Each call returns a new list, so callers may modify it; the order follows HashMap
        // iteration, not the order in the file.
        return new ArrayList<Area>(areaMap.values());
    }

    /**
     * Loads the area data from the XML asset only once.
     */
    public static void loadAreas(Context context) {
        if (areaMap != null) {
            return;
        }
        AssetManager assetManager = context.getResources().getAssets();
        XmlPullParserFactory pullParserFactory;
        InputStream in_s = null;
        try {
            pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();
            in_s = assetManager.open(AREAS_XML);
            parser.setInput(in_s, "UTF-8");
            // The map is created before parsing, so if parsing fails part way, the areas stored so
            // far are kept and loading is not tried again.
            areaMap = new HashMap<String, Area>();
            int eventType = parser.getEventType();
            // Gives "id" or "name" tags that appear before any "area" tag an object to fill, so
            // they don't hit null.
            Area area = new Area();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    switch (parser.getName()) {
                        case KEY_AREA:
                            area = new Area();
                            break;
                        case ID_TAG:
                            // nextText leaves the parser on the id end tag, and next() below moves
                            // past it.
                            area.setId(parser.nextText());
                            break;
                        case NAME_TAG:
                            area.setName(parser.nextText());
                            break;
                    }
                }
                if (eventType == XmlPullParser.END_TAG && KEY_AREA.equals(parser.getName())) {
                    // A repeated id replaces the earlier area.
                    areaMap.put(area.getId(), area);
                }
                eventType = parser.next();
            }
        } catch (IOException | XmlPullParserException e) {
            Log.e(TAG, e.getMessage());
        } finally {
            if (in_s != null) {
                try {
                    in_s.close();
                } catch (IOException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
    }
}
