/*
 * Binds the post tutorial screen. The category and hashtag instruction texts and images are stored
 * on PostTutorialActivity, and a tap on layout_root forwards to onClickView. The root is not
 * stored, so reset nulls only the four instruction views.
 */
package com.soltalio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.soltalio.R;

public class PostTutorialActivity_ViewBinding implements Unbinder {
  private final PostTutorialActivity target;
  /**
   * target is final because the click listener below captures it.
   */
  public PostTutorialActivity_ViewBinding(final com.soltalio.activity.PostTutorialActivity target, View source) {
    this.target = target;
    target.categoryInstructionTextView = (TextView) Utils.findRequiredView(source, R.id.txt_instruction_category, "field 'categoryInstructionTextView'");
    target.categoryInstructionImageView = (ImageView) Utils.findRequiredView(source, R.id.img_instruction_category, "field 'categoryInstructionImageView'");
    target.hashtagInstructionTextView = (TextView) Utils.findRequiredView(source, R.id.txt_instruction_hashtag, "field 'hashtagInstructionTextView'");
    target.hashtagInstructionImageView = (ImageView) Utils.findRequiredView(source, R.id.img_instruction_hashtag, "field 'hashtagInstructionImageView'");
    // The listener sits on the root layout, so taps on the instruction views inside it reach
    // onClickView unless a child handles the touch itself.
    Utils.findRequiredView(source, R.id.layout_root, "method 'onClickView'").setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View view
        ) {
          target.onClickView();
        }
      });
  }

  @Override public void unbind() { reset(target); }

  public static void reset(com.soltalio.activity.PostTutorialActivity target) {
    target.categoryInstructionTextView = null;
    target.categoryInstructionImageView = null;
    target.hashtagInstructionTextView = null;
    target.hashtagInstructionImageView = null;
  }
}
