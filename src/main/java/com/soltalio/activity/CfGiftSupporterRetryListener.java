/*
 * Handles a retry from the network error view by showing the full-screen loading container again
 * and asking the activity to load page 1.
 */
package com.soltalio.activity;

import android.view.View;

import com.soltalio.databinding.ActivityCfGiftSupporterListBinding;
import com.soltalio.ui.NetworkErrorRetryView;

final class CfGiftSupporterRetryListener implements NetworkErrorRetryView.OnRetryListener {

    CfGiftSupporterRetryListener(ActivityCfGiftSupporterListBinding binding,
                                 CfGiftSupporterListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    private final ActivityCfGiftSupporterListBinding binding;
    private final CfGiftSupporterListActivity activity;

    @Override
    public void retry() {
        binding.containerLoading.setVisibility(View.VISIBLE);
        // Page 1 makes bindData clear the existing rows before adding the new ones.
        activity.loadData(1);
    }

}
