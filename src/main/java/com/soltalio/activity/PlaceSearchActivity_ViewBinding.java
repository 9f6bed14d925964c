/*
 * Binds the place search screen of PlaceSearchActivity. The toolbar, the app's SearchActionBar,
 * the results list, an empty-state text and a loading view are stored by id, with no click
 * handling. reset nulls the same five fields.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;
import com.soltalio.ui.SearchActionBar;

public class PlaceSearchActivity_ViewBinding implements Unbinder
{
  private final PlaceSearchActivity target;
    /**
     * target is not final here, unlike the bindings that attach listeners, because no inner class
     * captures it.
     */
    public PlaceSearchActivity_ViewBinding(PlaceSearchActivity target, View source)
    {
    this.target = target;
        target.toolbar = ((Toolbar)Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"));
        target.searchActionBar = ((SearchActionBar)Utils.findRequiredView(source, R.id.search_action_bar, "field 'searchActionBar'"));
        target.listView = ((ListView)Utils.findRequiredView(source, R.id.list_view, "field 'listView'"));
        target.txtEmpty = ((TextView)Utils.findRequiredView(source, R.id.txt_empty, "field 'txtEmpty'"));
        // Stored as a plain View, so any view type under loading_view fits.
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    }

    @Override public void unbind() { reset(target); }

  public static void reset(PlaceSearchActivity target)
    {
        target.toolbar = null;
        target.searchActionBar = null;
        target.listView = null;
        target.txtEmpty = null;
        target.loadingView = null;
    }
}
