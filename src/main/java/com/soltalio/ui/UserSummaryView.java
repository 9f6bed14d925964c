/*
 * Row showing a user's icon, name with residence country, languages and a friend button. Whether
 * the button keeps its text comes from a styleable attribute that only the XML constructor reads,
 * so a view built in code always hides the text. bindData stores the user so that onClickUser can
 * use it.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;

public class UserSummaryView extends RelativeLayout {

    UserIconView mUserIcon;

    CountryTextView mUserName;

    UserLanguagesView mTxtLanguages;

    FriendAddButton mAddToFriendsButton;

    private User user;
    /**
     * Defaults to false, which makes bindData hide the friend button text.
     */
    private boolean buttonWithText = false;

    public UserSummaryView(Context context) {
        super(context);
        LayoutInflater.from(context)
            .inflate(R.layout.view_user_summary, this, true);
        ButterKnife.bind(this);
    }

    public UserSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context)
            .inflate(R.layout.view_user_summary, this, true);
        ButterKnife.bind(this);

        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserSummaryView);
        try {
            // Reads index 0 of the UserSummaryView styleable and falls back to false when the
            // attribute is absent; the finally block recycles the TypedArray even if reading
            // fails.
            buttonWithText = typedArray.getBoolean(0, false);
        } finally {
            typedArray.recycle();
        }

    }

    public void bindData(User user) {
        this.user = user;
        setVisibility(View.VISIBLE);
        mUserIcon.setUser(user);
        mUserName.setCountry(user.residence_country_id, false);
        mUserName.setText(user.name);
        mAddToFriendsButton.setUser(user);

        if (!buttonWithText) {
            mAddToFriendsButton.hideText();
        }

        mTxtLanguages.setUser(user);
    }

    public void onClickUser() {
        // Opens the profile of the user passed to the latest bindData; before any bindData call
        // this user is null.
        ProfileActivity.start(getContext(), this.user);
    }
}
