/*
 * A settings row that inflates a title, a checkbox and an optional description into itself, taking
 * the starting title, checked state and description from XML attributes. A tap anywhere on the
 * root toggles the checkbox. Each change of the checkbox's state, whether from a tap or from
 * setChecked, is passed to the single OnCheckedChangeListener when one is set. setEnabled
 * recolours the title and turns off both the checkbox and the root's clickability.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;

public class SettingSwitchRow extends FrameLayout {

    @BindView(R.id.root)
    public View root;
    @BindView(R.id.txt_setting_title)
    public TextView txtSettingTitle;
    @BindView(R.id.check_box)
    public AppCompatCheckBox checkBox;
    @BindView(R.id.txt_setting_description)
    public TextView txtSettingDescription;

    public OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        void onChange(boolean isChecked);
    }

    public SettingSwitchRow(Context context) {
        this(context, null);
    }

    public SettingSwitchRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingSwitchRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_setting_switch_row, this, true);
        // Binding has to come after inflation, because the bound fields are looked up among the
        // children just inflated into this row, and a missing id makes bind throw.
        ButterKnife.bind(this);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingSwitchRow);
        try {
            txtSettingTitle.setText(array.getString(2));
            // This runs before the checkbox listener is attached below, so the starting state from
            // XML never reaches a listener.
            checkBox.setChecked(array.getBoolean(0, false));
            String description = array.getString(1);
            // With no description attribute the description stays GONE, so a later
            // setDescriptionText sets text that remains hidden.
            if (description != null) {
                txtSettingDescription.setVisibility(View.VISIBLE);
                txtSettingDescription.setText(description);
            } else {
                txtSettingDescription.setVisibility(View.GONE);

            }

        } finally {
            // recycle sits in finally so the TypedArray is returned even if one of the setters
            // throws.
            array.recycle();
        }

        root.setOnClickListener(clickedView -> checkBox.toggle());
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (listener != null) {
                listener.onChange(isChecked);
            }
        });
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }


    public void setChecked(boolean isChecked) {
        checkBox.setChecked(isChecked);
    }

    public void setDescriptionText(String description) {
        txtSettingDescription.setText(description);
    }

    @Override
    public void setEnabled(boolean enabled) {
        txtSettingTitle.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.black : R.color.grey500));
        checkBox.setEnabled(enabled);
        root.setClickable(enabled);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String title) {
        txtSettingTitle.setText(title);
    }


}
