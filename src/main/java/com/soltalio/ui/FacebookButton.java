/*
 * Makes a clickable frame with a fixed background that inflates its button layout, then reads
 * optional text from the XML attributes and shows it on the bound text view.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;

public class FacebookButton extends FrameLayout{
  @BindView(R.id.btn_facebook)
  public TextView btnFacebook;

  /**
   * Only the attribute-set constructor exists, so the view is built from layout XML.
   */
  public FacebookButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater.from(context).inflate(R.layout.ui_facebook_button, this, true);
    ButterKnife.bind(this);
    initView(context, attrs);
  }

  private void initView(Context context, AttributeSet attrs) {
    setClickable(true);
    setBackgroundResource(R.drawable.btn_facebook);

    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FacebookButton);

    String text = "";

    try {
      // First attribute of the FacebookButton styleable: the button text
      text = array.getString(0);
    } finally {
      // Recycled in finally so the TypedArray is returned even if reading it fails.
      array.recycle();
    }

    setButtonText(text);
  }

  /**
   * Null or empty text is ignored, which leaves whatever text the layout already shows.
   */
  public void setButtonText(String text) {
    if (!TextUtils.isEmpty(text)) {
      btnFacebook.setText(text);
    }
  }
}
