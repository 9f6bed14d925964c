/*
 * Connects OtherSearchSuggestView's views by id and routes taps on the search button to
 * onClickBtnSearchNow. unbind reverses this: it clears the target, nulls every view field and
 * removes the click listener. The button view is kept in view7f0900f3 so the listener can still be
 * removed after the target's fields are nulled.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class OtherSearchSuggestView_ViewBinding implements Unbinder {
  public OtherSearchSuggestView target;

  public View view7f0900f3;

  public OtherSearchSuggestView_ViewBinding(OtherSearchSuggestView target) {
    this(target, target);
  }

  public OtherSearchSuggestView_ViewBinding(final OtherSearchSuggestView target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.userPartnerConditions = Utils.findRequiredViewAsType(source, R.id.user_partner_conditions, "field 'userPartnerConditions'", UserPartnersSearchConditionsView.class);
    target.containerConditions = Utils.findRequiredViewAsType(source, R.id.container_conditions, "field 'containerConditions'", LinearLayout.class);
    target.imgSymbol = Utils.findRequiredViewAsType(source, R.id.img_symbol, "field 'imgSymbol'", ImageView.class);
    target.txtSuggest = Utils.findRequiredViewAsType(source, R.id.txt_suggest, "field 'txtSuggest'", TextView.class);
    // The button is found once as a plain View and then cast for the field, so the field and the
    // listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.btn_search_now, "field 'btnSearchNow' and method 'onClickBtnSearchNow'");
    target.btnSearchNow = Utils.castView(view, R.id.btn_search_now, "field 'btnSearchNow'", FrameLayout.class);
    view7f0900f3 = view;
    // ButterKnife's DebouncingOnClickListener drops a second click posted before the first has
    // been handled, so a fast double tap calls onClickBtnSearchNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtnSearchNow();
      }
    });
  }

  @Override
  public void unbind() {
    OtherSearchSuggestView target = this.target;
    // A second unbind call throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.txtTitle = null;
    target.userPartnerConditions = null;
    target.containerConditions = null;
    target.imgSymbol = null;
    target.txtSuggest = null;
    target.btnSearchNow = null;

    // Removing the listener drops the reference that the anonymous listener holds on the target
    // view.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
  }
}
