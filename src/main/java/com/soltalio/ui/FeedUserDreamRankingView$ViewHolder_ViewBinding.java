/*
 * Attaches the seven view fields of a dream-ranking row holder to children of the row layout, and
 * clears them in unbind. Only the two-argument constructor exists because the holder is not itself
 * a view, so the row view must be passed as the source. A missing id or a mismatched class makes
 * the lookup throw.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class FeedUserDreamRankingView$ViewHolder_ViewBinding implements Unbinder {
    public FeedUserDreamRankingView.ViewHolder target;

    public FeedUserDreamRankingView$ViewHolder_ViewBinding(FeedUserDreamRankingView.ViewHolder target, View source) {
        this.target = target;

        // containerView uses the untyped lookup because its field is a plain View.
        target.containerView = Utils.findRequiredView(source, R.id.container, "field 'containerView'");
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'userIcon'", UserIconView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", CountryTextView.class);
        target.txtDreamCountry = Utils.findRequiredViewAsType(source, R.id.txt_dream_country, "field 'txtDreamCountry'", CountryTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.txtProgressPercent = Utils.findRequiredViewAsType(source, R.id.txt_progress_percent, "field 'txtProgressPercent'", TextView.class);
        target.txtGettingPoint = Utils.findRequiredViewAsType(source, R.id.txt_getting_point, "field 'txtGettingPoint'", TextView.class);
    }

    @Override
    public void unbind() {
        FeedUserDreamRankingView.ViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerView = null;
        target.userIcon = null;
        target.txtName = null;
        target.txtDreamCountry = null;
        target.progressBar = null;
        target.txtProgressPercent = null;
        target.txtGettingPoint = null;
    }
}
