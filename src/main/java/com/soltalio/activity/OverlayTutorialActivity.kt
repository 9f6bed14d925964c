/*
 * Shows one translucent tutorial overlay, chosen by the Tutorial value passed in the launch
 * intent. Callers use startIfNeeded, which checks the tutorial's shouldShow against stored
 * preferences and starts the activity only when that check passes. onCreate then marks the
 * tutorial as shown, inflates its layout through the lazy binding, and sizes views or swaps text
 * for the few tutorials that need it. The public finish methods close the overlay and then open
 * the next screen or chain into another tutorial through startIfNeeded.
 */
package com.soltalio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.soltalio.R
import com.soltalio.base.TranslucentActivity
import com.soltalio.databinding.ActivityOverlayTutorialDiscoverMenuBinding
import com.soltalio.databinding.ActivityOverlayTutorialPostCreateTextBinding
import com.soltalio.databinding.ActivityOverlayTutorialPostMenuBinding
import com.soltalio.databinding.ActivityOverlayTutorialPostNotificationBinding
import com.soltalio.event.HomeTabChangeEvent
import com.soltalio.util.AppUtility
import com.soltalio.util.PrefUtility

class OverlayTutorialActivity : TranslucentActivity() {

	/**
	 * Inflation is deferred to first access and reads tutorial.layoutResourceId, so tutorial must
	 * be assigned first; onCreate assigns it before it first touches binding, and an earlier read
	 * would throw because tutorial is still uninitialized.
	 */
	private val binding: ViewDataBinding by lazy {
		DataBindingUtil.setContentView<ViewDataBinding>(this, tutorial.layoutResourceId)
	}

	private lateinit var tutorial: Tutorial

	/**
	 * Each constant pairs a layout with its own boolean preference key that records whether it has
	 * been shown; by default a tutorial shows while that flag is false.
	 */
	enum class Tutorial constructor(@param:LayoutRes val layoutResourceId: Int, private val shownPrefKey: String) {
		POST_MENU(R.layout.activity_overlay_tutorial_post_menu, "tutorial_post_menu_shown"),
		POST_GALLERY(R.layout.activity_overlay_tutorial_post_gallery, "tutorial_post_gallery_shown"),
		POST_CREATE_CATEGORY(R.layout.activity_overlay_tutorial_post_create_category, "tutorial_post_create_category_shown"),
		POST_CREATE_TEXT(R.layout.activity_overlay_tutorial_post_create_text, "tutorial_post_create_text_shown"),
		/**
		 * Also needs the tutorial_post_made flag set to true, so this overlay stays hidden until
		 * that flag is set, even if it was never shown.
		 */
		POST_NOTIFICATION(R.layout.activity_overlay_tutorial_post_notification, "tutorial_post_notification_shown") {
			override fun shouldShow(): Boolean {
				return !hasShown() && PrefUtility.getBoolean("tutorial_post_made", false)
			}
		},
		/**
		 * Also needs the pref_key_first_gift_seen flag set to true before this overlay can appear.
		 */
		DISCOVER_MENU(R.layout.activity_overlay_tutorial_discover_menu, "tutorial_discover_menu_shown") {
			override fun shouldShow(): Boolean {
				return !hasShown() && PrefUtility.getBoolean("pref_key_first_gift_seen", false)
			}
		},

		DISCOVER_TUTORIAL_CATEGORY(R.layout.activity_overlay_tutorial_discover_category_scroll, "tutorial_discover_category_shown"),
		DISCOVER_TUTORIAL_ITEM_SCROLL(R.layout.activity_overlay_tutorial_discover_item_scroll, "tutorial_discover_item_scroll_shown"),
		DISCOVER_TUTORIAL_LONG_PRESS(R.layout.activity_overlay_tutorial_discover_long_press, "tutorial_discover_long_press_shown"),
		DISCOVER_TUTORIAL_CARD_ITEM(R.layout.activity_overlay_tutorial_discover_card_item, "tutorial_discover_card_item_shown");


		fun hasShown(): Boolean {
			return PrefUtility.getBoolean(shownPrefKey, false)
		}

		/**
		 * Only ever writes true, and nothing in this class clears it, so once marked, hasShown
		 * stays true and the default shouldShow returns false from then on.
		 */
		fun markShow() {
			PrefUtility.put(shownPrefKey, true)
		}

		open fun shouldShow(): Boolean {
			return !hasShown()
		}
	}

	// Width of one of the four bottom menu items
	private fun bottomMenuItemWidth(): Int {
		val windowManager = windowManager
		val display = windowManager.defaultDisplay
		val outMetrics = DisplayMetrics()
		display.getMetrics(outMetrics)

		// Integer division by four, one slot per bottom menu item: a 1080 px wide display gives
		// 270, and 1083 px also gives 270 because the remainder is dropped.
		return outMetrics.widthPixels / 4
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The cast throws if the extra is missing or is not a Tutorial. Marking the tutorial right
		// away means that leaving the overlay early still counts as shown.
		tutorial = intent.getSerializableExtra(EXTRA_TUTORIAL) as Tutorial
		tutorial.markShow()

		// Binding variable id of the activity in the generated BR class
		binding.setVariable(40, this)
		// Each branch casts binding to the generated class for that constant's layout, so a
		// constant's layout and its cast must stay matched.
		when (tutorial) {
			OverlayTutorialActivity.Tutorial.POST_MENU -> {
				val menuBinding = binding as ActivityOverlayTutorialPostMenuBinding
				// Each bottom placeholder view is sized to exactly one menu slot.
				menuBinding.viewBottomCenter.layoutParams.width = bottomMenuItemWidth()
				menuBinding.viewBottomRight.layoutParams.width = bottomMenuItemWidth()
				val arrowLayoutParams = menuBinding.imgArrow.layoutParams as ViewGroup.MarginLayoutParams
				// The arrow's left margin is one slot plus 16dp; if dipToPixels turns 16dp into 48
				// px and the slot is 270 px, the margin is 318 px.
				arrowLayoutParams.setMargins(bottomMenuItemWidth() + AppUtility.dipToPixels(this@OverlayTutorialActivity, 16f).toInt(), 0, 0, 0)
				// Assigning the params back requests a new layout, so the new margin takes effect.
				menuBinding.imgArrow.layoutParams = arrowLayoutParams
				val user = AppUtility.getUser()
				// Project owners get different secondary text; with no user, the layout's default
				// text stays.
				if (user != null && user.isProjectOwner) {
					menuBinding.txtSecondary.setText(R.string.tutorial_project_owner_post_title)
				}
			}
			OverlayTutorialActivity.Tutorial.POST_NOTIFICATION -> {
				val notificationBinding = binding as ActivityOverlayTutorialPostNotificationBinding
				// The button opens notifications and closes the overlay in one step.
				notificationBinding.btnNotification.setOnClickListener {
					NotificationActivity.startWithNormalTab(this@OverlayTutorialActivity)
					finish()
				}
			}
			OverlayTutorialActivity.Tutorial.POST_CREATE_TEXT -> {
				val createTextBinding = binding as ActivityOverlayTutorialPostCreateTextBinding
				val user = AppUtility.getUser()
				if (user != null && user.isProjectOwner) {
					val topInstruction = getString(R.string.message_instruction_detail_top_title)
					val bottomInstruction = getString(R.string.message_instruction_detail_bottom_title)
					// Owners see the two instruction strings separated by a blank line, and the
					// sub-heading is hidden.
					createTextBinding.txtNotice.text = topInstruction + "\n\n" + bottomInstruction
					createTextBinding.txtPrimary.setText(R.string.message_instruction_header_title)
					createTextBinding.txtPrimarySub.visibility = View.GONE
				}
			}
			// These tutorials need no setup beyond the inflated layout and the bound activity.
			OverlayTutorialActivity.Tutorial.DISCOVER_TUTORIAL_CATEGORY -> {
			}
			OverlayTutorialActivity.Tutorial.DISCOVER_TUTORIAL_ITEM_SCROLL -> {
			}
			OverlayTutorialActivity.Tutorial.DISCOVER_TUTORIAL_LONG_PRESS -> {
			}
			OverlayTutorialActivity.Tutorial.DISCOVER_TUTORIAL_CARD_ITEM -> {
			}
			OverlayTutorialActivity.Tutorial.POST_GALLERY -> {
			}
			OverlayTutorialActivity.Tutorial.POST_CREATE_CATEGORY -> {
			}
			OverlayTutorialActivity.Tutorial.DISCOVER_MENU -> {
				val menuBinding = binding as ActivityOverlayTutorialDiscoverMenuBinding
				menuBinding.viewBottomLeft.layoutParams.width = bottomMenuItemWidth()
				menuBinding.viewBottomCenter.layoutParams.width = bottomMenuItemWidth()
				val arrowLayoutParams = menuBinding.imgArrow.layoutParams as ViewGroup.MarginLayoutParams
				arrowLayoutParams.setMargins(bottomMenuItemWidth() + AppUtility.dipToPixels(this@OverlayTutorialActivity, 16f).toInt(), 0, 0, 0)
				menuBinding.imgArrow.layoutParams = arrowLayoutParams
			}
		}
	}

	override fun onPause() {
		super.onPause()
		// Overrides the transition on both pause and resume so the overlay fades in and out.
		overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
	}

	override fun onResume() {
		super.onResume()
		overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
	}

	fun finishAndActivatePostMenu() {
		MediaPickerActivity.start(this)
		finish()
	}

	fun finishAndActivateDiscoverMenu() {
		HomeTabChangeEvent.triggerDiscover()
		finish()
	}

	/**
	 * The next tutorial starts only if it has not been shown yet, but this overlay finishes either
	 * way.
	 */
	fun finishAndShowDiscoverCardItemTutorial() {
		OverlayTutorialActivity.startIfNeeded(this, OverlayTutorialActivity.Tutorial.DISCOVER_TUTORIAL_CARD_ITEM)
		finish()
	}

	fun finishAndShowDiscoverItemScrollTutorial() {
		OverlayTutorialActivity.startIfNeeded(this, OverlayTutorialActivity.Tutorial.DISCOVER_TUTORIAL_ITEM_SCROLL)
		finish()
	}

	fun finishAndShowDiscoverLongPressTutorial() {
		OverlayTutorialActivity.startIfNeeded(this, OverlayTutorialActivity.Tutorial.DISCOVER_TUTORIAL_LONG_PRESS)
		finish()
	}

	companion object {
		@JvmField
		val TAG: String = OverlayTutorialActivity::class.java.simpleName
		const val EXTRA_TUTORIAL = "extra_tutorial"

		@JvmStatic
		fun startIfNeeded(context: Context, tutorial: OverlayTutorialActivity.Tutorial): Boolean {
			if (!tutorial.shouldShow()) {
				return false
			}
			val intent = Intent(context, OverlayTutorialActivity::class.java)
			intent.putExtra(EXTRA_TUTORIAL, tutorial)
			context.startActivity(intent)
			return true
		}
	}
}
