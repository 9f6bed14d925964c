/*
 * Wires a MessageGroupLockedEntranceHeaderView to its layout by finding the label text, the unread
 * mark and the root view by id. The first two go into the target's fields, and debounced clicks on
 * the root view are routed to the target's onClick(). unbind() undoes this once by nulling those
 * fields and the root view's listener; a second call throws IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class MessageGroupLockedEntranceHeaderView_ViewBinding implements Unbinder {
  public MessageGroupLockedEntranceHeaderView target;

  /**
   * Kept only so unbind() can remove the click listener it installs, because the root view is not
   * a field of the target.
   */
  public View rootView;

  public MessageGroupLockedEntranceHeaderView_ViewBinding(
      MessageGroupLockedEntranceHeaderView target) {
    // Passing the view as its own source makes every lookup search its inflated children.
    this(target, target);
  }

  public MessageGroupLockedEntranceHeaderView_ViewBinding(final MessageGroupLockedEntranceHeaderView target,
      View source) {
    this.target = target;

    View view;
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
    target.unreadMark = Utils.findRequiredView(source, R.id.unread_mark, "field 'unreadMark'");
    view = Utils.findRequiredView(source, R.id.root_view, "method 'onClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageGroupLockedEntranceHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLabel = null;
    target.unreadMark = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
