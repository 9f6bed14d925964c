/*
 * Shows, in a list with a header, the projects returned by the cfMyProjects API whose isOver flag
 * is true. onCreate sets up the toolbar, the refresh and network-error views, and the adapter,
 * then starts the first load. loadData asks for page 1 with 10 items on an IO thread and handles
 * the result on the main thread. A successful result goes to bindData and a failure goes to
 * showLoadDataError. doFinally then resets the loading UI in both cases, while the isLoading flag
 * keeps requests from overlapping.
 */
package com.soltalio.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.soltalio.MainApplication;
import com.soltalio.R;
import com.soltalio.adapter.CfFinishedProjectsAdapter;
import com.soltalio.base.BaseActivity;
import com.soltalio.data.CfSimpleProject;
import com.soltalio.databinding.ActivityCfFinishedProjectListBinding;
import com.soltalio.ui.CfFinishedProjectHeaderView;
import com.soltalio.ui.NetworkErrorRetryView;
import com.soltalio.util.AppUtility;
import com.soltalio.util.CfProjectUtility;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class CfFinishedProjectsActivity: BaseActivity() {
    private lateinit var binding: ActivityCfFinishedProjectListBinding

    private var cfFinishedProjectHeaderView: CfFinishedProjectHeaderView? = null
    /**
     * Set to true in doOnSubscribe and back to false in updateAfterLoadCompleted; loadData returns
     * early while it is true.
     */
    private var isLoading = false
    private var adapter: CfFinishedProjectsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cf_finished_project_list)

        setSupportActionBar(binding.toolbar)
        initBackActionBar(R.string.cf_see_finished_projects)

        initRefreshAndNetworkErrorView()
        initListView()
    }

    private fun bindData(projects: List<CfSimpleProject>) {
        // Only one page of up to 10 projects is fetched, so the list holds at most 10 rows; if 3
        // of 10 are over, 3 rows show.
        val filterProjects = projects.filter { it.isOver }

        adapter?.clear()

        // 标题
        cfFinishedProjectHeaderView?.let { binding.listview.removeHeaderView(it) }
        // The previous header is removed before this one is added, so repeated refreshes never
        // stack headers above the list.
        val finishedProjectHeaderView = CfFinishedProjectHeaderView(this)
        binding.listview.addHeaderView(finishedProjectHeaderView)
        finishedProjectHeaderView.hideButtonSeeAll()
        cfFinishedProjectHeaderView = finishedProjectHeaderView

        // With no finished projects the adapter stays cleared and only the header is shown.
        if (filterProjects.isNotEmpty()) {
            adapter?.addAll(filterProjects)
        }
    }

    private fun initAdapter() {
        adapter = CfFinishedProjectsAdapter(this)
        binding.listview.adapter = adapter
    }

    private fun initListView() {
        // The adapter must be created before loadData, since bindData fills it through a null-safe
        // call and would otherwise drop the data.
        initAdapter()
        loadData()
    }

    // 刷新视图/错误提示
    private fun initRefreshAndNetworkErrorView() = with(binding) {
        refreshLayout.setColorSchemeResources(R.color.cf_accentA700)
        refreshLayout.setOnRefreshListener { loadData() }
        // Pull-to-refresh stays disabled until the first load finishes and
        // updateAfterLoadCompleted enables it.
        refreshLayout.isEnabled = false
        containerNetworkError.setOnErrorListener(NetworkErrorRetryView.OnErrorListener {
            containerLoading.visibility = View.GONE
            refreshLayout.isRefreshing = false
        })
        containerNetworkError.setOnRetryListener(NetworkErrorRetryView.OnRetryListener {
            containerLoading.visibility = View.VISIBLE
            loadData()
        })

        setProgressBarColor(progressBar, R.color.cf_accentA700)
    }

    private fun loadData() {
        // Returns without a request or any change to isLoading when checkNetwork reports false.
        if (!binding.containerNetworkError.checkNetwork()) {
            return
        }

        // 不重复加载
        if (isLoading) {
            return
        }

        // 加载
        val disposable = MainApplication.API.cfMyProjects(1, 10, CfProjectUtility.getUserCurrencyCode(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading = true }
                .doFinally { updateAfterLoadCompleted() }
                .subscribe({ projects ->
                    bindData(projects)
                }, { throwable -> showLoadDataError(throwable) })
        compositeDisposable.add(disposable)
    }

    /**
     * Runs from doFinally after either success or error, so the spinner and refresh indicator are
     * always cleared.
     */
    private fun updateAfterLoadCompleted() {
        binding.containerLoading.visibility = View.GONE
        binding.refreshLayout.isRefreshing = false
        binding.refreshLayout.isEnabled = true
        isLoading = false
    }

    private fun showLoadDataError(throwable: Throwable) {
        binding.containerNetworkError.showOnLoadingError()
        Log.e(TAG, "Error loading cf finished projects", throwable)
        AppUtility.showToast(R.string.failure_to_load, this)
    }

    private fun setProgressBarColor(bar: ProgressBar, resId: Int) {
        // SRC_IN keeps the drawable's shape and replaces its colour with the resolved resource
        // colour.
        bar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(this, resId), PorterDuff.Mode.SRC_IN)
    }

    companion object {
        @JvmField
        val TAG: String = CfFinishedProjectsActivity::class.java.simpleName

        fun start(context: Context) {
            context.startActivity(Intent(context, CfFinishedProjectsActivity::class.java))
        }
    }
}
