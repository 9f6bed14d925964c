/*
 * Binds the views of CfProjectDetailActivity's layout into its fields with ButterKnife, and wires
 * the support button's click to onClickBtnSupport. The constructor looks up each view by id under
 * the given root; Utils fails if a view is missing or has the wrong type. The button view is also
 * kept in a field of its own so that unbind can remove its listener. unbind clears every bound
 * field and that listener, and it may run only once per binding.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.ProjectOwnerShareBottomSheet;

public class CfProjectDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  public CfProjectDetailActivity target;

  /**
   * Keeps the support button view itself, so that unbind can detach its listener after the
   * activity's field has been nulled.
   */
  public View view7f090110;

  @UiThread
  public CfProjectDetailActivity_ViewBinding(CfProjectDetailActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CfProjectDetailActivity_ViewBinding(final CfProjectDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not of the stated class;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coverPhotoView = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'coverPhotoView'", PhotoView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.networkErrorRetryView = Utils.findRequiredViewAsType(source, R.id.container_network_error, "field 'networkErrorRetryView'", NetworkErrorRetryView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'loadingView'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.containerFooter = Utils.findRequiredViewAsType(source, R.id.container_footer, "field 'containerFooter'", FrameLayout.class);
    target.containerSupport = Utils.findRequiredViewAsType(source, R.id.container_support, "field 'containerSupport'", LinearLayout.class);
    // The support button is first looked up as a plain view because it serves two bindings, the
    // field and the click method; the cast to TextView is done separately.
    view = Utils.findRequiredView(source, R.id.btn_support, "field 'supportButton' and method 'onClickBtnSupport'");
    target.supportButton = Utils.castView(view, R.id.btn_support, "field 'supportButton'", TextView.class);
    view7f090110 = view;
    // ButterKnife's debouncing listener drops clicks that come in quick succession, so a double
    // tap reaches onClickBtnSupport once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSupport();
      }
    });
    target.txtProjectOverOrBlocked = Utils.findRequiredViewAsType(source, R.id.txt_project_over_or_blocked, "field 'txtProjectOverOrBlocked'", TextView.class);
    target.containerInvalidProject = Utils.findRequiredViewAsType(source, R.id.container_invalid_project, "field 'containerInvalidProject'", FrameLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.project_owner_share_bottom_sheet, "field 'bottomSheet'", ProjectOwnerShareBottomSheet.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfProjectDetailActivity target = this.target;
    // A second call throws IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared; the local copy is what the following
    // lines write through.
    this.target = null;

    target.toolbar = null;
    target.coverPhotoView = null;
    target.listView = null;
    target.networkErrorRetryView = null;
    target.loadingView = null;
    target.progressBar = null;
    target.refresh = null;
    target.containerFooter = null;
    target.containerSupport = null;
    target.supportButton = null;
    target.txtProjectOverOrBlocked = null;
    target.containerInvalidProject = null;
    target.bottomSheet = null;

    // The listener is removed through the kept view, not through target.supportButton, because
    // that field is already null at this point.
    view7f090110.setOnClickListener(null);
    view7f090110 = null;
  }
}
