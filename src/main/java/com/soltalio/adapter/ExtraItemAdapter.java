/*
 * Renders a list of ExtraItem entries of one fixed type (profile picture frame or banner) as
 * RecyclerView rows. The row layout is chosen by that type, and each row gets a preview, title,
 * remaining period, validity, purchase section and, on the manage screen, an action section.
 * onCreateViewHolder inflates the type's layout, and ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then sets the text and visibility of every section from the item's
 * ownership, validity, sellable and equipped state. Clicks are forwarded to the PurchaseListener
 * with the row's item.
 */
package com.soltalio.adapter;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.data.ExtraItem;
import com.soltalio.ui.UserIconView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.TextUtility;

import java.util.List;

public class ExtraItemAdapter extends RecyclerView.Adapter<ExtraItemAdapter.ViewHolder> {

    /**
     * Threshold for the remaining-period colour: more than 3 remaining days shows grey, while 3 or
     * fewer days (including 0, when hours are shown) shows the accent colour.
     */
    public static final int ITEM_EXPIRES_SOON_DAYS = 3;

    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read this list directly on
     * every call.
     */
    public final List<ExtraItem> extraItems;
    public final ExtraItem.ExtraItemType extraItemType;
    /**
     * When true, rows show the action section, item clicks and equip controls, and the purchased
     * label is hidden.
     */
    public final boolean isManageScreen;
    public final PurchaseListener listener;

    public ExtraItemAdapter(List<ExtraItem> extraItems,
                            ExtraItem.ExtraItemType extraItemType,
                            boolean isManageScreen,
                            PurchaseListener listener) {
        this.extraItems = extraItems;
        this.extraItemType = extraItemType;
        this.isManageScreen = isManageScreen;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return extraItems.size();
    }

    @Override
    public void onBindViewHolder(ExtraItemAdapter.ViewHolder holder, int position) {

        final ExtraItem item = extraItems.get(position);

        // Only the two known types set a preview; any other type leaves both preview views as they
        // were.
        switch (extraItemType) {
            case PROFILE_PICTURE_FRAME:
                // The avatar is drawn only when a logged-in user is available, but the frame is
                // applied in either case.
                if (AppUtility.getUser() != null) {
                    holder.previewUserIconView.setUser(AppUtility.getUser(), false);
                }
                holder.previewUserIconView.setFrame(item.getPreviewUrl());
                break;
            case BANNER:
                Glide.with(MainApplication.getContext())
                        .load(item.getPreviewUrl())
                        .into(holder.previewImageView);
                break;
        }

        holder.titleTextView.setText(item.getTitle());

        // The remaining-period line appears only for items the current user owns that have a
        // positive validDays; all other rows hide it.
        if (item.isOwnedByCurrentUser() && item.getValidDays() > 0) {

            holder.remainingPeriodTextView.setVisibility(View.VISIBLE);

            if (item.getRemainingSecondsForCurrentUser() > 0) {

                // The shown count is one more than the getter returns. For example, a
                // remaining-days value of 2 displays 3. When the day value is 0, the hours figure
                // is shown instead, also plus one, so 5 hours displays 6.
                if (item.getRemainingDaysForCurrentUser() > 0) {
                    holder.remainingPeriodTextView.setText(MainApplication.getContext().getString(
                            R.string.extra_item_remaining_days,
                            String.valueOf(item.getRemainingDaysForCurrentUser() + 1)));
                } else {
                    holder.remainingPeriodTextView.setText(MainApplication.getContext().getString(
                            R.string.extra_item_remaining_hours,
                            String.valueOf(item.getRemainingHoursForCurrentUser() + 1)));
                }

                // The colour depends on the day value alone: 4 or more days is grey, and 0 to 3
                // days (including the hours case) uses the accent colour.
                if (item.getRemainingDaysForCurrentUser() > ITEM_EXPIRES_SOON_DAYS) {
                    holder.remainingPeriodTextView.setTextColor(
                            ContextCompat.getColor(MainApplication.getContext(), R.color.grey600));
                } else {
                    holder.remainingPeriodTextView.setTextColor(
                            ContextCompat.getColor(MainApplication.getContext(), R.color.accent500));
                }
            } else {
                // Zero or negative remaining seconds means the period has run out, so the row
                // shows the expired text in the accent colour.
                holder.remainingPeriodTextView.setText(R.string.extra_item_expired);
                holder.remainingPeriodTextView.setTextColor(
                        ContextCompat.getColor(MainApplication.getContext(), R.color.accent500));
            }

        } else {
            holder.remainingPeriodTextView.setVisibility(View.GONE);
        }

        // The validity length is shown only while the item is not a valid purchase and has a
        // positive validDays. The wording differs between sellable items and award items.
        if (!item.isValidPurchase() && item.getValidDays() > 0) {
            holder.validityTextView.setVisibility(View.VISIBLE);
            if (item.isSellable()) {
                holder.validityTextView.setText(MainApplication.getContext().getString(
                        R.string.extra_item_sellable_validity, String.valueOf(item.getValidDays())));
            } else {
                holder.validityTextView.setText(MainApplication.getContext().getString(
                        R.string.extra_item_award_validity, String.valueOf(item.getValidDays())));
            }
        } else {
            holder.validityTextView.setVisibility(View.GONE);
        }

        // Sellable items swap the award label for the purchase section; non-sellable items show
        // only the award label.
        if (item.isSellable()) {

            holder.awardTextView.setVisibility(View.GONE);
            holder.purchaseContainer.setVisibility(View.VISIBLE);

            // An item that is already a valid purchase shows the purchased label in place of the
            // price and button group.
            if (item.isValidPurchase()) {
                holder.purchasedTextView.setVisibility(View.VISIBLE);
                holder.purchaseGroup.setVisibility(View.GONE);
            } else {
                holder.purchasedTextView.setVisibility(View.GONE);
                holder.purchaseGroup.setVisibility(View.VISIBLE);

                holder.priceTextView.setText(TextUtility.getFormattedNumber(item.getPointPrice()));

                // The lambda captures this row's item, so a click reports the item bound at that
                // moment even after the holder is reused.
                holder.purchaseButton.setOnClickListener(view -> listener.onPurchaseButtonClicked(item));
            }
        } else {
            holder.awardTextView.setVisibility(View.VISIBLE);
            holder.purchaseContainer.setVisibility(View.GONE);
        }

        // Every visibility in this block is set on each bind. Holders are reused across rows, so
        // state left from a previous row must be overwritten.
        if (isManageScreen) {

            holder.actionContainer.setVisibility(View.VISIBLE);

            holder.rootContainer.setOnClickListener(view -> listener.onItemClicked(item));
            holder.equipButton.setOnClickListener(view -> listener.onEquipButtonClicked(item));
            // The equip button starts hidden and is shown again below only for a purchased item
            // that is not equipped.
            holder.equipButton.setVisibility(View.GONE);

            if (item.isEquipped()) {
                holder.equippedTextView.setVisibility(View.VISIBLE);
                // An equipped item gets the bordered background, and any other item is reset to
                // plain white. Both branches set the background so a reused row does not keep the
                // border.
                holder.rootContainer.setBackground(
                        ContextCompat.getDrawable(MainApplication.getContext(), R.drawable.bg_white_border_accent500_4dp));
            } else {
                holder.equippedTextView.setVisibility(View.GONE);
                holder.rootContainer.setBackgroundColor(
                        ContextCompat.getColor(MainApplication.getContext(), R.color.white));

                if (item.isValidPurchase()) {
                    holder.equipButton.setVisibility(View.VISIBLE);
                }
            }

            // This must run after the sellable block, because it overrides the purchased label
            // that block may have made visible.
            holder.purchasedTextView.setVisibility(View.GONE);
        } else {
            // Outside the manage screen, no root or equip click listener is set in this method.
            holder.actionContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public ExtraItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // The attachToRoot argument is false because RecyclerView attaches the row itself; the
        // parent is passed only for layout parameters.
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(getLayoutId(), viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * The layout depends only on the adapter's fixed type, so every row of one adapter uses the
     * same layout.
     */
    private int getLayoutId() {
        switch (extraItemType) {
            case PROFILE_PICTURE_FRAME:
                return R.layout.item_extra_profile_picture_frame;
            case BANNER:
                return R.layout.item_extra_banner;
            default:
                return -1;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container_root)
        public ConstraintLayout rootContainer;

        @BindView(R.id.ui_preview)
        public UserIconView previewUserIconView;

        @BindView(R.id.img_preview)
        public ImageView previewImageView;

        @BindView(R.id.txt_title)
        public TextView titleTextView;

        @BindView(R.id.txt_validity)
        public TextView validityTextView;

        @BindView(R.id.txt_remaining_period)
        public TextView remainingPeriodTextView;

        @BindView(R.id.txt_award)
        public TextView awardTextView;

        @BindView(R.id.container_purchase)
        public ConstraintLayout purchaseContainer;

        @BindView(R.id.txt_price)
        public TextView priceTextView;

        @BindView(R.id.btn_purchase)
        public TextView purchaseButton;

        @BindView(R.id.txt_purchased)
        public TextView purchasedTextView;

        @BindView(R.id.group_purchase)
        public Group purchaseGroup;

        @BindView(R.id.container_action)
        public ConstraintLayout actionContainer;

        @BindView(R.id.btn_equip)
        public TextView equipButton;

        @BindView(R.id.txt_equipped)
        public TextView equippedTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each callback receives the row's ExtraItem. onItemClicked and onEquipButtonClicked are wired
     * only on the manage screen. onPurchaseButtonClicked is wired only for sellable items that are
     * not yet a valid purchase.
     */
    public interface PurchaseListener {
        void onItemClicked(ExtraItem item);
        void onPurchaseButtonClicked(ExtraItem item);
        void onEquipButtonClicked(ExtraItem item);
    }
}
