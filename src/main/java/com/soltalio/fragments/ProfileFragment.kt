/*
 * Shows one user's profile as a ListView: a parallax cover image, a ProfileHeaderView added as the
 * list header, and that user's timeline threads loaded one page at a time. The sequence runs
 * create() arguments, onCreate, then onCreateView, initUser and loadData; loadData may first
 * refresh the user from the API, and loadTimelineThread feeds renderListItem. The isLoading flag
 * is shared by loadData, the scroll listener and the page callbacks to gate paging. Activity
 * results, menu actions and EventBus events all feed back into the same user field, header and
 * feedAdapter, so the header and the rows are re-rendered in place rather than rebuilt.
 */
package com.soltalio.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AbsListView
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.activity.FeedCommentActivity
import com.soltalio.activity.FriendListActivity
import com.soltalio.activity.ProfileActivity
import com.soltalio.activity.ProfileEditActivity
import com.soltalio.activity.ProfileTutorialActivity
import com.soltalio.activity.TimelineCategoryDetailActivity
import com.soltalio.activity.UserIconPhotoChooserDialogActivity
import com.soltalio.activity.VisitorActivity
import com.soltalio.adapter.FeedAdapter
import com.soltalio.api.ReportHelper
import com.soltalio.base.BaseActivity
import com.soltalio.base.BaseFragment
import com.soltalio.data.Country
import com.soltalio.data.ReportType
import com.soltalio.data.TimelineThread
import com.soltalio.data.User
import com.soltalio.data.UserDream
import com.soltalio.data.UserPoint
import com.soltalio.databinding.FragmentProfileBinding
import com.soltalio.dialog.ReportTypeDialog
import com.soltalio.dialog.UserDreamExchangedConfirmDialogFragment
import com.soltalio.event.ProfileEditTimelineThreadReloadEvent
import com.soltalio.event.TimelineThreadLikeEvent
import com.soltalio.event.TimelineThreadUploadedEvent
import com.soltalio.event.UserBlockedEvent
import com.soltalio.event.UserDreamExchangedEvent
import com.soltalio.event.UserDreamSumOfPointsUpdatedEvent
import com.soltalio.event.UserDreamUpdatedEvent
import com.soltalio.event.UserExtraItemsUpdatedEvent
import com.soltalio.listener.EndlessScrollListener
import com.soltalio.ui.FriendAddButton
import com.soltalio.ui.ProfileHeaderView
import com.soltalio.util.AppUtility
import com.soltalio.util.CameraUtility
import com.soltalio.util.FileUtility
import com.soltalio.util.NativeAdUtility
import com.soltalio.util.PrefUtility
import com.soltalio.util.RateUtility
import com.soltalio.util.RegistDialogFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Arrays

class ProfileFragment : BaseFragment() {
    private lateinit var binding: FragmentProfileBinding

    /**
     * When true, loadData skips the userShow request and trusts the User passed in the arguments.
     */
    private var isLoadedAllInfo: Boolean = false
    private var isLoading: Boolean = false
    private var isLoginUser: Boolean = false
    private var loadingFooterView: View? = null
    private var emptyFooterView: TextView? = null
    private var headerView: ProfileHeaderView? = null
    /**
     * Cached point total, shared by the header and adapter callbacks (through userPointHoldable),
     * onResume and addPoints; it stays null until the first load reports a value.
     */
    private var userPoints: Int? = null

    private var user: User? = null
    private var feedAdapter: FeedAdapter? = null

    /**
     * Each access builds a new holder object; every copy writes loaded points back into the
     * userPoints field before passing them to the caller's listener, so all holders share one
     * cached value.
     */
    private val userPointHoldable: FriendAddButton.UserPointHoldable
        get() = object : FriendAddButton.UserPointHoldable {
            override fun getUserPoints(listener: FriendAddButton.UserPointListener) {
                UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, object : UserPoint.UserPointListener {
                    override fun onUserPointsLoaded(userPoints: Int?) {
                        this@ProfileFragment.userPoints = userPoints
                        listener.onUserPointsLoaded(this@ProfileFragment.userPoints)
                    }
                })
            }
        }

    /**
     * Falls back to the bundled default banner when the user has no profileBannerUrl; with no
     * context attached, nothing is set.
     */
    private fun initCoverImg() {
        val imageUrl = user?.profileBannerUrl
        if (imageUrl == null || Glide.with(this).load(imageUrl).into(binding.coverImage) == null) {
            context?.let {
                binding.coverImage.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.img_profile_bg_default))
            }
        }
    }

    private fun initFooterViews() {
        // Inflated without a parent because ListView owns the footer's layout params once the
        // footer is added.
        loadingFooterView = layoutInflater.inflate(R.layout.part_listview_loading, null)
        loadingFooterView?.visibility = View.GONE
        emptyFooterView = layoutInflater.inflate(R.layout.footer_profile_empty, null) as TextView
        // The empty-list message differs for the signed-in user's own profile and for other users,
        // so isLoginUser must be set before this runs.
        emptyFooterView!!.setText(if (isLoginUser) R.string.profile_logged_no_photo else R.string.profile_no_photo)
    }

    private fun initHeaderView() {
        // The header receives userPointHoldable, so points it loads land in this fragment's
        // userPoints cache.
        headerView = ProfileHeaderView(activity, user, userPointHoldable)
        // The icon-edit listener is attached only on the viewer's own profile.
        if (isLoginUser) {
            headerView!!.setEditImageListener(object : ProfileHeaderView.OnClickEditImageListener {
                override fun onClickEditUserIcon() {
                    // 301 must match the request code handled in onActivityResult; the
                    // edit_user_icon menu item uses the same code.
                    UserIconPhotoChooserDialogActivity.startForResult(activity as BaseActivity, 301)
                }
            })
        }
    }

    private fun initHeaderViewAdditionalInfo() {
        // HeaderViewの要素を初期化
        headerView?.notifyDataChanged(user, true)

        //Tutorial表示
        showTutorial()
    }

    private fun initListView() {
        // The adapter gets the same point holder and the fragment's compositeDisposable, so its
        // requests are disposed together with the fragment's own.
        feedAdapter = FeedAdapter(activity, userPointHoldable, false, compositeDisposable).apply {
            setOnItemClickListener(object : FeedAdapter.OnItemClickListener {
                override fun onCommentButtonClick(thread: TimelineThread) {
                    FeedCommentActivity.start(thread, true, activity)
                }

                override fun onFeedDetailTargetClick(thread: TimelineThread) {
                    FeedCommentActivity.start(thread, activity)
                }


                override fun onFeedCategoryClick(thread: TimelineThread) {
                    TimelineCategoryDetailActivity.start(activity, thread.feedCategory)
                }

                override fun onGiftButtonClick(thread: TimelineThread, target: ImageButton, listener: FeedAdapter.GiftListener) {
                    // The gift picker is hosted by the fragment's own view and anchored on the
                    // tapped button; the listener lets it report back to the row.
                    binding.viewFeedSendGift.showGiftPicker(thread, binding.containerRoot, target, listener, 0)
                }
            })
        }

        binding.listview.let {
            // The header and the loading footer are added before the adapter is set, which
            // ListView requires on older Android versions.
            it.addHeaderView(headerView)
            it.addFooterView(loadingFooterView)
            it.adapter = feedAdapter
            // Whenever any row is scrapped, the adapter's video player is stopped and released, so
            // a video never keeps playing in a row that has scrolled away.
            it.setRecyclerListener(object : AbsListView.RecyclerListener {
                override fun onMovedToScrapHeap(view: View) {
                    feedAdapter?.stopAndReleaseVideoPlayer()
                }
            })
        }
    }

    private fun initListViewListener() {
        // Setting a new listener replaces the old one, and this runs after every page-1 render,
        // reloads included.
        binding.listview.setOnScrollListener(object : EndlessScrollListener() {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // isLoading blocks a second request for the same page while one is in flight. It is
                // cleared after a full page renders or when a page request fails.
                if (!isLoading) {
                    isLoading = true
                    loadTimelineThread(page)
                }
            }

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
                // The parallax and toolbar updates run only while the header is the first visible
                // row; once it scrolls off, the cover and toolbar keep their last values.
                if (binding.listview.firstVisiblePosition <= 0) {
                    headerView?.let {
                        // The cover moves at half the scroll speed: with the header top at -200 px
                        // the cover sits at y = -100 and the toolbar is told 200.
                        val newY = it.top * 0.5f
                        binding.coverImage.y = newY
                        val activity = activity as? ProfileActivity
                        activity?.updateToolBarColor(-it.top)
                    }
                }
            }
        })
    }

    private fun initNativeAds() {
        NativeAdUtility.getInstance().preloadAdsIfNeeded(NativeAdUtility.AdType.PROFILE1)
        NativeAdUtility.getInstance().preloadAdsIfNeeded(NativeAdUtility.AdType.PROFILE2)
    }

    private fun initUser() {
        // Decides whether this is the viewer's own profile, which controls the edit listener,
        // footer text, menu items and whether image uploads are allowed.
        isLoginUser = user == AppUtility.getUser()
        // A deleted user gets the deleted notice instead of the cover and list, yet the header,
        // footers, list and data load below still run.
        if (user?.isDeleted ?: false) {
            initUserDeletedView()
        }

        initHeaderView()
        initFooterViews()
        initListView()

        loadData()
    }

    private fun initUserDeletedView() {
        binding.coverImage.visibility = View.GONE
        binding.listview.visibility = View.GONE
        binding.txtDeletedUser.visibility = View.VISIBLE
    }

    /**
     * Puts a placeholder thread at the top while an upload is in progress; renderUploadedThread or
     * removeTmpThread later acts on it only if it is still the first item.
     */
    private fun insertTmpThread(thread: TimelineThread) {
        feedAdapter?.let {
            it.insert(thread, 0)
            it.notifyDataSetChanged()
        }
    }

    private fun loadData() {
        // Set before any request so that once the scroll listener is attached, it cannot start a
        // second page load while this first load is running.
        isLoading = true
        if (isLoadedAllInfo) {
            initCoverImg()
            initHeaderViewAdditionalInfo()

            // Feedを取得
            loadTimelineThread(1)
        } else {
            // Only this branch shows the footer up front; the other branch relies on
            // loadTimelineThread to show it.
            loadingFooterView?.visibility = View.VISIBLE

            user?.let {
                val disposable = MainApplication.API.userShow(it.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ resultUser ->
                            user = resultUser

                            // 渡されたuserインスタンスがAppUtilityのActionUserのインスタンスだった場合
                            // AppUtilityのActionUserのデータを更新
                            if (isLoginUser) {
                                // Keeps the app-wide signed-in user in step when the profile being
                                // shown is the viewer's own.
                                AppUtility.setUser(resultUser)
                            }

                            // onDestroy clears headerView, so a response that arrives after the
                            // fragment is destroyed stops here instead of touching dead views.
                            if (headerView == null) return@subscribe

                            initCoverImg()
                            initHeaderViewAdditionalInfo()

                            // Feedを取得
                            loadTimelineThread(1)
                        }, { error ->
                            loadingFooterView?.visibility = View.GONE
                            // The empty-string concatenation keeps the log message non-null when
                            // the error carries no message.
                            Log.e(TAG, error.message + "", error)

                            context?.let { context ->
                                AppUtility.showToast(R.string.failure_to_load, context)
                            }
                        })
                compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Shows the loading footer and requests one page; success hands the list and the page number
     * to renderListItem, and failure hides the footer and logs the error.
     */
    private fun loadTimelineThread(page: Int) {
        loadingFooterView?.visibility = View.VISIBLE
        user?.let {
            val disposable = MainApplication.API.usersTimelineThread(it.id, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ resultList: List<TimelineThread> -> renderListItem(resultList, page) },
                    { error ->
                        loadingFooterView?.visibility = View.GONE
                        // Clearing the flag on failure lets the next scroll past the end retry the
                        // same page.
                        isLoading = false
                        Log.e(TAG, error.message + "", error)
                    })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Events may carry a dream for some other user, so the header is updated only when the dream's
     * userId matches the shown profile.
     */
    private fun refreshUserDreamView(userDream: UserDream) {
        if (user?.id == userDream.userId) {
            user?.userDream = userDream
            headerView?.notifyDataChanged(user, true)
        }
    }

    /**
     * Clears every row and loads page 1 again; the page-1 render then attaches a fresh scroll
     * listener.
     */
    internal fun reloadTimelineThread() {
        feedAdapter?.let {
            it.clear()
            it.notifyDataSetChanged()
        }
        loadTimelineThread(1)
    }

    private fun removeTmpThread() {
        feedAdapter?.let {
            // getItem(0) is guarded by isEmpty because an empty adapter has no index 0.
            val firstItem = if (it.isEmpty) null else it.getItem(0)
            firstItem?.let { firstItem ->
                if (firstItem.isTmpData) {
                    it.remove(firstItem)
                }
            }
        }
    }

    /**
     * Renders one page: it swaps in the empty footer when page 1 has no items, inserts native ads
     * into the list before appending it, arms endless scrolling after page 1, and decides whether
     * further pages may load.
     */
    private fun renderListItem(resultList: List<TimelineThread>, page: Int) {
        loadingFooterView?.visibility = View.GONE

        // 最初のデータがない場合EmptyViewを表示
        if (page == 1 && resultList.isEmpty()) {
            binding.listview.removeFooterView(loadingFooterView)
            binding.listview.addFooterView(emptyFooterView)
        }

        // ResultListが空でない場合データを描画
        if (!resultList.isEmpty()) {
            // Two ad slot types are passed along with the page number, so ad placement can depend
            // on which page is being rendered.
            NativeAdUtility.insertFeedNativeAd(resultList, NativeAdUtility.AdType.PROFILE1, NativeAdUtility.AdType.PROFILE2, page, false)

            feedAdapter?.let {
                it.addAll(resultList)
                it.notifyDataSetChanged()
            }
        }

        // 最初ページをロードした場合Listener設定
        if (page == 1) {
            // The scroll listener exists only after the first page has rendered, so onLoadMore
            // cannot fire before page 1 is in place.
            initListViewListener()
        }

        // ResultListのサイズが10(取得できる1ページごとの最大のサイズ)未満の場合、次のデータの読み込みはさせない
        if (resultList.size >= 10) {
            isLoading = false
        } else {
            // LoadingViewを取り消し
            binding.listview.removeFooterView(loadingFooterView)
        }
    }

    /**
     * A successful upload replaces the placeholder at index 0 with the server thread; if the first
     * row is not a placeholder, the adapter is only refreshed and nothing is inserted.
     */
    private fun renderUploadedThread(uploadedThread: TimelineThread) {
        feedAdapter?.let {
            val firstItem = if (it.isEmpty) null else it.getItem(0)
            if (firstItem != null) {
                if (firstItem.isTmpData) {
                    it.remove(firstItem)
                    it.insert(uploadedThread, 0)
                }
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * Creates a new dream for the chosen country; a sending dialog blocks the screen until the
     * callback, and success re-renders only the header.
     */
    private fun saveUserDream(country: Country) {
        val dialog = AppUtility.makeSendingDialog(context)
        dialog.show()
        user?.createUserDream(country.id, object : User.Callback {
            override fun complete(success: Boolean) {
                dialog.dismiss()
                if (success) {
                    headerView?.notifyDataChanged(user, true)
                } else {
                    AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, context)
                }
            }
        }, compositeDisposable)
    }

    private fun showTutorial() {
        // The tutorial needs the header's laid-out position, so nothing happens when there is no
        // header.
        if (headerView == null) {
            return
        }
        val vto = headerView!!.viewTreeObserver
        if (vto != null) {
            // Waits for a layout pass so that the friend button's on-screen location has been
            // measured.
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val friendButtonLocation = IntArray(2)
                    Arrays.fill(friendButtonLocation, 0)
                    headerView?.getFriendButtonLocation(friendButtonLocation)
                    // Only the y coordinate (index 1) of the friend button's location is passed to
                    // the tutorial.
                    ProfileTutorialActivity.start(context, user, friendButtonLocation[1])

                    if (headerView != null) {
                        val viewTreeObserver = headerView!!.viewTreeObserver
                        // The listener removes itself after its first call, so each showTutorial
                        // call starts the tutorial activity once instead of on every relayout.
                        viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    private fun unblockUser() {
        user?.let {
            val disposable = MainApplication.API.userDeleteBlock(it.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->
                        if (result.isSuccess) {
                            // The local flag is flipped and the menu invalidated, so
                            // onPrepareOptionsMenu swaps Unblock back to Block.
                            user?.setIsBlocked(false)
                            activity?.invalidateOptionsMenu()
                            AppUtility.showToast(R.string.user_unblock_success, context)
                        } else {
                            AppUtility.showToast(R.string.user_unblock_fail, context)
                        }
                    }, { error ->
                        Log.e(TAG, "Error in userDeleteBlock", error)
                        AppUtility.showToast(R.string.user_unblock_fail, context)
                    })
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Changes the country of the existing dream by the dream's id; with no current dream nothing
     * is sent. On success both the header and the timeline are refreshed.
     */
    private fun updateUserDream(country: Country) {
        user?.let { user ->
            user.userDream?.let {
                val dialog = AppUtility.makeSendingDialog(context)
                dialog.show()
                user.updateUserDream(it.id, country.id, object : User.Callback {
                    override fun complete(success: Boolean) {
                        dialog.dismiss()
                        if (success) {
                            headerView?.notifyDataChanged(this@ProfileFragment.user, true)
                            reloadTimelineThread()
                        } else {
                            AppUtility.showToast(R.string.profile_self_introduction_failed_to_save, context)
                        }
                    }
                }, compositeDisposable)
            }
        }
    }

    private fun updateUserIconImageFromCamera() {
        // The camera photo is found again through the file name saved under the
        // uploadPhotoFileName preference key; the upload runs only if that file exists.
        val file = CameraUtility.makePhotoFile(PrefUtility.get("uploadPhotoFileName", ""))
        if (file != null && file.exists()) {
            updateUserImage(file)
        }
    }

    private fun updateUserIconImageFromGallery(data: Intent) {
        val uri = data.data
        // A missing uri or a detached fragment shows a toast and logs the error; nothing is
        // uploaded.
        if (uri == null || context == null) {
            AppUtility.showToast(R.string.failed_get_image, context)
            AppUtility.logError(TAG, "Unable to obtain media uri in 'updateUserIconImageFromGallery'")
            return
        }

        val inFile = FileUtility.getFile(context!!, uri)
        if (inFile != null) {
            updateUserImage(inFile)
        } else {
            AppUtility.showToast(R.string.failed_get_image, context)
        }
    }

    private fun updateUserImage(inFile: File) {
        // Only the viewer may change their own icon, so calls on another user's profile are
        // ignored.
        if (!isLoginUser) return

        val dialog = AppUtility.makeSendingDialog(context)
        dialog.show()

        User.updateCurrentUserImage(inFile, object : User.Callback {
            override fun complete(success: Boolean) {
                if (success) {
                    // On success the header is redrawn from the app-wide user, which is expected
                    // to hold the new image.
                    user = AppUtility.getUser()
                    headerView?.notifyDataChanged(user, false)
                }

                dialog.dismiss()
                // Whatever the outcome, the dialog is closed and a reload event is posted; this
                // fragment handles that event by reloading the timeline.
                ProfileEditTimelineThreadReloadEvent.trigger()
            }
        }, compositeDisposable)
    }

    /**
     * Adds points to the cached total only once it is known; for example 50 plus 10 gives 60,
     * while a null cache stays null.
     */
    fun addPoints(points: Int) {
        if (userPoints != null) {
            userPoints = userPoints!! + points
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every request code below is ignored unless the result is RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            REQ_PROFILE_EDIT -> if (isLoginUser) {
                user = AppUtility.getUser()
                headerView?.notifyDataChanged(user, true)
            }
            // A chosen country means a new dream is created; the Country arrives under its class's
            // simple name as the extra key.
            REQ_REGISTER_DREAM_COUNTRY -> {
                val registeredCountry = data?.getSerializableExtra(Country::class.java.simpleName) as? Country
                registeredCountry?.let { saveUserDream(it) }
            }
            // Uses the same Country extra as the branch above, but updates the existing dream
            // instead of creating one.
            102 -> {
                val updatedCountry = data?.getSerializableExtra(Country::class.java.simpleName) as? Country
                updatedCountry?.let { updateUserDream(it) }
            }
            301 -> {
                // Null data and a missing or false gallery flag both lead to the camera path.
                if (data == null) {
                    updateUserIconImageFromCamera()
                } else {
                    val fromGallery = data.getBooleanExtra("extra_user_icon_from_gallery", false)
                    if (fromGallery) {
                        updateUserIconImageFromGallery(data)
                    } else {
                        updateUserIconImageFromCamera()
                    }
                }
            }
            10003 -> {
                // An empty adapter with footers attached may be showing the empty message, which
                // is hidden before the placeholder thread goes in.
                val isEmptyWithFooter = feedAdapter?.isEmpty == true && binding.listview.footerViewsCount > 0
                if (isEmptyWithFooter) {
                    emptyFooterView?.visibility = View.GONE
                }
                val uploadedThread = data?.getSerializableExtra("thread") as? TimelineThread
                uploadedThread?.let { insertTmpThread(it) }

                RateUtility.showRateDialogIfNeeded(activity as BaseActivity)
            }
        }
    }

    /**
     * Reads the arguments set by create(); EventBus is registered here and unregistered in
     * onDestroy, so events also reach the fragment while its view is torn down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isLoadedAllInfo = arguments?.getBoolean("is_loaded_all_info") ?: false

        setHasOptionsMenu(true)

        initNativeAds()

        EventBus.getDefault().register(this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.profile, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)

        // Without a User argument nothing is initialised and the list stays empty; onResume then
        // shows the login dialog.
        val user = arguments?.getSerializable("user") as? User
        user?.let {
            this.user = it
            initUser()
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clearing headerView is what makes late callbacks, such as the one guarded in loadData,
        // stop early.
        headerView = null
    }

    /**
     * With no thread mode given, EventBus runs this on the thread that posts the event.
     */
    @Subscribe
    fun onEvent(event: TimelineThreadLikeEvent) {
        val likedThread = event.timelineThread ?: return
        feedAdapter?.let {
            if (it.isEmpty) return

            for (index in 0 until it.count) {
                val thread = it.getItem(index)
                // Only a like whose status change has not yet been saved is applied; the first row
                // with a matching id is updated and the loop stops.
                if (thread != null && thread.id == likedThread.id && !event.isStatusChangeSaved) {
                    thread.updateLikeStatus(event.isLiked)
                    it.notifyDataSetChanged()
                    break
                }
            }
        }
    }

    /**
     * Every branch falls through to the superclass result, so the return value does not show
     * whether the item was handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit_user_icon -> UserIconPhotoChooserDialogActivity.startForResult(activity as BaseActivity, 301)
            R.id.edit_profile -> ProfileEditActivity.start(activity, REQ_PROFILE_EDIT, compositeDisposable)
            R.id.see_visitors -> VisitorActivity.start(context)
            R.id.see_friends -> FriendListActivity.startFollowing(context, user)
            R.id.report -> {
                ReportTypeDialog.show(fragmentManager, object : ReportTypeDialog.ReportTypeSelectedListener {
                    override fun onReportSelected(type: ReportType) {
                        // The report is sent only if the fragment is still attached when a report
                        // type is chosen.
                        val context = context
                        if (context != null) {
                            user?.let {
                                val reportSingle = MainApplication.API.userReport(it.id, type.toString())
                                val disposable = ReportHelper.report(context, reportSingle)
                                compositeDisposable.add(disposable)
                            }
                        }
                    }
                })
            }
            // After a block, the UserBlockedEvent handler marks the user as blocked and rebuilds
            // the menu.
            R.id.block -> UserBlockDialogFragment.show(user, fragmentManager)
            R.id.unblock -> unblockUser()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Pausing releases the video player, just as scrapping a row does.
        feedAdapter?.stopAndReleaseVideoPlayer()
    }

    /**
     * Sets item visibility for four cases: no user or a deleted user hides everything, the
     * viewer's own profile shows the edit and viewing items, and another user's profile shows
     * Report plus exactly one of Block or Unblock, depending on isBlocked.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val editUserIcon = menu.findItem(R.id.edit_user_icon)
        val editProfile = menu.findItem(R.id.edit_profile)
        val report = menu.findItem(R.id.report)
        val block = menu.findItem(R.id.block)
        val unblock = menu.findItem(R.id.unblock)
        val seeVisitors = menu.findItem(R.id.see_visitors)
        val seeFriends = menu.findItem(R.id.see_friends)

        if (user != null) {
            if (user?.isDeleted == true) {
                editUserIcon.isVisible = false
                editProfile.isVisible = false
                report.isVisible = false
                block.isVisible = false
                unblock.isVisible = false
                seeVisitors.isVisible = false
                seeFriends.isVisible = false
            } else if (isLoginUser) {
                editUserIcon.isVisible = true
                editProfile.isVisible = true
                report.isVisible = false
                block.isVisible = false
                unblock.isVisible = false
                seeVisitors.isVisible = true
                seeFriends.isVisible = true
            } else {
                editUserIcon.isVisible = false
                editProfile.isVisible = false
                report.isVisible = true
                seeVisitors.isVisible = false
                seeFriends.isVisible = false

                if (user?.isBlocked == true) {
                    block.isVisible = false
                    unblock.isVisible = true
                } else {
                    block.isVisible = true
                    unblock.isVisible = false
                }
            }
        } else {
            editUserIcon.isVisible = false
            editProfile.isVisible = false
            report.isVisible = false
            block.isVisible = false
            unblock.isVisible = false
            seeVisitors.isVisible = false
            seeFriends.isVisible = false
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        // With a user, refreshes the cached points; with no user at all, shows the login dialog
        // instead.
        user?.also {
            UserPoint.refreshUserPointsIfNeeded(compositeDisposable, userPoints, object : UserPoint.UserPointListener {
                override fun onUserPointsLoaded(userPoints: Int?) {
                    this@ProfileFragment.userPoints = userPoints
                }
            })
        } ?: RegistDialogFactory(activity).showLoginDialog()
    }

    /**
     * MAIN thread mode is needed because both branches change adapter contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TimelineThreadUploadedEvent) {
        if (event.isSuccessful) {
            renderUploadedThread(event.thread)
        } else {
            removeTmpThread()
        }
    }

    @Subscribe
    @Suppress("UNUSED_PARAMETER")
    fun onEvent(event: ProfileEditTimelineThreadReloadEvent) {
        reloadTimelineThread()
    }

    @Subscribe
    fun onEvent(event: UserExtraItemsUpdatedEvent) {
        // The header is redrawn with the user carried by the event, while the fragment's own user
        // field is left unchanged.
        headerView?.notifyDataChanged(event.user, false)
        initCoverImg()
        reloadTimelineThread()
    }

    @Subscribe
    fun onEvent(event: UserDreamUpdatedEvent) {
        refreshUserDreamView(event.userDream)
    }

    @Subscribe
    fun onEvent(event: UserDreamExchangedEvent) {
        refreshUserDreamView(event.userDream)
        val activity = activity as BaseActivity
        UserDreamExchangedConfirmDialogFragment.show(activity)
    }

    @Subscribe
    fun onEvent(event: UserBlockedEvent) {
        user?.setIsBlocked(true)
        activity?.invalidateOptionsMenu()
    }

    @Subscribe
    fun onEvent(event: UserDreamSumOfPointsUpdatedEvent) {
        // Runs only when both dreams have ids and they match, so a point update for some other
        // dream is ignored.
        user?.userDream?.id?.let { id ->
            event.userDream?.id?.let {
                if (id == it) {
                    user?.userDream = event.userDream
                    headerView?.notifyDataChanged(user, true)
                }
            }
        }
    }

    companion object {
        /**
         * Request codes passed to ProfileEditActivity and to the country picker, and matched in
         * onActivityResult.
         */
        const val REQ_PROFILE_EDIT = 1
        const val REQ_REGISTER_DREAM_COUNTRY = 101
        @JvmField
        val TAG: String = ProfileFragment::class.java.simpleName
        @JvmStatic
        fun create(user: User?, isLoadedAllInfo: Boolean = false): ProfileFragment {
            val fragment = ProfileFragment()
            val args = Bundle()
            args.putSerializable("user", user)
            args.putBoolean("is_loaded_all_info", isLoadedAllInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
