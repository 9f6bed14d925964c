package com.soltalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.soltalio.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The app starts from its launcher and the first screen shows its views. */
@RunWith(BackendTestRunner.class)
public class StartTest {

    @Test
    public void startsFromTheLauncherOnTheHomeScreen() throws Exception {
        Activity activity = StartApp.launch();

        assertEquals(HomeActivity.class, activity.getClass());
        assertTrue(activity.getApplication() instanceof MainApplication);
        assertNotNull(MainApplication.API);
        View bottomBar = activity.findViewById(R.id.bottom_navigation);
        assertNotNull(bottomBar);
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.container_main)).getChildCount() > 0);
        // A guest's home has no network error to offer a retry for.
        java.util.ArrayList<View> retry = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(retry, activity.getString(R.string.retry), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(retry.stream().noneMatch(View::isShown));
    }
}
