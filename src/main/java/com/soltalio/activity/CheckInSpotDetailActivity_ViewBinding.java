/*
 * Finds the four views that CheckInSpotDetailActivity marks with @BindView and writes them into
 * its public fields, failing when an id is missing or has the wrong type. unbind clears those
 * fields again and can run only once per binding.
 */
package com.soltalio.activity;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.soltalio.R;
import com.soltalio.ui.FeedSendGiftView;

public class CheckInSpotDetailActivity_ViewBinding implements Unbinder {
  public CheckInSpotDetailActivity target;

  public CheckInSpotDetailActivity_ViewBinding(CheckInSpotDetailActivity target) {
      // Uses the window's decor view as the root to search.
      this(target, target.getWindow().getDecorView());
  }

  public CheckInSpotDetailActivity_ViewBinding(CheckInSpotDetailActivity target, View source) {
      this.target = target;

      // Each lookup throws if the view is absent or not of the expected class, and the message
      // names the field.
      target.rootContainer = Utils.findRequiredViewAsType(source, R.id.container_root, "field 'rootContainer'", RelativeLayout.class);
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
      target.feedSendGiftView = Utils.findRequiredViewAsType(source, R.id.view_feed_send_gift, "field 'feedSendGiftView'", FeedSendGiftView.class);
  }

  @Override
  public void unbind() {
      CheckInSpotDetailActivity target = this.target;
      // A second unbind is an error, because target is nulled on the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.rootContainer = null;
      target.toolbar = null;
      target.listView = null;
      target.feedSendGiftView = null;
  }
}
