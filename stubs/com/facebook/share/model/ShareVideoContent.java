// Stand-in for the Facebook SDK's com.facebook.share.model.ShareVideoContent (facebook-share): a
// video with its link, title and description.
package com.facebook.share.model;

import android.net.Uri;

public final class ShareVideoContent extends ShareContent {
    /**
     * The SDK's class reads these back with getContentTitle, getContentDescription and getVideo;
     * this stub only keeps package-private fields.
     */
    final String title;
    final String description;
    final ShareVideo video;

    private ShareVideoContent(Builder b) {
        super(b.contentUrl);
        title = b.title;
        description = b.description;
        video = b.video;
    }

    public static final class Builder {
        private Uri contentUrl;
        private String title;
        private String description;
        private ShareVideo video;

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

        public Builder setVideo(ShareVideo video) {
            this.video = video;
            return this;
        }

        public ShareVideoContent build() {
            return new ShareVideoContent(this);
        }
    }
}
