/*
 * Connects a NotificationTestActivity to its toolbar and four text inputs, and routes clicks on
 * the button to onClick. When no source view is given, it uses the window's decor view. unbind
 * nulls the fields and detaches the click listener, and it throws if it runs after target has
 * already been cleared.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class NotificationTestActivity_ViewBinding implements Unbinder {
  public NotificationTestActivity target;

  /**
   * Keeps the button view so unbind can remove its click listener.
   */
  public View view7f090128;

  public NotificationTestActivity_ViewBinding(NotificationTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotificationTestActivity_ViewBinding(final NotificationTestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the view is missing or has another type, so the layout must contain
    // all five views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtNotificationId = Utils.findRequiredViewAsType(source, R.id.txtNotificationId, "field 'txtNotificationId'", EditText.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", EditText.class);
    target.txtModelId = Utils.findRequiredViewAsType(source, R.id.txtModelId, "field 'txtModelId'", EditText.class);
    target.txtTimelineCommentId = Utils.findRequiredViewAsType(source, R.id.txtTimelineCommentId, "field 'txtTimelineCommentId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button, "method 'onClick'");
    view7f090128 = view;
    // Clicks are debounced: one that arrives before the previous click's posted re-enable has run
    // never reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtNotificationId = null;
    target.txtMessage = null;
    target.txtModelId = null;
    target.txtTimelineCommentId = null;

    // Clearing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
  }
}
