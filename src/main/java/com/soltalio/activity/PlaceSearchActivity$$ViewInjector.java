package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.ui.SearchActionBar;

/**
 * Assigns fields only; no click listeners here, since list clicks and text changes are handled by
 * PlaceSearchActivity.
 */
public class PlaceSearchActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, PlaceSearchActivity target, Object source)
    {
        target.toolbar = ((Toolbar)finder.a(source, 2131689617, "field 'toolbar'"));
        target.searchActionBar = ((SearchActionBar)finder.a(source, 2131689619, "field 'searchActionBar'"));
        target.listView = ((ListView)finder.a(source, 2131689620, "field 'listView'"));
        target.txtEmpty = ((TextView)finder.a(source, 2131689667, "field 'txtEmpty'"));
        target.loadingView = finder.a(source, 2131689746, "field 'loadingView'");
    }

    /**
     * Clears every field set by inject, so the views must not be used afterwards.
     */
    public static void reset(PlaceSearchActivity target)
    {
        target.toolbar = null;
        target.searchActionBar = null;
        target.listView = null;
        target.txtEmpty = null;
        target.loadingView = null;
    }
}
