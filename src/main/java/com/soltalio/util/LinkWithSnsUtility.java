/*
 * Shares social account ids, either by copying an id to the clipboard with a toast or by opening a
 * profile web address through a chooser.
 */
package com.soltalio.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.soltalio.R;

public class LinkWithSnsUtility {
    public static final String TWITTER_URL = "https://twitter.com";
    public static final String FACEBOOK_URL = "https://www.facebook.com/";


    public static void copyIdToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is plain text labelled id and replaces whatever the clipboard held.
        ClipData clip = ClipData.newPlainText("id", text);
        clipboard.setPrimaryClip(clip);
    }

    public static void copyLineId(Context context, String id) {
        copyIdToClipboard(context, id);
        AppUtility.showToast(R.string.profile_user_sns_line_account_copied, context);
    }

    public static void copyWhatsappId(Context context, String text) {
        copyIdToClipboard(context, text);
        AppUtility.showToast(R.string.profile_user_sns_whatsapp_account_copied, context);
    }

    public static String getTwitterUrl(String twitterId) {
        return TWITTER_URL + "/" + twitterId;
    }

    public static void openFacebook(Context context, String facebookId) {
        Intent detailIntent = new Intent(Intent.ACTION_VIEW);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing instance of the target activity
        // instead of stacking a new one.
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        detailIntent.setData(Uri.parse(FACEBOOK_URL + facebookId));
        // The chooser lists every app that can view the address, under an empty title, instead of
        // opening a default handler directly.
        context.startActivity(Intent.createChooser(detailIntent, ""));
    }

    public static void openTwitter(Context context, String twitterId) {
        Intent detailIntent = new Intent(Intent.ACTION_VIEW);
        detailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        detailIntent.setData(Uri.parse(getTwitterUrl(twitterId)));
        context.startActivity(Intent.createChooser(detailIntent, ""));
    }
}
