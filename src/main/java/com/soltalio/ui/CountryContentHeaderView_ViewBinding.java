/*
 * Finds the card, counts container, country text, two count labels and three tab buttons of a
 * CountryContentHeaderView by id. Each is checked against its class except the counts container,
 * which is kept as a plain View. unbind sets all eight fields to null once; a later call throws
 * IllegalStateException. The header's count callback checks for that cleared countsContainer
 * before touching its views.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.soltalio.R;

public class CountryContentHeaderView_ViewBinding implements Unbinder {
  public CountryContentHeaderView target;

  public CountryContentHeaderView_ViewBinding(CountryContentHeaderView target) {
    // The header is its own search root, so all eight ids must be in its inflated layout.
    this(target, target);
  }

  public CountryContentHeaderView_ViewBinding(CountryContentHeaderView target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // Found without a class check, since the field only needs a View.
    target.countsContainer = Utils.findRequiredView(source, R.id.counts_container, "field 'countsContainer'");
    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", CountryTextView.class);
    target.txtUserCount = Utils.findRequiredViewAsType(source, R.id.txt_user_count, "field 'txtUserCount'", TextView.class);
    target.txtFeedCount = Utils.findRequiredViewAsType(source, R.id.txt_feed_count, "field 'txtFeedCount'", TextView.class);
    target.btnFeed = Utils.findRequiredViewAsType(source, R.id.btn_feed, "field 'btnFeed'", CountryTabSwitchButton.class);
    target.btnUser = Utils.findRequiredViewAsType(source, R.id.btn_user, "field 'btnUser'", CountryTabSwitchButton.class);
    target.btnRanking = Utils.findRequiredViewAsType(source, R.id.btn_ranking, "field 'btnRanking'", CountryTabSwitchButton.class);
  }

  @Override
  public void unbind() {
    CountryContentHeaderView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.countsContainer = null;
    target.txtCountry = null;
    target.txtUserCount = null;
    target.txtFeedCount = null;
    target.btnFeed = null;
    target.btnUser = null;
    target.btnRanking = null;
  }
}
