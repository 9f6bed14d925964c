/*
 * Runs the twitter4j OAuth login in two steps that must share one instance. initTwitter() sets the
 * callback URL and a client carrying the consumer credentials, and it must run first.
 * startAuthorize() fetches a request token off the main thread, keeps it in requestToken, and
 * opens the authentication URL in a browser. When the browser redirects to the callback scheme,
 * the receiving screen passes that intent to requestTwitterAccessToken(). That method exchanges
 * the stored request token and the oauth_verifier query value for an access token and reports the
 * outcome through TwitterAuthCallback.
 */
package com.soltalio.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.soltalio.R;

import twitter4j.Twitter;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.RequestToken;

public class TwitterUtility {

    public interface TwitterAuthCallback{
        public void success(AccessToken accessToken);
        public void failure();
    }

    public interface TwitterPostPageCallback{
        public void complete();
    }

    public static final String TWITTER_CALLBACK_URL = "airtripp://twitter";
    public static final String TAG = "TwitterUtility";
    public Twitter twitter;
    public RequestToken requestToken;
    public String callbackURL;


    /**
     * Each call makes a new client, so any earlier token state on the previous client is dropped.
     */
    private Twitter getTwitterInstance() {
        TwitterFactory factory;
        factory = new TwitterFactory();
        Twitter twitter = factory.getInstance();
        twitter.setOAuthConsumer("YOUR_TWITTER_CONSUMER_KEY",
                "YOUR_TWITTER_CONSUMER_SECRET");

        return twitter;
    }

    public void initTwitter(){
        callbackURL = TWITTER_CALLBACK_URL;
        twitter = getTwitterInstance();
    }

    /**
     * Acts only when the intent's data URI starts with the callback URL; otherwise it returns
     * without calling either callback method.
     */
    public void requestTwitterAccessToken(Intent intent, final TwitterAuthCallback twitterAuthCallback) {

        Uri uri = intent != null ? intent.getData() : null;
        if(uri != null && uri.toString().startsWith(callbackURL)) {
            String oauthVerifier = intent.getData().getQueryParameter("oauth_verifier");
            new AsyncTask<String, Void, twitter4j.auth.AccessToken>() {
                @Override
                public twitter4j.auth.AccessToken doInBackground(String... strings) {
                    twitter4j.auth.AccessToken accessToken = null;
                    try {
                        // Depends on requestToken having been stored by startAuthorize() on this
                        // same object; a TwitterException is printed and leaves the token null.
                        accessToken = twitter.getOAuthAccessToken(requestToken, strings[0]);
                    } catch (TwitterException e) {
                        e.printStackTrace();
                    }
                    return accessToken;
                }

                @Override
                public void onPostExecute(twitter4j.auth.AccessToken accessToken) {
                    // onPostExecute runs on the main thread, so the callback can touch UI; a null
                    // token from a failed exchange maps to failure().
                    if(null != accessToken)
                        twitterAuthCallback.success(accessToken);
                    else
                        twitterAuthCallback.failure();
                }
            }.execute(oauthVerifier);
        }
    }

    /**
     * Requires initTwitter() to have run, because twitter and callbackURL are used directly.
     */
    public void startAuthorize(final Context context, final TwitterPostPageCallback twitterPostPageCallback) {
        // clear prior login
        twitter.setOAuthAccessToken(null);

        new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... aVoid) {
                String authUrl = null;
                try {
                    // Stored in the field so that the later verifier exchange can pair it with the
                    // redirect.
                    requestToken = twitter.getOAuthRequestToken(callbackURL);
                    authUrl = requestToken.getAuthenticationURL();
                } catch (TwitterException e) {
                    e.printStackTrace();
                }
                return authUrl;
            }

            @Override
            public void onPostExecute(String url) {
                if(null != url) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    context.startActivity(intent);
                } else {
                    //failed to load twitter
                    AppUtility.showToast(R.string.failure_to_load, context);
                }

                // Called on both branches, after the browser launch or the toast, so the caller
                // can always end its loading state.
                twitterPostPageCallback.complete();
            }
        }.execute();
    }
}
