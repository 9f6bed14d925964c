/*
 * Binds and unbinds the three views of a PremiumFeatureFragment. The constructor looks up each
 * view by id in the given source view and stores it in the fragment's fields, and unbind clears
 * them again. findRequiredViewAsType fails when a view is absent or of another type, and names the
 * field in its message.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class PremiumFeatureFragment_ViewBinding implements Unbinder {
  public PremiumFeatureFragment target;

  public PremiumFeatureFragment_ViewBinding(PremiumFeatureFragment target, View source) {
    this.target = target;

    target.imgFeature = Utils.findRequiredViewAsType(source, R.id.img_feature, "field 'imgFeature'", ImageView.class);
    target.txtFeatureTitle = Utils.findRequiredViewAsType(source, R.id.txt_feature_title, "field 'txtFeatureTitle'", TextView.class);
    target.txtFeatureDescription = Utils.findRequiredViewAsType(source, R.id.txt_feature_description, "field 'txtFeatureDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    PremiumFeatureFragment target = this.target;
    // unbind works only once: target is nulled first, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFeature = null;
    target.txtFeatureTitle = null;
    target.txtFeatureDescription = null;
  }
}
