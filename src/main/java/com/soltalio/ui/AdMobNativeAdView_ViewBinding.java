/*
 * Looks up the child views of an AdMobNativeAdView layout by resource id and stores them in the
 * view's fields, after the base binding has filled its own fields, then clears them again on
 * unbind. The constructor must run before the fields are used. unbind nulls each field and then
 * hands over to the base class; a second unbind throws because target is already null.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.soltalio.R;
import com.soltalio.base.BaseNativeAdView_ViewBinding;

public final class AdMobNativeAdView_ViewBinding extends BaseNativeAdView_ViewBinding {
  /**
   * Held only so unbind can reach the view; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  public AdMobNativeAdView target;

  public AdMobNativeAdView_ViewBinding(AdMobNativeAdView target) {
    // Uses the view itself as the root in which the children are searched.
    this(target, target);
  }

  public AdMobNativeAdView_ViewBinding(AdMobNativeAdView target, View source) {
    // The base binding runs first, so base-class fields are set before the ones below.
    super(target, source);

    this.target = target;

    // Required lookups: Utils throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", UnifiedNativeAdView.class);
    target.adAttribution = Utils.findRequiredViewAsType(source, R.id.ad_attribution, "field 'adAttribution'", TextView.class);
    target.adIcon = Utils.findRequiredViewAsType(source, R.id.ad_icon, "field 'adIcon'", ImageView.class);
    target.adHeadline = Utils.findRequiredViewAsType(source, R.id.ad_headline, "field 'adHeadline'", TextView.class);
    target.adAdvertiser = Utils.findRequiredViewAsType(source, R.id.ad_advertiser, "field 'adAdvertiser'", TextView.class);
    target.adCallToAction = Utils.findRequiredViewAsType(source, R.id.ad_call_to_action, "field 'adCallToAction'", TextView.class);
    // Optional lookups: these fields stay null when the layout has no view with that id, so code
    // using them must null-check.
    target.cardView = Utils.findOptionalViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.adStars = Utils.findOptionalViewAsType(source, R.id.ad_stars, "field 'adStars'", RatingBar.class);
    target.adMedia = Utils.findOptionalViewAsType(source, R.id.ad_media, "field 'adMedia'", MediaView.class);
    target.adStore = Utils.findOptionalViewAsType(source, R.id.ad_store, "field 'adStore'", TextView.class);
    target.adBody = Utils.findOptionalViewAsType(source, R.id.ad_body, "field 'adBody'", TextView.class);
    target.removeAdTextView = Utils.findOptionalViewAsType(source, R.id.txt_remove_ad, "field 'removeAdTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    AdMobNativeAdView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adView = null;
    target.adAttribution = null;
    target.adIcon = null;
    target.adHeadline = null;
    target.adAdvertiser = null;
    target.adCallToAction = null;
    target.cardView = null;
    target.adStars = null;
    target.adMedia = null;
    target.adStore = null;
    target.adBody = null;
    target.removeAdTextView = null;

    // Base fields are cleared last, the reverse of the constructor order.
    super.unbind();
  }
}
