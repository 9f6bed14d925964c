/*
 * Card that suggests another kind of user search, either by language or by partner conditions.
 * bindData picks the suggestion type, then sets the title, the suggestion text and the symbol. The
 * search button opens the screen for that same suggestType, so the type chosen at bind time
 * decides where a click goes. bindConditionsData separately fills the partner conditions block and
 * shows it.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.LanguageUserSearchResultActivity;
import com.soltalio.activity.PartnerUserSearchResultActivity;
import com.soltalio.activity.UserSearchPartnerConditionActivity;
import com.soltalio.util.PrefUtility;

import java.util.Random;

public class OtherSearchSuggestView extends LinearLayout {
    public static final String SEARCH_CLICKED_EVENT_NAME = "ClickedSearchFromOtherSearchSuggestView";
    public enum Type {
        LANGUAGE,
        PARTNER,
    }

    @BindView(R.id.root_view) public LinearLayout rootView;
    @BindView(R.id.txt_title) public TextView txtTitle;
    @BindView(R.id.user_partner_conditions) public UserPartnersSearchConditionsView userPartnerConditions;
    @BindView(R.id.container_conditions) public LinearLayout containerConditions;
    @BindView(R.id.img_symbol) public ImageView imgSymbol;
    @BindView(R.id.txt_suggest) public TextView txtSuggest;
    @BindView(R.id.btn_search_now) public FrameLayout btnSearchNow;

    /**
     * Starts as LANGUAGE; decideType can only move it to PARTNER, never back, so once PARTNER it
     * stays PARTNER for this instance.
     */
    public Type suggestType = Type.LANGUAGE;

    public OtherSearchSuggestView(Context context) {
        this(context, null);
    }

    /**
     * Delegating first inflates and binds, so rootView exists before its margins are changed.
     */
    public OtherSearchSuggestView(Context context, boolean isOnMap) {
        this(context, null);
        if (isOnMap) {
            int containerMargin = getResources().getDimensionPixelSize(R.dimen.spacing_minus_8dp);
            // The cast assumes rootView's layout params are LinearLayout params; only the left and
            // right margins take the dimension, and top and bottom become 0.
            LayoutParams layoutParams = (LayoutParams) rootView.getLayoutParams();
            layoutParams.setMargins(containerMargin, 0, containerMargin,0);
            rootView.setLayoutParams(layoutParams);
        }
    }

    public OtherSearchSuggestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtherSearchSuggestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.ui_other_search_suggest, this);
        ButterKnife.bind(this);
    }

    /**
     * Needs a stored partner-search click count of at least 3; then nextInt(2) returns 0 or 1, so
     * PARTNER is picked half the time. With a count of 2 the type is left as it is.
     */
    private void decideType() {
        int currentSearchPartnerCount = PrefUtility.getInt("pref_search_partner_click_count", 0);

        if (currentSearchPartnerCount >= 3) {
            if (new Random().nextInt(2) == 0) {
                suggestType = Type.PARTNER;
            }
        }
    }

    /**
     * Passes the condition values straight to the conditions view and shows the container; nothing
     * in this class hides it again.
     */
    public void bindConditionsData(int regionId, int gender, int ageRange, String lang, UserPartnersSearchConditionsView.OnClickEditButtonListener onClickEditButtonListener) {
        userPartnerConditions.bindData(regionId, gender, ageRange, lang);
        userPartnerConditions.setOnClickEditButtonListener(onClickEditButtonListener);
        containerConditions.setVisibility(VISIBLE);
    }

    public void bindData(String title) {
        bindData(title, false);
    }

    /**
     * When isFirstTimeClick is true, decideType is skipped and the current suggestType is kept,
     * which is LANGUAGE unless it was changed earlier.
     */
    public void bindData(String title, boolean isFirstTimeClick) {
        if (!isFirstTimeClick) {
            decideType();
        }
        txtTitle.setText(title);

        switch (suggestType) {
            case LANGUAGE:
                txtSuggest.setText(R.string.leading_to_search_language_suggest);
                imgSymbol.setImageResource(R.drawable.ic_search_language_orange_56dp);
                break;
            case PARTNER:
                txtSuggest.setText(R.string.leading_to_search_partner_suggest);
                imgSymbol.setImageResource(R.drawable.ic_search_partner_orange_56dp);
                break;
        }
    }

    @OnClick(R.id.btn_search_now)
    public void onClickBtnSearchNow() {
        switch (suggestType) {
            case LANGUAGE:
                LanguageUserSearchResultActivity.start(getContext());
                break;
            case PARTNER:
                // With saved conditions the results open directly; otherwise the user is sent to
                // the conditions screen first.
                if (PartnerUserSearchResultActivity.hasOldSearchConditions()) {
                    PartnerUserSearchResultActivity.start(getContext());
                } else {
                    UserSearchPartnerConditionActivity.start(getContext(), 1);
                }
                break;
        }
    }

}
