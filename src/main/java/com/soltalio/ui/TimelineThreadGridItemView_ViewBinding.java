/*
 * Looks up the seven child views of a TimelineThreadGridItemView by id in a source view and
 * assigns them to its fields; unbind sets them to null. Each lookup is required, so a missing id
 * or a view of the wrong type makes the constructor fail instead of leaving a field null.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class TimelineThreadGridItemView_ViewBinding implements Unbinder {
  public TimelineThreadGridItemView target;

  public TimelineThreadGridItemView_ViewBinding(TimelineThreadGridItemView target) {
    // Uses the target itself as the source, so its layout must already be inflated, as the grid
    // view's constructor does before binding.
    this(target, target);
  }

  public TimelineThreadGridItemView_ViewBinding(TimelineThreadGridItemView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", PhotoView.class);
    // The plain lookup is used because imageClicker is declared as a View and needs no cast.
    target.imageClicker = Utils.findRequiredView(source, R.id.image_clicker, "field 'imageClicker'");
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", UserIconView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", CountryTextView.class);
    target.flagDreamCountry = Utils.findRequiredViewAsType(source, R.id.flag_dream_country, "field 'flagDreamCountry'", ImageView.class);
    target.userDreamContainer = Utils.findRequiredViewAsType(source, R.id.user_dream_container, "field 'userDreamContainer'", LinearLayout.class);
    target.userContainer = Utils.findRequiredViewAsType(source, R.id.user_container, "field 'userContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TimelineThreadGridItemView target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.imageClicker = null;
    target.userIcon = null;
    target.userName = null;
    target.flagDreamCountry = null;
    target.userDreamContainer = null;
    target.userContainer = null;
  }
}
