/*
 * Custom frame view that inflates the selfie background button layout into itself and then calls
 * ButterKnife.bind on itself; both constructors do this in the same order. Changes to the image
 * resource and to the selected state are passed down to the inner image view.
 */
package com.soltalio.edit.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.soltalio.R;

import butterknife.ButterKnife;

public class SelfieBackgroundButton extends FrameLayout {

    ImageView imgBackgroundBtn;

    public SelfieBackgroundButton(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.edit_photo_view_selfie_background_button, this, true);
        ButterKnife.bind(this);
    }

    public SelfieBackgroundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.edit_photo_view_selfie_background_button, this, true);
        ButterKnife.bind(this);
    }

    public void setImageResource(int resId) {
        imgBackgroundBtn.setImageResource(resId);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The selected flag is set on the frame first and then on the inner image, so both carry
        // the same state.
        imgBackgroundBtn.setSelected(selected);
    }
}
