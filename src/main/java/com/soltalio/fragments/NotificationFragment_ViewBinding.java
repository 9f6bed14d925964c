package com.soltalio.fragments;

import android.support.v7.li;
import android.support.v7.mi;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

/**
 * Binds the fragment's view fields from the inflated layout and wires the see-all-projects click.
 * unbind reverses both.
 */
public class NotificationFragment_ViewBinding implements Unbinder {
  public NotificationFragment target;

  /**
   * This keeps the clicked view so unbind can remove its listener.
   */
  public View view7f0900f6;

  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    target.listview = mi.d(source, R.id.listview, "field 'listview'", ListView.class);
    target.refresh = mi.d(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.progressBar = mi.d(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.containerLoading = mi.d(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.containerNetworkError = mi.d(source, R.id.container_network_error, "field 'containerNetworkError'", NetworkErrorRetryView.class);
    target.nativeAdContainer = mi.d(source, R.id.native_ad_container, "field 'nativeAdContainer'", FrameLayout.class);
    target.containerEmpty = mi.d(source, R.id.container_empty, "field 'containerEmpty'", LinearLayout.class);
    target.textEmpty = mi.d(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.textEmptyInfo = mi.d(source, R.id.text_empty_info, "field 'textEmptyInfo'", TextView.class);
    // The view is looked up once and used both as the typed field and as the click target.
    view = mi.c(source, R.id.btn_see_all_projects, "field 'btnSeeAllProjects' and method 'onClickBtnSeeAllProjects'");
    target.btnSeeAllProjects = mi.a(view, R.id.btn_see_all_projects, "field 'btnSeeAllProjects'", TextView.class);
    view7f0900f6 = view;
    view.setOnClickListener(new li() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSeeAllProjects();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails fast instead of clearing fields
    // again.
    this.target = null;

    target.listview = null;
    target.refresh = null;
    target.progressBar = null;
    target.containerLoading = null;
    target.containerNetworkError = null;
    target.nativeAdContainer = null;
    target.containerEmpty = null;
    target.textEmpty = null;
    target.textEmptyInfo = null;
    target.btnSeeAllProjects = null;

    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
  }
}
