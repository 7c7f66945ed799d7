/*
 * Subclasses RecyclerView so that touch gestures neither reach its item views nor scroll the list,
 * and passes both constructors straight to RecyclerView.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workmanage.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * RecyclerView that intercepts every touch without consuming it,
 * so neither the list nor its children react to touches.
 */
class UnTouchableRecyclerView : RecyclerView {
    constructor(context: Context) : super(context) {
        AppMethodBeat.i(120052)
        AppMethodBeat.o(120052)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        AppMethodBeat.i(120053)
        AppMethodBeat.o(120053)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        AppMethodBeat.i(120050)
        AppMethodBeat.o(120050)
        // Because this view does not consume the down event, the gesture goes back to the parent
        // and this view gets no further events from it.
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        AppMethodBeat.i(120051)
        AppMethodBeat.o(120051)
        // Claiming every event here means the children never receive touches.
        return true
    }
}
