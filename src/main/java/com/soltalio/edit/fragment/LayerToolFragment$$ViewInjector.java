package com.soltalio.edit.fragment;

import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds both layer buttons by resource id and routes their taps to the fragment.
 */
public class LayerToolFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final LayerToolFragment target, Object source)
  {
    View localView1 = (View)finder.a(source, 2131690068, "field 'photoEditorStickerToolDownBtn' and method 'onClickLayerDownButton'");
    target.photoEditorStickerToolDownBtn = ((AppCompatButton)localView1);
    // Debounced so a rapid double tap triggers one move, not two.
    localView1.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickLayerDownButton((Button)p0);
      }
    });
    View localView2 = (View)finder.a(source, 2131690069, "field 'photoEditorStickerToolUpBtn' and method 'onClickLayerUpButton'");
    target.photoEditorStickerToolUpBtn = ((AppCompatButton)localView2);
    localView2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClickLayerUpButton((Button)p0);
      }
    });
  }

  /**
   * Clears the button fields. A later updateButtonState with a listener attached would then throw.
   */
  public static void reset(LayerToolFragment target) {
    target.photoEditorStickerToolDownBtn = null;
    target.photoEditorStickerToolUpBtn = null;
  }
}
