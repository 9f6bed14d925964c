/*
 * Opens the screen that matches a deep link the activity was started with. switchView checks that
 * the launching intent is a VIEW action with data. It switches to the discover tab for a country's
 * post list, and otherwise passes the link to switchIndividualView. That method picks a post,
 * feature, category, user or subscription screen from the path and parses the numeric id from the
 * last segment. A true result means the link was handled.
 */
package com.soltalio.util;

import android.content.Intent;
import android.net.Uri;
import io.reactivex.disposables.CompositeDisposable;
import android.util.Log;

import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.PremiumFeatureActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.activity.TimelineCategoryDetailActivity;
import com.soltalio.activity.TimelineFeatureDetailActivity;
import com.soltalio.base.BaseActivity;
import com.soltalio.event.HomeTabChangeEvent;

public class AppIndexUtility {
    public static final String TAG = "AppIndexUtility";

    public interface AppIndexListener {
        void onSwitchedView();
    }

    /**
     * Any exception thrown while handling the link, such as a non-numeric id segment, is logged
     * and reported as false.
     */
    static public boolean switchView(BaseActivity activity, CompositeDisposable top) {
        try {
            Intent intent = activity.getIntent();
            if (intent == null) return false;
            String action = intent.getAction();
            Uri uri = intent.getData();

            if (Intent.ACTION_VIEW.equals(action) && uri != null) {
                String path = uri.getPath();
                // A path that appears anywhere inside this string counts as not a deep link and is
                // left unhandled.
                if ("http://static2.example/production/app2".contains(path)) return false;

                // matches must cover the whole path, so "/countries/jp/posts" lands here while
                // "/countries/jp/posts/12" falls through and opens post 12.
                if (path.matches("/countries/.*/posts")) {
                    String countryCode = uri.getPathSegments().get(1);
                    HomeTabChangeEvent.triggerDiscover();
                    return true;
                }

                // After an individual screen opens, the callback switches the home screen to its
                // home tab.
                return switchIndividualView(activity, uri, () -> HomeTabChangeEvent.triggerHome(), top);
            }
        }
        catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        return false;
    }

    static public boolean switchIndividualView(BaseActivity activity, Uri uri, AppIndexListener listener, CompositeDisposable top) {
        String path = uri.getPath();

        // Example: "/posts/12" and "/countries/jp/posts/12" both take 12 from the last segment. A
        // non-numeric segment throws NumberFormatException, which goes to the caller.
        if (path.matches("/countries/.*/posts/.*") || path.matches("/posts/.*")) {
            int postId = Integer.valueOf(uri.getLastPathSegment());
            FeedCommentActivity.start(postId, activity, null, false);
            // The listener runs only after the target activity has been started, and only on a
            // matched path.
            listener.onSwitchedView();
            return true;
        } else if (path.matches("/features/.*")) {
            int featureId = Integer.parseInt(uri.getLastPathSegment());
            TimelineFeatureDetailActivity.start(activity, featureId);
            listener.onSwitchedView();
            return true;
        } else if (path.matches("/categories/.*")) {
            int categoryId = Integer.parseInt(uri.getLastPathSegment());
            TimelineCategoryDetailActivity.start(activity, categoryId);
            listener.onSwitchedView();
            return true;
        } else if (path.matches("/users/.*")) {
            int userId = Integer.parseInt(uri.getLastPathSegment());
            ProfileActivity.start(activity, userId,top);
            listener.onSwitchedView();
            return true;
        } else if (path.matches("/ads/subscription")) {
            PremiumFeatureActivity.start(activity);
            listener.onSwitchedView();
            return true;
        }

        return false;
    }
}
