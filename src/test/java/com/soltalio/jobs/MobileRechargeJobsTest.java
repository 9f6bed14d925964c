package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitShows;

import android.app.Activity;

import com.soltalio.BackendTestRunner;
import com.soltalio.activity.MobileRechargeActivity;
import com.soltalio.activity.MobileRechargeHistoryDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 20: mobile recharge history shows the orders the backend holds. */
@RunWith(BackendTestRunner.class)
public class MobileRechargeJobsTest {

    @Test
    public void historyTabShowsMyOrders() {
        signInAlice();
        Activity screen = launch(MobileRechargeActivity::startHistoryTab);
        waitShows(screen, "March 12, 2024");
    }

    @Test
    public void orderDetailShowsTheOrder() {
        signInAlice();
        Activity screen = launch(c -> MobileRechargeHistoryDetailActivity.start(c, 1));
        waitShows(screen, "819012345678");
    }

    @Test
    public void orderTabShowsMyPoints() {
        signInAlice();
        Activity screen = launch(MobileRechargeActivity::start);
        waitShows(screen, "500");
    }
}
