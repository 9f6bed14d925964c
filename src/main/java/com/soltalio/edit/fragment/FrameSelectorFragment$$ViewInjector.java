package com.soltalio.edit.fragment;

import android.widget.SeekBar;

import butterknife.ButterKnife;

/**
 * Binds the three sliders by resource id. After reset, setScale, setMargin and setRound would
 * throw.
 */
public class FrameSelectorFragment$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, FrameSelectorFragment target, Object source)
  {
    target.frameScaleBar = ((SeekBar)finder.a(source, 2131690048, "field 'frameScaleBar'"));
    target.frameMarginBar = ((SeekBar)finder.a(source, 2131690049, "field 'frameMarginBar'"));
    target.frameRoundBar = ((SeekBar)finder.a(source, 2131690050, "field 'frameRoundBar'"));
  }

  public static void reset(FrameSelectorFragment target)
  {
    target.frameScaleBar = null;
    target.frameMarginBar = null;
    target.frameRoundBar = null;
  }
}
