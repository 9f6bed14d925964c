package com.soltalio.adapter;

import android.support.v7.ct1;
import android.support.v7.pw1;
import android.support.v7.qw1;
import android.support.v7.st1;
import android.support.v7.uv1;
import android.support.v7.yv1;

import com.soltalio.data.DiscoverFeedItem;
import com.soltalio.util.NativeAdUtility;

// Drops an ad type from the item; reports the item once no ads are left.
public final class AdItemRemovedHandler
extends qw1
implements yv1 {
  public final DiscoverFeedItem $item;
  public final uv1 $listener;

  @Override
  public Object invoke(Object adType, Object adapter) {
    invoke((NativeAdUtility.AdType) adType, (DiscoverPostAdapter) adapter);
    return ct1.a;
  }

  /**
   * Removes the type from the item's own map, so the removal persists after a rebind. Once the map
   * is empty, each further call reaches the listener again.
   */
  public final void invoke(NativeAdUtility.AdType adType, DiscoverPostAdapter adapter) {
    pw1.c(adType, "adType");
    pw1.c(adapter, "adapter");
    this.$item.getAdItems().remove(adType);
    if (this.$item.getAdItems().isEmpty()) {
      this.$listener.invoke(this.$item);
    } else {
      // The nested list is resubmitted only while ads remain; the empty case goes to the listener.
      adapter.submitList(st1.y(this.$item.getAdItems().values()));
    }
  }

  public AdItemRemovedHandler(DiscoverFeedItem discoverFeedItem, uv1 listener) {
    super(2);
    this.$item = discoverFeedItem;
    this.$listener = listener;
  }
}
