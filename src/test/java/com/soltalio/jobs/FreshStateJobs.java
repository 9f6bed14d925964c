package com.soltalio.jobs;

import com.soltalio.util.AppUtility;
import com.soltalio.util.PrefUtility;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric gives each test a fresh app but keeps the app's static state: the cached preferences
 * (PrefUtility.pref) and user (AppUtility.user), and ButterKnife's click debouncer, which
 * re-enables clicks from the main looper.
 * Each test starts as a guest with clicks enabled, and runs the looper before it ends.
 */
abstract class FreshStateJobs {

    @Before
    public void freshState() throws ReflectiveOperationException {
        PrefUtility.pref = null;
        AppUtility.user = null;
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }
}
