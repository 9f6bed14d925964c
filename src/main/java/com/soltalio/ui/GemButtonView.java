/*
 * A button showing a gem count. The constructors chain down to the three-argument form, which
 * inflates the layout and binds the text and root views. setValue formats the number through
 * TextUtility, and setEnabled keeps the inner root view's enabled state in step with this view.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.util.TextUtility;

public class GemButtonView extends FrameLayout {
    @BindView(R.id.txt_gem)
    public TextView txtGem;

    @BindView(R.id.root_view)
    public LinearLayout rootView;

    public GemButtonView(Context context) {
        this(context, null);
    }

    public GemButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GemButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_gem_button, this, true);
        ButterKnife.bind(this);
    }

    public void setValue(int gemValue) {
        txtGem.setText(TextUtility.getFormattedNumber(gemValue));
    }

    @OnClick(R.id.root_view)
    public void onClickRootView() {
        // Clicks land on the inner root view; callOnClick forwards them to any listener set on
        // GemButtonView itself.
        callOnClick();
    }

    @Override
    public void setEnabled(boolean isEnabled)  {
        super.setEnabled(isEnabled);
        // The root view is disabled too, so its own click handling follows this view's state.
        rootView.setEnabled(isEnabled);
    }
}
