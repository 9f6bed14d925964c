/*
 * Draws one ranked row of a gift supporters list: a rank number with a rank-dependent color and
 * top drawable, the user's name, the avatar and the formatted gift points. The binding is inflated
 * eagerly in the constructor, so bindData can be called right after construction. Tapping the
 * avatar opens the profile of the supporter passed to the most recent bind.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.data.CfGiftSupporter;
import com.soltalio.data.User;
import com.soltalio.databinding.ItemCfGiftSupporterUserBinding;
import com.soltalio.util.TextUtility;

import kotlin.jvm.internal.Intrinsics;

public final class CfGiftSupporterUserItem extends FrameLayout {
    /**
     * Binding for the row layout, set once in the constructor.
     */
    public ItemCfGiftSupporterUserBinding binding;

    public CfGiftSupporterUserItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_cf_gift_supporter_user, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026pporter_user, this, true)");
        this.binding = (ItemCfGiftSupporterUserBinding) inflate;
    }

    /**
     * position is shown verbatim as the rank and also selects the color and drawable, so the
     * number displayed is exactly the one passed in, with no offset added.
     */
    public final void bindData(final CfGiftSupporter cfGiftSupporter, int position) {
        Intrinsics.checkNotNullParameter(cfGiftSupporter, "cfGiftSupporter");
        ItemCfGiftSupporterUserBinding itemCfGiftSupporterUserBinding = this.binding;
        TextView textView = itemCfGiftSupporterUserBinding.txtRank;
        Intrinsics.checkNotNullExpressionValue(textView, "txtRank");
        textView.setText(String.valueOf(position));
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextColor(cfGiftSupporter.getRankColorResId(context, position));
        TextView textView2 = itemCfGiftSupporterUserBinding.txtRank;
        int rankDrawableResId = cfGiftSupporter.getRankDrawableResId(position);
        // The drawable sits above the rank text. Passing 0 for the other sides leaves them empty,
        // and a rankDrawableResId of 0 removes the top drawable as well.
        textView2.setCompoundDrawablesWithIntrinsicBounds(0, rankDrawableResId, 0, 0);
        TextView txtUserName = itemCfGiftSupporterUserBinding.txtUserName;
        Intrinsics.checkNotNullExpressionValue(txtUserName, "txtUserName");
        User user = cfGiftSupporter.getUser();
        // A supporter without a user shows an empty name.
        txtUserName.setText(user != null ? user.name : null);
        itemCfGiftSupporterUserBinding.imgUserIcon.setUser(cfGiftSupporter.getUser());
        // Each bind replaces the listener, so the captured supporter is always the one bound last.
        itemCfGiftSupporterUserBinding.imgUserIcon.setOnClickListener(new OnClickListener() {
            public final void onClick(View view) {
                ProfileActivity.Companion companion = ProfileActivity.Companion;
                Context context = CfGiftSupporterUserItem.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                companion.start(context, cfGiftSupporter.getUser());
            }
        });
        Number point = cfGiftSupporter.getPoint();
        // The gift amount is written when the supporter has a point value and cleared otherwise.
        if (point != null) {
            // intValue drops any fractional part before the number is formatted.
            int intValue = point.intValue();
            textView2 = itemCfGiftSupporterUserBinding.txtSupporterGiftAmount;
            Intrinsics.checkNotNullExpressionValue(textView2, "txtSupporterGiftAmount");
            textView2.setText(TextUtility.getFormattedNumber(intValue));
        } else {
            itemCfGiftSupporterUserBinding.txtSupporterGiftAmount.setText("");
        }
    }
}
