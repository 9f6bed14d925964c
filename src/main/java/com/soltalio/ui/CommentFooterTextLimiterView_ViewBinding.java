/*
 * Binds the counter and limit text views of a CommentFooterTextLimiterView by id and type, and
 * sets them to null on unbind. unbind may run only once before it throws IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CommentFooterTextLimiterView_ViewBinding implements Unbinder {
  public CommentFooterTextLimiterView target;

  public CommentFooterTextLimiterView_ViewBinding(CommentFooterTextLimiterView target) {
    // Searches only the limiter view's own children for both ids.
    this(target, target);
  }

  public CommentFooterTextLimiterView_ViewBinding(CommentFooterTextLimiterView target,
      View source) {
    this.target = target;

    target.txtCounter = Utils.findRequiredViewAsType(source, R.id.txt_counter, "field 'txtCounter'", TextView.class);
    target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txtLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentFooterTextLimiterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCounter = null;
    target.txtLimit = null;
  }
}
