package com.soltalio.edit.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class LayoutSelectorFragment_ViewBinding implements Unbinder {
  private final LayoutSelectorFragment target;
  /**
   * Fills scrollView and the ten button fields of target from source. Each button then gets its
   * own listener, and all of them route to onClickButton.
   */
  public LayoutSelectorFragment_ViewBinding(final LayoutSelectorFragment target, View source) {
    this.target = target;
    View view;
    target.scrollView = (HorizontalScrollView) Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClickButton'");
    // The field is stored before the listener is attached. onClickButton matches buttons by
    // identity against these fields, so they must hold these same views.
    target.button1 = (ImageButton) view;
    view.setOnClickListener(
      new LayoutSelectorFragment$$ViewInjector$1(
        target));
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClickButton'");
    target.button2 = (ImageButton) view;
    view.setOnClickListener(
      new LayoutSelectorFragment$$ViewInjector$2(
        target));
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onClickButton'");
    target.button3 = (ImageButton) view;
    view.setOnClickListener(
      new LayoutSelectorFragment$$ViewInjector$3(
        target));
    view = Utils.findRequiredView(source, R.id.button4, "field 'button4' and method 'onClickButton'");
    target.button4 = (ImageButton) view;
    view.setOnClickListener(
      new LayoutSelectorFragment$$ViewInjector$4(
        target));
    view = Utils.findRequiredView(source, R.id.button5, "field 'button5' and method 'onClickButton'");
    target.button5 = (ImageButton) view;
    view.setOnClickListener(
      new LayoutSelectorFragment$$ViewInjector$5(
        target));
    view = Utils.findRequiredView(source, R.id.button6, "field 'button6' and method 'onClickButton'");
    target.button6 = (ImageButton) view;
    view.setOnClickListener(
      new LayoutSelectorFragment$$ViewInjector$6(
        target));
    view = Utils.findRequiredView(source, R.id.button7, "field 'button7' and method 'onClickButton'");
    target.button7 = (ImageButton) view;
    view.setOnClickListener(
      new LayoutSelectorFragment$$ViewInjector$7(
        target));
    view = Utils.findRequiredView(source, R.id.button8, "field 'button8' and method 'onClickButton'");
    target.button8 = (ImageButton) view;
    view.setOnClickListener(
      new LayoutSelectorFragment$$ViewInjector$8(
        target));
    view = Utils.findRequiredView(source, R.id.button9, "field 'button9' and method 'onClickButton'");
    target.button9 = (ImageButton) view;
    view.setOnClickListener(
      new LayoutSelectorFragment$$ViewInjector$9(
        target));
    view = Utils.findRequiredView(source, R.id.button10, "field 'button10' and method 'onClickButton'");
    target.button10 = (ImageButton) view;
    view.setOnClickListener(
      new LayoutSelectorFragment$$ViewInjector$10(
        target));
  }

  @Override public void unbind() { reset(target); }
  /**
   * Nulls every bound field. After this, a pending scroll runnable does nothing, but selectLayout
   * and clicks must not run, since setUnselectedAll needs all buttons.
   */
  public static void reset(LayoutSelectorFragment target) {
    target.scrollView = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.button7 = null;
    target.button8 = null;
    target.button9 = null;
    target.button10 = null;
  }
}
