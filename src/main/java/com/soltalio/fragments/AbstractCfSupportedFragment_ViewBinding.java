/*
 * Binds the six view fields of AbstractCfSupportedFragment from a source view and routes clicks on
 * the find-projects button to onClickBtnFindProjects through a debouncing listener. The
 * constructor assigns every field directly on the fragment. unbind nulls those fields, detaches
 * the button listener and clears its own target. It can run once per binding; a second call throws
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class AbstractCfSupportedFragment_ViewBinding implements Unbinder {
  public AbstractCfSupportedFragment target;

  public View viewFindProjects;

  public AbstractCfSupportedFragment_ViewBinding(final AbstractCfSupportedFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup needs the id in source with a matching type; a missing or mismatched view stops
    // binding with an error naming the field.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.containerNetworkError = Utils.findRequiredViewAsType(source, R.id.container_network_error, "field 'containerNetworkError'", NetworkErrorRetryView.class);
    target.containerSupportedProjectEmpty = Utils.findRequiredViewAsType(source, R.id.container_supported_project_empty, "field 'containerSupportedProjectEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_find_projects, "method 'onClickBtnFindProjects'");
    // Stored so unbind can detach the listener, which captures target.
    viewFindProjects = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtnFindProjects();
      }
    });
  }

  @Override
  public void unbind() {
    AbstractCfSupportedFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first is what makes a repeat call hit the check above.
    this.target = null;

    target.listview = null;
    target.refreshLayout = null;
    target.progressBar = null;
    target.containerLoading = null;
    target.containerNetworkError = null;
    target.containerSupportedProjectEmpty = null;

    viewFindProjects.setOnClickListener(null);
    viewFindProjects = null;
  }
}
