/*
 * Builds the navigation drawer panel. It shows the signed-in user's icon, name, country and
 * profile-completion progress, loads point and gem balances and whether a one-time deal is
 * available, and starts an activity for each menu entry. The host calls initialize once, which
 * binds the data, inserts a native ad for signed-in users and sizes the panel; it then calls
 * bindAd, loadPoint and loadGiftBankWallet as needed. Network results arrive through RxJava and
 * are held in compositeDisposable, which is cleared when the view leaves the window. While
 * attached, the view listens on EventBus and updates itself on profile, purchase and extra-item
 * events.
 */
package com.soltalio.ui

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.activity.CampaignListActivity
import com.soltalio.activity.ExtraItemStoreActivity
import com.soltalio.activity.GiftBankActivity
import com.soltalio.activity.PointMenuActivity
import com.soltalio.activity.PremiumFeatureActivity
import com.soltalio.activity.ProfileActivity
import com.soltalio.activity.ProfileEditActivity
import com.soltalio.activity.SettingsActivity
import com.soltalio.activity.StaticPageActivity
import com.soltalio.base.BaseActivity
import com.soltalio.base.StaticPageConstants
import com.soltalio.data.User
import com.soltalio.data.UserGiftBankWallet
import com.soltalio.databinding.UiDrawerBinding
import com.soltalio.event.PointPurchasedEvent
import com.soltalio.event.ProfileEditedEvent
import com.soltalio.event.UserExtraItemsUpdatedEvent
import com.soltalio.util.AppUtility
import com.soltalio.util.NativeAdUtility
import com.soltalio.util.PointUtility
import com.soltalio.util.RegistDialogFactory
import com.soltalio.util.SubscriptionUtility
import com.soltalio.util.TextUtility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Data binding reaches the onClick methods below through binding.drawerView, which initialize sets
 * to this view.
 */
class DrawerView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    companion object {
        @JvmField
        val TAG: String = DrawerView::class.java.simpleName
        /**
         * Gap in dp left uncovered at the right edge when the width is set. If 56 dp converts to
         * 168 px on a 1080 px screen, the drawer is 912 px wide.
         */
        const val DRAWER_RIGHT_SPACE = 56 // 56dp
    }

    /**
     * Inflated on first access and attached to this FrameLayout, so the first method that touches
     * binding also creates the child views.
     */
    internal val binding: UiDrawerBinding by lazy { DataBindingUtil.inflate<UiDrawerBinding>(LayoutInflater.from(context), R.layout.ui_drawer, this, true) }
    /**
     * Set at the end of initialize so that later calls return without doing any work.
     */
    var isInitialized = false
    /**
     * Holds every request this view starts; it is cleared in onDetachedFromWindow so results stop
     * landing on a detached view.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Invoked after a menu entry opens its screen, so the host learns that an entry was chosen.
     */
    var listener: (() -> Unit)? = null
    /**
     * Created only by insertAdView. It stays null for subscribers or when insertAdView was never
     * called, which makes bindAd do nothing.
     */
    private var adwView: NativeAdWrapperView? = null

    private fun initOneTimeDealView() {
        // Asks the server which one-time discount SKUs can still be bought. The request runs on
        // the IO scheduler and is observed on the main thread because the result changes views;
        // any non-empty list shows the deal line.
        val disposable = MainApplication.API
                .availableOneTimeProductIds(PointUtility.getOneTimeDiscountSkus())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setOneTimeDealViewVisibility(it.isNotEmpty()) }, { AppUtility.logException(TAG, "Fail to load available one time product ids", it) })
        compositeDisposable.add(disposable)
    }

    /**
     * Notifies the container view (activity or parent fragment) that a menu item was clicked.
     */
    private fun onMenuClicked() {
        this.listener?.invoke()
    }

    /**
     * A guest is asked to sign in instead of opening an entry that needs a user; true when asked.
     */
    private fun showLoginDialog() = RegistDialogFactory(context as FragmentActivity).showLoginDialog()

    /**
     * Shows or hides the one-time deal line and resizes the point-menu row to match: 72 dp with
     * the line, 48 dp without it.
     */
    private fun setOneTimeDealViewVisibility(show: Boolean) {
        val newHeight: Int
        if (show) {
            newHeight = AppUtility.dipToPixels(context, 72f).toInt()
            binding.txtOneTimeDeal.visibility = View.VISIBLE
        } else {
            newHeight = AppUtility.dipToPixels(context, 48f).toInt()
            binding.txtOneTimeDeal.visibility = View.GONE
        }

        // Editing the existing layout params does not trigger a new layout by itself, so
        // requestLayout follows to apply the new height.
        binding.containerPointMenu.layoutParams.height = newHeight
        binding.containerPointMenu.requestLayout()
    }

    /**
     * Fills the profile-completion bar on a 0–100 scale.
     */
    private fun setProgressPercentage(user: User) {
        // toInt drops any fraction, so 87.9 shows as 87 and a value just under 100 keeps the bar
        // visible.
        val progress = user.percentageCircularityProfile.toInt()
        // A complete profile (100 or more) hides the whole progress block.
        if (progress >= 100) {
            binding.containerProgress.visibility = View.GONE
        } else {
            binding.containerProgress.visibility = View.VISIBLE
            binding.profileProgressBar.max = 100
            binding.profileProgressBar.progress = progress
            binding.txtProgressPercent.text = context.getString(R.string.percent_display, progress)
        }
    }

    fun initialize() {
        // Guards against a second run, which would rebind, insert the ad again and start another
        // deal request.
        if (isInitialized) {
            return
        }

        binding.drawerView = this
        bindData()

        // Guests get no ad container.
        if (AppUtility.isLogin()) {
            insertAdView()
        }

        // Set the width of drawer
        val space = AppUtility.dipToPixels(context, DRAWER_RIGHT_SPACE.toFloat()).toInt()
        // layoutParams must already exist, meaning the view has a parent layout, when initialize
        // runs. The width is the screen width minus the 56 dp gap.
        layoutParams.width = resources.displayMetrics.widthPixels - space

        isInitialized = true
    }

    /**
     * Subscribers skip this entirely. Everyone else gets drawer ads preloaded through
     * NativeAdUtility and a fresh NativeAdWrapperView placed in the ad container.
     */
    fun insertAdView() {
        if (!SubscriptionUtility.isSubscribingStatus()) {
            NativeAdUtility.getInstance().preloadAdsIfNeeded(NativeAdUtility.AdType.DRAWER)

            adwView = NativeAdWrapperView(context, NativeAdUtility.AdType.DRAWER)
            // Clearing first keeps a single ad view in the container when this method is called
            // more than once.
            binding.containerNativeAd.removeAllViews()
            binding.containerNativeAd.addView(adwView)
            binding.containerNativeAd.visibility = View.VISIBLE
        }
    }

    /**
     * Prepares the ad view made by insertAdView; if binding the ad fails, the ad container is
     * hidden.
     */
    fun bindAd() {
        adwView?.prepare(object : NativeAdWrapperView.BindErrorListener {
            override fun onError() {
                // post queues the visibility change on the view's UI-thread message queue, so it
                // runs on the main thread whichever thread reports the error.
                post {
                    binding.containerNativeAd.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Reads the stored user and fills the header. With no user, nothing is bound and no deal
     * request is made. Called from initialize and again on ProfileEditedEvent.
     */
    fun bindData() {
        val user = AppUtility.getUser()
        user?.let {
            binding.iconUser.setUser(it)
            binding.txtUserName.text = user.name
            user.residence_country_id?.let {
                binding.txtUserName.setCountry(it, false)
            }
            // When isPassedMonths(1) is true, the progress block is hidden whatever the percentage
            // is.
            if (user.isPassedMonths(1)) {
                binding.containerProgress.visibility = View.GONE
            } else {
                setProgressPercentage(user)
            }
            // Each call starts a new deal request, tracked in compositeDisposable.
            initOneTimeDealView()
        }
    }

    fun loadGiftBankWallet() {
        // Shows the saving gems from the wallet observable as a formatted number. A failure is
        // only logged and leaves the previous text in place.
        val disposable = UserGiftBankWallet.giftBankWalletObs().subscribe({
            binding.txtGem.text = TextUtility.getFormattedNumber(it.userGiftBankWallet.savingGems).toString()
        }, { AppUtility.logException(TAG, "Fail to load user Gift Bank wallet", it) })
        compositeDisposable.add(disposable)
    }

    fun loadPoint() {
        // Fetches the current point balance off the main thread and writes the formatted value
        // into txtPoint; errors are only logged.
        val disposable = MainApplication.API
                .currentUserPoint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ binding.txtPoint.text = TextUtility.getFormattedNumber(it.point).toString() }
                ) { AppUtility.logException(TAG, "Failed to load point.", it) }
        compositeDisposable.add(disposable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows attachment, so the @Subscribe handlers below receive events only
        // while the view is in a window.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // clear disposes pending requests but leaves the composite usable, so loads started after
        // the view is attached again are still tracked.
        compositeDisposable.clear()
    }

    /**
     * Each entry opens its screen and then notifies the listener. Entries that need a signed-in
     * user stop right after the login prompt when showLoginDialog returns true.
     */
    fun onClickEditProfile() {
        if (showLoginDialog()) return
        ProfileEditActivity.start(context as BaseActivity, compositeDisposable)
        onMenuClicked()
    }

    fun onClickIconUser() {
        if (showLoginDialog()) return
        ProfileActivity.start(context, AppUtility.getUser())
        onMenuClicked()
    }

    fun onClickTxtPremium() {
        if (showLoginDialog()) return
        PremiumFeatureActivity.start(context)
        onMenuClicked()
    }

    /**
     * The campaign, extra item store and help entries skip the login check, so guests can open
     * them.
     */
    fun onClickTxtCampaign() {
        CampaignListActivity.start(context)
        onMenuClicked()
    }

    fun onClickTxtExtraItemStore() {
        ExtraItemStoreActivity.start(context)
        onMenuClicked()
    }

    /**
     * Opens the same GiftBankActivity as onClickTxtGiftBank.
     */
    fun onClickTxtGemMenu() {
        if (showLoginDialog()) return
        GiftBankActivity.start(context)
        onMenuClicked()
    }

    fun onClickTxtGiftBank() {
        if (showLoginDialog()) return
        GiftBankActivity.start(context)
        onMenuClicked()
    }

    fun onClickTxtPointMenu() {
        if (showLoginDialog()) return
        PointMenuActivity.start(context)
        onMenuClicked()
    }

    fun onClickTxtSettings() {
        if (showLoginDialog()) return
        SettingsActivity.start(context)
        onMenuClicked()
    }

    fun onClickTxtHelp() {
        StaticPageActivity.start(context, StaticPageConstants.getHelpUrl(), R.string.drawer_help)
        onMenuClicked()
    }

    /**
     * Rebinding refreshes name, country, icon and progress, and it also starts another deal
     * request.
     */
    @Subscribe
    fun onEvent(event: ProfileEditedEvent) {
        bindData()
    }

    @Subscribe
    fun onEvent(event: PointPurchasedEvent) {
        // Only the first one-time discount SKU is compared. When the purchase matches it, the deal
        // line is hidden and the point row shrinks to 48 dp without asking the server again.
        val sku = PointUtility.getOneTimeDiscountSkus()[0]
        val purchase = event.purchase
        if (sku == purchase.sku) {
            setOneTimeDealViewVisibility(false)
        }
    }

    @Subscribe
    fun onEvent(event: UserExtraItemsUpdatedEvent) {
        // Only the user icon is refreshed from the event's user; the name and progress keep their
        // bound values.
        binding.iconUser.setUser(event.user)
    }
}
