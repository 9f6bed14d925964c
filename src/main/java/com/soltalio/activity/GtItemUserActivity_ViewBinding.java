/*
 * Binds GtItemUserActivity's toolbar and post button, and sends taps on the post button to
 * onClickBtnAnimationPost through a nested named listener instead of an anonymous class. That
 * listener holds the activity in its own final field, which reset does not clear, so it keeps a
 * reference to the activity for as long as the button holds the listener.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class GtItemUserActivity_ViewBinding implements Unbinder {
  private final GtItemUserActivity target;
  public GtItemUserActivity_ViewBinding(final com.soltalio.activity.GtItemUserActivity target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = Utils.findRequiredView(source, R.id.btn_animation_post, "field 'postButton' and method 'onClickBtnAnimationPost'");
    target.postButton = view;
    view.setOnClickListener(new OnClickBtnAnimationPostListener(target));
  }

  public static void reset(com.soltalio.activity.GtItemUserActivity target) {
    target.toolbar = null;
    target.postButton = null;
  }
  @Override public void unbind() { reset(target); }

/** Click listener forwarding to {@link GtItemUserActivity#onClickBtnAnimationPost()} */
static final class OnClickBtnAnimationPostListener extends DebouncingOnClickListener {
  private final com.soltalio.activity.GtItemUserActivity target;

  OnClickBtnAnimationPostListener(
      com.soltalio.activity.GtItemUserActivity target) {
    this.target = target;
  }

  /**
   * doClick ignores the clicked view and always calls the one handler of its activity.
   */
  @Override
  public void doClick(
    View view) {
    target.onClickBtnAnimationPost();
  }
}
}
