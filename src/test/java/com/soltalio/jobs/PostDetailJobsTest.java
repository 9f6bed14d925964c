package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.await;
import static com.soltalio.jobs.Jobs.shows;
import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;

import android.widget.EditText;

import com.soltalio.BackendTestRunner;
import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.TimelineLikesUserListActivity;
import com.soltalio.data.TimelineThread;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 4: post detail and comments. */
@RunWith(BackendTestRunner.class)
public class PostDetailJobsTest extends FreshStateJobs {

    private static FeedCommentActivity postDetail(int threadId) {
        FeedCommentActivity screen = start(FeedCommentActivity.class, host -> FeedCommentActivity.start(threadId, host, null, false));
        await(() -> shows(screen, "Lunch in #kyoto"));
        return screen;
    }

    @Test
    public void postDetailShowsThePostAndItsComments() {
        signIn("alice@example.com", "alice-pass");
        postDetail(1);
    }

    @Test
    public void commentFooterPostsAComment() {
        signIn("chie@example.com", "chie-pass");
        FeedCommentActivity screen = postDetail(1);
        ((EditText) screen.findViewById(R.id.text_comment)).setText("Great lunch spot");
        screen.findViewById(R.id.btn_send_comment).performClick();
        await(() -> shows(screen, "Great lunch spot"));
    }

    @Test
    public void likesListShowsWhoLikedThePost() {
        signIn("alice@example.com", "alice-pass");
        TimelineThread thread = MainApplication.API.timelineThreadShow(1).blockingFirst();
        TimelineLikesUserListActivity screen = start(com.soltalio.activity.FirstTutorialActivity.class, TimelineLikesUserListActivity.class,
                host -> TimelineLikesUserListActivity.start(host, thread, "Likes", 0, 2));
        await(() -> shows(screen, "Bruno") && shows(screen, "Chie"));
    }
}
