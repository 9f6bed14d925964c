/*
 * Shows the login user's avatar and point count with one of two links: a how-to-use link or a
 * premium link. The constructor inflates and binds, reads the premium link text attribute, chooses
 * the visible link from a stored preference, and loads the login user's icon. Clicks on either
 * link go to optional listeners, and the premium link starts PremiumFeatureActivity before calling
 * its listener.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.PremiumFeatureActivity;
import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.TextUtility;

public class UserPointRowView extends RelativeLayout {
    @BindView(R.id.user_icon)
    public UserIconView userIcon;

    @BindView(R.id.txt_user_points)
    public TextView txtUserPoints;
    @BindView(R.id.txt_other_using_point)
    public TextView txtOtherUsingPoint;
    @BindView(R.id.txt_premium_link)
    public TextView txtPremiumLink;

    public interface OnClickTxtHowToUseListener {
        void onClick();
    }

    public interface OnClickPremiumLinkListener {
        void onClick();
    }

    public OnClickTxtHowToUseListener onClickListener;
    public OnClickPremiumLinkListener onClickPremiumLinkListener;
    /**
     * Stays null when the attribute is absent or in edit mode; the premium link then never shows.
     */
    public String premiumLinkText;

    public UserPointRowView(Context context) {
        this(context, null);
    }

    public UserPointRowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserPointRowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_user_point_row, this, true);
        ButterKnife.bind(this);

        // The attribute read is skipped in the layout editor, leaving premiumLinkText null, so
        // switchLinkTextVisibility falls back to the how-to-use link.
        if (!isInEditMode()) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.UserPointRowView);
            try {
                // Index 0 of the UserPointRowView styleable holds the premium link text.
                premiumLinkText = styledAttrs.getString(0);
                if (premiumLinkText != null) {
                    txtPremiumLink.setText(premiumLinkText);
                } else {
                    txtPremiumLink.setVisibility(GONE);
                }
            } finally {
                styledAttrs.recycle();
            }
        }

        // Must run after the attribute read, because it tests premiumLinkText.
        switchLinkTextVisibility();
        // Without a login user the icon keeps its layout default.
        if (AppUtility.getUser() != null) {
            userIcon.setUser(AppUtility.getUser());
        }
    }

    @OnClick(R.id.txt_other_using_point)
    public void onClickTxtOtherUsingPoint() {
        if (onClickListener != null) {
            onClickListener.onClick();
        }
    }

    @OnClick(R.id.txt_premium_link)
    public void onClickTxtPremiumLink() {
        // The activity starts even when no listener is set.
        PremiumFeatureActivity.start(getContext());
        if (onClickPremiumLinkListener != null) {
            onClickPremiumLinkListener.onClick();
        }
    }

    private void switchLinkTextVisibility() {
        // The premium link replaces the how-to-use link only when the preference
        // pref_shown_point_how_to_use is true and link text was given. The choice is made once at
        // construction; a later preference change shows only in a new view.
        if (PrefUtility.getBoolean("pref_shown_point_how_to_use", false) && premiumLinkText != null) {
            txtOtherUsingPoint.setVisibility(GONE);
            txtPremiumLink.setVisibility(VISIBLE);
        } else {
            txtOtherUsingPoint.setVisibility(VISIBLE);
            txtPremiumLink.setVisibility(GONE);
        }
    }

    public void setPoint(int userPoints) {
        // The raw count is formatted by TextUtility before display.
        txtUserPoints.setText(TextUtility.getFormattedNumber(userPoints));
    }

    public void setOnClickTxtHowToUseListener(OnClickTxtHowToUseListener listener) {
        this.onClickListener = listener;
    }

    public void setOnClickPremiumLinkListener(OnClickPremiumLinkListener listener) {
        this.onClickPremiumLinkListener = listener;
    }
}
