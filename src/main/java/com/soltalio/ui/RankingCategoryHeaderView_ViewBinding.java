/*
 * Binds a RankingCategoryHeaderView to its layout. Seventeen fields are looked up under source:
 * country and world title containers, ranked-at texts, the ranking container with its first and
 * second views, a hint, a space, a show-all text, an empty-state view and a CardView under
 * container_native_ad. There are two help images: the country one, which is also stored as a
 * field, and img_help_for_ranking, which is only listened to. Each gets a listener that calls
 * onClickImgHelp with no argument, so the handler cannot tell which one was tapped. reset nulls
 * all seventeen fields.
 */
package com.soltalio.ui;

import android.widget.Space;
import androidx.cardview.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class RankingCategoryHeaderView_ViewBinding implements Unbinder {
  private final RankingCategoryHeaderView target;
  public RankingCategoryHeaderView_ViewBinding(final RankingCategoryHeaderView target, View source) {
    this.target = target;
    // Fields assigned straight from findRequiredView with no cast are typed View, so any view
    // class under these ids is accepted. A missing id still throws IllegalStateException.
    target.countryContainer = Utils.findRequiredView(source, R.id.country_container, "field 'countryContainer'");
    target.countryTitleContainer = Utils.findRequiredView(source, R.id.country_title_container, "field 'countryTitleContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.img_help_for_ranking_country, "field 'imgHelpForRankingCountry' and method 'onClickImgHelp'");
    target.imgHelpForRankingCountry = (ImageView) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickImgHelp();
        }
      });
    target.txtCountryRankedAt = (TextView) Utils.findRequiredView(source, R.id.txt_country_ranked_at, "field 'txtCountryRankedAt'");
    target.rankingContainer = Utils.findRequiredView(source, R.id.ranking_container, "field 'rankingContainer'");
    target.rankingFirstView = Utils.findRequiredView(source, R.id.ranking_first_view, "field 'rankingFirstView'");
    target.rankingSecondView = Utils.findRequiredView(source, R.id.ranking_second_view, "field 'rankingSecondView'");
    target.txtRankingSuggestHint = (TextView) Utils.findRequiredView(source, R.id.txt_ranking_suggest_hint, "field 'txtRankingSuggestHint'");
    target.spaceView = (Space) Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
    target.txtShowAll = (TextView) Utils.findRequiredView(source, R.id.txt_show_all, "field 'txtShowAll'");
    // rankingContainerClicker is only stored; no click listener is attached to it in this binding.
    target.rankingContainerClicker = Utils.findRequiredView(source, R.id.ranking_container_clicker, "field 'rankingContainerClicker'");
    // The cast requires the view under ranking_empty_container to be a
    // RankingEmptyFeedPostSuggestView, or binding fails with ClassCastException.
    target.rankingEmptyContainer = (RankingEmptyFeedPostSuggestView) Utils.findRequiredView(source, R.id.ranking_empty_container, "field 'rankingEmptyContainer'");
    target.txtTitleCountry = (TextView) Utils.findRequiredView(source, R.id.txt_title_country, "field 'txtTitleCountry'");
    target.worldTitleContainer = Utils.findRequiredView(source, R.id.world_title_container, "field 'worldTitleContainer'");
    target.txtTitle = (TextView) Utils.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtWorldRankedAt = (TextView) Utils.findRequiredView(source, R.id.txt_world_ranked_at, "field 'txtWorldRankedAt'");
    // The field name and the id differ here: nativeAdContainer is filled from
    // R.id.container_native_ad.
    target.nativeAdContainer = (CardView) Utils.findRequiredView(source, R.id.container_native_ad, "field 'nativeAdContainer'");
    // Only a listener is attached: this second help image is not kept in any field, which is why
    // reset does not touch it.
    view = Utils.findRequiredView(source, R.id.img_help_for_ranking, "method 'onClickImgHelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickImgHelp();
        }
      });
  }

  @Override public void unbind() { reset(target); }

  public static void reset(RankingCategoryHeaderView target) {
    target.countryContainer = null;
    target.countryTitleContainer = null;
    target.imgHelpForRankingCountry = null;
    target.txtCountryRankedAt = null;
    target.rankingContainer = null;
    target.rankingFirstView = null;
    target.rankingSecondView = null;
    target.txtRankingSuggestHint = null;
    target.spaceView = null;
    target.txtShowAll = null;
    target.rankingContainerClicker = null;
    target.rankingEmptyContainer = null;
    target.txtTitleCountry = null;
    target.worldTitleContainer = null;
    target.txtTitle = null;
    target.txtWorldRankedAt = null;
    target.nativeAdContainer = null;
  }
}
