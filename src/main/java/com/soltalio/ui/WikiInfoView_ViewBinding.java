/*
 * Connects WikiInfoView to its inflated layout. The constructor finds ten views by id, checks each
 * one against its expected class, and stores them in the view's public fields. unbind clears those
 * same fields and throws if it is called a second time.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class WikiInfoView_ViewBinding implements Unbinder {
  public WikiInfoView target;

  public WikiInfoView_ViewBinding(WikiInfoView target) {
    this(target, target);
  }

  /**
   * Each lookup fails with the quoted description if its id is missing or has the wrong type.
   * txtDescription and btnTranslation must be the project's translation-toggle view classes, not
   * plain widgets.
   */
  public WikiInfoView_ViewBinding(WikiInfoView target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    target.txtHashtag = Utils.findRequiredViewAsType(source, R.id.txt_hashtag, "field 'txtHashtag'", TextView.class);
    target.txtHashtagTranslation = Utils.findRequiredViewAsType(source, R.id.txt_hashtag_translation, "field 'txtHashtagTranslation'", TextView.class);
    target.txtGettingInfo = Utils.findRequiredViewAsType(source, R.id.txt_getting_info, "field 'txtGettingInfo'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TranslationToggleTextView.class);
    target.txtReference = Utils.findRequiredViewAsType(source, R.id.txt_reference, "field 'txtReference'", TextView.class);
    target.btnTranslation = Utils.findRequiredViewAsType(source, R.id.btn_translation, "field 'btnTranslation'", TranslationToggleButtonView.class);
    target.icWiki = Utils.findRequiredViewAsType(source, R.id.ic_wiki, "field 'icWiki'", ImageView.class);
    target.containerOnlyWikiInfo = Utils.findRequiredViewAsType(source, R.id.container_only_wiki_info, "field 'containerOnlyWikiInfo'", LinearLayout.class);
    target.containerReference = Utils.findRequiredViewAsType(source, R.id.container_reference, "field 'containerReference'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WikiInfoView target = this.target;
    // The target field doubles as the bound flag: once it is null, a further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any pending click or translation callback that reaches the cleared view's fields
    // would meet nulls.
    target.rootView = null;
    target.txtHashtag = null;
    target.txtHashtagTranslation = null;
    target.txtGettingInfo = null;
    target.txtDescription = null;
    target.txtReference = null;
    target.btnTranslation = null;
    target.icWiki = null;
    target.containerOnlyWikiInfo = null;
    target.containerReference = null;
  }
}
