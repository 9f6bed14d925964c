/*
 * Shows one visitor card: avatar, name with residence country, online state, visit time and a
 * "new" badge. The badge compares the visit against a timestamp read from preferences once in the
 * constructor, so each card keeps the value it had when it was created. bindData sets the badge
 * and then fills the other views from the visit's user, which must not be null.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Visit;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.TimeUtility;

/**
 * Display each visitor
 */
public class VisitorUserItemView extends RelativeLayout {

    @BindView(R.id.clicker) public View clicker;
    @BindView(R.id.user_icon) public UserIconView userIcon;
    @BindView(R.id.txt_user_name) public CountryTextView txtUserName;
    @BindView(R.id.img_online_view) public UserOnlineView imgOnlineView;
    @BindView(R.id.txt_visited_time) public TextView txtVisitedTime;
    @BindView(R.id.txt_new_visitor) public TextView txtNewVisitor;

    /**
     * Last-checked visit time from preferences, 0 when the key is unset. It is passed to
     * Visit.isNew to decide the badge.
     */
    public Long lastCheckedTime;

    public VisitorUserItemView(Context context) {
        this(context, null);
    }

    public VisitorUserItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisitorUserItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_visitor_user_item, this, true);
        // The fields are bound before the preference read, so the views exist by the time the
        // constructor finishes.
        ButterKnife.bind(this);

        lastCheckedTime = PrefUtility.getLong("pref_last_checked_visit", 0L);
    }

    /**
     * Every line here dereferences visit.getUser(), so a visit without a user fails before the
     * name is set.
     */
    private void bindBasicInfo(Visit visit) {
        userIcon.setUser(visit.getUser());
        txtUserName.setCountry(visit.getUser().residence_country_id, false);
        imgOnlineView.setUser(visit.getUser());
        // Shows the visit's updated-at time rather than a creation time.
        txtVisitedTime.setText(
                TimeUtility.getDisplayDate(visit.getUpdatedAt(), getContext())
        );
        txtUserName.setText(visit.getUser().name);
    }

    private void switchVisibility(Visit visit) {
        // check new visitor
        int visibility = visit.isNew(lastCheckedTime) ? VISIBLE : GONE;
        txtNewVisitor.setVisibility(visibility);
    }

    /**
     * Badge first, then basic info. The badge depends only on the visit and lastCheckedTime.
     */
    public void bindData(Visit visit) {
        switchVisibility(visit);
        bindBasicInfo(visit);
    }
}
