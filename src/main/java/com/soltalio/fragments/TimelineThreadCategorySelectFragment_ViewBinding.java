/*
 * Binds the category list fragment's list, loading container and empty text. It routes list item
 * clicks to onClickListViewItem with all four click arguments. unbind clears those fields and
 * removes the item click listener, and a second call throws IllegalStateException.
 */
package com.soltalio.fragments;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class TimelineThreadCategorySelectFragment_ViewBinding implements Unbinder {
  private TimelineThreadCategorySelectFragment target;

  /**
   * Keeps the list view so unbind can remove its item click listener after clearing the fragment
   * field.
   */
  private View view7f0903fd;

  public TimelineThreadCategorySelectFragment_ViewBinding(
      final TimelineThreadCategorySelectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'onClickListViewItem'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    view7f0903fd = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Position and id are passed through unchanged, so the fragment also receives footer
        // positions and filters them itself.
        target.onClickListViewItem(p0, p1, p2, p3);
      }
    });
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", FrameLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    TimelineThreadCategorySelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.containerLoading = null;
    target.txtEmpty = null;

    ((AdapterView<?>) view7f0903fd).setOnItemClickListener(null);
    view7f0903fd = null;
  }
}
