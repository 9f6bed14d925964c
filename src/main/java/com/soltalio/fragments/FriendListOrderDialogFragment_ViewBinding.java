/*
 * Binds the dialog's two radio buttons to its fields and sends clicks on each radio and its
 * container to onClickPosts or onClickNew. The clicked views are kept in fields so that unbind can
 * remove their listeners and drop the references.
 */
package com.soltalio.fragments;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;

import com.soltalio.R;

public class FriendListOrderDialogFragment_ViewBinding implements Unbinder {
  public FriendListOrderDialogFragment target;

  /**
   * These views are held only so that unbind can clear their click listeners.
   */
  public View radioPostsView;
  public View radioNewView;
  public View containerPostsView;
  public View containerNewView;

  public FriendListOrderDialogFragment_ViewBinding(final FriendListOrderDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The radios are both bound fields and click targets, so findRequiredView comes before
    // castView.
    view = Utils.findRequiredView(source, R.id.radio_posts, "field 'radioPosts' and method 'onClickPosts'");
    target.radioPosts = Utils.castView(view, R.id.radio_posts, "field 'radioPosts'", RadioButton.class);
    radioPostsView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one is
    // handled, so the event is not posted twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPosts();
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_new, "field 'radioNew' and method 'onClickNew'");
    target.radioNew = Utils.castView(view, R.id.radio_new, "field 'radioNew'", RadioButton.class);
    radioNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew();
      }
    });
    // The containers are click targets only, with no field, and they route to the same handlers as
    // their radios.
    view = Utils.findRequiredView(source, R.id.container_posts, "method 'onClickPosts'");
    containerPostsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPosts();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_new, "method 'onClickNew'");
    containerNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNew();
      }
    });
  }

  @Override
  public void unbind() {
    FriendListOrderDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioPosts = null;
    target.radioNew = null;

    // Clearing the listeners stops later clicks from calling into the detached fragment.
    radioPostsView.setOnClickListener(null);
    radioPostsView = null;
    radioNewView.setOnClickListener(null);
    radioNewView = null;
    containerPostsView.setOnClickListener(null);
    containerPostsView = null;
    containerNewView.setOnClickListener(null);
    containerNewView = null;
  }
}
