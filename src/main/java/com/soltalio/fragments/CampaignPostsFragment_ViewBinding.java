/*
 * Connects the posts fragment to its inflated layout. The constructor looks up three required
 * views by id, stores them in the fragment's fields and routes taps on btn_rule_check to
 * onClickRuleCheck; unbind undoes all of it.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class CampaignPostsFragment_ViewBinding implements Unbinder {
  public CampaignPostsFragment target;

  /**
   * Holds the button so unbind can detach its click listener.
   */
  public View view7f0900ef;

  public CampaignPostsFragment_ViewBinding(final CampaignPostsFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or has another
    // type.
    target.listPosts = Utils.findRequiredViewAsType(source, R.id.list_posts, "field 'listPosts'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.containerEmpty = Utils.findRequiredViewAsType(source, R.id.container_empty, "field 'containerEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_rule_check, "method 'onClickRuleCheck'");
    view7f0900ef = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRuleCheck();
      }
    });
  }

  @Override
  public void unbind() {
    final CampaignPostsFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listPosts = null;
    target.refresh = null;
    target.containerEmpty = null;

    // Clearing the listener drops the button's reference to the fragment.
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
  }
}
