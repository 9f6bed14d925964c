/*
 * Pulls the views of one news comment row into NewsCommentsAdapter.ViewHolder in a single pass and
 * later nulls them, so the adapter can reuse holders without looking views up again. The
 * constructor and reset list the same 23 fields. unbind only delegates to reset, which is static,
 * so it can also be called without a binding instance.
 */
package com.soltalio.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;

/**
 * Fills a NewsCommentsAdapter.ViewHolder from a list_item_news_comment view and clears it again.
 * Its field set must stay in step with ViewHolder.
 */
public class NewsCommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This field is final, so the binding keeps pointing at the holder after unbind.
     */
    private final NewsCommentsAdapter.ViewHolder target;

    /**
     * Each field receives the view with the matching R.id. The casts must agree with the widget
     * types in the layout, or building a holder throws ClassCastException.
     */
    public NewsCommentsAdapter$ViewHolder_ViewBinding(final NewsCommentsAdapter.ViewHolder target, View source) {
        // Lookups run top to bottom, so if one throws, the fields above it are already set on the
        // holder.
        this.target = target;
        // findRequiredView throws IllegalStateException when the id is absent under source, with
        // the quoted field name in its message. The cast runs afterwards, so a missing view and a
        // wrong-typed view fail with different exceptions.
        target.imgUserAvatar = (ImageView) Utils.findRequiredView(source, R.id.imgUserAvatar, "field 'imgUserAvatar'");
        target.imgUserAvatarClicker = Utils.findRequiredView(source, R.id.imgUserAvatarClicker, "field 'imgUserAvatarClicker'");
        target.txtUserName = (CountryTextView) Utils.findRequiredView(source, R.id.txtUserName, "field 'txtUserName'");
        target.btnToggleTranslation = (TranslationToggleButtonView) Utils.findRequiredView(source, R.id.btnToggleTranslation,
                "field 'btnToggleTranslation'");
        // Fields typed as plain View take no cast, so any widget type under that id fits.
        target.balloon = Utils.findRequiredView(source, R.id.balloon, "field 'balloon'");
        target.txtReplyMe = (TextView) Utils.findRequiredView(source, R.id.txtReplyMe, "field 'txtReplyMe'");
        target.txtReplyOther = (TextView) Utils.findRequiredView(source, R.id.txtReplyOther, "field 'txtReplyOther'");
        // The ids photoContainer, balloonSticker and stickerInfoContainer are camelCase here but
        // snake_case in the balloon adapter's binding, so a row layout built for one binding does
        // not satisfy the other.
        target.photoContainer = Utils.findRequiredView(source, R.id.photoContainer, "field 'photoContainer'");
        target.imgPhoto = (PhotoView) Utils.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto'");
        target.imgPhotoClicker = Utils.findRequiredView(source, R.id.imgPhotoClicker, "field 'imgPhotoClicker'");
        target.txtComment = (TranslationToggleTextView) Utils.findRequiredView(source, R.id.txtComment, "field 'txtComment'");
        target.txtDate = (TextView) Utils.findRequiredView(source, R.id.txtDate, "field 'txtDate'");
        target.btnReply = (ImageButton) Utils.findRequiredView(source, R.id.btnReply, "field 'btnReply'");
        target.btnMenu = (ImageButton) Utils.findRequiredView(source, R.id.btnMenu, "field 'btnMenu'");
        target.balloonSticker = Utils.findRequiredView(source, R.id.balloonSticker, "field 'balloonSticker'");
        // The sticker group carries its own user name view, which the balloon adapter's holder
        // binding has no field for.
        target.txtUserNameSticker = (CountryTextView) Utils.findRequiredView(source, R.id.txtUserNameSticker,
                "field 'txtUserNameSticker'");
        target.txtReplyMeSticker = (TextView) Utils.findRequiredView(source, R.id.txtReplyMeSticker, "field 'txtReplyMeSticker'");
        target.txtReplyOtherSticker = (TextView) Utils.findRequiredView(source, R.id.txtReplyOtherSticker,
                "field 'txtReplyOtherSticker'");
        // imgSticker is a plain ImageView, whereas imgPhoto above is a PhotoView, so the two image
        // slots need different widget classes in the layout.
        target.imgSticker = (ImageView) Utils.findRequiredView(source, R.id.imgSticker, "field 'imgSticker'");
        target.stickerInfoContainer = Utils.findRequiredView(source, R.id.stickerInfoContainer, "field 'stickerInfoContainer'");
        target.btnReplySticker = (ImageButton) Utils.findRequiredView(source, R.id.btnReplySticker, "field 'btnReplySticker'");
        target.btnMenuSticker = (ImageButton) Utils.findRequiredView(source, R.id.btnMenuSticker, "field 'btnMenuSticker'");
        target.txtDateSticker = (TextView) Utils.findRequiredView(source, R.id.txtDateSticker, "field 'txtDateSticker'");
    }

    /**
     * Repeated calls don't throw, unlike the balloon adapter's unbind; each call just writes the
     * nulls again.
     */
    @Override public void unbind() { reset(target); }

    /**
     * Sets every field injected above back to null so the holder keeps no reference to the views.
     * A field added to inject needs a matching line here too.
     */
    public static void reset(NewsCommentsAdapter.ViewHolder target) {
        // The order of these lines has no effect; only the set of fields must match the
        // constructor's.
        target.imgUserAvatar = null;
        target.imgUserAvatarClicker = null;
        target.txtUserName = null;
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
        target.txtUserNameSticker = null;
        target.txtReplyMeSticker = null;
        target.txtReplyOtherSticker = null;
        target.imgSticker = null;
        target.stickerInfoContainer = null;
        target.btnReplySticker = null;
        target.btnMenuSticker = null;
        target.txtDateSticker = null;
    }
}
