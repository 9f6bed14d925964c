/*
 * Lists the user's sticker packages, each row showing the package name and a Picasso-loaded
 * preview image. In edit mode each row shows a drag handle and, for packages that are not default,
 * a remove control; outside edit mode a download button appears for packages not yet ordered and
 * not yet downloaded, and its click is forwarded as a ListView item click.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.data.UserStickerPackage;

import java.util.List;

public class UserStickerAdapter extends ArrayAdapter<UserStickerPackage> {
    protected Context context;
    private final List<UserStickerPackage> stickers;
    /**
     * Fixed at construction; decides which controls getView shows on every row.
     */
    boolean edit_mode;

    public UserStickerAdapter(Context context, List<UserStickerPackage> stickers, boolean edit_mode) {
        super(context, R.layout.list_item_user_sticker, stickers);
        this.context = context;
        this.edit_mode = edit_mode;
        this.stickers = stickers;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null)
        {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.list_item_user_sticker, parent, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        else
            viewHolder = (ViewHolder) view.getTag();

        final UserStickerPackage userSticker = getItem(i);

        viewHolder.stickerName.setText(userSticker.getStickerPackage().getName());
        Picasso.with(getContext()).load(userSticker.getStickerPackage().getMainImage().url).noFade().into(viewHolder.stickerPreview);


        // Default packages get no remove control, so they can be reordered but not removed here.
        if (edit_mode) {
            viewHolder.stickerDragHandle.setVisibility(View.VISIBLE);
            if (!userSticker.getStickerPackage().isDefault()) {
                viewHolder.stickerRemove.setVisibility(View.VISIBLE);
            } else {
                viewHolder.stickerRemove.setVisibility(View.GONE);
            }
            viewHolder.stickerDownload.setVisibility(View.GONE);
        } else {
            // If is in edit_mode, download button should be gone already
            if (userSticker.isNotSetOrd() && !userSticker.getStickerPackage().isDownloaded(context)) {
                viewHolder.stickerDownload.setVisibility(View.VISIBLE);
            } else {
                viewHolder.stickerDownload.setVisibility(View.GONE);
            }
        }


        initListeners(viewHolder, parent, i);

        return view;
    }

    /**
     * Only the download button gets a listener; it calls performItemClick with the button itself
     * as the view, so the list's item-click handler receives the download view and the row
     * position.
     */
    private void initListeners(ViewHolder viewHolder, ViewGroup parent, int position) {

        final ViewGroup vg = parent;
        final int p = position;

        viewHolder.stickerDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ListView) vg).performItemClick(v, p, 0);
            }
        });

    }

    /**
     * Returns the same list passed to the constructor, which also backs the adapter, so changes to
     * it show up in the list.
     */
    public List<UserStickerPackage> getStickers() {
        return stickers;
    }

    static class ViewHolder {
        @BindView(R.id.sticker_preview)
        ImageView stickerPreview;

        @BindView(R.id.sticker_name)
        TextView stickerName;

        @BindView(R.id.sticker_drag_handle)
        RelativeLayout stickerDragHandle;

        @BindView(R.id.sticker_remove)
        TextView stickerRemove;

        @BindView(R.id.sticker_download)
        ImageView stickerDownload;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
