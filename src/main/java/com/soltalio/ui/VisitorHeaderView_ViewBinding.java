/*
 * Connects VisitorHeaderView to its inflated layout. The constructor looks up the title, the row
 * container and the show-more label by id and stores them in the view's fields. It also routes
 * clicks on the label to onClickTxtShowMore through ButterKnife's debouncing listener, which
 * filters repeated clicks. unbind undoes all of this.
 */
package com.soltalio.ui;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.soltalio.R;

public class VisitorHeaderView_ViewBinding implements Unbinder {
  public VisitorHeaderView target;

  public View view7f090746;

  public VisitorHeaderView_ViewBinding(VisitorHeaderView target) {
    // The view itself is used as the root searched for its child ids.
    this(target, target);
  }

  public VisitorHeaderView_ViewBinding(final VisitorHeaderView target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.containerVisitedUser = Utils.findRequiredViewAsType(source, R.id.container_visited_user, "field 'containerVisitedUser'", LinearLayout.class);
    // The lookup fails with this description if the id is missing from the layout. The same view
    // then serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.txt_show_more, "field 'txtShowMore' and method 'onClickTxtShowMore'");
    target.txtShowMore = Utils.castView(view, R.id.txt_show_more, "field 'txtShowMore'", TextView.class);
    view7f090746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtShowMore();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorHeaderView target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.containerVisitedUser = null;
    target.txtShowMore = null;

    // Removes the click listener, so the label stops calling back into the cleared view.
    view7f090746.setOnClickListener(null);
    view7f090746 = null;
  }
}
