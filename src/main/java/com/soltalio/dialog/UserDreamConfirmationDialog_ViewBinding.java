/*
 * Wires UserDreamConfirmationDialog's views from a root view and routes taps on the OK and Cancel
 * views into its single onClick method. unbind clears all of it. Most fields are required, so a
 * missing id or a wrong view type fails at bind time. countryBefore and countryAfter are looked up
 * as optional and stay null when the layout lacks them, which bindData checks. Each clickable view
 * is kept in a field so that its listener can be removed on unbind.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;

public class UserDreamConfirmationDialog_ViewBinding implements Unbinder {
  public UserDreamConfirmationDialog target;

  public View view7f0905cb;

  public View view7f0906bd;

  @UiThread
  public UserDreamConfirmationDialog_ViewBinding(final UserDreamConfirmationDialog target,
      View source) {
    this.target = target;

    View view;
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.txtNotice1 = Utils.findRequiredViewAsType(source, R.id.txt_notice1, "field 'txtNotice1'", TextView.class);
    // The optional lookup returns null instead of throwing when the id is absent, and still checks
    // the view type when it is present.
    target.countryBefore = Utils.findOptionalViewAsType(source, R.id.country_before, "field 'countryBefore'", CountryTextView.class);
    target.txtCurrentPointBefore = Utils.findRequiredViewAsType(source, R.id.txt_current_point_before, "field 'txtCurrentPointBefore'", TextView.class);
    target.progressBarBefore = Utils.findRequiredViewAsType(source, R.id.progress_bar_before, "field 'progressBarBefore'", ProgressBar.class);
    target.txtPercentBefore = Utils.findRequiredViewAsType(source, R.id.txt_percent_before, "field 'txtPercentBefore'", TextView.class);
    target.txtTargetScoreBefore = Utils.findRequiredViewAsType(source, R.id.txt_target_score_before, "field 'txtTargetScoreBefore'", TextView.class);
    target.countryAfter = Utils.findOptionalViewAsType(source, R.id.country_after, "field 'countryAfter'", CountryTextView.class);
    target.txtCurrentPointAfter = Utils.findRequiredViewAsType(source, R.id.txt_current_point_after, "field 'txtCurrentPointAfter'", TextView.class);
    target.progressBarAfter = Utils.findRequiredViewAsType(source, R.id.progress_bar_after, "field 'progressBarAfter'", ProgressBar.class);
    target.txtPercentAfter = Utils.findRequiredViewAsType(source, R.id.txt_percent_after, "field 'txtPercentAfter'", TextView.class);
    target.txtTargetScoreAfter = Utils.findRequiredViewAsType(source, R.id.txt_target_score_after, "field 'txtTargetScoreAfter'", TextView.class);
    // Cancel and OK share one handler, which tells them apart by the view passed in, so v must be
    // forwarded unchanged.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
    view7f0905cb = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a quick double tap
    // on OK does not call onConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ok, "method 'onClick'");
    view7f0906bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UserDreamConfirmationDialog target = this.target;
    // Stops a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescription = null;
    target.txtNotice1 = null;
    target.countryBefore = null;
    target.txtCurrentPointBefore = null;
    target.progressBarBefore = null;
    target.txtPercentBefore = null;
    target.txtTargetScoreBefore = null;
    target.countryAfter = null;
    target.txtCurrentPointAfter = null;
    target.progressBarAfter = null;
    target.txtPercentAfter = null;
    target.txtTargetScoreAfter = null;

    // Removing the listeners means the views no longer hold the fragment through their click
    // callbacks.
    view7f0905cb.setOnClickListener(null);
    view7f0905cb = null;
    view7f0906bd.setOnClickListener(null);
    view7f0906bd = null;
  }
}
