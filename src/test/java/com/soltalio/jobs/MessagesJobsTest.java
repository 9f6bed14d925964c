package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.MessageAnswerStepsActivity;
import com.soltalio.activity.MessageBlockSettingActivity;
import com.soltalio.activity.MessageGroupActivity;
import com.soltalio.activity.MessageIntroStepsActivity;
import com.soltalio.dialog.MessageGroupHideIntroductionDialogFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 6: messages. */
@RunWith(BackendTestRunner.class)
public class MessagesJobsTest extends FreshStateJobs {

    @Test
    public void messageGroupsListTheConversations() {
        signIn("alice@example.com", "alice-pass");
        MessageGroupActivity screen = start(MessageGroupActivity.class, MessageGroupActivity::start);
        await(() -> shows(screen, "Bruno"));
    }

    @Test
    public void hideIntroductionShowsOnceWithTheFirstConversations() {
        signIn("alice@example.com", "alice-pass");
        MessageGroupActivity screen = start(MessageGroupActivity.class, MessageGroupActivity::start);
        await(() -> screen.getSupportFragmentManager().findFragmentByTag(MessageGroupHideIntroductionDialogFragment.TAG) != null);
        MessageGroupActivity again = start(MessageGroupActivity.class, MessageGroupActivity::start);
        await(() -> shows(again, "Bruno"));
        assertNull(again.getSupportFragmentManager().findFragmentByTag(MessageGroupHideIntroductionDialogFragment.TAG));
    }

    @Test
    public void blockSettingStoresASwitch() {
        signIn("chie@example.com", "chie-pass");
        MessageBlockSettingActivity screen = start(MessageBlockSettingActivity.class, MessageBlockSettingActivity::start);
        await(() -> screen.findViewById(R.id.container_loading).getVisibility() != View.VISIBLE);
        boolean rejected = screen.switchRowSticker.checkBox.isChecked();
        screen.switchRowSticker.checkBox.performClick();
        await(() -> MainApplication.API.currentUserMessageSettingShow().blockingFirst().rejectSticker != rejected);
    }

    @Test
    public void answerStepsShowTheFirstStep() {
        signIn("alice@example.com", "alice-pass");
        ArrayList steps = new ArrayList<>(MainApplication.API.messageAnswerSteps(2).blockingFirst());
        MessageAnswerStepsActivity screen = start(MessageAnswerStepsActivity.class, host -> MessageAnswerStepsActivity.start(host, steps, 1));
        await(() -> shows(screen, "Answer"));
    }

    @Test
    public void introStepsShowTheFirstStep() {
        signIn("alice@example.com", "alice-pass");
        ArrayList steps = new ArrayList<>(MainApplication.API.randomMessageIntroTemplate().blockingFirst().getMessageIntroSteps());
        MessageIntroStepsActivity screen = start(MessageIntroStepsActivity.class, host -> MessageIntroStepsActivity.start(host, steps));
        await(() -> shows(screen, "Say hello"));
    }
}
