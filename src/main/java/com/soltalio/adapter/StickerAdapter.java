/*
 * Shows Sticker items as bare ImageViews of a fixed height, loading each image with Picasso from
 * the path the sticker gives for the stored context. The list starts empty, so items are added
 * through the ArrayAdapter methods.
 */
package com.soltalio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.soltalio.data.Sticker;
import com.soltalio.util.AppUtility;

import java.util.ArrayList;

public class StickerAdapter extends ArrayAdapter<Sticker> {
    private int height;
    private Context context;

    public StickerAdapter(Context context) {
        // Resource id 0 is passed because getView builds its own ImageView and never inflates a
        // layout.
        super(context, 0, new ArrayList<>());
        // Computed once here and reused as the height of every row this adapter creates.
        height = (int)AppUtility.dipToPixels(getContext(), 80);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds for recycled views because every view this adapter returns is an
        // ImageView.
        ImageView view = (ImageView) convertView;

        if (convertView == null) {
            view = new ImageView(getContext());
            // Layout params are set only on new views; a recycled view keeps the ones it was given
            // when it was created.
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        }

        Sticker item = getItem(position);
        Picasso.with(getContext())
                .load(item.getDownloadFilePath(context))
                .noFade()
                .into(view);

        return view;
    }
}
