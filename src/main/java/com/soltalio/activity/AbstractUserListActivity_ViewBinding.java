/*
 * Binds the views of an AbstractUserListActivity to its fields and wires the retry button to
 * onClickBtnRetry; unbind undoes both. The constructor looks up each required view in a source
 * view, which is the window's decor view by default, and stores it on the target. unbind may run
 * only once, because it clears target and throws if called again.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class AbstractUserListActivity_ViewBinding implements Unbinder {
  public AbstractUserListActivity target;

  /**
   * Keeps the retry button after binding so that unbind can remove its click listener.
   */
  public View view7f0900ee;

  public AbstractUserListActivity_ViewBinding(AbstractUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbstractUserListActivity_ViewBinding(final AbstractUserListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view_users, "field 'listView'", ListView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'loadingView'", FrameLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    // The retry button is looked up once and used both for the btnRetry field and for the click
    // listener, so a missing view fails with a message that names both.
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onClickBtnRetry'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", TextView.class);
    view7f0900ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtnRetry();
      }
    });
  }

  @Override
  public void unbind() {
    AbstractUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.loadingView = null;
    target.txtEmpty = null;
    target.btnRetry = null;

    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
  }
}
