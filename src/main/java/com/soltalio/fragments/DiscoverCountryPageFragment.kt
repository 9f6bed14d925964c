/*
 * Shows a paged list of timeline threads for one country, optionally narrowed to a category, with
 * pull-to-refresh and endless scrolling. onCreate reads the arguments and registers for EventBus
 * events, and onViewCreated sets up the refresh control and adapter, then requests page 1.
 * loadItems sends the query built by createParams, and renderView adds the results with native ads
 * to the adapter. The page 1 result also attaches the scroll listener that requests later pages.
 * The isLoading flag keeps requests from overlapping, and like events posted elsewhere update the
 * matching row in place.
 */
package com.soltalio.fragments

import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import androidx.databinding.DataBindingUtil
import io.reactivex.functions.Action
import org.greenrobot.eventbus.Subscribe
import io.reactivex.functions.Consumer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageButton

import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.activity.FeedCommentActivity
import com.soltalio.adapter.FeedAdapter
import com.soltalio.base.BaseFragment
import com.soltalio.data.TimelineThread
import com.soltalio.data.UserPoint
import com.soltalio.databinding.FragmentDiscoverCountryPageBinding
import com.soltalio.event.ListViewScrollChangedEvent
import com.soltalio.event.TimelineThreadLikeEvent
import com.soltalio.listener.AbsListViewScrollDetector
import com.soltalio.listener.EndlessScrollListener
import com.soltalio.ui.FriendAddButton
import com.soltalio.util.AppUtility
import com.soltalio.util.NativeAdUtility

import java.util.HashMap

class DiscoverCountryPageFragment : BaseFragment() {
    private lateinit var binding: FragmentDiscoverCountryPageBinding
    /**
     * Set when a request starts and cleared in doOnTerminate or by refreshItems; while true,
     * loadItems ignores calls, so at most one page request is in flight.
     */
    private var isLoading = false
    /**
     * The latest request's subscription, kept so refreshItems can cancel it before reloading.
     */
    private var loadDisposable: Disposable? = null
    private var feedAdapter: FeedAdapter? = null
    private lateinit var countryId: String
    /**
     * Null only when the fragment has no arguments; otherwise -1 means no category filter.
     */
    private var categoryId: Int? = null
    /**
     * Cached point total handed to UserPoint.refreshUserPointsIfNeeded so it can reuse a known
     * value; null until a load succeeds.
     */
    private var userPoints: Int? = null

    /**
     * Builds a new holder on each access; only non-null point results are cached and forwarded, so
     * the caller's listener is never called with null.
     */
    private val userPointHoldable: FriendAddButton.UserPointHoldable
        get() = object : FriendAddButton.UserPointHoldable {
            override fun getUserPoints(listener: FriendAddButton.UserPointListener) {
                UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, object : UserPoint.UserPointListener {
                    override fun onUserPointsLoaded(userPoints: Int?) {
                        if (userPoints != null) {
                            this@DiscoverCountryPageFragment.userPoints = userPoints
                            listener.onUserPointsLoaded(userPoints)
                        }
                    }
                })
            }
        }

    /**
     * Builds the query for one page, for example categoryId 5 and page 3 whose last row has id 900
     * give type=category, id=5, country_id and max_id=900; a null or -1 category omits id.
     */
    private fun createParams(page: Int): Map<String, String> {
        val params = HashMap<String, String>()
        params["type"] = "category"
        val categoryId = this.categoryId
        if (categoryId != null) {
            if (this.categoryId != null && this.categoryId != -1) {
                params["id"] = categoryId.toString()
            }
        }
        params["country_id"] = countryId

        // The page number itself is never sent; later pages are fetched by passing the id of the
        // last row already shown as max_id, so page 1 or an empty adapter asks for the newest
        // threads.
        if (feedAdapter != null && page > 1 && feedAdapter!!.getCount() > 0) {
            val lastItem = feedAdapter!!.getItem(feedAdapter!!.getCount() - 1) as TimelineThread?
            if (lastItem != null) {
                val maxId = lastItem.id
                params["max_id"] = maxId.toString()
            }
        }

        return params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole lifetime, paired with the unregister in onDestroy,
        // so like events still reach the adapter while the view is gone.
        EventBus.getDefault().register(this)

        val args = arguments
        // Bundle.getInt returns the default when the stored value is null, so a null category from
        // create also becomes -1.
        this.categoryId = args?.getInt(DiscoverCountryPageFragment.ARG_FEED_CATEGORY_ID, -1)
        this.countryId = args?.getString(DiscoverCountryPageFragment.ARG_FEED_COUNTRY_ID) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover_country_page, container, false)
        binding = viewBinding as FragmentDiscoverCountryPageBinding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Applies a like change made elsewhere to the first row with the same thread id and redraws
     * the list; events already flagged as saved change nothing.
     */
    @Subscribe
    fun onEvent(event: TimelineThreadLikeEvent) {
        val timelineThread = event.timelineThread
        if (timelineThread != null && feedAdapter != null) {
            if (feedAdapter!!.isEmpty) {
                return
            }
            val itemCount = feedAdapter!!.getCount()
            for (i in 0 until itemCount) {
                val thread = feedAdapter!!.getItem(i) as TimelineThread?
                if (thread != null) {
                    if (thread.id == timelineThread.id && !event.isStatusChangeSaved) {
                        thread.updateLikeStatus(event.isLiked)
                        feedAdapter!!.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (feedAdapter != null) {
            // Video playback must not continue while the fragment is paused.
            feedAdapter!!.stopAndReleaseVideoPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // Unlike the holder above, this stores the result even when it is null.
        UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, object : UserPoint.UserPointListener {
            override fun onUserPointsLoaded(userPoints: Int?) {
                this@DiscoverCountryPageFragment.userPoints = userPoints
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSwipeRefreshLayout()
        initListView()
        // Loading starts only here, after the binding exists, because doOnTerminate writes to
        // binding views.
        loadItems(1)
    }

    private fun initSwipeRefreshLayout() {
        binding.refresh.setColorSchemeResources(R.color.accent500)
        binding.refresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refreshItems()
            }
        })
    }

    private fun initListView() {
        // A new adapter is made each time the view is created, and it shares compositeDisposable
        // with the fragment.
        feedAdapter = FeedAdapter(activity, this.userPointHoldable, true, compositeDisposable)
        if (feedAdapter != null) {
            feedAdapter!!.setOnItemClickListener(object : FeedAdapter.OnItemClickListener {
                override fun onFeedCategoryClick(thread: TimelineThread) {

                }

                override fun onFeedDetailTargetClick(thread: TimelineThread) {
                    FeedCommentActivity.start(thread, activity)
                }

                override fun onCommentButtonClick(thread: TimelineThread) {
                    FeedCommentActivity.start(thread, true, activity)
                }

                override fun onGiftButtonClick(thread: TimelineThread, button: ImageButton, listener: FeedAdapter.GiftListener) {
                }
            })
        }
        binding.listView.adapter = feedAdapter
    }

    /**
     * Called on every page 1 result, so a refresh replaces the scroll listener and the
     * endless-scroll page count starts over.
     */
    private fun initListViewListener() {
        val listener = object : EndlessScrollListener() {
            override fun getItemCountOffset(): Int {
                return 1
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadItems(page)
            }
        }
        // detect visibility change
        binding.listView.setOnScrollListener(object : AbsListViewScrollDetector(binding.listView, listener) {
            override fun onScrollDown() {
                ListViewScrollChangedEvent.trigger(true)
            }

            override fun onScrollUp() {
                ListViewScrollChangedEvent.trigger(false)
            }
        })
        // Stops the adapter's video whenever any row leaves the screen and goes to the scrap heap.
        binding.listView.setRecyclerListener(object : AbsListView.RecyclerListener {
            override fun onMovedToScrapHeap(view: View?) {
                if (feedAdapter != null) {
                    feedAdapter!!.stopAndReleaseVideoPlayer()
                }
            }
        })
    }

    /**
     * Fetches one page on the io scheduler and handles it on the main thread; errors are only
     * logged, so a failed page leaves the list as it was.
     */
    private fun loadItems(page: Int) {
        if (isLoading) {
            return
        }
        isLoading = true
        val sub: Disposable = MainApplication.API.timelineThreadsIndex(createParams(page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(object : Action {
                    override fun run() {
                        isLoading = false
                        binding.containerLoading.visibility = View.GONE
                        binding.refresh.isRefreshing = false
                    }
                })
                .subscribe(object : Consumer<List<TimelineThread>> {
                    override fun accept(timelineThreads: List<TimelineThread>?) {
                        renderView(timelineThreads, page)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(throwable: Throwable?) {
                        AppUtility.logException(DiscoverCountryPageFragment.TAG, "Error in loadCategoryDetailTimeline", throwable)
                    }
                })
        // Tracked in compositeDisposable with the fragment's other subscriptions, and also kept
        // separately so a refresh can cancel just this request.
        compositeDisposable.add(sub)
        loadDisposable = sub
    }

    private fun refreshItems() {
        if (feedAdapter != null) {
            feedAdapter!!.clear()
            loadDisposable?.dispose()
            // Disposing does not run doOnTerminate, so the guard is cleared here; without this the
            // reload below would be ignored.
            isLoading = false
            loadItems(1)
        }
    }

    /**
     * A null result adds nothing, but page 1 still clears the list and installs the scroll
     * listener. Each list is passed to NativeAdUtility.insertFeedNativeAd along with its page
     * before it is added to the adapter.
     */
    private fun renderView(timelineThreads: List<TimelineThread>?, page: Int) {
        if (page == 1 && feedAdapter != null) {
            feedAdapter!!.clear()
        }
        if (timelineThreads != null) {
            NativeAdUtility.insertFeedNativeAd(timelineThreads, NativeAdUtility.AdType.COUNTRY1, NativeAdUtility.AdType.COUNTRY2, page, false)
            if (feedAdapter != null) {
                feedAdapter!!.addAll(timelineThreads)
            }
        }
        if (page == 1) {
            initListViewListener()
        }
    }

    companion object {
        const val ARG_FEED_CATEGORY_ID = "feed_category_id"
        const val ARG_FEED_COUNTRY_ID = "feed_country_id"
        @JvmField
        val TAG: String = DiscoverCountryPageFragment::class.java.simpleName

        /**
         * Both values are stored with putSerializable; a null categoryId is read back as -1 in
         * onCreate.
         */
        fun create(countryId: String, categoryId: Int? = null): DiscoverCountryPageFragment {
            val args = Bundle()
            args.putSerializable(DiscoverCountryPageFragment.ARG_FEED_CATEGORY_ID, categoryId)
            args.putSerializable(DiscoverCountryPageFragment.ARG_FEED_COUNTRY_ID, countryId)
            val fragment = DiscoverCountryPageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
