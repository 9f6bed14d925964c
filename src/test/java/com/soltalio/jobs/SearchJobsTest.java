package com.soltalio.jobs;

import static com.soltalio.jobs.Jobs.signIn;
import static com.soltalio.jobs.Jobs.start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.soltalio.BackendTestRunner;
import com.soltalio.R;
import com.soltalio.activity.SearchMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Area 9: search. */
@RunWith(BackendTestRunner.class)
public class SearchJobsTest {

    private static EditText firstEditText(View root) {
        if (root instanceof EditText) return (EditText) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText e = firstEditText(((ViewGroup) root).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void searchMainPeopleTabFindsUsersByName() {
        signIn("alice@example.com", "alice-pass");
        SearchMainActivity screen = start(SearchMainActivity.class, host -> SearchMainActivity.start(host, 1));
        firstEditText(screen.findViewById(R.id.search_action_bar)).setText("bru");
        Jobs.awaitText(screen, "Bruno");
    }
}
