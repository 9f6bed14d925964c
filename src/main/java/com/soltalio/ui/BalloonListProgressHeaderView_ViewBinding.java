/*
 * Binds the four views of the balloon list's progress header to the header view and clears them on
 * unbind. No click handler is attached here, so mClicker only receives its reference.
 */
package com.soltalio.ui;

import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

public class BalloonListProgressHeaderView_ViewBinding implements Unbinder {
  private final BalloonListProgressHeaderView target;
  public BalloonListProgressHeaderView_ViewBinding(final BalloonListProgressHeaderView target, View source) {
    this.target = target;
    // mRoot, mLoading and mClicker are kept as plain Views with no cast; only mTextLink is cast,
    // to TextView.
    target.mRoot = Utils.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.mLoading = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mTextLink = (TextView) Utils.findRequiredView(source, R.id.text_link, "field 'mTextLink'");
    target.mClicker = Utils.findRequiredView(source, R.id.clicker, "field 'mClicker'");
  }

  public static void reset(BalloonListProgressHeaderView target) {
    target.mRoot = null;
    target.mLoading = null;
    target.mTextLink = null;
    target.mClicker = null;
  }
  @Override public void unbind() { reset(target); }
}
