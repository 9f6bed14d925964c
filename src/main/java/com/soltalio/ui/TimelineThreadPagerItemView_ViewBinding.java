/*
 * Looks up the eight child views of a TimelineThreadPagerItemView by id in a source view and
 * assigns them to its fields; unbind sets them back to null. Every lookup is required and, except
 * for clickerPhoto, checked against the field's type, so a layout missing one of these ids makes
 * binding fail immediately instead of causing a later null access.
 */
package com.soltalio.ui;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.soltalio.R;

public class TimelineThreadPagerItemView_ViewBinding implements Unbinder {
  public TimelineThreadPagerItemView target;

  public TimelineThreadPagerItemView_ViewBinding(TimelineThreadPagerItemView target) {
    // Searches the target's own tree, which the pager view's constructor has inflated before it
    // binds.
    this(target, target);
  }

  public TimelineThreadPagerItemView_ViewBinding(TimelineThreadPagerItemView target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.containerPhoto = Utils.findRequiredViewAsType(source, R.id.container_photo, "field 'containerPhoto'", FrameLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", PhotoView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", AdaptiveExoPlayerView.class);
    // clickerPhoto is declared as a plain View, so no type is checked.
    target.clickerPhoto = Utils.findRequiredView(source, R.id.clicker_photo, "field 'clickerPhoto'");
    target.clickerVideo = Utils.findRequiredViewAsType(source, R.id.clicker_video, "field 'clickerVideo'", FrameLayout.class);
    target.containerWikiInfo = Utils.findRequiredViewAsType(source, R.id.container_wiki_info, "field 'containerWikiInfo'", WikiInfoView.class);
    target.containerLoading = Utils.findRequiredViewAsType(source, R.id.container_loading, "field 'containerLoading'", LoadAndErrorView.class);
  }

  @Override
  public void unbind() {
    TimelineThreadPagerItemView target = this.target;
    // target is nulled before the fields, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.containerPhoto = null;
    target.imgPhoto = null;
    target.playerView = null;
    target.clickerPhoto = null;
    target.clickerVideo = null;
    target.containerWikiInfo = null;
    target.containerLoading = null;
  }
}
