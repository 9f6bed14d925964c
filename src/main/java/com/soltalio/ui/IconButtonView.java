/*
 * Compound view whose single TextView shows a left icon, text, color and size taken from the
 * IconButtonView styled attributes, and can drop and restore its text. The constructors chain into
 * the three-argument form, which inflates, binds and then reads the attributes. hideText and
 * showText toggle the label using the stored copy.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * 아이콘과 텍스트가 동시에 있는 버튼TextView를 심플하게 구현한 것입니다.
 *
 * 우선은 아이콘은 왼쪽에 붙습니다.
 */
public class IconButtonView extends FrameLayout {

    @BindView(R.id.text_view)
    public TextView textView;

    public IconButtonView(Context context) {
        this(context, null);
    }

    /**
     * Copy of the attribute text that showText restores after hideText has cleared the view.
     */
    public String text;

    public IconButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ui_icon_button_view, this, true);
        ButterKnife.bind(this);

        // Indices follow the styleable order: 0 icon, 1 text, 2 color defaulting to white, 3 size
        // defaulting to the 16sp dimension. A missing text leaves text null. recycle sits in
        // finally so the array is freed even if a read throws.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconButtonView);

        try {
            int textColor = a.getColor(2, ContextCompat.getColor(getContext(), R.color.white));
            textView.setTextColor(textColor);

            text = a.getString(1);
            textView.setText(this.text);

            Drawable icon = a.getDrawable(0);
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);

            float textSize = a.getDimension(3, getResources().getDimension(R.dimen.text_16sp));
            // getDimension already returns pixels, so the size is applied in PX units to avoid
            // scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        } finally {
            a.recycle();
        }
    }

    public void hideText() {
        textView.setText(null);
        textView.setCompoundDrawablePadding(0);
    }

    public void showText() {
        textView.setText(text);
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.icon_spacing_4dp));
    }
}
