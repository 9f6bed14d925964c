/*
 * Keeps the rate prompt's state in preferences as an enable flag, a done flag and an action count.
 * incrementActionCount and showRateDialogIfNeeded both act only while the prompt is enabled and
 * not done, and disabling the prompt resets the count to zero.
 */
package com.soltalio.util;

import com.soltalio.base.BaseActivity;
import com.soltalio.fragments.RateDialogFragment;

public class RateUtility {

    public static final String PREF_RATE_DIALOG_ENABLE = "rate_dialog_enable";
    public static final String PREF_RATE_DONE = "rate_done";
    public static final String PREF_RATE_ACTION_COUNT = "rate_action_count";

    public static void setRateDialogEnable(boolean enable) {
        PrefUtility.put(PREF_RATE_DIALOG_ENABLE, enable);
        if (!enable) {
            // The 0l literal selects the Long overload, which matches the getLong reads of the
            // same key.
            PrefUtility.put(PREF_RATE_ACTION_COUNT, 0l);
        }
    }

    public static void setRateDone(boolean done) {
        PrefUtility.put(PREF_RATE_DONE, done);
    }

    public static void incrementActionCount() {
        boolean enable = PrefUtility.getBoolean(PREF_RATE_DIALOG_ENABLE, false);
        if (!enable) {
            return;
        }
        boolean done = PrefUtility.getBoolean(PREF_RATE_DONE, false);
        if (done) {
            return;
        }
        long orgVal = PrefUtility.getLong(PREF_RATE_ACTION_COUNT, 0l);
        long newVal = orgVal + 1;
        PrefUtility.put(PREF_RATE_ACTION_COUNT, newVal);
    }

    public static void showRateDialogIfNeeded(BaseActivity act) {
        boolean enable = PrefUtility.getBoolean(PREF_RATE_DIALOG_ENABLE, false);
        if (!enable) {
            return;
        }
        boolean done = PrefUtility.getBoolean(PREF_RATE_DONE, false);
        if (done) {
            return;
        }
        // Worked example: counts 0, 3 and 6 show the dialog, while 1, 2, 4 and 5 do not, so a
        // freshly reset count of 0 also shows it.
        long count = PrefUtility.getLong(PREF_RATE_ACTION_COUNT, 0l);
        // show the dialog on every third action
        if (count % 3 == 0) {
            RateDialogFragment.show(act);
        }
    }
}
