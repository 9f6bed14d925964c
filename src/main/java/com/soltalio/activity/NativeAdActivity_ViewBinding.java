/*
 * Connects a NativeAdActivity to its views. The constructor looks up ten views by id in the source
 * view, stores each in a field of the target, and routes clicks on the root view to onClickRoot.
 * The one-argument constructor uses the activity window's decor view as the source. unbind later
 * clears those fields and the click listener. It may run only once, because a second call finds
 * target null and throws.
 */
package com.soltalio.activity;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.ads.MediaView;
import com.soltalio.R;

public class NativeAdActivity_ViewBinding implements Unbinder {
  public NativeAdActivity target;

  /**
   * Keeps the root view so unbind can detach the click listener set on it.
   */
  public View view7f0904b1;

  public NativeAdActivity_ViewBinding(NativeAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NativeAdActivity_ViewBinding(final NativeAdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source or the view has another type, so the
    // layout must contain every one of these views.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.media_view, "field 'mediaView'", MediaView.class);
    target.txtAdTitle = Utils.findRequiredViewAsType(source, R.id.txt_ad_title, "field 'txtAdTitle'", TextView.class);
    target.txtAdBody = Utils.findRequiredViewAsType(source, R.id.txt_ad_body, "field 'txtAdBody'", TextView.class);
    target.btnCta = Utils.findRequiredViewAsType(source, R.id.btn_cta, "field 'btnCta'", TextView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", RelativeLayout.class);
    target.adChoiceContainer = Utils.findRequiredViewAsType(source, R.id.ad_choice_container, "field 'adChoiceContainer'", FrameLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.txtAdSocialContext = Utils.findRequiredViewAsType(source, R.id.txt_ad_social_context, "field 'txtAdSocialContext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root, "method 'onClickRoot'");
    view7f0904b1 = view;
    // The debouncing listener drops a click that arrives before the re-enable step posted by the
    // previous click has run on the main thread, so one rapid double tap calls onClickRoot once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRoot();
      }
    });
  }

  @Override
  public void unbind() {
    NativeAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.mediaView = null;
    target.txtAdTitle = null;
    target.txtAdBody = null;
    target.btnCta = null;
    target.adContainer = null;
    target.adView = null;
    target.adChoiceContainer = null;
    target.icon = null;
    target.txtAdSocialContext = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
  }
}
