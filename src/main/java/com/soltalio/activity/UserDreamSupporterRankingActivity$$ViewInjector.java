package com.soltalio.activity;

import androidx.appcompat.widget.Toolbar;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.soltalio.R;

public class UserDreamSupporterRankingActivity$$ViewInjector {
  /**
   * findRequiredView throws when the view is missing from the layout, so both fields are non-null
   * after inject.
   */
  public static void inject(ButterKnife.Finder finder, UserDreamSupporterRankingActivity target, Object source) {
    target.toolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.listView = (ListView) finder.findRequiredView(source, R.id.list_view, "field 'listView'");
  }

  /**
   * Clears the view references so the views can be released.
   */
  public static void reset(UserDreamSupporterRankingActivity target) {
    target.toolbar = null;
    target.listView = null;
  }
}
