/*
 * Wires the fragment's fields and click handling to the inflated layout. The constructor looks up
 * the scroll view and the ten buttons by resource id and stores them in the fragment's fields. It
 * gives each button its own debounced click listener, and every one of these calls the fragment's
 * onClickButton with the clicked view. unbind, through reset, clears those same fields, so the
 * fragment's button-touching methods are meant to run only between construction and unbind.
 */
package com.soltalio.edit.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import butterknife.internal.DebouncingOnClickListener;

public class LayoutSelectorFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled here and cleared in reset; kept so unbind can reach it
   * later.
   */
  private final LayoutSelectorFragment target;
  public LayoutSelectorFragment_ViewBinding(final LayoutSelectorFragment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws when the id is not found under source, and the quoted text names the
    // field in that error, so a layout lacking any of the eleven views fails here instead of
    // leaving a null field.
    target.scrollView = (HorizontalScrollView) Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // Each button is fetched as a plain View first so the same reference can both be cast into the
    // field and receive the listener.
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClickButton'");
    target.button1 = (ImageButton) view;
    // The listener keeps the fragment, not the button; the button arrives as the view argument at
    // click time, and onClickButton tells the buttons apart by identity.
    view.setOnClickListener(
      new OnClickButton1Listener(
        target));
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClickButton'");
    target.button2 = (ImageButton) view;
    view.setOnClickListener(
      new OnClickButton2Listener(
        target));
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onClickButton'");
    target.button3 = (ImageButton) view;
    view.setOnClickListener(
      new OnClickButton3Listener(
        target));
    view = Utils.findRequiredView(source, R.id.button4, "field 'button4' and method 'onClickButton'");
    target.button4 = (ImageButton) view;
    view.setOnClickListener(
      new OnClickButton4Listener(
        target));
    view = Utils.findRequiredView(source, R.id.button5, "field 'button5' and method 'onClickButton'");
    target.button5 = (ImageButton) view;
    view.setOnClickListener(
      new OnClickButton5Listener(
        target));
    view = Utils.findRequiredView(source, R.id.button6, "field 'button6' and method 'onClickButton'");
    target.button6 = (ImageButton) view;
    view.setOnClickListener(
      new OnClickButton6Listener(
        target));
    view = Utils.findRequiredView(source, R.id.button7, "field 'button7' and method 'onClickButton'");
    target.button7 = (ImageButton) view;
    view.setOnClickListener(
      new OnClickButton7Listener(
        target));
    view = Utils.findRequiredView(source, R.id.button8, "field 'button8' and method 'onClickButton'");
    target.button8 = (ImageButton) view;
    view.setOnClickListener(
      new OnClickButton8Listener(
        target));
    view = Utils.findRequiredView(source, R.id.button9, "field 'button9' and method 'onClickButton'");
    target.button9 = (ImageButton) view;
    view.setOnClickListener(
      new OnClickButton9Listener(
        target));
    view = Utils.findRequiredView(source, R.id.button10, "field 'button10' and method 'onClickButton'");
    target.button10 = (ImageButton) view;
    view.setOnClickListener(
      new OnClickButton10Listener(
        target));
  }

  /**
   * Delegates to the static reset, so the same clearing can be done given only the fragment.
   */
  @Override public void unbind() { reset(target); }
  /**
   * Nulls every bound field but leaves the click listeners on the views; selectLayout, initLayout
   * and setUnselectedAll dereference the buttons, so they should not be called after this until
   * the fragment is bound again.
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

/**
 * The ten listener classes differ only in name and in the button they are set on;
 * DebouncingOnClickListener drops further clicks until its posted re-enable has run on the main
 * thread, then forwards the accepted click to doClick.
 */
static final class OnClickButton1Listener extends DebouncingOnClickListener {
  final LayoutSelectorFragment fragment;

  OnClickButton1Listener(LayoutSelectorFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The cast holds because this listener is set only on button1, which is bound as an ImageButton.
   */
  @Override public void doClick(View view) {
    fragment.onClickButton((ImageButton) view);
  }
}

static final class OnClickButton2Listener extends DebouncingOnClickListener {
  final LayoutSelectorFragment fragment;

  OnClickButton2Listener(LayoutSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    // Forwards button2 clicks; onClickButton turns this one into layout index 1.
    fragment.onClickButton((ImageButton) view);
  }
}

static final class OnClickButton3Listener extends DebouncingOnClickListener {
  final LayoutSelectorFragment fragment;

  OnClickButton3Listener(LayoutSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClickButton((ImageButton) view);
  }
}

static final class OnClickButton4Listener extends DebouncingOnClickListener {
  final LayoutSelectorFragment fragment;

  OnClickButton4Listener(LayoutSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClickButton((ImageButton) view);
  }
}

static final class OnClickButton5Listener extends DebouncingOnClickListener {
  final LayoutSelectorFragment fragment;

  OnClickButton5Listener(LayoutSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClickButton((ImageButton) view);
  }
}

static final class OnClickButton6Listener extends DebouncingOnClickListener {
  final LayoutSelectorFragment fragment;

  OnClickButton6Listener(LayoutSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClickButton((ImageButton) view);
  }
}

static final class OnClickButton7Listener extends DebouncingOnClickListener {
  final LayoutSelectorFragment fragment;

  OnClickButton7Listener(LayoutSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClickButton((ImageButton) view);
  }
}

static final class OnClickButton8Listener extends DebouncingOnClickListener {
  final LayoutSelectorFragment fragment;

  OnClickButton8Listener(LayoutSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClickButton((ImageButton) view);
  }
}

static final class OnClickButton9Listener extends DebouncingOnClickListener {
  final LayoutSelectorFragment fragment;

  OnClickButton9Listener(LayoutSelectorFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onClickButton((ImageButton) view);
  }
}

/**
 * Set only on button10, whose clicks become layout index 9 in onClickButton.
 */
static final class OnClickButton10Listener extends DebouncingOnClickListener {
  final LayoutSelectorFragment fragment;

  OnClickButton10Listener(LayoutSelectorFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Cast to ImageButton because onClickButton takes that type and compares it against the
   * ImageButton fields.
   */
  @Override public void doClick(View view) {
    fragment.onClickButton((ImageButton) view);
  }
}
}
