/*
 * Looks up each child view of a ProfileHeaderView by resource id, stores it in the matching field
 * on the target, and wires click listeners that forward taps to the target's handler methods.
 * Construction does all the binding in one pass. unbind reverses it by nulling the target's fields
 * and detaching every listener it attached. The public view fields keep a reference to each
 * clickable view only so unbind can later clear its listener. unbind may run once per binding; a
 * second call throws because the target reference has already been cleared.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileHeaderView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  public ProfileHeaderView target;

  /**
   * Holds the btn_edit_country view so unbind can remove its click listener; the other view fields
   * below do the same for their own clickable views.
   */
  public View view7f0900ad;

  public View view7f0906f8;

  public View view7f0900b0;

  public View view7f0900af;

  public View view7f0900d1;

  public View view7f0902ac;

  public View view7f09033a;

  public View view7f09017e;

  public View view7f09017b;

  /**
   * Uses the header view itself as the root for every lookup.
   */
  public ProfileHeaderView_ViewBinding(ProfileHeaderView target) {
    this(target, target);
  }

  /**
   * Each lookup throws at once, with a message naming the quoted field or method, if the id is
   * absent from source, so a layout lacking any of these ids cannot be bound at all. Type-checked
   * lookups also throw when the view found is not of the given class.
   */
  public ProfileHeaderView_ViewBinding(final ProfileHeaderView target, View source) {
    this.target = target;

    // Reused for each clickable view so one lookup can fill both the target's field and the
    // listener registration.
    View view;
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtAgeAndGender = Utils.findRequiredViewAsType(source, R.id.txt_age_and_gender, "field 'txtAgeAndGender'", TextView.class);
    target.userLanguages = Utils.findRequiredViewAsType(source, R.id.user_languages, "field 'userLanguages'", UserLanguagesView.class);
    target.txtLoginTime = Utils.findRequiredViewAsType(source, R.id.txt_login_time, "field 'txtLoginTime'", TextView.class);
    target.additionalInfoContainer = Utils.findRequiredView(source, R.id.additional_info_container, "field 'additionalInfoContainer'");
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    target.nationalityContainer = Utils.findRequiredView(source, R.id.nationality_container, "field 'nationalityContainer'");
    target.txtNationality = Utils.findRequiredViewAsType(source, R.id.txt_nationality, "field 'txtNationality'", CountryTextView.class);
    target.livingContainer = Utils.findRequiredView(source, R.id.living_container, "field 'livingContainer'");
    target.txtLivingPlace = Utils.findRequiredViewAsType(source, R.id.txt_living_place, "field 'txtLivingPlace'", CountryTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_country, "field 'btnEditCountry' and method 'onClickBtnEditCountry'");
    target.btnEditCountry = view;
    view7f0900ad = view;
    // The debouncing listener drops rapid repeat taps, so a burst of touches does not queue
    // onClickBtnEditCountry several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnEditCountry();
      }
    });
    target.userStatusLabel = Utils.findRequiredView(source, R.id.user_status_label_container, "field 'userStatusLabel'");
    view = Utils.findRequiredView(source, R.id.txt_profile_detail_see_all, "field 'txtProfileDetailSeeAll' and method 'onClickTxtProfileDetailSeeAll'");
    target.txtProfileDetailSeeAll = view;
    view7f0906f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtProfileDetailSeeAll();
      }
    });
    target.txtUserStatus = Utils.findRequiredViewAsType(source, R.id.txt_user_status, "field 'txtUserStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_user_status, "field 'btnEditUserStatus' and method 'onClickBtnEditUserStatus'");
    target.btnEditUserStatus = view;
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnEditUserStatus();
      }
    });
    target.txtFollowingCount = Utils.findRequiredViewAsType(source, R.id.txt_following_count, "field 'txtFollowingCount'", TextView.class);
    // The following and followers clickers are bound as fields only and get no listener from this
    // binding.
    target.followingClicker = Utils.findRequiredView(source, R.id.clicker_following, "field 'followingClicker'");
    target.txtFollowerCount = Utils.findRequiredViewAsType(source, R.id.txt_follower_count, "field 'txtFollowerCount'", TextView.class);
    target.followersClicker = Utils.findRequiredView(source, R.id.clicker_followers, "field 'followersClicker'");
    view = Utils.findRequiredView(source, R.id.btn_edit_profile, "field 'btnEditProfile' and method 'onClickEditProfile'");
    target.btnEditProfile = view;
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditProfile();
      }
    });
    target.txtTimelineThreadsCount = Utils.findRequiredViewAsType(source, R.id.txt_timeline_threads_count, "field 'txtTimelineThreadsCount'", TextView.class);
    target.friendActionButtons = Utils.findRequiredView(source, R.id.friend_action_buttons, "field 'friendActionButtons'");
    target.btnFriend = Utils.findRequiredViewAsType(source, R.id.btn_friend, "field 'btnFriend'", FriendAddButton.class);
    // Looked up as a plain View so the listener can be attached, then cast to IconButtonView for
    // the field; both refer to the same view.
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onClickBtnMessage'");
    target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", IconButtonView.class);
    view7f0900d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnMessage();
      }
    });
    target.txtFollower = Utils.findRequiredViewAsType(source, R.id.txt_follower, "field 'txtFollower'", TextView.class);
    // This view and clicker_user_icon further down both call onClickUserIcon, so the icon can be
    // tapped through either area.
    view = Utils.findRequiredView(source, R.id.edit_user_icon, "field 'editUserIcon' and method 'onClickUserIcon'");
    target.editUserIcon = view;
    view7f0902ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserIcon();
      }
    });
    target.txtRankCategory = Utils.findRequiredViewAsType(source, R.id.txt_rank_category, "field 'txtRankCategory'", TextView.class);
    target.txtRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
    target.containerRank = Utils.findRequiredViewAsType(source, R.id.container_rank, "field 'containerRank'", LinearLayout.class);
    target.txtPremiumBadge = Utils.findRequiredViewAsType(source, R.id.txt_premium_badge, "field 'txtPremiumBadge'", TextView.class);
    // Same find-then-cast pattern as btnMessage, here to ImageView, so the field is image-typed
    // while its click calls onClickImgChangeBanner.
    view = Utils.findRequiredView(source, R.id.img_change_banner, "field 'changeBannerImageView' and method 'onClickImgChangeBanner'");
    target.changeBannerImageView = Utils.castView(view, R.id.img_change_banner, "field 'changeBannerImageView'", ImageView.class);
    view7f09033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgChangeBanner();
      }
    });
    target.userDreamContainer = Utils.findRequiredViewAsType(source, R.id.user_dream_container, "field 'userDreamContainer'", FrameLayout.class);
    target.userDreamDetailInfo = Utils.findRequiredViewAsType(source, R.id.user_dream_detail_info, "field 'userDreamDetailInfo'", UserDreamView.class);
    target.userGiftSummaryDetailInfo = Utils.findRequiredViewAsType(source, R.id.user_gift_summary_detail_info, "field 'userGiftSummaryDetailInfo'", GiftSummaryView.class);
    target.cfProfilePanelView = Utils.findRequiredViewAsType(source, R.id.cf_profile_panel_view, "field 'cfProfilePanelView'", CfProfilePanelView.class);
    target.cfOthersProfileProjectView = Utils.findRequiredViewAsType(source, R.id.cf_others_profile_project_view, "field 'cfOthersProfileProjectView'", CfOthersProfileProjectView.class);
    // Bound only to a method: the target keeps no field for it, and this binding's own field is
    // the only reference used to detach its listener.
    view = Utils.findRequiredView(source, R.id.clicker_user_icon, "method 'onClickUserIcon'");
    view7f09017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUserIcon();
      }
    });
    // Same method-only pattern for the premium badge tap area, separate from the txtPremiumBadge
    // text field.
    view = Utils.findRequiredView(source, R.id.clicker_txt_premium_badge, "method 'onClickTxtPremiumBadge'");
    view7f09017b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtPremiumBadge();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled so the fields below can still be cleared
    // through it.
    ProfileHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the views; the target must not use them
    // after this point.
    target.userIcon = null;
    target.txtName = null;
    target.txtAgeAndGender = null;
    target.userLanguages = null;
    target.txtLoginTime = null;
    target.additionalInfoContainer = null;
    target.txtLocation = null;
    target.nationalityContainer = null;
    target.txtNationality = null;
    target.livingContainer = null;
    target.txtLivingPlace = null;
    target.btnEditCountry = null;
    target.userStatusLabel = null;
    target.txtProfileDetailSeeAll = null;
    target.txtUserStatus = null;
    target.btnEditUserStatus = null;
    target.txtFollowingCount = null;
    target.followingClicker = null;
    target.txtFollowerCount = null;
    target.followersClicker = null;
    target.btnEditProfile = null;
    target.txtTimelineThreadsCount = null;
    target.friendActionButtons = null;
    target.btnFriend = null;
    target.btnMessage = null;
    target.txtFollower = null;
    target.editUserIcon = null;
    target.txtRankCategory = null;
    target.txtRank = null;
    target.containerRank = null;
    target.txtPremiumBadge = null;
    target.changeBannerImageView = null;
    target.userDreamContainer = null;
    target.userDreamDetailInfo = null;
    target.userGiftSummaryDetailInfo = null;
    target.cfProfilePanelView = null;
    target.cfOthersProfileProjectView = null;

    // Detaching the listeners releases the anonymous listener classes, each of which captures the
    // target.
    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0906f8.setOnClickListener(null);
    view7f0906f8 = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0900d1.setOnClickListener(null);
    view7f0900d1 = null;
    view7f0902ac.setOnClickListener(null);
    view7f0902ac = null;
    view7f09033a.setOnClickListener(null);
    view7f09033a = null;
    view7f09017e.setOnClickListener(null);
    view7f09017e = null;
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
  }
}
