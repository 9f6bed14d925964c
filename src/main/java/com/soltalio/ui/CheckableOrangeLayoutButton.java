/*
 * Toggle-style button with a title read from an XML attribute. It switches between an unchecked
 * look (white bordered background, accent text, no icon) and a checked look (accent background,
 * white text, a done icon). checkButton can also take an extra TextView, which is placed inside
 * layoutButton while the button is checked and removed by uncheckButton. isChecked records which
 * look was applied last. Neither method checks it first, so callers decide when to switch.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;

public class CheckableOrangeLayoutButton extends RelativeLayout {

    @BindView(R.id.txt_button_title)
    public TextView txtButtonTitle;

    @BindView(R.id.layout_button)
    public RelativeLayout layoutButton;

    /**
     * Starts false in initView and is changed only by checkButton and uncheckButton.
     */
    public boolean isChecked;
    /**
     * Holds the last view passed to checkButton, which may be null. uncheckButton removes this
     * view from layoutButton.
     */
    public TextView innerView;

    /**
     * Only this two-argument constructor exists, so the button can be built only with an
     * AttributeSet, as the layout inflater does.
     */
    public CheckableOrangeLayoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_checkable_orange_layout_button, this, true);
        ButterKnife.bind(this);
        initView(context, attrs);
    }

    private void addInnerView(TextView innerView) {
        // A view that already has a parent is left where it is. addView would throw for such a
        // view, and calling checkButton twice with the same view would otherwise add it twice.
        if(innerView.getParent() != null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // This rule places the inner view beneath the title.
        layoutParams.addRule(BELOW, txtButtonTitle.getId());
        // This centres the inner view in layoutButton.
        layoutParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);

        layoutButton.addView(innerView, layoutParams);
    }

    private void initView(Context context, AttributeSet attrs) {
        setClickable(true);

        // Index 0 is the first attribute in the CheckableOrangeLayoutButton styleable. Recycling
        // in finally releases the TypedArray even if reading it fails.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckableOrangeLayoutButton);
        String title;
        try {
            title = typedArray.getString(0);
        } finally {
            typedArray.recycle();
        }
        // A missing or empty title keeps whatever text the layout already has, because
        // setButtonTitle skips empty strings.
        setButtonTitle(title);

        isChecked = false;
    }

    public void checkButton(TextView innerView) {
        layoutButton.setBackgroundResource(R.drawable.btn_accent500);
        txtButtonTitle.setTextColor(getResources().getColor(R.color.white));
        txtButtonTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_done_white_14dp, 0, 0, 0);
        this.innerView = innerView;
        // A null argument still switches to the checked look, but adds no view.
        if(innerView != null) {
            addInnerView(innerView);
        }
        isChecked = true;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setButtonTitle(String title) {
        if(!TextUtils.isEmpty(title)) {
            txtButtonTitle.setText(title);
        }
    }

    public void uncheckButton() {
        layoutButton.setBackgroundResource(R.drawable.btn_white_border);
        txtButtonTitle.setTextColor(getResources().getColor(R.color.accent500));
        txtButtonTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        // Only the view stored by the last checkButton is removed. The field keeps pointing at it
        // after removal.
        if(innerView != null) {
            layoutButton.removeView(innerView);
        }
        isChecked = false;
    }
}
