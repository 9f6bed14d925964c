/*
 * Looks up nine child views of a news detail header inside an inflated source view and stores each
 * one in a field of a NewsDetailHeader. Unbinding clears those fields again. No listeners are
 * attached, so unbinding only writes nulls and leaves the views themselves untouched.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

/**
 * Assigns each header field from its layout id. The casts throw ClassCastException if a layout
 * view changes type, e.g. txt_news_feed_name no longer being a CountryTextView.
 */
public class NewsDetailHeader_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can pass the same instance to reset.
   */
  private final NewsDetailHeader target;
  /**
   * The source must already contain every id used below. The first missing id makes
   * findRequiredView throw with the quoted field name, which leaves the earlier fields set and the
   * later ones unassigned.
   */
  public NewsDetailHeader_ViewBinding(final NewsDetailHeader target, View source) {
    this.target = target;
    View view;
    view = Utils.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = (FrameLayout) view;
    view = Utils.findRequiredView(source, R.id.container_empty, "field 'mContainerEmpty'");
    target.mContainerEmpty = (RelativeLayout) view;
    view = Utils.findRequiredView(source, R.id.container_news_description, "field 'mNewsDescription'");
    target.mNewsDescription = (NewsDescriptionView) view;
    view = Utils.findRequiredView(source, R.id.container_news_images_description, "field 'mContainerNewsImagesDescription'");
    target.mContainerNewsImagesDescription = (NewsImagesDescriptionView) view;
    view = Utils.findRequiredView(source, R.id.txt_news_title, "field 'mTxtNewsTitle'");
    target.mTxtNewsTitle = (TextView) view;
    view = Utils.findRequiredView(source, R.id.txt_news_feed_name, "field 'mTxtNewsFeedName'");
    target.mTxtNewsFeedName = (CountryTextView) view;
    view = Utils.findRequiredView(source, R.id.txt_news_date, "field 'mTxtNewsDate'");
    target.mTxtNewsDate = (TextView) view;
    // The id and the field must keep exactly the spellings written here, so that they match the
    // layout and the target's field.
    view = Utils.findRequiredView(source, R.id.container_focus_and_frineds, "field 'mContainerFocusAndFrineds'");
    target.mContainerFocusAndFrineds = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.container_admob, "field 'mContainerAdmob'");
    target.mContainerAdmob = (FrameLayout) view;
  }

  /**
   * Calling this a second time just assigns null again, since nothing here guards against repeat
   * calls.
   */
  @Override public void unbind() { reset(target); }
  /**
   * Nulls every field set by inject; NewsDetailHeader methods that touch these views would then
   * throw NullPointerException.
   */
  public static void reset(NewsDetailHeader target) {
    target.mLoading = null;
    target.mContainerEmpty = null;
    target.mNewsDescription = null;
    target.mContainerNewsImagesDescription = null;
    target.mTxtNewsTitle = null;
    target.mTxtNewsFeedName = null;
    target.mTxtNewsDate = null;
    target.mContainerFocusAndFrineds = null;
    target.mContainerAdmob = null;
  }
}
