/*
 * Adds a 20 px top gap above the last row of a RecyclerView when the list holds at least two
 * items, setting the final entry apart; every other row keeps the default offsets.
 */
package com.cytavel.bos.joint.widget.sheetdialog;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 列表最后一项的顶部间距
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(23653);
        super.getItemOffsets(outRect, view, parent, state);
        int itemCount = state.getItemCount();
        // With 0 or 1 item there is nothing to separate, so no row gets the gap.
        if (itemCount < 2) {
            AppMethodBeat.o(23653);
            return;
        }
        int lastPosition = itemCount - 1;
        // Compares the adapter position, so with 6 items only position 5 gets the offset.
        if (parent.getChildAdapterPosition(view) == lastPosition) {
            outRect.set(0, 20, 0, 0);
        }
        AppMethodBeat.o(23653);
    }
}
