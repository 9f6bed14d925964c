package com.soltalio.jobs;

import static com.soltalio.MainApplication.API;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltalio.data.User;
import com.soltalio.util.AppUtility;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Shared steps of the job tests: sign in as the app does, start a screen through its caller's call, wait. */
final class Jobs {
    private Jobs() {}

    /** Signs in through the app's session call and stores the user as EmailLoginActivity does. */
    static User signIn(String email, String password) {
        freshProcess();
        assertTrue(API.session(email, password).blockingFirst().isSuccess());
        User user = API.currentUserShow().blockingFirst();
        AppUtility.setUser(user);
        return user;
    }

    /**
     * Robolectric gives each test a new application but keeps static fields; a new app process has
     * neither PrefUtility's preferences of an earlier application nor AppUtility's cached user.
     */
    private static void freshProcess() {
        com.soltalio.util.PrefUtility.pref = null;
        // An earlier test's gift animation thread would go on posting into this test's main looper.
        com.soltalio.util.GiftAnimationUtility.cancelAnimation();
        // An earlier test's ad load that never answered would keep the ad pools waiting for it.
        com.soltalio.util.NativeAdUtility.instance = null;
        com.soltalio.util.NativeAdUtility.init(org.robolectric.RuntimeEnvironment.getApplication());
        try {
            java.lang.reflect.Field cached = AppUtility.class.getDeclaredField("user");
            cached.setAccessible(true);
            cached.set(null, null);
            // ButterKnife's click guard is re-armed by a message that an earlier test's looper may have dropped.
            java.lang.reflect.Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the caller's start call from a host activity and creates the screen it asked for. */
    static <T extends Activity> T start(Class<T> screen, Consumer<Activity> startCall) {
        return start(Activity.class, screen, startCall);
    }

    /** The same from a host screen of the given class (for start calls that take the app's BaseActivity). */
    static <H extends Activity, T extends Activity> T start(Class<H> hostClass, Class<T> screen, Consumer<H> startCall) {
        H host = Robolectric.buildActivity(hostClass).setup().get();
        startCall.accept(host);
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Lets the main looper run until the backend's answers have reached the screen. */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 8000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /**
     * Scrolls the list to its first item that matches, as a user would (other tests' newer records
     * may list first); false while no item matches.
     */
    static boolean scrollTo(android.widget.AbsListView list, java.util.function.Predicate<Object> item) {
        for (int i = 0; i < list.getCount(); i++) {
            if (item.test(list.getItemAtPosition(i))) {
                list.setSelection(i);
                return true;
            }
        }
        return false;
    }

    /** Whether some TextView under the root shows text containing the given string. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Whether the screen now shows a dialog fragment of the given class. */
    static boolean showsDialog(androidx.fragment.app.FragmentActivity activity, Class<?> dialog) {
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(dialog::isInstance);
    }

    /** Waits until the screen shows the text; on time-out the message lists what it shows. */
    static void awaitText(Activity activity, String text) {
        long end = System.currentTimeMillis() + 8000;
        while (!shows(activity, text)) {
            if (System.currentTimeMillis() > end) {
                StringBuilder seen = new StringBuilder();
                texts(activity.getWindow().getDecorView(), seen);
                throw new AssertionError("'" + text + "' not shown; shown: " + seen);
            }
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    private static void texts(View root, StringBuilder out) {
        if (root instanceof TextView && root.isShown()) out.append('|').append(((TextView) root).getText());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts(((ViewGroup) root).getChildAt(i), out);
        }
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }
}
