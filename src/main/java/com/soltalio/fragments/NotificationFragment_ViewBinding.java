/*
 * Connects NotificationFragment's annotated fields to views in the inflated layout and clears them
 * again later. The constructor looks up each required view by id, casts it to the field's type,
 * and gives the see-all-projects button a debounced click listener that calls
 * onClickBtnSeeAllProjects. The button is also kept in view7f0900f6 so unbind can remove that
 * listener. unbind nulls target first and then every bound field, so a second call throws
 * IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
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

public class NotificationFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  public NotificationFragment target;

  public View view7f0900f6;

  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the message.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.containerNetworkError = Utils.findRequiredViewAsType(source, R.id.container_network_error, "field 'containerNetworkError'", NetworkErrorRetryView.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'nativeAdContainer'", FrameLayout.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.container_empty, "field 'containerEmpty'", LinearLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.textEmptyInfo = Utils.findRequiredViewAsType(source, R.id.text_empty_info, "field 'textEmptyInfo'", TextView.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_see_all_projects, "field 'btnSeeAllProjects' and method 'onClickBtnSeeAllProjects'");
    target.btnSeeAllProjects = Utils.castView(view, R.id.btn_see_all_projects, "field 'btnSeeAllProjects'", TextView.class);
    view7f0900f6 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // dispatching, so rapid taps start the projects screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSeeAllProjects();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removes the listener so the button no longer refers to the unbound fragment.
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
  }
}
