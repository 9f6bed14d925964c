/*
 * Loads the user's supported projects ten per page into a CfProjectListAdapter, using the list,
 * refresh, footer and error views inherited from AbstractCfSupportedFragment. loadData requests a
 * page on an IO thread and observes on the main thread, then hands the results to bindData.
 * bindData clears the list on page 1 and shows the empty container for an empty first page. It
 * installs the scroll listener only after a non-empty first page. The inherited isLoading flag
 * blocks overlapping requests.
 */
package com.soltalio.fragments;

import android.util.Log;
import android.view.View;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CfProjectListAdapter;
import com.soltalio.data.CfProject;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The projects the user has supported, ten a page, in the form of CfSupportedActivityFragment.
 */
public class CfSupportedProjectFragment extends AbstractCfSupportedFragment {
    private static final String TAG = CfSupportedProjectFragment.class.getSimpleName();

    private CfProjectListAdapter adapter;

    public static CfSupportedProjectFragment create() {
        return new CfSupportedProjectFragment();
    }

    @Override
    public void initAdapter() {
        // A new adapter is created and attached on each call, dropping whatever the list showed
        // before.
        adapter = new CfProjectListAdapter(this.getContext(), CfProject.DisplayType.PROJECT_LIST_SUPPORTED);
        listview.setAdapter(adapter);
    }

    @Override
    public void loadData(final int page) {
        if (!containerNetworkError.checkNetwork()) {
            return;
        }
        if (isLoading) {
            return;
        }
        // The request carries the user's currency code from CfProjectUtility and null as its last
        // argument.
        Disposable disposable = MainApplication.API.cfProjects("supported", page, 10, CfProjectUtility.getUserCurrencyCode(getContext()), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    isLoading = true;
                    if (page > 1) {
                        footerLoadAndErrorView.showLoading();
                    }
                })
                .doOnError((Throwable e) -> {
                    if (page > 1) {
                        footerLoadAndErrorView.showErrorMessage();
                    }
                })
                .doOnTerminate(() -> {
                    containerLoading.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setEnabled(true);
                    // isLoading is cleared after both success and error, so the next scroll or
                    // refresh can request again.
                    isLoading = false;
                })
                .subscribe(
                        (List<CfProject> cfProjects) -> bindData(cfProjects, page),
                        (Throwable e) -> {
                            Log.e(TAG, "Error loading cf supported projects:", e);
                            // A page-1 failure gets a toast and the full error view. Later-page
                            // failures only show the footer message.
                            if (page == 1) {
                                AppUtility.showToast(R.string.failure_to_load, getContext());
                                containerNetworkError.showOnLoadingError();
                            }
                        });
        compositeDisposable.add(disposable);
    }

    private void bindData(List<CfProject> cfProjects, final int page) {
        // Page 1 replaces the list; an empty first page shows the empty state.
        if (page == 1 && !adapter.isEmpty()) {
            adapter.clear();
        }
        // An empty later page takes the else branch, so nothing is added and the footer is simply
        // hidden.
        if (cfProjects.isEmpty() && page == 1) {
            containerSupportedProjectEmpty.setVisibility(View.VISIBLE);
        } else {
            containerSupportedProjectEmpty.setVisibility(View.GONE);
            footerLoadAndErrorView.hideAll();
            adapter.addAll(cfProjects);
            if (page == 1) {
                // The scroll listener is set only after a non-empty first page, so an empty result
                // never starts endless scrolling.
                initListViewListener();
            }
        }
    }
}
