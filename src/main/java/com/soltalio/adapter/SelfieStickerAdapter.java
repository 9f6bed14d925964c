/*
 * Shows each SelfieSticker as an image, using the drawable resource id that the sticker holds.
 * Rows are recycled through a ViewHolder stored as the view's tag, so the sticker_item layout is
 * inflated only when no tagged view is offered.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.selfie.SelfieSticker;

import java.util.List;

public class SelfieStickerAdapter extends ArrayAdapter<SelfieSticker> {

    public SelfieStickerAdapter(Context context, int resource, List<SelfieSticker> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A recycled view without a tag is treated as no view, and a new row is inflated for it.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.sticker_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        SelfieSticker item = getItem(position);
        bindData(item, holder);
        return convertView;
    }

    private void bindData(SelfieSticker item, ViewHolder holder) {
        holder.stickerItemImage.setImageResource(item.getResId());
    }

    /**
     * Kept as the row's tag from the moment the row is inflated and reused each time that row view
     * is recycled.
     */
    static class ViewHolder {
        ImageView stickerItemImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
