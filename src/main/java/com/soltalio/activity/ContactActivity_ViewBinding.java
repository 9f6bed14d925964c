/*
 * Finds the toolbar and the contact list view under a root view and assigns them to
 * ContactActivity's public fields, throwing if either is missing or has the wrong type. unbind
 * nulls both fields, and a second unbind throws IllegalStateException.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class ContactActivity_ViewBinding implements Unbinder {
  public ContactActivity target;

  public ContactActivity_ViewBinding(ContactActivity target) {
      // Uses the window's decor view as the root to search.
      this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(ContactActivity target, View source) {
      this.target = target;

      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_contact, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
      ContactActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.toolbar = null;
      target.mListView = null;
  }
}
