/*
 * Fills the five bound view fields of a BirthdayNotificationActivity from a source view and nulls
 * them in unbind. Lookups are required, so a missing id fails while binding. unbind works once and
 * throws if the bindings were already cleared.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;

public class BirthdayNotificationActivity_ViewBinding implements Unbinder {
  public BirthdayNotificationActivity target;

  /**
   * Searches the window's decor view, which holds the content layout once setContentView has run.
   */
  public BirthdayNotificationActivity_ViewBinding(BirthdayNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BirthdayNotificationActivity_ViewBinding(BirthdayNotificationActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    // loadingView is bound as a plain View, so unlike the other fields its type is not checked.
    target.loadingView = Utils.findRequiredView(source, R.id.container_loading, "field 'loadingView'");
    target.networkErrorView = Utils.findRequiredViewAsType(source, R.id.network_error_view, "field 'networkErrorView'", NetworkErrorRetryView.class);
  }

  @Override
  public void unbind() {
    BirthdayNotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.listView = null;
    target.txtEmpty = null;
    target.loadingView = null;
    target.networkErrorView = null;
  }
}
