/*
 * Fills the view fields of a RankingUserItemView by id lookups under the source view. It also
 * attaches a debounced listener to the clicker view that calls onClickUser. The clicker has no
 * field on the target, so this object keeps its reference in clickerView for unbind. unbind nulls
 * the target's fields, removes the listener and can run only once.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class RankingUserItemView_ViewBinding implements Unbinder {
    public RankingUserItemView target;

    /**
     * This is the only reference to the clicker view, because the target declares no field for it.
     */
    public View clickerView;

    public RankingUserItemView_ViewBinding(RankingUserItemView target) {
        this(target, target);
    }

    /**
     * target is final so that the anonymous listener can call back into it.
     */
    public RankingUserItemView_ViewBinding(final RankingUserItemView target, View source) {
        this.target = target;

        View view;
        target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
        target.txtRank = Utils.findRequiredViewAsType(source, R.id.txt_rank, "field 'txtRank'", TextView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
        target.txtUserCountry = Utils.findRequiredViewAsType(source, R.id.txt_user_country, "field 'txtUserCountry'", CountryTextView.class);
        target.dummyLayout = Utils.findRequiredView(source, R.id.dummy_layout, "field 'dummyLayout'");
        target.imgRankDummy = Utils.findRequiredViewAsType(source, R.id.img_rank_dummy, "field 'imgRankDummy'", ImageView.class);
        target.dummyCover = Utils.findRequiredView(source, R.id.dummy_cover, "field 'dummyCover'");
        // The description names only the method, because this lookup fills no field; a missing
        // clicker id makes construction fail with that text.
        view = Utils.findRequiredView(source, R.id.clicker, "method 'onClickUser'");
        clickerView = view;
        // Debouncing keeps rapid repeated taps from opening the profile more than once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUser();
            }
        });
    }

    @Override
    public void unbind() {
        RankingUserItemView target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.userIcon = null;
        target.txtRank = null;
        target.txtUserName = null;
        target.txtUserCountry = null;
        target.dummyLayout = null;
        target.imgRankDummy = null;
        target.dummyCover = null;

        // The listener is detached so that the clicker no longer calls back into the unbound view.
        clickerView.setOnClickListener(null);
        clickerView = null;
    }
}
