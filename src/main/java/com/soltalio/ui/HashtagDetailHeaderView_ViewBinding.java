/*
 * Fills the WikiInfoView field of a HashtagDetailHeaderView from its layout and clears it on
 * unbind; unbind works once, and a second call throws IllegalStateException.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;

import butterknife.Unbinder;

import com.soltalio.R;

public class HashtagDetailHeaderView_ViewBinding implements Unbinder {
  public HashtagDetailHeaderView target;

  public HashtagDetailHeaderView_ViewBinding(HashtagDetailHeaderView target) {
    this(target, target);
  }

  public HashtagDetailHeaderView_ViewBinding(HashtagDetailHeaderView target, View source) {
    this.target = target;

    // Fails at once if the layout has no wiki_info child or that child is not a WikiInfoView.
    target.wikiInfoView = Utils.findRequiredViewAsType(source, R.id.wiki_info, "field 'wikiInfoView'", WikiInfoView.class);
  }

  @Override
  public void unbind() {
    HashtagDetailHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wikiInfoView = null;
  }
}
