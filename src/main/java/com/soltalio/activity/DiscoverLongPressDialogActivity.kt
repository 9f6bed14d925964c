/*
 * Shows one timeline post on its own screen, with its author, photo or video, and buttons to like,
 * follow, comment or send a gift. The companion's start fetches the post by id and launches the
 * screen with it as an intent extra. onCreate reads the post back, and renderView draws it and
 * starts the follow-status lookup. Like and follow taps recolor their button at once, then send
 * the request; loading flags drop repeat taps until the request ends, and a failure restores the
 * color. All subscriptions are added to compositeDisposable.
 */
package com.soltalio.activity

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.soltalio.MainApplication
import com.soltalio.R
import com.soltalio.base.BaseActivity
import com.soltalio.data.TimelineThread
import com.soltalio.data.User
import com.soltalio.data.UserFriend
import com.soltalio.databinding.ActivityDiscoverDialogBinding
import com.soltalio.dialog.FriendLimitDialogFragment
import com.soltalio.util.AppUtility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DiscoverLongPressDialogActivity : BaseActivity() {

  /**
   * The first access inflates the layout and sets it as the content view, so onCreate touches
   * binding before any view is used.
   */
  private val binding by lazy {
    DataBindingUtil.setContentView<ActivityDiscoverDialogBinding>(this, R.layout.activity_discover_dialog)
  }
  private lateinit var timelineThread: TimelineThread
  /**
   * True while the friend lookup, a follow or an unfollow request is running; taps on the follow
   * button are ignored meanwhile.
   */
  private var isFollowLoading = false
  /**
   * Changes only when a server response arrives, while the button color changes as soon as the
   * button is tapped.
   */
  private var isFollowing = false
  private var isLikeLoading = false
  private var userFriend: UserFriend? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.discoverLongPressDialogActivity = this
    // The cast throws if the extra is missing or of another type, so the screen depends on being
    // launched through start.
    intent.getSerializableExtra(EXTRA_TIMELINETHREAD).let {
      timelineThread = it as TimelineThread
    }
    renderView()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops the video and releases it when the screen is destroyed.
    binding.videoView.stopPlayback()
  }

  override fun onResume() {
    super.onResume()
    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
  }

  override fun onPause() {
    super.onPause()
    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out)
  }

  fun tappedVideoView() {
    if (binding.videoView.isPlaying) {
      binding.videoView.pause()
    } else {
      binding.videoView.start()
    }
  }

  fun tappedCommentButton() {
    FeedCommentActivity.start(timelineThread, true, this)
    finish()
  }

  fun tappedFollowButton() {
    // The color flips before the request is sent, so the tap shows at once. The gift suggestion
    // also appears before the server confirms the follow.
    if (isFollowLoading) return

    if (isFollowing) {
      switchFollowButton(false)
      unFollowFriend()
    } else {
      switchFollowButton(true)
      followFriend()
      showGiftSuggest()
    }
  }

  fun tappedGiftButton() {
    FeedCommentActivity.start(timelineThread, false, true, this)
    finish()
  }

  fun tappedPlayVideo() {
    if (timelineThread.isVideo) {
      startVideoPreview(Uri.parse(timelineThread.videoURL))
    }
  }

  fun tappedLikeButton() {
    if (isLikeLoading) return

    // isLiked changes only through updateLikeStatus in the like and unlike responses, so the next
    // tap after a failure acts on the last confirmed state.
    if (timelineThread.isLiked) {
      switchLikeButton(false)
      doUnlike()
    } else {
      switchLikeButton(true)
      doLike()
    }
  }

  fun tappedUserProfile() {
    ProfileActivity.start(this, timelineThread.user.id, compositeDisposable)
  }

  private fun loadUserFriend(user: User) {
    // With no stored user nothing is loaded, and the follow button keeps its layout look.
    val myUser = AppUtility.getUser() ?: return
    val myUserId = myUser.id
    val friendUserId = user.id
    // The user's own post hides both follow and gift.
    if (myUserId == friendUserId) {
      binding.imgFollowButton.visibility = View.GONE
      binding.imgGiftButton.visibility = View.GONE
    } else {
      isFollowLoading = true
      val g = MainApplication.API.getUserFriend(myUserId, friendUserId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally { isFollowLoading = false }
          .subscribe(
              { friend ->
                userFriend = friend
                // A friend record with a friendUser counts as following. On an error the failure
                // is only logged, and the button stays as it was.
                isFollowing = friend.friendUser != null
                switchFollowButton(isFollowing)
              },
              { e -> AppUtility.logException(TAG, "Error in user friend", e) })
      compositeDisposable.add(g)
    }
  }

  private fun renderView() {
    with(binding) {
      userIcon.setUser(timelineThread.user)
      txtCountry.setCountry(timelineThread.country_id, false)
      txtUserName.text = timelineThread.user.name

      // A video post gets a square frame and starts playing at once. The photo below is still
      // loaded and serves as its thumbnail.
      if (timelineThread.isVideo) {
        imgPlayButton.visibility = View.VISIBLE
        imgFeedPhoto.setImageRatio(1f)
        startVideoPreview(Uri.parse(timelineThread.videoURL))

      } else {
        // The first photo's ratio is used; when photos is null the ratio is left unchanged.
        timelineThread.photos?.get(0)?.let { photo ->
          if (photo.isFullSquareImage) {
            imgFeedPhoto.setImageRatio(1f)
          } else {
            imgFeedPhoto.setImageRatio(photo.displayImageRatio)
          }
        }
      }

      Glide.with(this@DiscoverLongPressDialogActivity)
          .load(timelineThread.firstPhotoUrl)
          .into(imgFeedPhoto)
    }
    loadUserFriend(timelineThread.user)
    switchLikeButton(timelineThread.isLiked)
  }

  private fun showVideoPlayerView() {
    with(binding) {
      videoView.visibility = View.VISIBLE
      imgPlayButton.visibility = View.GONE
      // INVISIBLE, unlike GONE, keeps the photo's space in the layout while the video plays.
      imgFeedPhoto.visibility = View.INVISIBLE
    }
  }

  fun showVideoThumbnailView() {
    with(binding) {
      videoView.visibility = View.GONE
      imgPlayButton.visibility = View.VISIBLE
      imgFeedPhoto.visibility = View.VISIBLE
    }
  }

  /**
   * The spinner stays until the video is prepared. When playback ends, the thumbnail and play
   * button come back, and tappedPlayVideo can start it again.
   */
  private fun startVideoPreview(uri: Uri) {
    showVideoPlayerView()
    binding.progressBar.visibility = View.VISIBLE
    with(binding.videoView) {
      setVideoURI(uri)
      setOnPreparedListener {
        binding.progressBar.visibility = View.GONE
        start()
      }
      setOnCompletionListener { showVideoThumbnailView() }
    }
  }

  private fun showGiftSuggest() {
    // The snackbar action opens the message screen for this author with the followed-gift
    // suggestion.
    val message = getString(R.string.gift_suggest_added_friend_title, timelineThread.user.name)
    val color = ContextCompat.getColor(this, R.color.accent500)
    Snackbar.make(binding.viewCard, message, Snackbar.LENGTH_LONG)
        .setActionTextColor(color)
        .setAction(R.string.user_birthday_send_gift) {
          MessageDetailActivity.startIfPossible(this, timelineThread.user, MessageDetailActivity.SuggestGiftType.FOLLOWED)
        }
        .show()
  }

  private fun doLike() {
    isLikeLoading = true
    // A response stores isSuccess as the new like state, and the button is not recolored here. On
    // an error the color is reset from isLiked, which still holds the state from before the tap.
    // For example, for an unliked post the tap turns the icon accent, a failed request turns it
    // grey again.
    val g = MainApplication.API.likeTimelineThread(timelineThread.id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { isLikeLoading = false }
        .subscribe(
            { result -> timelineThread.updateLikeStatus(result.isSuccess) },
            { e ->
              switchLikeButton(timelineThread.isLiked)
              Log.e(TAG, "Error in likeTimelineThread", e)
            })
    compositeDisposable.add(g)
  }

  private fun doUnlike() {
    isLikeLoading = true
    // A successful unlike stores false as the like state; an unsuccessful result leaves it true.
    val g = MainApplication.API.unlikeTimelineThread(timelineThread.id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { isLikeLoading = false }
        .subscribe(
            { result -> timelineThread.updateLikeStatus(!result.isSuccess) },
            { e ->
              switchLikeButton(timelineThread.isLiked)
              Log.e(TAG, "Error in likeTimelineThread", e)
            })
    compositeDisposable.add(g)
  }

  private fun followFriend() {
    isFollowLoading = true
    val g = MainApplication.API.userFriendCreate(timelineThread.user.id)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { isFollowLoading = false }
        .subscribe(
            { friend ->
              userFriend = friend
              // When the server reports the following limit, the button goes back to grey, the
              // limit dialog shows the allowed count and isFollowing stays false.
              if (friend.isOverLimit) {
                switchFollowButton(false)
                FriendLimitDialogFragment.show(this, friend.followingLimit)
              } else {
                isFollowing = true
              }
            },
            { e ->
              switchFollowButton(false)
              Log.e(TAG, "Error in userFriendCreate", e)
            })
    compositeDisposable.add(g)
  }

  private fun unFollowFriend() {
    isFollowLoading = true
    // The delete request is sent only when a friend record id is known from the lookup or from an
    // earlier follow.
    userFriend?.id?.let {
      // isFollowing becomes false only when the result reports success.
      val g = MainApplication.API.userFriendDelete(it)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally { isFollowLoading = false }
          .subscribe(
              { result -> isFollowing = !result.isSuccess },
              { e ->
                switchFollowButton(true)
                Log.e(TAG, "Error in userFriendDelete", e)
              })
      compositeDisposable.add(g)
    }
  }

  /**
   * Accent means on and grey means off. SRC_IN tints the icon's opaque pixels with that color.
   */
  private fun switchLikeButton(isLiked: Boolean) {
    val color = when (isLiked) {
      true -> ContextCompat.getColor(this, R.color.accent500)
      false -> ContextCompat.getColor(this, R.color.grey600)
    }
    binding.imgLikeButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
  }

  private fun switchFollowButton(isFollowing: Boolean) {
    val color = when (isFollowing) {
      true -> ContextCompat.getColor(this, R.color.accent500)
      false -> ContextCompat.getColor(this, R.color.grey600)
    }
    binding.imgFollowButton.setColorFilter(color, PorterDuff.Mode.SRC_IN)
  }

  companion object {

    @JvmField
    var EXTRA_TIMELINETHREAD = "timeline_thread"
    @JvmField
    val TAG: String = DiscoverLongPressDialogActivity::class.java.simpleName

    /**
     * Returns false without a request for an id of zero or below. True means only that the fetch
     * began, not that the screen opened.
     */
    fun start(context: Context, timelineThreadId: Int, compositeDisposable: CompositeDisposable): Boolean {
      if (timelineThreadId <= 0) {
        return false
      }

      // The loading dialog stays up until the request ends either way.
      val loadingDialog = AppUtility.makeLoadingDialog(context).apply {
        show()
      }
      val g = MainApplication.API.timelineThreadShow(timelineThreadId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally { AppUtility.safelyDismissDialog(loadingDialog) }
          .subscribe(
              { result ->
                val intent = Intent(context, DiscoverLongPressDialogActivity::class.java)
                intent.putExtra(EXTRA_TIMELINETHREAD, result)
                context.startActivity(intent)
              },
              { e ->
                AppUtility.logException(TAG, "Error in loadTimeLineTread", e)
                // On failure the user sees a toast, and no screen is opened.
                AppUtility.showToast(R.string.failure_to_load, context)
              })
      compositeDisposable.add(g)
      return true
    }
  }
}
