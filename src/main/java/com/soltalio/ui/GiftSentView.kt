/*
 * Shows a banner for a gift sent to a project. show slides it down from above its place, and
 * incrementPointCount then pops in the added-points text and counts the project's total up from
 * its old value to the new one. hideWithAnimation waits two seconds and slides the banner back up,
 * while hide removes it at once. The shared isAnimating flag, set while a slide runs, makes show
 * and hideWithAnimation skip starting another slide. The project and giftPoints values stored by
 * show are read later by the count-up and by the click handler.
 */
package com.soltalio.ui

import android.animation.ValueAnimator
import android.content.Context
import androidx.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.soltalio.R
import com.soltalio.activity.CfProjectDetailActivity
import com.soltalio.data.CfProject
import com.soltalio.data.Gift
import com.soltalio.data.User
import com.soltalio.databinding.UiGiftSentViewBinding
import com.soltalio.util.AppUtility
import com.soltalio.util.TextUtility

class GiftSentView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    /**
     * Inflated in init through binding.giftSentView, so the child views exist as soon as the view
     * is constructed.
     */
    private val binding: UiGiftSentViewBinding by lazy {
        DataBindingUtil.inflate<UiGiftSentViewBinding>(
            LayoutInflater.from(context),
            R.layout.ui_gift_sent_view, this, true)
    }
    /**
     * Null until the first show, so onClickRoot does nothing before then.
     */
    private var project: CfProject? = null
    private var isAnimating = false
    /**
     * Points of the latest gift, used as the count-up's starting offset below the total.
     */
    private var giftPoints = 0

    init {
        binding.giftSentView = this
    }

    /**
     * Hides the banner at once and resets isAnimating, which lets the next show slide in even if a
     * slide was cut short.
     */
    fun hide() {
        binding.root.visibility = View.INVISIBLE
        isAnimating = false
    }

    /**
     * Runs only when the banner is visible and no slide is running.
     */
    fun hideWithAnimation() {
        if (binding.root.visibility == View.VISIBLE && !isAnimating) {
            // Moving by the view's height plus 8 dp takes the banner fully past its own top edge.
            val h = binding.root.height + AppUtility.dipToPixels(context, 8f).toInt()
            val anim = TranslateAnimation(0f, 0f, 0f, -h.toFloat())
            anim.duration = 500
            // The banner stays for 2000 ms before the 500 ms slide up begins.
            anim.startOffset = 2000
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    isAnimating = true
                }

                // A view animation does not move the view itself, so the view is made invisible at
                // the end to stay hidden.
                override fun onAnimationEnd(animation: Animation) {
                    binding.root.visibility = View.INVISIBLE
                    isAnimating = false
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
            binding.root.startAnimation(anim)
        }
    }

    fun onClickRoot() {
        project?.let {
            CfProjectDetailActivity.start(context, it.id, CfProjectDetailActivity.StartOriginType.GIFT_SENT)
        }
    }

    /**
     * The icon and gift points always update. The slide and count-up start only when no slide is
     * running; otherwise the shown total keeps its old value.
     */
    fun show(user: User, gift: Gift, project: CfProject) {
        this.project = project
        this.giftPoints = gift.point
        binding.container.visibility = View.VISIBLE
        binding.userIcon.setUser(user)
        binding.giftPoint = context.getString(R.string.plus_num, gift.point.toString())
        if (!isAnimating) {
            // The banner starts its height plus 8 dp above its place and moves down over 500 ms;
            // it becomes visible only when the slide starts.
            val h = binding.root.height + AppUtility.dipToPixels(context, 8f).toInt()
            val anim = TranslateAnimation(0f, 0f, -h.toFloat(), 0f)
            anim.duration = 500
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    isAnimating = true
                    binding.root.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    isAnimating = false
                    incrementPointCount()
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })

            // Set current point before start animation
            binding.currentPoint = TextUtility.getFormattedNumber(project.totalGiftPoints - gift.point)

            // currentPoint starts at the total minus this gift. For example, a total of 1500 with
            // a 200-point gift shows 1300 before the count-up.
            binding.root.startAnimation(anim)
        }
    }

    /**
     * Scales txtAddingPoints from nothing to full size about its centre over 300 ms, then shows it
     * and counts the total up over one second.
     */
    private fun incrementPointCount() {
        val anim = ScaleAnimation(
            0f, 1f,
            0f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        anim.duration = 300
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.txtAddingPoints.visibility = View.VISIBLE

                project?.let {
                    val animator = ValueAnimator()
                    // With a total of 1500 and giftPoints of 200, the value runs from 1300 to
                    // 1500, and each update rewrites the formatted total. It reads the stored
                    // project, so a later show call changes these numbers.
                    animator.setObjectValues(it.totalGiftPoints - giftPoints, it.totalGiftPoints)

                    animator.duration = 1000
                    animator.addUpdateListener { animation -> binding.currentPoint = TextUtility.getFormattedNumber(animation.animatedValue as Int) }
                    animator.start()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        binding.txtAddingPoints.startAnimation(anim)
    }
}
