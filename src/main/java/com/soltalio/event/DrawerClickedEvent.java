/*
 * Handles navigation drawer choices. Some entries post a DrawerClickedEvent flagged for a section
 * (home with an optional country, news, gt, search) for a subscriber to switch to. The other
 * entries start their Activity first and then post a plain event with every flag false. Each call
 * builds a fresh event, so flags never carry over between posts.
 */
package com.soltalio.event;

import android.app.Activity;
import android.content.Context;

import com.soltalio.R;
import com.soltalio.activity.FriendListActivity;
import com.soltalio.activity.MessageActivity;
import com.soltalio.activity.PointMenuActivity;
import com.soltalio.activity.ProfileEditActivity;
import com.soltalio.activity.SettingsActivity;
import com.soltalio.activity.StaticPageActivity;
import com.soltalio.base.StaticPageConstants;

import org.greenrobot.eventbus.EventBus;

public class DrawerClickedEvent {
    private String countryId;

    /**
     * All section flags start false; each helper sets at most one of them.
     */
    private boolean isHome = false;

    private boolean isNews = false;

    private boolean isGt = false;

    private boolean isSearch = false;


    /**
     * Posts an event with every flag false and a null country id, sent after an Activity has been
     * started.
     */
    public static void trigger() {
        EventBus.getDefault().post(new DrawerClickedEvent());
    }

    /**
     * Sets only isHome; a null countryId means home without a chosen country.
     */
    public static void triggerHome(String countryId) {
        DrawerClickedEvent e = new DrawerClickedEvent();
        e.isHome = true;
        e.countryId = countryId;
        EventBus.getDefault().post(e);
    }

    public static void search() {
        DrawerClickedEvent e = new DrawerClickedEvent();
        e.isSearch = true;
        EventBus.getDefault().post(e);
    }

    /**
     * The context is unused; this is the same as triggerHome with a null country.
     */
    public static void feed(Context context) {
        triggerHome(null);
    }

    /**
     * The context is unused here; only the country id is passed on to triggerHome.
     */
    public static void feedCountry(Context context, String countryId) {
        triggerHome(countryId);
    }

    /**
     * The context is unused; only isNews is set before posting.
     */
    public static void news(Context context) {
        DrawerClickedEvent e = new DrawerClickedEvent();
        e.isNews = true;
        EventBus.getDefault().post(e);
    }

    /**
     * The context is unused; only isGt is set before posting.
     */
    public static void gt(Context context) {
        DrawerClickedEvent e = new DrawerClickedEvent();
        e.isGt = true;
        EventBus.getDefault().post(e);
    }

    /**
     * Opens the same PointMenuActivity as pointMenu, then posts the plain event.
     */
    public static void stickerShop(Context context) {
        PointMenuActivity.start(context);
        trigger();
    }

    public static void pointMenu(Context context) {
        PointMenuActivity.start(context);
        trigger();
    }

    /**
     * Each of these helpers starts its Activity before posting, so the new screen is already
     * requested when subscribers get the event.
     */
    public static void messages(Context context) {
        MessageActivity.start(context);
        trigger();
    }

    public static void friends(Context context) {
        FriendListActivity.start(context);
        trigger();
    }

    /**
     * Opens the help URL in the static page screen, titled with the settings_help string.
     */
    public static void help(Context context) {
        StaticPageActivity.start(context, StaticPageConstants.getHelpUrl(), R.string.settings_help);
        trigger();
    }

    public static void settings(Context context) {
        SettingsActivity.start(context);
        trigger();
    }

    /**
     * Needs an Activity rather than a Context and passes 0 and null to privateStart.
     */
    public static void editProfile(Activity activity) {
        ProfileEditActivity.privateStart(activity, 0, null);
        trigger();
    }

    /**
     * At most one of these getters returns true for a given event; all false means a plain post.
     */
    public boolean isHome() {
        return isHome;
    }

    public boolean isNews() {
        return isNews;
    }

    public boolean isGt() {
        return isGt;
    }

    public boolean isSearch() {
        return isSearch;
    }

    public String getCountryId() {
        return countryId;
    }
}
