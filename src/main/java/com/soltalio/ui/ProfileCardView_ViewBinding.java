/*
 * Connects ProfileCardView's five widget fields to views under a source view and clears them on
 * unbind. Each lookup checks the view's class, so a layout whose txt_content is not a
 * CountryTextView fails at binding with an exception naming the field.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileCardView_ViewBinding implements Unbinder {
  public ProfileCardView target;

  public ProfileCardView_ViewBinding(ProfileCardView target) {
    this(target, target);
  }

  public ProfileCardView_ViewBinding(ProfileCardView target, View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.txtLabel = Utils.findRequiredViewAsType(source, R.id.txt_label, "field 'txtLabel'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", CountryTextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileCardView target = this.target;
    // A second unbind fails here, because the first one set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.imgIcon = null;
    target.txtLabel = null;
    target.txtContent = null;
    target.txtDate = null;
  }
}
