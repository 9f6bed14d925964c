package com.soltalio.ui;

import android.support.v7.li;
import android.support.v7.mi;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class OtherSearchSuggestView_ViewBinding implements Unbinder {
  public OtherSearchSuggestView target;

  /**
   * Holds the clickable view so unbind can detach its listener.
   */
  public View view7f0900f3;

  public OtherSearchSuggestView_ViewBinding(OtherSearchSuggestView target) {
    this(target, target);
  }

  public OtherSearchSuggestView_ViewBinding(final OtherSearchSuggestView target, View source) {
    this.target = target;

    View view;
    target.rootView = mi.d(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.txtTitle = mi.d(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.userPartnerConditions = mi.d(source, R.id.user_partner_conditions, "field 'userPartnerConditions'", UserPartnersSearchConditionsView.class);
    target.containerConditions = mi.d(source, R.id.container_conditions, "field 'containerConditions'", LinearLayout.class);
    target.imgSymbol = mi.d(source, R.id.img_symbol, "field 'imgSymbol'", ImageView.class);
    target.txtSuggest = mi.d(source, R.id.txt_suggest, "field 'txtSuggest'", TextView.class);
    // The same view backs both the field and the click handler.
    view = mi.c(source, R.id.btn_search_now, "field 'btnSearchNow' and method 'onClickBtnSearchNow'");
    target.btnSearchNow = mi.a(view, R.id.btn_search_now, "field 'btnSearchNow'", FrameLayout.class);
    view7f0900f3 = view;
    // The listener captures the target directly, so it would keep calling it until it is removed
    // in unbind.
    view.setOnClickListener(new li() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtnSearchNow();
      }
    });
  }

  @Override
  public void unbind() {
    OtherSearchSuggestView target = this.target;
    // Unbinding can run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.txtTitle = null;
    target.userPartnerConditions = null;
    target.containerConditions = null;
    target.imgSymbol = null;
    target.txtSuggest = null;
    target.btnSearchNow = null;

    // Removing the listener drops the view's reference to the target through the anonymous class.
    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
  }
}
