/*
 * Lets the user choose a gallery image or video, preview it, or capture a new one, then hands the
 * result to PostCreateActivity along with the optional FeedCategory and CfProject taken from the
 * start intent. onCreate reads the extras, sets up the bottom sheet and the media grid, and asks
 * for storage permission. Once that is granted, showGallery observes the view model's albums and
 * media to fill the dropdown and the grid. A tapped item goes through showPreview, which switches
 * between a Glide image and the shared VideoPlayer that the lifecycle callbacks pause, resume and
 * release.
 */
package com.soltalio.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.adapter.GalleryMediaAdapter
import com.soltalio.base.BaseActivity
import com.soltalio.data.CfProject
import com.soltalio.data.FeedCategory
import com.soltalio.data.GalleryMedia
import com.soltalio.databinding.ActivityMediaPickerBinding
import com.soltalio.event.HomeTabChangeEvent
import com.soltalio.event.InterstitialAdShowRequestEvent
import com.soltalio.ui.GalleryMediaDecoration
import com.soltalio.ui.PermissionRequestDialogFragment
import com.soltalio.util.AppUtility
import com.soltalio.util.CameraUtility
import com.soltalio.util.CfProjectUtility
import com.soltalio.util.PrefUtility
import com.soltalio.util.VideoPlayer
import com.soltalio.util.ads.InterstitialAdManager
import com.soltalio.viewmodel.MediaPickerActivityViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * Each annotated method below is reached through MediaPickerActivityPermissionsDispatcher, so
 * permission results must be forwarded to it in onRequestPermissionsResult.
 */
@RuntimePermissions
class MediaPickerActivity : BaseActivity() {
    companion object {
        @JvmField
        val TAG: String = MediaPickerActivity::class.java.simpleName

        /**
         * Holds a Serializable FeedCategory; onCreate reads it with a safe cast, so a missing or
         * wrongly typed extra becomes null.
         */
        const val EXTRA_FEED_CATEGORY = "extra_feed_category"

        /**
         * When this extra is absent, the default of 0 is read; onCreate treats 0 and any negative
         * value as having no project.
         */
        const val EXTRA_CF_PROJECT_ID = "extra_cf_project_id"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MediaPickerActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, cfProjectId: Int) {
            val intent = Intent(context, MediaPickerActivity::class.java)
            intent.putExtra(EXTRA_CF_PROJECT_ID, cfProjectId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, feedCategory: FeedCategory) {
            val intent = Intent(context, MediaPickerActivity::class.java)
            intent.putExtra(EXTRA_FEED_CATEGORY, feedCategory)
            context.startActivity(intent)
        }
    }

    /**
     * The first access inflates the layout and makes it the content view, so onCreate must touch
     * it before anything else reads views.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityMediaPickerBinding>(this, R.layout.activity_media_picker)
    }

    /**
     * Tapping a grid cell previews that media and drops the sheet back to its peek height, which
     * leaves the preview area uncovered.
     */
    private val adapter by lazy {
        GalleryMediaAdapter {
            showPreview(it)

            val behavior = BottomSheetBehavior.from(binding.bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    val viewModel by viewModels<MediaPickerActivityViewModel>()

    /**
     * Holds the media currently previewed; the Next menu item does nothing while this is null.
     */
    var selectedMedia: GalleryMedia? = null

    /**
     * Stays null until a video is previewed. After release the same reference is kept and passed
     * back into VideoPlayer.init.
     */
    var player: VideoPlayer? = null

    var feedCategory: FeedCategory? = null

    /**
     * Set asynchronously by loadCfProject, so it is still null if Next is tapped before that
     * request completes.
     */
    var cfProject: CfProject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.mediaPickerActivity = this

        feedCategory = intent.getSerializableExtra(EXTRA_FEED_CATEGORY) as? FeedCategory
        val cfProjectId = intent.getIntExtra(EXTRA_CF_PROJECT_ID, 0)
        // Only a positive id starts a project request.
        if (cfProjectId > 0) {
            loadCfProject(cfProjectId)
        }

        setSupportActionBar(binding.toolbar)

        initBackActionBar(R.string.media_picker_title)

        initBottomSheet()
        initRecyclerView()

        // storage permission check
        MediaPickerActivityPermissionsDispatcher.showGalleryWithPermissionCheck(this)

        // Whether the tutorial overlay actually opens is left to startIfNeeded.
        OverlayTutorialActivity.startIfNeeded(this, OverlayTutorialActivity.Tutorial.POST_GALLERY)
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops playback while the activity is hidden; onResume restarts it.
        player?.exoPlayer?.playWhenReady = false
    }

    override fun onResume() {
        super.onResume()
        player?.exoPlayer?.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the player is released here. The binding and the adapter are left to the framework.
        player?.releasePlayer()
    }

    private fun initBottomSheet() {
        val viewTreeObserver = binding.previewLayout.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the peek height is computed only once,
                // after the first layout.
                binding.previewLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val top = binding.previewLayout.y.toInt()
                val bottom = top + binding.previewLayout.height
                // The peek height is the space below the preview. For example, a root of 1920 px
                // with the preview at y 200 and 1080 px tall gives a bottom of 1280 and a peek of
                // 640.
                val peekHeight = binding.root.height - bottom

                val behavior = BottomSheetBehavior.from(binding.bottomSheet)
                behavior.peekHeight = peekHeight
            }
        })

        BottomSheetBehavior.from(binding.bottomSheet)
            .addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The top border shows only while the user drags the sheet and is hidden in
                    // every settled state.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        binding.borderTop.visibility = View.VISIBLE
                    } else {
                        binding.borderTop.visibility = View.GONE
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) { }
            })
    }

    private fun initRecyclerView() {
        // Cells are separated by 2 dp in a four-column grid.
        val itemSpacing = AppUtility.dipToPixels(this, 2f).toInt()
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@MediaPickerActivity, 4)
            addItemDecoration(GalleryMediaDecoration(itemSpacing))
            adapter = this@MediaPickerActivity.adapter
        }
    }

    internal fun showPreview(media: GalleryMedia) {
        selectedMedia = media

        // The old player is released before branching, so a playing video stops even when the new
        // media is an image.
        player?.releasePlayer()

        binding.apply {
            if (media.isVideo) {
                player = VideoPlayer.init(this@MediaPickerActivity, player, media.contentUri, playerView)
                imgMedia.visibility = View.GONE
                playerView.visibility = View.VISIBLE
            } else {
                Glide.with(this@MediaPickerActivity).load(media.contentUri).into(binding.imgMedia)
                imgMedia.visibility = View.VISIBLE
                playerView.visibility = View.GONE
            }
        }
    }

    /**
     * This runs only once storage permission is held: it registers both observers, then starts the
     * album and media loads.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showGallery() {
        viewModel.albums.observe(this, {
            // The dropdown lists Recent at index 0, then the albums, then Other. For albums [A, B]
            // this gives [Recent, A, B, Other], and position 3 (list.size - 1) opens the system
            // picker.
            val list = arrayListOf(getString(R.string.media_picker_recent))
            list.addAll(it.data)
            list.add(getString(R.string.media_picker_other))

            val adapter = ArrayAdapter(this, R.layout.dropdown_gallery_item, list)
            binding.filledExposedDropdown.setAdapter(adapter)
            // setText with filtering off is applied only on API 17 and above; on older versions
            // the field starts empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                binding.filledExposedDropdown.setText(adapter.getItem(0), false)
            }

            // The listener is replaced on each albums emission, so it always reads the latest
            // list.
            binding.filledExposedDropdown.setOnItemClickListener { _, _, position, _ ->
                when {
                    position == 0 -> viewModel.loadMedia()
                    position == list.size - 1 -> {
                        // The grid is cleared before the external picker opens; its result returns
                        // with request code 10001.
                        viewModel.clearMedia()
                        startActivityForResult(CameraUtility.createGalleryIntent(),
                            10001
                        )
                    }
                    else -> viewModel.loadMedia(adapter.getItem(position))
                }
            }
        })

        viewModel.media.observe(this, {
            // Each emission replaces the grid contents and previews the first item. An empty list
            // leaves the previous preview in place.
            adapter.submitList(it.data)

            if (it.data.isNotEmpty()) {
                showPreview(it.data.first())
            }
        })

        viewModel.loadAlbums()
        viewModel.loadMedia()
    }

    /**
     * Both a plain denial and "never ask again" show the same explanation dialog.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onGalleryDenied() {
        PermissionRequestDialogFragment.show(this,
            PermissionRequestDialogFragment.PermissionType.STORAGE)
    }

    /**
     * Requests the permissions first; launchPhotoCamera runs only once they are granted.
     */
    fun showPhotoCamera() {
        MediaPickerActivityPermissionsDispatcher.launchPhotoCameraWithPermissionCheck(this)
    }

    fun showVideoCamera() {
        MediaPickerActivityPermissionsDispatcher.launchVideoCameraWithPermissionCheck(this)
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun launchPhotoCamera() {
        // The camera intent is wrapped in a chooser, and its result returns with request code
        // 10002.
        startActivityForResult(
            Intent.createChooser(CameraUtility.createCameraIntent(this), null),
            10002
        )
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onPhotoCameraDenied() {
        PermissionRequestDialogFragment.show(this,
            PermissionRequestDialogFragment.PermissionType.CAMERA,
            PermissionRequestDialogFragment.PermissionType.STORAGE)
    }

    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    fun launchVideoCamera() {
        // The video camera also receives the feed category, and its result returns with request
        // code 10003.
        VideoCameraActivity.startForResult(this, 10003,
            feedCategory
        )
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    @OnPermissionDenied(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    fun onVideoCameraDenied() {
        PermissionRequestDialogFragment.show(this,
            PermissionRequestDialogFragment.PermissionType.CAMERA,
            PermissionRequestDialogFragment.PermissionType.STORAGE,
            PermissionRequestDialogFragment.PermissionType.MIC)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.gallery, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.item_next -> {
                // With nothing selected the tap is still consumed and does nothing.
                selectedMedia?.let {
                    PostCreateActivity.startForResult(this, it,
                        feedCategory, cfProject)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets the dispatcher call either the annotated launch method or the matching
        // denial handler.
        MediaPickerActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Picker and photo camera results go to PostCreateActivity as they are, whatever the
            // resultCode, including cancellations.
            10001,
            10002 -> {
                PostCreateActivity.startForResult(this, requestCode, resultCode, data,
                    feedCategory, cfProject)
            }
            10003 -> {
                // Only a successful video capture leads anywhere; a cancelled one keeps the picker
                // open.
                if (resultCode == Activity.RESULT_OK) {
                    // The interstitial is requested only when this preference flag is true;
                    // otherwise the flow skips straight to the home tab.
                    if (PrefUtility.getBoolean("tutorial_post_notification_shown", false)) {
                        InterstitialAdShowRequestEvent.trigger(InterstitialAdManager.AdType.AFTER_POST)
                    }

                    HomeTabChangeEvent.triggerHome()
                    finish()
                }
            }
        }
    }

    fun loadCfProject(projectId: Int) {
        binding.containerLoading.visibility = View.VISIBLE
        // The request runs on the io scheduler and delivers on the main thread. doFinally hides
        // the loading overlay after both success and error.
        MainApplication.API.cfProject(
            projectId,
            CfProjectUtility.getUserCurrencyCode(this),
            CfProjectDetailActivity.StartOriginType.CF_ACTIVE_MY_PROJECT.toString()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                binding.containerLoading.visibility = View.GONE
            }
            .subscribe({
                cfProject = it
            }, {
                // If the project cannot be loaded, an error toast is shown, the exception is
                // logged and the picker closes.
                AppUtility.showToast(R.string.message_error, this)
                AppUtility.logException(TAG, "Error in load  cfproject", it)
                finish()
            }).apply {
                // The subscription is added to compositeDisposable.
                compositeDisposable.add(this)
            }

    }
}
