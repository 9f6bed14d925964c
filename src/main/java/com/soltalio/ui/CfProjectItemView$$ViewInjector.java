package com.soltalio.ui;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Binds the card's eleven fields by id.
 */
public class CfProjectItemView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soltalio.ui.CfProjectItemView target, Object source) {
    // Each findRequiredView throws when its id is missing from the inflated layout, and the quoted
    // field name appears in the error. A view of a different class fails the cast.
    target.eyecatchView = (com.soltalio.ui.CfEyecatchView) finder.findRequiredView(source, R.id.eyecatch_view, "field 'eyecatchView'");
    target.txtCurrentAmountDollars = (android.widget.TextView) finder.findRequiredView(source, R.id.txt_current_amount_dollars, "field 'txtCurrentAmountDollars'");
    target.txtCurrentAmountLocalCurrency = (android.widget.TextView) finder.findRequiredView(source, R.id.txt_current_amount_local_currency, "field 'txtCurrentAmountLocalCurrency'");
    target.progressBar = (android.widget.ProgressBar) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.txtProgressPercentage = (android.widget.TextView) finder.findRequiredView(source, R.id.txt_progress_percentage, "field 'txtProgressPercentage'");
    target.imgUserIcon = (com.soltalio.ui.UserIconView) finder.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'");
    target.txtUserName = (com.soltalio.ui.CountryTextView) finder.findRequiredView(source, R.id.txt_user_name, "field 'txtUserName'");
    target.txtSuppoters = (android.widget.TextView) finder.findRequiredView(source, R.id.txt_suppoters, "field 'txtSuppoters'");
    target.txtShowDetailLink = (android.widget.TextView) finder.findRequiredView(source, R.id.txt_show_detail_link, "field 'txtShowDetailLink'");
    target.cfTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.cf_title, "field 'cfTitle'");
    target.txtGoalFunds = (android.widget.TextView) finder.findRequiredView(source, R.id.txt_goal_funds, "field 'txtGoalFunds'");
  }

  /**
   * Nulls every field, which drops the card's references to its child views.
   */
  public static void reset(com.soltalio.ui.CfProjectItemView target) {
    target.eyecatchView = null;
    target.txtCurrentAmountDollars = null;
    target.txtCurrentAmountLocalCurrency = null;
    target.progressBar = null;
    target.txtProgressPercentage = null;
    target.imgUserIcon = null;
    target.txtUserName = null;
    target.txtSuppoters = null;
    target.txtShowDetailLink = null;
    target.cfTitle = null;
    target.txtGoalFunds = null;
  }
}
