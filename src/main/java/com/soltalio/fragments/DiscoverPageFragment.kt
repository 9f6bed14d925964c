/*
 * Shows a paged, endlessly scrolling feed for one category, or a default feed when no category is
 * given. onCreate reads the category that create put in the arguments. onViewCreated then
 * registers for tab-click events, sets up swipe refresh and the list, and loads the first page.
 * loadItems fetches the current page with the current seed on an IO thread and passes the result
 * on the main thread to setItems, which fills the list and advances the page. A refresh cancels
 * any pending request, resets to page 1 and picks a new seed.
 */
package com.soltalio.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.adapter.DiscoverAdapter
import com.soltalio.base.BaseFragment
import com.soltalio.data.DiscoverFeedItem
import com.soltalio.data.FeedCategory
import com.soltalio.databinding.FragmentDiscoverPageBinding
import com.soltalio.event.DiscoverTabClickedEvent
import com.soltalio.util.AppUtility
import com.soltalio.util.NativeAdUtility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Random

class DiscoverPageFragment : BaseFragment() {
  companion object {
    @JvmField
    val TAG: String = DiscoverPageFragment::class.java.simpleName
    fun create(category: FeedCategory) : DiscoverPageFragment {
      val fragment = DiscoverPageFragment()
      val args = Bundle()
      args.putSerializable("feed_category", category)
      fragment.arguments = args
      return fragment
    }
  }

  private lateinit var binding: FragmentDiscoverPageBinding
  private var items: MutableList<DiscoverFeedItem> = mutableListOf()
  private var adapter: DiscoverAdapter? = null
  private var isLoading = false
  private var loadDisposable: Disposable? = null
  private var page = 1
  private var category: FeedCategory? = null
  /**
   * Sent with every page request; it stays the same across pages until a refresh replaces it.
   */
  private var seed = Random().nextInt()

  private fun initRecyclerView() {
    context?.let {
      // Hands the adapter a copy of the list, so the list it holds is never the one later mutated
      // here.
      adapter = DiscoverAdapter(category, it, compositeDisposable) { item ->
        items.remove(item)
        adapter?.submitList(items.toList())
      }
    }
    binding.recyclerView.let { recycler ->
      recycler.adapter = adapter
      recycler.itemAnimator = null
      recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          // Fetch the next page once the last fully visible item is within 5 of the end
          val layoutManager = (recycler.layoutManager as LinearLayoutManager)
          // With 20 items and item 15 the last fully visible, 15 >= 15 triggers a fetch. This runs
          // on every scroll event, and the isLoading check in loadItems drops repeats.
          val shouldFetch = (layoutManager.findLastCompletelyVisibleItemPosition() >= (layoutManager.itemCount - 5))
          if (shouldFetch) {
            loadItems()
          }
        }
      })
    }
  }

  private fun initSwipeRefreshLayout() {
    binding.refresh.apply {
      setColorSchemeResources(R.color.accent500)
      setOnRefreshListener {
        refreshItems()
      }
    }
  }

  internal fun loadItems() {
    if(binding.networkErrorView.checkNetwork() && !isLoading) {
      isLoading = true
      (category?.let {
        MainApplication.API.discoverCategoryFeed(page, it.id, seed)
      } ?: MainApplication.API.discoverNewbieFeed(page, seed))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally {
          binding.containerLoading.visibility = View.GONE
          isLoading = false
          binding.refresh.isRefreshing = false
        }
        .subscribe( {
          setItems(it)
        }, {
          AppUtility.logException(TAG, "Error in loadCountryPosts", it)
        }).also { loadDisposable = it; compositeDisposable.add(it) }
    }
  }

  private fun refreshItems() {
    // Cancels a pending request so its results cannot land after the reset to page 1.
    loadDisposable?.dispose()
    isLoading = false
    page = 1
    seed = Random().nextInt()
    loadItems()
  }

  private fun setItems(newItems: List<DiscoverFeedItem>) {
    // Page 1 means a first load or a refresh, so old items are dropped.
    if(page == 1) items.clear()

    NativeAdUtility.insertDiscoverNativeAd(newItems, page)
    items.addAll(newItems)

    adapter?.submitList(items.toList())
    // Advances only after a successful batch, so a failed request retries the same page.
    page += 1
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    category = arguments?.getSerializable("feed_category") as FeedCategory?
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover_page, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Paired with unregister in onDestroyView, because the handler uses the view binding.
    EventBus.getDefault().register(this)
    initSwipeRefreshLayout()
    initRecyclerView()
    loadItems()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe
  fun onEvent(event: DiscoverTabClickedEvent) {
    binding.recyclerView.smoothScrollToPosition(0)
  }

}
