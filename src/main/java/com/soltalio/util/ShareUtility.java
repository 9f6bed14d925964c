/*
 * Builds share links and hands them to social, messaging, SMS, mail or clipboard targets. Generic
 * URL methods run the link through appendSharerIdToUrl and then combine it with caller text, for
 * example via getTextWithUrl or getTwitterText. Project methods instead get a tracked link from
 * getProjectShareUri, which adds referral, language and utm parameters. Every startActivity call
 * is wrapped so that a missing target app produces the app_not_found toast. The Facebook paths
 * delegate to FacebookUtility and pass a callback from buildFacebookCallback. The only shared
 * state is the current user, read from AppUtility.getUser on each call.
 */
package com.soltalio.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.soltalio.R;
import com.soltalio.api.TwitterPhotoPostAsyncTask;
import com.soltalio.data.CfProject;
import com.soltalio.data.User;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Static helpers only; nothing here keeps instance state between calls.
 */
public class ShareUtility {

    public static final String TAG = ShareUtility.class.getSimpleName();
    /**
     * Total character budget for a tweet, used by getTwitterText together with the URL, hashtag
     * and separator allowances.
     */
    public static final int TWITTER_LIMIT_SIZE = 140;
    /**
     * Query key that appendSharerIdToUrl adds with the current user's id.
     */
    public static final String PARAM_SHARER_ID = "sharer_id";
    public static final String TYPE_TEXT_PLAIN = "text/plain";
    public static final String PACKAGE_TWITTER = "com.twitter.android";
    public static final String URL_SMS = "sms:";
    public static final String PACKAGE_WHATSAPP = "com.whatsapp";
    /**
     * Prefix for LINE message URIs; the encoded message text is appended directly after it.
     */
    public static final String URL_LINE_MSG = "line://msg/text/";
    /**
     * Suffix appended by shareGetTitle.
     */
    public static final String TITLE_TEXT = " | Airtripp";

    /**
     * Fixed allowance for the URL in the tweet budget, used in place of the URL's real length.
     */
    public static final int TWITTER_LIMIT_URL_SIZE = 23;
    public static final String ELLIPSIS_STRING = "...";
    public static final String HASH_TAG = "#airtripp";

    /**
     * Intent extra key that the SMS methods use for the message body.
     */
    public static final String SMS_BODY = "sms_body";

    public static final String UTM_SOURCE_PARAM = "utm_source";
    public static final String UTM_MEDIUM_PARAM = "utm_medium";
    public static final String UTM_MEDIUM_VALUE = "social";
    public static final String UTM_CAMPAIGN_PARAM = "utm_campaign";
    public static final String UTM_CONTENT_PARAM = "utm_content";
    /**
     * Concatenated with the project id, so project 42 gives utm_content=project_id_42.
     */
    public static final String UTM_CONTENT_VALUE = "project_id_";

    public static final String PARAM_HOST_LANGUAGE = "hl";
    public static final String PARAM_REFERRAL_USER_ID = "referral_user_id";

    /**
     * Lowercase constant names because String.valueOf turns them straight into the utm_source
     * value, for example "twitter".
     */
    public enum SNSType {
        facebook,
        twitter,
        others
    }

    /**
     * Screen the share started from; getUtmCampaign maps it to the utm_campaign value.
     */
    public enum OriginType {
        PROJECT_DETAIL,
        PROJECT_OWNER
    }



    /**
     * Returns the URL with sharer_id set to the logged-in user's id, for example "/p?a=1" becomes
     * "/p?a=1&sharer_id=7" for user 7. With no user, or if parsing throws, the input comes back
     * unchanged, so callers can use the result without checks.
     */
    public static String appendSharerIdToUrl(String url) {
        try {
            User user = AppUtility.getUser();
            if (user != null) {
                Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
                uriBuilder.appendQueryParameter(PARAM_SHARER_ID, String.valueOf(user.id));
                return uriBuilder.build().toString();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + ", url: " + url);
        }

        return url;
    }

    /**
     * Sends the tweet text to the Twitter app only, through a chooser with an empty title; the
     * text is trimmed by getTwitterText so that it fits the budget.
     */
    public static void shareTwitter(Context context, String url, String text) {
        url = appendSharerIdToUrl(url);

        Intent intent = new Intent(Intent.ACTION_SEND);
        // Clears activities above an existing instance and reuses it when it is already on top,
        // instead of stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setType(TYPE_TEXT_PLAIN);
        intent.setPackage(PACKAGE_TWITTER);
        intent.putExtra(Intent.EXTRA_TEXT, getTwitterText(text, url));

        try {
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    /**
     * Lets any app that accepts text/plain pick up the text with the tagged URL on its own line.
     */
    public static void shareOther(Context context, String url, String text) {
        url = appendSharerIdToUrl(url);
        text = getTextWithUrl(text, url);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(TYPE_TEXT_PLAIN);
        intent.putExtra(Intent.EXTRA_TEXT, text);

        try {
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    /**
     * Sends the text and the image stream together; the receiving app chooses which parts it uses.
     */
    public static void sharePhotoOther(Context context, String url, Uri imageUri, String text) {
        url = appendSharerIdToUrl(url);
        text = getTextWithUrl(text, url);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);

        try {
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    /**
     * Writes the bitmap to the cache and shares it through a FileProvider URI. The authority must
     * match a provider declared as the package name plus ".fileprovider". If saving returns null,
     * the method returns without feedback.
     */
    public static void sharePhotoOther(Context context, String url, Bitmap image, String text) {
        File file = ImageUtility.saveBitmapInCache(image);
        if (file != null) {
            sharePhotoOther(context, url, FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", file), text);
        }
    }

    /**
     * Targets WhatsApp directly with no chooser; if it is not installed, startActivity throws and
     * the toast is shown.
     */
    public static void shareWhatsapp(Context context, String url, String text) {
        url = appendSharerIdToUrl(url);
        text = getTextWithUrl(text, url);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(TYPE_TEXT_PLAIN);
        intent.setPackage(PACKAGE_WHATSAPP);
        intent.putExtra(Intent.EXTRA_TEXT, text);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    /**
     * Opens LINE with the message carried in the URI path rather than in an extra.
     */
    public static void shareLine(Context context, String url, String text) {
        url = appendSharerIdToUrl(url);
        text = getTextWithUrl(text, url);
        // The combined text contains a newline and the URL's own query, so it goes through
        // TextUtility.getEncodedText before it becomes part of the LINE URI.
        text = TextUtility.getEncodedText(text);

        Uri uri = Uri.parse(URL_LINE_MSG + text);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    /**
     * Opens the SMS app with a bare "sms:" URI, which leaves the recipient empty, and sets the
     * body through the sms_body extra.
     */
    public static void shareSms(Context context, String url, String text) {
        url = appendSharerIdToUrl(url);
        text = getTextWithUrl(text, url);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(URL_SMS));
        intent.putExtra(SMS_BODY, text);

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    /**
     * "Hello" with "/p" gives "Hello\n/p".
     */
    public static String getTextWithUrl(String text, String url) {
        return text + "\n" + url;
    }

    /**
     * "Trip" gives "Trip | Airtripp".
     */
    public static String shareGetTitle(String text) {
        return text + TITLE_TEXT;
    }

    /**
     * Text longer than 140-23-9-2 = 106 characters is cut to 103 and followed by "...", so it is
     * 106 again; the 2 covers the newline and the space. A 150-character text becomes 103
     * characters plus "...", and a text of exactly 106 characters is kept whole. Counting the URL
     * as 23, the result then totals 140. The text must be non-null because its length is read.
     */
    public static String getTwitterText(String text, String url) {

        if (text.length() > TWITTER_LIMIT_SIZE - TWITTER_LIMIT_URL_SIZE
                - HASH_TAG.length() - 2) {
            text = text.substring(0,
                    TWITTER_LIMIT_SIZE - TWITTER_LIMIT_URL_SIZE - ELLIPSIS_STRING.length()
                            - HASH_TAG.length() - 2) + ELLIPSIS_STRING;
        }

        return text + "\n" + url + " " + HASH_TAG;
    }


    /**
     * Fragment variant: tags the link with sharer_id and lets FacebookUtility build and show the
     * link dialog.
     */
    public static void showFacebookShareDialog(Fragment fragment,
                                               FacebookUtility facebookUtility,
                                               String url,
                                               String title,
                                               String subTitle,
                                               String imageUrl) {

        url = appendSharerIdToUrl(url);

        facebookUtility.showShareDialog(fragment, url, title, subTitle, imageUrl);
    }

    /**
     * Activity variant of the dialog above, with the same tagging.
     */
    public static void showFacebookShareDialog(Activity activity,
                                               FacebookUtility facebookUtility,
                                               String url,
                                               String title,
                                               String subTitle,
                                               String imageUrl) {

        url = appendSharerIdToUrl(url);

        facebookUtility.showShareDialog(activity, url, title, subTitle, imageUrl);
    }

    /**
     * Tags the link, then passes the bitmap and description to FacebookUtility's photo dialog.
     */
    public static void showFacebookPhotoShareDialog(Activity activity,
                                               FacebookUtility facebookUtility,
                                               String url,
                                               String description,
                                               Bitmap bitmap) {

        url = appendSharerIdToUrl(url);

        facebookUtility.showSharePhotoDialog(activity, url, description, bitmap);
    }

    /**
     * Opens the Twitter composer with text, link and image, using url exactly as given. A URL that
     * cannot be parsed is logged and no composer is shown. Concatenating with "" turns a null
     * exception message into the text "null".
     */
    public static void shareTwitterWithPicture(Context context,
                                               String url,
                                               String content,
                                               Uri imageUri)  {

        try {
            URL tweetUrl = new URL(url);

            TweetComposer.Builder builder = new TweetComposer.Builder(context);
            builder.text(content);
            builder.url(tweetUrl);
            builder.image(imageUri);
            builder.show();

        } catch (MalformedURLException e) {
            Log.e(TAG, "" + e.getMessage());
        }

    }

    /**
     * Returns without any feedback when FacebookUtility reports no publish permission. Otherwise
     * it tags the link and posts to the feed, passing description for both text arguments.
     */
    public static void sharePhotoToFacebook(Context context,
                                            FacebookUtility facebookUtility,
                                            String description,
                                            String url,
                                            String imageUrl) {

        if (!facebookUtility.hasPublishPermission()) {
            return;
        }

        url = appendSharerIdToUrl(url);

        FacebookCallback<Sharer.Result> callback = buildFacebookCallback(context, url);

        facebookUtility.sharePhotoToFeed(url, description, description, imageUrl, callback);
    }

    /**
     * The callback gives no feedback on success or cancel; only an error is acted on, and that is
     * by logging it through AppUtility.logException.
     */
    public static FacebookCallback<Sharer.Result> buildFacebookCallback(final Context context, final String url) {
        FacebookCallback<Sharer.Result> callback = new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                AppUtility.logException(TAG, error);
            }
        };

        return callback;
    }

    /**
     * Follows the same permission check, tagging and callback as sharePhotoToFacebook, with a
     * video file and content used for both text arguments.
     */
    public static void shareVideoToFacebook(Context context,
                                            FacebookUtility facebookUtility,
                                            String content,
                                            String url,
                                            File attachedVideo) {
        if (!facebookUtility.hasPublishPermission()) {
            return;
        }

        url = appendSharerIdToUrl(url);

        FacebookCallback<Sharer.Result> callback = buildFacebookCallback(context, url);
        facebookUtility.shareVideoToFeed(url, content, content, attachedVideo, callback);
    }

    /**
     * Posts in the background with the active session's token and secret instead of opening a UI.
     * With no active session nothing happens, and any exception is logged rather than thrown to
     * the caller.
     */
    public static void shareToTwitter(File attachedPhoto, String content, String url) {

        try {
            TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
            if (session != null) {
                url = appendSharerIdToUrl(url);
                // The tweet text comes from getTwitterText, so the sharer-tagged URL and hashtag
                // are added after any trimming.
                TwitterPhotoPostAsyncTask task = new TwitterPhotoPostAsyncTask(
                        session.getAuthToken().token,
                        session.getAuthToken().secret,
                        getTwitterText(content, url),
                        attachedPhoto);
                task.execute();
            }
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
        }
    }

    /**
     * The shared text is only the tracked project link, marked utm_source=twitter, and the chooser
     * is titled with R.string.share.
     */
    public static void shareProjectOnTwitter(Context context, CfProject project, OriginType originType) {
        Uri shareUri = ShareUtility.getProjectShareUri(project, SNSType.twitter, originType);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setType(TYPE_TEXT_PLAIN);
        intent.setPackage(PACKAGE_TWITTER);
        intent.putExtra(Intent.EXTRA_TEXT, shareUri.toString());

        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    /**
     * The app's store page, with the inviting user as referral_user_id in its install referrer.
     */
    public static String getInvitationUrl(int userId) {
        // appendQueryParameter encodes the value, so user 5 gives referrer=referral_user_id%3D5
        // and the inner '=' stays inside a single parameter.
        return Uri.parse("https://play.google.com/store/apps/details?id=com.soltalio").buildUpon()
                .appendQueryParameter("referrer", PARAM_REFERRAL_USER_ID + "=" + userId)
                .build().toString();
    }

    /**
     * Project 42, user 7 and twitter from PROJECT_DETAIL give
     * /project/42?referral_user_id=7&hl=<language_id>&utm_source=twitter&utm_medium=social&utm_campaign=airtripp_project_detail_shares&utm_content=project_id_42.
     * The project must be non-null because its id is read before the try. Any later exception
     * returns only the bare project URL.
     */
    public static Uri getProjectShareUri(CfProject project, SNSType snsType, OriginType originType) {
        String url = "https://www.crowdfund.example/project/" + String.valueOf(project.getId());
        try {
            User user = AppUtility.getUser();
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();

            // Without a logged-in user, both the referral and hl parameters are left out and only
            // the utm parameters are added.
            if (user != null) {
                uriBuilder.appendQueryParameter(PARAM_REFERRAL_USER_ID, String.valueOf(user.id));
                uriBuilder.appendQueryParameter(PARAM_HOST_LANGUAGE, String.valueOf(user.language_id));
            }
            // snsType is inside the try, so a null here turns into the text "null" rather than an
            // exception.
            uriBuilder.appendQueryParameter(UTM_SOURCE_PARAM, String.valueOf(snsType));
            uriBuilder.appendQueryParameter(UTM_MEDIUM_PARAM, UTM_MEDIUM_VALUE);
            // A null originType makes the switch in getUtmCampaign throw; the catch below handles
            // it and the bare URL is returned.
            uriBuilder.appendQueryParameter(UTM_CAMPAIGN_PARAM,
                    ShareUtility.getUtmCampaign(originType));
            uriBuilder.appendQueryParameter(UTM_CONTENT_PARAM, UTM_CONTENT_VALUE + String.valueOf(project.getId()));
            return uriBuilder.build();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + ", url: " + url);
            return Uri.parse(url);
        }

    }

    /**
     * Sends the tracked link, tagged utm_source=others, as link content to FacebookUtility's
     * Messenger share, with the shared callback.
     */
    public static void shareProjectOnFacebookMessenger(final Activity activity,
                                                       final FacebookUtility facebookUtility,
                                                       final CfProject project,
                                                       final OriginType originType) {
        Uri shareUri = ShareUtility.getProjectShareUri(project, SNSType.others, originType);

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(shareUri)
                .build();

        FacebookCallback<Sharer.Result> callback = buildFacebookCallback(activity, shareUri.toString());

        facebookUtility.showShareMessenger(activity, content, callback);
    }

    /**
     * Same chooser flow as shareOther, but the text is only the tracked project link.
     */
    public static void shareProjectOnOther(Context context, CfProject project, OriginType originType) {
        Uri shareUri = ShareUtility.getProjectShareUri(project, SNSType.others, originType);

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(TYPE_TEXT_PLAIN);
        intent.putExtra(Intent.EXTRA_TEXT, shareUri.toString());

        try {
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)));
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    /**
     * Shares the tracked link, tagged utm_source=facebook, through FacebookUtility's dialog, which
     * takes prepared content and a callback.
     */
    public static void shareProjectOnFacebook(final Activity activity,
                                              final FacebookUtility facebookUtility,
                                              final CfProject project,
                                              final OriginType originType) {
        Uri shareUri = ShareUtility.getProjectShareUri(project, SNSType.facebook, originType);

        ShareLinkContent content = new ShareLinkContent.Builder()
                .setContentUrl(shareUri)
                .build();

        FacebookCallback<Sharer.Result> callback = buildFacebookCallback(activity, shareUri.toString());

        facebookUtility.showShareDialog(activity, content, callback);
    }

    /**
     * Both current constants return a campaign name; the default branch is reached only by a
     * constant added later, and returns an empty value.
     */
    public static String getUtmCampaign(OriginType originType) {
        switch (originType) {
            case PROJECT_DETAIL:
                return "airtripp_project_detail_shares";
            case PROJECT_OWNER:
                return "airtripp_project_owner_shares";
            default:
                return "";
        }
    }

    /**
     * Puts the encoded tracked link in the path of a LINE message URI; a missing LINE app leads to
     * the app_not_found toast.
     */
    public static void shareProjectOnLine(Context context, CfProject project, OriginType originType) {
        Uri shareUri = ShareUtility.getProjectShareUri(project, SNSType.others, originType);


        Intent sendIntent = new Intent(Intent.ACTION_VIEW);
        sendIntent.setData(Uri.parse(URL_LINE_MSG + TextUtility.getEncodedText(shareUri.toString())));
        try {
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    /**
     * Sends the tracked link straight to WhatsApp with no chooser.
     */
    public static void shareProjectOnWhatsapp(Context context, CfProject project, OriginType originType) {
        Uri shareUri = ShareUtility.getProjectShareUri(project, SNSType.others, originType);

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUri.toString());
        sendIntent.setType(TYPE_TEXT_PLAIN);
        sendIntent.setPackage(PACKAGE_WHATSAPP);

        try {
            context.startActivity(sendIntent);
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    /**
     * Copies the tracked link instead of launching an app and confirms with a toast.
     */
    public static void shareProjectOnCopyLink(Context context, CfProject project, OriginType originType) {
        Uri shareUri = ShareUtility.getProjectShareUri(project, SNSType.others, originType);

        // Copy the link to the clipboard
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            String label = "URI";
            // Builds the clip from the content resolver, so the clip can record the URI's type.
            ClipData clip = ClipData.newUri(context.getContentResolver(), label, shareUri);
            clipboard.setPrimaryClip(clip);
            AppUtility.showToast(R.string.cf_project_copy_link, context);
        } else {
            // A missing clipboard service reuses the app_not_found toast.
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    public static void shareProjectOnMail(final Context context, final CfProject project, final OriginType originType) {
        Uri shareUri = ShareUtility.getProjectShareUri(project, SNSType.others, originType);


        // A mailto URI with an empty address limits ACTION_SENDTO to email apps and leaves the
        // recipient blank.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "", null));
        emailIntent.putExtra(Intent.EXTRA_TEXT, shareUri.toString());
        // An empty recipient array, so the user fills in the address.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[0]);

        try {
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.share)));
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }

    /**
     * Same bare "sms:" flow as shareSms, with only the tracked link as the body.
     */
    public static void shareProjectOnSms(final Context context, CfProject project, OriginType originType) {
        Uri shareUri = ShareUtility.getProjectShareUri(project, SNSType.others, originType);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(URL_SMS));
        intent.putExtra(SMS_BODY, shareUri.toString());

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException nfe) {
            AppUtility.showToast(R.string.app_not_found, context);
        }
    }



}
