/*
 * A horizontal bar that draws a rounded background and then a rounded highlight over it, covering
 * a fraction of the width given by mProgress. Both corners use half the height, which gives
 * pill-shaped ends. The colors come from XML attributes, with resource defaults. onSizeChanged
 * builds both rectangles from the stored fraction. setProgress rebuilds the highlight from the
 * measured size and redraws, so the fraction set before layout carries over to the new size.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class ProgressView: View {
    private val mPaint: Paint
    private var mBgRect: RectF? = null
    private var mProgressRect: RectF? = null
    private var mRadius: Float = 0.toFloat()
    /**
     * The colors stay 0, which is transparent, when the view is built without attributes, because
     * obtainStyledAttributes then does nothing.
     */
    private var bgColor = 0
    private var highLightColor = 0
    /**
     * Used as given with no clamping: 0.25 on a 200px-wide view fills 50px.
     */
    private var mProgress = 0F

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors end here with null attrs or a 0 default style.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        AppMethodBeat.i(100754);
        mPaint = Paint()
        obtainStyledAttributes(attrs)
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        AppMethodBeat.o(100754);
    }

    private fun obtainStyledAttributes(attrs: AttributeSet?) {
        AppMethodBeat.i(100748);
        attrs?.let {
            val defaultBgColor = context.resources.getColor(R.color.color_b0b0b0)
            val defaultHighLightColor = context.resources.getColor(R.color.color_EDB132)
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView)
            bgColor = typedArray.getColor(R.styleable.ProgressView_background_color, defaultBgColor)
            highLightColor = typedArray.getColor(R.styleable.ProgressView_highlight_color, defaultHighLightColor)
            // Recycled only after both colors have been read.
            typedArray.recycle()
        }
        AppMethodBeat.o(100748);
    }

    override fun onDraw(canvas: Canvas) {
        AppMethodBeat.i(100749);
        super.onDraw(canvas)
        mPaint.color = bgColor
        // mBgRect is created only in onSizeChanged, so drawing depends on a size having been
        // assigned first.
        canvas.drawRoundRect(mBgRect!!, mRadius, mRadius, mPaint)
        mProgressRect?.run {
            mPaint.color = highLightColor
            canvas.drawRoundRect(this, mRadius, mRadius, mPaint)
        }

        AppMethodBeat.o(100749);
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        AppMethodBeat.i(100750);
        super.onSizeChanged(w, h, oldw, oldh)
        mBgRect = RectF(0F, 0F, w.toFloat(), h.toFloat())
        // Integer division: h = 20 gives a radius of 10, and h = 21 also gives 10.
        mRadius = (h / 2).toFloat()
        // Reapplies the stored fraction to the new width: w = 300 and progress 0.4 end the
        // highlight at 120.
        mProgressRect = RectF(0F, 0F, w * mProgress, h.toFloat())
        AppMethodBeat.o(100750);
    }

    fun setProgress(progress: Float) {
        AppMethodBeat.i(100751);
        mProgress = progress
        // Before measurement measuredWidth is 0, so the rectangle is empty until onSizeChanged
        // rebuilds it from mProgress.
        val progressEnd = measuredWidth * progress
        mProgressRect = RectF(0F, 0F, progressEnd, measuredHeight.toFloat())
        invalidate()
        AppMethodBeat.o(100751);
    }
}
