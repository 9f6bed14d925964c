/*
 * Chat header that inflates its layout, keeps the icon, name and flag views, and fills them from
 * one user in bindUser. Tapping the icon starts the profile screen for the user bound last.
 */
package com.soltalio.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.User;
import com.soltalio.util.CountryUtility;

/**
 * Chat header showing the other user's icon, name and flag; the icon opens the profile.
 */
public class MessageDetailProfileHeaderView extends FrameLayout {
  public UserIconView userIcon;
  public TextView txtUserName;
  public ImageView imgCountryFlag;

  public MessageDetailProfileHeaderView(Context context) {
    super(context);
    LayoutInflater.from(context).inflate(R.layout.ui_message_detail_profile_header_view, this, true);
    userIcon = findViewById(R.id.user_icon);
    txtUserName = findViewById(R.id.txt_user_name);
    imgCountryFlag = findViewById(R.id.img_country_flag);
  }

  public void bindUser(User user) {
    userIcon.setUser(user);
    // Each bind replaces the listener, so a tap always opens the profile of the most recently
    // bound user.
    userIcon.setOnClickListener(v -> ProfileActivity.start(getContext(), user));
    txtUserName.setText(user.name);
    // With no residence country the flag view is left untouched, so after a rebind it can still
    // show the previous user's flag.
    if (user.residence_country_id != null) {
      imgCountryFlag.setImageResource(CountryUtility.getFlagResourceId(user.residence_country_id, getContext()));
    }
  }
}
