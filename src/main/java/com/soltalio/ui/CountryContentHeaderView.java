/*
 * Header for a country page, showing the country name, user and feed counts, and three tab buttons
 * keyed by CountryTab in buttonMap. create and bindData(String, CountryTab) first resolve the ISO2
 * code to a Country through CountryUtility. Then they mark the current tab and wire the other tabs
 * to fire a tab-switch event. They also let the tab adjust the header's margins and request the
 * counts from the API. Pending work goes through compositeDisposable, which is cleared when the
 * view leaves the window so late results are dropped. The counts container is made visible only
 * after the counts arrive.
 */
package com.soltalio.ui;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.data.Country;
import com.soltalio.data.CountryInfo;
import com.soltalio.data.CountryTab;
import com.soltalio.event.CountryContentTabSwitchEvent;
import com.soltalio.util.CountryUtility;

import java.util.HashMap;
import java.util.Map;

public class CountryContentHeaderView extends FrameLayout {

    public static final String TAG = CountryContentHeaderView.class.getSimpleName();
    @BindView(R.id.card_view)
    public CardView cardView;

    @BindView(R.id.counts_container)
    public View countsContainer;

    @BindView(R.id.txt_country)
    public CountryTextView txtCountry;

    @BindView(R.id.txt_user_count)
    public TextView txtUserCount;

    @BindView(R.id.txt_feed_count)
    public TextView txtFeedCount;

    @BindView(R.id.btn_feed)
    public CountryTabSwitchButton btnFeed;

    @BindView(R.id.btn_user)
    public CountryTabSwitchButton btnUser;

    @BindView(R.id.btn_ranking)
    public CountryTabSwitchButton btnRanking;

    /**
     * Filled right after binding, so each CountryTab key maps to its bound button.
     */
    public final Map<CountryTab, CountryTabSwitchButton> buttonMap = new HashMap<>();

    /**
     * Set once the country lookup returns a country; null until then.
     */
    public Country country;
    /**
     * Passed to the country lookup and holds the counts request. Cleared in onDetachedFromWindow.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public CountryContentHeaderView(Context context) {
        this(context, null);
    }

    public CountryContentHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryContentHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.header_country_content, this, true);

        ButterKnife.bind(this);

        // Must run after ButterKnife.bind, because the button fields are null before it.
        buttonMap.put(CountryTab.FEED, btnFeed);
        buttonMap.put(CountryTab.USER, btnUser);
        buttonMap.put(CountryTab.RANKING, btnRanking);
    }

    private void bindCounts(CountryInfo countryInfo) {
        // Both counts are shown as plain numbers with no formatting.
        txtUserCount.setText(String.valueOf(countryInfo.usersCount));
        txtFeedCount.setText(String.valueOf(countryInfo.timelineThreadsCount));
    }

    private void bindData(final Country country, final CountryTab currentCountryTab) {
        this.country = country;
        txtCountry.setCountry(country.getId());

        // The current tab gets no listener here, so tapping it fires nothing. Each other tab fires
        // the event with its own tab and the country id.
        for (Map.Entry<CountryTab, CountryTabSwitchButton> entry : buttonMap.entrySet()) {
            if(entry.getKey() != currentCountryTab) {
                entry.getValue().setOnClickButtonListener(() -> CountryContentTabSwitchEvent.trigger(entry.getKey(),country.getId()));
            }
        }

        loadData(country.getId());
        // currentCountryTab must be one of the three keys added in the constructor; a tab with no
        // entry gives null here.
        buttonMap.get(currentCountryTab).toggleStatus(true);
        currentCountryTab.adjustHeaderMargin(this);
    }

    private void loadData(String countryIso2) {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where views may be touched.
        Disposable subscription = MainApplication.API.timelineThreadCountryInfo(countryIso2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countryInfo -> {
                    // countsContainer is null only after unbind. In that case the late result is
                    // dropped.
                    if(countsContainer != null) {
                        bindCounts(countryInfo);
                        countsContainer.setVisibility(View.VISIBLE);
                    }
                }, throwable -> Log.e(TAG, "Error intimelineThreadCountryInfo", throwable));

        compositeDisposable.add(subscription);
    }

    public static CountryContentHeaderView create(Context context, String countryIso2, CountryTab currentCountryTab) {
        CountryContentHeaderView headerView = new CountryContentHeaderView(context);

        // Binding starts an asynchronous lookup, so the returned view fills itself in later.
        headerView.bindData(countryIso2, currentCountryTab);

        return headerView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes pending work but keeps the composite usable, so binding again after the
        // view is reattached can add new requests.
        compositeDisposable.clear();
    }

    public void bindData(String countryIso2, CountryTab currentCountryTab) {
        CountryUtility.getCountry(countryIso2, getContext(), compositeDisposable, country -> {
            // For an unknown code nothing is bound and no counts are loaded.
            if(country != null) {
                bindData(country, currentCountryTab);
            }
        });
    }

    public void adjustMargin(int widthDp) {
        // The card's parent must give it FrameLayout params for this cast to succeed.
        FrameLayout.LayoutParams params = (LayoutParams) cardView.getLayoutParams();
        // The same margin is applied left and right, with top and bottom at zero. For example, 16
        // insets the card by 16 on each side. setMargins takes pixels, so the value is used as
        // pixels.
        params.setMargins(widthDp, 0, widthDp, 0);
        cardView.setLayoutParams(params);
    }
}
