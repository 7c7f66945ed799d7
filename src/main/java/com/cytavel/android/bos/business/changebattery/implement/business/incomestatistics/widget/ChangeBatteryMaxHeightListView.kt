/*
 * Limits a RecyclerView to at most half the screen height. The screen height is read once, at
 * construction, from the default display. Each measure pass replaces the height spec given by the
 * parent with an AT_MOST spec before RecyclerView measures itself. That spec's size is the smaller
 * of the parent's size and half the screen height.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import com.tencent.matrix.trace.core.AppMethodBeat

class ChangeBatteryMaxHeightListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {

    private val screenHeight: Int

    init {
        AppMethodBeat.i(116693);
        screenHeight = getScreenHeight(context)
        AppMethodBeat.o(116693);
    }

    private fun getScreenHeight(context: Context): Int {
        AppMethodBeat.i(116692);
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val height = display.height
        AppMethodBeat.o(116692);
        return height
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        AppMethodBeat.i(116691);
        var heightMeasureSpec = heightMeasureSpec
        try {
            // Example: on a 1920-pixel display, a parent offering 1500 becomes AT_MOST 960, and an
            // EXACTLY 600 becomes AT_MOST 600. So an exact parent height is also turned into an
            // upper bound.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(View.MeasureSpec.getSize(heightMeasureSpec), screenHeight / 2), View.MeasureSpec.AT_MOST)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        AppMethodBeat.o(116691);
    }
}
