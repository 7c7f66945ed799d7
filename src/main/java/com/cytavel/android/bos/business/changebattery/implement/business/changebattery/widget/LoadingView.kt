/*
 * Draws a loading indicator made of a frame-animated image, a progress bar and a hint text, all
 * inflated into this layout by both constructors. Callers show the bar and hint with showProgress,
 * start the image animation with animateProgress, and push values through updateProgress or
 * setProgress. hideLoading tears the indicator down again. One FrameAnimator is created lazily and
 * reused across calls, and hideLoading stops it only once it exists.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.widget.animation.FrameAnimator

class LoadingView : LinearLayout {

    /**
     * Set in initViews, which both constructors call, so these views are assigned before any
     * public method can run.
     */
    lateinit var loading: ImageView

    lateinit var progressbar: ProgressBar

    lateinit var textHint: TextView

    private var progressAnimator: FrameAnimator? = null

    /**
     * Single alpha animation instances, one fading out and one fading in, reused on every text
     * change.
     */
    private val fadeOutAnimation = AlphaAnimation(1F, 0F)

    private val fadeInAnimation = AlphaAnimation(0F, 1F)

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Passing this as root attaches the layout to this view, so the returned view is this and
        // the ids are found among its children.
        val view = LayoutInflater.from(context)
                .inflate(R.layout.business_changebattery_ride_view_loading_animation, this)
        loading = view.findViewById(R.id.loading)
        progressbar = view.findViewById(R.id.progressbar)
        textHint = view.findViewById(R.id.text_hint)
    }


    /**
     * Before a change the fade-in is started and the fade-out is attached to textHint. After the
     * change the fade-out is started and the fade-in is attached, so the two animations swap on
     * each edit.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            fadeInAnimation.startNow()
            textHint.animation = fadeOutAnimation
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            fadeOutAnimation.startNow()
            textHint.animation = fadeInAnimation
        }
    }

    /**
     * Creates the animator on first use only, so repeated animateProgress calls share one
     * FrameAnimator.
     */
    private fun initAnimator() {
        if (progressAnimator == null) {
            progressAnimator = FrameAnimator()
        }
    }


    /**
     * Empty strings are ignored, which leaves the previous hint on screen.
     */
    private fun setHintText(hintText: String) {
        if (!TextUtils.isEmpty(hintText)) {
            textHint.text = hintText
        }
    }

    fun showProgress() {
        // A maximum of 100 makes progress values read as percentages; for example, setProgress(40)
        // fills 40% of the bar.
        progressbar.max = 100
        progressbar.visibility = View.VISIBLE
        textHint.visibility = View.VISIBLE
    }

    fun animateProgress(frameIndex: Int) {
        initAnimator()
        try {
            // The Runnable re-enters animateProgress with the same frameIndex, so each time
            // FrameAnimator runs it the animation is started again. Any exception from start2 is
            // printed and swallowed.
            progressAnimator!!.start2(frameIndex, loading, null, Runnable {
                animateProgress(frameIndex)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * progress is set on the bar and also formatted into the open-lock hint string, but the hint
     * changes only when next is 0. For example, updateProgress(0, 40) updates both bar and hint,
     * while updateProgress(1, 40) updates only the bar.
     */
    fun updateProgress(next: Int, progress: Int) {
        val currentTime = System.currentTimeMillis()
        val hint = context.resources.getString(R.string.change_battery_progress_open_lock)
        val hintMsg = String.format(hint, progress)
        setProgress(progress)
        if (next == 0) {
            setHintText(hintMsg)
        }
    }


    fun hideLoading() {
        try {
            loading.clearAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The ?. is needed because progressAnimator stays null until animateProgress has run at
        // least once.
        progressAnimator?.stop()
        // Hides the bar and hint that showProgress made visible; a later showProgress call shows
        // them again.
        progressbar.visibility = View.GONE
        textHint.visibility = View.GONE
    }

    fun setProgress(progress: Int) {
        progressbar.progress = progress
    }

    companion object {

        private const val TAG = "LoadingView"
    }
}
