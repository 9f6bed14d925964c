package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Binds the activity's view fields by id. Every view is required, so a missing id fails injection.
 */
public class CfProjectApplicationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CfProjectApplicationActivity target, Object source) {
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.notEligibleContainer = (LinearLayout) finder.findRequiredView(source, R.id.container_not_eligible, "field 'notEligibleContainer'");
    target.remainingPointsTextView = (TextView) finder.findRequiredView(source, R.id.txt_remaining_points, "field 'remainingPointsTextView'");
    target.progressBar = (ProgressBar) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.loadingContainer = (FrameLayout) finder.findRequiredView(source, R.id.container_loading, "field 'loadingContainer'");
  }

  /**
   * Drops the view references. Afterwards the fields are null, which onDestroy checks for
   * progressBar.
   */
  public static void reset(CfProjectApplicationActivity target) {
    target.toolbar = null;
    target.notEligibleContainer = null;
    target.remainingPointsTextView = null;
    target.progressBar = null;
    target.loadingContainer = null;
  }
}
