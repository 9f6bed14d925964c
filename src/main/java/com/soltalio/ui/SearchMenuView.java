/*
 * Inflates the search menu layout into itself and labels the country entry from the signed-in
 * user. Each click handler forwards to the registered OnClickMenuListener. Construction inflates
 * the layout, binds the views and then reads the user, so country and languageId are fixed for the
 * view's lifetime. Each click does nothing until a listener is set; the country and language
 * clicks pass those cached values on.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Country;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CountryUtility;
import androidx.annotation.Nullable;

public class SearchMenuView extends FrameLayout {

    /**
     * Filled by ButterKnife.bind from the inflated layout; it is null before binding.
     */
    SearchPanelView searchLikeCountry;

    private OnClickMenuListener onClickMenuListener;

    /**
     * Resolved from the user's birth country in initView; stays null with no user or no matching
     * country.
     */
    private Country country;
    private String languageId;

    public SearchMenuView(Context context) {
        this(context, null);
    }

    public SearchMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_search_menu, this, true);
        // Binding has to run before initView, because initView writes to searchLikeCountry.
        ButterKnife.bind(this);
        initView();
    }

    public void setOnClickMenuListener(@NonNull OnClickMenuListener onClickMenuListener) {
        this.onClickMenuListener = onClickMenuListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The Object overload resets the injected views
        SearchMenuView_ViewBinding.reset(this);
    }

    /**
     * Picks the label: with a user whose birth country resolves, the many_like text gets that
     * country's translated name; in every other case the many_like_joined text is used.
     */
    private void initView() {
        User user = AppUtility.getUser();
        if (user != null) {
            country = CountryUtility.getCountry(user.birth_country_id, getContext());
            languageId = user.language_id;

            if (country != null) {
                searchLikeCountry.setIconText(getContext().getString(R.string.many_like, country.getTranslatedName(getContext())));
            }else {
                searchLikeCountry.setIconText(getContext().getString(R.string.many_like_joined));
            }
        }else {
            searchLikeCountry.setIconText(getContext().getString(R.string.many_like_joined));
        }
    }

    /**
     * SearchMenuView_ViewBinding and its click listeners call these methods by name, so keep them
     * in step when renaming.
     */
    void onClickSearchNearPearson() {
        if (onClickMenuListener != null) {
            onClickMenuListener.onClickSearchNearPerson();
        }
    }

    void onClickSearchLikeCountry() {
        if (onClickMenuListener != null) {
            // country may be null here, which the listener's @Nullable parameter allows.
            onClickMenuListener.onClickSearchLikeCountry(country);
        }
    }

    void onClickSearchSameLangage() {
        // The languageId check is needed because the listener's parameter is @NonNull; with no
        // user the click is ignored.
        if (onClickMenuListener != null && languageId != null) {
            onClickMenuListener.onClickSearchSameLanguage(languageId);
        }
    }


    void onClickSearchPartner() {
        if (onClickMenuListener != null) {
            onClickMenuListener.onClickSearchPartner();
        }
    }

    void onClickSearchFromCountries() {
        if (onClickMenuListener != null) {
            onClickMenuListener.onClickSearchFromCountries();
        }
    }

    void onClickSearchFromUser() {
        if (onClickMenuListener != null) {
            onClickMenuListener.onClickSearchFromUser();
        }
    }

    void onClickSearchFacebookFriend() {
        if (onClickMenuListener != null) {
            onClickMenuListener.onClickSearchFacebookFriend();
        }
    }

/**
 * Receives menu choices; only the country and language callbacks carry data, taken from the user
 * at construction.
 */
public interface OnClickMenuListener {
    void onClickSearchNearPerson();

    void onClickSearchLikeCountry(@Nullable Country country);

    void onClickSearchSameLanguage(@NonNull String language);

    void onClickSearchPartner();

    void onClickSearchFromCountries();

    void onClickSearchFromUser();

    void onClickSearchFacebookFriend();
}
}
