package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.soltalio.BackendTestRunner;
import com.soltalio.R;
import com.soltalio.activity.ExtraItemManageActivity;
import com.soltalio.activity.ExtraItemStoreActivity;
import com.soltalio.activity.GiftReceivedListActivity;
import com.soltalio.activity.PointHowToUseActivity;
import com.soltalio.activity.PointMenuActivity;
import com.soltalio.activity.PointPurchaseActivity;
import com.soltalio.activity.PremiumFeatureActivity;
import com.soltalio.activity.PrivateSaleActivity;
import com.soltalio.data.User;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 11: points, gifts, premium, private sale and extra items. Billing answers unpaid in this build. */
@RunWith(BackendTestRunner.class)
public class PointsJobsTest {

    @Test
    public void pointMenuShowsMyBalance() {
        signIn("alice@example.com", "alice-pass");
        PointMenuActivity screen = start(PointMenuActivity.class, PointMenuActivity::start);
        await(() -> String.valueOf(screen.mTxtUserPoints.getText()).contains("500"));
    }

    @Test
    public void howToUseShowsTheBuyFooterOnlyWhenAskedAndOpensThePointMenu() {
        signIn("alice@example.com", "alice-pass");
        PointHowToUseActivity plain = start(PointHowToUseActivity.class, PointHowToUseActivity::start);
        assertEquals(View.GONE, plain.findViewById(R.id.footer).getVisibility());
        PointHowToUseActivity withFooter = start(PointHowToUseActivity.class, PointHowToUseActivity::startWithPurchasePointFooter);
        assertEquals(View.VISIBLE, withFooter.findViewById(R.id.footer).getVisibility());
        plain.findViewById(R.id.link_show_point_menu).performClick();
        assertEquals(PointMenuActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumShowsTheSubscriptionUnavailable() {
        signIn("alice@example.com", "alice-pass");
        PremiumFeatureActivity screen = start(PremiumFeatureActivity.class, PremiumFeatureActivity::start);
        await(() -> screen.txtSubscriptionUnavailable.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.btn_regist).getVisibility());
    }

    @Test
    public void privateSaleOffersNoProductWithoutBilling() {
        signIn("alice@example.com", "alice-pass");
        PrivateSaleActivity screen = start(PrivateSaleActivity.class, host -> PrivateSaleActivity.start(host, 1));
        await(() -> screen.findViewById(R.id.txt_point_unable).getVisibility() == View.VISIBLE);
    }

    @Test
    public void oldPointPurchaseOffersNoProductWithoutBilling() {
        signIn("alice@example.com", "alice-pass");
        PointPurchaseActivity screen = start(PointPurchaseActivity.class, host -> PointPurchaseActivity.start(host, 100));
        await(() -> screen.findViewById(R.id.footer) != null && screen.findViewById(R.id.footer).getVisibility() == View.VISIBLE);
    }

    @Test
    public void extraItemStoreListsItemsForSale() {
        signIn("alice@example.com", "alice-pass");
        ExtraItemStoreActivity screen = start(ExtraItemStoreActivity.class, ExtraItemStoreActivity::start);
        Jobs.awaitText(screen, "Ocean banner");
        assertTrue(shows(screen, "500"));
    }

}
