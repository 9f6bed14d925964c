/*
 * Binds a NewsOpinionView to its layout. Fourteen fields, from the user icon and name to the like
 * and menu images, are looked up under source and cast to their declared types. Six views get
 * debounced click listeners that call no-argument handlers on the target. Four of those six (the
 * user-icon clicker, reply image, opinion-image clicker and share image) get only a listener and
 * no field. So the user icon and the opinion image are stored as fields, while taps on them are
 * caught by separate clicker views. reset nulls the fourteen fields.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class NewsOpinionView_ViewBinding implements Unbinder {
  private final NewsOpinionView target;
  /**
   * Lookups run in order. If an id is missing, findRequiredView throws at that point, and the
   * fields assigned before it stay set on the target.
   */
  public NewsOpinionView_ViewBinding(final NewsOpinionView target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.icon_user, "field 'mIconUser'");
    // Each cast needs the layout to put a view of this class, or a subclass, under the id;
    // anything else throws ClassCastException while binding.
    target.mIconUser = (UserIconView) (view);
    view = Utils.findRequiredView(source, R.id.txt_user_name, "field 'mTxtUserName'");
    target.mTxtUserName = (CountryTextView) (view);
    view = Utils.findRequiredView(source, R.id.txt_opinion_date, "field 'mTxtOpinionDate'");
    target.mTxtOpinionDate = (TextView) (view);
    view = Utils.findRequiredView(source, R.id.user_languages, "field 'userLanguages'");
    target.userLanguages = (UserLanguagesView) (view);
    view = Utils.findRequiredView(source, R.id.txt_toggle_translation_btn, "field 'mTxtToggleTranslationBtn'");
    target.mTxtToggleTranslationBtn = (TranslationToggleButtonView) (view);
    view = Utils.findRequiredView(source, R.id.img_opinion, "field 'mImgOpinion'");
    target.mImgOpinion = (PhotoView) (view);
    view = Utils.findRequiredView(source, R.id.txt_opinion, "field 'mTxtOpinion'");
    target.mTxtOpinion = (TranslationToggleTextView) (view);
    view = Utils.findRequiredView(source, R.id.container_options, "field 'mContainerOptions'");
    // Stored with no cast, so any view class is accepted for this id; the same holds for
    // mPopupAnchor below.
    target.mContainerOptions = view;
    view = Utils.findRequiredView(source, R.id.txt_opinion_type, "field 'mTxtOpinionType'");
    target.mTxtOpinionType = (TextView) (view);
    view = Utils.findRequiredView(source, R.id.txt_likes, "field 'mTxtLikes'");
    target.mTxtLikes = (TextView) (view);
    view = Utils.findRequiredView(source, R.id.txt_reply, "field 'mTxtReply'");
    target.mTxtReply = (TextView) (view);
    view = Utils.findRequiredView(source, R.id.img_news_menu, "field 'mImgNewsMenu' and method 'onClickImgNewsMenu'");
    target.mImgNewsMenu = (ImageView) (view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClickImgNewsMenu();
        }
      });
    view = Utils.findRequiredView(source, R.id.img_like, "field 'mImgLike' and method 'onClickImgLike'");
    target.mImgLike = (NewsLikeImageView) (view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClickImgLike();
        }
      });
    view = Utils.findRequiredView(source, R.id.popup_anchor, "field 'mPopupAnchor'");
    target.mPopupAnchor = view;
    // From here on views get only a listener, so reset has no field to clear for them.
    view = Utils.findRequiredView(source, R.id.clicker_icon_user, "method 'onClickClickerIconUser'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClickClickerIconUser();
        }
      });
    view = Utils.findRequiredView(source, R.id.img_reply, "method 'onClickImgReply'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClickImgReply();
        }
      });
    view = Utils.findRequiredView(source, R.id.clicker_img_opinion, "method 'onClickClickerImgOpinion'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClickClickerImgOpinion();
        }
      });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClickImgShare'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view
        ) {
          target.onClickImgShare();
        }
      });
  }

  @Override public void unbind() { reset(target); }
  /**
   * Nulls exactly the fourteen fields assigned in the constructor; the six listeners stay attached
   * to their views.
   */
  public static void reset(NewsOpinionView target) {
    target.mIconUser = null;
    target.mTxtUserName = null;
    target.mTxtOpinionDate = null;
    target.userLanguages = null;
    target.mTxtToggleTranslationBtn = null;
    target.mImgOpinion = null;
    target.mTxtOpinion = null;
    target.mContainerOptions = null;
    target.mTxtOpinionType = null;
    target.mTxtLikes = null;
    target.mTxtReply = null;
    target.mImgNewsMenu = null;
    target.mImgLike = null;
    target.mPopupAnchor = null;
  }
}
