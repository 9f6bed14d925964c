/*
 * Binds the count text, icon grid, loading cover and show-next text of UserSearchResultFoundView.
 * It also hooks the show-next text to onClickTxtShowNext. The clicked view is kept in a field so
 * that unbind can remove its listener after nulling the target's fields. A second unbind throws.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class UserSearchResultFoundView_ViewBinding implements Unbinder {
  public UserSearchResultFoundView target;

  /**
   * Holds the show-next view so that unbind can detach its click listener.
   */
  public View view7f090747;

  public UserSearchResultFoundView_ViewBinding(UserSearchResultFoundView target) {
    this(target, target);
  }

  public UserSearchResultFoundView_ViewBinding(UserSearchResultFoundView target, View source) {
    this.target = target;

    target.txtFoundedCount = Utils.findRequiredViewAsType(source, R.id.txt_founded_count, "field 'txtFoundedCount'", TextView.class);
    target.eyeCatchArrangedImageView = Utils.findRequiredViewAsType(source, R.id.eye_catch_arranged_image_view, "field 'eyeCatchArrangedImageView'", UserSearchResultEyeCatchArrangedImageView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_cover, "field 'loadingView'");
    // A single lookup serves both the field and the click method, which is why the error label
    // names both of them.
    View view = Utils.findRequiredView(source, R.id.txt_show_next, "field 'txtShowNext' and method 'onClickTxtShowNext'");
    target.txtShowNext = Utils.castView(view, R.id.txt_show_next, "field 'txtShowNext'", TextView.class);
    view7f090747 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive too quickly after a
    // previous one, before the target is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target is captured when binding, so this still calls the view after the binder's own
        // field is cleared.
        target.onClickTxtShowNext();
      }
    });
  }

  @Override
  public void unbind() {
    UserSearchResultFoundView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFoundedCount = null;
    target.eyeCatchArrangedImageView = null;
    target.loadingView = null;
    target.txtShowNext = null;

    // Removing the listener means that taps after unbind no longer reach the target.
    view7f090747.setOnClickListener(null);
    view7f090747 = null;
  }
}
