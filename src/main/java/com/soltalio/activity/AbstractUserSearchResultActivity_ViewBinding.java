/*
 * Fills the bound view fields of an AbstractUserSearchResultActivity from a source view and clears
 * them again in unbind. Each of the eight lookups is required, so a layout missing any id fails
 * while binding instead of leaving a null field. No listeners are attached here, so unbinding only
 * nulls fields, and it may run only once.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.ui.OtherSearchSuggestView;

public class AbstractUserSearchResultActivity_ViewBinding implements Unbinder {
  public AbstractUserSearchResultActivity target;

  /**
   * Searches the activity window's decor view, so the content layout must already be set when this
   * runs.
   */
  public AbstractUserSearchResultActivity_ViewBinding(AbstractUserSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbstractUserSearchResultActivity_ViewBinding(AbstractUserSearchResultActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingView'", FrameLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
    // containerOtherSearchSuggestView is stored as a plain View, so no type cast is checked for
    // it.
    target.containerOtherSearchSuggestView = Utils.findRequiredView(source, R.id.container_other_search_suggest, "field 'containerOtherSearchSuggestView'");
    target.otherSearchSuggestView = Utils.findRequiredViewAsType(source, R.id.other_search_suggest, "field 'otherSearchSuggestView'", OtherSearchSuggestView.class);
    target.networkErrorRetryView = Utils.findRequiredViewAsType(source, R.id.network_error_view, "field 'networkErrorRetryView'", NetworkErrorRetryView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local first so that the field can be nulled before the view fields are
    // cleared. A second call finds null and throws.
    AbstractUserSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.listView = null;
    target.loadingView = null;
    target.txtEmpty = null;
    target.containerOtherSearchSuggestView = null;
    target.otherSearchSuggestView = null;
    target.networkErrorRetryView = null;
  }
}
