/*
 * Connects a ContactAdapter.ViewHolder to its header and caption views and releases them on
 * unbind. ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ContactAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ContactAdapter.ViewHolder target;

  public ContactAdapter$ViewHolder_ViewBinding(ContactAdapter.ViewHolder target, View source) {
    this.target = target;

    // The two containers are typed as plain View, so findRequiredView only checks that the id
    // exists. The two text fields also have their class checked.
    target.headerContainer = Utils.findRequiredView(source, R.id.container_header, "field 'headerContainer'");
    target.headerText = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'headerText'", TextView.class);
    target.captionContainer = Utils.findRequiredView(source, R.id.caption_container, "field 'captionContainer'");
    target.captionText = Utils.findRequiredViewAsType(source, R.id.txt_caption, "field 'captionText'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerContainer = null;
    target.headerText = null;
    target.captionContainer = null;
    target.captionText = null;
  }
}
