/*
 * RecyclerView whose height is capped by maxHeight during measurement. The incoming height spec's
 * size is clamped and its mode kept before normal measuring runs. A maxHeight of 0 or less
 * disables the cap.
 */
package com.cytavel.android.bos.moped.views

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * @项目名称 MopedBos
 * 有大小限制的Recyclerview
 */
class MaxHeightRecyclerView : RecyclerView {

    /**
     * In pixels. A change takes effect on the next measure pass, because setting it does not
     * request a layout.
     */
    var maxHeight = 0

    constructor(context: Context) : super(context) {
        AppMethodBeat.i(58560)
        AppMethodBeat.o(58560)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(58561)
        AppMethodBeat.o(58561)
    }


    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        AppMethodBeat.i(58559)
        val size = MeasureSpec.getSize(heightSpec)
        val mode = MeasureSpec.getMode(heightSpec)
        val maxHeight = maxHeight
        // A spec size of 800 with maxHeight 500 measures with 500, while a size of 300 stays 300.
        val resultSize = if (maxHeight > 0 && size >= maxHeight) maxHeight else size
        val heightSpec = MeasureSpec.makeMeasureSpec(resultSize, mode)
        super.onMeasure(widthSpec, heightSpec)
        AppMethodBeat.o(58559)
    }
}
