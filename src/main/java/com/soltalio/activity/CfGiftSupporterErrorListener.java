/*
 * Hides the full-screen loading container and stops the pull-to-refresh spinner when the network
 * error view reports an error, so the screen stops showing a load in progress.
 */
package com.soltalio.activity;

import android.view.View;

import com.soltalio.databinding.ActivityCfGiftSupporterListBinding;
import com.soltalio.ui.NetworkErrorRetryView;

final class CfGiftSupporterErrorListener implements NetworkErrorRetryView.OnErrorListener {

    private final ActivityCfGiftSupporterListBinding binding;

    CfGiftSupporterErrorListener(ActivityCfGiftSupporterListBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onError() {
        binding.containerLoading.setVisibility(View.GONE);
        binding.refreshLayout.setRefreshing(false);
    }
}
