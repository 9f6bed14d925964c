/*
 * Lets the user write a text post around one attached photo or video, choose a category, and hand
 * the post to FeedPostService for upload. The companion's startForResult overloads turn a URI or
 * media item into a local file on a background task, trim videos longer than 30000 ms, and only
 * then launch this screen with extras. onCreate reads those extras to attach media, fills the
 * category dropdown from a local and a remote list combined, and restores text and category from a
 * TimelineThread when one is passed. postButtonClicked checks the category and the text, builds a
 * temporary TimelineThread, starts the upload and returns it as the activity result before
 * finishing.
 */
package com.soltalio.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.base.BaseActivity
import com.soltalio.dao.FeedCategoryDao
import com.soltalio.data.CfProject
import com.soltalio.data.FeedCategory
import com.soltalio.data.GalleryMedia
import com.soltalio.data.TimelineThread
import com.soltalio.databinding.ActivityPostCreateBinding
import com.soltalio.dialog.InformationDialogFragment
import com.soltalio.event.InterstitialAdLoadRequestEvent
import com.soltalio.service.FeedPostService
import com.soltalio.util.AppUtility
import com.soltalio.util.CameraUtility
import com.soltalio.util.FileUtility
import com.soltalio.util.GlideApp
import com.soltalio.util.ImageUtility
import com.soltalio.util.KeyBoardUtility
import com.soltalio.util.PrefUtility
import com.soltalio.util.RateUtility
import com.soltalio.util.TextUtility
import com.soltalio.util.VideoUtility
import com.soltalio.util.ads.InterstitialAdManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File

class PostCreateActivity : BaseActivity() {
    /**
     * Lazy, so setContentView runs on first access, which is in onCreate after super.onCreate;
     * touching binding earlier would inflate the layout too soon.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityPostCreateBinding>(this, R.layout.activity_post_create)
    }

    /**
     * Set only on the video path, together with path; attachPhoto sets photo instead, so at most
     * one of video and photo is non-null.
     */
    private var video: File? = null
    private var photo: File? = null
    private var path: String? = null
    private var isVideo = false

    private var postButtonClicked = false

    /**
     * Same order as the dropdown adapter's names, so a dropdown position indexes straight into
     * this list.
     */
    private var categories: List<FeedCategory>? = null
    private var selectedCategory: FeedCategory? = null

    /**
     * When set, the post is built against this project instead of the selected category's id.
     */
    private var cfProject: CfProject? = null
    private var isPostUpdate = false



    private fun initActionBar() {
        setSupportActionBar(binding.toolbar)
        initBackActionBar(R.string.feed_create_title)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        binding.apply {
            // Returning false lets the touch carry on to normal handling; the listener only hides
            // the keyboard on the way.
            rootContainer.setOnTouchListener { _, _ ->
                KeyBoardUtility.hideKeyBoard(this@PostCreateActivity, txtComments)
                return@setOnTouchListener false
            }
            rootScrollContainer.setOnTouchListener { _, _ ->
                KeyBoardUtility.hideKeyBoard(this@PostCreateActivity, txtComments)
                return@setOnTouchListener false
            }
            txtComments.setOnFocusChangeListener { _, b ->
                if (!b) {
                    hideKeyboard()
                }
            }
            // Both the post button and the character counter depend only on the current text
            // length, so each change refreshes them.
            txtComments.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    setPostButtonEnabledState()
                    setTextCounterState()
                }
                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    private fun loadCategories() {
        val getLocal = FeedCategoryDao.feedCategoriesObservable
        val getRemote = MainApplication.API.timelineCategories("campaign", null, null)
        // zip emits once both sources have emitted, pairing one local list with one remote list;
        // if either source fails, the error branch only logs and the dropdown stays empty.
        val d = Observable.zip(getLocal, getRemote, BiFunction<List<FeedCategory>, List<FeedCategory>, AllFeedCategories> { t1, t2 ->
            AllFeedCategories(t1, t2)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            setCategories(it)
        }, {
            Log.e(TAG, it.message + "", it)
        })
        // Added to compositeDisposable so the subscription's lifetime can be tied to the
        // activity's.
        compositeDisposable.add(d)
    }

    private fun selectCategory(category: FeedCategory) {
        selectedCategory = category
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Passing false sets the text without filtering, so the dropdown list does not pop
            // open; selectedCategory is set whatever the SDK level.
            binding.filledExposedDropdown.setText(category.name, false)
        }
    }

    private fun setCategories(categories: AllFeedCategories) {
        val list = categories.categories
        this.categories = list
        // Names are added in list order, which keeps adapter positions matched to this.categories.
        list?.let { it ->
            val names = ArrayList<String>()
            it.forEach {
                names.add(it.name)
            }
            val adapter = ArrayAdapter<String>(this, R.layout.dropdown_menu_popup_item, names)
            binding.filledExposedDropdown.setAdapter(adapter)
        }
        val category = intent.getSerializableExtra("extra_feed_category") as? FeedCategory
        category?.let {
            selectCategory(it)
        }
        val failedThread = intent.getSerializableExtra(EXTRA_TIMELINE_THREAD) as? TimelineThread
        // Repeats the category lookup of checkForFailedSendPhoto, because that lookup runs from
        // onCreate before this asynchronous list is delivered.
        if (failedThread != null && failedThread.timelineCategoryId > 0) {
            list?.firstOrNull { it.id == failedThread.timelineCategoryId }?.let { selectCategory(it) }
        }
        binding.filledExposedDropdown.setOnItemClickListener { _, _, position, _ ->
            val selected = this@PostCreateActivity.categories?.get(position) ?: return@setOnItemClickListener
            selectedCategory = selected
            setPostButtonEnabledState()
            // The keyboard is opened for the comment field only when no overlay tutorial was
            // started instead.
            if (!OverlayTutorialActivity.startIfNeeded(this@PostCreateActivity, OverlayTutorialActivity.Tutorial.POST_CREATE_TEXT)) {
                KeyBoardUtility.showKeyBoard(this@PostCreateActivity, binding.txtComments, 200)
            }
        }
    }

    private fun setCfProject() {
        cfProject = intent.getSerializableExtra("extra_cf_project") as? CfProject
    }

    private fun attachMedia() {
        isVideo = intent.getBooleanExtra("extra_is_video", false)
        // Cast without a null check: every launcher in the companion puts a File under "file"
        // before starting this activity.
        val file = intent.getSerializableExtra("file") as File
        if (isVideo) {
            attachVideo(file)
        } else {
            attachPhoto(file)
        }
    }

    private fun attachPhoto(file: File) {
        // A missing file or one under 10 bytes counts as unreadable; the toast helper also
        // finishes the activity.
        if (!file.exists() || file.length() < 10) {
            showToastFailedToLoadImage()
        } else {
            // The resized file, not the original, is what gets previewed and later uploaded for
            // photos.
            photo = ImageUtility.resizeByPixel(file.absolutePath, false)
            val uri = Uri.fromFile(photo)
            path = "file://" + uri.path
            loadThumbnail()
        }
    }

    internal fun showToastFailedToLoadImage() {
        AppUtility.showToast(R.string.failed_get_image, this)
        finish()
    }

    private fun attachVideo(file: File) {
        // The play overlay is shown before validation, so it is visible even when the file turns
        // out to be unusable.
        binding.imgVideoPlayer.visibility = View.VISIBLE
        if (!file.exists() || file.length() < 10) {
            showToastFailedToLoadImage()
            return
        }

        video = file
        path = file?.path

        loadThumbnail()

        // Set by startWithTrimmedVideoForResult; the information dialog tells the user the video
        // was shortened.
        val isVideoTrimmed = intent.getBooleanExtra("extra_trim", false)
        if (isVideoTrimmed) {
            val msg = getString(R.string.video_trimmed)
            InformationDialogFragment.show(
                this,
                getString(R.string.feed_comment_delete_confirmation_title),
                msg
            )

            Log.d(TAG, "Video successfully trimmed, using new video file.")
        }
    }

    private fun checkForFailedSendPhoto() {
        // Reads the thread from the raw extras and accepts it only if it really is a
        // TimelineThread, so a missing or wrong-typed extra yields null.
        val timelineThread: TimelineThread? = {
            val extras: Bundle? = intent.extras
            val serializable = extras?.get(EXTRA_TIMELINE_THREAD)
            if (serializable is TimelineThread) serializable else null
        }()
        timelineThread ?: return

        // set text
        binding.txtComments.setText(timelineThread.text)

        // set category
        if (timelineThread.timelineCategoryId <= 0) {
            return
        }
        // Only takes effect if categories is already loaded; otherwise setCategories performs the
        // same selection when the lists arrive.
        val category = categories?.firstOrNull { it.id == timelineThread.timelineCategoryId }
        category?.let {
            selectCategory(it)
        }
    }

    private fun loadThumbnail() {
        GlideApp.with(this)
            .load(path)
            .thumbnail(0.1f)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Posted to the main looper because finishing the activity and showing a toast
                    // must happen on the UI thread.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        showToastFailedToLoadImage()
                    }
                    // Returning false lets Glide still apply its own failure handling to the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(binding.imgPreview)
    }

    fun onClickPreview() {
        if (isVideo) {
            PhotoPreviewActivity.startVideoPreview(this, video)
        } else {
            // Uses the resized photo file, matching what finishForPhoto uploads.
            PhotoPreviewActivity.startPhotoPreview(this, photo?.path)
        }
    }

    private fun setPostButtonEnabledState() {
        binding.apply {
            val btnCreatePost = btnCreatePost
            val len = txtComments.text.length
            // Enabled for 1 to 400 characters: 0 disables it, 400 enables it, 401 disables it
            // again.
            btnCreatePost.isEnabled = 1 <= len && 400 >= len
        }
    }

    private fun setTextCounterState() {
        binding.apply {
            val len = txtComments.text.length
            // Counter bands: 259 characters hides it, 260 to 400 shows it grey, and 401 or more
            // shows it red while the post button is disabled.
            when {
                260 <= len && 400 >= len -> setTextCounterValues(R.color.grey600)
                len > 400 -> setTextCounterValues(R.color.red500)
                else -> {
                    counterSectionLayout.visibility = View.GONE
                }
            }
        }
    }

    private fun setTextCounterValues(color: Int) {
        binding.apply {
            counterSectionLayout.visibility = View.VISIBLE
            txtCounter.text = txtComments.text.length.toString()
            txtCounter.setTextColor(ContextCompat.getColor(this@PostCreateActivity, color))
            // The limit shown must stay in step with the 400 used by setPostButtonEnabledState and
            // setTextCounterState.
            txtCounterLimit.text = "/400"
        }
    }

    private fun showSelectCategoryDialog() {
        val builder = MaterialAlertDialogBuilder(
            this,
            R.style.PostCategoryDialog
        )
        builder.setView(R.layout.dialog_post_category)
        builder.setTitle(R.string.feed_category_not_selected_title)
        builder.setMessage(R.string.feed_category_not_selected_message)
        // The positive action opens the category dropdown so the user can choose right away.
        builder.setPositiveButton(R.string.feed_category_not_selected_action) { _, _ ->
            binding.filledExposedDropdown.showDropDown()
        }
        val dialog = builder.create()
        dialog.show()
    }

    fun postButtonClicked() {
        hideKeyboard()

        // A category is required even when cfProject is set, although cfProject then decides how
        // the thread is built.
        if (selectedCategory == null) {
            showSelectCategoryDialog()
            return
        }

        val formData = HashMap<String, String>()
        val comments = binding.txtComments.text.toString()
        formData["text"] = comments

        // Without a current user the click is silently ignored and postButtonClicked stays false.
        val user = AppUtility.getUser() ?: return

        // Except for one hard-coded user id, text containing a URL or email is rejected: the field
        // is cleared and a toast is shown, and the post is not sent.
        if (user.id != 5203251 && TextUtility.containsUrlOrEmail(comments)) {
            binding.apply {
                txtComments.clearFocus()
                txtComments.setText(null)
            }
            AppUtility.showToast(
                getString(R.string.unable_to_post_with_url_or_email),
                this@PostCreateActivity,
                5000
            )
            return
        }

        postButtonClicked = true
        // cfProject takes priority; the category id falls back to 0 only if selectedCategory is
        // null, which the earlier check rules out.
        val timelineThread = if (cfProject != null) {
            TimelineThread.getTmpTimelineThread(comments, path, user, cfProject!!)
        } else {
            TimelineThread.getTmpTimelineThread(comments, path, user, selectedCategory?.id ?: 0)
        }

        if (isVideo) {
            finishForVideo(timelineThread)
        } else {
            finishForPhoto(timelineThread)
        }
    }

    private fun finishForPhoto(thread: TimelineThread) {
        // The upload runs in the service, so this activity can finish at once; the caller receives
        // the same temporary thread under "thread".
        FeedPostService.startForPhoto(this, thread, photo?.path, null, false, false)
        RateUtility.incrementActionCount()
        Intent().apply {
            putExtra("thread", thread)
            setResult(Activity.RESULT_OK, this)
        }
        finishActivity()
    }

    private fun finishForVideo(thread: TimelineThread) {
        // Videos are uploaded from path, the original or trimmed file, since no resizing step
        // exists for video.
        FeedPostService.startForVideo(this, thread, path, null, false, false)
        RateUtility.incrementActionCount()
        Intent().apply {
            putExtra("thread", thread)
            setResult(Activity.RESULT_OK, this)
        }
        finishActivity()
    }

    private fun finishActivity() {
        hideKeyboard()
        updateHomePostTutorialIfFirstPost()
        finish()
    }

    private fun updateHomePostTutorialIfFirstPost() {
        // Reads with a default of true, so the flag is written only when a false value is already
        // stored.
        val tutorialDone = PrefUtility.getBoolean("tutorial_home_instruction_done", true)
        if (tutorialDone) return
        PrefUtility.put("tutorial_home_instruction_done", true)
    }

    private fun hideKeyboard() {
        binding.apply {
            txtComments.clearFocus()
        }
        KeyBoardUtility.hideKeyBoard(this, binding.txtComments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.activityPostCreate = this

        initActionBar()
        initListeners()
        loadCategories()
        setCfProject()
        attachMedia()

        // Runs after attachMedia so restored text sits beside the attached media; attachMedia may
        // already have called finish on a bad file.
        checkForFailedSendPhoto()

        // cfProject is read by setCfProject above, so this relabelling must come after it.
        if (cfProject != null) {
            binding.apply {
                txtDescription.text = getString(R.string.post_update_description)
                txtComments.hint = getString(R.string.post_update_comments)
            }
        }

        OverlayTutorialActivity.startIfNeeded(this, OverlayTutorialActivity.Tutorial.POST_CREATE_CATEGORY)
        InterstitialAdLoadRequestEvent.trigger(InterstitialAdManager.AdType.AFTER_POST)
    }

    inner class AllFeedCategories(normalCategories: List<FeedCategory>, campaignCategories: List<FeedCategory>) {
        /**
         * Normal categories come first and campaign categories after, and this order fixes the
         * dropdown positions.
         */
        val categories = normalCategories + campaignCategories
    }

    companion object {

        private val TAG = PostCreateActivity::class.java.simpleName

        const val EXTRA_TIMELINE_THREAD = "extra_timeline_thread"

        @JvmStatic
        fun startForResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?, feedCategory: FeedCategory?, cfProject: CfProject?) {
            // Any result other than RESULT_OK is dropped without launching anything.
            if (resultCode != Activity.RESULT_OK) return

            val uri = when (requestCode) {
                // For request code 10001 the media URI comes from the returned intent's data.
                10001 -> data?.data
                10002 -> {
                    // For 10002 the file is rebuilt from the name stored under
                    // "uploadPhotoFileName"; an empty or unknown name yields no URI and nothing
                    // starts.
                    val filename = PrefUtility.get("uploadPhotoFileName", "")
                    val photo = CameraUtility.makePhotoFile(filename)
                    if (photo != null) Uri.fromFile(photo) else null
                }
                else -> null
            }

            if (uri == null) return

            startForResult(activity, uri, feedCategory, cfProject)
        }

        fun startForResult(activity: Activity, galleryMedia: GalleryMedia, feedCategory: FeedCategory?, cfProject: CfProject?) {
            // Uses the media item's own video flag and duration, so no content-type or duration
            // probing is needed.
            startForResult(activity, galleryMedia.contentUri, galleryMedia.isVideo, galleryMedia.duration, feedCategory, cfProject, null, null)
        }

        fun startForResult(activity: Activity, uri: Uri, feedCategory: FeedCategory? = null, cfProject: CfProject? = null, thread: TimelineThread? = null, requestCode: Int? = null) {
            val contentType = FileUtility.getContentType(activity, uri)
            // A negative duration later makes the private overload log an error and stop.
            val videoDuration = VideoUtility.getVideoDurationMs(activity, uri)

            startForResult(activity, uri, contentType == FileUtility.ContentType.VIDEO, videoDuration, feedCategory, cfProject, thread, requestCode)
        }

        private fun startForResult(
            activity: Activity,
            uri: Uri,
            isVideo: Boolean,
            videoDuration: Long,
            feedCategory: FeedCategory? = null,
            cfProject: CfProject? = null,
            thread: TimelineThread? = null,
            requestCode: Int? = null
        ) {
            val intent = Intent(activity, PostCreateActivity::class.java)

            // Shown on the caller's thread before the background work; each branch below dismisses
            // it through runOnUiThread.
            val dialog = AppUtility.makeProgressDialog(activity, activity.getString(R.string.processing))
            dialog.show()

            AsyncTask.execute {
                // Resolving the URI to a local file may be slow, which is why it runs inside
                // AsyncTask rather than on the UI thread.
                val file = FileUtility.getFile(activity, uri)
                if (file == null) {
                    activity.runOnUiThread { AppUtility.safelyDismissDialog(dialog) }
                    return@execute
                }

                intent.putExtra("extra_is_video", isVideo)
                intent.putExtra("extra_feed_category", feedCategory)
                intent.putExtra("extra_cf_project", cfProject)
                intent.putExtra(EXTRA_TIMELINE_THREAD, thread)

                if (isVideo) {
                    when {
                        // Example: a 45000 ms video exceeds 30000, so it is trimmed to its first
                        // 30000 ms before the screen opens; exactly 30000 ms passes unchanged.
                        videoDuration > 30000L -> {
                            Log.d(TAG, "Video duration exceeds the time limit, trimming video file...")
                            startWithTrimmedVideoForResult(activity, uri, intent, dialog)
                        }
                        // A negative duration means it could not be read: the dialog closes and
                        // nothing is launched, with only a log entry.
                        videoDuration < 0 -> {
                            logVideoDurationFailedError(activity, dialog)
                        }
                        else -> {
                            intent.putExtra("file", file)
                            startActivityForImage(requestCode, activity, intent, dialog)
                        }
                    }
                } else {
                    intent.putExtra("file", file)
                    startActivityForImage(requestCode, activity, intent, dialog)
                }
            }
        }

        private fun startWithTrimmedVideoForResult(activity: Activity, uri: Uri, intent: Intent, dialog: ProgressDialog) {
            try {
                // Keeps the range from 0 to 30000 ms; the listener's result URI points at the new
                // file.
                VideoUtility.trim(activity, uri, 0L, 30000L, object : VideoUtility.OnTrimVideoListener {
                    override fun getResult(uri: Uri) {
                        val duration = VideoUtility.getVideoDurationMs(activity, uri)
                        // A trimmed file is accepted only if its own duration reads as positive.
                        if (duration > 0) {
                            Log.d(TAG, "Video successfully trimmed, using new video file.")
                            intent.putExtra("file", File(uri.path))
                            intent.putExtra("extra_trim", true)

                            activity.runOnUiThread {
                                // Always uses request code 10003, ignoring any requestCode passed
                                // to startForResult.
                                activity.startActivityForResult(intent, 10003)
                                AppUtility.safelyDismissDialog(dialog)
                            }
                        } else {
                            showVideoTrimmedFailedError(activity, dialog)
                        }
                    }
                })
            } catch (e: Throwable) {
                // Any exception thrown by the trim call ends in the same failure toast rather than
                // reaching the background thread's handler.
                AppUtility.logException(TAG, e)
                showVideoTrimmedFailedError(activity, dialog)
            }
        }

        private fun startActivityForImage(requestCode: Int?, activity: Activity, intent: Intent, dialog: ProgressDialog) {
            activity.runOnUiThread {
                AppUtility.safelyDismissDialog(dialog)
                // Falls back to request code 10003 when the caller gave none.
                activity.startActivityForResult(intent, requestCode ?: 10003)
            }
        }

        private fun showVideoTrimmedFailedError(activity: Activity, dialog: ProgressDialog) {
            activity.runOnUiThread {
                AppUtility.safelyDismissDialog(dialog)
                AppUtility.showToast(R.string.video_trim_failed, activity)
            }
        }

        private fun logVideoDurationFailedError(activity: Activity, dialog: ProgressDialog) {
            activity.runOnUiThread {
                AppUtility.safelyDismissDialog(dialog)
                Log.e(TAG, "Failed to obtain video duration.")
            }
        }

        @JvmStatic
        fun startForFailedResult(activity: Activity, uri: Uri, timelineThread: TimelineThread) {
            // Passing the thread makes the new screen restore its text and category through
            // EXTRA_TIMELINE_THREAD.
            startForResult(activity, uri, null, null, timelineThread)
        }

        @JvmStatic
        fun startForVideoResult(activity: Activity, path: String, categoryToReselect: FeedCategory?, cfProject: CfProject?, requestCode: Int) {
            val intent = Intent(activity, PostCreateActivity::class.java)
            // Launches directly with the given path: no progress dialog, file copy or duration
            // check, so the caller must pass a usable local video file.
            intent.putExtra("file", File(path))
            intent.putExtra("extra_is_video", true)
            intent.putExtra("extra_feed_category", categoryToReselect)
            intent.putExtra("extra_cf_project", cfProject)
            activity.startActivityForResult(intent, requestCode)
        }
    }

}
