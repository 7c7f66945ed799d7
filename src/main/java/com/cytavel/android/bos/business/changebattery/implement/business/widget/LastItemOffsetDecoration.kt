/*
 * RecyclerView decoration that adds a fixed 20-pixel top gap above the last item, but only when
 * the adapter holds at least two items.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.widget

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

import com.tencent.matrix.trace.core.AppMethodBeat

class LastItemOffsetDecoration : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    AppMethodBeat.i(119828)
    super.getItemOffsets(outRect, view, parent, state)
    val count = state.itemCount
    // With zero or one item nothing is added; for example, a count of 1 leaves outRect unchanged.
    if (count < 2) {
      AppMethodBeat.o(119828)
      return
    }
    // With five items, only adapter position 4 gets the gap.
    if (parent.getChildAdapterPosition(view) == count - 1) {
      outRect.set(0, topOffset, 0, 0)
    }
    AppMethodBeat.o(119828)
  }

  companion object {
    private var topOffset = 20
  }
}
