package com.soltalio.adapter;

import android.support.v7.ct1;
import android.support.v7.je;
import android.support.v7.pw1;
import android.support.v7.uv1;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalio.R;
import com.soltalio.data.GalleryMedia;
import com.soltalio.ui.PhotoView;
import com.soltalio.util.GlideApp;

/**
 * Item changes are compared with the diff callback that GalleryMedia supplies.
 */
public final class GalleryMediaAdapter extends je<GalleryMedia, GalleryMediaAdapter.ViewHolder> {
    public final uv1<GalleryMedia, ct1> onItemClick;

    @SuppressWarnings("unchecked")
    public GalleryMediaAdapter(uv1<? super GalleryMedia, ct1> onItemClick) {
        super(GalleryMedia.Companion.getDiffCallback());
        pw1.c(onItemClick, "onItemClick");
        // The listener accepts any supertype of GalleryMedia but is only ever invoked with
        // GalleryMedia values, so the narrowing cast holds.
        this.onItemClick = (uv1<GalleryMedia, ct1>) onItemClick;
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {

        pw1.c(holder, "holder");
        final GalleryMedia item = (GalleryMedia)this.getItem(position);

        // thumbnail(0.3F) first shows a copy at 30% of the target size, then the full image. For
        // example, a 200px cell briefly shows a 60px version.
        GlideApp.with(holder.getMediaPhotoView())
                .load_5(item.getContentUri())
                .thumbnail(0.3F)
                .into(holder.getMediaPhotoView());

        // The duration label and gradient appear only for videos. Both are set on every bind so a
        // cell recycled from a video does not keep them for a photo.
        holder.getDurationTextView().setVisibility(
                item.isVideo() ? View.VISIBLE : View.GONE);
        holder.getGradientView().setVisibility(
                item.isVideo() ? View.VISIBLE : View.GONE);
        holder.getDurationTextView().setText(item.getDurationString());

        // The click reports the item captured at bind time, not an item looked up by position when
        // the click happens.
        holder.getRootView().setOnClickListener((new View.OnClickListener() {
            public final void onClick(View it) {
                uv1 listener = GalleryMediaAdapter.this.onItemClick;
                GalleryMedia galleryMedia = item;
                pw1.b(galleryMedia, "galleryMedia");
                listener.invoke(galleryMedia);
            }
        }));
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        pw1.c(parent, "parent");
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gallery_media, parent, false);
        pw1.b(view, "LayoutInflater.from(pare…           parent, false)");

        return new GalleryMediaAdapter.ViewHolder(view);
    }

    /**
     * The views are found once per holder, so binding does no view lookups.
     */
    public static final class ViewHolder extends RecyclerView.b0 {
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

        public ViewHolder(View view) {
            super(view);
            pw1.c(view, "view");
            this.rootView = view;
            PhotoView photoView = (PhotoView) view.findViewById(R.id.img_media);
            pw1.b(photoView, "view.img_media");
            this.mediaPhotoView = photoView;
            TextView durationView = (TextView)view.findViewById(R.id.txt_duration);
            pw1.b(durationView, "view.txt_duration");
            this.durationTextView = durationView;
            View gradient = view.findViewById(R.id.view_gradient);
            pw1.b(gradient, "view.view_gradient");
            this.gradientView = gradient;
        }
    }
}
