/*
 * Fills CfProjectApplicationActivity's five view fields from the inflated layout when constructed,
 * and empties them through reset when unbind is called.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

/**
 * Binds the activity's view fields by id. Every view is required, so a missing id fails injection.
 */
public class CfProjectApplicationActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the same activity it filled.
   */
  private final CfProjectApplicationActivity target;
  public CfProjectApplicationActivity_ViewBinding(final CfProjectApplicationActivity target, View source) {
    this.target = target;
    // Each description string names its field, so a failed lookup shows which binding broke.
    target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.notEligibleContainer = (LinearLayout) Utils.findRequiredView(source, R.id.container_not_eligible, "field 'notEligibleContainer'");
    target.remainingPointsTextView = (TextView) Utils.findRequiredView(source, R.id.txt_remaining_points, "field 'remainingPointsTextView'");
    target.progressBar = (ProgressBar) Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    // The loading container is bound last; the order of lookups has no effect, since each one is
    // independent.
    target.loadingContainer = (FrameLayout) Utils.findRequiredView(source, R.id.container_loading, "field 'loadingContainer'");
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

  /**
   * Delegates to the static reset, so both paths clear the same five fields.
   */
  @Override public void unbind() { reset(target); }
}
