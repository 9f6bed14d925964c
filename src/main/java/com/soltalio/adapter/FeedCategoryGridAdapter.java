/*
 * Adapts a list of TimelineThread to grid cells that show the thread's first photo, its user's
 * icon and the user's country. Two sentinel ids change the output. The footer id returns a bare
 * 80dp-high spacer view. The dummy-thread id returns a normal cell with its views made invisible.
 * Other cells are reused through a ViewHolder kept in the view's tag. Clicks on the three clicker
 * views are passed to the parent GridView as item clicks at the cell's position.
 */
package com.soltalio.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.TimelineThread;
import com.soltalio.ui.CountryTextView;
import com.soltalio.ui.PhotoView;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;

import java.util.List;

public class FeedCategoryGridAdapter extends ArrayAdapter<TimelineThread> {

    /**
     * Sentinel values compared against thread.id in getView to pick the spacer or the invisible
     * placeholder cell.
     */
    public static final int DUMMY_FOOTER_ID = -10;
    public static final int DUMMY_THREAD_ID = -5;

    public FeedCategoryGridAdapter(Context context, final List<TimelineThread> threads) {
        super(context, R.layout.item_category_feed, threads);
    }

    private void initCountryData(TimelineThread thread, ViewHolder holder) {
        // The country is set only when the thread has a user.
        if (thread.user != null) {
            holder.txtCountry.setCountry(thread.user.residence_country_id);
        }
    }

    private void initListeners(final ViewHolder holder, final ViewGroup parent, final int position) {
        // Routes a click to the GridView's own item-click handling with id 0. The cast means the
        // parent must be a GridView.
        View.OnClickListener itemClickListener = view -> ((GridView)parent).performItemClick(view, position, 0);

        holder.imgUserAvatarClicker.setOnClickListener(itemClickListener);
        holder.imgThreadPhotoClicker.setOnClickListener(itemClickListener);
        holder.txtCountryNameClicker.setOnClickListener(itemClickListener);
    }

    private void loadThreadPhoto(TimelineThread thread, ViewHolder holder, int position) {
        // Only the first photo is used, and it needs a non-null, non-empty list and a non-null
        // image.
        if (thread.photos != null && !thread.photos.isEmpty() && thread.photos.get(0).image != null) {
            holder.imgThreadPhoto.setTag(position);
            Glide.with(getContext())
                    .load(thread.photos.get(0).image.url)
                    .into(holder.imgThreadPhoto);
        } else {
            // Clearing the Glide request stops an earlier load from landing in a reused cell. The
            // empty drawable and grey background then act as the placeholder.
            Glide.with(getContext()).clear(holder.imgThreadPhoto);
            holder.imgThreadPhoto.setImageDrawable(null);
            holder.imgThreadPhoto.setBackgroundColor(getContext().getResources().getColor(R.color.grey300));
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        TimelineThread thread = getItem(position);

        if (thread != null && thread.id == DUMMY_FOOTER_ID) {
            // The spacer height is 80dp converted to pixels for the current display density.
            int footerHeight = (int) AppUtility.dipToPixels(getContext(), 80.0f);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    footerHeight);
            View dummyFooter = new View(getContext());
            dummyFooter.setLayoutParams(lp);
            // A null tag marks the spacer as not reusable, so the recycling check below inflates a
            // real cell instead of reusing it.
            dummyFooter.setTag(null);
            return dummyFooter;
        }

        ViewHolder holder;
        // A view is reused only if it carries a holder tag. This rules out the footer spacer,
        // whose tag is null.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.item_category_feed, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        if (thread != null) {
            // A placeholder keeps its grid space but hides every view. INVISIBLE is used rather
            // than GONE so the cell still takes up room.
            if (thread.id == DUMMY_THREAD_ID) {
                holder.imgThreadPhoto.setVisibility(View.INVISIBLE);
                holder.imgThreadPhotoClicker.setVisibility(View.INVISIBLE);
                holder.iconUser.setVisibility(View.INVISIBLE);
                holder.imgUserAvatarClicker.setVisibility(View.INVISIBLE);
                holder.txtCountry.setVisibility(View.INVISIBLE);
                holder.txtCountryNameClicker.setVisibility(View.INVISIBLE);
                holder.aligner.setVisibility(View.INVISIBLE);
            } else {
                // A reused cell may have been a placeholder, so all views are made visible again
                // for a real thread.
                holder.imgThreadPhoto.setVisibility(View.VISIBLE);
                holder.imgThreadPhotoClicker.setVisibility(View.VISIBLE);
                holder.iconUser.setVisibility(View.VISIBLE);
                holder.imgUserAvatarClicker.setVisibility(View.VISIBLE);
                holder.txtCountry.setVisibility(View.VISIBLE);
                holder.txtCountryNameClicker.setVisibility(View.VISIBLE);
                holder.aligner.setVisibility(View.VISIBLE);
            }

            loadThreadPhoto(thread, holder, position);

            holder.iconUser.setUser(thread.user);

            initCountryData(thread, holder);
            // Listeners are reattached on every call because the captured position changes when a
            // cell is reused.
            initListeners(holder, parent, position);
        }

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.icon_user) public UserIconView iconUser;
        @BindView(R.id.img_user_avatar_clicker) public View imgUserAvatarClicker;
        @BindView(R.id.img_thread_photo) public PhotoView imgThreadPhoto;
        @BindView(R.id.img_thread_photo_clicker) public View imgThreadPhotoClicker;
        @BindView(R.id.txt_country) public CountryTextView txtCountry;
        @BindView(R.id.aligner) public View aligner;
        @BindView(R.id.txt_country_name_clicker) public View txtCountryNameClicker;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * When the holder is finalized, the user icon and photo drawables are dropped; the super
         * call runs first and the cleanup runs even if it throws.
         */
        @Override
        public void finalize() throws Throwable {
            try {
                super.finalize();
            }
            finally {
                if (iconUser != null) iconUser.getIconImageView().setImageDrawable(null);
                if (imgThreadPhoto != null) imgThreadPhoto.setImageDrawable(null);
            }
        }
    }
}
