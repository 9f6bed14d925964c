package com.soltalio.ui;

import android.content.Context;
import android.support.v7.dp1;
import android.support.v7.fp1;
import android.support.v7.gp1;
import android.support.v7.je;
import android.support.v7.jv1;
import android.support.v7.ks1;
import android.support.v7.la;
import android.support.v7.lp1;
import android.support.v7.ls1;
import android.support.v7.np1;
import android.support.v7.pw1;
import android.support.v7.qw1;
import android.support.v7.us1;
import android.support.v7.vs1;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.soltalio.R;
import com.soltalio.activity.UserSuggestActivity;
import com.soltalio.adapter.RecommendedUsersAdapter;
import com.soltalio.data.TimelineThread;
import com.soltalio.data.UserDigestWithPhotos;
import com.soltalio.databinding.UiRecommendedUsersBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows recommended users fed by recommendedUsersSubject. The caller's compositeDisposable
 * receives the subscription and is also handed to the adapter.
 */
public final class RecommendedUsersView extends FrameLayout {

    public final fp1 compositeDisposable;
    public final us1 binding$delegate;
    public final ls1<List<UserDigestWithPhotos>> recommendedUsersSubject;

    public final String TAG;

    /**
     * The binding comes from binding$delegate, built from _binding$2, whose invoke inflates
     * ui_recommended_users into this view.
     */
    private final UiRecommendedUsersBinding getBinding() {
        return (UiRecommendedUsersBinding) this.binding$delegate.getValue();
    }

    /**
     * A new adapter is created and set on every emission, so each list replaces the previous one
     * rather than being compared with it.
     */
    private final void setItems(List<? extends UserDigestWithPhotos> items) {
        Context context = getContext();
        pw1.b(context, "context");
        je adapter = new RecommendedUsersAdapter(context, compositeDisposable);

        // keep only users whose first timeline thread has a photo
        ArrayList<UserDigestWithPhotos> filteredItems = new ArrayList<>();
        for (UserDigestWithPhotos it : items) {
            List<TimelineThread> timelineThreads = it.getTimelineThreads();
            // Users with null or empty timelineThreads are dropped, as are users whose first
            // thread has no photo URL. Only the first thread is checked: a user with a photo in
            // the second thread but not the first is still dropped.
            if (timelineThreads != null && !timelineThreads.isEmpty()
                    && timelineThreads.get(0).getFirstPhotoUrl() != null) {
                filteredItems.add(it);
            }
        }
        adapter.submitList(filteredItems);

        RecyclerView recyclerView = getBinding().recyclerView;
        pw1.b(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(adapter);
    }

    public final void onClickSeeMore() {
        UserSuggestActivity.start(getContext(), UserSuggestActivity.Stage.HOME);
    }

    public RecommendedUsersView(Context context, ls1<List<UserDigestWithPhotos>> recommendedUsersSubject, fp1 compositeDisposable) {
        super(context);
        pw1.c(context, "context");
        pw1.c(recommendedUsersSubject, "recommendedUsersSubject");
        pw1.c(compositeDisposable, "compositeDisposable");

        // Both fields are assigned before loadItems runs, because setItems reads
        // compositeDisposable when it builds the adapter.
        this.recommendedUsersSubject = recommendedUsersSubject;
        this.compositeDisposable = compositeDisposable;

        final class _binding$2 extends qw1<UiRecommendedUsersBinding> implements jv1<UiRecommendedUsersBinding> {
            final Context context;

            @Override
            public final UiRecommendedUsersBinding invoke() {
                return (UiRecommendedUsersBinding) la.e(LayoutInflater.from(this.context), R.layout.ui_recommended_users, RecommendedUsersView.this, true);
            }

            _binding$2(Context context) {
                super(0);
                this.context = context;
            }
        }

        this.binding$delegate = vs1.a(new _binding$2(context));

        String simpleName = RecommendedUsersView.class.getSimpleName();
        pw1.b(simpleName, "RecommendedUsersView::class.java.simpleName");
        this.TAG = simpleName;

        getBinding().setViewRecommendedUser(this);

        // loadItems runs last, after TAG and binding$delegate are set, because its callbacks use
        // both.
        loadItems();
    }

    private final void loadItems() {
        // The subscription is added to compositeDisposable, so whoever owns that container ends
        // it. The loading container is hidden both from the lp1 callback and after every emitted
        // list.
        gp1 subscription = recommendedUsersSubject
                .C(ks1.b())
                .u(dp1.a())
                .m(new lp1() {
                    @Override
                    public final void run() {
                        FrameLayout frameLayout = getBinding().containerLoading;
                        pw1.b(frameLayout, "binding.containerLoading");
                        frameLayout.setVisibility(GONE);
                    }
                })
                .z(new np1<List<? extends UserDigestWithPhotos>>() {
                    @Override
                    public final void accept(List<? extends UserDigestWithPhotos> items) {
                        // A null list keeps the current adapter but still hides the loading view.
                        if (items != null) {
                            setItems(items);
                        }
                        FrameLayout frameLayout = getBinding().containerLoading;
                        pw1.b(frameLayout, "binding.containerLoading");
                        frameLayout.setVisibility(GONE);
                    }
                }, new np1<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        pw1.c(throwable, "throwable");
                        // Errors are only logged under TAG, and the loading view is not touched
                        // here.
                        Log.e(TAG, pw1.f(throwable.getMessage(), ""));
                    }
                });
        compositeDisposable.c(subscription);
    }
}
