/*
 * Lists a user's sticker packages with their name and a preview loaded through Glide. In edit mode
 * each row shows a drag handle. Otherwise it shows a download icon only for packages that are not
 * yet downloaded. The list given to the constructor backs the adapter and is returned by
 * `getUserStickerPackages`. Tapping the download icon is forwarded as an item click on the parent
 * `ListView`.
 */
package com.soltalio.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.StickerPackage;
import com.soltalio.data.UserStickerPackage;

import java.util.List;

public class UserStickerPackageAdapter extends ArrayAdapter<UserStickerPackage> {

    /**
     * The same list object is handed to the superclass, so adapter add, remove and insert calls
     * change it and callers of the getter see those changes.
     */
    public final List<UserStickerPackage> userStickerPackages;
    /**
     * Read on every `getView`, so toggling it and then notifying the adapter switches all visible
     * rows.
     */
    public boolean editMode;

    public UserStickerPackageAdapter(Context context, List<UserStickerPackage> stickerPackages, boolean editMode) {
        super(context, R.layout.item_user_sticker_package, stickerPackages);
        this.userStickerPackages = stickerPackages;
        this.editMode = editMode;
    }

    public List<UserStickerPackage> getUserStickerPackages() {
        return userStickerPackages;
    }

    @Override
    public View getView(int position, View view, final ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_user_sticker_package, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final UserStickerPackage userStickerPackage = getItem(position);
        // A null item leaves the recycled row's previous content in place, but the click listener
        // below is still reset.
        if(userStickerPackage != null){
            StickerPackage stickerPackage = userStickerPackage.getStickerPackage();
            holder.stickerName.setText(stickerPackage.getName());
            // Glide is tied to the adapter's context and loads the main image's URL into the
            // reused `ImageView`.
            Glide.with(getContext()).load(stickerPackage.getMainImage().url).into(holder.stickerPreview);
            if(editMode){
                holder.stickerDragHandle.setVisibility(View.VISIBLE);
                holder.stickerDownload.setVisibility(View.GONE);
            }else{
                holder.stickerDragHandle.setVisibility(View.GONE);
                // The default package counts as downloaded without checking isDownloaded.
                boolean downloaded = stickerPackage.getId() == StickerPackage.DEFAULT_STICKER_ID || stickerPackage.isDownloaded(getContext());
                if(downloaded){
                    holder.stickerDownload.setVisibility(View.GONE);
                }else{
                    holder.stickerDownload.setVisibility(View.VISIBLE);
                }
            }
        }
        // The listener is replaced on every bind so the captured position matches the row a
        // recycled view now shows. The parent is cast to `ListView`, so this adapter must be
        // attached to one. The icon is passed as the clicked view with id 0.
        holder.stickerDownload.setOnClickListener(v -> ((ListView)parent).performItemClick(v, position, 0));
        return view;
    }

    public static class ViewHolder {
        @BindView(R.id.sticker_preview)
        public ImageView stickerPreview;

        @BindView(R.id.sticker_name)
        public TextView stickerName;

        @BindView(R.id.sticker_drag_handle)
        public RelativeLayout stickerDragHandle;

        @BindView(R.id.sticker_download)
        public ImageView stickerDownload;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
