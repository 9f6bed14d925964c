/*
 * Tracks the gift tour guide through boolean preference flags, one for each step plus a flag for a
 * suspended welcome step and a stored target thread id. Finishing or suspending writes these flags
 * and then fires GiftTourGuideCompletedEvent so listeners can react, and isSuspended reads them
 * back.
 */
package com.soltalio.util;

import com.soltalio.event.GiftTourGuideCompletedEvent;

public class GiftTourGuideUtility {

    // Initialize step flags that are not stored yet
    static void setEnabledGiftTourGuideIfNeeded() {
        if (!PrefUtility.contains("pref_key_gift_tour_guide_welcome_done")) {
            PrefUtility.put("pref_key_gift_tour_guide_welcome_done", false);
        }
        if (!PrefUtility.contains("pref_key_gift_tour_guide_gift_done")) {
            PrefUtility.put("pref_key_gift_tour_guide_gift_done", false);
        }
        if (!PrefUtility.contains("pref_key_gift_tour_guide_gem_done")) {
            PrefUtility.put("pref_key_gift_tour_guide_gem_done", false);
        }
    }

    // Finalize the tour guide and persist completion state
    public static void finishGiftTourGuide() {
        PrefUtility.put("pref_key_gift_tour_guide_welcome_done", true);
        PrefUtility.put("pref_key_gift_tour_guide_gift_done", true);
        PrefUtility.put("pref_key_gift_tour_guide_gem_done", true);
        PrefUtility.put("pref_key_gift_tour_guide_welcome_suspended", false);
        // Clears the stored target thread id along with the step flags, so a finished tour leaves
        // no thread behind.
        PrefUtility.remove("pref_key_gift_tour_guide_target_thread_id");
        GiftTourGuideCompletedEvent.trigger();
    }

    public static void suspendWelcomeStep() {
        // Suspending marks the welcome step done as well, so it is not shown again, and the
        // suspended flag tells this state apart from a finished tour.
        PrefUtility.put("pref_key_gift_tour_guide_welcome_done", true);
        PrefUtility.put("pref_key_gift_tour_guide_welcome_suspended", true);
        GiftTourGuideCompletedEvent.trigger();
    }

    public static boolean isSuspended() {
        // When the keys are missing, the defaults make this false. After suspendWelcomeStep it
        // returns true, and after finishGiftTourGuide it returns false because the suspended flag
        // is reset.
        return PrefUtility.getBoolean("pref_key_gift_tour_guide_welcome_done", true)
                && PrefUtility.getBoolean("pref_key_gift_tour_guide_welcome_suspended", false);
    }
}
