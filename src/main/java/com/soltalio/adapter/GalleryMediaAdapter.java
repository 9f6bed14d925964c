/*
 * Shows gallery photos and videos in a RecyclerView, with list updates diffed through the callback
 * from GalleryMedia.Companion. onCreateViewHolder inflates an item_gallery_media cell and the
 * ViewHolder looks up its photo, duration and gradient views once. onBindViewHolder then loads the
 * media from its content URI with Glide, shows the duration and gradient only for videos, and
 * passes the tapped item to onItemClick.
 */
package com.soltalio.adapter;

import kotlin.Unit;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalio.R;
import com.soltalio.data.GalleryMedia;
import com.soltalio.ui.PhotoView;
import com.soltalio.util.GlideApp;

public final class GalleryMediaAdapter extends ListAdapter<GalleryMedia, GalleryMediaAdapter.ViewHolder> {
    public final Function1<GalleryMedia, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public GalleryMediaAdapter(Function1<? super GalleryMedia, Unit> onItemClick) {
        // ListAdapter uses this callback to work out changes when a new list is submitted, so
        // getItem reflects the latest submitted list.
        super(GalleryMedia.Companion.getDiffCallback());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The unchecked cast narrows the accepted type ? super GalleryMedia to GalleryMedia; since
        // the field is only ever invoked with a GalleryMedia, the call is valid for any function
        // the constructor accepts.
        this.onItemClick = (Function1<GalleryMedia, Unit>) onItemClick;
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        final GalleryMedia item = this.getItem(position);

        // thumbnail(0.3F) first shows the same content at 30% of the target size while the full
        // image loads; loading into the same view also replaces any earlier request made for a
        // recycled holder.
        GlideApp.with(holder.getMediaPhotoView())
                .load(item.getContentUri())
                .thumbnail(0.3F)
                .into(holder.getMediaPhotoView());

        // Both video-only views are set on every bind, so a recycled cell that showed a video
        // hides them again for a photo.
        holder.getDurationTextView().setVisibility(
                item.isVideo() ? View.VISIBLE : View.GONE);
        holder.getGradientView().setVisibility(
                item.isVideo() ? View.VISIBLE : View.GONE);
        holder.getDurationTextView().setText(item.getDurationString());

        // A new listener per bind captures this item, so a tap on a recycled cell reports the item
        // bound now rather than an earlier one.
        holder.getRootView().setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                Function1 listener = GalleryMediaAdapter.this.onItemClick;
                GalleryMedia galleryMedia = item;
                Intrinsics.checkNotNullExpressionValue(galleryMedia, "galleryMedia");
                listener.invoke(galleryMedia);
            }
        }));
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed only
        // so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gallery_media, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare…           parent, false)");

        return new GalleryMediaAdapter.ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final PhotoView mediaPhotoView;
        public final TextView durationTextView;
        public final View gradientView;

        public final View getRootView() {
            return this.rootView;
        }

        public final PhotoView getMediaPhotoView() {
            return this.mediaPhotoView;
        }

        public final TextView getDurationTextView() {
            return this.durationTextView;
        }

        public final View getGradientView() {
            return this.gradientView;
        }

        /**
         * Each lookup is checked for null, so a layout missing img_media, txt_duration or
         * view_gradient fails here when the holder is created.
         */
        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.rootView = view;
            PhotoView photoView = (PhotoView) view.findViewById(R.id.img_media);
            Intrinsics.checkNotNullExpressionValue(photoView, "view.img_media");
            this.mediaPhotoView = photoView;
            TextView durationView = (TextView)view.findViewById(R.id.txt_duration);
            Intrinsics.checkNotNullExpressionValue(durationView, "view.txt_duration");
            this.durationTextView = durationView;
            View gradient = view.findViewById(R.id.view_gradient);
            Intrinsics.checkNotNullExpressionValue(gradient, "view.view_gradient");
            this.gradientView = gradient;
        }
    }
}
