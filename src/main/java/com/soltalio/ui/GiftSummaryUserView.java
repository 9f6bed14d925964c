/*
 * Shows one gift-giver row with the giver's avatar, residence country and formatted point total;
 * tapping the clicker area opens that user's profile. bindData can be called again to reuse the
 * row for another entry.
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
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.GiftSummaryUser;
import com.soltalio.util.TextUtility;

public class GiftSummaryUserView extends RelativeLayout {
  @BindView(R.id.user_icon) public UserIconView userIcon;
  @BindView(R.id.txt_user_country) public CountryTextView txtUserCountry;
  @BindView(R.id.txt_user_gift_point) public TextView txtUserGiftPoint;
  @BindView(R.id.clicker) public View clicker;

  public GiftSummaryUserView(Context context) {
    this(context, null);
  }

  public GiftSummaryUserView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GiftSummaryUserView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.ui_gift_summary_user, this, true);
    ButterKnife.bind(this);
  }

  /**
   * Each call installs a new click listener that captures this giftSummaryUser, so a reused row
   * opens the most recent user's profile; the entry and its user must not be null.
   */
  public void bindData(GiftSummaryUser giftSummaryUser) {
    userIcon.setUser(giftSummaryUser.getUser());
    txtUserCountry.setCountry(giftSummaryUser.getUser().residence_country_id, false);
    txtUserGiftPoint.setText(TextUtility.getFormattedNumber(giftSummaryUser.getPoint()));
    clicker.setOnClickListener(v ->
                                 ProfileActivity.start(getContext(), giftSummaryUser.getUser()));
  }
}
