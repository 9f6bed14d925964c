/*
 * Lists discover feed items, each row showing a header and a nested list. Regular items get a
 * country name fetched asynchronously, a flag and a post list. Native-ad items get a sponsored
 * label, no flag and a list of their ads, wired so that removing the last ad reports the item to
 * the listener given at construction. All nested lists share one recycled view pool, and list
 * diffs use the feed item's diff callback.
 */
package com.soltalio.adapter;

import android.content.Context;
import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalio.R;
import com.soltalio.data.DiscoverFeedItem;
import com.soltalio.data.FeedCategory;
import com.soltalio.util.CountryUtility;

public final class DiscoverAdapter extends ListAdapter<DiscoverFeedItem, DiscoverAdapter.ViewHolder> {
  public final FeedCategory category;
  public final Context context;
  public final CompositeDisposable compositeDisposable;
  /**
   * Receives a feed item whose ads have all been removed; it is passed down to every ad row.
   */
  public final Function1<DiscoverFeedItem, Unit> adBindErrorListener;
  /**
   * Shared by every nested list, so item views from one inner list can be reused in another.
   */
  public final RecyclerView.RecycledViewPool viewPool;

  @Override
  public void onBindViewHolder(DiscoverAdapter.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    DiscoverFeedItem item = this.getItem(position);
    // The item's ad flag picks the bind overload; both kinds use the same row layout and holder
    // type.
    if (item.isNativeAd()) {
      Intrinsics.checkNotNullExpressionValue(item, "it");
      holder.bind(item, this.context, this.viewPool, this.adBindErrorListener);
    } else {
      Intrinsics.checkNotNullExpressionValue(item, "it");
      holder.bind(item, this.context, this.category, this.viewPool, this.compositeDisposable);
    }
  }

  @Override
  public DiscoverAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_discover, parent, false);
    Intrinsics.checkNotNullExpressionValue(itemView, "LayoutInflater.from(cont\u2026_discover, parent, false)");
    return new ViewHolder(itemView);
  }

  public DiscoverAdapter(FeedCategory category, Context context, CompositeDisposable compositeDisposable, Function1<? super DiscoverFeedItem, Unit> adBindErrorListener) {
    super(DiscoverFeedItem.Companion.getDiffCallback());
    this.category = category;
    this.context = context;
    this.compositeDisposable = compositeDisposable;
    this.adBindErrorListener = (Function1<DiscoverFeedItem, Unit>) adBindErrorListener;
    this.viewPool = new RecyclerView.RecycledViewPool();
  }

  public static final class ViewHolder
  extends RecyclerView.ViewHolder {
    public final TextView countryTextView;
    public final ImageView flagImageView;
    public final RecyclerView recyclerView;

    public final void bind(DiscoverFeedItem item, Context context, FeedCategory category, RecyclerView.RecycledViewPool viewPool, CompositeDisposable compositeDisposable) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(viewPool, "viewPool");
      Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
      final String countryId = item.getCountryId();
      // The tag records which country the row is waiting for, because the name arrives later
      // through a callback.
      this.countryTextView.setTag(countryId);
      // Cleared so a recycled row does not show the previous country's name while the new one
      // loads.
      this.countryTextView.setText("");
      CountryUtility.getCountryName(countryId, context, compositeDisposable, new CountryUtility.CountryNameListener(){

        @Override
        public void onCountryName(String name) {
          // Drops late answers: if the row was rebound from country A to B before A's name
          // arrived, the tag is B and A's name is ignored.
          if (Intrinsics.areEqual(countryId, ViewHolder.this.countryTextView.getTag())) {
            ViewHolder.this.countryTextView.setText(name);
          }
        }
      });
      this.flagImageView.setImageResource(CountryUtility.getFlagResourceId(item.getCountryId(), context));
      // The ad bind hides the flag, so a reused holder must show it again.
      this.flagImageView.setVisibility(View.VISIBLE);
      // A new inner adapter is made on each bind and fed this item's posts.
      DiscoverPostAdapter adapter = new DiscoverPostAdapter(item.getCountryId(), context, category, compositeDisposable, null, 16, null);
      adapter.submitList(item.getPosts());
      RecyclerView recyclerView = this.recyclerView;
      recyclerView.setAdapter(adapter);
      recyclerView.setRecycledViewPool(viewPool);
    }

    public final void bind(DiscoverFeedItem item, Context context, RecyclerView.RecycledViewPool viewPool, Function1<? super DiscoverFeedItem, Unit> listener) {
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(viewPool, "viewPool");
      Intrinsics.checkNotNullParameter(listener, "listener");
      // A null tag makes any pending name callback from an earlier country bind fail its check, so
      // it cannot overwrite the sponsored label.
      this.countryTextView.setTag(null);
      this.countryTextView.setText(context.getString(R.string.facebook_native_ad_sponsored));
      this.flagImageView.setVisibility(View.GONE);
      // The handler links removals in this inner list back to this item and the listener.
      DiscoverPostAdapter adapter = new DiscoverPostAdapter("", context, null, null, new AdItemRemovedHandler(item, listener), 12, null);
      adapter.submitList(CollectionsKt.toList(item.getAdItems().values()));
      RecyclerView recyclerView = this.recyclerView;
      recyclerView.setAdapter(adapter);
      // With no item animator, removed ads disappear at once.
      recyclerView.setItemAnimator(null);
      recyclerView.setRecycledViewPool(viewPool);
    }

    /**
     * Views are looked up once per holder, and a missing ID fails here.
     */
    public ViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "view");
      TextView textView = (TextView)view.findViewById(R.id.txt_country);
      Intrinsics.checkNotNullExpressionValue(textView, "view.txt_country");
      this.countryTextView = textView;
      ImageView imageView = (ImageView)view.findViewById(R.id.img_flag);
      Intrinsics.checkNotNullExpressionValue(imageView, "view.img_flag");
      this.flagImageView = imageView;
      RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
      Intrinsics.checkNotNullExpressionValue(recyclerView, "view.recycler_view");
      this.recyclerView = recyclerView;
    }
  }
}
