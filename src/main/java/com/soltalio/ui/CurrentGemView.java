/*
 * Inflates the gem layout into this frame, binds its text view, and shows a wallet's saving gem
 * count formatted through TextUtility.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.UserGiftBankWallet;
import com.soltalio.util.TextUtility;

public class CurrentGemView extends FrameLayout{
  @BindView(R.id.txt_gem)
  public TextView txtGem;

  public CurrentGemView(Context context) {
    this(context, null);
  }

  public CurrentGemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CurrentGemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.ui_current_gem, this, true);
    ButterKnife.bind(this);
  }

  /**
   * wallet must not be null; only the saving gem total is shown, and each call replaces the
   * previous text.
   */
  public void bindData(UserGiftBankWallet wallet) {
    txtGem.setText(TextUtility.getFormattedNumber(wallet.getSavingGems()));
  }
}
