/*
 * Renders one gift tile in a gift picker: the constructor inflates the layout and binds the child
 * views, then bindData paints the image, selection state, count badge and price from a GiftItem.
 * The "for free" label shows only when the item has a price, sits at position 0, is the cheapest,
 * a rewarded video ad is loaded and the caller passes showFree.
 */
package com.soltalio.ui;

import android.content.Context;
import com.bumptech.glide.Glide;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.R;
import com.soltalio.data.GiftItem;
import com.soltalio.dialog.GiftPickerNewFeatureTutorialDialogFragment;
import com.soltalio.util.AdMobUtility;
import com.soltalio.util.TextUtility;

public class GiftItemView extends FrameLayout {
  /**
   * Position at which the free label may appear; setVisibilityTextForFree compares pos against it.
   */
  public static final int DEFAULT_POS = 0;

  @BindView(R.id.root)
  public View rootView;
  @BindView(R.id.img_gift)
  public ImageView imgGift;
  @BindView(R.id.txt_gift_point)
  public TextView txtGiftPoint;
  @BindView(R.id.txt_for_free)
  public TextView txtForFree;
  @BindView(R.id.txt_count)
  public TextView txtCount;

  public GiftItemView(Context context) {
    this(context, null);
  }

  public GiftItemView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater.from(context).inflate(R.layout.ui_gift_item, this, true);
    ButterKnife.bind(this);
  }

  /**
   * Each call sets every view either visible or gone, so a recycled tile keeps nothing from an
   * earlier item.
   */
  public void bindData(GiftItem giftItem, int pos, boolean showFree) {
    Glide.with(getContext()).load(giftItem.getImageUrl()).into(imgGift);

    if (giftItem.isSelected()) {
      rootView.setBackgroundResource(R.drawable.bg_amber100_stroke_accent500_1dp);
      // The count badge appears only for a selected item that has a count and is not the cheapest;
      // in that case the tutorial dialog's show is called on every such bind.
      if ( (giftItem.getCount() != null) && (!giftItem.isCheapestPoint())) {
        GiftPickerNewFeatureTutorialDialogFragment.show(getContext());
        txtCount.setVisibility(VISIBLE);
        txtCount.setText(getContext().getString(R.string.x_num, String.valueOf(giftItem.getCount())));
        txtCount.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.view_pop));
      } else {
        txtCount.setVisibility(GONE);
      }
    } else {
      rootView.setBackgroundResource(R.color.grey50);
      txtCount.setVisibility(GONE);
    }

    // Without a price the free label is hidden too, since it is only decided inside the priced
    // branch.
    if (giftItem.getPrice() != null) {
      txtGiftPoint.setVisibility(VISIBLE);
      txtGiftPoint.setText(TextUtility.getFormattedNumber(giftItem.getPrice().intValue()));
      setVisibilityTextForFree(giftItem, pos, showFree);
    } else {
      hideTextForFree();
      txtGiftPoint.setVisibility(GONE);
    }
  }

  private void setVisibilityTextForFree(GiftItem giftItem, int pos, boolean showFree) {
    boolean isCheapestPoint = giftItem.isCheapestPoint();
    boolean isRewardedAdLoaded = AdMobUtility.getInstance().isLoadedRewardedVideoAd();

    if (isRewardedAdLoaded && (pos == DEFAULT_POS) && isCheapestPoint && showFree) {
      showTextForFree();
    } else {
      hideTextForFree();
    }
  }

  public void hideTextForFree() {
    txtForFree.setVisibility(GONE);
  }

  private void showTextForFree() {
    txtForFree.setVisibility(VISIBLE);
  }
}
