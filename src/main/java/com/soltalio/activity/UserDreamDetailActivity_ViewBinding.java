/*
 * Binds the activity's annotated view fields to views found under a root view and wires the retry
 * button to onClickBtnRetry through a debouncing click listener. unbind nulls every field it set
 * and detaches that listener. The single-argument constructor uses the window's decor view as the
 * root, so it must run after the activity's content view is set.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CurrentGemView;
import com.soltalio.ui.UserDreamDetailSuggestGiftsView;
import com.soltalio.ui.UserDreamDetailThreadsView;
import com.soltalio.ui.UserDreamDetailView;
import com.soltalio.ui.UserDreamStatusView;

public class UserDreamDetailActivity_ViewBinding implements Unbinder {
  public UserDreamDetailActivity target;

  /**
   * Holds the retry button so unbind can remove its click listener.
   */
  public View view7f0900ee;

  public UserDreamDetailActivity_ViewBinding(UserDreamDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDreamDetailActivity_ViewBinding(final UserDreamDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType lookup fails if the id is missing under the root or the view has
    // a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.containerUserDreamDetail = Utils.findRequiredViewAsType(source, R.id.container_user_dream_detail, "field 'containerUserDreamDetail'", UserDreamDetailView.class);
    target.containerSuggestGifts = Utils.findRequiredViewAsType(source, R.id.container_suggest_gifts, "field 'containerSuggestGifts'", UserDreamDetailSuggestGiftsView.class);
    target.containerDreamTimelineThreads = Utils.findRequiredViewAsType(source, R.id.container_dream_timeline_threads, "field 'containerDreamTimelineThreads'", UserDreamDetailThreadsView.class);
    target.containerLoadFailure = Utils.findRequiredViewAsType(source, R.id.container_load_failure, "field 'containerLoadFailure'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FrameLayout.class);
    target.viewUserDreamStatus = Utils.findRequiredViewAsType(source, R.id.view_user_dream_status, "field 'viewUserDreamStatus'", UserDreamStatusView.class);
    target.currentGemView = Utils.findRequiredViewAsType(source, R.id.current_gem_view, "field 'currentGemView'", CurrentGemView.class);
    View view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onClickBtnRetry'");
    view7f0900ee = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks starts only one
    // thread reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBtnRetry();
      }
    });
  }

  @Override
  public void unbind() {
    UserDreamDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling toolbar is what the activity's callbacks check to detect that views are gone.
    target.toolbar = null;
    target.containerUserDreamDetail = null;
    target.containerSuggestGifts = null;
    target.containerDreamTimelineThreads = null;
    target.containerLoadFailure = null;
    target.loading = null;
    target.viewUserDreamStatus = null;
    target.currentGemView = null;

    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
  }
}
