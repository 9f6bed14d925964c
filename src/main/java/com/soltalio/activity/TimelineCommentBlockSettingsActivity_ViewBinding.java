/*
 * Connects TimelineCommentBlockSettingsActivity to its layout. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches debounced click
 * listeners to the three option containers, each calling the activity's matching click method.
 * unbind reverses this by clearing the activity's view fields and detaching the container
 * listeners, and it may run only once per binding. The container views are kept in fields of this
 * class so that unbind can reach them.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class TimelineCommentBlockSettingsActivity_ViewBinding implements Unbinder {
  public TimelineCommentBlockSettingsActivity target;

  public View viewContainerAllowAll;

  public View viewContainerAllowAllFromFollowingsAndTextFromAll;

  public View viewContainerAllowOnlyFollowings;

  /**
   * Binding from an activity alone searches its whole window decor view for the ids.
   */
  public TimelineCommentBlockSettingsActivity_ViewBinding(TimelineCommentBlockSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimelineCommentBlockSettingsActivity_ViewBinding(final TimelineCommentBlockSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, for the typed form, belongs to a view of another
    // class. The quoted text names the field or method in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.allowAllRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_allow_all, "field 'allowAllRadioButton'", RadioButton.class);
    target.allowAllFromFollowingsAndTextFromAllRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_allow_all_from_followings_and_text_from_all, "field 'allowAllFromFollowingsAndTextFromAllRadioButton'", RadioButton.class);
    target.allowOnlyFollowingsRadioButton = Utils.findRequiredViewAsType(source, R.id.radio_allow_only_followings, "field 'allowOnlyFollowingsRadioButton'", RadioButton.class);
    target.loadingView = Utils.findRequiredView(source, R.id.container_loading, "field 'loadingView'");
    view = Utils.findRequiredView(source, R.id.container_allow_all, "method 'onAllowAllClicked'");
    viewContainerAllowAll = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a quick double tap checks the option once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllowAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_allow_all_from_followings_and_text_from_all, "method 'onAllowAllFromFollowingsAndTextFromAllClicked'");
    viewContainerAllowAllFromFollowingsAndTextFromAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllowAllFromFollowingsAndTextFromAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_allow_only_followings, "method 'onAllowOnlyFollowingsClicked'");
    viewContainerAllowOnlyFollowings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllowOnlyFollowingsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TimelineCommentBlockSettingsActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.scrollView = null;
    target.radioGroup = null;
    target.allowAllRadioButton = null;
    target.allowAllFromFollowingsAndTextFromAllRadioButton = null;
    target.allowOnlyFollowingsRadioButton = null;
    target.loadingView = null;

    // The listeners are detached so these views no longer hold references back to the activity
    // through the click callbacks.
    viewContainerAllowAll.setOnClickListener(null);
    viewContainerAllowAll = null;
    viewContainerAllowAllFromFollowingsAndTextFromAll.setOnClickListener(null);
    viewContainerAllowAllFromFollowingsAndTextFromAll = null;
    viewContainerAllowOnlyFollowings.setOnClickListener(null);
    viewContainerAllowOnlyFollowings = null;
  }
}
