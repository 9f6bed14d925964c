/*
 * Header for a country feed. The constructor that takes a Country inflates the layout, binds views
 * and shows the country and wishes text. It sets up two switch buttons for the posts and users
 * tabs and marks the requested one active. It also starts loadInfo, whose result fills the user,
 * thread and wish counts through bindCounts. The counter container becomes visible only after that
 * succeeds.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.MainApplication;
import com.soltalio.activity.CountryChooserMapActivity;
import com.soltalio.activity.GtItemCountryActivity;
import com.soltalio.data.Country;
import com.soltalio.data.CountryInfo;
import com.soltalio.util.CountryUtility;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import io.reactivex.android.schedulers.AndroidSchedulers; import io.reactivex.functions.Consumer; import io.reactivex.schedulers.Schedulers;

public class FeedCountryHeaderView extends FrameLayout {
    /**
     * These values are the tab indexes handed to the switch buttons and checked in bindData to
     * pick the active one.
     */
    public static final int POSTS_POSITION = 0;
    public static final int USERS_POSITION = 1;
    static final String TAG = FeedCountryHeaderView.class.getSimpleName();

    /**
     * Public so the tab contents can change this card's margins in adjustHeaderMargin.
     */
    public CardView cardView;

    View mContainerCounter;
    CountryTextView mTxtCountry;
    TextView mTxtUserCount;
    TextView mTxtThreadCount;
    TextView mTxtWishes;
    SwitchingListButton mSwitchFeedsButton;
    SwitchingListButton mSwitchUsersButton;

    private Country country;

    public FeedCountryHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FeedCountryHeaderView(Context context, Country country, int position) {
        super(context);
        this.country = country;
        LayoutInflater.from(getContext()).inflate(R.layout.header_feed_country, this, true);
        ButterKnife.bind(this);
        bindData(country, position);
    }

    private void bindData(Country country, int position) {
        mTxtCountry.setCountry(country.getId());
        // Shows the wishes text without a count until bindCounts replaces it.
        mTxtWishes.setText(getContext().getString(R.string.country_wishes, country.getTranslatedName(getContext())));
        loadInfo(country.getId());
        // Both buttons get the same key built from the country id, so the posts and users buttons
        // of one country share it.
        mSwitchFeedsButton.bindData(getResources().getString(R.string.country_feed_posts), getResources().getDrawable(R.drawable.ic_country_feeds_active), getResources().getDrawable(R.drawable.ic_country_feeds_inactive), POSTS_POSITION, "feed_country_list_" + country.getId());
        mSwitchUsersButton.bindData(getResources().getString(R.string.country_feed_users), getResources().getDrawable(R.drawable.ic_country_users_active), getResources().getDrawable(R.drawable.ic_country_users_inactive), USERS_POSITION, "feed_country_list_" + country.getId());
        if (position == POSTS_POSITION) {
            mSwitchFeedsButton.setActive();
        } else if (position == USERS_POSITION) {
            mSwitchUsersButton.setActive();
        } else {
            // Any value other than 0 or 1 throws after both buttons have been bound.
            throw new IllegalArgumentException("position is invalid: " + position);
        }
    }

    final void bindCounts(CountryInfo info) {
        mTxtUserCount.setText(String.valueOf(info.usersCount));
        // Exactly 1 selects the singular string; any other count, including 0, uses the plural
        // string.
        int resId = info.gtItemsCount == 1 ? R.string.country_wishes_count_one : R.string.country_wishes_count_many;
        mTxtWishes.setText(getResources().getString(resId,
                info.gtItemsCount, country.getTranslatedName(getContext())));
        mTxtThreadCount.setText(String.valueOf(info.timelineThreadsCount));
    }

    void onClickMap() {
        CountryChooserMapActivity.start(getContext(), country.getId());
    }

    void onClickWishes() {
        GtItemCountryActivity.start(getContext(), country.getId());
    }

    private void loadInfo(String countryId) {
        MainApplication.API.timelineThreadCountryInfo(countryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CountryInfo>() {
            @Override
            public void accept(CountryInfo countryInfo) {
                // Views are gone once the header has been reset
                if (mContainerCounter != null) {
                    bindCounts(countryInfo);
                    // The container is shown only after the counts are filled in, so empty
                    // counters are not visible.
                    mContainerCounter.setVisibility(View.VISIBLE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                // On failure, the error is only logged and the counter container stays hidden.
                // Concatenating with "" turns a null message into the text "null".
                Log.e(TAG, "" + error.getMessage());
            }
        });
    }
}
