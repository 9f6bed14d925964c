/*
 * Shows a list of recommended users that arrives through a shared BehaviorSubject. The constructor
 * stores the subject and a caller-owned CompositeDisposable and sets up a lazily inflated data
 * binding. It then hands itself to that binding and subscribes. For each emitted list, users whose
 * first timeline thread lacks a photo are dropped, and the rest go into a new adapter on the
 * recycler view. The loading container is hidden after each emitted list and again when the stream
 * terminates. onClickSeeMore opens the user suggestion screen at the HOME stage.
 */
package com.soltalio.ui;

import android.content.Context;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.jvm.functions.Function0;
import io.reactivex.schedulers.Schedulers;
import androidx.databinding.DataBindingUtil;
import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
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

public final class RecommendedUsersView extends FrameLayout {

    /**
     * Owned by the caller: it holds this view's subscription and is also passed to every adapter,
     * so disposing it from outside stops updates here.
     */
    public final CompositeDisposable compositeDisposable;
    public final Lazy bindingDelegate;
    /**
     * Because it is a BehaviorSubject, a new subscriber first receives the latest list, so data
     * emitted before this view existed still appears at once.
     */
    public final BehaviorSubject<List<UserDigestWithPhotos>> recommendedUsersSubject;

    public final String TAG;

    /**
     * The binding comes from bindingDelegate, built from BindingInitializer, whose invoke inflates
     * ui_recommended_users into this view.
     */
    private final UiRecommendedUsersBinding getBinding() {
        return (UiRecommendedUsersBinding) this.bindingDelegate.getValue();
    }

    private final void setItems(List<? extends UserDigestWithPhotos> items) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A fresh adapter is built on every emission and replaces the old one, so no previous list
        // state carries over.
        ListAdapter adapter = new RecommendedUsersAdapter(context, compositeDisposable);

        // keep only users whose first timeline thread has a photo
        ArrayList<UserDigestWithPhotos> filteredItems = new ArrayList<>();
        for (UserDigestWithPhotos it : items) {
            List<TimelineThread> timelineThreads = it.getTimelineThreads();
            // Only the first thread is checked. For example, a user with no threads is skipped,
            // and so is a user whose first thread has no photo, even when later threads have
            // photos.
            if (timelineThreads != null && !timelineThreads.isEmpty()
                    && timelineThreads.get(0).getFirstPhotoUrl() != null) {
                filteredItems.add(it);
            }
        }
        adapter.submitList(filteredItems);

        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(adapter);
    }

    public final void onClickSeeMore() {
        UserSuggestActivity.start(getContext(), UserSuggestActivity.Stage.HOME);
    }

    public RecommendedUsersView(Context context, BehaviorSubject<List<UserDigestWithPhotos>> recommendedUsersSubject, CompositeDisposable compositeDisposable) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(recommendedUsersSubject, "recommendedUsersSubject");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");

        this.recommendedUsersSubject = recommendedUsersSubject;
        this.compositeDisposable = compositeDisposable;

        // This local class is the initializer for the lazy binding; its invoke inflates
        // ui_recommended_users with attachToRoot true, so the layout becomes this view's child.
        final class BindingInitializer extends Lambda<UiRecommendedUsersBinding> implements Function0<UiRecommendedUsersBinding> {
            final Context context;

            @Override
            public final UiRecommendedUsersBinding invoke() {
                return (UiRecommendedUsersBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.ui_recommended_users, RecommendedUsersView.this, true);
            }

            BindingInitializer(Context context) {
                super(0);
                this.context = context;
            }
        }

        // Kotlin's lazy runs the initializer at most once and caches the binding for every later
        // getBinding call.
        this.bindingDelegate = LazyKt.lazy(new BindingInitializer(context));

        String simpleName = RecommendedUsersView.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "RecommendedUsersView::class.java.simpleName");
        this.TAG = simpleName;

        // This first getBinding call performs the inflation, so the layout exists before loadItems
        // touches the recycler view or the loading container.
        getBinding().setViewRecommendedUser(this);

        // loadItems runs last, after TAG and bindingDelegate are set, because its callbacks use
        // both.
        loadItems();
    }

    private final void loadItems() {
        // The subscription is added to compositeDisposable, so whoever owns that container ends
        // it. The loading container is hidden both from the Action callback and after every emitted
        // list.
        Disposable subscription = recommendedUsersSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    // doOnTerminate comes after observeOn, so this runs on the main thread when
                    // the stream completes or fails.
                    @Override
                    public final void run() {
                        FrameLayout frameLayout = getBinding().containerLoading;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.containerLoading");
                        frameLayout.setVisibility(GONE);
                    }
                })
                .subscribe(new Consumer<List<? extends UserDigestWithPhotos>>() {
                    @Override
                    public final void accept(List<? extends UserDigestWithPhotos> items) {
                        // A null list is skipped, but the loading container is still hidden.
                        if (items != null) {
                            setItems(items);
                        }
                        FrameLayout frameLayout = getBinding().containerLoading;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.containerLoading");
                        frameLayout.setVisibility(GONE);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        Intrinsics.checkNotNullParameter(throwable, "throwable");
                        // stringPlus with an empty string turns a null message into the text
                        // "null", so Log.e always receives a string.
                        Log.e(TAG, Intrinsics.stringPlus(throwable.getMessage(), ""));
                    }
                });
        // Adding the subscription to the shared container makes its lifetime follow whoever
        // disposes that container.
        compositeDisposable.add(subscription);
    }
}
