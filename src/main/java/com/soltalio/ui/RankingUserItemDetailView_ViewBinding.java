/*
 * Connects a RankingUserItemDetailView to its inflated layout. Each field is filled by an id
 * lookup under the source view, and the root layout and clicker get debounced listeners that call
 * onClickUser. The two clickable views are also kept here, so unbind can still detach their
 * listeners after it has nulled every field on the target. The one-argument constructor uses the
 * target as the source, and unbind may run only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class RankingUserItemDetailView_ViewBinding implements Unbinder {
    public RankingUserItemDetailView target;

    /**
     * Kept separately from target.rootLayout because unbind nulls the target's fields before it
     * removes the listeners.
     */
    public View rootLayoutClickListenerView;
    public View clickerView;

    public RankingUserItemDetailView_ViewBinding(RankingUserItemDetailView target) {
        this(target, target);
    }

    /**
     * target is final so that the anonymous click listeners below can capture it.
     */
    public RankingUserItemDetailView_ViewBinding(final RankingUserItemDetailView target,
            View source) {
        this.target = target;

        View view;
        // The description string goes into the error that the required lookup raises when the id
        // is missing or of the wrong type.
        view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout' and method 'onClickUser'");
        target.rootLayout = view;
        rootLayoutClickListenerView = view;
        // A debouncing listener is used so that a burst of quick taps does not start the profile
        // screen several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUser();
            }
        });
        target.txtRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
        // The clicker is found and wired the same way as the root layout, so a tap on either view
        // calls onClickUser.
        view = Utils.findRequiredView(source, R.id.clicker, "field 'clicker' and method 'onClickUser'");
        target.clicker = view;
        clickerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUser();
            }
        });
        target.txtUserCountry = Utils.findRequiredViewAsType(source, R.id.txt_user_country, "field 'txtUserCountry'", CountryTextView.class);
        target.friendAddButton = Utils.findRequiredViewAsType(source, R.id.btn_friend_add, "field 'friendAddButton'", FriendAddButton.class);
        target.txtGiftSummary = Utils.findRequiredViewAsType(source, R.id.txt_gift_summary, "field 'txtGiftSummary'", TextView.class);
        target.txtCommentSummary = Utils.findRequiredViewAsType(source, R.id.txt_comment_summary, "field 'txtCommentSummary'", TextView.class);
        target.txtLikeSummary = Utils.findRequiredViewAsType(source, R.id.txt_like_summary, "field 'txtLikeSummary'", TextView.class);
        target.userFeedPhotos = Utils.findRequiredViewAsType(source, R.id.user_feed_photos, "field 'userFeedPhotos'", UserFeedPhotosView.class);
        // dummyLayout and dummyCover are plain View fields, so they use the untyped lookup; the
        // other fields are checked against their declared class.
        target.dummyLayout = Utils.findRequiredView(source, R.id.dummy_layout, "field 'dummyLayout'");
        target.txtRankDummy = Utils.findRequiredViewAsType(source, R.id.txt_rank_dummy, "field 'txtRankDummy'", TextView.class);
        target.txtEmptyRank = Utils.findRequiredViewAsType(source, R.id.txt_empty_rank, "field 'txtEmptyRank'", TextView.class);
        target.dummyCover = Utils.findRequiredView(source, R.id.dummy_cover, "field 'dummyCover'");
    }

    @Override
    public void unbind() {
        RankingUserItemDetailView target = this.target;
        // Clearing target first means that any second unbind call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.txtRank = null;
        target.userIcon = null;
        target.clicker = null;
        target.txtUserCountry = null;
        target.friendAddButton = null;
        target.txtGiftSummary = null;
        target.txtCommentSummary = null;
        target.txtLikeSummary = null;
        target.userFeedPhotos = null;
        target.dummyLayout = null;
        target.txtRankDummy = null;
        target.txtEmptyRank = null;
        target.dummyCover = null;

        // The listeners are removed through the saved references, because the matching target
        // fields were already set to null above.
        rootLayoutClickListenerView.setOnClickListener(null);
        rootLayoutClickListenerView = null;
        clickerView.setOnClickListener(null);
        clickerView = null;
    }
}
