/*
 * Locates the ui_drawer views, wires eleven click listeners to them and forwards each click to the
 * current DrawerView. The constructor calls mapBindings to fill a 29-slot array, passes typed
 * entries up to UiDrawerBinding, creates one OnClickListener per clickable view with its own
 * source id, then calls invalidateAll. executeBindings attaches the listeners when dirty bit 0x2
 * is set. Each click arrives in _internalCallbackOnClick, which reads mDrawerView at that moment.
 * The state shared across these steps is mDirtyFlags, guarded by synchronized(this), and
 * mDrawerView.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;
import com.soltalio.generated.callback.OnClickListener;
import com.soltalio.ui.DrawerView;

public class UiDrawerBindingImpl extends UiDrawerBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids but are not touched by executeBindings to fixed slots 12 to 28
        // of the bindings array; slots 0 to 11 hold the root and the eleven views that receive
        // click listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 12);
        sViewsWithIds.put(R.id.icon_user, 13);
        sViewsWithIds.put(R.id.txt_user_name, 14);
        sViewsWithIds.put(R.id.txt_point, 15);
        sViewsWithIds.put(R.id.txt_gem, 16);
        sViewsWithIds.put(R.id.txt_gem_symbol, 17);
        sViewsWithIds.put(R.id.view_can_redeem_badge, 18);
        sViewsWithIds.put(R.id.container_progress, 19);
        sViewsWithIds.put(R.id.txt_progress, 20);
        sViewsWithIds.put(R.id.txt_progress_percent, 21);
        sViewsWithIds.put(R.id.profile_progress_bar, 22);
        sViewsWithIds.put(R.id.txt_progress_message, 23);
        sViewsWithIds.put(R.id.border_top, 24);
        sViewsWithIds.put(R.id.txt_point_menu, 25);
        sViewsWithIds.put(R.id.txt_one_time_deal, 26);
        sViewsWithIds.put(R.id.container_native_ad, 27);
        sViewsWithIds.put(R.id.border_settings, 28);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    /**
     * The 29 passed to mapBindings is the array size, one more than the highest index used (28,
     * for border_settings).
     */
    public UiDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is cast to the view type of the matching UiDrawerBinding parameter; for
     * example, bindings[28] becomes borderSettings and bindings[1] becomes iconUserCover. The 0 is
     * the local field count, since no observable fields are tracked.
     */
    public UiDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[27]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (com.soltalio.ui.UserIconView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.soltalio.ui.CountryTextView) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Resets the tag of each view taken from the tagged slots 1 to 11, so after binding those
        // views carry no tag.
        this.btnEditProfile.setTag(null);
        this.btnGemView.setTag(null);
        this.btnPoint.setTag(null);
        this.containerPointMenu.setTag(null);
        this.iconUserCover.setTag(null);
        // Slot 0 is the root ScrollView; it is kept as a field, has its tag reset and gets no
        // listener.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCampaign.setTag(null);
        this.txtExtraItemStore.setTag(null);
        this.txtGiftBank.setTag(null);
        this.txtHelp.setTag(null);
        this.txtPremium.setTag(null);
        this.txtSettings.setTag(null);
        // Records this binding on the root view, so DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 7);
        // The second argument is the source id that comes back in _internalCallbackOnClick, and
        // ids 1 to 11 match the eleven switch cases; for example, mCallback25 with id 5 is set on
        // txtCampaign and ends in onClickTxtCampaign.
        mCallback25 = new OnClickListener(this, 5);
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback29 = new OnClickListener(this, 9);
        mCallback30 = new OnClickListener(this, 10);
        mCallback28 = new OnClickListener(this, 8);
        mCallback26 = new OnClickListener(this, 6);
        mCallback24 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 11);
        // Replaces the all-ones initial flags with 0x2 and schedules a rebind, so the first
        // executeBindings attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the listener bit, is set; bit 0x1 is not needed because
                // executeBindings never reads the DrawerView.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is still set, including just 0x1 after setDrawerView.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged. The same id is reported through notifyPropertyChanged in setDrawerView.
        if (28 == variableId) {
            setDrawerView((com.soltalio.ui.DrawerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDrawerView(@Nullable DrawerView DrawerView) {
        // Clicks read mDrawerView directly when they happen, so a new DrawerView takes effect
        // without re-attaching any listener.
        this.mDrawerView = DrawerView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a bit set by another thread during
            // this pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when bit 0x2 is set, as after construction or invalidateAll;
        // a pass with only 0x1 from setDrawerView changes no view, since the listeners already
        // route through this binding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnEditProfile.setOnClickListener(mCallback24);
            this.btnGemView.setOnClickListener(mCallback23);
            this.btnPoint.setOnClickListener(mCallback22);
            this.containerPointMenu.setOnClickListener(mCallback28);
            this.iconUserCover.setOnClickListener(mCallback21);
            this.txtCampaign.setOnClickListener(mCallback25);
            this.txtExtraItemStore.setOnClickListener(mCallback27);
            this.txtGiftBank.setOnClickListener(mCallback26);
            this.txtHelp.setOnClickListener(mCallback31);
            this.txtPremium.setOnClickListener(mCallback29);
            this.txtSettings.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mDrawerView into a local once, so the null check and the call use the
        // same reference; while no DrawerView is set, clicks are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.soltalio.ui.DrawerView drawerView = mDrawerView;
                // drawerView != null
                boolean drawerViewJavaLangObjectNull = false;



                drawerViewJavaLangObjectNull = (drawerView) != (null);
                if (drawerViewJavaLangObjectNull) {



                    drawerView.onClickIconUser();
                }
                break;
            }
            // Source id 2 comes from btnPoint; it and id 8 from containerPointMenu both call
            // onClickTxtPointMenu.
            case 2: {
                // localize variables for thread safety
                com.soltalio.ui.DrawerView drawerView = mDrawerView;
                // drawerView != null
                boolean drawerViewJavaLangObjectNull = false;



                drawerViewJavaLangObjectNull = (drawerView) != (null);
                if (drawerViewJavaLangObjectNull) {



                    drawerView.onClickTxtPointMenu();
                }
                break;
            }
            // Source id 3 is set on btnGemView, and its handler is onClickTxtGemMenu.
            case 3: {
                // localize variables for thread safety
                com.soltalio.ui.DrawerView drawerView = mDrawerView;
                // drawerView != null
                boolean drawerViewJavaLangObjectNull = false;



                drawerViewJavaLangObjectNull = (drawerView) != (null);
                if (drawerViewJavaLangObjectNull) {



                    drawerView.onClickTxtGemMenu();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.soltalio.ui.DrawerView drawerView = mDrawerView;
                // drawerView != null
                boolean drawerViewJavaLangObjectNull = false;



                drawerViewJavaLangObjectNull = (drawerView) != (null);
                if (drawerViewJavaLangObjectNull) {



                    drawerView.onClickEditProfile();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.soltalio.ui.DrawerView drawerView = mDrawerView;
                // drawerView != null
                boolean drawerViewJavaLangObjectNull = false;



                drawerViewJavaLangObjectNull = (drawerView) != (null);
                if (drawerViewJavaLangObjectNull) {



                    drawerView.onClickTxtCampaign();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.soltalio.ui.DrawerView drawerView = mDrawerView;
                // drawerView != null
                boolean drawerViewJavaLangObjectNull = false;



                drawerViewJavaLangObjectNull = (drawerView) != (null);
                if (drawerViewJavaLangObjectNull) {



                    drawerView.onClickTxtGiftBank();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.soltalio.ui.DrawerView drawerView = mDrawerView;
                // drawerView != null
                boolean drawerViewJavaLangObjectNull = false;



                drawerViewJavaLangObjectNull = (drawerView) != (null);
                if (drawerViewJavaLangObjectNull) {



                    drawerView.onClickTxtExtraItemStore();
                }
                break;
            }
            // Source id 8 comes from containerPointMenu and uses the same handler as id 2, so both
            // views act the same.
            case 8: {
                // localize variables for thread safety
                com.soltalio.ui.DrawerView drawerView = mDrawerView;
                // drawerView != null
                boolean drawerViewJavaLangObjectNull = false;



                drawerViewJavaLangObjectNull = (drawerView) != (null);
                if (drawerViewJavaLangObjectNull) {



                    drawerView.onClickTxtPointMenu();
                }
                break;
            }
            // Ids 9, 10 and 11 come from txtPremium, txtSettings and txtHelp respectively.
            case 9: {
                // localize variables for thread safety
                com.soltalio.ui.DrawerView drawerView = mDrawerView;
                // drawerView != null
                boolean drawerViewJavaLangObjectNull = false;



                drawerViewJavaLangObjectNull = (drawerView) != (null);
                if (drawerViewJavaLangObjectNull) {



                    drawerView.onClickTxtPremium();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.soltalio.ui.DrawerView drawerView = mDrawerView;
                // drawerView != null
                boolean drawerViewJavaLangObjectNull = false;



                drawerViewJavaLangObjectNull = (drawerView) != (null);
                if (drawerViewJavaLangObjectNull) {



                    drawerView.onClickTxtSettings();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.soltalio.ui.DrawerView drawerView = mDrawerView;
                // drawerView != null
                boolean drawerViewJavaLangObjectNull = false;



                drawerViewJavaLangObjectNull = (drawerView) != (null);
                if (drawerViewJavaLangObjectNull) {



                    drawerView.onClickTxtHelp();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drawerView
        flag 1 (0x2L): null
    flag mapping end*/
}
