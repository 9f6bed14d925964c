/*
 * Offers two actions from the recharge screen: opening the user's sticker list for a result, and
 * opening the mobile recharge screen.
 */
package com.soltalio.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.activity.MobileRechargeActivity;
import com.soltalio.activity.UserStickerListActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.fragments.StickerShopFragment;

public class MobileRechargeStickerItemView extends LinearLayout {
    public MobileRechargeStickerItemView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mobile_recharge_sticker, this);
        ButterKnife.bind(this);
    }

    void onClickTxtMyStamp() {
        // The context must be a BaseActivity, or the cast throws. The result comes back to it with
        // request code StickerShopFragment.MYSTAMP_REQ_CODE.
        Intent intent = new Intent(getContext(), UserStickerListActivity.class);
        ((BaseActivity) getContext()).startActivityForResult(intent, StickerShopFragment.MYSTAMP_REQ_CODE);
    }

    /**
     * Delegates to the activity's own start helper with this view's context.
     */
    void onClickChargeButton() {
        MobileRechargeActivity.start(getContext());
    }
}
