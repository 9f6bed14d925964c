/*
 * Binds a FeedDetailHeaderView's fields to child views found by resource id under a source view,
 * and routes taps on eight of those children to the target's handler methods. The constructor must
 * run once the source already holds every listed id, because each lookup is required. unbind then
 * clears the target's fields and detaches each listener. It may be called only once, since it
 * nulls target first. The per-view fields keep the clickable children apart from the target so
 * unbind can still reach them after the target's own fields are nulled.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class FeedDetailHeaderView_ViewBinding implements Unbinder {
  /**
   * The bound view; the constructor sets it and unbind nulls it, and unbind uses that null to
   * detect a second call.
   */
  public FeedDetailHeaderView target;

  /**
   * Kept only so unbind can remove this child's listener; it is the same view object assigned to
   * the matching target field, as are the other seven fields below.
   */
  public View clickerImgFeedPhotoView;

  public View clickerImgFeedVideoView;

  public View imgBirthdayView;

  public View txtFeedCategoryView;

  public View btnShowMoreView;

  public View txtFeedLikesView;

  public View eyecatchView;

  public View txtSeeCfProjectDetailView;

  /**
   * Uses the target as its own lookup root, so the header's layout must already be inflated into
   * it before this runs.
   */
  public FeedDetailHeaderView_ViewBinding(FeedDetailHeaderView target) {
    this(target, target);
  }

  /**
   * Looks up each child under source in a fixed sequence; a missing id or a view of the wrong
   * class makes the Utils call fail with the quoted text naming the field or method, and every
   * field after that point stays unassigned.
   */
  public FeedDetailHeaderView_ViewBinding(final FeedDetailHeaderView target, View source) {
    this.target = target;

    View view;
    target.mContainerShare = Utils.findRequiredViewAsType(source, R.id.container_share, "field 'mContainerShare'", FeedDetailShareContainerView.class);
    target.mImgThreadPhoto = Utils.findRequiredViewAsType(source, R.id.img_feed_photo, "field 'mImgThreadPhoto'", PhotoView.class);
    // The photo clicker is stored as a plain View, so no class check is made for it.
    view = Utils.findRequiredView(source, R.id.clicker_img_feed_photo, "field 'clickerImgFeedPhoto' and method 'onClickImgFeedPhoto'");
    target.clickerImgFeedPhoto = view;
    clickerImgFeedPhotoView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive before it re-enables itself, so a
    // fast double tap reaches onClickImgFeedPhoto only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgFeedPhoto();
      }
    });
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", AdaptiveExoPlayerView.class);
    view = Utils.findRequiredView(source, R.id.clicker_img_feed_video, "field 'clickerImgFeedVideo' and method 'onClickImgFeedVideo'");
    // castView checks that the already-found view is a FrameLayout; the uncast reference goes to
    // clickerImgFeedVideoView for use in unbind.
    target.clickerImgFeedVideo = Utils.castView(view, R.id.clicker_img_feed_video, "field 'clickerImgFeedVideo'", FrameLayout.class);
    clickerImgFeedVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgFeedVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_birthday, "field 'imgBirthday' and method 'onClickImgBirthday'");
    target.imgBirthday = Utils.castView(view, R.id.img_birthday, "field 'imgBirthday'", ImageView.class);
    imgBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgBirthday();
      }
    });
    target.checkInPlaceView = Utils.findRequiredViewAsType(source, R.id.view_check_in_place, "field 'checkInPlaceView'", CheckInPlaceView.class);
    target.mTxtToggleTranslationBtn = Utils.findRequiredViewAsType(source, R.id.txt_toggle_translation_btn, "field 'mTxtToggleTranslationBtn'", TranslationToggleButtonView.class);
    target.mTxtFeedDescription = Utils.findRequiredViewAsType(source, R.id.txt_feed_description, "field 'mTxtFeedDescription'", TranslationToggleTextView.class);
    view = Utils.findRequiredView(source, R.id.txt_feed_category, "field 'mTxtFeedCategory' and method 'onClickTxtFeedCategory'");
    target.mTxtFeedCategory = Utils.castView(view, R.id.txt_feed_category, "field 'mTxtFeedCategory'", TextView.class);
    txtFeedCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtFeedCategory();
      }
    });
    target.mTxtFeedCommentCount = Utils.findRequiredViewAsType(source, R.id.txt_feed_comment_count, "field 'mTxtFeedCommentCount'", TextView.class);
    target.mTxtFeedViewCount = Utils.findRequiredViewAsType(source, R.id.txt_feed_view_count, "field 'mTxtFeedViewCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_show_more, "field 'mBtnShowMore' and method 'onClickBtnShowMore'");
    target.mBtnShowMore = Utils.castView(view, R.id.btn_show_more, "field 'mBtnShowMore'", TextView.class);
    btnShowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnShowMore();
      }
    });
    target.likeCountryButton = Utils.findRequiredViewAsType(source, R.id.like_country_button, "field 'likeCountryButton'", LikeCountryButton.class);
    view = Utils.findRequiredView(source, R.id.txt_feed_likes, "field 'txtFeedLikes' and method 'onClickTxtFeedLikes'");
    target.txtFeedLikes = Utils.castView(view, R.id.txt_feed_likes, "field 'txtFeedLikes'", TimelineLikesTextView.class);
    txtFeedLikesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtFeedLikes();
      }
    });
    target.mUserHeaderPostView = Utils.findRequiredViewAsType(source, R.id.user_summary_view, "field 'mUserHeaderPostView'", UserHeaderPostView.class);
    target.containerGiftSummary = Utils.findRequiredViewAsType(source, R.id.container_gift_summary, "field 'containerGiftSummary'", GiftSummaryView.class);
    // containerSpace is taken as a plain View with no type check, unlike the lookups around it.
    target.containerSpace = Utils.findRequiredView(source, R.id.container_space, "field 'containerSpace'");
    target.containerGiftLoading = Utils.findRequiredViewAsType(source, R.id.container_gift_loading, "field 'containerGiftLoading'", FrameLayout.class);
    target.imgTravel = Utils.findRequiredViewAsType(source, R.id.img_travel, "field 'imgTravel'", ImageView.class);
    target.txtTravelPlaces = Utils.findRequiredViewAsType(source, R.id.txt_travel_places, "field 'txtTravelPlaces'", TranslationToggleTextView.class);
    target.txtTravelPlan = Utils.findRequiredViewAsType(source, R.id.txt_travel_plan, "field 'txtTravelPlan'", TextView.class);
    target.travelContainer = Utils.findRequiredViewAsType(source, R.id.travel_container, "field 'travelContainer'", RelativeLayout.class);
    target.loadingNewCommentsView = Utils.findRequiredViewAsType(source, R.id.loading_new_comments_view, "field 'loadingNewCommentsView'", FrameLayout.class);
    target.photoPager = Utils.findRequiredViewAsType(source, R.id.photo_pager, "field 'photoPager'", WrapContentViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TimelineThreadViewIndicator.class);
    target.containerHashtags = Utils.findRequiredViewAsType(source, R.id.container_hashtags, "field 'containerHashtags'", HashtagsContainerView.class);
    target.txtPageNumber = Utils.findRequiredViewAsType(source, R.id.txt_page_number, "field 'txtPageNumber'", TextView.class);
    // The eyecatch and the see-detail text below both call onClickCfProjectDetail, so a tap on
    // either one reaches the same handler.
    view = Utils.findRequiredView(source, R.id.eyecatch_view, "field 'cfProjectShareEyecatchView' and method 'onClickCfProjectDetail'");
    target.cfProjectShareEyecatchView = Utils.castView(view, R.id.eyecatch_view, "field 'cfProjectShareEyecatchView'", CfEyecatchView.class);
    eyecatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCfProjectDetail();
      }
    });
    target.containerCfProjectShare = Utils.findRequiredViewAsType(source, R.id.container_cf_project_share, "field 'containerCfProjectShare'", RelativeLayout.class);
    // Second binding of onClickCfProjectDetail; its listener is separate from the eyecatch's and
    // is cleared on its own in unbind.
    view = Utils.findRequiredView(source, R.id.txt_see_cf_project_detail, "field 'txtSeeCfProjectDetail' and method 'onClickCfProjectDetail'");
    target.txtSeeCfProjectDetail = Utils.castView(view, R.id.txt_see_cf_project_detail, "field 'txtSeeCfProjectDetail'", TextView.class);
    txtSeeCfProjectDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCfProjectDetail();
      }
    });
    target.cfProjectUpdateTitleTextView = Utils.findRequiredViewAsType(source, R.id.txt_cf_project_update_title, "field 'cfProjectUpdateTitleTextView'", TextView.class);
    target.cfProjectUpdateView = Utils.findRequiredViewAsType(source, R.id.view_cf_project_update, "field 'cfProjectUpdateView'", CfProjectUpdateView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the field clears below still work
    // while a repeat call hits the null check and throws.
    FeedDetailHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference the constructor set on the target, so after unbinding the header
    // keeps no reference to the bound children.
    target.mContainerShare = null;
    target.mImgThreadPhoto = null;
    target.clickerImgFeedPhoto = null;
    target.playerView = null;
    target.clickerImgFeedVideo = null;
    target.imgBirthday = null;
    target.checkInPlaceView = null;
    target.mTxtToggleTranslationBtn = null;
    target.mTxtFeedDescription = null;
    target.mTxtFeedCategory = null;
    target.mTxtFeedCommentCount = null;
    target.mTxtFeedViewCount = null;
    target.mBtnShowMore = null;
    target.likeCountryButton = null;
    target.txtFeedLikes = null;
    target.mUserHeaderPostView = null;
    target.containerGiftSummary = null;
    target.containerSpace = null;
    target.containerGiftLoading = null;
    target.imgTravel = null;
    target.txtTravelPlaces = null;
    target.txtTravelPlan = null;
    target.travelContainer = null;
    target.loadingNewCommentsView = null;
    target.photoPager = null;
    target.indicator = null;
    target.containerHashtags = null;
    target.txtPageNumber = null;
    target.cfProjectShareEyecatchView = null;
    target.containerCfProjectShare = null;
    target.txtSeeCfProjectDetail = null;
    target.cfProjectUpdateTitleTextView = null;
    target.cfProjectUpdateView = null;

    // Listeners are removed through this class's own fields because the target's matching fields
    // were nulled just above; each field is then nulled as well.
    clickerImgFeedPhotoView.setOnClickListener(null);
    clickerImgFeedPhotoView = null;
    clickerImgFeedVideoView.setOnClickListener(null);
    clickerImgFeedVideoView = null;
    imgBirthdayView.setOnClickListener(null);
    imgBirthdayView = null;
    txtFeedCategoryView.setOnClickListener(null);
    txtFeedCategoryView = null;
    btnShowMoreView.setOnClickListener(null);
    btnShowMoreView = null;
    txtFeedLikesView.setOnClickListener(null);
    txtFeedLikesView = null;
    eyecatchView.setOnClickListener(null);
    eyecatchView = null;
    txtSeeCfProjectDetailView.setOnClickListener(null);
    txtSeeCfProjectDetailView = null;
  }
}
