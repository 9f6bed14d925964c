/*
 * Binds the six views of a recommendation row onto the holder and releases them on unbind. These
 * are the root and title containers, the user icon, a CountryTextView, and the translation toggle
 * button and text. It implements Unbinder directly and chains to no parent binding.
 */
package com.soltalio.adapter;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;

public class CfProjectDetailAdapter$RecommendationViewHolder_ViewBinding implements Unbinder {
  public CfProjectDetailAdapter.RecommendationViewHolder target;

  public CfProjectDetailAdapter$RecommendationViewHolder_ViewBinding(
      CfProjectDetailAdapter.RecommendationViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws
    // IllegalStateException carrying the quoted field description.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'rootContainer'", RelativeLayout.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.container_title, "field 'titleContainer'", LinearLayout.class);
    target.userIconView = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIconView'", UserIconView.class);
    // countryTextView is looked up under txt_toggle_translation_dest, so its field name and its id
    // differ; renaming either one means checking the other.
    target.countryTextView = Utils.findRequiredViewAsType(source, R.id.txt_toggle_translation_dest, "field 'countryTextView'", CountryTextView.class);
    target.commentTranslationToggleButtonView = Utils.findRequiredViewAsType(source, R.id.btn_toggle_translation_comment, "field 'commentTranslationToggleButtonView'", TranslationToggleButtonView.class);
    target.commentTranslationToggleTextView = Utils.findRequiredViewAsType(source, R.id.txt_toggle_translation_comment, "field 'commentTranslationToggleTextView'", TranslationToggleTextView.class);
  }

  @Override
  public void unbind() {
    CfProjectDetailAdapter.RecommendationViewHolder target = this.target;
    // unbind may run once; afterwards target is null and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.titleContainer = null;
    target.userIconView = null;
    target.countryTextView = null;
    target.commentTranslationToggleButtonView = null;
    target.commentTranslationToggleTextView = null;
  }
}
