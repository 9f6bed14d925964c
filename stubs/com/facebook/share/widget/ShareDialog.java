// Stand-in for the Facebook SDK's com.facebook.share.widget.ShareDialog (facebook-share). It can
// never show here (see FacebookDialogBase).
package com.facebook.share.widget;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog extends FacebookDialogBase<ShareContent, Sharer.Result> {
    public ShareDialog(Activity activity) {
    }

    public ShareDialog(Fragment fragment) {
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        // Always false; the SDK answers true where its app or web dialog can handle this content
        // type.
        return false;
    }

    public static void show(Activity activity, ShareContent content) {
        new ShareDialog(activity).show(content);
    }

    public static void show(Fragment fragment, ShareContent content) {
        new ShareDialog(fragment).show(content);
    }
}
