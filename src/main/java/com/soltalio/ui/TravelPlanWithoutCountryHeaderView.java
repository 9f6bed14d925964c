/*
 * Inflates a header layout that contains a residence-country button and forwards that button's
 * clicks to one optional listener. The binding class wires the click to
 * clickBtnSettingsCountryListener.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;

public class TravelPlanWithoutCountryHeaderView extends FrameLayout {
    public interface OnClickBtnSettingCountryListener {
        void onClick();
    }

    public OnClickBtnSettingCountryListener onClickBtnSettingCountryListener;

    public TravelPlanWithoutCountryHeaderView(Context context) {
        this(context, null, 0);
    }

    public TravelPlanWithoutCountryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.ui_travel_plan_without_country_header_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Replaces any earlier listener; passing null stops clicks from being forwarded.
     */
    public void setOnClickShowMoreListener(OnClickBtnSettingCountryListener listener){
        onClickBtnSettingCountryListener = listener;
    }

    @OnClick(R.id.btn_setting_residence_country)
    public void clickBtnSettingsCountryListener() {
        // Clicks that arrive before a listener is set are ignored instead of failing.
        if(onClickBtnSettingCountryListener != null){
            onClickBtnSettingCountryListener.onClick();
        }
    }
}
