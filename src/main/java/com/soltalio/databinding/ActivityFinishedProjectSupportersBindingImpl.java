/*
 * Binds the finished-project supporters screen. A static table assigns each view id a slot, and
 * mapBindings fills a 16-slot array from the inflated root. The constructor then casts those slots
 * into the parent binding's view fields. The one variable it accepts, id 32, is only stored, and
 * executeBindings writes to no view, so a rebind only clears the dirty flags.
 */
package com.soltalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltalio.R;

public class ActivityFinishedProjectSupportersBindingImpl extends ActivityFinishedProjectSupportersBinding  {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * slots to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the bindings array. Slot 0 is kept for the root, so these
        // ids use 1 to 15, which is why mapBindings asks for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.container_loading, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_support_amount_title, 5);
        sViewsWithIds.put(R.id.txt_payment_amount, 6);
        sViewsWithIds.put(R.id.txt_payment_amount_local_currency, 7);
        sViewsWithIds.put(R.id.txt_load_more_people, 8);
        sViewsWithIds.put(R.id.txt_thank_you_feedback, 9);
        sViewsWithIds.put(R.id.view_border, 10);
        sViewsWithIds.put(R.id.container_update_post, 11);
        sViewsWithIds.put(R.id.project_supporter_sub_view_first, 12);
        sViewsWithIds.put(R.id.project_supporter_sub_view_second, 13);
        sViewsWithIds.put(R.id.project_supporter_sub_view_third, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFinishedProjectSupportersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order: slot 2
     * (container_loading) is passed first and slot 15 is passed as the toolbar. The 0 is the count
     * of observed local fields, which is why onFieldChange has nothing to handle.
     */
    public ActivityFinishedProjectSupportersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.soltalio.ui.CfProjectFinishedPostView) bindings[11]
            , (android.widget.ProgressBar) bindings[3]
            , (com.soltalio.ui.ProjectSupporter) bindings[12]
            , (com.soltalio.ui.ProjectSupporter) bindings[13]
            , (com.soltalio.ui.ProjectSupporter) bindings[14]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Slot 0 is the layout root, which has no entry in the id table; its tag is cleared before
        // setRootTag records this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which executes once super returns, so the
        // all-ones start value is replaced by 0x2 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding handles; any other id leaves the binding
        // untouched and returns false so the caller knows nothing was set.
        if (32 == variableId) {
            setFinishedProjectSupporter((com.soltalio.activity.CfProjectFinishedSupportersActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFinishedProjectSupporter(@Nullable com.soltalio.activity.CfProjectFinishedSupportersActivity FinishedProjectSupporter) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mFinishedProjectSupporter = FinishedProjectSupporter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without writing to any view, so hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
