/*
 * Header above a gift picker page: it inflates its layout, binds the category text and lets
 * callers switch that text between the free and paid labels. Tapping the help text opens a static
 * help page about gifts.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.StaticPageActivity;
import com.soltalio.base.StaticPageConstants;

public class GiftPickerPageHeaderView extends FrameLayout {

  @BindView(R.id.txt_gift_category)
  public TextView txtGiftCategory;

  public GiftPickerPageHeaderView(Context context) {
    this(context, null);
  }

  public GiftPickerPageHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GiftPickerPageHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.header_gift_picker_page, this, true);
    ButterKnife.bind(this);
  }

  public void showFreeText() {
    txtGiftCategory.setText(getContext().getString(R.string.gift_free));
  }

  /**
   * GiftPickerPageHeaderView_ViewBinding wires this click through a debounced listener, so taps
   * that come in quick succession are collapsed.
   */
  @OnClick(R.id.txt_gift_help)
  public void onClick() {
    StaticPageActivity.start(getContext(), StaticPageConstants.getFaqWhatAreGifts(), R.string.help_gift);
  }

  public void showPaidText() {
    txtGiftCategory.setText(getContext().getString(R.string.gift_paid));
  }
}
