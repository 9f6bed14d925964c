/*
 * Exercises the sticker shop, package and my-stickers screens against the backend. Most tests open
 * a list or the screens for package id 2 and wait for a package name to show. The others drive
 * buying, adding, downloading, reordering and the comment sticker picker. They then read the
 * result back from the backend, the activity result, a downloaded file or the picker's tab views.
 * myPackageIds returns the signed-in user's package ids in backend order, which the reorder test
 * compares before and after.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.nextStarted;
import static com.soltalio.jobs.ScreenChecks.started;
import static com.soltalio.jobs.ScreenChecks.signIn;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static com.soltalio.jobs.ScreenChecks.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.GtCommentActivity;
import com.soltalio.activity.PointMenuActivity;
import com.soltalio.activity.StickerDetailActivity;
import com.soltalio.activity.StickerPackageActivity;
import com.soltalio.activity.StickerPackageListActivity;
import com.soltalio.activity.UserStickerListActivity;
import com.soltalio.activity.UserStickerPackageListActivity;
import com.soltalio.activity.UserStickerPackageSettingActivity;
import com.soltalio.data.GtItem;
import com.soltalio.data.Sticker;
import com.soltalio.dialog.StickerPackageAddConfirmDialogFragment;
import com.soltalio.fragments.CommentFooterFragment;
import com.soltalio.fragments.PointPurchaseDialogFragment;
import com.soltalio.util.PrefUtility;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

/** Area 14: sticker shop and my stickers show the packages the backend holds. */
@RunWith(BackendTestRunner.class)
public class StickersJobsTest {

    @Test
    public void leavingAPackageReturnsTheUsersPoints() {
        signIn("chie@example.com", "chie-pass");
        StickerDetailActivity screen = launch(c -> StickerDetailActivity.start(2, c));
        waitShows(screen, "Travel cats");
        // The buy button is waited on as the sign that the user's points have loaded, so the back
        // press comes after the screen knows them.
        waitFor("the user's points", () -> screen.findViewById(R.id.btn_buy).isEnabled());
        screen.onBackPressed();
        // The result must carry the backend's current point balance under USER_POINTS; -1 is only
        // the default when the extra is missing.
        assertEquals(MainApplication.API.currentUserPoint().blockingFirst().getPoint(),
                shadowOf(screen).getResultIntent().getIntExtra(StickerDetailActivity.USER_POINTS, -1));
    }

    @Test
    public void shopListsThePackages() {
        signInAlice();
        Activity screen = launch(StickerPackageListActivity::start);
        waitShows(screen, "Travel cats");
    }

    @Test
    public void packageScreenShowsThePackage() {
        signInAlice();
        // startForResult takes the package id 2, the caller and request code 1.
        Activity screen = launch(c -> StickerPackageActivity.startForResult(2, c, 1));
        waitShows(screen, "Travel cats");
    }

    @Test
    public void addingAPackageConfirmedMakesItMine() {
        signIn("bruno@example.com", "bruno-pass");
        StickerPackageActivity screen = launch(c -> StickerPackageActivity.startForResult(2, c, 1));
        // The add button lives in the activity's fragment, so the wait first checks that the
        // fragment and its view exist before asking isShown.
        waitFor("the add button", () -> screen.fragment != null && screen.fragment.getView() != null
                && screen.fragment.getView().findViewById(R.id.btn_add) != null
                && screen.fragment.getView().findViewById(R.id.btn_add).isShown());
        click(screen.fragment.getView().findViewById(R.id.btn_add));
        DialogFragment[] dialog = new DialogFragment[1];
        // The confirmation is a child of the fragment, not of the activity, so it is found through
        // getChildFragmentManager.
        waitFor("the add confirmation", () -> (dialog[0] = (DialogFragment) screen.fragment.getChildFragmentManager()
                .findFragmentByTag(StickerPackageAddConfirmDialogFragment.TAG)) != null && dialog[0].getDialog() != null);
        click(dialog[0].getDialog().findViewById(R.id.txt_ok));
        // The backend's list of the user's packages must then hold package 2.
        waitFor("package 2 among mine", () -> MainApplication.API.userStickerPackages().blockingFirst().stream()
                .anyMatch(p -> p.getStickerPackage().getId() == 2));
    }

    @Test
    public void downloadingMyPackageMarksItDownloaded() {
        signInAlice();
        // A new app process has no sticker table of an earlier application.
        com.soltalio.util.DbHelper.instance = null;
        com.soltalio.data.table.StickerTableDao.instance = null;
        // Package 2 is added on the backend first, so the screen opens on an owned package with a
        // download button.
        MainApplication.API.userStickerPackageCreate(2).blockingFirst();
        StickerPackageActivity screen = launch(c -> StickerPackageActivity.startForResult(2, c, 1));
        // The download button is waited on until enabled, not merely present.
        waitFor("the download button", () -> screen.fragment != null && screen.fragment.getView() != null
                && screen.fragment.getView().findViewById(R.id.btn_download).isEnabled());
        click(screen.fragment.getView().findViewById(R.id.btn_download));
        waitFor("the added label", () -> screen.fragment.getView().findViewById(R.id.txt_added).isShown());
        // Reads the sticker at index 19 of the loaded package and checks its downloaded file;
        // File.length gives 0 for a missing file, so a positive length shows it was written.
        Sticker sticker = screen.fragment.getStickerPackage().getStickers().get(19);
        assertTrue(new File(Uri.parse(sticker.getDownloadFilePath(screen)).getPath()).length() > 0);
    }

    @Test
    public void myPackagesListMyPackage() {
        signInAlice();
        Activity screen = launch(UserStickerPackageListActivity::start);
        waitShows(screen, "Greetings");
    }

    @Test
    public void oldDetailShowsThePackage() {
        signInAlice();
        Activity screen = launch(c -> StickerDetailActivity.start(2, c));
        waitShows(screen, "Travel cats");
    }

    @Test
    public void buyingAPackageWithTooFewPointsOffersPoints() {
        signIn("chie@example.com", "chie-pass");
        StickerDetailActivity screen = launch(c -> StickerDetailActivity.start(2, c));
        waitShows(screen, "Travel cats");
        waitFor("the buy button", () -> screen.findViewById(R.id.btn_buy).isEnabled());
        click(screen.findViewById(R.id.btn_buy));
        DialogFragment[] offer = new DialogFragment[1];
        // This dialog is tagged with its class name rather than with a TAG constant.
        waitFor("the point offer", () -> (offer[0] = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(PointPurchaseDialogFragment.class.getName())) != null && offer[0].getDialog() != null);
        ScreenChecks.waitDialogShows(offer[0], screen.getString(R.string.point_purchase_dialog_message));
        // Yes on the point offer must start PointMenuActivity.
        click(offer[0].getDialog().findViewById(R.id.txt_yes));
        assertEquals(PointMenuActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void oldMyStickersListMyPackage() {
        signInAlice();
        Activity screen = launch(c -> c.startActivity(new Intent(c, UserStickerListActivity.class)));
        waitShows(screen, "Greetings");
    }

    /**
     * Ids come in the order the backend returns the packages, which is the order the reorder test
     * compares.
     */
    private static List<Integer> myPackageIds() {
        return MainApplication.API.userStickerPackages().blockingFirst().stream()
                .map(p -> p.getStickerPackage().getId()).collect(Collectors.toList());
    }

    @Test
    public void reorderingMyPackagesSavesTheNewOrder() {
        signInAlice();
        // A second package is added so the list below holds exactly two; the count-of-2 wait
        // relies on the account holding one before.
        MainApplication.API.userStickerPackageCreate(2).blockingFirst();
        List<Integer> before = myPackageIds();
        UserStickerPackageListActivity list = launch(UserStickerPackageListActivity::start);
        waitFor("my two packages", () -> list.adapter.getCount() == 2);
        click(list.findViewById(R.id.btn_actionbar));
        // The action bar button on the list opens the setting screen, and started runs the intent
        // it fired.
        UserStickerPackageSettingActivity setting = started(nextStarted(list));
        // drop(1, 0) moves the item at position 1 to position 0, so before [a, b] is expected to
        // be saved as [b, a].
        setting.onDrop.drop(1, 0);
        click(setting.findViewById(R.id.btn_actionbar));
        // The new order is read back from the backend until it equals before with its two ids
        // swapped.
        waitFor("the new order saved", () -> myPackageIds().equals(Arrays.asList(before.get(1), before.get(0))));
        waitFor("the screen to close", setting::isFinishing);
    }

    /** The sticker picker's tabs show each of my packages' tab images once they have loaded. */
    @Test
    public void stickerPickerTabsShowThePackageIcons() {
        signInAlice();
        // The first item of the first page, asked for with page 1 and 20 per page, gives the
        // comment screen something to open.
        GtItem item = MainApplication.API.gtItemsIndex(null, 1, 20, new HashMap<>()).blockingFirst().get(0);
        FragmentActivity comments = launch(c -> GtCommentActivity.start(c, item));
        CommentFooterFragment footer = (CommentFooterFragment) comments.getSupportFragmentManager().findFragmentById(R.id.fragment_footer);
        // The footer's gift handler is called directly rather than through a view click.
        footer.onClickBtnGift();
        // The first opening stores my packages; the next one shows them.
        waitFor("my packages stored", () -> PrefUtility.getUserStickersPackages().size() == 1);
        // The second call opens the picker with the one stored package.
        footer.onClickBtnGift();
        waitFor("the package tab's icon", () -> {
            // Picasso hands loaded bitmaps over in batches 200 ms apart on the looper's clock.
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            View strip = comments.findViewById(R.id.sticker_picker_tab_strip);
            // The strip's first child holds the tab buttons; the strip is null until the picker
            // has been shown, hence the guard.
            ViewGroup tabs = strip == null ? null : (ViewGroup) ((ViewGroup) strip).getChildAt(0);
            // Exactly one tab for the one stored package, and a set drawable means its icon was
            // delivered.
            return tabs != null && tabs.getChildCount() == 1 && ((ImageButton) tabs.getChildAt(0)).getDrawable() != null;
        });
    }
}
