/*
 * Shows the projects of one category, or the featured ones, in a list fed from the API ten at a
 * time. onCreateView binds the layout, sets up the refresh and error views, then builds the list
 * and starts page 1. Each request runs on an IO thread and delivers to the main thread, where
 * bindData either replaces or extends the adapter. The isLoading flag is shared by the first load,
 * pull-to-refresh, retry and endless scroll, so at most one request is in flight. Footer views
 * report later-page progress and errors, while page-1 failures use the full error view.
 */
package com.soltalio.fragments

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.adapter.CfFundingCategoryProjectsAdapter
import com.soltalio.base.BaseFragment
import com.soltalio.data.CfCategory
import com.soltalio.data.CfSimpleProject
import com.soltalio.databinding.FragmentCfcategoryProjectsBinding
import com.soltalio.listener.EndlessScrollListener
import com.soltalio.ui.LoadAndErrorView
import com.soltalio.util.AppUtility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One page of CfCategoryDetailPagerAdapter: the projects of one category (or the featured ones),
 * ten a page, with pull-to-refresh, retry and endless scrolling.
 */
class CfCategoryProjectsFragment : BaseFragment() {
    companion object {
        @JvmField
        val TAG: String = CfCategoryProjectsFragment::class.java.simpleName
        private const val ARG_CATEGORY = "cf_category"

        /**
         * The category is stored as a Serializable argument, so it comes back with the fragment's
         * arguments when the fragment is recreated; onCreate reads it again.
         */
        fun create(category: CfCategory): CfCategoryProjectsFragment {
            val fragment = CfCategoryProjectsFragment()
            val args = Bundle()
            args.putSerializable(ARG_CATEGORY, category)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentCfcategoryProjectsBinding
    private lateinit var footerLoadAndErrorView: LoadAndErrorView
    private var adapter: CfFundingCategoryProjectsAdapter? = null
    private var category: CfCategory? = null
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, category stays null and loadData then asks for type "category" with a
        // null id.
        category = arguments?.getSerializable(ARG_CATEGORY) as CfCategory?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCfcategoryProjectsBinding.inflate(inflater, container, false)
        // Hands the fragment to the layout's data-binding variable.
        binding.fragmentCfCategoryView = this
        initRefreshAndNetworkErrorView()
        initListView()
        return binding.root
    }

    private fun initListView() {
        // The footer is added once and stays in the list, hidden until a later page starts
        // loading.
        footerLoadAndErrorView = LoadAndErrorView(context)
        footerLoadAndErrorView.setErrorText(getString(R.string.failure_to_load))
        footerLoadAndErrorView.hideAll()
        setProgressBarColor(footerLoadAndErrorView.findViewById<ProgressBar>(R.id.loading))
        binding.listView.addFooterView(footerLoadAndErrorView)
        adapter = CfFundingCategoryProjectsAdapter(requireContext())
        binding.listView.adapter = adapter
        // The first load runs while pull-to-refresh is still disabled, so the user cannot start a
        // second page-1 request.
        loadData(1)
    }

    private fun initListViewListener() {
        // onLoadMore passes the page number through unchanged. loadData drops the call when
        // another load is running or the network check fails, so that scroll event is lost rather
        // than queued.
        binding.listView.setOnScrollListener(object : EndlessScrollListener() {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadData(page)
            }
        })
    }

    private fun initRefreshAndNetworkErrorView() {
        binding.refresh.setColorSchemeResources(R.color.cf_accentA700)
        // Pull-to-refresh reloads page 1, which bindData treats as a replacement of the list.
        binding.refresh.setOnRefreshListener { loadData(1) }
        // Enabled once the first load has ended.
        binding.refresh.isEnabled = false
        // On an error shown by the error view, the loading overlay and the refresh spinner are
        // both stopped.
        binding.containerNetworkError.setOnErrorListener {
            binding.containerLoading.visibility = View.GONE
            binding.refresh.isRefreshing = false
        }
        // Retry puts the loading overlay back before requesting page 1 again.
        binding.containerNetworkError.setOnRetryListener {
            binding.containerLoading.visibility = View.VISIBLE
            loadData(1)
        }
        setProgressBarColor(binding.progressBar)
    }

    private fun loadData(page: Int) {
        // Returns without any request when the network check fails or a load is already running.
        if (!binding.containerNetworkError.checkNetwork() || isLoading) {
            return
        }
        // The featured entry has no category id: it asks for the featured projects instead.
        val featured = category?.isFeatured ?: false
        val type = if (featured) "featured" else "category"
        // A category with id 7 sends type "category" and id "7", while the featured entry sends
        // "featured" and null.
        val categoryId = if (featured) null else category?.id?.toString()
        val disposable = MainApplication.API
                .cfSimpleProjects(type, page, 10, categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    isLoading = true
                    // Only later pages show the footer spinner; page 1 relies on the loading
                    // container and the refresh spinner.
                    if (page > 1) footerLoadAndErrorView.showLoading()
                }
                .doOnError { if (page > 1) footerLoadAndErrorView.showErrorMessage() }
                .doOnTerminate {
                    // doOnTerminate runs after success and after error alike, so refresh becomes
                    // usable once the first load ends either way.
                    binding.containerLoading.visibility = View.GONE
                    binding.refresh.isRefreshing = false
                    binding.refresh.isEnabled = true
                    isLoading = false
                }
                // A request ended with its view (BaseFragment) lets the page's next view load again.
                .doOnDispose { isLoading = false }
                .subscribe({ projects -> bindData(projects, page) }, { e ->
                    Log.e(TAG, "Error loading cf category projects:", e)
                    // Page-1 errors get a toast and the full error view. Later-page errors only
                    // get the footer message set in doOnError.
                    if (page == 1) {
                        AppUtility.showToast(R.string.failure_to_load, context)
                        binding.containerNetworkError.showOnLoadingError()
                    }
                })
        // Added to the shared compositeDisposable so the request can be disposed together with the
        // fragment's others.
        compositeDisposable.add(disposable)
    }

    private fun bindData(projects: List<CfSimpleProject>, page: Int) {
        adapter?.let {
            // Page 1 clears the existing items, so a refresh replaces the list while later pages
            // append to it.
            if (page == 1 && it.count > 0) it.clear()
            it.addAll(projects)
        }
        footerLoadAndErrorView.hideAll()
        if (page == 1) {
            // Each page-1 result sets a new EndlessScrollListener. It replaces the previous one,
            // so paging continues from the new listener's own state.
            initListViewListener()
        }
    }

    private fun setProgressBarColor(progressBar: ProgressBar?) {
        // A missing progress bar or drawable is skipped. SRC_IN tints the spinner with the accent
        // color while keeping its shape.
        progressBar?.indeterminateDrawable?.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.cf_accentA700), PorterDuff.Mode.SRC_IN)
    }
}
