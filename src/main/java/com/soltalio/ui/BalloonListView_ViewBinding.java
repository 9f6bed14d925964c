/*
 * Binds the balloon list view's single ListView field from its layout and clears it on unbind; the
 * lookup throws if the list id is absent.
 */
package com.soltalio.ui;

import android.widget.ListView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class BalloonListView_ViewBinding implements Unbinder {
  private final BalloonListView target;
  public BalloonListView_ViewBinding(final BalloonListView target, View source) {
    this.target = target;
    target.mList = (ListView) Utils.findRequiredView(source, R.id.list, "field 'mList'");
  }

  public static void reset(BalloonListView target) {
    target.mList = null;
  }
  @Override public void unbind() { reset(target); }
}
