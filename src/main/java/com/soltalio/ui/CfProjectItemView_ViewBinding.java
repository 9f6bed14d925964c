/*
 * Wires a project card's child views to its fields when the binding is constructed, and clears
 * them again on unbind. The constructor looks each id up in source and casts it to the field's
 * declared type, while unbind hands the card to the static reset, which can also be called
 * directly. Binding needs the card's layout already inflated, and the fields are null again after
 * unbind.
 */
package com.soltalio.ui;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

/**
 * Binds the card's eleven fields by id.
 */
public class CfProjectItemView_ViewBinding implements Unbinder {
  /**
   * The card whose fields get filled; unbind passes it on to reset.
   */
  private final com.soltalio.ui.CfProjectItemView target;
  /**
   * Lookups run in order, so a missing id stops binding partway with the earlier fields already
   * set.
   */
  public CfProjectItemView_ViewBinding(final com.soltalio.ui.CfProjectItemView target, View source) { this.target = target;
    // Each findRequiredView throws when its id is missing from the inflated layout, and the quoted
    // field name appears in the error. A view of a different class fails the cast.
    target.eyecatchView = (com.soltalio.ui.CfEyecatchView) Utils.findRequiredView(source, R.id.eyecatch_view, "field 'eyecatchView'");
    target.txtCurrentAmountDollars = (android.widget.TextView) Utils.findRequiredView(source, R.id.txt_current_amount_dollars, "field 'txtCurrentAmountDollars'");
    target.txtCurrentAmountLocalCurrency = (android.widget.TextView) Utils.findRequiredView(source, R.id.txt_current_amount_local_currency, "field 'txtCurrentAmountLocalCurrency'");
    target.progressBar = (android.widget.ProgressBar) Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.txtProgressPercentage = (android.widget.TextView) Utils.findRequiredView(source, R.id.txt_progress_percentage, "field 'txtProgressPercentage'");
    // The user icon and name use custom view classes, so a plain ImageView or TextView under these
    // ids fails the cast.
    target.imgUserIcon = (com.soltalio.ui.UserIconView) Utils.findRequiredView(source, R.id.img_user_icon, "field 'imgUserIcon'");
    target.txtUserName = (com.soltalio.ui.CountryTextView) Utils.findRequiredView(source, R.id.txt_user_name, "field 'txtUserName'");
    target.txtSuppoters = (android.widget.TextView) Utils.findRequiredView(source, R.id.txt_suppoters, "field 'txtSuppoters'");
    target.txtShowDetailLink = (android.widget.TextView) Utils.findRequiredView(source, R.id.txt_show_detail_link, "field 'txtShowDetailLink'");
    target.cfTitle = (android.widget.TextView) Utils.findRequiredView(source, R.id.cf_title, "field 'cfTitle'");
    target.txtGoalFunds = (android.widget.TextView) Utils.findRequiredView(source, R.id.txt_goal_funds, "field 'txtGoalFunds'");
  }

  /**
   * Not guarded against a second call: it just nulls the fields again.
   */
  @Override public void unbind() { reset(target); }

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
