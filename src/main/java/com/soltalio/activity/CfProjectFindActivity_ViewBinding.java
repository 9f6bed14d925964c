/*
 * Binds CfProjectFindActivity's view fields to views in a source hierarchy and wires the
 * other-categories card to its click handler. The constructor does every lookup at once, each one
 * throwing through Utils.findRequiredView when its id is absent, so a layout that lacks one of
 * these ids fails as soon as binding runs. unbind nulls the fields through reset but leaves the
 * click listener on the card.
 */
package com.soltalio.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.cardview.widget.CardView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class CfProjectFindActivity_ViewBinding implements Unbinder {
  private final CfProjectFindActivity target;
  public CfProjectFindActivity_ViewBinding(final CfProjectFindActivity target, View source) {
    this.target = target;
    View view;
    // The quoted text only names the field in the error message; the explicit cast throws
    // ClassCastException if the id belongs to a view of another type.
    target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.listview = (ListView) Utils.findRequiredView(source, R.id.listview, "field 'listview'");
    target.refreshLayout = (SwipeRefreshLayout) Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
    target.progressBar = (ProgressBar) Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.containerLoading = (FrameLayout) Utils.findRequiredView(source, R.id.container_loading, "field 'containerLoading'");
    target.containerNetworkError = (NetworkErrorRetryView) Utils.findRequiredView(source, R.id.container_network_error, "field 'containerNetworkError'");
    view = Utils.findRequiredView(source, R.id.txt_see_other_categories, "field 'txtSeeOtherCategories' and method 'onClickSeeOtherCategories'");
    target.txtSeeOtherCategories = (CardView) view;
    // Debounced: after a tap, a second tap that comes before the re-enable posted to the view has
    // run is dropped, so a double tap on the card calls onClickSeeOtherCategories once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickSeeOtherCategories();
        }
      });
  }

  public static void reset(CfProjectFindActivity target) {
    target.toolbar = null;
    target.listview = null;
    target.refreshLayout = null;
    target.progressBar = null;
    target.containerLoading = null;
    target.containerNetworkError = null;
    target.txtSeeOtherCategories = null;
  }

  @Override public void unbind() { reset(target); }
}
