/*
 * Starts the user's email or messaging app with a prefilled message to a fixed support or feedback
 * address, and builds a diagnostic header for the message body. startEmail opens a system chooser
 * around a message/rfc822 send intent. It also adds chooser entries for SMS and Gmail apps that it
 * finds among the text/plain send handlers. getUserIdAndVersion formats user, language, version
 * and device lines followed by a separator, for callers to put into the body. The feedback and
 * support helpers only choose the recipient.
 */
package com.soltalio.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class EmailUtility {
    /**
     * Ends the diagnostic header, so whatever the user types after it sits below a visible
     * divider.
     */
    public static final String BORDER = "\n--------------------------------\n";

    public static final String MAIL_FEEDBACK = "feedback@mail.example";
    public static final String MAIL_SUPPORT = "support@mail.example";

    /**
     * Passes no free text, so the header ends right after the android_id line and the separator.
     */
    public static String getUserIdAndVersion(Context context) {
        return getUserIdAndVersion(context, null);
    }

    public static void startEmail(Context context, String mail, String subject, String text) {
        Intent emailIntent = new Intent();
        emailIntent.setAction(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_TEXT, text);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.setType("message/rfc822");

        PackageManager pm = context.getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        Intent openInChooser = Intent.createChooser(emailIntent, "");
        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
        for (int i = 0; i < resInfo.size(); i++) {
            // Repackage SMS and Gmail targets in a LabeledIntent
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            // If several package names contain "android.email", the last one found wins, because
            // each call to setPackage replaces the previous one.
            if (packageName.contains("android.email")) {
                emailIntent.setPackage(packageName);
            } else if (packageName.contains("mms") || packageName.contains("android.gm")) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // SMS apps get the raw keys "subject", "sms_body" and "address" in place of the
                // standard EXTRA_* keys, and their type is overridden to message/rfc822.
                if (packageName.contains("mms")) {
                    intent.putExtra("subject", subject);
                    intent.putExtra("sms_body", text);
                    intent.putExtra("address", mail);
                    intent.setType("message/rfc822");
                } else if (packageName.contains("android.gm")) {
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail});
                    intent.setType("message/rfc822");
                }
                // The label and icon come from the resolved activity, so the added entry looks
                // like that app's normal chooser entry.
                intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
            }
        }

        // convert intentList to array
        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);

        // The labeled intents are shown in the chooser alongside the targets that match
        // emailIntent; when nothing matched, the array is empty and the chooser lists only those
        // targets.
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        context.startActivity(openInChooser);
    }

    public static void startEmailFeedback(Context context, String subject, String text) {
        startEmail(context, MAIL_FEEDBACK, subject, text);
    }

    public static void startEmailSupport(Context context, String subject, String text) {
        startEmail(context, MAIL_SUPPORT, subject, text);
    }

    /**
     * Lines are written in a fixed order, and the user_id line is left out when no user is stored.
     * For user 42, language 3, a null Android id and free text "Crash", the result is "user_id:
     * 42\nlanguage_id: 3\nversion: 9.1.6\nandroid_id: -\n\nCrash", then BORDER, then a final
     * newline.
     */
    public static String getUserIdAndVersion(Context context, String free) {
        StringBuffer text = new StringBuffer();
        if (AppUtility.getUser() != null) {
            text.append("user_id: ").append(AppUtility.getUser().id).append("\n");
        }
        text.append("language_id: ").append(LanguageUtility.getUserLanguageId()).append("\n");
        text.append("version: ").append("9.1.6").append("\n");
        String androidId = AppUtility.getAndroidId(context);
        text.append("android_id: ").append(androidId == null ? "-" : androidId).append("\n");
        if (free != null) {
            text.append("\n").append(free);
        }
        text.append(BORDER).append("\n");
        return text.toString();
    }
}
