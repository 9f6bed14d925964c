/*
 * Card listing a user's nationality and living places; it shows the first three places and an
 * "others" label that reveals the rest on request. bindData clears the list and adds places
 * through addPlaces, which takes 1-based inclusive positions; expand continues from the current
 * child count. The enabled state of txtOthersShow doubles as a flag for whether more places
 * remain, and once it is disabled, later bindData calls show every place. Remove taps on editable
 * rows show disableView, and the caller hides it again with complete().
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.UserLivingPlace;
import com.soltalio.util.TimeUtility;

import java.util.Calendar;
import java.util.List;

public class ProfileLivingPlaceView extends CardView {
    /**
     * Number of places shown before the list is expanded; it is public and non-final, so a change
     * affects every instance.
     */
    public static int DEFAULT_DISPLAY_COUNT = 3;

    @BindView(R.id.txt_national_country)
    public CountryTextView txtNationalCountry;
    @BindView(R.id.container_places)
    public LinearLayout containerPlaces;
    @BindView(R.id.txt_others_show)
    public TextView txtOthersShow;

    @BindView(R.id.txt_add)
    public TextView txtAdd;

    @BindView(R.id.txt_edit_country)
    public TextView txtEditCountry;

    @BindView(R.id.disable_view)
    public View disableView;

    public boolean editable;

    public OnClickPlacesListener onClickPlacesListener;

    public OnClickEditCountryListener onClickEditCountryListener;

    public ProfileLivingPlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.ui_profile_living_place, this, true);
        ButterKnife.bind(this);
        setUseCompatPadding(true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProfileLivingPlaceView);
        try {
            // Read once from index 0 of the styleable, defaulting to true; when false, the
            // edit-country and add labels stay hidden.
            editable = ta.getBoolean(0, true);

            if (!editable) {
                txtEditCountry.setVisibility(View.GONE);
                txtAdd.setVisibility(View.GONE);
            }
        } finally {
            ta.recycle();
        }

        // Enabled means more places may remain; addPlaces disables it once the end of the list is
        // reached.
        txtOthersShow.setEnabled(true);
    }

    /**
     * Positions are 1-based and inclusive. With five places, bindData calls (1, 3), which adds
     * items 0 to 2 and sets the label to 5 - 3 = 2. expand then calls (4, 5), which reaches the
     * end, hides the label and adds items 3 and 4.
     */
    private void addPlaces(int startIndex, int endIndex, List<UserLivingPlace> data) {
        // An empty list returns here before the label is touched.
        if (startIndex > data.size()) return;
        if (endIndex >= data.size()) {
            endIndex = data.size();
            txtOthersShow.setVisibility(GONE);
            txtOthersShow.setEnabled(false);
        }
        if (endIndex < startIndex) return;


        // i counts from 1, so index = i - 1 gives the list position, which is also stored as the
        // row's tag.
        for (int i = startIndex; i <= endIndex; i++) {
            int index = i - 1;
            UserLivingPlace place = data.get(index);
            ProfilePlaceItemView placeView = new ProfilePlaceItemView(getContext());
            if (editable) {
                placeView.setTag(index);
                // Only past places get a remove action; the current place has none here.
                if (!place.isCurrent()) {
                    placeView.setOnClickRemoveListener((v) -> {
                        if (onClickPlacesListener != null && v.getTag() instanceof Integer) {
                            // Covers the card with disableView until complete() hides it, then
                            // passes the tagged list position to the listener.
                            disableView.setVisibility(VISIBLE);
                            onClickPlacesListener.onClickRemove((Integer) v.getTag());
                        }
                    });
                }
            }
            placeView.bindData(place.getCountryId(), place.getName(), getDisplayTermText(place));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.spacing_16dp), 0, 0);
            containerPlaces.addView(placeView, lp);
        }

        // Still enabled only when endIndex fell short of the list size, so the remaining count
        // shown is above zero.
        if (txtOthersShow.isEnabled()) {
            txtOthersShow.setVisibility(VISIBLE);
            txtOthersShow.setText(getResources().getString(R.string.profile_others_show, data.size() - endIndex));
        }
    }

    /**
     * Builds start year, divider, end year and duration, or returns an empty string when there is
     * no start year. For a current place the end is the present calendar year, so a start two
     * years back gives a count of 2 and the plural years string. A count below 1 gives the
     * less-than-a-year string instead.
     */
    private String getDisplayTermText(UserLivingPlace place) {
        StringBuffer buffer = new StringBuffer();

        if (place.getStartYear() != null) {
            Calendar startYear = Calendar.getInstance();
            startYear.set(Calendar.YEAR, place.getStartYear());
            buffer.append(TimeUtility.formatYearToLocalFormat(startYear.getTime()));

            buffer.append(getResources().getString(R.string.profile_term_divider));

            Calendar endYear = Calendar.getInstance();
            if (place.isCurrent()) {
                buffer.append(getResources().getString(R.string.profile_living_now));
            } else {
                endYear.set(Calendar.YEAR, place.getEndYear());
                buffer.append(TimeUtility.formatYearToLocalFormat(endYear.getTime()));
            }

            int yearCount = endYear.get(Calendar.YEAR) - startYear.get(Calendar.YEAR);
            buffer.append(" ");
            if (yearCount < 1) {
                buffer.append(getResources().getString(R.string.profile_less_than_year));
            } else {
                buffer.append(getResources().getQuantityString(R.plurals.years, yearCount, yearCount));
            }
        }

        return buffer.toString();
    }

    public void bindData(String nationality) {
        txtNationalCountry.setCountry(nationality);
    }

    /**
     * Hides the overlay shown by a remove tap; the caller invokes it once the removal has been
     * handled.
     */
    public void complete() {
        disableView.setVisibility(GONE);
    }

    /**
     * Does nothing once every place is listed; otherwise adds rows from the one after the last
     * shown row to the end.
     */
    public void expand(List<UserLivingPlace> data) {
        if (!txtOthersShow.isEnabled()) return;

        addPlaces(containerPlaces.getChildCount() + 1, data.size(), data);
    }

    @OnClick(R.id.txt_add)
    public void onClickTxtAdd() {
        if (onClickPlacesListener != null) {
            onClickPlacesListener.onClickAdd();
        }
    }

    @OnClick(R.id.txt_edit_country)
    public void onClickTxtEditCountry() {
        if (onClickEditCountryListener != null) {
            onClickEditCountryListener.onClick();
        }
    }

    @OnClick(R.id.txt_others_show)
    public void onClickTxtOthersShow() {
        if (onClickPlacesListener != null) {
            onClickPlacesListener.onClickExpand();
        }
    }

    public void setOnClickEditCountryListener(OnClickEditCountryListener listener) {
        this.onClickEditCountryListener = listener;
    }

    public void setOnClickPlacesListener(OnClickPlacesListener listener) {
        this.onClickPlacesListener = listener;
    }

    /**
     * Removes existing rows first, so repeated calls do not duplicate them.
     */
    public void bindData(List<UserLivingPlace> places) {
        containerPlaces.removeAllViews();
        if (txtOthersShow.isEnabled()) {
            addPlaces(1, DEFAULT_DISPLAY_COUNT, places);
        } else {
            addPlaces(1, places.size(), places);
        }
    }

    public void bindData(String nationality, List<UserLivingPlace> places) {
        bindData(nationality);
        bindData(places);
    }


    public interface OnClickPlacesListener {
        void onClickAdd();

        void onClickExpand();

        void onClickCurrentAdd();

        void onClickRemove(int position);
    }

    public interface OnClickEditCountryListener {
        void onClick();
    }

}
