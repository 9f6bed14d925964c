/*
 * Binds the user name and the four menu items of MessageGroupMenuDialogFragment and routes each
 * item's click to its matching handler; unbind clears the fields and listeners in one pass.
 */
package com.soltalio.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class MessageGroupMenuDialogFragment_ViewBinding implements Unbinder {
  public MessageGroupMenuDialogFragment target;

  /**
   * view7f0903d4, view7f0903d5, view7f0903d6 and view7f0903d3 keep the four clickable items so
   * unbind can detach their listeners without another lookup.
   */
  public View view7f0903d4;

  public View view7f0903d5;

  public View view7f0903d6;

  public View view7f0903d3;

  public MessageGroupMenuDialogFragment_ViewBinding(final MessageGroupMenuDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks a view or it has the wrong type, so the layout
    // and the fragment must stay in step.
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    // Each item is found once, cast to TextView for its field, and reused as the click source.
    view = Utils.findRequiredView(source, R.id.item_txt_message, "field 'itemTxtMessage' and method 'onClickItemMessage'");
    target.itemTxtMessage = Utils.castView(view, R.id.item_txt_message, "field 'itemTxtMessage'", TextView.class);
    view7f0903d4 = view;
    // Clicks on the message item go to onClickItemMessage through a listener that drops rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemMessage();
      }
    });
    // Same pattern for the accept item, which reaches onClickItemMessageAccept.
    view = Utils.findRequiredView(source, R.id.item_txt_message_accept, "field 'itemTxtMessageAccept' and method 'onClickItemMessageAccept'");
    target.itemTxtMessageAccept = Utils.castView(view, R.id.item_txt_message_accept, "field 'itemTxtMessageAccept'", TextView.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemMessageAccept();
      }
    });
    // Same pattern for the hidden item, which reaches onClickItemMessageHidden.
    view = Utils.findRequiredView(source, R.id.item_txt_message_hidden, "field 'itemTxtMessageHidden' and method 'onClickItemMessageHidden'");
    target.itemTxtMessageHidden = Utils.castView(view, R.id.item_txt_message_hidden, "field 'itemTxtMessageHidden'", TextView.class);
    view7f0903d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemMessageHidden();
      }
    });
    // Same pattern for the block item, which reaches onClickItemBlock.
    view = Utils.findRequiredView(source, R.id.item_txt_block, "field 'itemTxtBlock' and method 'onClickItemBlock'");
    target.itemTxtBlock = Utils.castView(view, R.id.item_txt_block, "field 'itemTxtBlock'", TextView.class);
    view7f0903d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItemBlock();
      }
    });
  }

  @Override
  public void unbind() {
    MessageGroupMenuDialogFragment target = this.target;
    // Throws on a second call; the local copy lets the fields be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUserName = null;
    target.itemTxtMessage = null;
    target.itemTxtMessageAccept = null;
    target.itemTxtMessageHidden = null;
    target.itemTxtBlock = null;

    // Each stored item loses its listener and its reference, in the same order the items were
    // bound.
    view7f0903d4.setOnClickListener(null);
    view7f0903d4 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f0903d6.setOnClickListener(null);
    view7f0903d6 = null;
    view7f0903d3.setOnClickListener(null);
    view7f0903d3 = null;
  }
}
