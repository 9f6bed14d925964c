/*
 * Concrete binding for the supporter user item. It maps the inflated tree into a fourteen-slot
 * array, casts each slot into the parent's constructor and tracks pending work in a single
 * dirty-flag word. The supporter item setter only stores the reference, and executeBindings only
 * clears the flags, so none of the fourteen views is written from the item here. After
 * construction the flags hold 0x2 until the first executeBindings.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.ui.CfSupporterReplyUserItem;
import com.soltalio.ui.CfSupporterUserItem;
import com.soltalio.ui.TranslationToggleButtonView;
import com.soltalio.ui.TranslationToggleTextView;
import com.soltalio.ui.UserIconView;

public class ItemCfSupporterUserBindingImpl extends ItemCfSupporterUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot from 1 to 13; slot 0 is the root card, which has no entry here.
        sViewsWithIds.put(R.id.img_user_icon, 1);
        sViewsWithIds.put(R.id.user_icon_cover_view, 2);
        sViewsWithIds.put(R.id.img_anonymous, 3);
        sViewsWithIds.put(R.id.txt_user_name, 4);
        sViewsWithIds.put(R.id.txt_anonymous, 5);
        sViewsWithIds.put(R.id.btn_toggle_translation_comment, 6);
        sViewsWithIds.put(R.id.txt_supported_amount, 7);
        sViewsWithIds.put(R.id.supported_amount, 8);
        sViewsWithIds.put(R.id.txt_supported_content, 9);
        sViewsWithIds.put(R.id.btn_user_supporter_reply, 10);
        sViewsWithIds.put(R.id.layout_supporter_official, 11);
        sViewsWithIds.put(R.id.btn_gift_providers, 12);
        sViewsWithIds.put(R.id.cf_supporter_reply_user_item, 13);
    }

    public ItemCfSupporterUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemCfSupporterUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example trace: btn_gift_providers maps to 12, so slot 12 is cast to TextView for
        // btnGiftProviders, and slot 0 becomes viewCard; a mismatched index would fail with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (TranslationToggleButtonView) bindings[6]
            , (TextView) bindings[10]
            , (CfSupporterReplyUserItem) bindings[13]
            , (ImageView) bindings[3]
            , (UserIconView) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TranslationToggleTextView) bindings[9]
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (CardView) bindings[0]
            );
        // Clears the root card's tag before setRootTag links this binding to root.
        this.viewCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initializer's all-ones value with the single bit 0x2, so
                // hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCfSupporterUserItem(@Nullable CfSupporterUserItem cfSupporterUserItem) {
        // Only the reference is stored; no dirty bit is set and no rebind is requested.
        this.mCfSupporterUserItem = cfSupporterUserItem;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is handled; any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (25 == variableId) {
            setCfSupporterUserItem((CfSupporterUserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, with a local field count of 0, so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
