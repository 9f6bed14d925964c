/*
 * Binds LeadingSearchExpandedView's message text and icon, and routes taps on btn_search to
 * onClickBtnSearch through a debounced listener. The button has no field on the target. Its only
 * reference is btnSearchView, which unbind uses to remove the listener after nulling the fields.
 * unbind throws on a second call because target is cleared first.
 */
package com.soltalio.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soltalio.R;

public class LeadingSearchExpandedView_ViewBinding implements Unbinder {
  public LeadingSearchExpandedView target;

  public View btnSearchView;

  public LeadingSearchExpandedView_ViewBinding(LeadingSearchExpandedView target) {
    this(target, target);
  }

  public LeadingSearchExpandedView_ViewBinding(final LeadingSearchExpandedView target,
      View source) {
    this.target = target;

    View view;
    target.txtSearchDetailMessage = Utils.findRequiredViewAsType(source, R.id.txt_search_detail_message, "field 'txtSearchDetailMessage'", TextView.class);
    target.imgKindOfSearch = Utils.findRequiredViewAsType(source, R.id.img_kind_of_search, "field 'imgKindOfSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickBtnSearch'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSearch();
      }
    });
  }

  @Override
  public void unbind() {
    LeadingSearchExpandedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSearchDetailMessage = null;
    target.imgKindOfSearch = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
