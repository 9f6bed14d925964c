/*
 * Shows the recommended-users tab for one country inside a switching list. The base class asks
 * loadListData for a page, and the API request for that country runs on the io scheduler. The
 * result arrives on the main thread and goes to renderView, or showErrorMessage on failure.
 * adjustHeaderMargin lets the header card span the full width, and the remaining overrides supply
 * this tab's icons and texts.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.soltalio.R;
import com.soltalio.MainApplication;
import com.soltalio.data.UserDigestWithPhotos;

import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CountryRecommendedUsersSwitchingListInnerContent extends SwitchingListViewInnerContent {

    /**
     * Fixed at construction and sent as the first argument of every recommended-users request.
     */
    private final String countryId;

    public CountryRecommendedUsersSwitchingListInnerContent(Context context, ArrayAdapter adapter, String countryId) {
        super(context, adapter);
        this.countryId = countryId;
    }

    @Override
    protected void loadListData(final int page) {
        // Both callbacks run on the main thread, so renderView and showErrorMessage can touch
        // views. page is captured as final, so renderView receives the same page number that was
        // requested.
        MainApplication.API.getRecommendedUsers(countryId, null, null, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<UserDigestWithPhotos>>() {
            @Override
            public void accept(List<UserDigestWithPhotos> userDigestWithPhotoses) {
                renderView(userDigestWithPhotoses, page);
            }
            }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                showErrorMessage();
            }
        });
    }

    @Override
    void adjustHeaderMargin(View mViewHeader) {
        // Assumes the header is a FeedCountryHeaderView whose card sits in a FrameLayout; any
        // other header type fails here with a ClassCastException.
        FeedCountryHeaderView header = (FeedCountryHeaderView)mViewHeader;
        CardView card = header.cardView;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) card.getLayoutParams();
        // Zero on all sides, whereas the posts tab keeps side margins from
        // country_header_card_margin.
        params.setMargins(0, 0, 0, 0);
        card.setLayoutParams(params);

    }

    @Override
    public Drawable getIconInactive() {
        return getResources().getDrawable(R.drawable.ic_country_users_inactive);
    }

    @Override
    public Drawable getIconActive() {
        return getResources().getDrawable(R.drawable.ic_country_users_active);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.country_feed_posts);
    }

    @Override
    public String getEmptyViewText() {
        return getResources().getString(R.string.recommended_users_empty);
    }

    @Override
    public String getErrorViewText() {
        return getResources().getString(R.string.error_loading_text);
    }
}
