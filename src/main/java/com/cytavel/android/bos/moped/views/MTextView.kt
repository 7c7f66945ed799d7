/*
 * Centers text together with its compound drawables by replacing padding rather than relying on
 * gravity alone. After the first measurement, onMeasure computes the padding once, guarded by a
 * flag. Later text changes recompute it only if the view already has a measured size. Horizontal
 * padding is replaced only under center-horizontal gravity and vertical padding only under
 * center-vertical gravity; the other sides keep their current padding.
 */
package com.cytavel.android.bos.moped.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import com.tencent.matrix.trace.core.AppMethodBeat

open class MTextView : TextView {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Stops onMeasure from recomputing padding on every pass, since setPadding can trigger another
     * layout pass.
     */
    private var hasSetPaddingForDrawable = false


    private fun setDrawablePadding() {
        AppMethodBeat.i(58556)
        var left = paddingLeft
        var top = paddingTop
        var right = paddingRight
        var bottom = paddingBottom


        // Resolves start and end gravity into left and right using the layout direction, so the
        // center-horizontal test also holds in right-to-left layouts.
        val absoluteGravity = Gravity.getAbsoluteGravity(
            gravity,
            layoutDirection
        )
        if (absoluteGravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.CENTER_HORIZONTAL) {
            left = computePaddingByDrawable()
            right = left
        }


        if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.CENTER_VERTICAL) {
            top = computeVerticalPadding()
            bottom = top
        }
        setPadding(left, top, right, bottom)
        AppMethodBeat.o(58556)
    }

    private fun computePaddingByDrawable(): Int {
        AppMethodBeat.i(58557)
        val start = compoundDrawables[0]
        val end = compoundDrawables[2]
        var width = paint.measureText(text.toString()).toInt()
        if (start != null) {
            width += start.intrinsicWidth + compoundDrawablePadding
        }
        if (end != null) {
            width += end.intrinsicWidth + compoundDrawablePadding
        }
        // Splits the free width evenly. A 300px view with 100px of text, a 40px start drawable and
        // 10px of drawable padding gives (300 - 150) / 2 = 75 on each side. Content wider than the
        // view gives a negative value.
        val ret = (measuredWidth - width) / 2
        AppMethodBeat.o(58557)
        return ret
    }

    private fun computeVerticalPadding(): Int {
        AppMethodBeat.i(58558)
        // Indices 1 and 3 are the top and bottom drawables, and the text height is the font's full
        // top-to-bottom extent.
        val top = compoundDrawables[1]
        val bottom = compoundDrawables[3]
        var height = (paint.fontMetrics.bottom - paint.fontMetrics.top).toInt()
        if (top != null) {
            height += top.intrinsicHeight + compoundDrawablePadding
        }
        if (bottom != null) {
            height += bottom.intrinsicHeight + compoundDrawablePadding
        }
        val ret = (measuredHeight - height) / 2
        AppMethodBeat.o(58558)
        return ret
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(58554)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (hasSetPaddingForDrawable) {
            AppMethodBeat.o(58554)
            return
        }
        setDrawablePadding()
        hasSetPaddingForDrawable = true
        AppMethodBeat.o(58554)
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        AppMethodBeat.i(58555)
        // Text changes before the first measurement are skipped; onMeasure applies the padding
        // once a size exists.
        if (measuredWidth > 0 && measuredHeight > 0) {
            setDrawablePadding()
        }
        AppMethodBeat.o(58555)
    }


}
