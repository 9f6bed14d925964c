package com.soltalio.jobs;

import static com.soltalio.jobs.ScreenChecks.launch;
import static com.soltalio.jobs.ScreenChecks.signIn;
import static com.soltalio.jobs.ScreenChecks.signInAlice;
import static com.soltalio.jobs.ScreenChecks.waitShows;

import android.app.Activity;

import com.soltalio.BackendTestRunner;
import com.soltalio.activity.CfCategoryProjectsActivity;
import com.soltalio.activity.CfFinishedProjectsActivity;
import com.soltalio.activity.CfPaymentCommentDetailActivity;
import com.soltalio.activity.CfProjectFindActivity;
import com.soltalio.activity.CfProjectNewListActivity;
import com.soltalio.activity.CfSupportedProjectListActivity;
import com.soltalio.activity.CfProjectDetailActivity;
import com.soltalio.activity.CfSimpleProjectListActivity;
import com.soltalio.activity.CfSupportedProjectsActivity;
import com.soltalio.data.CfTabItemType;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 13: crowdfunding screens show the projects the backend holds. */
@RunWith(BackendTestRunner.class)
public class CrowdfundingJobsTest {

    @Test
    public void projectDetailShowsTheProject() {
        signInAlice();
        Activity screen = launch(c -> CfProjectDetailActivity.start(c, 1, CfProjectDetailActivity.StartOriginType.PROFILE));
        waitShows(screen, "A school library");
    }

    @Test
    public void simpleListShowsFeaturedProjects() {
        signInAlice();
        Activity screen = launch(c -> CfSimpleProjectListActivity.start(c, CfTabItemType.FEATURED));
        waitShows(screen, "A school library");
    }

    @Test
    public void categoryProjectsShowTheCategory() {
        signInAlice();
        Activity screen = launch(c -> CfCategoryProjectsActivity.start(c, 1));
        waitShows(screen, "Education");
    }



    @Test
    public void supportedProjectsShowWhatISupported() {
        signIn("bruno@example.com", "bruno-pass");
        Activity screen = launch(CfSupportedProjectsActivity::start);
        waitShows(screen, "A school library");
    }

    @Test
    public void supportedProjectListShowsWhatISupported() {
        signIn("bruno@example.com", "bruno-pass");
        Activity screen = launch(CfSupportedProjectListActivity::start);
        waitShows(screen, "A school library");
    }

    @Test
    public void finishedProjectsShowMyFinishedProject() {
        signIn("bruno@example.com", "bruno-pass");
        Activity screen = launch(c -> CfFinishedProjectsActivity.Companion.start(c));
        waitShows(screen, "Bike across Brazil");
    }

    @Test
    public void paymentCommentDetailShowsTheComment() {
        signInAlice();
        Activity screen = launch(c -> CfPaymentCommentDetailActivity.start(c, 1));
        waitShows(screen, "Boa sorte!");
    }

    @Test
    public void oldProjectFinderShowsProjects() {
        signInAlice();
        Activity screen = launch(CfProjectFindActivity::start);
        waitShows(screen, "A school library");
    }

    @Test
    public void oldNewProjectListShowsProjects() {
        signInAlice();
        Activity screen = launch(CfProjectNewListActivity::start);
        waitShows(screen, "A school library");
    }

}
