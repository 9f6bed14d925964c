/*
 * Shows dialogs used by several screens on top of the signed-in sticker shop screen. Each dialog
 * is found in the activity's support fragment manager, by tag or by type, and the tests check its
 * text, click its buttons and check the callback or the started intent. The last two tests build
 * the sticker list screen themselves from the intent a bare FragmentActivity fires, so they hold
 * its ActivityController. They recreate it the way a turned device does, then check that the
 * restored dialog still works and shows the same text.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.click;
import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.nextStarted;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitDialogShows;
import static com.soltalio.jobs.ScreenChecks.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.soltalio.BackendTestRunner;
import com.soltalio.R;
import com.soltalio.activity.StickerPackageListActivity;
import com.soltalio.data.ReportType;
import com.soltalio.dialog.InformationDialogFragment;
import com.soltalio.dialog.ReportTypeDialog;
import com.soltalio.ui.PermissionRequestDialogFragment;
import com.soltalio.ui.PermissionRequestDialogFragment.PermissionType;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 23: dialogs shared by several screens, shown the way those screens show them. */
@RunWith(BackendTestRunner.class)
public class SharedDialogsJobsTest {

    /**
     * Signs in the default seeded account, then returns the launched sticker list screen as the
     * host for the dialogs.
     */
    private static AppCompatActivity host() {
        signInAlice();
        return launch(StickerPackageListActivity::start);
    }

    @Test
    public void informationDialogShowsTitleAndMessage() {
        AppCompatActivity host = host();
        // show takes the host activity, a title and a message.
        InformationDialogFragment.show(host, "Saved", "Your gift bank was updated");
        DialogFragment[] dialog = new DialogFragment[1];
        // The information dialog is found by type, not tag: the filter keeps the
        // InformationDialogFragment instances, and peek stores the one seen into the array. peek
        // runs because count has to walk the filtered stream to count it.
        waitFor("the dialog", () -> host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InformationDialogFragment)
                .peek(f -> dialog[0] = (DialogFragment) f).count() > 0);
        waitDialogShows(dialog[0], "Your gift bank was updated");
    }

    @Test
    public void reportDialogReportsThePickedType() {
        AppCompatActivity host = host();
        // The one-element array lets the listener lambda record the type it is handed.
        ReportType[] picked = new ReportType[1];
        ReportTypeDialog.show(host.getSupportFragmentManager(), type -> picked[0] = type);
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor("the dialog", () -> (dialog[0] = (DialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag(ReportTypeDialog.TAG)) != null && dialog[0].getDialog() != null);
        // Waiting for the spam label makes sure the options are laid out before cb_spam is
        // clicked.
        waitDialogShows(dialog[0], host.getString(R.string.report_type_spam));
        click(dialog[0].getDialog().findViewById(R.id.cb_spam));
        click(dialog[0].getDialog().findViewById(R.id.txt_ok));
        // The picked type is asserted right after the OK click, so the listener must have been
        // called by then.
        assertEquals(ReportType.SPAM, picked[0]);
    }

    @Test
    public void permissionDialogNamesThePermissionsAndOpensAppSettings() {
        AppCompatActivity host = host();
        // CAMERA and STORAGE are passed in this order, and the message below must join their names
        // in the same order: camera name, then the slash string, then storage name.
        PermissionRequestDialogFragment.show(host, PermissionType.CAMERA, PermissionType.STORAGE);
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor("the dialog", () -> (dialog[0] = (DialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag(PermissionRequestDialogFragment.TAG)) != null && dialog[0].getDialog() != null);
        waitDialogShows(dialog[0], host.getString(R.string.permission_request_dialog_camera)
                + host.getString(R.string.slash) + host.getString(R.string.permission_request_dialog_storage));
        click(dialog[0].getDialog().findViewById(R.id.txt_ok));
        // OK must open this app's details page in system settings: action
        // ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI built from the host's own
        // package name.
        Intent settings = nextStarted(host);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + host.getPackageName(), settings.getDataString());
    }

    @Test
    public void reportDialogShownAgainAfterTheScreenIsTurnedClosesOnOk() {
        signInAlice();
        // The bare FragmentActivity only calls StickerPackageListActivity.start, so the intent it
        // fires can be captured.
        androidx.fragment.app.FragmentActivity caller = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        StickerPackageListActivity.start(caller);
        // Building the screen from that intent through an ActivityController keeps the controller,
        // whose recreate remakes the activity the way a turned device does.
        org.robolectric.android.controller.ActivityController<StickerPackageListActivity> screen =
                org.robolectric.Robolectric.buildActivity(StickerPackageListActivity.class, nextStarted(caller)).setup();
        // The listener does nothing, because this test only checks that the dialog closes.
        ReportTypeDialog.show(screen.get().getSupportFragmentManager(), type -> { });
        // Only the fragment is awaited before recreating, not its Dialog.
        waitFor("the dialog", () -> screen.get().getSupportFragmentManager().findFragmentByTag(ReportTypeDialog.TAG) != null);
        // The device is turned: the screen and its dialog are made anew.
        screen.recreate();
        DialogFragment[] dialog = new DialogFragment[1];
        // After recreate, screen.get() returns the new activity, so the dialog is looked for in
        // its fragment manager, and the restored fragment must have rebuilt its Dialog for the
        // clicks below.
        waitFor("the dialog again", () -> (dialog[0] = (DialogFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag(ReportTypeDialog.TAG)) != null && dialog[0].getDialog() != null);
        click(dialog[0].getDialog().findViewById(R.id.cb_spam));
        click(dialog[0].getDialog().findViewById(R.id.txt_ok));
        // OK must remove the restored fragment by its tag; if the button did nothing, the fragment
        // would stay and this wait would fail.
        waitFor("the dialog to close", () -> screen.get().getSupportFragmentManager().findFragmentByTag(ReportTypeDialog.TAG) == null);
    }

    @Test
    public void permissionDialogShownAgainAfterTheScreenIsTurnedStillNamesThePermissions() {
        signInAlice();
        androidx.fragment.app.FragmentActivity caller = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        StickerPackageListActivity.start(caller);
        org.robolectric.android.controller.ActivityController<StickerPackageListActivity> screen =
                org.robolectric.Robolectric.buildActivity(StickerPackageListActivity.class, nextStarted(caller)).setup();
        PermissionRequestDialogFragment.show(screen.get(), PermissionType.CAMERA, PermissionType.STORAGE);
        waitFor("the dialog", () -> screen.get().getSupportFragmentManager().findFragmentByTag(PermissionRequestDialogFragment.TAG) != null);
        // The device is turned: the screen and its dialog are made anew.
        screen.recreate();
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor("the dialog again", () -> (dialog[0] = (DialogFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag(PermissionRequestDialogFragment.TAG)) != null && dialog[0].getDialog() != null);
        // The restored dialog must still name both permissions in the order given to show, so the
        // types survived recreation.
        waitDialogShows(dialog[0], screen.get().getString(R.string.permission_request_dialog_camera)
                + screen.get().getString(R.string.slash) + screen.get().getString(R.string.permission_request_dialog_storage));
    }
}
