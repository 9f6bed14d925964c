// Stand-in for the Facebook SDK's com.facebook.share.model.SharePhoto (facebook-share): one photo
// with its caption.
package com.facebook.share.model;

import android.graphics.Bitmap;

public final class SharePhoto {
    /**
     * The SDK exposes these through getBitmap and getCaption; this stub has no getters.
     */
    final Bitmap bitmap;
    final String caption;

    private SharePhoto(Builder b) {
        bitmap = b.bitmap;
        caption = b.caption;
    }

    public static final class Builder {
        private Bitmap bitmap;
        private String caption;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(this);
        }
    }
}
