/*
 * Custom button: a RelativeLayout that inflates an icon and a title, fills them from XML
 * attributes, and switches between a checked look (accent border and accent text) and an unchecked
 * look (grey border and grey text). checkButton and uncheckButton each swap the icon to the given
 * resource and set isChecked, which isChecked() reports back.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;

public class OrangeIconLayoutButton extends RelativeLayout {

    @BindView(R.id.btn_icon) public ImageView btnIcon;
    @BindView(R.id.btn_title) public TextView btnTitle;
    @BindView(R.id.orange_layout_button) public RelativeLayout orangeLayoutButton;

    public boolean isChecked;

    public OrangeIconLayoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must come before ButterKnife.bind, which looks up btn_icon, btn_title and
        // orange_layout_button among the inflated children; initView then relies on those fields.
        LayoutInflater.from(context).inflate(R.layout.ui_orange_icon_layout_button, this, true);
        ButterKnife.bind(this);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setClickable(true);

        // Both attributes are read and the TypedArray is recycled before the setters run, so it is
        // released even if reading throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrangeIconLayoutButton);
        final Drawable icon;
        final String title;
        try {
            // index 1: title, index 0: icon
            title = typedArray.getString(1);
            icon = typedArray.getDrawable(0);
        } finally {
            typedArray.recycle();
        }
        setButtonTitle(title);
        setButtonIcon(icon);

        isChecked = false;
    }

    /**
     * The caller supplies the icon for the checked state; the previous icon is not remembered.
     */
    public void checkButton(int resId) {
        orangeLayoutButton.setBackgroundResource(R.drawable.btn_white_accent_border_flat);
        btnTitle.setTextColor(getResources().getColor(R.color.accent500));
        btnIcon.setImageResource(resId);
        isChecked = true;
    }

    public boolean isChecked() {
        return this.isChecked;
    }

    public void setButtonIcon(Drawable icon) {
        btnIcon.setImageDrawable(icon);
    }

    /**
     * A null or empty title leaves whatever text the layout already holds.
     */
    public void setButtonTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            btnTitle.setText(title);
        }
    }

    public void uncheckButton(int resId) {
        orangeLayoutButton.setBackgroundResource(R.drawable.btn_grey500_border);
        btnTitle.setTextColor(getResources().getColor(R.color.grey500));
        btnIcon.setImageResource(resId);
        isChecked = false;
    }
}
