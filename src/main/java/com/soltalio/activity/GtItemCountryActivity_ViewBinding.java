/*
 * Binds GtItemCountryActivity's toolbar and post button, and routes taps on the post button to
 * onClickBtnAnimationPost through a debouncing listener.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class GtItemCountryActivity_ViewBinding implements Unbinder {
  private final GtItemCountryActivity target;
    public GtItemCountryActivity_ViewBinding(final com.soltalio.activity.GtItemCountryActivity target, View source) {
      this.target = target;
        target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        android.view.View view;
        // One lookup serves both the field and the listener; the post button is kept as an uncast
        // View in postButton, which reset nulls, while the listener itself stays set after unbind.
        view = Utils.findRequiredView(source, R.id.btn_animation_post, "field 'postButton' and method 'onClickBtnAnimationPost'");
        target.postButton = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onClickBtnAnimationPost();
            }
        });
    }

    /**
     * Clears both fields, so any use of toolbar or postButton after unbind sees null.
     */
    public static void reset(com.soltalio.activity.GtItemCountryActivity target) {
        target.toolbar = null;
        target.postButton = null;
    }
  @Override public void unbind() { reset(target); }
}
