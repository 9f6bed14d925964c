/*
 * Fills a ProjectViewHolder's five view fields from a project row and clears them again on unbind.
 * ButterKnife.bind reaches this class through the holder's binary name with _ViewBinding appended
 * and invokes the (target, View) constructor. The class name and that constructor signature must
 * therefore stay as they are for binding to work.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CfEyecatchView;
import com.soltalio.ui.CfSupportedActivityItemHeaderView;

public class CfSupportedActivityListAdapter$ProjectViewHolder_ViewBinding implements Unbinder {
  public CfSupportedActivityListAdapter.ProjectViewHolder target;

  public CfSupportedActivityListAdapter$ProjectViewHolder_ViewBinding(
      CfSupportedActivityListAdapter.ProjectViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from the row or the view
    // found is not of the expected class. The quoted field name goes into that message.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.itemHeader = Utils.findRequiredViewAsType(source, R.id.item_header, "field 'itemHeader'", CfSupportedActivityItemHeaderView.class);
    target.cfEyecatchView = Utils.findRequiredViewAsType(source, R.id.cf_eyecatch_view, "field 'cfEyecatchView'", CfEyecatchView.class);
    target.txtCurrentAmountDollars = Utils.findRequiredViewAsType(source, R.id.txt_current_amount_dollars, "field 'txtCurrentAmountDollars'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CfSupportedActivityListAdapter.ProjectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.container = null;
    target.itemHeader = null;
    target.cfEyecatchView = null;
    target.txtCurrentAmountDollars = null;
    target.progressBar = null;
  }
}
