/*
 * Reads gt_categories.xml from the assets once into a static map from category id to GtCategory,
 * and answers lookups by id and a sorted list from that map. Both public methods call
 * loadGtCategories first, which does work only while the map is still null. Parsing is a
 * pull-parser loop: a gt_category start tag begins a new object, child tags fill its fields
 * through nextText, and the closing gt_category tag stores the object under its id. Icon names and
 * a name built from the id are resolved to drawable resource ids.
 */
package com.soltalio.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.soltalio.data.GtCategory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class GtCategoryUtility {
    public static final String TAG = GtCategoryUtility.class.getSimpleName();

    public static final String KEY_CATEGORY = "gt_category";

    public static final String KEY_TAG = "key";
    public static final String NAME_TAG = "name";
    public static final String ICON_TAG = "icon";
    public static final String EXAMPLE_TAG = "example";
    public static final String ID_TAG = "id";

    public static final String GT_CATEGORIES_XML = "gt_categories.xml";

    private static Map<Integer, GtCategory> gtCategoryMap = null;

    public static GtCategory getGtCategory(int gtCategoryId, Context context) {
        loadGtCategories(context);
        // Returns null for an unknown id; if loading failed before the map was created, the map is
        // still null and this lookup throws.
        return gtCategoryMap.get(gtCategoryId);
    }

    public static List<GtCategory> getGtCategories(Context context, boolean includingAll) {
        loadGtCategories(context);
        // Copies the values so that sorting and inserting the dummy entry leave the cached map
        // untouched.
        List<GtCategory> gtCategories = new ArrayList<>(gtCategoryMap.values());
        Collections.sort(gtCategories, new GtCategory.CategoryComparator());
        if (includingAll) {
            // The "all" entry goes in front of the sorted categories, at index 0.
            gtCategories.add(0, GtCategory.createAllDummyCategory(context));
        }
        return gtCategories;
    }

    private static void loadGtCategories(Context context) {
        if (gtCategoryMap == null) {

            AssetManager assets = context.getResources().getAssets();
            try (InputStream in = assets.open(GT_CATEGORIES_XML)) {
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(in, "UTF-8");

                // The map is assigned before parsing, so an error part way through leaves a
                // partial map that is kept and never reloaded, while an error before this point
                // leaves it null and a later call tries again.
                gtCategoryMap = new HashMap<>();
                int parserEvent = parser.getEventType();
                // Starting with an object means field tags that appear before any gt_category tag
                // write into a throwaway instance instead of failing on null.
                GtCategory temp = new GtCategory();
                while (parserEvent != XmlPullParser.END_DOCUMENT) {
                    switch (parserEvent) {
                        case XmlPullParser.START_TAG:
                            switch (parser.getName()) {
                                case KEY_CATEGORY:
                                    temp = new GtCategory();
                                    break;
                                case ID_TAG:
                                    // A non-numeric id throws NumberFormatException, which the
                                    // catch below does not handle.
                                    int id = Integer.parseInt(parser.nextText());
                                    temp.setId(id);
                                    // The image name is derived from the id, so id 3 looks up
                                    // "img_wish_offers_category_3".
                                    int imgId = AppUtility.getDrawableResId(context, "img_wish_offers_category_" + id);
                                    temp.setImgId(imgId);
                                    break;
                                case KEY_TAG:
                                    temp.setKey(parser.nextText());
                                    break;
                                case NAME_TAG:
                                    temp.setName(parser.nextText());
                                    break;
                                case ICON_TAG:
                                    temp.setIconId(AppUtility.getDrawableResId(context, parser.nextText()));
                                    break;
                                case EXAMPLE_TAG:
                                    temp.setExample(parser.nextText());
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            if (KEY_CATEGORY.equals(parser.getName())) {
                                // A later category with the same id replaces the earlier one.
                                gtCategoryMap.put(temp.getId(), temp);
                            }
                            break;
                        default:
                            break;
                    }
                    // nextText leaves the parser on the field's END_TAG, so this call moves past
                    // it to the next event.
                    parserEvent = parser.next();
                }
            } catch (IOException | XmlPullParserException e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }
}
