package com.soltalio.fragments;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;

/**
 * Assigns both tutorial views from source by id, and reset sets them back to null on the target.
 */
public class TutorialFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TutorialFragment target, Object source) {
    target.imgTutorial = (ImageView) finder.a(source, R.id.imgTutorial, "field 'imgTutorial'");
    target.txtTutorial = (TextView) finder.a(source, R.id.txtTutorial, "field 'txtTutorial'");
  }

  public static void reset(TutorialFragment target) {
    target.imgTutorial = null;
    target.txtTutorial = null;
  }
}
