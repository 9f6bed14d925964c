// Stand-in for the Facebook SDK's com.facebook.share.model.ShareLinkContent (facebook-share): a
// link with its title, description and image.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareLinkContent extends ShareContent {
    final String title;
    final String description;
    final Uri imageUrl;

    private ShareLinkContent(Builder b) {
        super(b.contentUrl);
        title = b.title;
        description = b.description;
        imageUrl = b.imageUrl;
    }

    public static final class Builder {
        private Uri contentUrl;
        private String title;
        private String description;
        private Uri imageUrl;

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public Builder setContentTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
