/*
 * Binds GtCommentPointSendersActivity's toolbar, list, empty text and loading view from a source
 * hierarchy, with no click handlers; unbind nulls all four.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class GtCommentPointSendersActivity_ViewBinding implements Unbinder {
  private final GtCommentPointSendersActivity target;
    /**
     * The target parameter isn't final here because no listener class captures it.
     */
    public GtCommentPointSendersActivity_ViewBinding(com.soltalio.activity.GtCommentPointSendersActivity target, View source) {
      this.target = target;
        target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.listView = (ListView) Utils.findRequiredView(source, R.id.list, "field 'listView'");
        target.txtEmpty = (TextView) Utils.findRequiredView(source, R.id.txt_empty, "field 'txtEmpty'");
        // loading is kept as a plain View, so the layout may use any view type under this id.
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
    }

    public static void reset(com.soltalio.activity.GtCommentPointSendersActivity target) {
        target.toolbar = null;
        target.listView = null;
        target.txtEmpty = null;
        target.loading = null;
    }
  @Override public void unbind() { reset(target); }
}
