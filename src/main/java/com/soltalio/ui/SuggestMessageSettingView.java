/*
 * A banner that inflates its layout into itself and opens MessageBlockSettingActivity, using the
 * view's own context, whenever its clicker view is tapped.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soltalio.R;
import com.soltalio.activity.MessageBlockSettingActivity;

public class SuggestMessageSettingView extends RelativeLayout {

    public SuggestMessageSettingView(Context context) {
        this(context, null);
    }

    public SuggestMessageSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestMessageSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.ui_suggest_message_setting_view, this);

        // inflate with a non-null root returns that root, so view is this banner itself and bind
        // searches the children just inflated into it.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.clicker)
    public void onClickSearch() {
        MessageBlockSettingActivity.start(getContext());
    }

}
