package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.soltalio.BackendTestRunner;
import com.soltalio.R;
import com.soltalio.activity.HomeActivity;
import com.soltalio.activity.NativeAdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Area 22: ad slots and the full-screen native ad screen: no ad is there (AdMob stand-in). */
@RunWith(BackendTestRunner.class)
public class AdsJobsTest {

    /** Nothing in the app starts this screen; it is opened as the manifest declares it, asks Audience Network for its ad and ends its wait at no fill. */
    @Test
    public void nativeAdScreenAsksForItsAdShowsNoneAndClosesOnATap() {
        signInAlice();
        NativeAdActivity screen = Robolectric.buildActivity(NativeAdActivity.class).create().get();
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        waitFor("the no-fill answer", () -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.adView.getVisibility());
        click(screen.findViewById(R.id.root));
        assertTrue(screen.isFinishing());
    }

    /** The drawer asks AdMob for its native ad when opened; with no ad there its slot closes. */
    @Test
    public void drawerAdSlotClosesWhenNoAdComes() {
        signInAlice();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View slot = home.findViewById(R.id.container_native_ad);
        assertEquals(View.VISIBLE, slot.getVisibility());
        // The toolbar's toggle slides the drawer open, which Robolectric never draws: open it at once.
        ((DrawerLayout) home.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        waitFor("the drawer's ad slot to close", () -> slot.getVisibility() == View.GONE);
    }
}
