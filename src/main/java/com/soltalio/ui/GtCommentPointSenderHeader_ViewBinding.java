/*
 * Binds the comment sender header's user, caption, translation and point-summary views to fields,
 * then makes three point buttons clickable. Each button calls its own handler through a debounced
 * listener. reset clears the seven stored views but leaves the button listeners attached.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class GtCommentPointSenderHeader_ViewBinding implements Unbinder {
  private final GtCommentPointSenderHeader target;
  public GtCommentPointSenderHeader_ViewBinding(final com.soltalio.ui.GtCommentPointSenderHeader target, View source) {
    this.target = target;
    View view;
    // Each field is assigned directly from the lookup and cast, without going through the local
    // view. That local is only used for the buttons below.
    target.userIcon = (com.soltalio.ui.UserIconView) Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.txtUserName = (com.soltalio.ui.CountryTextView) Utils.findRequiredView(source, R.id.txt_user_name, "field 'txtUserName'");
    target.userLanguages = (com.soltalio.ui.UserLanguagesView) Utils.findRequiredView(source, R.id.user_languages, "field 'userLanguages'");
    target.txtCaption = (com.soltalio.ui.TranslationToggleTextView) Utils.findRequiredView(source, R.id.txt_caption, "field 'txtCaption'");
    target.btnToggleTranslation = (com.soltalio.ui.TranslationToggleButtonView) Utils.findRequiredView(source, R.id.btn_toggle_translation, "field 'btnToggleTranslation'");
    target.txtPointsSummary = (TextView) Utils.findRequiredView(source, R.id.txt_points_summary, "field 'txtPointsSummary'");
    // This is the last stored field. The three buttons that follow are not kept in fields.
    target.pointLayout = (LinearLayout) Utils.findRequiredView(source, R.id.point_layout, "field 'pointLayout'");
    // btn_points10, btn_points50 and btn_points100 each get a separate no-argument handler, so the
    // amount is fixed by which listener fires rather than by the View it receives.
    view = Utils.findRequiredView(source, R.id.btn_points10, "method 'onClickBtnPoints10'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Debouncing drops a second tap that lands before the first accepted click is released,
          // so a quick double tap runs onClickBtnPoints10 only once.
          target.onClickBtnPoints10();
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_points50, "method 'onClickBtnPoints50'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnPoints50();
        }
      });
    view = Utils.findRequiredView(source, R.id.btn_points100, "method 'onClickBtnPoints100'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickBtnPoints100();
        }
      });
  }

  /**
   * unbind does nothing beyond reset.
   */
  @Override public void unbind() { reset(target); }

  /**
   * Clears the seven fields but not the point-button listeners, which keep calling the header's
   * handlers.
   */
  public static void reset(com.soltalio.ui.GtCommentPointSenderHeader target) {
    target.userIcon = null;
    target.txtUserName = null;
    target.userLanguages = null;
    target.txtCaption = null;
    target.btnToggleTranslation = null;
    target.txtPointsSummary = null;
    target.pointLayout = null;
  }
}
