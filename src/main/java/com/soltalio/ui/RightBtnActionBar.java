/*
 * Custom action-bar content with a single right-side button that is either text, optionally with a
 * left icon, or an image. The chained setters only record values; inject then reads them to set
 * the host activity's support action bar title and up button. inject also installs this view as
 * the custom view, aligned right and vertically centered. Values changed after inject take effect
 * only when inject runs again, while setBtnEnabled acts immediately.
 */
package com.soltalio.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.base.BaseActivity;

public class RightBtnActionBar extends FrameLayout {
    @BindView(R.id.btn_actionbar) public TextView btn;
    @BindView(R.id.imgbtn_actionbar) public ImageButton imgBtn;
    @BindView(R.id.disabled_view) public View disabledView;

    /**
     * Defaults to true, so inject turns on the up button unless setBackEnabled(false) is called
     * first.
     */
    public boolean backBtnEnabled = true;
    /**
     * A resource id of 0 means unset, because inject checks each id with > 0.
     */
    public int rightBtnTitleResId;
    public int rightBtnDrawableResId;
    public OnClickListener listener;
    public int titleResId;

    public RightBtnActionBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.actionbar_right_btn, this, true);
        ButterKnife.bind(this);
    }

    public void inject() {
        // The context must be a BaseActivity whose support action bar exists; otherwise the cast
        // or the calls below fail.
        BaseActivity activity = (BaseActivity) getContext();
        ActionBar supportActionBar = activity.getSupportActionBar();
        supportActionBar.setDisplayShowTitleEnabled(true);
        supportActionBar.setDisplayShowCustomEnabled(true);
        // Passing false only skips these calls, so an up button that is already enabled stays on.
        if (backBtnEnabled) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
        if (titleResId > 0) {
            supportActionBar.setTitle(titleResId);
        }

        // Text takes precedence over the image. With both ids set, the text button shows and the
        // drawable becomes its left icon. With only a drawable, the image button shows. With
        // neither, both visibilities keep their layout values.
        if (rightBtnTitleResId > 0) {
            imgBtn.setVisibility(GONE);
            btn.setVisibility(VISIBLE);
            btn.setText(rightBtnTitleResId);
            if (rightBtnDrawableResId > 0) {
                Drawable icon = ContextCompat.getDrawable(activity, rightBtnDrawableResId);
                btn.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                // The spacing dimension is in pixels and is truncated to an int for the padding.
                btn.setCompoundDrawablePadding((int) getContext().getResources().getDimension(R.dimen.spacing_8dp));
            }
        } else if (rightBtnDrawableResId > 0) {
            btn.setVisibility(GONE);
            imgBtn.setVisibility(VISIBLE);
            imgBtn.setImageDrawable(activity.getResources().getDrawable(rightBtnDrawableResId));
        }

        // The same listener goes on both buttons, so it fires whichever one is visible.
        if (listener != null) {
            btn.setOnClickListener(listener);
            imgBtn.setOnClickListener(listener);
        }

        supportActionBar.setCustomView(this,
                new ActionBar.LayoutParams(
                        ActionBar.LayoutParams.WRAP_CONTENT,
                        ActionBar.LayoutParams.WRAP_CONTENT,
                        Gravity.RIGHT | Gravity.CENTER_VERTICAL)
        );
    }

    /**
     * Reports only the text button's state; setBtnEnabled never changes the image button.
     */
    public boolean isBtnEnabled() {
        return btn.isEnabled();
    }

    public RightBtnActionBar setBackEnabled(boolean backEnabled) {
        this.backBtnEnabled = backEnabled;
        return this;
    }

    public RightBtnActionBar setBtnDrawableResId(int rightBtnDrawableResId) {
        this.rightBtnDrawableResId = rightBtnDrawableResId;
        return this;
    }

    public void setBtnEnabled(boolean enabled) {
        // A disabled state shows the overlay view and disables the text button; the image button's
        // own enabled flag is left as it is.
        disabledView.setVisibility(enabled ? GONE : VISIBLE);
        btn.setEnabled(enabled);
    }

    public RightBtnActionBar setBtnTextResId(int rightBtnTitleResId) {
        this.rightBtnTitleResId = rightBtnTitleResId;
        return this;
    }

    public RightBtnActionBar setOnBtnClickListener(OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public RightBtnActionBar setTitleResId(int titleResId) {
        this.titleResId = titleResId;
        return this;
    }
}
