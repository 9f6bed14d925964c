/*
 * Binds ProfileBirthdayCardView's birthday views and comment button on top of the parent card
 * bindings. The parent constructor binds the shared card fields first. unbind clears this class's
 * fields and listener, then hands over to the parent's unbind.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageView;

import com.soltalio.R;

public class ProfileBirthdayCardView_ViewBinding extends ProfileCardView_ViewBinding {
  /**
   * Kept separate from the parent's target field, so each level checks and clears its own
   * reference.
   */
  public ProfileBirthdayCardView target;

  public View btnBirthdayComment;

  public ProfileBirthdayCardView_ViewBinding(ProfileBirthdayCardView target) {
    this(target, target);
  }

  public ProfileBirthdayCardView_ViewBinding(final ProfileBirthdayCardView target, View source) {
    super(target, source);

    this.target = target;

    target.birthdayContainerView = Utils.findRequiredView(source, R.id.birthday_container, "field 'birthdayContainerView'");
    target.birthdayImage1 = Utils.findRequiredViewAsType(source, R.id.birthday_image1, "field 'birthdayImage1'", ImageView.class);
    target.birthdayImage2 = Utils.findRequiredViewAsType(source, R.id.birthday_image2, "field 'birthdayImage2'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.btn_birthday_comment, "method 'onClickBtnBirthdayComment'");
    btnBirthdayComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnBirthdayComment();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileBirthdayCardView target = this.target;
    // This check runs before super.unbind, so a second unbind fails here before it touches the
    // parent's state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birthdayContainerView = null;
    target.birthdayImage1 = null;
    target.birthdayImage2 = null;

    // Detaching the click listener removes the button's hold on the card.
    btnBirthdayComment.setOnClickListener(null);
    btnBirthdayComment = null;

    super.unbind();
  }
}
