/*
 * Looks up the activity's four views by id inside a source view and stores them in the matching
 * activity fields; unbind sets those fields back to null. The one-argument constructor uses the
 * window's decor view as the source.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.FeedSendGiftView;

public class UserDreamTimelineThreadListActivity_ViewBinding implements Unbinder {
  public UserDreamTimelineThreadListActivity target;

  public UserDreamTimelineThreadListActivity_ViewBinding(UserDreamTimelineThreadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDreamTimelineThreadListActivity_ViewBinding(UserDreamTimelineThreadListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type makes binding fail instead of
    // leaving a field null.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'rootContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.feedSendGiftView = Utils.findRequiredViewAsType(source, R.id.view_feed_send_gift, "field 'feedSendGiftView'", FeedSendGiftView.class);
  }

  @Override
  public void unbind() {
    UserDreamTimelineThreadListActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.toolbar = null;
    target.listView = null;
    target.feedSendGiftView = null;
  }
}
