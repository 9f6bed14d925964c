/*
 * Binds the main-language screen's toolbar and language list into the activity's public fields and
 * clears them in unbind. The one-argument constructor searches the window's decor view. If either
 * view is missing or of another type, the lookup fails naming the field. No click handlers are
 * bound, so unbind only nulls the two fields.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;

public class ProfileEditMainLanguageActivity_ViewBinding implements Unbinder {
  public ProfileEditMainLanguageActivity target;

  public ProfileEditMainLanguageActivity_ViewBinding(ProfileEditMainLanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditMainLanguageActivity_ViewBinding(ProfileEditMainLanguageActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.languageListview = Utils.findRequiredViewAsType(source, R.id.language_listview, "field 'languageListview'", ListView.class);
  }

  @Override
  public void unbind() {
    ProfileEditMainLanguageActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.languageListview = null;
  }
}
