/*
 * Wires a UserDreamDetailThreadsView to its layout. The constructor looks up each required child
 * by id, casts it to the field's type and stores it on the target, then puts a click listener on
 * the see-all text that calls back into the target. unbind reverses this once: it clears every
 * field it set and removes the listener, and the target field marks whether the binding is still
 * live.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserDreamDetailThreadsView_ViewBinding implements Unbinder {
  public UserDreamDetailThreadsView target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  public View view7f090734;

  /**
   * The single-argument form uses the view itself as the root to search for children.
   */
  public UserDreamDetailThreadsView_ViewBinding(UserDreamDetailThreadsView target) {
    this(target, target);
  }

  public UserDreamDetailThreadsView_ViewBinding(final UserDreamDetailThreadsView target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.itemThread1 = Utils.findRequiredViewAsType(source, R.id.item_thread_1, "field 'itemThread1'", PhotoView.class);
    target.itemThread2 = Utils.findRequiredViewAsType(source, R.id.item_thread_2, "field 'itemThread2'", PhotoView.class);
    target.itemThread3 = Utils.findRequiredViewAsType(source, R.id.item_thread_3, "field 'itemThread3'", PhotoView.class);
    target.containerThreadsBottom = Utils.findRequiredViewAsType(source, R.id.container_threads_bottom, "field 'containerThreadsBottom'", LinearLayout.class);
    target.itemThread4 = Utils.findRequiredViewAsType(source, R.id.item_thread_4, "field 'itemThread4'", PhotoView.class);
    target.itemThread5 = Utils.findRequiredViewAsType(source, R.id.item_thread_5, "field 'itemThread5'", PhotoView.class);
    target.itemThread6 = Utils.findRequiredViewAsType(source, R.id.item_thread_6, "field 'itemThread6'", PhotoView.class);
    // The description names both the field and the handler, so a missing view reports both when
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.txt_see_all, "field 'txtSeeAll' and method 'onClickTxtSeeAll'");
    target.txtSeeAll = Utils.castView(view, R.id.txt_see_all, "field 'txtSeeAll'", TextView.class);
    view7f090734 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onClickTxtSeeAll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtSeeAll();
      }
    });
  }

  @Override
  public void unbind() {
    UserDreamDetailThreadsView target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.itemThread1 = null;
    target.itemThread2 = null;
    target.itemThread3 = null;
    target.containerThreadsBottom = null;
    target.itemThread4 = null;
    target.itemThread5 = null;
    target.itemThread6 = null;
    target.txtSeeAll = null;

    view7f090734.setOnClickListener(null);
    view7f090734 = null;
  }
}
