/*
 * Inflates the instruction header layout into this FrameLayout through data binding and keeps the
 * binding so callers can fill it. Every constructor ends in the three-argument one, which calls
 * super, rejects a null context and attaches the inflated layout as a child.
 */
package com.soltalio.ui;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.soltalio.R;
import com.soltalio.databinding.UiMessageHeaderInstructionViewBinding;

public final class MessageHeaderInstructionView extends FrameLayout {
  public UiMessageHeaderInstructionViewBinding binding;

  // Default-argument bridge: bits in mask mark the arguments to replace with defaults
  public MessageHeaderInstructionView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
      DefaultConstructorMarker marker) {
    // Bit 2 nulls attributeSet and bit 4 zeroes defStyleAttr. Mask 6 from the one-argument
    // constructor clears both and gives (context, null, 0), while mask 4 keeps the attributes and
    // zeroes only the style.
    this(context, (mask & 2) != 0 ? (AttributeSet)null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public MessageHeaderInstructionView(Context context) {
    this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
  }

  public MessageHeaderInstructionView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0, 4, (DefaultConstructorMarker)null);
  }

  public MessageHeaderInstructionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    this.binding = (UiMessageHeaderInstructionViewBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_message_header_instruction_view, this, true);
  }
}
