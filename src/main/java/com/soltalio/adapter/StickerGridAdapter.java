/*
 * Shows stickers in a grid: getView inflates a new item_sticker_grid view for every position and
 * loads the sticker image into it with Glide. ButterKnife binds the image view to the adapter's
 * own mStickerImage field, so that field always points to the view inflated most recently.
 */
package com.soltalio.adapter;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.Sticker;

import java.util.List;

public class StickerGridAdapter extends ArrayAdapter<Sticker> {

  public StickerGridAdapter(Context context, int resource, List<Sticker> objects) {
    super(context, resource, objects);
  }

    @Override
    public View getView(int position, View oldView, ViewGroup parent) {
        View view = null;
      LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      view = layoutInflater.inflate(R.layout.item_sticker_grid, parent, false);

      // Must come before the Glide call, because this assignment sets the mStickerImage that Glide
      // loads into.
      ButterKnife.bind(this, view);
      Sticker sticker = getItem(position);
      // A null item leaves the new view without an image.
      if (sticker != null) {
        Glide.with(getContext())
                .load(sticker.image.url)
                .into(mStickerImage);
      }

      return view;
    }

  /**
   * One field for the whole adapter, reassigned on every getView call; it is valid only for the
   * view built in that call.
   */
  @BindView(R.id.sticker_image)
  public ImageView mStickerImage;
}
