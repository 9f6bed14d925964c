/*
 * Copies views out of a balloon row into the fields of an AbstractBalloonListAdapter.ViewHolder,
 * so the adapter can reach them without repeated lookups, and clears those fields again on unbind.
 * The constructor does all lookups at once against the given root view. unbind may run only once,
 * after which the binding no longer holds the holder. GtCommentAdapter$GtViewHolder_ViewBinding
 * extends this class, passes its holder through super(target, source) and calls super.unbind()
 * first, so the fields bound here are shared by that subclass.
 */
package com.soltalio.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

/**
 * Assigns every balloon row view on the holder. unbind nulls them.
 */
public class AbstractBalloonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is public and not final because unbind sets it to null to record that the bindings are
   * gone. The subclass keeps its own typed reference instead of reading this one.
   */
  public AbstractBalloonListAdapter.ViewHolder target;

  public AbstractBalloonListAdapter$ViewHolder_ViewBinding(AbstractBalloonListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and throws IllegalStateException when
    // the view is missing or not of the given class. The quoted text names the field in that
    // message.
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.imgUserIcon, "field 'imgUserIcon'", UserIconView.class);
    // Fields of plain View type use findRequiredView, which only checks that the id exists, so any
    // widget type fits there.
    target.imgUserIconClicker = Utils.findRequiredView(source, R.id.imgUserIconClicker, "field 'imgUserIconClicker'");
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", CountryTextView.class);
    target.userTagContainer = Utils.findRequiredViewAsType(source, R.id.user_tag_container, "field 'userTagContainer'", LinearLayout.class);
    target.btnToggleTranslation = Utils.findRequiredViewAsType(source, R.id.btnToggleTranslation, "field 'btnToggleTranslation'", TranslationToggleButtonView.class);
    target.balloon = Utils.findRequiredView(source, R.id.balloon, "field 'balloon'");
    target.txtReplyMe = Utils.findRequiredViewAsType(source, R.id.txtReplyMe, "field 'txtReplyMe'", TextView.class);
    target.txtReplyOther = Utils.findRequiredViewAsType(source, R.id.txtReplyOther, "field 'txtReplyOther'", TextView.class);
    target.photoContainer = Utils.findRequiredView(source, R.id.photo_container, "field 'photoContainer'");
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", PhotoView.class);
    target.imgPhotoClicker = Utils.findRequiredView(source, R.id.imgPhotoClicker, "field 'imgPhotoClicker'");
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txtComment, "field 'txtComment'", TranslationToggleTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.btnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'btnReply'", ImageButton.class);
    target.btnMenu = Utils.findRequiredViewAsType(source, R.id.btnMenu, "field 'btnMenu'", ImageButton.class);
    // Every lookup is required, so the row layout must hold both the balloon group above and this
    // balloon_sticker group of views, or building a holder throws.
    target.balloonSticker = Utils.findRequiredView(source, R.id.balloon_sticker, "field 'balloonSticker'");
    target.txtReplyMeSticker = Utils.findRequiredViewAsType(source, R.id.txtReplyMeSticker, "field 'txtReplyMeSticker'", TextView.class);
    target.txtReplyOtherSticker = Utils.findRequiredViewAsType(source, R.id.txtReplyOtherSticker, "field 'txtReplyOtherSticker'", TextView.class);
    target.imgSticker = Utils.findRequiredViewAsType(source, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
    target.stickerInfoContainer = Utils.findRequiredView(source, R.id.sticker_info_container, "field 'stickerInfoContainer'");
    target.btnReplySticker = Utils.findRequiredViewAsType(source, R.id.btnReplySticker, "field 'btnReplySticker'", ImageButton.class);
    target.btnMenuSticker = Utils.findRequiredViewAsType(source, R.id.btnMenuSticker, "field 'btnMenuSticker'", ImageButton.class);
    target.txtDateSticker = Utils.findRequiredViewAsType(source, R.id.txtDateSticker, "field 'txtDateSticker'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been set to null.
    AbstractBalloonListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled the
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgUserIcon = null;
    target.imgUserIconClicker = null;
    target.txtUserName = null;
    target.userTagContainer = null;
    target.btnToggleTranslation = null;
    target.balloon = null;
    target.txtReplyMe = null;
    target.txtReplyOther = null;
    target.photoContainer = null;
    target.imgPhoto = null;
    target.imgPhotoClicker = null;
    target.txtComment = null;
    target.txtDate = null;
    target.btnReply = null;
    target.btnMenu = null;
    target.balloonSticker = null;
    target.txtReplyMeSticker = null;
    target.txtReplyOtherSticker = null;
    target.imgSticker = null;
    target.stickerInfoContainer = null;
    target.btnReplySticker = null;
    target.btnMenuSticker = null;
    target.txtDateSticker = null;
  }
}
