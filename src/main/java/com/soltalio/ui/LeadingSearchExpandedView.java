/*
 * Promotional panel that nudges the user toward a user search, picking country or language at
 * random once, at construction. The constructor fixes the screen type, draws the search type and
 * then renders an icon and message chosen by both. The same random choice later decides which
 * search screen the button opens. For country, the message is filled asynchronously from the
 * user's birth country, and the lookup is tracked in a disposable container.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.CountryUserSearchResultActivity;
import com.soltalio.activity.LanguageUserSearchResultActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import com.soltalio.util.ImageUtility;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Random;

/**
 * 복잡한 로직은 없다.
 * 그냥 랜덤으로, 나라 혹은 언어중에 랜덤으로 선택되게 해서, 유도하게 되게 한다.
 */
public class LeadingSearchExpandedView extends RelativeLayout {

    /**
     * Screen hosting the panel. Only MESSAGE has its own strings; the other two share one set.
     */
    public enum Type {
        MESSAGE, NOTIFICATION, FRIENDS
    }

    public enum SearchType {
        COUNTRY, LANGUAGE
    }

    public static final String SEARCH_CLICKED_FROM_NOTIFICATION_EVENT_NAME = "ClickedSearchExpandedViewFromNotification";
    public static final String SEARCH_CLICKED_FROM_FRIEND_LIST_EVENT_NAME = "ClickedSearchExpandedViewFromFriendList";
    public static final String SEARCH_CLICKED_FROM_MESSAGE_EVENT_NAME = "ClickedSearchExpandedViewFromMessage";

    @BindView(R.id.txt_search_detail_message)
    public TextView txtSearchDetailMessage;

    @BindView(R.id.img_kind_of_search)
    public ImageView imgKindOfSearch;

    public SearchType searchType;

    public Type screenType;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * decideSearchType must run before bind, because bind branches on searchType. This is the only
     * constructor and it takes no AttributeSet, so the view is created in code rather than
     * inflated from XML.
     */
    public LeadingSearchExpandedView(Context context, Type type) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ui_leading_search_expanded_view, this, true);
        ButterKnife.bind(this);

        screenType = type;
        decideSearchType();
        bind(screenType);
    }

    private void bind(Type screenType) {
        switch (screenType) {
            case MESSAGE:
                if (searchType == SearchType.COUNTRY) {
                    renderViewForCountry(R.drawable.ic_search_like_country_white_64dp, R.string.leading_to_search_like_country_from_message, R.string.leading_to_search_like_country_not_registered_from_message);
                } else if (searchType == SearchType.LANGUAGE) {
                    renderView(R.drawable.ic_search_language_white_64dp, R.string.leading_to_search_same_language_from_message);
                }
                break;
            case NOTIFICATION:
            case FRIENDS:
                if (searchType == SearchType.COUNTRY) {
                    renderViewForCountry(R.drawable.ic_search_like_country_white_64dp, R.string.leading_to_search_like_country, R.string.leading_to_search_like_country_not_registered);
                } else if (searchType == SearchType.LANGUAGE) {
                    renderView(R.drawable.ic_search_language_white_64dp, R.string.leading_to_search_same_language);
                }
                break;
        }
    }

    /**
     * nextInt(2) yields 0 or 1, which map to COUNTRY or LANGUAGE with equal odds.
     */
    private void decideSearchType() {
        Random random = new Random();
        int rand = random.nextInt(2);

        switch (rand) {
            case 0:
                searchType = SearchType.COUNTRY;
                break;
            case 1:
                searchType = SearchType.LANGUAGE;
                break;
            default:
                searchType = SearchType.COUNTRY;
        }
    }

    private void renderView(int imageDrawableId, int searchMessageId) {
        setBackgroundImage(imageDrawableId);
        txtSearchDetailMessage.setText(searchMessageId);
    }

    /**
     * Sets the icon at once but the text only when the lookup delivers a non-null country,
     * formatting the translated name into searchMessageId's placeholder. A null country leaves the
     * text as the layout had it. Without a logged-in user or a birth country, the fallback string
     * is shown instead.
     */
    private void renderViewForCountry(int imageDrawableId, int searchMessageId, int defaultSearchMessageId) {
        User user = AppUtility.getUser();
        setBackgroundImage(imageDrawableId);

        if (user != null && user.birth_country_id != null) {
            CountryUtility.getCountry(user.birth_country_id, getContext(), compositeDisposable, country -> {
                if (country != null) {
                    String countryName = country.getTranslatedName(getContext());
                    txtSearchDetailMessage.setText(getContext().getString(searchMessageId, countryName));
                }
            });
        } else {
            txtSearchDetailMessage.setText(defaultSearchMessageId);
        }
    }

    /**
     * Decodes the drawable sampled toward 200 by 200 pixels instead of loading it at full size.
     */
    private void setBackgroundImage(int imageDrawableId) {
        final Bitmap photo = ImageUtility.decodeSampledBitmapFromResource(this.getResources(),
                imageDrawableId, 200, 200);
        imgKindOfSearch.setImageBitmap(photo);
    }

    /**
     * The country path casts the context to BaseActivity and shares compositeDisposable with that
     * screen's start, so this view must be hosted in a BaseActivity. The language path accepts any
     * context.
     */
    @OnClick({R.id.btn_search})
    public void onClickBtnSearch() {
        switch (searchType) {
            case COUNTRY:
                CountryUserSearchResultActivity.start((BaseActivity) getContext(), compositeDisposable);
                break;
            case LANGUAGE:
                LanguageUserSearchResultActivity.start(getContext());
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This cancels pending country lookups. The container stays usable after a reattach.
        compositeDisposable.clear();
    }

}
