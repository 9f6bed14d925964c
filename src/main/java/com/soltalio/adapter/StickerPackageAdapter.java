/*
 * Lists sticker packages as rows that show the package name, its main image, up to four sticker
 * previews and an owned marker. getView takes the ViewHolder from the recycled view's tag when one
 * is present and otherwise inflates a new row. bindData then refreshes every view, and
 * initListeners forwards a tap on the row root to the parent ListView as an item click at that
 * position.
 */
package com.soltalio.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import com.annimon.stream.Stream;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StickerPackageAdapter extends ArrayAdapter<StickerPackage> {

    public StickerPackageAdapter(Context context) {
        super(context, R.layout.item_sticker_package, new ArrayList<>());
    }

    private void bindData(ViewHolder holder, StickerPackage stickerPackage) {
        holder.txtStickerName.setText(stickerPackage.getName());
        Glide.with(getContext()).load(stickerPackage.getMainImage().url).into(holder.imgSticker);

        // Four fixed preview slots; all of them are hidden first so that a row keeps no previews
        // from an earlier package.
        List<ImageView> views = Arrays.asList(holder.sticker1, holder.sticker2, holder.sticker3, holder.sticker4);
        Stream.of(views).forEach(v -> v.setVisibility(View.GONE));
        List<Sticker> stickers = stickerPackage.getStickers();
        // Only the first four stickers get a slot. With six stickers, slots 0 to 3 are filled and
        // the rest are skipped; with two stickers, two slots show and two stay hidden.
        for (int i = 0; i < stickers.size();  i++) {
            if (i < views.size()) {
                ImageView view = views.get(i);
                Glide.with(getContext()).load(stickers.get(i).getImageUrl()).into(view);
                view.setVisibility(View.VISIBLE);
            }
        }

        // Both branches set the marker, so a recycled row never keeps the owned state of another
        // package.
        if (stickerPackage.isOwned()) {
            holder.imgAdded.setVisibility(View.VISIBLE);
        } else {
            holder.imgAdded.setVisibility(View.GONE);
        }
    }

    /**
     * The cast requires the parent to be a ListView, and the position is passed without any header
     * offset.
     */
    private void initListeners(ViewHolder holder, final int position, final ViewGroup parent) {
        View.OnClickListener listener = v -> {
            ((ListView)parent).performItemClick(v, position, 0);
        };

        holder.rootView.setOnClickListener(listener);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A recycled view without a tag is not reused; a fresh row is inflated in its place.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_sticker_package, parent, false);
            holder = new ViewHolder(convertView);
        }

        StickerPackage stickerPackage = getItem(position);
        bindData(holder, stickerPackage);
        // Called on every getView, so the listener always reports the position currently bound.
        initListeners(holder, position, parent);
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.root_view)
        public View rootView;

        @BindView(R.id.img_sticker)
        public ImageView imgSticker;

        @BindView(R.id.txt_sticker_name)
        public TextView txtStickerName;

        @BindView(R.id.sticker1)
        public ImageView sticker1;

        @BindView(R.id.sticker2)
        public ImageView sticker2;

        @BindView(R.id.sticker3)
        public ImageView sticker3;

        @BindView(R.id.sticker4)
        public ImageView sticker4;

        @BindView(R.id.img_added)
        public View imgAdded;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
