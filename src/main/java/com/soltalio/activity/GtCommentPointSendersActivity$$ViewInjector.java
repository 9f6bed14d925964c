package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.R;

public class GtCommentPointSendersActivity$$ViewInjector {
    /**
     * Binds the toolbar, list, empty text and loading view by id. The adapter and header are built
     * in code and are not bound here.
     */
    public static void inject(ButterKnife.Finder finder, com.soltalio.activity.GtCommentPointSendersActivity target, Object source) {
        target.toolbar = (Toolbar) finder.a(source, R.id.toolbar, "field 'toolbar'");
        target.listView = (ListView) finder.a(source, R.id.list, "field 'listView'");
        target.txtEmpty = (TextView) finder.a(source, R.id.txt_empty, "field 'txtEmpty'");
        target.loading = finder.a(source, R.id.loading, "field 'loading'");
    }

    /**
     * After this, the null checks in the network callbacks skip view updates.
     */
    public static void reset(com.soltalio.activity.GtCommentPointSendersActivity target) {
        target.toolbar = null;
        target.listView = null;
        target.txtEmpty = null;
        target.loading = null;
    }
}
