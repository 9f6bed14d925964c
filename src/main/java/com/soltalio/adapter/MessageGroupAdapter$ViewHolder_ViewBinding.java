/*
 * Assigns each annotated view of a MessageGroupAdapter row holder from a row root view by resource
 * id, and clears those fields again on unbind. The constructor fills all six fields from the given
 * source view, and unbind nulls them and may run only once per binding object.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.HighlightableItem;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;

public class MessageGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MessageGroupAdapter.ViewHolder target;

  public MessageGroupAdapter$ViewHolder_ViewBinding(MessageGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is absent from source or the view has
    // another type; the quoted string names the field in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", HighlightableItem.class);
    target.iconUser = Utils.findRequiredViewAsType(source, R.id.icon_user, "field 'iconUser'", UserIconView.class);
    target.imgReply = Utils.findRequiredViewAsType(source, R.id.img_reply, "field 'imgReply'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", CountryTextView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TranslationToggleTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageGroupAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so a second call on the same binding ends here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.iconUser = null;
    target.imgReply = null;
    target.txtName = null;
    target.txtMessage = null;
    target.txtDate = null;
  }
}
