/*
 * Shows a paginated grid of timeline threads for the FeedTaggable passed in the "tag" argument.
 * onCreate reads the tag and sets up the Facebook helper. onCreateView adds an optional
 * description header, configures sharing from the tag and requests page 1. Each page that arrives
 * is appended to threads, copied into the adapter-backed finalThreads and shown, and the first
 * non-empty page installs an endless scroll listener that requests later pages. Failures show a
 * retry layout for the same page, and taps on a thread open either the author's profile or the
 * comment screen.
 */
package com.soltalio.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.activity.FeedCommentActivity;
import com.soltalio.activity.ProfileActivity;
import com.soltalio.adapter.FeedCategoryGridAdapter;
import com.soltalio.base.BaseFragment;
import com.soltalio.data.FeedTaggable;
import com.soltalio.data.TimelineThread;
import com.soltalio.listener.EndlessScrollListener;
import com.soltalio.ui.ShareControl;
import com.soltalio.util.AppUtility;
import com.soltalio.util.FacebookUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.recruit_mp.android.widget.HeaderFooterGridView;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FeedCategoryDetailFragment extends BaseFragment implements ShareControl.Shareable {
    static final String TAG = FeedCategoryDetailFragment.class.getSimpleName();
    ShareControl shareControl;
    HeaderFooterGridView gridView;
    List<TimelineThread> threads = new ArrayList<>();
    /**
     * The list the adapter holds; it is refilled from threads on every load, so the adapter always
     * keeps the same list instance.
     */
    private List<TimelineThread> finalThreads = new ArrayList<>();
    private FeedCategoryGridAdapter adapter;
    View networkErrorLayout;
    View btnRetry;
    FrameLayout networkLoadingLayout;
    private FacebookUtility facebookUtility;
    /**
     * Read from the arguments in onCreate and used by the header, share setup and request
     * parameters, so the fragment must be created with a FeedTaggable under "tag".
     */
    private FeedTaggable tag;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to the Facebook helper so a share started from this screen can finish;
        // the helper is created in onCreate, before any result can arrive.
        facebookUtility.onActivityResult(requestCode, resultCode, data);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFacebook();
        if (getArguments() != null) {
            tag = (FeedTaggable)getArguments().getSerializable("tag");
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hash_tag_feed, container, false);
        ButterKnife.bind(this, view);

        initDescription();
        bindShareControl(tag);
        // Only page 1 is requested here; later pages come from the scroll listener installed once
        // page 1 returns data.
        loadThreads(1);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Dropping the adapter and the loaded threads means a recreated view builds a new adapter
        // and reloads from page 1 without duplicating items.
        adapter = null;
        threads.clear();
        super.onDestroyView();
    }

    private void initFacebook() {
        facebookUtility = new FacebookUtility();
        facebookUtility.init();
    }

    public void passShareData(String stringUrl,
                              String description,
                              String url,
                              String title,
                              String analyticsEvent,
                              Activity activity,
                              FacebookUtility facebookUtility) {

        shareControl.setUp(stringUrl, description, url, title, activity, facebookUtility);
        shareControl.setAnalyticsEvent(analyticsEvent);
    }

    private void bindShareControl(FeedTaggable tag) {
        // The tag supplies the image, description, link and title, and "12_FeedFeature" is passed
        // on as the analytics event for shares.
        passShareData(
                tag.getImageUrl()
                ,tag.getDescription()
                ,tag.getShareUrl()
                ,tag.getShareTitle()
                ,"12_FeedFeature"
                ,getActivity()
                ,facebookUtility);
    }

    final void initOnScrollListener() {
        if (gridView != null) {
            gridView.setOnScrollListener(new EndlessScrollListener() {
                @Override
                public void onLoadMore(int page, int totalItemCount) {
                    // Each page the listener reports goes through the same connectivity check and
                    // request path as the first page.
                    loadThreads(page);
                }

                @Override
                public int getItemCountOffset() {
                    return 1;
                }
            });
        }
    }

    private void initDescription() {
        // The header is added only when a description exists; an empty string still produces a
        // header.
        if (tag.getDescription() != null) {
            View v = getActivity().getLayoutInflater().inflate(R.layout.feed_category_grid_header, null);
            TextView textView = (TextView)v.findViewById(R.id.txtDescription);
            textView.setText(tag.getDescription());
            gridView.addHeaderView(v);
        }
    }

    final void loadThreads(final int page) {
        if (!AppUtility.hasInternetConnection(getActivity())) {
            // When offline, only page 1 shows the error layout; for later pages no request is made
            // and nothing is shown.
            if (networkErrorLayout != null && btnRetry != null && page == 1) {
                networkErrorLayout.setVisibility(View.VISIBLE);
                // Retry reloads the same page number that failed.
                btnRetry.setOnClickListener(v -> loadThreads(page));
            }

        } else {
            if (networkErrorLayout != null) {
                networkErrorLayout.setVisibility(View.GONE);
            }

            // The request runs on an IO thread and its result is delivered on the main thread, so
            // the callbacks may touch views; the subscription is added to compositeDisposable.
            compositeDisposable.add(MainApplication.API.timelineThreadsIndex(createParams(tag, page)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<List<TimelineThread>>() {
                @Override
                public void onNext(List<TimelineThread> timelineThreads) {
                    // A null or empty page adds nothing and leaves the loading layout visible, and
                    // on page 1 it also means no scroll listener is installed.
                    if (networkLoadingLayout != null && timelineThreads != null && !timelineThreads.isEmpty()) {
                        networkLoadingLayout.setVisibility(View.GONE);
                        threads.addAll(timelineThreads);
                        initGridView();
                        if (page == 1) {
                            initOnScrollListener();
                        }
                    }
                }

                @Override public void onComplete() {}
                @Override
                public void onError(Throwable error) {
                    Log.e(TAG, "timelineThreadsIndex failed", error);
                    if (networkErrorLayout != null && btnRetry != null) {
                        networkErrorLayout.setVisibility(View.VISIBLE);
                        btnRetry.setOnClickListener(v -> loadThreads(page));
                    }
                }
            }));
        }
    }

    /**
     * For example, a tag with id 42 on page 3 yields {"type": its type string, "page": "3", "id":
     * "42"}.
     */
    private Map<String, String> createParams(FeedTaggable feedTaggable, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("type", feedTaggable.getTypeString());
        params.put("page", String.valueOf(page));
        params.put("id", String.valueOf(feedTaggable.getId()));
        return params;
    }

    final void initGridView() {
        // Refilling the existing list in place lets notifyDataSetChanged show the new items,
        // because the adapter was built with this same list.
        finalThreads.clear();
        finalThreads.addAll(threads);
        if (adapter == null) {
            adapter = new FeedCategoryGridAdapter(getActivity(), finalThreads);
            gridView.setAdapter(adapter);

        } else {
            adapter.notifyDataSetChanged();
        }

        // Re-registered after each load; each call replaces the previous click listener.
        initGridViewItemClicks();
    }

    private void initGridViewItemClicks() {
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Positions outside threads are ignored; finalThreads is a copy of threads, so
            // in-range positions match the adapter's items.
            if (position >= threads.size() || position < 00) {
                return;
            }

            TimelineThread thread = threads.get(position);

            // Threads with id 0 do not react to clicks.
            if (thread.id == 0) {
                return;
            }

            // The action depends on the id of the clicked view, and any id not listed does
            // nothing.
            switch (view.getId()) {
                case R.id.img_user_avatar_clicker:
                case R.id.imgUserProfile:
                    ProfileActivity.start(getActivity(), thread.user);
                    break;

                case R.id.img_thread_photo_clicker:
                case R.id.txt_country_name_clicker:
                case R.id.imgThread:
                case R.id.txtContent:
                    FeedCommentActivity.start(thread, getActivity());
                    break;
            }
        });
    }
}
