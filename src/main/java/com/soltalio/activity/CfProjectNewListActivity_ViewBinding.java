/*
 * Binds CfProjectNewListActivity's list, refresh, loading, error and empty-state views from a
 * source hierarchy, and sends taps on the find-projects button to onClickBtnFindProjects. Each
 * lookup goes through Utils.findRequiredView, which throws when the id is missing. reset, called
 * by unbind, clears only the view fields.
 */
package com.soltalio.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class CfProjectNewListActivity_ViewBinding implements Unbinder {
  private final CfProjectNewListActivity target;

    public CfProjectNewListActivity_ViewBinding(final CfProjectNewListActivity target, View source) {
    this.target = target;

        target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.listview = (ListView) Utils.findRequiredView(source, R.id.listview, "field 'listview'");
        target.refreshLayout = (SwipeRefreshLayout) Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'");
        target.progressBar = (ProgressBar) Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.containerLoading = (FrameLayout) Utils.findRequiredView(source, R.id.container_loading, "field 'containerLoading'");
        target.containerNetworkError = (NetworkErrorRetryView) Utils.findRequiredView(source, R.id.container_network_error, "field 'containerNetworkError'");
        target.containerNewProjectEmpty = (LinearLayout) Utils.findRequiredView(source, R.id.container_new_project_empty, "field 'containerNewProjectEmpty'");

        // The find-projects button is looked up only to attach the listener and is kept in no
        // field, so reset has nothing of it to clear and its listener stays on the view after
        // unbind.
        Utils.findRequiredView(source, R.id.btn_find_projects, "method 'onClickBtnFindProjects'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClickBtnFindProjects();
                    }
                });
    }

    /**
     * Static, so it can clear an activity's fields without a binding instance; nulling is
     * idempotent, so calling unbind twice just nulls the fields again.
     */
    public static void reset(CfProjectNewListActivity target) {

        target.toolbar = null;
        target.listview = null;
        target.refreshLayout = null;
        target.progressBar = null;
        target.containerLoading = null;
        target.containerNetworkError = null;
        target.containerNewProjectEmpty = null;
    }


  @Override public void unbind() { reset(target); }
}
