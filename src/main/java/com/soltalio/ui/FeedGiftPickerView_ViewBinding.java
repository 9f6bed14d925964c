/*
 * Connects FeedGiftPickerView's fields to views found by id under a source view, and routes clicks
 * on the main button and the three gift buttons to the view's handlers. Required lookups throw an
 * exception naming the field when an id is absent or the view has another type. unbind undoes this
 * once: it nulls the target's fields, removes the four click listeners and drops its own
 * references, and a second call throws.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class FeedGiftPickerView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to detect a repeated call.
   */
  public FeedGiftPickerView target;

  /**
   * Kept only so unbind can remove the listener from each clickable view.
   */
  public View giftButtonView;

  public View giftButton1View;

  public View giftButton2View;

  public View giftButton3View;

  /**
   * Searches the view's own hierarchy, which works because the constructor binds after inflating
   * into itself.
   */
  public FeedGiftPickerView_ViewBinding(FeedGiftPickerView target) {
    this(target, target);
  }

  public FeedGiftPickerView_ViewBinding(final FeedGiftPickerView target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.gift_button, "field 'giftButton' and method 'onGiftButtonClick'");
    target.giftButton = Utils.castView(view, R.id.gift_button, "field 'giftButton'", ImageButton.class);
    giftButtonView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a rapid second tap
    // does not run the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGiftButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_button_1, "field 'giftButton1' and method 'onGiftButton1Click'");
    target.giftButton1 = Utils.castView(view, R.id.gift_button_1, "field 'giftButton1'", ImageButton.class);
    giftButton1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGiftButton1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_button_2, "field 'giftButton2' and method 'onGiftButton2Click'");
    target.giftButton2 = Utils.castView(view, R.id.gift_button_2, "field 'giftButton2'", ImageButton.class);
    giftButton2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGiftButton2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_button_3, "field 'giftButton3' and method 'onGiftButton3Click'");
    target.giftButton3 = Utils.castView(view, R.id.gift_button_3, "field 'giftButton3'", ImageButton.class);
    giftButton3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGiftButton3Click();
      }
    });
    // Point labels have no click handlers, so they are only looked up and cast.
    target.pointTextView1 = Utils.findRequiredViewAsType(source, R.id.txt_point1, "field 'pointTextView1'", TextView.class);
    target.pointTextView2 = Utils.findRequiredViewAsType(source, R.id.txt_point2, "field 'pointTextView2'", TextView.class);
    target.pointTextView3 = Utils.findRequiredViewAsType(source, R.id.txt_point3, "field 'pointTextView3'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedGiftPickerView target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.giftButton = null;
    target.giftButton1 = null;
    target.giftButton2 = null;
    target.giftButton3 = null;
    target.pointTextView1 = null;
    target.pointTextView2 = null;
    target.pointTextView3 = null;

    giftButtonView.setOnClickListener(null);
    giftButtonView = null;
    giftButton1View.setOnClickListener(null);
    giftButton1View = null;
    giftButton2View.setOnClickListener(null);
    giftButton2View = null;
    giftButton3View.setOnClickListener(null);
    giftButton3View = null;
  }
}
