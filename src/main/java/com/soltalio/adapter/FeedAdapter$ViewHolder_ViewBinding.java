/*
 * Fills all 33 view fields of FeedAdapter.ViewHolder by looking up each id inside the inflated
 * item_feed row, and unbind clears the same 33 fields again. The constructor is reached through
 * ButterKnife.bind(this, view) in ViewHolder, which finds this class by name and builds it. Each
 * lookup is independent, so their order does not matter, but every id must exist in the layout.
 * The target field is set only in the constructor and is cleared first in unbind, which makes it
 * double as the "already unbound" flag.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.AdaptiveExoPlayerView;
import com.soltalio.ui.CfEyecatchView;
import com.soltalio.ui.CfProjectUpdateView;
import com.soltalio.ui.CheckInPlaceView;
import com.soltalio.ui.HashtagsContainerView;
import com.soltalio.ui.LikeCountryButton;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TimelineThreadViewIndicator;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserHeaderPostView;
import com.soltalio.ui.WrapContentViewPager;

public class FeedAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind relies on this to detect a
     * repeated call.
     */
    public FeedAdapter.ViewHolder target;

    /**
     * Every lookup is required: a missing id throws IllegalStateException, and the quoted field
     * description names the field in that message. The AsType calls also check the found view
     * against the given class, so a layout whose view has a different type fails here rather than
     * later at first use.
     */
    public FeedAdapter$ViewHolder_ViewBinding(FeedAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mUserHeaderPostView = Utils.findRequiredViewAsType(source, R.id.user_summary_view, "field 'mUserHeaderPostView'", UserHeaderPostView.class);
        target.mImgFeedPhoto = Utils.findRequiredViewAsType(source, R.id.img_feed_photo, "field 'mImgFeedPhoto'", PhotoView.class);
        // Plain findRequiredView returns a View with no class check; it is used only where the
        // holder field is itself typed View, as here and for the birthday image, the stroke views,
        // the points row and the temporary cover.
        target.mClickerImgFeedPhoto = Utils.findRequiredView(source, R.id.clicker_img_feed_photo, "field 'mClickerImgFeedPhoto'");
        target.imgBirthday = Utils.findRequiredView(source, R.id.img_birthday, "field 'imgBirthday'");
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", AdaptiveExoPlayerView.class);
        target.mClickerImgFeedVideo = Utils.findRequiredViewAsType(source, R.id.clicker_img_feed_video, "field 'mClickerImgFeedVideo'", FrameLayout.class);
        target.mTxtFeedDescription = Utils.findRequiredViewAsType(source, R.id.txt_feed_description, "field 'mTxtFeedDescription'", TranslationToggleTextView.class);
        target.txtFeedPoint = Utils.findRequiredViewAsType(source, R.id.txt_feed_point, "field 'txtFeedPoint'", TextView.class);
        target.txtFeedPointIncrease = Utils.findRequiredViewAsType(source, R.id.txt_feed_point_increase, "field 'txtFeedPointIncrease'", TextView.class);
        target.mTxtFeedCommentCount = Utils.findRequiredViewAsType(source, R.id.txt_feed_comment_count, "field 'mTxtFeedCommentCount'", TextView.class);
        target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", LikeCountryButton.class);
        target.mTxtFeedViewCount = Utils.findRequiredViewAsType(source, R.id.txt_feed_view_count, "field 'mTxtFeedViewCount'", TextView.class);
        target.mTxtToggleTranslationBtn = Utils.findRequiredViewAsType(source, R.id.txt_toggle_translation_btn, "field 'mTxtToggleTranslationBtn'", TranslationToggleButtonView.class);
        target.strokeView = Utils.findRequiredView(source, R.id.view_stroke, "field 'strokeView'");
        target.strokeLeftView = Utils.findRequiredView(source, R.id.view_stroke_left, "field 'strokeLeftView'");
        target.strokeRightView = Utils.findRequiredView(source, R.id.view_stroke_right, "field 'strokeRightView'");
        target.giftButtonContainer = Utils.findRequiredViewAsType(source, R.id.container_gift_button, "field 'giftButtonContainer'", FrameLayout.class);
        target.giftButton = Utils.findRequiredViewAsType(source, R.id.gift_button, "field 'giftButton'", ImageButton.class);
        target.mViewsAndPoints = Utils.findRequiredView(source, R.id.view_and_point_layout, "field 'mViewsAndPoints'");
        target.tmpCoverView = Utils.findRequiredView(source, R.id.tmp_cover, "field 'tmpCoverView'");
        target.photoContainer = Utils.findRequiredViewAsType(source, R.id.photo_container, "field 'photoContainer'", FrameLayout.class);
        target.checkInPlaceView = Utils.findRequiredViewAsType(source, R.id.view_check_in_place, "field 'checkInPlaceView'", CheckInPlaceView.class);
        target.feedCategoryLayout = Utils.findRequiredViewAsType(source, R.id.feed_category_layout, "field 'feedCategoryLayout'", LinearLayout.class);
        target.txtFeedCategory = Utils.findRequiredViewAsType(source, R.id.txt_feed_category, "field 'txtFeedCategory'", TextView.class);
        target.photoPager = Utils.findRequiredViewAsType(source, R.id.photo_pager, "field 'photoPager'", WrapContentViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TimelineThreadViewIndicator.class);
        target.containerHashtags = Utils.findRequiredViewAsType(source, R.id.container_hashtags, "field 'containerHashtags'", HashtagsContainerView.class);
        target.txtPageNumber = Utils.findRequiredViewAsType(source, R.id.txt_page_number, "field 'txtPageNumber'", TextView.class);
        // The layout id and the field name differ here: the view with id eyecatch_view fills
        // cfProjectShareView and must be a CfEyecatchView.
        target.cfProjectShareView = Utils.findRequiredViewAsType(source, R.id.eyecatch_view, "field 'cfProjectShareView'", CfEyecatchView.class);
        target.containerCfProjectShare = Utils.findRequiredViewAsType(source, R.id.container_cf_project_share, "field 'containerCfProjectShare'", RelativeLayout.class);
        target.txtSeeCfProjectDetail = Utils.findRequiredViewAsType(source, R.id.txt_see_cf_project_detail, "field 'txtSeeCfProjectDetail'", TextView.class);
        target.cfProjectUpdateTitleTextView = Utils.findRequiredViewAsType(source, R.id.txt_cf_project_update_title, "field 'cfProjectUpdateTitleTextView'", TextView.class);
        target.cfProjectUpdateView = Utils.findRequiredViewAsType(source, R.id.view_cf_project_update, "field 'cfProjectUpdateView'", CfProjectUpdateView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field set to null before any view field is
        // cleared, so the guard on the next line throws on every call after the first.
        FeedAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field that the constructor set is nulled here, so the holder stops referring to the
        // row's views; pageChangeListener is not a bound field and is left as it is.
        target.mUserHeaderPostView = null;
        target.mImgFeedPhoto = null;
        target.mClickerImgFeedPhoto = null;
        target.imgBirthday = null;
        target.playerView = null;
        target.mClickerImgFeedVideo = null;
        target.mTxtFeedDescription = null;
        target.txtFeedPoint = null;
        target.txtFeedPointIncrease = null;
        target.mTxtFeedCommentCount = null;
        target.likeButton = null;
        target.mTxtFeedViewCount = null;
        target.mTxtToggleTranslationBtn = null;
        target.strokeView = null;
        target.strokeLeftView = null;
        target.strokeRightView = null;
        target.giftButtonContainer = null;
        target.giftButton = null;
        target.mViewsAndPoints = null;
        target.tmpCoverView = null;
        target.photoContainer = null;
        target.checkInPlaceView = null;
        target.feedCategoryLayout = null;
        target.txtFeedCategory = null;
        target.photoPager = null;
        target.indicator = null;
        target.containerHashtags = null;
        target.txtPageNumber = null;
        target.cfProjectShareView = null;
        target.containerCfProjectShare = null;
        target.txtSeeCfProjectDetail = null;
        target.cfProjectUpdateTitleTextView = null;
        target.cfProjectUpdateView = null;
    }
}
