package com.soltalio.api;

import android.os.AsyncTask;

import com.soltalio.util.AppUtility;

import java.io.File;

import twitter4j.StatusUpdate;
import twitter4j.TwitterException;
import twitter4j.TwitterFactory;
import twitter4j.api.TweetsResources;
import twitter4j.conf.ConfigurationBuilder;

public class TwitterPhotoPostAsyncTask extends AsyncTask<Void, Void, Void> {
    public final String TAG = TwitterPhotoPostAsyncTask.class.getSimpleName();

    public final String token;
    public final String secret;
    public final String text;
    public final File photo;

    public TwitterPhotoPostAsyncTask(String token, String secret, String text, File photo) {
        this.token = token;
        this.secret = secret;
        this.text = text;
        this.photo = photo;
    }

    /**
     * Override this method to perform a computation on a background thread. The
     * specified parameters are the parameters passed to {@link #execute}
     * by the caller of this task.
     * <p/>
     * This method can call {@link #publishProgress} to publish updates
     * on the UI thread.
     *
     * @param params The parameters of the task.
     * @return A result, defined by the subclass of this task.
     * @see #onPreExecute()
     * @see #onPostExecute
     * @see #publishProgress
     */
    @Override
    public Void doInBackground(Void... params) {
        ConfigurationBuilder builder = new ConfigurationBuilder();
        builder.setOAuthConsumerKey("YOUR_TWITTER_CONSUMER_KEY")
                .setOAuthConsumerSecret("YOUR_TWITTER_CONSUMER_SECRET")
                .setOAuthAccessToken(token)
                .setOAuthAccessTokenSecret(secret);

        TweetsResources twitter = new TwitterFactory(builder.build()).getInstance();

        StatusUpdate statusUpdate = new StatusUpdate(text);
        statusUpdate.setMedia(photo);
        // The consumer key and secret identify the app. The token and secret passed in identify
        // the account that posts.
        try {
            // Network call, so this task must be started with execute(), which runs it off the UI
            // thread.
            twitter.updateStatus(statusUpdate);
        } catch (TwitterException exception) {
            AppUtility.logException(TAG, exception);
        }

        return null;
    }
}
