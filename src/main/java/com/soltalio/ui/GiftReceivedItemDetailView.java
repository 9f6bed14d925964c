/*
 * Draws one row in a list of users who gave gifts. bindData shows the giver's icon, country, name,
 * languages, gift point total and last gift thumbnail, and opens the giver's profile when the row
 * is tapped. The add-friend button is shown, and given the giver and a point holder, only when the
 * user passed in differs from AppUtility.getUser(); otherwise it is hidden.
 */
package com.soltalio.ui;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.GiftReceivedUserItem;
import com.soltalio.data.User;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TextUtility;

public class GiftReceivedItemDetailView extends RelativeLayout {

  @BindView(R.id.user_icon)
  public UserIconView userIcon;
  @BindView(R.id.txt_country)
  public CountryTextView txtCountry;
  @BindView(R.id.txt_user_name)
  public TextView txtUserName;
  @BindView(R.id.txt_gift_point)
  public TextView txtGiftPoint;
  @BindView(R.id.img_last_gift)
  public ImageView imgLastGift;
  @BindView(R.id.container_language)
  public UserLanguagesView containerLanguage;
  @BindView(R.id.add_to_friends_button)
  public FriendAddButton addToFriendsButton;
  @BindView(R.id.container_item)
  public RelativeLayout containerItem;

  public GiftReceivedItemDetailView(Context context) {
    this(context, null);
  }

  public GiftReceivedItemDetailView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GiftReceivedItemDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.ui_gift_received_item_detail, this, true);
    ButterKnife.bind(this);
  }

  /**
   * user is only compared with AppUtility.getUser() to decide on the friend button; all the data
   * shown comes from giftUser.
   */
  public void bindData(final GiftReceivedUserItem giftReceivedUserItem,
                       final User user,
                       final FriendAddButton.UserPointHoldable holder) {
    final User giftUser = giftReceivedUserItem.getUser();

    containerItem.setOnClickListener(view -> ProfileActivity.start(getContext(), giftUser));
    userIcon.setUser(giftUser);
    txtCountry.setCountry(giftUser.residence_country_id, false);
    txtUserName.setText(giftUser.name);
    txtGiftPoint.setText(TextUtility.getFormattedNumber(giftReceivedUserItem.getPoint()));

    containerLanguage.setUser(giftUser);

    if (!user.equals(AppUtility.getUser())) {
      addToFriendsButton.setVisibility(VISIBLE);
      addToFriendsButton.setUser(giftUser);
      addToFriendsButton.setUserPointHolder(holder);
      // Places the point text to the left of the button so the two do not overlap.
      LayoutParams layoutParams = (LayoutParams) txtGiftPoint.getLayoutParams();
      layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.add_to_friends_button);
      txtGiftPoint.setLayoutParams(layoutParams);
    } else {
      addToFriendsButton.setVisibility(GONE);
      // With the button gone, the point text is anchored to the parent's right edge instead.
      LayoutParams layoutParams = (LayoutParams) txtGiftPoint.getLayoutParams();
      layoutParams.addRule(ALIGN_PARENT_RIGHT);
      txtGiftPoint.setLayoutParams(layoutParams);
    }

    // getLastGift() and its thumb are used directly, so every item must carry a last gift with a
    // thumbnail.
    Glide.with(getContext())
        .load(giftReceivedUserItem.getLastGift().getThumb().url)
        .into(imgLastGift);

  }
}
