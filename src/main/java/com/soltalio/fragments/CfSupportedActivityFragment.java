/*
 * Loads supported activities from the API ten per page into a list adapter, using loading,
 * refresh, footer and error views shared with its base fragment. loadData is guarded by a network
 * check and by the inherited isLoading flag. It fetches on a new thread and delivers on the main
 * thread. Page 1 and later pages differ: page 1 replaces the list and reports errors with a toast
 * and the error view, while later pages append and report errors in the footer. bindData installs
 * the list listeners only after a non-empty first page.
 */
package com.soltalio.fragments;

import android.util.Log;
import android.view.View;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CfSupportedActivityListAdapter;
import com.soltalio.data.CfSupportedActivity;
import com.soltalio.util.AppUtility;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CfSupportedActivityFragment extends AbstractCfSupportedFragment {
    private static final String TAG = CfSupportedActivityFragment.class.getSimpleName();

    private CfSupportedActivityListAdapter adapter;

    public static CfSupportedActivityFragment create() {
        return new CfSupportedActivityFragment();
    }

    @Override
    public void initAdapter() {
        adapter = new CfSupportedActivityListAdapter(this.getContext(), compositeDisposable);
        listview.setAdapter(adapter);
    }

    @Override
    public void loadData(final int page) {
        if (!containerNetworkError.checkNetwork()) {
            return;
        }
        // isLoading is set in doOnSubscribe and cleared in doOnTerminate, so a call made while a
        // request is running is dropped, not queued.
        if (isLoading) {
            return;
        }
        // The page number is passed through unchanged, with a fixed page size of 10.
        Disposable subscription = MainApplication.API.cfSupportedActivities(page, 10)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                        isLoading = true;
                        // Only later pages show the footer spinner; for page 1, containerLoading
                        // and the refresh indicator are visible and doOnTerminate hides them.
                        if(page > 1) {
                            footerLoadAndErrorView.showLoading();
                        }
                    }
                ).doOnError((Throwable e) -> {
                    // A later-page error shows in the footer here, and the subscriber's error
                    // handler only logs it; page 1 errors are shown by that handler instead.
                    if(page > 1) {
                        footerLoadAndErrorView.showErrorMessage();
                    }})
                .doOnTerminate(() -> {
                    containerLoading.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(true);
                    isLoading = false;
                })
                .subscribe(
                    (List<CfSupportedActivity> cfSupportedActivities) -> bindData(cfSupportedActivities, page),
                    (Throwable e) -> {
                        Log.e(TAG, "Error loading cf supported activities:", e);
                        if (page == 1) {
                            AppUtility.showToast(R.string.failure_to_load, getContext());
                            containerNetworkError.showOnLoadingError();
                        }
                    }

                );
        // The shared compositeDisposable tracks the request; the same container is also handed to
        // the adapter in initAdapter.
        compositeDisposable.add(subscription);
    }

    private void bindData(List<CfSupportedActivity> cfSupportedActivities, final int page) {

        // Page 1 replaces the list, so a refresh clears the old rows before new ones are added
        // instead of duplicating them.
        if (page == 1  && !adapter.isEmpty()) {
            adapter.clear();
        }
        // An empty first page shows the empty container; an empty later page falls to the else
        // branch, hides the footer and adds nothing.
        if (cfSupportedActivities.isEmpty() && page == 1) {
            containerSupportedProjectEmpty.setVisibility(View.VISIBLE);
        } else {
            containerSupportedProjectEmpty.setVisibility(View.GONE);
            footerLoadAndErrorView.hideAll();
            adapter.addAll(cfSupportedActivities);
            if (page == 1) {
                initListViewListener();
            }
        }
    }
}
