/*
 * Finds the toolbar and loading view of a StickerPackageActivity and assigns them to its fields.
 * unbind sets them back to null and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class StickerPackageActivity_ViewBinding implements Unbinder {
  public StickerPackageActivity target;

  public StickerPackageActivity_ViewBinding(StickerPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StickerPackageActivity_ViewBinding(StickerPackageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // loading is looked up without a type, as any View.
    target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    StickerPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.loading = null;
  }
}
