/*
 * Reads the latest published version from the app's Play Store page and turns dotted version
 * strings into comparable integers.
 */
package com.soltalio.util;

import android.content.Context;
import androidx.annotation.NonNull;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.soltalio.exception.InvalidVersionFormatException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class VersionCheckUtility {

    private static final String TAG = VersionCheckUtility.class.getSimpleName();

    /**
     * Any failure, whether a network error, a timeout or a missing version element, is logged and
     * replaced by the installed version name, so the caller always gets a string.
     */
    public static String fetchLatestVersion(Context context, @NonNull String packageName) {
        String latestVersion;
        try {
            String tmpUrl = "https://play.google.com/store/apps/details?id=" + packageName;

            Document document = Jsoup.connect(tmpUrl).timeout(10000).referrer("http://www.google.com")
                    .get();
            latestVersion = document.select("div[itemprop=softwareVersion]")
                    .first().ownText();

        } catch (Exception e) {
            Crashlytics.logException(e);
            Log.e(TAG, "Failed to get latest version from play store url.", e);
            latestVersion = AppUtility.getVersionName(context);
        }
        return latestVersion;
    }

    /**
     * Weights are major×100 + minor×10 + patch, e.g. "2.3.4" gives 200+30+4 = 234. Parts after the
     * third are ignored, while fewer than three parts or a non-number raises
     * InvalidVersionFormatException.
     */
    public static int convertVersion(@NonNull  String version) throws InvalidVersionFormatException {
        version = version.trim();
        int ret;
        try {
            String[] splited = version.split("\\.");
            int major = Integer.valueOf(splited[0]) * 100;
            int minor = Integer.valueOf(splited[1]) * 10;
            int patch = Integer.valueOf(splited[2]);
            ret = major + minor + patch;
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
            throw InvalidVersionFormatException.create(version);
        }
        return ret;
    }
}
