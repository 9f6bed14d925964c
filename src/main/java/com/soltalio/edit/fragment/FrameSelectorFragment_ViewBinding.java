/*
 * Ties a FrameSelectorFragment to its inflated view: the constructor fills its slider fields from
 * the view tree, and unbind goes through the static reset to clear them once the layout is gone.
 */
package com.soltalio.edit.fragment;

import android.widget.SeekBar;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import com.soltalio.R;

/**
 * Binds the three sliders by resource id. After reset, setScale, setMargin and setRound would
 * throw.
 */
public class FrameSelectorFragment_ViewBinding implements Unbinder
{
  private final FrameSelectorFragment target;
  public FrameSelectorFragment_ViewBinding(FrameSelectorFragment target, View source)
  {
    this.target = target;
    // Each lookup throws when the id is missing, and the cast fails when the view found there is
    // not a SeekBar.
    target.frameScaleBar = ((SeekBar)Utils.findRequiredView(source, R.id.frame_scale_bar, "field 'frameScaleBar'"));
    target.frameMarginBar = ((SeekBar)Utils.findRequiredView(source, R.id.frame_margin_bar, "field 'frameMarginBar'"));
    target.frameRoundBar = ((SeekBar)Utils.findRequiredView(source, R.id.frame_round_bar, "field 'frameRoundBar'"));
  }

  @Override public void unbind() { reset(target); }
  public static void reset(FrameSelectorFragment target)
  {
    target.frameScaleBar = null;
    target.frameMarginBar = null;
    target.frameRoundBar = null;
  }
}
