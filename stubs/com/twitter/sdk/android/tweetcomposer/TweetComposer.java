// Stand-in for Twitter Kit's com.twitter.sdk.android.tweetcomposer.TweetComposer (not on Maven
// Central). show() hands the tweet to the Twitter app, or to the web tweet intent without it.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {
    public static class Builder {
        private final Context context;
        private String text = "";
        private URL url;
        private Uri imageUri;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Twitter Kit's text(), url() and image() throw on null or on a repeated call, but these
         * setters accept both and keep the last value.
         */
        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder image(Uri imageUri) {
            this.imageUri = imageUri;
            return this;
        }

        public void show() {
            String body = url == null ? text : text + " " + url;
            Intent intent = new Intent(Intent.ACTION_SEND).setPackage("com.twitter.android")
                    .putExtra(Intent.EXTRA_TEXT, body).setType(imageUri == null ? "text/plain" : "image/*");
            if (imageUri != null) intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text="
                        + Uri.encode(text) + (url == null ? "" : "&url=" + Uri.encode(url.toString()))));
            }
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
