/*
 * Connects LayerToolFragment to its layout. It finds the down and up buttons by id, stores them in
 * the fragment's fields, and routes their clicks to onClickLayerDownButton and
 * onClickLayerUpButton.
 */
package com.soltalio.edit.fragment;

import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class LayerToolFragment_ViewBinding implements Unbinder
{
  private final LayerToolFragment target;
  public LayerToolFragment_ViewBinding(final LayerToolFragment target, View source)
  {
    this.target = target;
    // findRequiredView throws when the id is absent from the layout, naming the field and method
    // in its message.
    View downButton = Utils.findRequiredView(source, R.id.photo_editor_sticker_tool_down_btn, "field 'photoEditorStickerToolDownBtn' and method 'onClickLayerDownButton'");
    target.photoEditorStickerToolDownBtn = ((AppCompatButton)downButton);
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a fast double tap moves the layer once.
    downButton.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickLayerDownButton((Button)p0);
      }
    });
    View upButton = Utils.findRequiredView(source, R.id.photo_editor_sticker_tool_up_btn, "field 'photoEditorStickerToolUpBtn' and method 'onClickLayerUpButton'");
    target.photoEditorStickerToolUpBtn = ((AppCompatButton)upButton);
    upButton.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickLayerUpButton((Button)p0);
      }
    });
  }

  /**
   * Only nulls the fields, and the click listeners stay attached to the views.
   */
  @Override public void unbind() { reset(target); }
  public static void reset(LayerToolFragment target) {
    target.photoEditorStickerToolDownBtn = null;
    target.photoEditorStickerToolUpBtn = null;
  }
}
