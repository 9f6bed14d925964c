/*
 * Wires CountrySearchActivity's views from a root view: the search bar, toolbar and list view go
 * into the activity's fields. The list view also gets an item-click listener that forwards each
 * tap, with the same arguments, to onClickListViewItem. The list view is also kept in listViewView
 * so unbind can remove that listener after clearing the fields, and a second unbind throws.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.SearchActionBar;

public class CountrySearchActivity_ViewBinding implements Unbinder {
  public CountrySearchActivity target;

  /**
   * Kept after binding because the activity's field is nulled in unbind before the listener is
   * removed.
   */
  public View listViewView;

  public CountrySearchActivity_ViewBinding(CountrySearchActivity target) {
      this(target, target.getWindow().getDecorView());
  }

  public CountrySearchActivity_ViewBinding(final CountrySearchActivity target, View source) {
      this.target = target;

      target.searchActionBar = Utils.findRequiredViewAsType(source, R.id.search_action_bar, "field 'searchActionBar'", SearchActionBar.class);
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      View view;
      // Looked up once as a plain View and then cast, so the same object receives both the field
      // and the click listener.
      view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'onClickListViewItem'");
      target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
      listViewView = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
              target.onClickListViewItem(p0, p1, p2, p3);
          }
      });
  }

  @Override
  public void unbind() {
      CountrySearchActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.searchActionBar = null;
      target.toolbar = null;
      target.listView = null;

      ((AdapterView<?>) listViewView).setOnItemClickListener(null);
      // Dropping the listener and this reference stops taps from reaching an unbound activity.
      listViewView = null;
  }
}
