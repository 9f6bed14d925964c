package com.soltalio.activity;

import android.os.Bundle;

import com.soltalio.R;
import com.soltalio.base.TranslucentActivity;
import com.soltalio.ui.HomeFabContainerView;

/**
 * Overlay tutorial for the post button: shows the fab container over the screen below and closes
 * on a tap on the root layout or on the feed fab.
 */
public class FabTutorialActivity extends TranslucentActivity {
    public HomeFabContainerView homeFabContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fab_tutorial);
    }

    public void onClickView() {
        finish();
    }
}
