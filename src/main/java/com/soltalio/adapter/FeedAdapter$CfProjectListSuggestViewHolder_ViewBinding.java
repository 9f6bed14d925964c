/*
 * Binds the single projectListSuggestView field of FeedAdapter's suggest holder to the
 * R.id.suggest_view view inside the inflated row, and unbind later clears that field and the
 * stored target.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CfProjectListSuggestView;

public class FeedAdapter$CfProjectListSuggestViewHolder_ViewBinding implements Unbinder {
    public FeedAdapter.CfProjectListSuggestViewHolder target;

    public FeedAdapter$CfProjectListSuggestViewHolder_ViewBinding(FeedAdapter.CfProjectListSuggestViewHolder target, View source) {
        this.target = target;

        target.projectListSuggestView = Utils.findRequiredViewAsType(source, R.id.suggest_view, "field 'projectListSuggestView'", CfProjectListSuggestView.class);
    }

    @Override
    public void unbind() {
        FeedAdapter.CfProjectListSuggestViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectListSuggestView = null;
    }
}
