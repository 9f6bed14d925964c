/*
 * A CoordinatorLayout that hosts a project-sharing bottom sheet. The inflated layout is bound to
 * this view, so its controls call the share methods here. Each share method passes the stored
 * project to ShareUtility with the PROJECT_OWNER origin. setProject must be called before any
 * share, and show opens the sheet.
 */
package com.soltalio.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soltalio.R
import com.soltalio.base.BaseActivity
import com.soltalio.data.CfProject
import com.soltalio.databinding.UiProjectOwnerShareBottomSheetBinding
import com.soltalio.util.FacebookUtility
import com.soltalio.util.ShareUtility

class ProjectOwnerShareBottomSheet(context: Context, attrs: AttributeSet?
) : CoordinatorLayout(context, attrs) {

    /**
     * Inflated and attached to this view on first access, which happens in init, so the layout
     * exists once the constructor finishes.
     */
    private val binding by lazy {
        val layoutInflater = LayoutInflater.from(context)
        DataBindingUtil.inflate<UiProjectOwnerShareBottomSheetBinding>(layoutInflater,
                R.layout.ui_project_owner_share_bottom_sheet, this, true)
    }

    /**
     * One instance per view, initialised in init and handed to both Facebook share paths.
     */
    val facebookUtility = FacebookUtility()

    /**
     * Until setProject is called this stays null, and every share method returns without doing
     * anything.
     */
    private var project: CfProject? = null

    init {
        binding.projectOwnerShareBottomSheet = this
        facebookUtility.init()
    }

    fun setProject(project: CfProject) {
        this.project = project
    }

    fun shareProjectOnCopyLink() {
        project?.let { ShareUtility.shareProjectOnCopyLink(context, it, ShareUtility.OriginType.PROJECT_OWNER) }
    }

    fun shareProjectOnFacebook() {
        // The Facebook paths need the view's context to be a BaseActivity; any other context makes
        // the cast throw ClassCastException.
        project?.let { ShareUtility.shareProjectOnFacebook(context as BaseActivity, facebookUtility,
                it, ShareUtility.OriginType.PROJECT_OWNER) }
    }

    fun shareProjectOnFacebookMessenger() {
        project?.let { ShareUtility.shareProjectOnFacebookMessenger(context as BaseActivity,
                facebookUtility, it, ShareUtility.OriginType.PROJECT_OWNER) }
    }

    fun shareProjectOnLine() {
        project?.let { ShareUtility.shareProjectOnLine(context, it, ShareUtility.OriginType.PROJECT_OWNER) }
    }

    fun shareProjectOnMail() {
        project?.let { ShareUtility.shareProjectOnMail(context, it, ShareUtility.OriginType.PROJECT_OWNER) }
    }

    fun shareProjectOnOther() {
        project?.let { ShareUtility.shareProjectOnOther(context, it, ShareUtility.OriginType.PROJECT_OWNER) }
    }

    fun shareProjectOnSms() {
        project?.let { ShareUtility.shareProjectOnSms(context, it, ShareUtility.OriginType.PROJECT_OWNER) }
    }

    fun shareProjectOnTwitter() {
        project?.let { ShareUtility.shareProjectOnTwitter(context, it, ShareUtility.OriginType.PROJECT_OWNER) }
    }

    fun shareProjectOnWhatsapp() {
        project?.let { ShareUtility.shareProjectOnWhatsapp(context, it, ShareUtility.OriginType.PROJECT_OWNER) }
    }

    fun show() {
        // Setting STATE_EXPANDED opens the sheet fully; bottomSheetLayout must carry a
        // BottomSheetBehavior for from to succeed.
        val bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.bottomSheetLayout)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
