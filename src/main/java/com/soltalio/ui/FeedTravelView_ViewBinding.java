/*
 * Connects each view field of FeedTravelView to the child with the matching id under a source
 * view, and clears those fields again in unbind. The constructor does all lookups at once, so
 * every id must exist in the inflated layout with a compatible class; otherwise ButterKnife's
 * Utils throws an error naming the quoted field. unbind can run only once per binding object: it
 * drops its own target first, then sets every field to null. After that, FeedTravelView's null
 * checks in its point animations return early.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class FeedTravelView_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, so a second unbind sees null and throws.
     */
    public FeedTravelView target;

    public FeedTravelView_ViewBinding(FeedTravelView target) {
        // The view itself is used as the place to search, which matches FeedTravelView inflating
        // its layout into itself.
        this(target, target);
    }

    public FeedTravelView_ViewBinding(FeedTravelView target, View source) {
        this.target = target;

        // Typed lookups cast the view to the given class. A change to a view's type in the layout
        // must be matched here and in the field declaration.
        target.userSummaryView = Utils.findRequiredViewAsType(source, R.id.user_summary_view, "field 'userSummaryView'", UserHeaderPostView.class);
        target.txtTravelPlaces = Utils.findRequiredViewAsType(source, R.id.txt_travel_places, "field 'txtTravelPlaces'", TranslationToggleTextView.class);
        target.txtTravelPlan = Utils.findRequiredViewAsType(source, R.id.txt_travel_plan, "field 'txtTravelPlan'", TextView.class);
        target.txtTravelDescription = Utils.findRequiredViewAsType(source, R.id.txt_travel_description, "field 'txtTravelDescription'", TranslationToggleTextView.class);
        target.txtFeedPoint = Utils.findRequiredViewAsType(source, R.id.txt_feed_point, "field 'txtFeedPoint'", TextView.class);
        target.txtFeedPointIncrease = Utils.findRequiredViewAsType(source, R.id.txt_feed_point_increase, "field 'txtFeedPointIncrease'", TextView.class);
        target.txtFeedCommentCount = Utils.findRequiredViewAsType(source, R.id.txt_feed_comment_count, "field 'txtFeedCommentCount'", TextView.class);
        target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", LikeCountryButton.class);
        target.txtFeedViewCount = Utils.findRequiredViewAsType(source, R.id.txt_feed_view_count, "field 'txtFeedViewCount'", TextView.class);
        target.viewsAndPointsLayout = Utils.findRequiredViewAsType(source, R.id.view_and_point_layout, "field 'viewsAndPointsLayout'", LinearLayout.class);
        target.txtToggleTranslationBtn = Utils.findRequiredViewAsType(source, R.id.txt_toggle_translation_btn, "field 'txtToggleTranslationBtn'", TranslationToggleButtonView.class);
        // The dividers and photo clickers are plain View fields, so they use the untyped lookup.
        target.strokeView = Utils.findRequiredView(source, R.id.view_stroke, "field 'strokeView'");
        target.strokeLeftView = Utils.findRequiredView(source, R.id.view_stroke_left, "field 'strokeLeftView'");
        target.strokeRightView = Utils.findRequiredView(source, R.id.view_stroke_right, "field 'strokeRightView'");
        target.giftButtonContainer = Utils.findRequiredViewAsType(source, R.id.container_gift_button, "field 'giftButtonContainer'", FrameLayout.class);
        target.giftButton = Utils.findRequiredViewAsType(source, R.id.gift_button, "field 'giftButton'", ImageButton.class);
        target.imgTravelFeedPhoto1 = Utils.findRequiredViewAsType(source, R.id.img_travel_feed_photo_1, "field 'imgTravelFeedPhoto1'", PhotoView.class);
        target.imgTravelFeedPhoto2 = Utils.findRequiredViewAsType(source, R.id.img_travel_feed_photo_2, "field 'imgTravelFeedPhoto2'", PhotoView.class);
        target.containerFeedPhoto = Utils.findRequiredViewAsType(source, R.id.container_feed_photo, "field 'containerFeedPhoto'", RelativeLayout.class);
        target.clickerImgTravelFeedPhoto1 = Utils.findRequiredView(source, R.id.clicker_img_travel_feed_photo_1, "field 'clickerImgTravelFeedPhoto1'");
        target.clickerImgTravelFeedPhoto2 = Utils.findRequiredView(source, R.id.clicker_img_travel_feed_photo_2, "field 'clickerImgTravelFeedPhoto2'");
        target.imgTravel = Utils.findRequiredViewAsType(source, R.id.img_travel, "field 'imgTravel'", ImageView.class);
        target.containerTravelInfo = Utils.findRequiredViewAsType(source, R.id.container_travel_info, "field 'containerTravelInfo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FeedTravelView target = this.target;
        // This guard makes a second unbind an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the fields are cleared, so this binding keeps no reference
        // to the view.
        this.target = null;

        // After these fields are set to null, any access in FeedTravelView that lacks a null
        // check, such as in bindData, would throw a NullPointerException.
        target.userSummaryView = null;
        target.txtTravelPlaces = null;
        target.txtTravelPlan = null;
        target.txtTravelDescription = null;
        target.txtFeedPoint = null;
        target.txtFeedPointIncrease = null;
        target.txtFeedCommentCount = null;
        target.likeButton = null;
        target.txtFeedViewCount = null;
        target.viewsAndPointsLayout = null;
        target.txtToggleTranslationBtn = null;
        target.strokeView = null;
        target.strokeLeftView = null;
        target.strokeRightView = null;
        target.giftButtonContainer = null;
        target.giftButton = null;
        target.imgTravelFeedPhoto1 = null;
        target.imgTravelFeedPhoto2 = null;
        target.containerFeedPhoto = null;
        target.clickerImgTravelFeedPhoto1 = null;
        target.clickerImgTravelFeedPhoto2 = null;
        target.imgTravel = null;
        target.containerTravelInfo = null;
    }
}
