/*
 * Binds a HomeFragment to its tab strip, pager, fixed home button and floating action button
 * container, and attaches debounced click listeners. The gallery, camera and video camera actions
 * are each reachable from two views, a sub button and a text view, and both call the same fragment
 * method. fab_feed calls onClickMainFab. Only four views are kept in fields, so reset nulls those
 * four and unbind calls reset.
 */
package com.soltalio.fragments;

import android.view.View;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;
import com.soltalio.ui.AdmobScrollableViewPager;
import com.soltalio.ui.FixedHomeButton;
import com.soltalio.ui.HomeFabContainerView;
import com.soltalio.ui.ScrollDetectableTabStrip;

public class HomeFragment_ViewBinding implements Unbinder {
  private final HomeFragment target;
  public HomeFragment_ViewBinding(final com.soltalio.fragments.HomeFragment target, View source) {
    this.target = target;
    View view;
    // Each lookup throws if its id is missing, and each cast throws if the view is not of the
    // field's type.
    target.mTabStrip = (ScrollDetectableTabStrip) Utils.findRequiredView(source, R.id.tabstirp_feed, "field 'mTabStrip'");
    target.mViewPager = (AdmobScrollableViewPager) Utils.findRequiredView(source, R.id.pager_feed, "field 'mViewPager'");
    // fixedHomeButton is both stored and wired to onClickFixedHomeButton from a single lookup.
    view = Utils.findRequiredView(source, R.id.fixed_home_button, "field 'fixedHomeButton' and method 'onClickFixedHomeButton'");
    target.fixedHomeButton = (FixedHomeButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickFixedHomeButton();
        }
      });
    target.homeFabContainerView = (HomeFabContainerView) Utils.findRequiredView(source, R.id.container_home_fab, "field 'homeFabContainerView'");
    // sub_fab_gallery and txt_fab_gallery below both route to onClickFabGallery, so a tap on
    // either runs the same handler.
    view = Utils.findRequiredView(source, R.id.sub_fab_gallery, "method 'onClickFabGallery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickFabGallery();
        }
      });
    view = Utils.findRequiredView(source, R.id.txt_fab_gallery, "method 'onClickFabGallery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickFabGallery();
        }
      });
    // Camera is paired the same way: sub_fab_camera and txt_fab_camera both call onClickFabCamera.
    view = Utils.findRequiredView(source, R.id.sub_fab_camera, "method 'onClickFabCamera'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickFabCamera();
        }
      });
    view = Utils.findRequiredView(source, R.id.txt_fab_camera, "method 'onClickFabCamera'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickFabCamera();
        }
      });
    // Video camera is paired the same way, with both views calling onClickFabVideoCamera.
    view = Utils.findRequiredView(source, R.id.sub_fab_video_camera, "method 'onClickFabVideoCamera'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickFabVideoCamera();
        }
      });
    view = Utils.findRequiredView(source, R.id.txt_fab_video_camera, "method 'onClickFabVideoCamera'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickFabVideoCamera();
        }
      });
    // The main FAB has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.fab_feed, "method 'onClickMainFab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClickMainFab();
        }
      });
  }

  /**
   * The seven handler-only views have no fields, so only these four are cleared.
   */
  public static void reset(com.soltalio.fragments.HomeFragment target) {
    target.mTabStrip = null;
    target.mViewPager = null;
    target.fixedHomeButton = null;
    target.homeFabContainerView = null;
  }
  @Override public void unbind() { reset(target); }
}
