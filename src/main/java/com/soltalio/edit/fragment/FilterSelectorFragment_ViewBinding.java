/*
 * Connects FilterSelectorFragment's fields to views in its inflated layout. For each of twenty
 * buttons it finds the view by id, stores it in the matching field and gives it a debouncing click
 * listener that passes the tapped button to onClickButton; it then finds the seek bar and the
 * scroll view. ButterKnife.bind in the fragment's onCreateView constructs this object, so all
 * fields are set before that method goes on. unbind and reset set every field back to null.
 */
package com.soltalio.edit.fragment;

import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

/**
 * Implements Unbinder, so the object that ButterKnife.bind returns can undo the field assignments
 * made here.
 */
public class FilterSelectorFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled here and cleared by unbind; it is held for the whole life
   * of the binding.
   */
  private final FilterSelectorFragment target;
  /**
   * source is the inflated fragment root. Each lookup throws IllegalStateException, with the
   * description string in its message, if its id is missing from the layout, so a layout lacking
   * any of the twenty-two ids fails at bind time.
   */
  public FilterSelectorFragment_ViewBinding(final FilterSelectorFragment target, View source) {
    this.target = target;
    // A single local is reused for every lookup; each block reassigns it before attaching a
    // listener, so each listener goes on the view just found.
    View view;
    view = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onClickButton'");
    // The field is assigned before the listener, so by the time a click arrives, onClickButton can
    // match the clicked view against this field by reference.
    target.button1 = (AppCompatButton) view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any such listener until
    // its posted re-enable runs on the main thread, so a rapid double tap produces a single
    // onClickButton call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          // clickedView is the button this listener was set on, so the cast holds; passing it lets
          // onClickButton choose the index by comparing it with button1 to button20.
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    // Same pattern for button2 to button20. Each id, field and description must stay matched,
    // because a swapped id would make a button report another filter's index.
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onClickButton'");
    target.button2 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button3, "field 'button3' and method 'onClickButton'");
    target.button3 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button4, "field 'button4' and method 'onClickButton'");
    target.button4 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button5, "field 'button5' and method 'onClickButton'");
    target.button5 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button6, "field 'button6' and method 'onClickButton'");
    target.button6 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button7, "field 'button7' and method 'onClickButton'");
    target.button7 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button8, "field 'button8' and method 'onClickButton'");
    target.button8 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button9, "field 'button9' and method 'onClickButton'");
    target.button9 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button10, "field 'button10' and method 'onClickButton'");
    target.button10 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button11, "field 'button11' and method 'onClickButton'");
    target.button11 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button12, "field 'button12' and method 'onClickButton'");
    target.button12 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button13, "field 'button13' and method 'onClickButton'");
    target.button13 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button14, "field 'button14' and method 'onClickButton'");
    target.button14 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button15, "field 'button15' and method 'onClickButton'");
    target.button15 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button16, "field 'button16' and method 'onClickButton'");
    target.button16 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button17, "field 'button17' and method 'onClickButton'");
    target.button17 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button18, "field 'button18' and method 'onClickButton'");
    target.button18 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    view = Utils.findRequiredView(source, R.id.button19, "field 'button19' and method 'onClickButton'");
    target.button19 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    // Last of the twenty buttons; onClickButton maps it to index 19.
    view = Utils.findRequiredView(source, R.id.button20, "field 'button20' and method 'onClickButton'");
    target.button20 = (AppCompatButton) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onClickButton(
            (AppCompatButton) clickedView
          );
        }
      });
    // No listener is attached here; the fragment sets itself as the seek bar listener right after
    // bind returns.
    target.mixSeekBar = (SeekBar) Utils.findRequiredView(source, R.id.mix_seek_bar, "field 'mixSeekBar'");
    // Bound so that selectButton can post scrolls to it; it gets no click handler.
    target.scrollView = (HorizontalScrollView) Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears the fields through reset; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind() { reset(target); }
  /**
   * Sets all twenty-two bound fields to null, so selectFilter, setMix and notifyPhotoSpriteChanged
   * must not run after this, because each of them reaches these fields.
   */
  public static void reset(FilterSelectorFragment target) {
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
    target.button11 = null;
    target.button12 = null;
    target.button13 = null;
    target.button14 = null;
    target.button15 = null;
    target.button16 = null;
    target.button17 = null;
    target.button18 = null;
    target.button19 = null;
    target.button20 = null;
    target.mixSeekBar = null;
    target.scrollView = null;
  }
}
