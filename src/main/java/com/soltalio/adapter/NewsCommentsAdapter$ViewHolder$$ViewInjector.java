package com.soltalio.adapter;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;

/**
 * Fills a NewsCommentsAdapter.ViewHolder from a list_item_news_comment view and clears it again.
 * Its field set must stay in step with ViewHolder.
 */
public class NewsCommentsAdapter$ViewHolder$$ViewInjector {

    /**
     * Each field receives the view with the matching R.id. The casts must agree with the widget
     * types in the layout, or building a holder throws ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final NewsCommentsAdapter.ViewHolder target, Object source) {
        target.imgUserAvatar = (ImageView) finder.a(source, R.id.imgUserAvatar, "field 'imgUserAvatar'");
        target.imgUserAvatarClicker = finder.a(source, R.id.imgUserAvatarClicker, "field 'imgUserAvatarClicker'");
        target.txtUserName = (CountryTextView) finder.a(source, R.id.txtUserName, "field 'txtUserName'");
        target.btnToggleTranslation = (TranslationToggleButtonView) finder.a(source, R.id.btnToggleTranslation,
                "field 'btnToggleTranslation'");
        // Fields typed as plain View take no cast, so any widget type under that id fits.
        target.balloon = finder.a(source, R.id.balloon, "field 'balloon'");
        target.txtReplyMe = (TextView) finder.a(source, R.id.txtReplyMe, "field 'txtReplyMe'");
        target.txtReplyOther = (TextView) finder.a(source, R.id.txtReplyOther, "field 'txtReplyOther'");
        target.photoContainer = finder.a(source, R.id.photoContainer, "field 'photoContainer'");
        target.imgPhoto = (PhotoView) finder.a(source, R.id.imgPhoto, "field 'imgPhoto'");
        target.imgPhotoClicker = finder.a(source, R.id.imgPhotoClicker, "field 'imgPhotoClicker'");
        target.txtComment = (TranslationToggleTextView) finder.a(source, R.id.txtComment, "field 'txtComment'");
        target.txtDate = (TextView) finder.a(source, R.id.txtDate, "field 'txtDate'");
        target.btnReply = (ImageButton) finder.a(source, R.id.btnReply, "field 'btnReply'");
        target.btnMenu = (ImageButton) finder.a(source, R.id.btnMenu, "field 'btnMenu'");
        target.balloonSticker = finder.a(source, R.id.balloonSticker, "field 'balloonSticker'");
        target.txtUserNameSticker = (CountryTextView) finder.a(source, R.id.txtUserNameSticker,
                "field 'txtUserNameSticker'");
        target.txtReplyMeSticker = (TextView) finder.a(source, R.id.txtReplyMeSticker, "field 'txtReplyMeSticker'");
        target.txtReplyOtherSticker = (TextView) finder.a(source, R.id.txtReplyOtherSticker,
                "field 'txtReplyOtherSticker'");
        target.imgSticker = (ImageView) finder.a(source, R.id.imgSticker, "field 'imgSticker'");
        target.stickerInfoContainer = finder.a(source, R.id.stickerInfoContainer, "field 'stickerInfoContainer'");
        target.btnReplySticker = (ImageButton) finder.a(source, R.id.btnReplySticker, "field 'btnReplySticker'");
        target.btnMenuSticker = (ImageButton) finder.a(source, R.id.btnMenuSticker, "field 'btnMenuSticker'");
        target.txtDateSticker = (TextView) finder.a(source, R.id.txtDateSticker, "field 'txtDateSticker'");
    }

    /**
     * Sets every field injected above back to null so the holder keeps no reference to the views.
     * A field added to inject needs a matching line here too.
     */
    public static void reset(NewsCommentsAdapter.ViewHolder target) {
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
