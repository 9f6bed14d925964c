/*
 * Shows one thumbnail per TimelineThread in a GridView, using Glide to load each thread's small
 * first photo into a recycled or newly inflated cell. A click on the cell's image_clicker overlay
 * is forwarded to the GridView as an item click for that position, so the grid's own item listener
 * handles it.
 */
package com.soltalio.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.TimelineThread;
import com.soltalio.ui.PhotoView;

public class TimelineThreadsGalleryAdapter extends ArrayAdapter<TimelineThread> {
    public TimelineThreadsGalleryAdapter(Context context) {
        super(context, R.layout.item_timeline_thread_gallery_image_view);
    }

    public static class ViewHolder {
        @BindView(R.id.image)
        public PhotoView photoView;

        @BindView(R.id.image_clicker)
        public View imageClicker;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TimelineThread timelineThread = getItem(position);
        if (timelineThread == null) return view;

        ViewHolder holder;
        View rowView;

        if (view != null && view.getTag() != null) {
            rowView = view;
            holder = (ViewHolder) view.getTag();
        } else {
            rowView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_timeline_thread_gallery_image_view, parent, false);
            holder = new ViewHolder(rowView);
        }

        String url = timelineThread.getSmallFirstPhotoUrl();

        // Cells with a photo keep their holder as tag so they can be reused. Cells without a photo
        // get a null tag, so a later getView inflates a new cell instead of reusing them.
        if (url != null) {
            Glide.with(getContext())
                    .load(url)
                    .into(holder.photoView);
            initListener(holder, parent, position);
            rowView.setTag(holder);
        } else {
            // Loading null through Glide clears any image left in a recycled cell. The click
            // listener is removed so a cell without a photo does not report clicks.
            Glide.with(getContext())
                    .load((String) null)
                    .into(holder.photoView);
            holder.imageClicker.setOnClickListener(null);
            rowView.setTag(null);
        }

        return rowView;
    }

    private void initListener(ViewHolder holder, ViewGroup parent, int position) {
        // The cast requires the adapter to be attached to a GridView. The id passed with the click
        // is always 0.
        View.OnClickListener clickListener = (view) ->
                ((GridView) parent).performItemClick(view, position, 0L);

        holder.imageClicker.setOnClickListener(clickListener);
    }
}
