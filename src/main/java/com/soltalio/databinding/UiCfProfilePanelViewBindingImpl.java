/*
 * Implements the profile panel binding. mapBindings collects sixteen views into slots, the
 * constructor passes them to the parent and creates four click listeners, and executeBindings
 * attaches them to btnCfProject, btnCfSearch, btnCfSupport and containerHelp. Each listener
 * carries its own source number, which _internalCallbackOnClick turns into one call on the current
 * CfProfilePanelView. Pending work is a long of dirty bits guarded by the object's lock:
 * invalidateAll and the setter set bits and call requestRebind, and executeBindings clears them.
 */
package com.soltalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.generated.callback.OnClickListener;

public class UiCfProfilePanelViewBindingImpl extends UiCfProfilePanelViewBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id use slots 5 to 15; slots 0 to 4 (root, containerHelp and the three
        // buttons) come from layout tags, so the array has 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_airfunding, 5);
        sViewsWithIds.put(R.id.txt_help_title, 6);
        sViewsWithIds.put(R.id.img_help_icon, 7);
        sViewsWithIds.put(R.id.txt_collected_amount_title, 8);
        sViewsWithIds.put(R.id.txt_collected_amount, 9);
        sViewsWithIds.put(R.id.txt_description, 10);
        sViewsWithIds.put(R.id.img_search, 11);
        sViewsWithIds.put(R.id.txt_search, 12);
        sViewsWithIds.put(R.id.txt_project, 13);
        sViewsWithIds.put(R.id.img_group, 14);
        sViewsWithIds.put(R.id.txt_group, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;

    public UiCfProfilePanelViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[16]; for example, the view with id txt_search is stored at
        // bindings[12].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public UiCfProfilePanelViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot is fixed by the table or by a layout tag, for example btnCfProject
        // at bindings[3] and btnCfSearch at bindings[2]. Swapping two casts of the same type would
        // still compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the marker tags on the views that mapBindings found by tag.
        this.btnCfProject.setTag(null);
        this.btnCfSearch.setTag(null);
        this.btnCfSupport.setTag(null);
        this.containerHelp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root so it can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 3);
        // The numbers are source ids: 3 for btnCfProject, 4 for btnCfSupport, 1 for containerHelp
        // and 2 for btnCfSearch. Each must match a case in _internalCallbackOnClick.
        mCallback13 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        // Called last, so all four listeners exist before the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with just 0x2, the bit that makes
                // executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, from a setter or invalidateAll until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 14; other ids return false with no effect, and a wrong type for
        // 14 fails at the cast.
        if (14 == variableId) {
            setCfProfilePanelView((com.soltalio.ui.CfProfilePanelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCfProfilePanelView(@Nullable com.soltalio.ui.CfProfilePanelView CfProfilePanelView) {
        this.mCfProfilePanelView = CfProfilePanelView;
        synchronized(this) {
            // Flag 0 is ignored by executeBindings, so the rebind requested here updates no view;
            // clicks see the new model because they read the field when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Same id 14 that setVariable matches.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setter leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners do not depend on the model, so they are attached under flag 1 alone and
        // not again after each setter call.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCfProject.setOnClickListener(mCallback12);
            // btnCfSearch gets mCallback11, whose source is 2, so a tap on it reaches case 2 and
            // onClickCfSearch.
            this.btnCfSearch.setOnClickListener(mCallback11);
            this.btnCfSupport.setOnClickListener(mCallback13);
            this.containerHelp.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unmatched source numbers fall through the switch and call nothing.
        switch(sourceId) {
            // Source 3 comes from mCallback12 on btnCfProject.
            case 3: {
                // localize variables for thread safety
                // cfProfilePanelView != null
                boolean cfProfilePanelViewJavaLangObjectNull = false;
                // cfProfilePanelView
                com.soltalio.ui.CfProfilePanelView CfProfilePanelView = mCfProfilePanelView;



                // Reading the field once into a local means the null test and the call use the
                // same model; a null model makes the tap a no-op.
                cfProfilePanelViewJavaLangObjectNull = (CfProfilePanelView) != (null);
                if (cfProfilePanelViewJavaLangObjectNull) {




                    CfProfilePanelView.onClickCfProject();
                }
                break;
            }
            // Source 4 comes from mCallback13 on btnCfSupport.
            case 4: {
                // localize variables for thread safety
                // cfProfilePanelView != null
                boolean cfProfilePanelViewJavaLangObjectNull1 = false;
                // cfProfilePanelView
                com.soltalio.ui.CfProfilePanelView CfProfilePanelView1 = mCfProfilePanelView;



                cfProfilePanelViewJavaLangObjectNull1 = (CfProfilePanelView1) != (null);
                if (cfProfilePanelViewJavaLangObjectNull1) {




                    CfProfilePanelView1.onClickCfSupport();
                }
                break;
            }
            // Source 1 comes from mCallback10 on containerHelp.
            case 1: {
                // localize variables for thread safety
                // cfProfilePanelView != null
                boolean cfProfilePanelViewJavaLangObjectNull2 = false;
                // cfProfilePanelView
                com.soltalio.ui.CfProfilePanelView CfProfilePanelView2 = mCfProfilePanelView;



                cfProfilePanelViewJavaLangObjectNull2 = (CfProfilePanelView2) != (null);
                if (cfProfilePanelViewJavaLangObjectNull2) {




                    CfProfilePanelView2.onClickHelp();
                }
                break;
            }
            // Source 2 comes from mCallback11 on btnCfSearch.
            case 2: {
                // localize variables for thread safety
                // cfProfilePanelView != null
                boolean cfProfilePanelViewJavaLangObjectNull3 = false;
                // cfProfilePanelView
                com.soltalio.ui.CfProfilePanelView CfProfilePanelView3 = mCfProfilePanelView;



                cfProfilePanelViewJavaLangObjectNull3 = (CfProfilePanelView3) != (null);
                if (cfProfilePanelViewJavaLangObjectNull3) {




                    CfProfilePanelView3.onClickCfSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cfProfilePanelView
        flag 1 (0x2L): null
    flag mapping end*/
}
