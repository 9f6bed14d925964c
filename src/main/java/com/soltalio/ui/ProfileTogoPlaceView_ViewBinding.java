/*
 * Connects a ProfileTogoPlaceView to its child views through ButterKnife's Unbinder. The
 * constructor finds each required view under the source view and assigns it to the matching field
 * on the target. Taps on txt_add and txt_others_show go through debounced listeners to the
 * target's onClickTxtAdd and onClickTxtOthersShow. The binding also keeps its own reference to
 * each of those two clickable views, so unbind() can detach their listeners after it has nulled
 * the target's fields.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileTogoPlaceView_ViewBinding implements Unbinder {
  public ProfileTogoPlaceView target;

  public View view7f0905a5;

  public View view7f0906c7;

  /**
   * The target serves as its own lookup root, so the target must be the view that contains every
   * bound child.
   */
  public ProfileTogoPlaceView_ViewBinding(ProfileTogoPlaceView target) {
    this(target, target);
  }

  public ProfileTogoPlaceView_ViewBinding(final ProfileTogoPlaceView target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails if the id is missing or has the wrong type, so the layout must
    // contain every id listed here; the quoted text only names the field or method in that error.
    target.containerPlaces = Utils.findRequiredViewAsType(source, R.id.container_places, "field 'containerPlaces'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClickTxtAdd'");
    target.txtAdd = Utils.castView(view, R.id.txt_add, "field 'txtAdd'", TextView.class);
    // This reference outlives the target's field, which unbind() nulls first, and unbind() needs
    // it to remove the listener.
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_others_show, "field 'txtOthersShow' and method 'onClickTxtOthersShow'");
    target.txtOthersShow = Utils.castView(view, R.id.txt_others_show, "field 'txtOthersShow'", TextView.class);
    view7f0906c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtOthersShow();
      }
    });
    target.disableView = Utils.findRequiredView(source, R.id.disable_view, "field 'disableView'");
    target.txtCountrySuggest = Utils.findRequiredViewAsType(source, R.id.txt_country_suggest, "field 'txtCountrySuggest'", TextView.class);
    target.imgCountrySuggestNowSimple = Utils.findRequiredViewAsType(source, R.id.img_country_suggest_now_simple, "field 'imgCountrySuggestNowSimple'", ImageView.class);
    target.containerCountrySuggestSimple = Utils.findRequiredViewAsType(source, R.id.container_country_suggest_simple, "field 'containerCountrySuggestSimple'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProfileTogoPlaceView target = this.target;
    // A second unbind() fails here, because the first call already nulled the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerPlaces = null;
    target.txtAdd = null;
    target.txtOthersShow = null;
    target.disableView = null;
    target.txtCountrySuggest = null;
    target.imgCountrySuggestNowSimple = null;
    target.containerCountrySuggestSimple = null;

    // The anonymous listeners capture the target, so detaching them stops the child views from
    // holding it after unbinding.
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
    view7f0906c7.setOnClickListener(null);
    view7f0906c7 = null;
  }
}
