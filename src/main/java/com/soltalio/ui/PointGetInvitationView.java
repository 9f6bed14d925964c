/*
 * Shows how many friends the current user has invited and switches between loading, detail, retry
 * and completed states based on a count fetched from the server. The constructor inflates the
 * layout, fills the fixed texts and then starts checkInvitationCount. That request first shows the
 * loading state. Its answer, delivered on the main thread, picks the detail or the completed
 * state, and a failure shows the retry button, whose handler runs the same request again.
 */
package com.soltalio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.InvitationActivity;
import com.soltalio.data.Count;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PointGetInvitationView extends RelativeLayout {
    /**
     * Count at which the invite area is replaced by the completed container; it is also passed
     * into the description text.
     */
    public static final int MAX_COUNT = 10;

    TextView txtInvitationCount;
    TextView txtPoint;
    TextView txtDescription;
    TextView btnInvitation;
    TextView txtDescriptionCompleted;
    View loading;
    TextView btnRetry;
    View containerCompleted;
    View containerInvitation;

    public PointGetInvitationView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.point_get_invitation_view, this, true);
        ButterKnife.bind(this);

        txtPoint.setText("+200");
        txtDescription.setText(getContext().getString(R.string.point_get_invitation_description, MAX_COUNT, 200, 200));
        txtDescriptionCompleted.setText(getContext().getString(R.string.point_get_invitation_description_completed, 2000));
        // Runs last because the request immediately toggles the bound views, so they must already
        // be inflated and bound.
        checkInvitationCount();
    }

    void onClickBtnInvitation() {
        InvitationActivity.start(getContext());
    }

    /**
     * Loading, detail and retry toggle the same five children inside the invitation area, so after
     * each call exactly one of the loading view, the retry button or the detail group is visible.
     */
    private void showLoadingView() {
        txtDescription.setVisibility(GONE);
        txtInvitationCount.setVisibility(GONE);
        btnInvitation.setVisibility(GONE);
        loading.setVisibility(VISIBLE);
        btnRetry.setVisibility(GONE);
    }

     final void showDetailView() {
        txtDescription.setVisibility(VISIBLE);
        txtInvitationCount.setVisibility(VISIBLE);
        btnInvitation.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
        btnRetry.setVisibility(GONE);
    }

     final void showRetryView() {
        txtDescription.setVisibility(GONE);
        txtInvitationCount.setVisibility(GONE);
        btnInvitation.setVisibility(GONE);
        loading.setVisibility(GONE);
        btnRetry.setVisibility(VISIBLE);
    }

     /**
      * Swaps whole containers rather than children, so the children inside containerInvitation
      * keep whatever visibility the last state set.
      */
     final void showCompletedView() {
        containerInvitation.setVisibility(GONE);
        containerCompleted.setVisibility(VISIBLE);
    }

    private void checkInvitationCount() {
        showLoadingView();
        // The request runs on the io scheduler, and results come back on the main thread because
        // both onNext and onError change views.
        MainApplication.API.currentUserInvitationsCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Count>() {
            @Override
            public void onNext(Count count) {
                // The fields are nulled by PointGetInvitationView_ViewBinding.reset. A response
                // arriving after that returns here without touching views.
                if (txtInvitationCount == null) {
                    return;
                }

                // Example: a count of 1 uses the singular count_person text, 3 uses count_people,
                // and 10 or more shows the completed container.
                if (count.getCount() < MAX_COUNT) {
                    showDetailView();
                    String countStr;
                    if (count.getCount() == 1) {
                        countStr = getContext().getString(R.string.count_person, count.getCount());
                    } else {
                        countStr = getContext().getString(R.string.count_people, count.getCount());
                    }
                    String txt = getContext().getString(R.string.point_get_invitation_count) + " " + countStr;
                    txtInvitationCount.setText(txt);
                } else {
                    showCompletedView();
                }
            }

            @Override
            public void onError(Throwable error) {
                showRetryView();
            }
            @Override public void onComplete() {}
        });
    }

    /**
     * Starts a fresh request, which first switches back to the loading state.
     */
    void onClickBtnRetry() {
        checkInvitationCount();
    }
}
