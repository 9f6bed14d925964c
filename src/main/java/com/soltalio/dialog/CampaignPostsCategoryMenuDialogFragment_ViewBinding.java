/*
 * Implements ButterKnife's Unbinder for CampaignPostsCategoryMenuDialogFragment. The constructor
 * finds and casts the three required views from the inflated layout into the fragment's fields,
 * throwing if any is missing or of the wrong type, and unbind nulls them.
 */
package com.soltalio.dialog;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CampaignPostsCategoryMenuDialogFragment_ViewBinding implements Unbinder {
  public CampaignPostsCategoryMenuDialogFragment target;

  public CampaignPostsCategoryMenuDialogFragment_ViewBinding(
      CampaignPostsCategoryMenuDialogFragment target, View source) {
    this.target = target;

    target.containerCategory = Utils.findRequiredViewAsType(source, R.id.container_category, "field 'containerCategory'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CampaignPostsCategoryMenuDialogFragment target = this.target;
    // Nulling target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerCategory = null;
    target.scrollView = null;
    target.containerLoading = null;
  }
}
