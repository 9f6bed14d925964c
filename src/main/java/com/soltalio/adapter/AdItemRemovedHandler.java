/*
 * Handles the removal of one ad from a feed item whose ads are kept in a map keyed by ad type. The
 * entry is dropped from that map. If ads remain, they are resubmitted to the post adapter that
 * reported the removal; if none remain, the whole item is passed to the listener instead.
 */
package com.soltalio.adapter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.soltalio.data.DiscoverFeedItem;
import com.soltalio.util.NativeAdUtility;

// Drops an ad type from the item; reports the item once no ads are left.
public final class AdItemRemovedHandler
extends Lambda
implements Function2 {
  public final DiscoverFeedItem item;
  public final Function1 listener;

  /**
   * Untyped entry point required by Function2; it casts both arguments to the typed overload and
   * returns Unit.
   */
  @Override
  public Object invoke(Object adType, Object adapter) {
    invoke((NativeAdUtility.AdType) adType, (DiscoverPostAdapter) adapter);
    return Unit.INSTANCE;
  }

  public final void invoke(NativeAdUtility.AdType adType, DiscoverPostAdapter adapter) {
    Intrinsics.checkNotNullParameter(adType, "adType");
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    // Example: with two ad types, the first removal resubmits a one-element list, and the second
    // empties the map and reports the item instead.
    this.item.getAdItems().remove(adType);
    if (this.item.getAdItems().isEmpty()) {
      this.listener.invoke(this.item);
    } else {
      adapter.submitList(CollectionsKt.toList(this.item.getAdItems().values()));
    }
  }

  public AdItemRemovedHandler(DiscoverFeedItem discoverFeedItem, Function1 listener) {
    // Arity 2 matches the two arguments that invoke takes.
    super(2);
    this.item = discoverFeedItem;
    this.listener = listener;
  }
}
