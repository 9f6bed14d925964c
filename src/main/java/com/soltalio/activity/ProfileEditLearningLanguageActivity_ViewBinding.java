/*
 * Looks up the toolbar and language list for the learning language screen when ButterKnife binds
 * the activity, and clears both fields when unbound.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileEditLearningLanguageActivity_ViewBinding implements Unbinder {
  public ProfileEditLearningLanguageActivity target;

  public ProfileEditLearningLanguageActivity_ViewBinding(
      ProfileEditLearningLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditLearningLanguageActivity_ViewBinding(
      ProfileEditLearningLanguageActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.languageListview = Utils.findRequiredViewAsType(source, R.id.language_listview, "field 'languageListview'", ListView.class);
  }

  @Override
  public void unbind() {
    ProfileEditLearningLanguageActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.languageListview = null;
  }
}
