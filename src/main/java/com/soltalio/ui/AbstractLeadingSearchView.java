/*
 * Base view that promotes one of three user searches: country, language or partner. A subclass
 * calls decideSearchType to pick one at random, then bind to choose the icon and text for the
 * screen it sits on, then clickSearchButton when tapped. clickSearchButton sends an analytics
 * event and opens the matching search screen. Drawing is left to the subclass through renderView
 * and renderViewForCountry. decideSearchType must run first: bind would treat a null type as the
 * partner branch, and the switch in clickSearchButton throws NullPointerException on null.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.soltalio.R;
import com.soltalio.activity.CountryUserSearchResultActivity;
import com.soltalio.activity.LanguageUserSearchResultActivity;
import com.soltalio.activity.PartnerUserSearchResultActivity;
import com.soltalio.activity.UserSearchPartnerConditionActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.util.AnalyticsUtility;

import java.util.Random;

public abstract class AbstractLeadingSearchView extends LinearLayout {

    /**
     * Set only by decideSearchType. Both bind and clickSearchButton read it, so the text shown and
     * the screen opened always match.
     */
    private SearchType searchType;

    /* Enums */

    public enum Type {
        MESSAGE,
        NOTIFICATION,
        FRIENDS,
        HOME,
        PROFILE
    }

    public enum SearchType {
        COUNTRY,
        LANGUAGE,
        PARTNER
    }

    public AbstractLeadingSearchView(Context context) {
        super(context);
    }

    public AbstractLeadingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractLeadingSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected void decideSearchType() {
        Random random = new Random();
        // nextInt(3) yields 0, 1 or 2, and each value maps to one type with equal chance, so the
        // default branch is not reached.
        int value = random.nextInt(3);

        switch (value) {
            case 0:
                searchType = SearchType.COUNTRY;
                break;
            case 1:
                searchType = SearchType.LANGUAGE;
                break;
            case 2:
                searchType = SearchType.PARTNER;
                break;
            default:
                searchType = SearchType.COUNTRY;
                break;
        }
    }

    /**
     * MESSAGE uses message-specific strings. NOTIFICATION, FRIENDS and HOME share the generic
     * strings. PROFILE uses the generic strings with a null icon. The country variant passes two
     * body strings, and the subclass decides which one to show.
     */
    protected void bind(Type type) {
        switch (type) {
            case MESSAGE:
                if (searchType == SearchType.COUNTRY) {
                    renderViewForCountry(R.drawable.ic_search_like_country_white_64dp,
                            R.string.leading_to_search_like_country_from_message,
                            R.string.leading_to_search_like_country_not_registered_from_message);
                } else if (searchType == SearchType.LANGUAGE) {
                    renderView(R.drawable.ic_search_language_white_64dp,
                            R.string.leading_to_search_same_language_from_message);
                } else {
                    renderView(R.drawable.ic_search_partner_white_64dp,
                            R.string.leading_to_search_partner_from_message);
                }
                break;
            case NOTIFICATION:
            case FRIENDS:
            case HOME:
                if (searchType == SearchType.COUNTRY) {
                    renderViewForCountry(R.drawable.ic_search_like_country_white_64dp,
                            R.string.leading_to_search_like_country,
                            R.string.leading_to_search_like_country_not_registered);
                } else if (searchType == SearchType.LANGUAGE) {
                    renderView(R.drawable.ic_search_language_white_64dp,
                            R.string.leading_to_search_same_language);
                } else {
                    renderView(R.drawable.ic_search_partner_white_64dp,
                            R.string.leading_to_search_partner);
                }
                break;
            case PROFILE:
                if (searchType == SearchType.COUNTRY) {
                    renderViewForCountry(null,
                            R.string.leading_to_search_like_country,
                            R.string.leading_to_search_like_country_not_registered);
                } else if (searchType == SearchType.LANGUAGE) {
                    renderView(null,
                            R.string.leading_to_search_same_language);
                } else {
                    renderView(null,
                            R.string.leading_to_search_partner);
                }
                break;
        }
    }

    protected void clickSearchButton(String ctx) {
        switch (searchType) {
            case COUNTRY:
                executeAnalyticsEvent(SearchType.COUNTRY, ctx);
                // Casts the context to BaseActivity, so this view must be hosted in a
                // BaseActivity. Otherwise the cast throws ClassCastException.
                CountryUserSearchResultActivity.start((BaseActivity) getContext(), ((BaseActivity) getContext()).compositeDisposable);
                break;
            case LANGUAGE:
                executeAnalyticsEvent(SearchType.LANGUAGE, ctx);
                LanguageUserSearchResultActivity.start(getContext());
                break;
            case PARTNER:
                // Users with earlier partner conditions go straight to results. Others first open
                // the condition screen, started with argument 1. The same analytics event is sent
                // in both cases.
                if (PartnerUserSearchResultActivity.hasOldSearchConditions()) {
                    executeAnalyticsEvent(SearchType.PARTNER, ctx);
                    PartnerUserSearchResultActivity.start(getContext());
                } else {
                    executeAnalyticsEvent(SearchType.PARTNER, ctx);
                    UserSearchPartnerConditionActivity.start(getContext(), 1);
                }
                break;
        }
    }

    /**
     * Maps each search type to its analytics event name and passes ctx as the event's second
     * argument.
     */
    private void executeAnalyticsEvent(SearchType searchType, String ctx) {
        switch (searchType) {
            case COUNTRY:
                AnalyticsUtility.sendEvent("192_SearchLikeCountryResult", ctx, getContext());
                break;
            case LANGUAGE:
                AnalyticsUtility.sendEvent("193_SearchSameLanguageResult", ctx, getContext());
                break;
            case PARTNER:
                AnalyticsUtility.sendEvent("195_SearchPartnerResult", ctx, getContext());
                break;
        }
    }

    /**
     * iconResId is null for PROFILE, where no icon is supplied.
     */
    protected abstract void renderView(Integer iconResId, int bodyResId);

    protected abstract void renderViewForCountry(Integer iconResId, int bodyResId, int bodyResIdNotRegistered);
}
