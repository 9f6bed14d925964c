/*
 * Shows one redeemable point amount and its gem price, and lets the user press a gem button to
 * redeem it. A styleable boolean chooses between a fixed point label and an editable point field.
 * Typing in the field, setDefaultPoint and setPoint all end in setPoint, which clamps the value,
 * toggles the button and recomputes gem as point times factor. The gem button hands the current
 * point and gem to the listener only while the view is enabled. setFactor should be called before
 * points are set, because gem is recomputed only when the point changes.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.soltalio.R;
import com.soltalio.util.TextUtility;

public class GiftBankRedeemingPointItemView extends FrameLayout {
    @BindView(R.id.txt_fixed_point)
    TextView txtFixedPoint;

    @BindView(R.id.edit_point)
    EditText editPoint;

    @BindView(R.id.point_input_container)
    LinearLayout pointInputContainer;

    @BindView(R.id.btn_gem)
    GemButtonView btnGem;

    private OnClickListener listener;

    /**
     * Gems per point; it stays 0 until setFactor is called, so every price shows 0 until then.
     */
    private int factor;
    private int point;
    private int gem;

    private boolean isPointInputMode;

    public interface OnClickListener {
        void onClick(int point, int gem);
    }

    public GiftBankRedeemingPointItemView(Context context) {
        this(context, null);
    }

    public GiftBankRedeemingPointItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftBankRedeemingPointItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout preview has no real styled attributes, so it keeps the default fixed-label
        // mode.
        if (!isInEditMode()) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GiftBankRedeemingPointItemView);
            try {
                // first attribute of the styleable: point input mode flag
                isPointInputMode = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }
        }

        LayoutInflater.from(context).inflate(R.layout.ui_gift_bank_redeeming_point_item, this, true);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // Only one of the two inputs is visible: the editable field in input mode, otherwise the
        // read-only formatted label.
        if (isPointInputMode) {
            pointInputContainer.setVisibility(VISIBLE);
            txtFixedPoint.setVisibility(GONE);
        } else {
            pointInputContainer.setVisibility(GONE);
            txtFixedPoint.setVisibility(VISIBLE);
        }
        editPoint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field counts as 0 points, which disables the gem button instead of
                // leaving the old value.
                if (TextUtils.isEmpty(s)) {
                    setPoint(0);
                } else {
                    int point = Integer.parseInt(s.toString());
                    setPoint(point);
                }
            }
        });
        btnGem.setOnClickListener(v -> {
            // The values sent are the last ones stored by setPoint, and disabling the whole view
            // blocks the callback even if the button still gets the click.
            if (isEnabled() && listener != null) listener.onClick(point, gem);
        });
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void setFactor(int factor) {
        this.factor = factor;
    }

    public void setDefaultPoint(int point) {
        // Negative defaults are clamped here so the field never shows a negative number.
        if (point <= 0) point = 0;

        // setText fires the text watcher, which already calls setPoint, so setPoint runs twice
        // with the same value.
        editPoint.setText(String.valueOf(point));
        setPoint(point);
    }

    public void setPoint(int point) {
        // Zero or negative input is stored as 0 with the button disabled, so a redeem of nothing
        // can't be requested.
        if (point <= 0) {
            btnGem.setEnabled(false);
            point = 0;
        } else {
            btnGem.setEnabled(true);
        }

        this.point = point;
        txtFixedPoint.setText(TextUtility.getFormattedNumber(point));
        convertToGem();
    }

    private void convertToGem() {
        // For example, with factor 3 and point 5 the gem is 15, which the button shows and the
        // listener receives.
        gem = point * factor;
        btnGem.setValue(gem);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        btnGem.setEnabled(enabled);
        editPoint.setEnabled(enabled);

        // A disabled item is drawn at half opacity and blocks both typing and the gem button.
        if (enabled) {
            setAlpha(1.0f);
        } else {
            setAlpha(0.5f);
        }
    }
}
