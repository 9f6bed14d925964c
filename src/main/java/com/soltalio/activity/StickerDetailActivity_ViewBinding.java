/*
 * Binds the toolbar and a loading view of StickerDetailActivity by id on construction, and unbind
 * nulls both. The loading view stays an uncast View, and a missing id throws with the field name.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class StickerDetailActivity_ViewBinding implements Unbinder {
  private final StickerDetailActivity target;
  public StickerDetailActivity_ViewBinding(StickerDetailActivity target, View source) {
    this.target = target;
    target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override public void unbind() { reset(target); }

  public static void reset(StickerDetailActivity target) {
    target.toolbar = null;
    target.loading = null;
  }
}
