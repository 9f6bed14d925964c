/*
 * Card that lists a user's to-go places. It first shows DEFAULT_DISPLAY_COUNT rows with a link to
 * show the others, then expands to show the rest. The enabled flag of txtOthersShow doubles as the
 * collapsed state. The constructor sets it, and addPlaces clears it once the last place has been
 * added, so any later bindData call shows every place. In editable mode, each row gets a remove
 * listener that carries its zero-based index, and a remove click shows disableView until the owner
 * calls complete(). When the view is editable and the shown user's id matches
 * AppUtility.getUser(), a suggestion row offers a search for the first place.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.data.User;
import com.soltalio.data.UserTogoPlace;
import com.soltalio.util.AppUtility;

import java.util.List;

public class ProfileTogoPlaceView extends CardView {
    public static final String EVENT_TOGO_PLACE_COUNTRY_FROM_PROFILE_CLICKED = "ClickedToGoPlaceCountryFromProfile";
    @BindView(R.id.container_places)
    public LinearLayout containerPlaces;
    @BindView(R.id.txt_add)
    public TextView txtAdd;
    @BindView(R.id.disable_view)
    public View disableView;
    @BindView(R.id.txt_others_show)
    public TextView txtOthersShow;
    @BindView(R.id.container_country_suggest_simple)
    public RelativeLayout containerCountrySuggestSimple;
    @BindView(R.id.txt_country_suggest)
    public TextView txtCountrySuggest;
    @BindView(R.id.img_country_suggest_now_simple)
    public ImageView imgCountrySuggestNowSimple;

    public OnClickPlacesListener onClickPlacesListener;

    /**
     * Read once from the styleable in the constructor. It controls the remove icons, the add link
     * and the suggestion row.
     */
    public boolean editable;

    /**
     * Static and not final, so every instance shares the same value.
     */
    public static int DEFAULT_DISPLAY_COUNT = 3;

    public ProfileTogoPlaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.ui_profile_togo_place, this, true);
        ButterKnife.bind(this);

        setUseCompatPadding(true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProfileTogoPlaceView);
        try {
            editable = a.getBoolean(0, true);
            if (!editable) {
                txtAdd.setVisibility(GONE);
            }

        } finally {
            a.recycle();
        }

        txtOthersShow.setEnabled(true);
    }

    public void bindData(final User user) {
        final List<UserTogoPlace> togoPlaces = user.getUserToGoPlaces();

        // Rows are rebuilt from scratch on each bind.
        containerPlaces.removeAllViews();

        if (txtOthersShow.isEnabled()) {
            addPlaces(1, DEFAULT_DISPLAY_COUNT, togoPlaces);
        } else {
            addPlaces(1, togoPlaces.size(), togoPlaces);
        }

        bindSearchSuggestView(user, togoPlaces);
    }

    /**
     * start and end are 1-based and inclusive. With 5 places and a count of 3, rows 0 to 2 are
     * added and the link shows 2 more. Expanding then passes start 4, end becomes 5, and the link
     * is hidden and disabled.
     */
    private void addPlaces(int start, int end, List<UserTogoPlace> places) {
        // With no places, start 1 exceeds size 0, so nothing changes, including the link's state.
        if (start > places.size()) {
            // no more places to add
            return;
        }

        if (end >= places.size()) {
            end = places.size();
            txtOthersShow.setVisibility(GONE);
            txtOthersShow.setEnabled(false);
        }

        if (end < start) return;

        for (int i = start; i <= end; i++) {
            UserTogoPlace place = places.get(i - 1);
            ProfilePlaceItemView view = new ProfilePlaceItemView(getContext());
            if (editable) {
                // The tag is the place's index in the list, and the remove callback passes it on.
                view.setTag(i - 1);
                view.setOnClickRemoveListener(v -> {
                    if (onClickPlacesListener != null && v.getTag() instanceof Integer) {
                        disableView.setVisibility(VISIBLE);
                        onClickPlacesListener.onClickRemove((Integer) v.getTag());
                    }
                });
            }
            view.bindData(place.getCountryId(), place.getName(), null);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(0, (int) getContext().getResources().getDimension(R.dimen.spacing_16dp), 0, 0);
            containerPlaces.addView(view, params);
        }

        // The link is still enabled only when some places remain hidden, so size minus end is the
        // number not yet shown.
        if (txtOthersShow.isEnabled()) {
            txtOthersShow.setVisibility(VISIBLE);
            txtOthersShow.setText(getResources().getString(R.string.profile_others_show, places.size() - end));
        }
    }

    public void expand(List<UserTogoPlace> places) {
        if (!txtOthersShow.isEnabled()) return;

        // Resumes after the rows already in the container; for example, 3 rows gives start 4.
        int start = containerPlaces.getChildCount() + 1;
        addPlaces(start, places.size(), places);
    }

    public void complete() {
        disableView.setVisibility(GONE);
    }

    @OnClick(R.id.txt_others_show)
    public void onClickTxtOthersShow() {
        if (onClickPlacesListener != null) {
            onClickPlacesListener.onClickExpand();
        }
    }

    @OnClick(R.id.txt_add)
    public void onClickTxtAdd() {
        if (onClickPlacesListener != null) {
            onClickPlacesListener.onClickAdd();
        }
    }

    private void bindSearchSuggestView(User user, List<UserTogoPlace> togoPlaces) {
        // The suggestion appears only when the view is editable and the shown user has the same id
        // as AppUtility.getUser().
        if (!editable || AppUtility.getUser().id != user.id) return;
        if (!togoPlaces.isEmpty()) {
            containerCountrySuggestSimple.setVisibility(VISIBLE);
            final UserTogoPlace togoPlace = togoPlaces.get(0);
            txtCountrySuggest.setText(getContext().getString(R.string.leading_to_search_recommended_country_users, togoPlace.getName()));
            // Both the icon and the whole row start the same search for the first place.
            imgCountrySuggestNowSimple.setOnClickListener(v -> {
                clickSearchSuggest(togoPlace);
            });
            containerCountrySuggestSimple.setOnClickListener(v -> {
                clickSearchSuggest(togoPlace);
            });
        } else {
            containerCountrySuggestSimple.setVisibility(GONE);
        }
    }

    private void clickSearchSuggest(UserTogoPlace togoPlace) {
        if (onClickPlacesListener != null) {
            onClickPlacesListener.onClickSearchSuggest(togoPlace);
        }
    }

    public void setOnClickPlacesListener(OnClickPlacesListener onClickPlacesListener) {
        this.onClickPlacesListener = onClickPlacesListener;
    }

    public interface OnClickPlacesListener {
        void onClickAdd();

        void onClickExpand();

        void onClickRemove(int index);

        void onClickSearchSuggest(UserTogoPlace place);
    }
}
