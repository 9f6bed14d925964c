/*
 * Lists the payments of one project, ten per request, using the user's currency code. loadData
 * fetches the current page, and bindData merges it into paymentItems, submits a copy to the
 * adapter and advances page, so page always holds the next page to fetch. Scrolling near the end,
 * pull-to-refresh and a CfRepliedPaymentCommentEvent from EventBus all lead to loadData. The last
 * two go through refreshItems, which cancels any running request and restarts at page 1. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.soltalio.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.content.ContextCompat
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.Subscribe
import kotlin.collections.toList
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.adapter.CfSupporterListAdapter
import com.soltalio.base.BaseActivity
import com.soltalio.data.CfPayment
import com.soltalio.databinding.ActivityCfSupporterListBinding
import com.soltalio.event.CfRepliedPaymentCommentEvent
import com.soltalio.util.AppUtility
import com.soltalio.util.CfProjectUtility

class CfSupporterListActivity : BaseActivity() {

    lateinit var binding: ActivityCfSupporterListBinding
    var cfProjectId: Int = 0

    /**
     * Next page to request: starts at 1, is reset by refreshItems and goes up by one after each
     * bound response, including empty ones.
     */
    var page = 1
    var isLoading = false
    private var loadDisposable: Disposable? = null

    /**
     * Holds every page loaded since the last page-1 response; the adapter only ever receives
     * copies of it.
     */
    private val paymentItems = mutableListOf<CfPayment>()

    var adapter: CfSupporterListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cf_supporter_list)
        cfProjectId = intent.getIntExtra(CF_PROJECT_ID, 0)

        // Paired with the unregister in onDestroy; without this registration onEvent is never
        // called.
        EventBus.getDefault().register(this)
        setSupportActionBar(binding.toolbar)
        initBackActionBar(R.string.cf_text_supporters_header_title)

        initSwipeRefreshLayout()
        initRecyclerView()

        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initRecyclerView() {
        // The adapter and scroll listener are set up only when a user is present; otherwise
        // bindData's adapter call does nothing and scrolling requests no further pages.
        AppUtility.getUser()?.let { user ->
            adapter = CfSupporterListAdapter(compositeDisposable, user, cfProjectId)
            binding.recyclerView.adapter = adapter
            val recyclerView = binding.recyclerView
            recyclerView.setItemAnimator(null)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    // Loads more once the last fully visible row is within ten of the end: with 20
                    // rows, reaching position 10 requests page 3, and isLoading turns away
                    // repeated scroll events.
                    if (lastVisibleItem >= totalItemCount - MAXIMUM_ITEM_PER_REQUEST) {
                        loadData()
                    }
                }
            })
        }
    }

    private fun initSwipeRefreshLayout() {
        binding.refreshLayout.setColorSchemeResources(R.color.cf_accentA700)
        binding.refreshLayout.setOnRefreshListener {
            refreshItems()
        }
        setProgressBarColor(binding.progressBar, R.color.cf_accentA700)
    }

    private fun refreshItems() {
        // Disposing does not run doOnTerminate, so the busy flag is cleared here by hand;
        // otherwise the reload below would be rejected.
        loadDisposable?.dispose()
        isLoading = false
        page = 1
        loadData()
    }

    fun loadData() {
        if (!binding.containerNetworkError.checkNetwork() || isLoading) return

        // Set before subscribing, so a second scroll event that arrives before the request starts
        // is already turned away.
        isLoading = true
        val coupling = MainApplication.API.cfProjectPayments(cfProjectId, page, MAXIMUM_ITEM_PER_REQUEST, CfProjectUtility.getUserCurrencyCode(this), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate {
                    isLoading = false
                    binding.containerLoading.visibility = View.GONE
                    binding.refreshLayout.isRefreshing = false
                }
                .subscribe({ resp -> bindData(resp) }, {
                    // Failures are only logged; page stays unchanged, so the next trigger asks for
                    // the same page again.
                    e -> AppUtility.logException(TAG, "Error in loadCfProjectPayments", e)
                })
        loadDisposable = coupling
        compositeDisposable.add(coupling)
    }

    private fun bindData(data: List<CfPayment>) {
        // A page-1 response replaces the accumulated rows, which is how a refresh discards stale
        // items.
        if (page == 1) paymentItems.clear()
        if (!data.isEmpty()) {
            paymentItems.addAll(data)
        }
        // toList gives the adapter a new list instance each time, never the same object that
        // paymentItems keeps changing.
        adapter?.submitList(paymentItems.toList())
        page++
    }

    private fun setProgressBarColor(progressBar: ProgressBar, @ColorRes colorId: Int) {
        progressBar.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(this, colorId),
                PorterDuff.Mode.SRC_IN)
    }

    @Subscribe
    fun onEvent(event: CfRepliedPaymentCommentEvent) {
        // Any reply event reloads the list from page 1 and cancels a load already in progress.
        refreshItems()
    }

    companion object {

        @JvmField
        val TAG = CfSupporterListActivity::class.java.simpleName

        const val CF_PROJECT_ID = "project_id"
        /**
         * Serves both as the page size of each request and as the scroll-ahead distance in rows.
         */
        const val MAXIMUM_ITEM_PER_REQUEST = 10

        fun start(context: Context, projectId: Int) {
            val intent = Intent(context, CfSupporterListActivity::class.java)
            intent.putExtra(CF_PROJECT_ID, projectId)
            context.startActivity(intent)
        }
    }
}
