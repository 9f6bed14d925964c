/*
 * Row view for one sticker package in a store list. It inflates its layout and fills it once, at
 * construction, from the given package: price or purchased badge, four preview stickers, main
 * image and name. There is no rebind method, so each package needs its own instance; only
 * showImgPurchased and loadPackageImage can update it later.
 */
package com.soltalio.ui;

import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.soltalio.R;
import com.soltalio.data.Image;
import com.soltalio.data.Sticker;
import com.soltalio.data.StickerPackage;

import java.util.List;

public class StickerListViewItem extends RelativeLayout {

    // Properties

    ImageView mSticker;
    TextView mStickerName;
    TextView mStickerPrice;
    ImageView mStickerOne;
    ImageView mStickerTwo;
    ImageView mStickerThree;
    ImageView mStickerFour;
    ImageView mImgPurchased;

    public StickerListViewItem(final Context context, StickerPackage sp) {
        super(context);
        initView(sp);
    }

    private void initView(StickerPackage sp) {
        // inflate
        final LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_sticker_store, this);

        // initialize

        ButterKnife.bind(this);
        bindPriceDrawable(sp);
        bindPictures(sp.getStickers());
        loadPackageImage(sp.getMainImage());
        mStickerName.setText(sp.getName());
    }

    private void bindPriceDrawable(StickerPackage sp) {
        // Owned packages hide the price and show the purchased badge; otherwise the badge is
        // hidden and the price text is chosen below.
        if (sp.isOwned()) {
            showImgPurchased();
        } else {
            mImgPurchased.setVisibility(GONE);
            if (sp.getPrice() > 0) {
                mStickerPrice.setText(String.valueOf(sp.getPrice()));
            } else {
                mStickerPrice.setCompoundDrawables(null, null, null, null);
                mStickerPrice.setPadding(0, 0, 10, 0);
                mStickerPrice.setText(getContext().getString(R.string.free));
            }
        }
    }

    public void showImgPurchased() {
        mStickerPrice.setVisibility(GONE);
        mImgPurchased.setVisibility(VISIBLE);
    }

    public void loadPackageImage(Image img) {
        // A null image leaves mSticker as the layout set it.
        if (img != null) {
            String url = img.url;
            Picasso.with(getContext())
                    .load(url)
                    .noFade()
                    .into(mSticker);
        }
    }

    private void bindPictures(List<Sticker> stickerArray) {
        // Previews load only when there are four or more stickers; a package with three or fewer
        // leaves all four slots untouched, and stickers past the fourth are ignored.
        if (stickerArray.size() > 3) {
            Picasso.with(getContext())
                    .load(stickerArray.get(0).image.url)
                    .noFade()
                    .into(mStickerOne);

            Picasso.with(getContext())
                    .load(stickerArray.get(1).image.url)
                    .noFade()
                    .into(mStickerTwo);
            Picasso.with(getContext())
                    .load(stickerArray.get(2).image.url)
                    .noFade()
                    .into(mStickerThree);
            Picasso.with(getContext())
                    .load(stickerArray.get(3).image.url)
                    .noFade()
                    .into(mStickerFour);

        }
    }

}
