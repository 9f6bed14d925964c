package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.activity.DreamCountrySearchActivity;
import com.soltalio.activity.GiftBankActivity;
import com.soltalio.activity.GiftBankAirTicketRedeemingCountrySearchActivity;
import com.soltalio.activity.UserDreamDetailActivity;
import com.soltalio.activity.UserDreamSupporterRankingActivity;
import com.soltalio.activity.UserDreamTimelineThreadListActivity;
import com.soltalio.data.User;
import com.soltalio.data.UserDream;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 12: dreams and gift bank. */
@RunWith(BackendTestRunner.class)
public class DreamsJobsTest {

    private static UserDream dreamOf(User user) {
        return MainApplication.API.findUserDream(user.id).blockingFirst().body();
    }

    @Test
    public void giftBankShowsMyGems() {
        signIn("alice@example.com", "alice-pass");
        GiftBankActivity screen = start(GiftBankActivity.class, GiftBankActivity::start);
        await(() -> String.valueOf(screen.txtGem.getText()).contains("1,200") || String.valueOf(screen.txtGem.getText()).contains("1200"));
    }

    @Test
    public void dreamDetailShowsHowFarTheDreamIs() {
        signIn("bruno@example.com", "bruno-pass");
        User alice = MainApplication.API.userShow(1).blockingFirst();
        UserDreamDetailActivity screen = start(UserDreamDetailActivity.class, host -> UserDreamDetailActivity.start(host, dreamOf(alice), alice));
        Jobs.awaitText(screen, screen.getString(com.soltalio.R.string.percent_display, "20"));
    }

    @Test
    public void dreamCountrySearchListsCountriesWithTheirTargets() {
        User alice = signIn("alice@example.com", "alice-pass");
        UserDream dream = dreamOf(alice);
        DreamCountrySearchActivity screen = start(DreamCountrySearchActivity.class, host -> DreamCountrySearchActivity.start(host, 1, dream));
        Jobs.awaitText(screen, "12,000");
    }

    @Test
    public void airTicketCountrySearchListsCountriesWithTheirGems() {
        signIn("alice@example.com", "alice-pass");
        GiftBankAirTicketRedeemingCountrySearchActivity screen = start(GiftBankAirTicketRedeemingCountrySearchActivity.class,
                host -> GiftBankAirTicketRedeemingCountrySearchActivity.start(host, 1));
        Jobs.awaitText(screen, "12,000");
    }

    @Test
    public void dreamPostsShowPostsForTheDreamCountry() {
        signIn("alice@example.com", "alice-pass");
        User bruno = MainApplication.API.userShow(2).blockingFirst();
        com.soltalio.data.Country france = com.soltalio.util.CountryUtility.getCountry("fr", org.robolectric.RuntimeEnvironment.getApplication());
        UserDreamTimelineThreadListActivity screen = start(UserDreamTimelineThreadListActivity.class,
                host -> UserDreamTimelineThreadListActivity.start(host, bruno, france));
        Jobs.awaitText(screen, "Bonjour de Paris");
    }

    @Test
    public void dreamSupporterRankingShowsSupporters() {
        User alice = signIn("alice@example.com", "alice-pass");
        UserDream dream = dreamOf(alice);
        UserDreamSupporterRankingActivity screen = start(UserDreamSupporterRankingActivity.class,
                host -> UserDreamSupporterRankingActivity.start(host, dream));
        Jobs.awaitText(screen, "Bruno");
    }
}
