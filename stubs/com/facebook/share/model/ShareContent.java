// Stand-in for the Facebook SDK's com.facebook.share.model.ShareContent (facebook-share): what a
// share carries, with the link it points at.
package com.facebook.share.model;

import android.net.Uri;

public abstract class ShareContent {
    final Uri contentUrl;

    ShareContent(Uri contentUrl) {
        this.contentUrl = contentUrl;
    }
}
