/*
 * Looks up the header view's children by id and assigns them to its annotated fields, then clears
 * those fields again in unbind. The one-argument constructor searches the target itself, and the
 * two-argument one searches a given source view, which must already contain every listed id. Each
 * lookup checks both that the id exists and that the view has the expected class, and fails with a
 * message naming the field if either check fails. unbind() clears the fields once; a second call
 * throws.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.soltalio.R;

public class CfProjectDetailBasicInfoHeaderView_ViewBinding implements Unbinder {
  /**
   * The view being bound; it is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  public CfProjectDetailBasicInfoHeaderView target;

  public CfProjectDetailBasicInfoHeaderView_ViewBinding(CfProjectDetailBasicInfoHeaderView target) {
    // Uses the target as its own search root, which works because the header inflates its layout
    // into itself before binding.
    this(target, target);
  }

  public CfProjectDetailBasicInfoHeaderView_ViewBinding(CfProjectDetailBasicInfoHeaderView target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing or the found view
    // is not a TranslationToggleTextView.
    target.titleTranslationToggleTextView = Utils.findRequiredViewAsType(source, R.id.txt_translation_toggle_title, "field 'titleTranslationToggleTextView'", TranslationToggleTextView.class);
    target.currentAmountDollarsTextView = Utils.findRequiredViewAsType(source, R.id.txt_current_amount_dollars, "field 'currentAmountDollarsTextView'", TextView.class);
    target.currentAmountLocalCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.txt_current_amount_local_currency, "field 'currentAmountLocalCurrencyTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressPercentageTextView = Utils.findRequiredViewAsType(source, R.id.txt_progress_percentage, "field 'progressPercentageTextView'", TextView.class);
    target.goalAmountDollarsTextView = Utils.findRequiredViewAsType(source, R.id.txt_goal_amount_dollars, "field 'goalAmountDollarsTextView'", TextView.class);
    target.goalAmountLocalCurrencyTextView = Utils.findRequiredViewAsType(source, R.id.txt_goal_amount_local_currency, "field 'goalAmountLocalCurrencyTextView'", TextView.class);
    target.supporterCountTextView = Utils.findRequiredViewAsType(source, R.id.txt_supporter_count, "field 'supporterCountTextView'", TextView.class);
    target.containerRemainingDays = Utils.findRequiredViewAsType(source, R.id.container_remain_days, "field 'containerRemainingDays'", LinearLayout.class);
    target.remainingDayCountTextView = Utils.findRequiredViewAsType(source, R.id.txt_remaining_day_count, "field 'remainingDayCountTextView'", TextView.class);
    target.txtOver = Utils.findRequiredViewAsType(source, R.id.txt_over, "field 'txtOver'", TextView.class);
    target.gratitudeButton = Utils.findRequiredViewAsType(source, R.id.btn_gratitude, "field 'gratitudeButton'", Button.class);
    target.aboutContainer = Utils.findRequiredViewAsType(source, R.id.container_about, "field 'aboutContainer'", LinearLayout.class);
    target.userInfoContainer = Utils.findRequiredViewAsType(source, R.id.container_user_info, "field 'userInfoContainer'", LinearLayout.class);
    // The view with this id must be a UserIconView, not just any view, or the type check fails;
    // the same holds for the other custom classes in this list.
    target.userIconView = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'userIconView'", UserIconView.class);
    target.userNameCountryTextView = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'userNameCountryTextView'", CountryTextView.class);
    target.imgFromCountry = Utils.findRequiredViewAsType(source, R.id.img_from_country, "field 'imgFromCountry'", ImageView.class);
    target.imgToCountry = Utils.findRequiredViewAsType(source, R.id.img_to_country, "field 'imgToCountry'", ImageView.class);
    target.countryInfoView = Utils.findRequiredViewAsType(source, R.id.country_info_view, "field 'countryInfoView'", LinearLayout.class);
    target.containerCompleted = Utils.findRequiredViewAsType(source, R.id.container_completed, "field 'containerCompleted'", LinearLayout.class);
    target.cfProjectUpdatePostView = Utils.findRequiredViewAsType(source, R.id.container_update_post, "field 'cfProjectUpdatePostView'", CfProjectUpdatePostView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.btnProjectOwnerShare = Utils.findRequiredViewAsType(source, R.id.txt_project_owner_share, "field 'btnProjectOwnerShare'", TextView.class);
    target.containerSnsShare = Utils.findRequiredViewAsType(source, R.id.container_sns_share, "field 'containerSnsShare'", LinearLayout.class);
    target.containerShare = Utils.findRequiredViewAsType(source, R.id.container_share, "field 'containerShare'", RelativeLayout.class);
    target.btnTwitterShare = Utils.findRequiredViewAsType(source, R.id.btn_twitter_share, "field 'btnTwitterShare'", FrameLayout.class);
    target.btnFacebookShare = Utils.findRequiredViewAsType(source, R.id.btn_facebook_share, "field 'btnFacebookShare'", FrameLayout.class);
    target.btnOtherShare = Utils.findRequiredViewAsType(source, R.id.btn_other_share, "field 'btnOtherShare'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CfProjectDetailBasicInfoHeaderView target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binder as used, so the guard above will stop any
    // further unbind.
    this.target = null;

    // Nulls each field the constructor assigned, so the header no longer holds its child views; a
    // bindData call after this would find these fields null.
    target.titleTranslationToggleTextView = null;
    target.currentAmountDollarsTextView = null;
    target.currentAmountLocalCurrencyTextView = null;
    target.progressBar = null;
    target.progressPercentageTextView = null;
    target.goalAmountDollarsTextView = null;
    target.goalAmountLocalCurrencyTextView = null;
    target.supporterCountTextView = null;
    target.containerRemainingDays = null;
    target.remainingDayCountTextView = null;
    target.txtOver = null;
    target.gratitudeButton = null;
    target.aboutContainer = null;
    target.userInfoContainer = null;
    target.userIconView = null;
    target.userNameCountryTextView = null;
    target.imgFromCountry = null;
    target.imgToCountry = null;
    target.countryInfoView = null;
    target.containerCompleted = null;
    target.cfProjectUpdatePostView = null;
    target.txtShare = null;
    target.btnProjectOwnerShare = null;
    target.containerSnsShare = null;
    target.containerShare = null;
    target.btnTwitterShare = null;
    target.btnFacebookShare = null;
    target.btnOtherShare = null;
  }
}
