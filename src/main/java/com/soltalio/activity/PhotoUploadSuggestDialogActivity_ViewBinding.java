/*
 * Binds the photo upload suggestion dialog. The don't-show-again button is both stored and
 * clickable, the greeting text is stored, and the close and take-picture buttons only forward
 * clicks. Lookups happen in this order, so a missing btn_dont_show_again throws before mTxtHello
 * is set. reset clears the two stored fields.
 */
package com.soltalio.activity;

import android.view.View;
import android.widget.TextView;

import android.view.View; import butterknife.Unbinder; import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.soltalio.R;

public class PhotoUploadSuggestDialogActivity_ViewBinding implements Unbinder
{
  private final PhotoUploadSuggestDialogActivity target;
    public PhotoUploadSuggestDialogActivity_ViewBinding(final PhotoUploadSuggestDialogActivity target, View source)
    {
    this.target = target;
        // One lookup fills the field and hosts the listener, which is why the description names
        // both.
        View view = Utils.findRequiredView(source, R.id.btn_dont_show_again, "field 'mDontShowAgainButton' and method 'onClickDontShowAgainButton'");
        target.mDontShowAgainButton = ((TextView)view);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDontShowAgainButton();
            }
        });
        target.mTxtHello = ((TextView)Utils.findRequiredView(source, R.id.txt_hello, "field 'mTxtHello'"));
        // The close and take-picture views are not retained. Their listeners hold the activity and
        // stay attached after unbind.
        Utils.findRequiredView(source, R.id.btn_close, "method 'onClickCloseButton'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickCloseButton();
            }
        });
        Utils.findRequiredView(source, R.id.btn_take_picture, "method 'onClickTakePictureButton'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickTakePictureButton();
            }
        });
    }

    @Override public void unbind() { reset(target); }

  public static void reset(PhotoUploadSuggestDialogActivity target)
    {
        target.mDontShowAgainButton = null;
        target.mTxtHello = null;
    }
}
