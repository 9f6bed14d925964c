/*
 * Wraps the Facebook SDK for login, profile lookup, sharing, and linking a Facebook identity to
 * the app account. An instance needs init before use, so that callbackManager exists. The host
 * screen must then pass its activity results to onActivityResult, which feeds that manager; this
 * is how the login callback and the share dialog callbacks receive their results.
 * requestFacebookUser turns the Graph "me" reply for the current token into a FacebookUser.
 * loadFacebookFriendsActivityAndConnectAccountIfNeeded builds on it to open the friends screen and
 * to link an account that is not yet connected. Without an access token, requestFacebookUser sends
 * no request and neither callback runs.
 */
package com.soltalio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.FacebookFriendsActivity;
import com.soltalio.data.FacebookUser;
import com.soltalio.data.User;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookUtility {
    public static final String TAG = FacebookUtility.class.getSimpleName();

    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String PICTURE = "picture";
    public static final String EMAIL = "email";
    public static final String BIRTHDAY = "birthday";
    public static final String FEMALE = "female";
    public static final String MALE = "male";
    public static final String GENDER = "gender";
    public static final String FIELDS = "fields";

    /**
     * This pattern is used by convertBirthday, e.g. "04/23/90". SimpleDateFormat reads a two-digit
     * year within a century window around the present, and reads a year string that is not exactly
     * two digits literally.
     */
    public static final String FACEBOOK_BIRTY_DATE_FORMAT = "MM/dd/yy";

    public static final String PERMISSION_USER_FRIENDS = "user_friends";
    public static final String PERMISSION_EMAIL = "email";
    public static final String PERMISSION_USER_BIRTHDAY = "user_birthday";
    public static final String PERMISSION_PUBLISH_ACTIONS = "publish_actions";
    /**
     * These lists are passed to LoginManager: the publish list for posting, and the read list for
     * email, birthday and friends.
     */
    public static final List<String> PUBLISH_PERMISSIONS = Arrays.asList(PERMISSION_PUBLISH_ACTIONS);
    public static final List<String> READ_PERMISSIONS = Arrays.asList(PERMISSION_EMAIL, PERMISSION_USER_BIRTHDAY,
            PERMISSION_USER_FRIENDS);
    /**
     * Evaluates to "id,name,picture,email,birthday,gender"; PERMISSION_EMAIL has the same value as
     * EMAIL, so the email field is requested.
     */
    public static final String REQUEST_FIELDS = TextUtils.join(",", new String[]{ID, NAME, PICTURE, PERMISSION_EMAIL,
            BIRTHDAY, GENDER});

    /**
     * These are the codes returned by convertGender; any gender other than exactly "male" or
     * "female" maps to GENDER_NON.
     */
    public static final int GENDER_NON = 0;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    /**
     * Stays null until init runs; while it is null, onActivityResult drops results.
     */
    public CallbackManager callbackManager;

    public interface FacebookUserCallback {
        void onCompleted(FacebookUser facebookUser);

        void onFailure(Exception e);
    }

    public FacebookUtility() {
    }

    public void init() {
        callbackManager = CallbackManager.Factory.create();
    }

    /**
     * Sends the Facebook id to the backend on the io scheduler and handles the reply on the main
     * thread. Only a successful reply with a stored user marks that user as connected and saves
     * it; errors are only logged. The disposable goes into the caller's composite, so disposing
     * that composite stops the pending request.
     */
    private void connectFacebookUser(FacebookUser user, CompositeDisposable subscription) {
        subscription.add(MainApplication.API.currentUserFacebookAuthentication(user.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    User loggedInUser = AppUtility.getUser();
                    if (loggedInUser != null && result.isSuccess()) {
                        loggedInUser.setFBConnected(true);
                        AppUtility.setUser(loggedInUser);
                    }
                }, e -> {
                    Log.e(TAG, "Error in currentUserFacebookAuthentication", e);
                }));
    }

    /**
     * Returns false when there is no current token; otherwise it returns whether the granted
     * permission set includes publish_actions.
     */
    public boolean hasPublishPermission() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            return accessToken.getPermissions().contains(PERMISSION_PUBLISH_ACTIONS);
        } else {
            return false;
        }
    }

    /**
     * Opens the friends screen only when the profile, a current token and the context are all
     * present, passing the token string. The account is then linked only if the user did not log
     * in with Facebook, a user is stored, and it is not already marked as connected.
     */
    public void loadFacebookFriendsActivityAndConnectAccountIfNeeded(Context context, CompositeDisposable subscription) {

        requestFacebookUser(new FacebookUserCallback() {
            @Override
            public void onCompleted(FacebookUser facebookUser) {
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                if (facebookUser != null && accessToken != null && context != null) {
                    FacebookFriendsActivity.start(context, accessToken.getToken());
                    User user = AppUtility.getUser();
                    if (!AppUtility.isUserLoggedInWithFacebook() && user != null && !user.isFBConnected()) {
                        connectFacebookUser(facebookUser, subscription);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            }
        });
    }

    public void loginWithPublishPermissions(Activity activity)
    {
        LoginManager.getInstance().logInWithPublishPermissions(activity, PUBLISH_PERMISSIONS);
    }

    public void loginWithReadPermissions(Activity activity) {
        LoginManager.getInstance().logInWithReadPermissions(activity, READ_PERMISSIONS);
    }

    public void loginWithReadPermissions(Fragment fragment) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, READ_PERMISSIONS);
    }

    public void logout() {
        LoginManager.getInstance().logOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The callback is tied to callbackManager, so login results arrive only through
     * onActivityResult.
     */
    public void registerLoginCallback(FacebookCallback<LoginResult> callback) {
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }

    /**
     * A null reply body, or a missing id, name or email, raises JSONException inside
     * convertFromJson and ends in onFailure. Otherwise the profile gets the token string captured
     * before the request and goes to onCompleted.
     */
    public void requestFacebookUser(final FacebookUserCallback callback) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();

        if (accessToken != null) {
            GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response) -> {
                try {
                    JSONObject json = response.getJSONObject();
                    FacebookUser facebookUser = convertFromJson(json);
                    facebookUser.setAccessToken(accessToken.getToken());
                    callback.onCompleted(facebookUser);
                } catch (JSONException e) {
                    callback.onFailure(e);
                }
            });
            // Asks only for REQUEST_FIELDS, so the reply holds the fields that convertFromJson
            // reads.
            Bundle parameters = new Bundle();
            parameters.putString(FIELDS, REQUEST_FIELDS);
            request.setParameters(parameters);
            request.executeAsync();
        }
    }

    /**
     * Posts link content (URL, title, description and preview image) straight through ShareApi,
     * with no dialog; the outcome goes to callback.
     */
    public void sharePhotoToFeed(String url, String title, String body, String imageUrl, FacebookCallback<Sharer.Result> callback) {
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
        builder.setContentUrl(Uri.parse(url));
        builder.setContentTitle(title);
        builder.setContentDescription(body);
        builder.setImageUrl(Uri.parse(imageUrl));
        ShareContent shareContent = builder.build();

        ShareApi.share(shareContent, callback);
    }

    /**
     * The video is taken from the local file's URI and sent together with the link URL, title and
     * description.
     */
    public void shareVideoToFeed(String url, String title, String body, File video, FacebookCallback<Sharer.Result> callback) {
        ShareVideo.Builder videoBuilder = new ShareVideo.Builder();
        videoBuilder.setLocalUrl(Uri.fromFile(video));
        ShareVideo shareVideo = videoBuilder.build();

        ShareVideoContent.Builder builder = new ShareVideoContent.Builder();
        builder.setContentUrl(Uri.parse(url));
        builder.setContentTitle(title);
        builder.setContentDescription(body);
        builder.setVideo(shareVideo);
        ShareContent shareContent = builder.build();

        ShareApi.share(shareContent, callback);
    }

    /**
     * The callback is registered before showing, so the result routed through onActivityResult
     * reaches it. If link content cannot be shown, the user sees a toast and the failure is logged
     * with the user id.
     */
    public void showShareDialog(Activity activity, ShareLinkContent shareLinkContent, FacebookCallback<Sharer.Result> callback) {
        FacebookDialogBase shareDialog = new ShareDialog(activity);
        ((ShareDialog) shareDialog).registerCallback(callbackManager, callback);
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            shareDialog.show(shareLinkContent);
        } else {
            AppUtility.showToast(R.string.app_not_found, activity);
            AppUtility.logError(TAG, "Facebook Share dialog could not be shown. user_id: " + AppUtility.getUser().id);
        }
    }

    public void showShareMessenger(Activity activity, ShareLinkContent shareLinkContent, FacebookCallback<Sharer.Result> callback) {
        FacebookDialogBase facebookDialog = new MessageDialog(activity);
        ((MessageDialog) facebookDialog).registerCallback(callbackManager, callback);
        // The check uses the runtime class of the given content, not a fixed class.
        if (MessageDialog.canShow(shareLinkContent.getClass())) {
            facebookDialog.show(shareLinkContent);
        } else {
            AppUtility.showToast(R.string.app_not_found, activity);
            AppUtility.logError(TAG, "Messenger dialog could not be shown. user_id: " + AppUtility.getUser().id);
        }
    }


    @Deprecated
    public void showShareDialog(Activity activity, String url, String title, String body, String imgUrl) {
        // A failed check is only logged, and showing is still attempted. body and imgUrl are
        // optional, and any exception while building or showing is logged.
        if (!ShareDialog.canShow(ShareLinkContent.class)) {
            AppUtility.logError(TAG, "Share dialog can not show. url: " + url + ", user_id: " + AppUtility.getUser().id);
        }
        try {
            ShareLinkContent.Builder shareContent = new ShareLinkContent.Builder();
            shareContent.setContentUrl(Uri.parse(url));
            shareContent.setContentTitle(title);
            if (body != null) {
                shareContent.setContentDescription(body);
            }
            if (imgUrl != null) {
                shareContent.setImageUrl(Uri.parse(imgUrl));
            }

            ShareDialog.show(activity, shareContent.build());
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
        }
    }

    public void showSharePhotoDialog(Activity activity, String url, String title, Bitmap
            bitmap) {
        // The bitmap is shared as a single photo with title as its caption; url appears only in
        // the log message.
        if (!ShareDialog.canShow(SharePhotoContent.class)) {
            AppUtility.logError(TAG, "Share dialog can not show. url: " + url + ", user_id: " + AppUtility.getUser().id);
        }
        try {
            SharePhoto.Builder photoBuilder = new SharePhoto.Builder();
            photoBuilder.setBitmap(bitmap);
            photoBuilder.setCaption(title);
            SharePhoto sharePhoto = photoBuilder.build();

            SharePhotoContent.Builder linkBuilder = new SharePhotoContent.Builder();
            linkBuilder.addPhoto(sharePhoto);
            SharePhotoContent sharePhotoContent = linkBuilder.build();

            ShareDialog.show(activity, sharePhotoContent);
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
        }
    }

    /**
     * Same flow as the Activity variant, but the dialog is shown from the fragment.
     */
    @Deprecated
    public void showShareDialog(Fragment fragment, String url, String title, String body, String
            imgUrl) {
        if (!ShareDialog.canShow(ShareLinkContent.class)) {
            AppUtility.logError(TAG, "Share dialog can not show. url: " + url + ", user_id: " + AppUtility.getUser().id);
        }
        try {
            ShareLinkContent.Builder shareContent = new ShareLinkContent.Builder();
            shareContent.setContentUrl(Uri.parse(url));
            shareContent.setContentTitle(title);
            if (body != null) {
                shareContent.setContentDescription(body);
            }
            if (imgUrl != null) {
                shareContent.setImageUrl(Uri.parse(imgUrl));
            }

            ShareDialog.show(fragment, shareContent.build());
        } catch (Exception e) {
            AppUtility.logException(TAG, e);
        }
    }

    /**
     * id, name and email are required, so a missing one throws JSONException. birthday and gender
     * may be absent and then go on as null. The picture path is built from the id, not from the
     * returned picture field.
     */
    private FacebookUser convertFromJson(JSONObject json) throws JSONException {
        if (json == null) {
            throw new JSONException("JSON object is null");
        }

        long id = json.getLong(ID);
        String name = json.getString(NAME);
        String email = json.getString(EMAIL);
        String birthday = json.has(BIRTHDAY) ? json.getString(BIRTHDAY) : null;
        String gender = json.has(GENDER) ? json.getString(GENDER) : null;

        FacebookUser user = new FacebookUser(id, name);
        user.setEmail(email);
        user.setBirthday(convertBirthday(birthday));
        user.setGender(convertGender(gender));
        user.setPicture(ImageUtility.getFacebookImagePath(id));

        return user;
    }

    /**
     * A null birthday ends in the NullPointerException branch. That case and unparsable text both
     * give Date(-1), one millisecond before the epoch.
     */
    private Date convertBirthday(String birthday) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(FACEBOOK_BIRTY_DATE_FORMAT);
            return format.parse(birthday);
        } catch (ParseException e) {
            return new Date(-1);
        } catch (NullPointerException e) {
            return new Date(-1);
        }
    }

    private int convertGender(String gender) {
        if (gender == null) {
            return GENDER_NON;
        }
        // The match is exact and case-sensitive, so "Male" maps to GENDER_NON.
        switch (gender) {
            case MALE:
                return GENDER_MALE;
            case FEMALE:
                return GENDER_FEMALE;
            default:
                return GENDER_NON;
        }
    }

}
