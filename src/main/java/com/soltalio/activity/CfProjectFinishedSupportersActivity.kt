/*
 * Shows a finished CfProject's current funds, the first three supporters and, when needed, how
 * many more there are, then lets the user start a camera, video or gallery post. start() puts the
 * project into the intent, and onCreate reads it back, fills the amount texts and fetches the
 * supporter payments off the main thread. Clicks arrive as CfProjectFinishedPostClickedEvent over
 * EventBus, which is registered in onCreate and unregistered in onDestroy. Each click passes
 * through a runtime permission check before the matching handler runs, and photo and gallery
 * results come back through onActivityResult.
 */
package com.soltalio.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.content.ContextCompat
import io.reactivex.schedulers.Schedulers
import androidx.databinding.DataBindingUtil
import io.reactivex.functions.Action
import org.greenrobot.eventbus.Subscribe
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.activity.CfProjectFinishedSupportersActivityKt.EXTRA_CF_PROJECT
import com.soltalio.base.BaseActivity
import com.soltalio.data.CfProject
import com.soltalio.databinding.ActivityFinishedProjectSupportersBinding
import com.soltalio.event.CfProjectFinishedPostClickedEvent
import com.soltalio.ui.PermissionRequestDialogFragment
import com.soltalio.util.AppUtility
import com.soltalio.util.CameraUtility
import com.soltalio.util.CfProjectUtility
import com.soltalio.util.RegistDialogFactory
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class CfProjectFinishedSupportersActivity : BaseActivity() {
    /**
     * The first access, at the start of onCreate, inflates and sets the content view, and every
     * later access reuses that binding.
     */
    private val binding: ActivityFinishedProjectSupportersBinding by lazy { DataBindingUtil.setContentView<ActivityFinishedProjectSupportersBinding>(this, R.layout.activity_finished_project_supporters) }
    /**
     * Set once in onCreate from the intent extra, then passed on to PostCreateActivity and
     * VideoCameraActivity.
     */
    var project: CfProject? = null
    val TAG = CfProjectFinishedSupportersActivity::class.java.simpleName

    companion object {
        @JvmStatic
        fun start(context: Context, project: CfProject) {
            val intent = Intent(context, CfProjectFinishedSupportersActivity::class.java)
            intent.putExtra(EXTRA_CF_PROJECT, project)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the activity to the layout's data-binding variable.
        binding.finishedProjectSupporter = this

        // An intent without this extra makes the non-null cast throw, so the activity has to be
        // launched through start.
        val cfProject = intent.getSerializableExtra(EXTRA_CF_PROJECT) as CfProject
        project = cfProject
        setSupportActionBar(binding.toolbar)
        initBackActionBar()

        setProgressBarColor(binding.progressBar, R.color.cf_accentA700)

        project?.let {
            binding.txtPaymentAmount.text = it.getCurrentFundsInDollarsForDisplay(CfProjectUtility.getBaseCurrencyNumberFormat(this))
            // Only three supporters are shown, so the rest are counted here; for example, a
            // paymentCount of 7 displays 4.
            if (it.paymentCount > 3) {
                val restSupporters = it.paymentCount - 3
                binding.txtLoadMorePeople.visibility = View.VISIBLE
                binding.txtLoadMorePeople.text = getString(R.string.cf_project_finished_supporters_load_more_people, restSupporters.toString())
            } else {
                binding.txtLoadMorePeople.visibility = View.GONE
            }

            loadSupporterUserData(it)
            setCurrentAmountLocalCurrency(it)
        }

        // From here until onDestroy, CfProjectFinishedPostClickedEvent posts reach onEvent.
        EventBus.getDefault().register(this)
    }

    private fun loadSupporterUserData(project: CfProject) {
        // The 3 here matches the three supporter views and the paymentCount - 3 remainder in
        // onCreate. The request runs on the io scheduler and its result is delivered on the main
        // thread, where the views are touched.
        val observable = MainApplication.API.cfProjectPayments(project.id, 1, 3, CfProjectUtility.getUserCurrencyCode(this), "input_amount")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(Action {
                // doOnTerminate fires on both success and error, so the loading overlay is hidden
                // either way.
                binding.containerLoading.visibility = View.GONE
            })
            .subscribe({ cfPayments ->
                if (cfPayments.size > 0) {
                    binding.projectSupporterSubViewFirst.visibility = View.VISIBLE
                    binding.projectSupporterSubViewFirst.bindData(cfPayments[0])
                }
                if (cfPayments.size > 1) {
                    binding.projectSupporterSubViewSecond.visibility = View.VISIBLE
                    binding.projectSupporterSubViewSecond.bindData(cfPayments[1])
                }
                if (cfPayments.size > 2) {
                    binding.projectSupporterSubViewThird.visibility = View.VISIBLE
                    binding.projectSupporterSubViewThird.bindData(cfPayments[2])
                }
            }, { e ->
                Log.e(TAG, "Error loading cf project:", e)
                AppUtility.showToast(R.string.failure_to_load, this)
            })
        // The subscription is kept in the compositeDisposable inherited from BaseActivity.
        compositeDisposable.add(observable)
    }

    private fun setCurrentAmountLocalCurrency(project: CfProject) {
        // The formatted string is built even when it ends up hidden.
        val paymentAmountLocalCurrency = project.getCurrentFundsInLocalCurrencyForDisplay(CfProjectUtility.getLocalCurrencyNumberFormat(this), this)
        if (CfProjectUtility.isUserCurrencyEqualToBaseCurrency(this)) {
            // INVISIBLE rather than GONE, so the view keeps its space in the layout.
            binding.txtPaymentAmountLocalCurrency.visibility = View.INVISIBLE
        } else {
            binding.txtPaymentAmountLocalCurrency.visibility = View.VISIBLE
            binding.txtPaymentAmountLocalCurrency.text = paymentAmountLocalCurrency
        }
    }

    private fun setProgressBarColor(progressBar: ProgressBar, colorResId: Int) {
        // SRC_IN tints the indeterminate drawable with the resolved color, and onDestroy sets it
        // back to accent500.
        progressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(this, colorResId), PorterDuff.Mode.SRC_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that carries data is passed to PostCreateActivity together with the request
        // code and the project, while a result with null data is skipped.
        data?.let { PostCreateActivity.startForResult(this, requestCode, resultCode, it, null, project) }
        // Only request code 10003 closes this screen; the 10001 and 10002 codes used for gallery
        // and camera below do not.
        if (requestCode == 10003) {
            finish()
        }
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun onClickCameraAfterPermitted() {
        val factory = RegistDialogFactory(this)
        // If the login dialog or the country dialog is shown, its call returns true and the
        // capture is abandoned.
        if (factory.showLoginDialog()) return
        if (factory.showCountryDialog()) return

        // Wraps the camera intent in a chooser with no title, and the result returns under 10002.
        startActivityForResult(Intent.createChooser(CameraUtility.createCameraIntent(this), null), 10002)
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun onClickVideoCameraAfterPermitted() {
        val factory = RegistDialogFactory(this)
        if (factory.showLoginDialog()) return
        if (factory.showCountryDialog()) return

        // Unlike camera and gallery, video hands off to another activity and this screen finishes
        // instead of waiting for a result.
        VideoCameraActivity.start(this, project)
        finish()
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onClickGalleryAfterPermitted() {
        val factory = RegistDialogFactory(this)
        if (factory.showLoginDialog()) return
        if (factory.showCountryDialog()) return

        startActivityForResult(CameraUtility.createGalleryIntent(), 10001)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets the dispatcher call either the @NeedsPermission method or its
        // @OnPermissionDenied counterpart.
        CfProjectFinishedSupportersActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the progress bar tint that onCreate changed.
        setProgressBarColor(binding.progressBar, R.color.accent500)
        // Paired with the EventBus.getDefault().register(this) call in onCreate.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: CfProjectFinishedPostClickedEvent) {
        // Each type goes through its WithPermissionCheck entry, which runs the matching method
        // when access is granted and asks for permission otherwise.
        when (event.type) {
            CfProjectFinishedPostClickedEvent.Type.CAMERA -> CfProjectFinishedSupportersActivityPermissionsDispatcher.onClickCameraAfterPermittedWithPermissionCheck(this)
            CfProjectFinishedPostClickedEvent.Type.VIDEO -> CfProjectFinishedSupportersActivityPermissionsDispatcher.onClickVideoCameraAfterPermittedWithPermissionCheck(this)
            CfProjectFinishedPostClickedEvent.Type.GALLERY -> CfProjectFinishedSupportersActivityPermissionsDispatcher.onClickGalleryAfterPermittedWithPermissionCheck(this)
        }
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onPermissionDeniedForCamera() {
        // A camera denial also lists STORAGE in the explanation dialog.
        PermissionRequestDialogFragment.show(this, PermissionRequestDialogFragment.PermissionType.CAMERA, PermissionRequestDialogFragment.PermissionType.STORAGE)
    }

    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    fun onPermissionDeniedForVideoCamera() {
        // The video dialog adds MIC because RECORD_AUDIO is part of this request.
        PermissionRequestDialogFragment.show(this, PermissionRequestDialogFragment.PermissionType.CAMERA, PermissionRequestDialogFragment.PermissionType.STORAGE, PermissionRequestDialogFragment.PermissionType.MIC)
    }

    @OnPermissionDenied(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun onPermissionDeniedForGallery() {
        PermissionRequestDialogFragment.show(this, PermissionRequestDialogFragment.PermissionType.STORAGE)
    }
}
