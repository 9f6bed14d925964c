/*
 * Declares the typed binding for the message header instruction layout, holding final references
 * to the root FrameLayout and three text views. Its static factories all funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.ui_message_header_instruction_view, which
 * build the concrete subclass. No bindable variables are declared, so callers work with the views
 * directly.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

public abstract class UiMessageHeaderInstructionViewBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields; the view
   * arguments arrive already cast from the subclass's bindings array in this order.
   */
  public UiMessageHeaderInstructionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout messageTutorialHeader, TextView txtDetailBottomDescription,
      TextView txtDetailTopDescription, TextView txtTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTutorialHeader = messageTutorialHeader;
    this.txtDetailBottomDescription = txtDetailBottomDescription;
    this.txtDetailTopDescription = txtDetailTopDescription;
    this.txtTopTitle = txtTopTitle;
  }

  @NonNull
  public final FrameLayout messageTutorialHeader;

  @NonNull
  public final TextView txtDetailBottomDescription;

  @NonNull
  public final TextView txtDetailTopDescription;

  @NonNull
  public final TextView txtTopTitle;

  @NonNull
  public static UiMessageHeaderInstructionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component; the other component-less overloads do the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view, and when attachToRoot is true the view
   * is also added to it.
   */
  @NonNull
  @Deprecated
  public static UiMessageHeaderInstructionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiMessageHeaderInstructionViewBinding>inflateInternal(inflater, R.layout.ui_message_header_instruction_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static UiMessageHeaderInstructionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiMessageHeaderInstructionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiMessageHeaderInstructionViewBinding>inflateInternal(inflater, R.layout.ui_message_header_instruction_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static UiMessageHeaderInstructionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiMessageHeaderInstructionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UiMessageHeaderInstructionViewBinding)bind(component, view, R.layout.ui_message_header_instruction_view);
  }
}
