/*
 * Links CheckInPostListActivity's view fields and its two button click handlers to views found by
 * id under a source view, and clears those fields again on unbind. The constructor does all
 * lookups at once, so every id must exist in the layout.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.SearchActionBar;

public class CheckInPostListActivity_ViewBinding implements Unbinder {
  private final CheckInPostListActivity target;

    /**
     * Butter Knife's findRequiredView throws when an id is not found, using the field or method
     * text given here in its error message, so a layout without any of these views fails as soon
     * as it is bound.
     */
    public CheckInPostListActivity_ViewBinding(final CheckInPostListActivity target, View source) {
      this.target = target;

        target.searchActionBar = (SearchActionBar) Utils.findRequiredView(source, R.id.search_action_bar, "field 'searchActionBar'");
        target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.listView = (ListView) Utils.findRequiredView(source, R.id.list_view, "field 'listView'");
        target.txtEmpty = (TextView) Utils.findRequiredView(source, R.id.txt_empty, "field 'txtEmpty'");
        target.loadingView = (FrameLayout) Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.txtNoPlaceLikelihood = (TextView) Utils.findRequiredView(source, R.id.txt_no_place_likelihood, "field 'txtNoPlaceLikelihood'");
        target.containerLoadFailure = (RelativeLayout) Utils.findRequiredView(source, R.id.container_load_failure, "field 'containerLoadFailure'");
        target.containerGpsCheck = (RelativeLayout) Utils.findRequiredView(source, R.id.container_gps_check, "field 'containerGpsCheck'");

        Utils.findRequiredView(source, R.id.btn_gps_settings, "method 'onClickBtnGpsSettings'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClickBtnGpsSettings();
                    }
                });

        Utils.findRequiredView(source, R.id.btn_retry, "method 'onClickBtnRetry'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                        target.onClickBtnRetry();
                    }
                });
    }

    /**
     * Only nulls the view fields; the click listeners stay attached to the views.
     */
    public static void reset(CheckInPostListActivity target) {

        target.searchActionBar = null;
        target.toolbar = null;
        target.listView = null;
        target.txtEmpty = null;
        target.loadingView = null;
        target.txtNoPlaceLikelihood = null;
        target.containerLoadFailure = null;
        target.containerGpsCheck = null;
    }

  /**
   * Unbinding clears the fields of the activity this binding was built for.
   */
  @Override public void unbind() { reset(target); }
}
