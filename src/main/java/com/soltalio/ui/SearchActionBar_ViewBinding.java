/*
 * Finds the search EditText and the FrameLayout root inside a source view and assigns them to a
 * SearchActionBar's editSearch and rootView fields. unbind sets both back to null and can run only
 * once: target is cleared on the first call, so a repeat call throws.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class SearchActionBar_ViewBinding implements Unbinder {
  public SearchActionBar target;

  public SearchActionBar_ViewBinding(SearchActionBar target) {
    this(target, target);
  }

  public SearchActionBar_ViewBinding(SearchActionBar target, View source) {
    this.target = target;

    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchActionBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.rootView = null;
  }
}
