package com.soltalio.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.soltalio.MainApplication;
import com.soltalio.util.AppUtility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** Drives the app for the T3 job tests: the app's own login, start calls, and waiting on screens. */
final class ScreenChecks {
    private ScreenChecks() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens a session as EmailLoginActivity does: session, then the current user stored. */
    static void signIn(String email, String password) {
        Jobs.signIn(email, password);
    }

    static void signInAlice() {
        signIn("alice@example.com", "alice-pass");
    }

    /** Runs the app's own start call on the application and creates the activity it asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Consumer<Activity> startCall) {
        return launchFrom(Robolectric.buildActivity(FragmentActivity.class).setup().get(), startCall);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T launchFrom(Activity caller, Consumer<Activity> startCall) {
        startCall.accept(caller);
        return started(nextStarted(caller));
    }

    /** Waits for the next activity that the caller (or the application) asks to start. */
    static Intent nextStarted(Activity caller) {
        Intent[] found = new Intent[1];
        waitFor("an activity to start", () -> {
            found[0] = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity();
            if (found[0] == null) {
                found[0] = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
            }
            return found[0] != null;
        });
        return found[0];
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T started(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return (T) Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a view. ButterKnife ignores a tap until its re-enabling runnable has run on the main
     * looper; Robolectric drops that runnable when a test ends, so the flag is set again first.
     */
    static void click(View view) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Idles the main looper (letting background calls answer) until the condition holds. */
    static void waitFor(String what, Supplier<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.get()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until a visible TextView of the activity shows text containing the given string. */
    static void waitShows(Activity activity, String text) {
        try {
            waitFor("'" + text + "' on " + activity.getClass().getSimpleName(),
                    () -> shows(activity.getWindow().getDecorView(), text));
        } catch (AssertionError e) {
            StringBuilder seen = new StringBuilder();
            texts(activity.getWindow().getDecorView(), seen);
            throw new AssertionError(e.getMessage() + "; shown:" + seen);
        }
    }

    static void waitDialogShows(DialogFragment dialog, String text) {
        waitFor("'" + text + "' in " + dialog.getClass().getSimpleName(),
                () -> dialog.getDialog() != null && shows(dialog.getDialog().getWindow().getDecorView(), text));
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
