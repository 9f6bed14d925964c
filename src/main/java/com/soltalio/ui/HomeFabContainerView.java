/*
 * Hosts a main floating button with three labeled sub-buttons and a cover view, and switches
 * between a collapsed menu and an expanded one. Two flags hold the state. isFabFeedSelected guards
 * activeFeedFab and inactiveFeedFab, so their animations run only on a real change.
 * isFabFeedHidden guards hideAllFab and showFeedFab in the same way. onClickMainFab toggles the
 * menu and a tap on the cover collapses it, while initView starts the sub-buttons animated out so
 * the menu opens collapsed.
 */
package com.soltalio.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltalio.R;
import com.soltalio.util.FabAnimationUtility;

public class HomeFabContainerView extends RelativeLayout {
    public static final String TAG = HomeFabContainerView.class.getSimpleName();

    @BindView(R.id.cover)
    public View cover;

    @BindView(R.id.txt_fab_gallery)
    public TextView txtFabGallery;
    @BindView(R.id.sub_fab_gallery)
    public FloatingActionButton subFabGallery;

    @BindView(R.id.txt_fab_camera)
    public TextView txtFabCamera;
    @BindView(R.id.sub_fab_camera)
    public FloatingActionButton subFabCamera;

    @BindView(R.id.fab_feed)
    public FloatingActionButton fabFeed;

    @BindView(R.id.txt_fab_video_camera)
    public TextView txtFabVideoCamera;
    @BindView(R.id.sub_fab_video_camera)
    public FloatingActionButton subFabVideoCamera;

    public boolean isFabFeedHidden = false;
    public boolean isFabFeedSelected = false;

    /**
     * Inflating with attach set makes inflate return this view itself, so ButterKnife binds the
     * fields here before initView uses them.
     */
    public HomeFabContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.ui_home_fab_container, this, true);
        ButterKnife.bind(view);
        initView();
    }

    /**
     * Hides the sub-buttons in the reverse of expandSubFabs: camera at once, video camera after 30
     * ms and gallery after 60 ms, for a staggered fold. Each label goes GONE together with its
     * button.
     */
    private void collapseSubFabs() {
        // Sub Fabs
        FabAnimationUtility.animateOutFast(subFabCamera, null);
        txtFabCamera.setVisibility(GONE);

        new Handler().postDelayed(() -> {
            FabAnimationUtility.animateOutFast(subFabVideoCamera, null);
            txtFabVideoCamera.setVisibility(GONE);
        }, 30);

        new Handler().postDelayed(() -> {
            FabAnimationUtility.animateOutFast(subFabGallery, null);
            txtFabGallery.setVisibility(GONE);
        }, 30 * 2);
    }

    /**
     * Shows gallery at 0 ms, video camera at 30 ms and camera at 60 ms, mirroring the order in
     * collapseSubFabs.
     */
    private void expandSubFabs() {
        FabAnimationUtility.animateInFast(subFabGallery, null);
        txtFabGallery.setVisibility(VISIBLE);

        new Handler().postDelayed(() -> {
            FabAnimationUtility.animateInFast(subFabVideoCamera, null);
            txtFabVideoCamera.setVisibility(VISIBLE);
        }, 30);

        new Handler().postDelayed(() -> {
            FabAnimationUtility.animateInFast(subFabCamera, null);
            txtFabCamera.setVisibility(VISIBLE);
        }, 30 * 2);
    }

    /**
     * fabFeed becomes GONE only in the end callback, so the out-animation stays visible. The flag
     * is set at once, which lets showFeedFab act while that animation is still running.
     */
    private void hideHomeFabs() {
        FabAnimationUtility.animateOut(fabFeed, new FabAnimationUtility.AnimateCallback() {
            @Override
            public void onAnimationEnd() {
                fabFeed.setVisibility(GONE);
            }

            @Override
            public void onAnimationStart() {

            }
        });
        isFabFeedHidden = true;
    }

    /**
     * Zero-duration out-animations put all three sub-buttons in their collapsed state without a
     * visible transition.
     */
    private void initView() {
        FabAnimationUtility.animateOut(subFabGallery, 0, null);
        FabAnimationUtility.animateOut(subFabVideoCamera, 0, null);
        FabAnimationUtility.animateOut(subFabCamera, 0, null);
    }

    /**
     * Unlike hideHomeFabs, visibility and the flag change immediately here rather than in an
     * animation callback.
     */
    private void showHomeFabs() {
        FabAnimationUtility.animateIn(fabFeed);
        fabFeed.setVisibility(VISIBLE);
        isFabFeedHidden = false;
    }

    /**
     * Turns the main button to its selected pose, fades the cover in over 200 ms and expands the
     * menu. A second call while already selected does nothing.
     */
    public void activeFeedFab() {
        if (!isFabFeedSelected) {
            FabAnimationUtility.rotateToSelect(fabFeed);
            FabAnimationUtility.showCover(cover,200);
            expandSubFabs();
            isFabFeedSelected = true;
        }

    }

    public void hideAllFab() {
        if (!isFabFeedHidden) {
            hideHomeFabs();
        }
    }

    /**
     * Reverses activeFeedFab with the same 200 ms cover timing, and does nothing when the menu is
     * not selected.
     */
    public void inactiveFeedFab() {
        if (isFabFeedSelected) {
            FabAnimationUtility.rotateToUnSelect(fabFeed);
            FabAnimationUtility.hideCover(cover, 200);
            collapseSubFabs();
            isFabFeedSelected = false;
        }
    }

    public boolean isFabFeedSelected() {
        return isFabFeedSelected;
    }

    @OnClick(R.id.cover)
    public void onClickCover() {
        inactiveFeedFab();
    }

    public void onClickMainFab() {
        if (!isFabFeedSelected) {
            activeFeedFab();
        } else {
            inactiveFeedFab();
        }
    }

    public void showFeedFab() {
        if (isFabFeedHidden) {
            showHomeFabs();
        }
    }
}
