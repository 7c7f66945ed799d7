/*
 * Applies one Rect as the spacing around every cell of a grid whose rows hold colCount items.
 */
package com.cytavel.android.bos.warehouse.home.view.adapter

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

import com.tencent.matrix.trace.core.AppMethodBeat

class GridSpaceItemDecoration(
        private val rect: Rect,
        private val colCount: Int) : RecyclerView.ItemDecoration() {

    /**
     * An item is in the first row when its layout position is below colCount. With colCount 3,
     * positions 0 to 2 get rect.top, and position 3 onward gets 0.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        AppMethodBeat.i(18129)
        outRect.left = rect.left
        outRect.right = rect.right
        outRect.bottom = rect.bottom

        // only the first row gets a top offset
        outRect.top = if (parent.getChildLayoutPosition(view) < colCount) rect.top else 0
        AppMethodBeat.o(18129)
    }
}
