package com.soltalio.activity;

import android.util.Log;

import com.soltalio.data.Count;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Passes the invitation count to the activity; on failure the count text stays as laid out and
 * only a log line is written.
 */
class InvitationActivity$1 implements Callback<Count> {
    private final InvitationActivity activity;

    InvitationActivity$1(InvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Count count, Response response) {
        activity.bindInvitationCounts(count.getCount());
    }

    @Override
    public void failure(RetrofitError error) {
        // Appending "" turns a null message into the text "null", so Log.e always gets a string.
        Log.e(InvitationActivity.TAG, error.getMessage() + "");
    }
}
