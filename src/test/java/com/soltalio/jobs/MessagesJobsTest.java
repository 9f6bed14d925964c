/*
 * Exercises the messaging screens: the conversation list, the chat, gifts, reports, block settings
 * and the question and introduction step screens. Tests sign in through Jobs.signIn, or create new
 * users through MainApplication.API.userCreate, and set up conversations and messages through the
 * API directly. They then start a screen and wait on shown text, fragments, toasts or the
 * backend's stored state. To switch accounts in one test, the stored user is removed with
 * PrefUtility.remove(AppUtility.USER) before the next signIn. The helpers shownView and textView
 * search the view tree depth first, and write sends a message without running the main looper, so
 * that the server's answers stay queued.
 */
package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.awaitText;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.MessageAnswerStepsActivity;
import com.soltalio.activity.MessageBlockSettingActivity;
import com.soltalio.activity.MessageDetailActivity;
import com.soltalio.activity.MessageGroupActivity;
import com.soltalio.activity.MessageIntroStepsActivity;
import com.soltalio.activity.PointMenuActivity;
import com.soltalio.adapter.MessageGroupAdapter;
import com.soltalio.data.Message;
import com.soltalio.data.MessageGroup;
import com.soltalio.data.MultiSelfie;
import com.soltalio.data.MultiSelfiePart;
import com.soltalio.data.User;
import com.soltalio.dialog.MessageGroupMenuDialogFragment;
import com.soltalio.dialog.MessageTemplateAnswerDiscardConfirmDialogFragment;
import com.soltalio.dialog.MessagePointConfirmDialogFragment;
import com.soltalio.dialog.MessageTemplateIntroductionDialogFragment;
import com.soltalio.dialog.ReportTypeDialog;
import com.soltalio.dialog.MessageGroupHideIntroductionDialogFragment;
import com.soltalio.fragments.GiftPickerFragment;
import com.soltalio.fragments.MessageGroupFragment;
import com.soltalio.util.AppUtility;
import com.soltalio.util.ImageUtility;
import com.soltalio.util.PrefUtility;
import com.soltalio.util.TextUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Area 6: messages. */
@RunWith(BackendTestRunner.class)
public class MessagesJobsTest extends FreshStateJobs {

    @Test
    public void messageGroupsListTheConversations() {
        signIn("alice@example.com", "alice-pass");
        MessageGroupActivity screen = start(MessageGroupActivity.class, MessageGroupActivity::start);
        // The list shows the other party's name once the conversations have loaded.
        await(() -> shows(screen, "Bruno"));
    }

    @Test
    public void hideIntroductionShowsOnceWithTheFirstConversations() {
        signIn("alice@example.com", "alice-pass");
        MessageGroupActivity screen = start(MessageGroupActivity.class, MessageGroupActivity::start);
        // The introduction dialog appears only after the first conversations arrive, so the test
        // waits for its tag rather than asserting at once.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(MessageGroupHideIntroductionDialogFragment.TAG) != null);
        DialogFragment intro = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(MessageGroupHideIntroductionDialogFragment.TAG);
        assertTrue(shows(intro.getDialog().getWindow().getDecorView(), screen.getString(R.string.message_group_hide_introduction_message)));
        MessageGroupActivity again = start(MessageGroupActivity.class, MessageGroupActivity::start);
        // Waiting for the loaded list before the null check matters. Otherwise the check could
        // pass only because nothing had loaded yet.
        await(() -> shows(again, "Bruno"));
        assertNull(again.getSupportFragmentManager().findFragmentByTag(MessageGroupHideIntroductionDialogFragment.TAG));
    }

    @Test
    public void inboxRowReboundBeforeItsTranslationArrivesShowsTheNewGroupsMessage() {
        signIn("alice@example.com", "alice-pass");
        // Posts a text into group 1. The remaining arguments are passed positionally as the API
        // call takes them.
        MainApplication.API.messageCreate(1, TextUtility.buildStringBody("Okonomiyaki with extra cabbage"), null, null, null, null, false, null, null, null).blockingFirst();
        // Bruno's other conversation is with a new user: the backend keeps it for later tests, and one with Chie would fill emptyChatOffersTheIntroductionTemplate's chat.
        User emi = MainApplication.API.userCreate("Emi", "ja", null, null, "firebase-token-emi-" + System.nanoTime(), null, null, "jp", "jp", null).blockingFirst();
        PrefUtility.remove(AppUtility.USER); // signed out of Alice's account
        User bruno = signIn("bruno@example.com", "bruno-pass");
        // The new group's id is needed to post into it and to pick it out of the group list below.
        int groupId = MainApplication.API.messageGroupCreate(emi.id, false).blockingFirst().id;
        MainApplication.API.messageCreate(groupId, TextUtility.buildStringBody("Oi Emi, Bruno here"), null, null, null, null, false, null, null, null).blockingFirst();
        // Fetches page 1 of the UNLOCKED groups. Both groups are then picked out of it by id, and
        // get() throws if either is missing.
        List<MessageGroup> groups = MainApplication.API.messageGroups(1, MessageGroupFragment.Type.UNLOCKED.toString()).blockingFirst();
        MessageGroup alices = groups.stream().filter(g -> g.id == 1).findFirst().get();
        MessageGroup emis = groups.stream().filter(g -> g.id == groupId).findFirst().get();
        // The adapter is driven by hand on a bare host activity, with its own CompositeDisposable,
        // so rows can be recycled in a chosen order.
        MessageGroupAdapter adapter = new MessageGroupAdapter(Robolectric.buildActivity(FragmentActivity.class).setup().get(), MessageGroupFragment.Type.UNLOCKED, new CompositeDisposable());
        adapter.add(alices);
        adapter.add(emis);
        View row = adapter.getView(0, null, null); // Alice's message asks for its translation into Portuguese
        adapter.getView(1, row, null); // the list recycles the row for Emi's group before that translation arrives
        await(() -> alices.recent_message.getTranslation(bruno.language_id) != null); // arrived, and its callback has run
        // The recycled row must show the second group's message. If the late translation callback
        // had written into the row, this text would differ.
        assertEquals("Oi Emi, Bruno here", ((TextView) row.findViewById(R.id.txt_message)).getText().toString());
    }

    @Test
    public void chatShowsTheStoredMessagesAndSendingAddsOne() {
        signIn("alice@example.com", "alice-pass");
        // The signed-in user's first group on page 1 is the chat used below.
        MessageGroup group = MainApplication.API.messageGroups(1, null).blockingFirst().get(0);
        MessageDetailActivity screen = start(MessageDetailActivity.class, host -> MessageDetailActivity.start(host, group, 0));
        // awaitText reports every shown text on time-out, which shows what the chat did render.
        awaitText(screen, "Como vai?");
        ((EditText) screen.commentFooter.getView().findViewById(R.id.text_comment)).setText("Tudo bem");
        screen.commentFooter.getView().findViewById(R.id.btn_send_comment).performClick();
        // The backend holding the message comes first. The chat showing it is a separate wait.
        await(() -> MainApplication.API.messagesOfMessageGroup(group.id, 1, true).blockingFirst().stream().anyMatch(m -> "Tudo bem".equals(m.text)));
        awaitText(screen, "Tudo bem");
    }

    @Test
    public void giftButtonOpensTheGiftPickerInTheChat() {
        signIn("alice@example.com", "alice-pass");
        MessageGroup group = MainApplication.API.messageGroups(1, null).blockingFirst().get(0);
        MessageDetailActivity screen = start(MessageDetailActivity.class, host -> MessageDetailActivity.start(host, group, 0));
        awaitText(screen, "Como vai?");
        screen.findViewById(R.id.gift_button).performClick();
        ShadowLooper.idleMainLooper();
        await(() -> {
            // The picker is looked up by its TAG. It counts as open only when its view exists and
            // is shown.
            androidx.fragment.app.Fragment picker = screen.getSupportFragmentManager().findFragmentByTag(GiftPickerFragment.TAG);
            return picker != null && picker.getView() != null && picker.getView().isShown();
        });
    }

    @Test
    public void giftPickerPackageTabsShowTheirIcons() {
        signIn("alice@example.com", "alice-pass");
        MessageGroup group = MainApplication.API.messageGroups(1, null).blockingFirst().get(0);
        MessageDetailActivity screen = start(MessageDetailActivity.class, host -> MessageDetailActivity.start(host, group, 0));
        // Waiting until the gift button is shown keeps the click from landing before the chat is
        // ready.
        await(() -> screen.findViewById(R.id.gift_button).isShown());
        screen.findViewById(R.id.gift_button).performClick();
        await(() -> {
            View strip = screen.findViewById(R.id.tab_strip);
            // The strip's first child holds the tab buttons. Index 1 is the first tab after index
            // 0, and it must be an ImageButton whose icon has been set.
            ViewGroup tabs = strip == null ? null : (ViewGroup) ((ViewGroup) strip).getChildAt(0);
            return tabs != null && tabs.getChildCount() > 1 && ((android.widget.ImageButton) tabs.getChildAt(1)).getDrawable() != null;
        });
    }

    @Test
    public void conversationMenuOpensTheChat() {
        signIn("alice@example.com", "alice-pass");
        MessageGroupActivity screen = start(MessageGroupActivity.class, MessageGroupActivity::start);
        await(() -> shows(screen, "Bruno"));
        // textView returns the first view whose text contains the name. The loop then climbs to
        // the ancestor that is a direct child of the list, which is the row.
        View row = textView(screen.getWindow().getDecorView(), "Bruno");
        while (!(row.getParent() instanceof AbsListView)) row = (View) row.getParent();
        // A long click on the row opens the conversation menu dialog.
        row.performLongClick();
        ShadowLooper.idleMainLooper();
        DialogFragment menu = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(MessageGroupMenuDialogFragment.TAG);
        menu.getDialog().findViewById(R.id.item_txt_message).performClick();
        // The menu's message item starts the chat screen.
        assertTrue(LoginJobsTest.started(screen, MessageDetailActivity.class));
    }

    @Test
    public void emptyChatOffersTheIntroductionTemplate() {
        signIn("chie@example.com", "chie-pass");
        User bruno = MainApplication.API.userShow(2).blockingFirst();
        // startIfPossible takes a FragmentActivity host, so the three-argument start builds one.
        MessageDetailActivity screen = start(FragmentActivity.class, MessageDetailActivity.class, host -> MessageDetailActivity.startIfPossible(host, bruno));
        // An empty chat shows the self-introduction container. Its button opens the template
        // dialog, whose OK starts the introduction steps.
        await(() -> screen.containerSelfIntroduction.getVisibility() == View.VISIBLE);
        screen.containerSelfIntroduction.findViewById(R.id.btn_self_introduction).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(MessageTemplateIntroductionDialogFragment.TAG) != null);
        DialogFragment intro = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(MessageTemplateIntroductionDialogFragment.TAG);
        intro.getDialog().findViewById(R.id.txt_ok).performClick();
        assertTrue(LoginJobsTest.started(screen, MessageIntroStepsActivity.class));
    }

    @Test
    public void photoMessageMenuReportsTheMessage() throws Exception {
        signIn("alice@example.com", "alice-pass");
        User chie = MainApplication.API.userShow(3).blockingFirst();
        // The group with user 3 is created from user 1's session, with true as its second
        // argument.
        int groupId = MainApplication.API.messageGroupCreate(chie.id, true).blockingFirst().id;
        signIn("chie@example.com", "chie-pass");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "message.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 by 8 bitmap, written as JPEG at quality 90 into the cache directory, serves as
            // the photo.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The image part goes in the sixth argument with no text, so the message is a photo
        // message.
        MainApplication.API.messageCreate(groupId, null, null, null, null, ImageUtility.buildPart(photo.getPath()), false, null, null, null).blockingFirst();
        signIn("alice@example.com", "alice-pass");
        MessageDetailActivity screen = start(FragmentActivity.class, MessageDetailActivity.class, host -> MessageDetailActivity.startIfPossible(host, chie));
        View[] submenu = new View[1];
        // Polls the chat's list for a shown submenu button. The array carries the found view out
        // of the lambda.
        await(() -> (submenu[0] = shownView(screen.listView, R.id.btn_submenu)) != null);
        submenu[0].performClick();
        ShadowLooper.idleMainLooper();
        // Clicks the first item of the latest alert dialog, which leads to the report type dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(ReportTypeDialog.TAG) != null);
        DialogFragment types = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(ReportTypeDialog.TAG);
        // Ticks the spam box and idles the looper so the dialog sees the change before OK.
        types.getDialog().findViewById(R.id.cb_spam).performClick();
        ShadowLooper.idleMainLooper();
        types.getDialog().findViewById(R.id.txt_ok).performClick();
        // The report is taken as sent once the latest toast shows the report_sent string.
        await(() -> screen.getString(R.string.report_sent).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A selfie request I sent shows its caption in the chat. */
    @Test
    public void sentSelfieRequestShowsItsCaption() throws Exception {
        // Two new users, so that no other test's conversations change.
        User hana = MainApplication.API.userCreate("Hana", "en", null, null, "firebase-token-hana-" + System.nanoTime(), null, null, "jp", "jp", null).blockingFirst();
        User ivo = MainApplication.API.userCreate("Ivo", "en", null, null, "firebase-token-ivo-" + System.nanoTime(), null, null, "jp", "jp", null).blockingFirst();
        // The user stored is whoever currentUserShow reports for the session after the two
        // userCreate calls.
        AppUtility.setUser(MainApplication.API.currentUserShow().blockingFirst());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "selfie.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Saves the selfie request with one recipient, the same photo file passed twice, and the
        // caption that the chat must show.
        MultiSelfie.save(RuntimeEnvironment.getApplication(), new MultiSelfiePart(0, ivo, 0, 0, 1, 0, 0, null, null),
                List.of(hana), photo, photo, "Same pose as in Kyoto", 1, 0);
        int groupId = MainApplication.API.messageGroupCreate(hana.id, false).blockingFirst().id;
        // The group is looked up by the recipient's id. The test waits until it holds exactly one
        // message, the saved request, before opening the chat.
        await(() -> MainApplication.API.messagesOfMessageGroup(groupId, 1, true).blockingFirst().size() == 1);
        MessageGroup group = MainApplication.API.messageGroupShow(groupId).blockingFirst();
        // The full group is fetched through messageGroupShow, so the chat starts with the server's
        // copy.
        MessageDetailActivity chat = start(MessageDetailActivity.class, host -> MessageDetailActivity.start(host, group, 0));
        awaitText(chat, "Same pose as in Kyoto");
    }

    /**
     * Depth-first search for the first view with the id whose isShown() is true, so copies in
     * hidden rows or steps are skipped. Returns null if none is found.
     */
    private static View shownView(View root, int id) {
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownView(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text contains the string. Returns null if
     * none does.
     */
    private static View textView(View root, String text) {
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void blockSettingStoresASwitch() {
        signIn("chie@example.com", "chie-pass");
        MessageBlockSettingActivity screen = start(MessageBlockSettingActivity.class, MessageBlockSettingActivity::start);
        // The switches can be read only after the loading container has gone.
        await(() -> screen.findViewById(R.id.container_loading).getVisibility() != View.VISIBLE);
        assertTrue(shows(screen, screen.getString(R.string.message_block_setting_sticker_title)));
        // The state before the click is kept, so the wait can check that the backend's
        // rejectSticker has flipped.
        boolean rejected = screen.switchRowSticker.checkBox.isChecked();
        screen.switchRowSticker.checkBox.performClick();
        await(() -> MainApplication.API.currentUserMessageSettingShow().blockingFirst().rejectSticker != rejected);
    }

    @Test
    public void answerStepsShowTheFirstStep() {
        signIn("alice@example.com", "alice-pass");
        // The start call takes an ArrayList, so the API's list of steps is copied into one.
        ArrayList steps = new ArrayList<>(MainApplication.API.messageAnswerSteps(2).blockingFirst());
        MessageAnswerStepsActivity screen = start(MessageAnswerStepsActivity.class, host -> MessageAnswerStepsActivity.start(host, steps, 1));
        await(() -> shows(screen, "Answer"));
    }

    @Test
    public void introStepsShowTheFirstStep() {
        signIn("alice@example.com", "alice-pass");
        // A random template is used, and only its steps are passed to the screen.
        ArrayList steps = new ArrayList<>(MainApplication.API.randomMessageIntroTemplate().blockingFirst().getMessageIntroSteps());
        MessageIntroStepsActivity screen = start(MessageIntroStepsActivity.class, host -> MessageIntroStepsActivity.start(host, steps));
        await(() -> shows(screen, "Say hello"));
    }

    @Test
    public void leavingAStepWithTypedTextAsksFirst() {
        signIn("alice@example.com", "alice-pass");
        ArrayList steps = new ArrayList<>(MainApplication.API.randomMessageIntroTemplate().blockingFirst().getMessageIntroSteps());
        MessageIntroStepsActivity screen = start(MessageIntroStepsActivity.class, host -> MessageIntroStepsActivity.start(host, steps));
        ((EditText) shownView(screen.getWindow().getDecorView(), R.id.txt_edit)).setText("Hello");
        // The discard dialog's fragment tag is its class name.
        String tag = MessageTemplateAnswerDiscardConfirmDialogFragment.class.getName();
        // Cancel must come first. It keeps the screen open for the second round, where OK finishes
        // it.
        for (int button : new int[]{R.id.txt_cancel, R.id.txt_ok}) {
            // The left button of the shown step leaves the step, which asks first because text was
            // typed.
            shownView(screen.getWindow().getDecorView(), R.id.txt_left_btn).performClick();
            ShadowLooper.idleMainLooper();
            ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().findViewById(button).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(button == R.id.txt_ok, screen.isFinishing());
        }
    }

    @Test
    public void newUsersFirstMessageToAStrangerAsksForItsPoints() {
        // A new user, so the first message to a stranger asks for points. The stored user is then
        // read from the session.
        MainApplication.API.userCreate("Dan", "en", null, null, "firebase-token-dan-" + System.nanoTime(), null, null, "jp", "jp", null).blockingFirst();
        AppUtility.setUser(MainApplication.API.currentUserShow().blockingFirst());
        User alice = MainApplication.API.userShow(1).blockingFirst();
        MessageDetailActivity screen = start(FragmentActivity.class, MessageDetailActivity.class, host -> MessageDetailActivity.startIfPossible(host, alice));
        await(() -> screen.containerSelfIntroduction.getVisibility() == View.VISIBLE);
        ((EditText) screen.commentFooter.getView().findViewById(R.id.text_comment)).setText("Hello Alice");
        screen.commentFooter.getView().findViewById(R.id.btn_send_comment).performClick();
        // Sending opens the point confirmation dialog. Its OK starts the point menu screen.
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(MessagePointConfirmDialogFragment.TAG) != null);
        DialogFragment confirm = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(MessagePointConfirmDialogFragment.TAG);
        confirm.getDialog().findViewById(R.id.txt_ok).performClick();
        assertTrue(LoginJobsTest.started(screen, PointMenuActivity.class));
    }

    @Test
    public void receivedQuestionIsAnsweredThroughItsSteps() {
        signIn("alice@example.com", "alice-pass");
        // The returned id marks the question. The later wait checks that this message has gained
        // an answerMessageId.
        int question = MainApplication.API.messageCreate(1, TextUtility.buildStringBody("What is your favourite food?"), null, null, null, null, false, null, 2, null).blockingFirst().id;
        PrefUtility.remove(AppUtility.USER); // signed out of Alice's account
        signIn("bruno@example.com", "bruno-pass");
        MessageGroup group = MainApplication.API.messageGroupShow(1).blockingFirst();
        // Signed in as user 2, the chat of group 1 shows an answer button on the received
        // question.
        MessageDetailActivity chat = start(MessageDetailActivity.class, host -> MessageDetailActivity.start(host, group, 0));
        View[] answer = new View[1];
        await(() -> (answer[0] = shownView(chat.listView, R.id.btn_answer)) != null);
        answer[0].performClick();
        await(() -> shadowOf(chat).peekNextStartedActivity() != null);
        // The answer steps screen is built from the intent that the chat started.
        MessageAnswerStepsActivity steps = Robolectric.buildActivity(MessageAnswerStepsActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ((EditText) steps.stepViews.get(0).findViewById(R.id.txt_edit)).setText("Feijoada");
        // The right button moves on from the first step to the confirmation view, whose send
        // button posts the answer.
        steps.stepViews.get(0).findViewById(R.id.txt_right_btn).performClick();
        steps.confirmationView.findViewById(R.id.txt_send_btn).performClick();
        await(() -> MainApplication.API.messagesOfMessageGroup(group.id, 1, true).blockingFirst().stream()
                .anyMatch(m -> m.id == question && m.answerMessageId != null));
    }

    @Test
    public void chatLeftOpenKeepsWorkingWhenTheOtherSideSignsIn() {
        signIn("alice@example.com", "alice-pass");
        MessageGroup group = MainApplication.API.messageGroupShow(1).blockingFirst();
        // The chat is started and used as user 1. It stays open while the stored user changes to
        // user 2.
        MessageDetailActivity chat = start(MessageDetailActivity.class, host -> MessageDetailActivity.start(host, group, 0));
        ((EditText) chat.commentFooter.getView().findViewById(R.id.text_comment)).setText("Até logo");
        chat.commentFooter.getView().findViewById(R.id.btn_send_comment).performClick();
        awaitText(chat, "Até logo");
        PrefUtility.remove(AppUtility.USER); // Bruno signs in on this device with Alice's chat still open
        signIn("bruno@example.com", "bruno-pass");
        chat.listView.requestLayout(); // its rows laid out again (as an arriving translation or photo does), now as Bruno's
        ShadowLooper.idleMainLooper();
        ((EditText) chat.commentFooter.getView().findViewById(R.id.text_comment)).setText("Boa noite");
        chat.commentFooter.getView().findViewById(R.id.btn_send_comment).performClick();
        // The message typed after the account switch must still appear in the same chat.
        awaitText(chat, "Boa noite");
    }

    /** Messages written while earlier ones are still on their way each show once when the server has them all. */
    @Test
    public void messagesWrittenWhileOthersAreOnTheirWayEachShowOnce() throws Exception {
        // Two new friends, so that each message shows at once (and no other test's chat changes).
        String gilToken = "firebase-token-gil-" + System.nanoTime(), fayToken = "firebase-token-fay-" + System.nanoTime();
        User gil = MainApplication.API.userCreate("Gil", "en", null, null, gilToken, null, null, "jp", "jp", null).blockingFirst();
        User fay = MainApplication.API.userCreate("Fay", "en", null, null, fayToken, null, null, "jp", "jp", null).blockingFirst();
        // sessionFirebase switches the session to the token's user, so one friend request is sent
        // before that switch and one after it. The last switch leaves the second new user's
        // session current.
        MainApplication.API.userFriendCreate(gil.id).blockingFirst();
        MainApplication.API.sessionFirebase(gilToken).blockingFirst();
        MainApplication.API.userFriendCreate(fay.id).blockingFirst();
        MainApplication.API.sessionFirebase(fayToken).blockingFirst();
        AppUtility.setUser(MainApplication.API.currentUserShow().blockingFirst());
        // The group is fetched again through messageGroupShow, so the chat starts from the
        // server's full copy.
        MessageGroup group = MainApplication.API.messageGroupShow(MainApplication.API.messageGroupCreate(gil.id, false).blockingFirst().id).blockingFirst();
        MessageDetailActivity chat = start(MessageDetailActivity.class, host -> MessageDetailActivity.start(host, group, 0));
        // Messages are written only once the chat follows the group and its list has an adapter.
        await(() -> chat.isFollowing && chat.listView.getAdapter() != null);
        // The server's answers to "Um" and "Dois" both wait on the main thread; only the first is handled before "Três".
        write(chat, group, "Um");
        write(chat, group, "Dois");
        // Both texts are still held as pending, because their answers wait on the main thread.
        assertEquals(2, chat.tmpMessages.size());
        while (chat.tmpMessages.size() == 2) shadowOf(Looper.getMainLooper()).runOneTask();
        write(chat, group, "Três");
        // All pending messages are gone once every answer has been handled.
        await(() -> chat.tmpMessages.size() == 0);
        int dois = 0;
        for (int i = 0; i < chat.listView.getAdapter().getCount(); i++) {
            Object row = chat.listView.getAdapter().getItem(i);
            if (row instanceof Message && "Dois".equals(((Message) row).text)) dois++;
        }
        // The second text must appear exactly once among the list's Message rows.
        assertEquals(1, dois);
    }

    /** Sends a text and waits, without running the main thread, until the server's answer has reached it. */
    private static void write(MessageDetailActivity chat, MessageGroup group, String text) throws InterruptedException {
        ((EditText) chat.commentFooter.getView().findViewById(R.id.text_comment)).setText(text);
        chat.commentFooter.onClickSendComment(); // the send button's handler (its tap debouncer waits for the main thread)
        // Polls the backend with sleeps instead of idling the looper, so the answer's handling
        // stays queued on the main thread.
        long end = System.currentTimeMillis() + 8000;
        while (MainApplication.API.messagesOfMessageGroup(group.id, 1, true).blockingFirst().stream().noneMatch(m -> text.equals(m.text))) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
        // The extra pause leaves time for the answer to be posted to the main thread after the
        // server has stored the message.
        Thread.sleep(300);
    }
}
