/*
 * Binds the project owner's share bottom sheet. The constructor maps the inflated views into
 * fields and creates nine click callbacks with source ids 1 to 9. The first executeBindings pass,
 * scheduled by invalidateAll, attaches those callbacks to the nine share buttons. A click comes
 * back into _internalCallbackOnClick, which reads the current ProjectOwnerShareBottomSheet
 * variable and calls the share method for that id. The setters and executeBindings share
 * mDirtyFlags, and every read or write of it locks on this.
 */
package com.soltalio.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.soltalio.R;

/**
 * Implements the Listener interface so that each OnClickListener created below calls back into
 * this binding with its own source id instead of holding its own handler.
 */
public class UiProjectOwnerShareBottomSheetBindingImpl extends UiProjectOwnerShareBottomSheetBinding implements com.soltalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no binding expressions, so this table gives them the last
        // slots, 10 and 11, after the root and the nine buttons.
        sViewsWithIds.put(R.id.view_border, 10);
        sViewsWithIds.put(R.id.txt_title, 11);
    }
    // click callbacks, one per share button
    @Nullable
    public final android.view.View.OnClickListener mCallback69;
    @Nullable
    public final android.view.View.OnClickListener mCallback67;
    @Nullable
    public final android.view.View.OnClickListener mCallback68;
    @Nullable
    public final android.view.View.OnClickListener mCallback74;
    @Nullable
    public final android.view.View.OnClickListener mCallback75;
    @Nullable
    public final android.view.View.OnClickListener mCallback72;
    @Nullable
    public final android.view.View.OnClickListener mCallback73;
    @Nullable
    public final android.view.View.OnClickListener mCallback70;
    @Nullable
    public final android.view.View.OnClickListener mCallback71;

    public UiProjectOwnerShareBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array: slot 0 holds the
        // root, slots 1 to 9 the tagged buttons, and slots 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public UiProjectOwnerShareBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to find these ten views, so the bound views no
        // longer carry them.
        this.bottomSheetLayout.setTag(null);
        this.btnCopy.setTag(null);
        this.btnFacebook.setTag(null);
        this.btnFbMessenger.setTag(null);
        this.btnLine.setTag(null);
        this.btnMail.setTag(null);
        this.btnOthers.setTag(null);
        this.btnSms.setTag(null);
        this.btnTwitter.setTag(null);
        this.btnWhatsapp.setTag(null);
        // Registers this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // listeners
        mCallback69 = new com.soltalio.generated.callback.OnClickListener(this, 3);
        // The field suffix and the source id differ by 66, so mCallback67 carries id 1 and
        // mCallback75 carries id 9. executeBindings must pair each button with the callback whose
        // id selects that button's share method.
        mCallback67 = new com.soltalio.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.soltalio.generated.callback.OnClickListener(this, 2);
        mCallback74 = new com.soltalio.generated.callback.OnClickListener(this, 8);
        mCallback75 = new com.soltalio.generated.callback.OnClickListener(this, 9);
        mCallback72 = new com.soltalio.generated.callback.OnClickListener(this, 6);
        mCallback73 = new com.soltalio.generated.callback.OnClickListener(this, 7);
        mCallback70 = new com.soltalio.generated.callback.OnClickListener(this, 4);
        mCallback71 = new com.soltalio.generated.callback.OnClickListener(this, 5);
        // Runs after the callbacks are built, because the pass it schedules hands them to
        // setOnClickListener. Called earlier, the buttons would be given null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial all-ones value and leaves only
                // the 0x2L bit, which attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. A pending 0x1L from the setter reports true until
            // executeBindings clears it, even though that bit updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the same id the setter reports through notifyPropertyChanged. Any other id changes
        // nothing and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        if (44 == variableId) {
            setProjectOwnerShareBottomSheet((com.soltalio.ui.ProjectOwnerShareBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProjectOwnerShareBottomSheet(@Nullable com.soltalio.ui.ProjectOwnerShareBottomSheet ProjectOwnerShareBottomSheet) {
        // Null is accepted; after that, the null check in _internalCallbackOnClick skips every
        // share click.
        this.mProjectOwnerShareBottomSheet = ProjectOwnerShareBottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first, then a rebind is scheduled. That pass only clears
        // flags, because executeBindings acts on 0x2L alone and the click handlers read the
        // variable at click time.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case handles one button. For example, btnWhatsapp holds mCallback67 with id 1 and
        // reaches shareProjectOnWhatsapp, and btnOthers holds mCallback75 with id 9 and reaches
        // shareProjectOnOther. Ids outside 1 to 9 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.soltalio.ui.ProjectOwnerShareBottomSheet projectOwnerShareBottomSheet = mProjectOwnerShareBottomSheet;
                // The null test runs on the local copy, so a setter clearing the field between the
                // test and the call cannot cause a NullPointerException.
                boolean projectOwnerShareBottomSheetJavaLangObjectNull = (projectOwnerShareBottomSheet) != (null);
                if (projectOwnerShareBottomSheetJavaLangObjectNull) {
                    projectOwnerShareBottomSheet.shareProjectOnWhatsapp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.soltalio.ui.ProjectOwnerShareBottomSheet projectOwnerShareBottomSheet = mProjectOwnerShareBottomSheet;
                boolean projectOwnerShareBottomSheetJavaLangObjectNull = (projectOwnerShareBottomSheet) != (null);
                if (projectOwnerShareBottomSheetJavaLangObjectNull) {
                    projectOwnerShareBottomSheet.shareProjectOnLine();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.soltalio.ui.ProjectOwnerShareBottomSheet projectOwnerShareBottomSheet = mProjectOwnerShareBottomSheet;
                boolean projectOwnerShareBottomSheetJavaLangObjectNull = (projectOwnerShareBottomSheet) != (null);
                if (projectOwnerShareBottomSheetJavaLangObjectNull) {
                    projectOwnerShareBottomSheet.shareProjectOnFacebookMessenger();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.soltalio.ui.ProjectOwnerShareBottomSheet projectOwnerShareBottomSheet = mProjectOwnerShareBottomSheet;
                boolean projectOwnerShareBottomSheetJavaLangObjectNull = (projectOwnerShareBottomSheet) != (null);
                if (projectOwnerShareBottomSheetJavaLangObjectNull) {
                    projectOwnerShareBottomSheet.shareProjectOnSms();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.soltalio.ui.ProjectOwnerShareBottomSheet projectOwnerShareBottomSheet = mProjectOwnerShareBottomSheet;
                boolean projectOwnerShareBottomSheetJavaLangObjectNull = (projectOwnerShareBottomSheet) != (null);
                if (projectOwnerShareBottomSheetJavaLangObjectNull) {
                    projectOwnerShareBottomSheet.shareProjectOnMail();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.soltalio.ui.ProjectOwnerShareBottomSheet projectOwnerShareBottomSheet = mProjectOwnerShareBottomSheet;
                boolean projectOwnerShareBottomSheetJavaLangObjectNull = (projectOwnerShareBottomSheet) != (null);
                if (projectOwnerShareBottomSheetJavaLangObjectNull) {
                    projectOwnerShareBottomSheet.shareProjectOnCopyLink();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.soltalio.ui.ProjectOwnerShareBottomSheet projectOwnerShareBottomSheet = mProjectOwnerShareBottomSheet;
                boolean projectOwnerShareBottomSheetJavaLangObjectNull = (projectOwnerShareBottomSheet) != (null);
                if (projectOwnerShareBottomSheetJavaLangObjectNull) {
                    projectOwnerShareBottomSheet.shareProjectOnFacebook();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.soltalio.ui.ProjectOwnerShareBottomSheet projectOwnerShareBottomSheet = mProjectOwnerShareBottomSheet;
                boolean projectOwnerShareBottomSheetJavaLangObjectNull = (projectOwnerShareBottomSheet) != (null);
                if (projectOwnerShareBottomSheetJavaLangObjectNull) {
                    projectOwnerShareBottomSheet.shareProjectOnTwitter();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.soltalio.ui.ProjectOwnerShareBottomSheet projectOwnerShareBottomSheet = mProjectOwnerShareBottomSheet;
                boolean projectOwnerShareBottomSheetJavaLangObjectNull = (projectOwnerShareBottomSheet) != (null);
                if (projectOwnerShareBottomSheetJavaLangObjectNull) {
                    projectOwnerShareBottomSheet.shareProjectOnOther();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // sets its bit again for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the first pass after invalidateAll attaches listeners. They stay attached because
        // each click looks up the current sheet, so later variable changes need no re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCopy.setOnClickListener(mCallback72);
            this.btnFacebook.setOnClickListener(mCallback73);
            this.btnFbMessenger.setOnClickListener(mCallback69);
            this.btnLine.setOnClickListener(mCallback68);
            this.btnMail.setOnClickListener(mCallback71);
            this.btnOthers.setOnClickListener(mCallback75);
            this.btnSms.setOnClickListener(mCallback70);
            this.btnTwitter.setOnClickListener(mCallback74);
            this.btnWhatsapp.setOnClickListener(mCallback67);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): projectOwnerShareBottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
