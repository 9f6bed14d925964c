/*
 * Binds the supporter ranking screen. The toolbar and the ranking list view go into
 * UserDreamSupporterRankingActivity fields, and unbind nulls both.
 */
package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.ListView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;

import com.soltalio.R;

public class UserDreamSupporterRankingActivity_ViewBinding implements Unbinder {
  private final UserDreamSupporterRankingActivity target;
  public UserDreamSupporterRankingActivity_ViewBinding(UserDreamSupporterRankingActivity target, View source) {
    this.target = target;
    target.toolbar = (Toolbar) Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // Cast to ListView. A different view class under list_view fails here with ClassCastException.
    target.listView = (ListView) Utils.findRequiredView(source, R.id.list_view, "field 'listView'");
  }

  @Override public void unbind() { reset(target); }
  public static void reset(UserDreamSupporterRankingActivity target) {
    target.toolbar = null;
    target.listView = null;
  }
}
