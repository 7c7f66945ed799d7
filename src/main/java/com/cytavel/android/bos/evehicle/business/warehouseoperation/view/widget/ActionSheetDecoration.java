/*
 * Adds a 20-pixel top gap above the last row of a RecyclerView that holds two or more items,
 * leaving every other offset as the superclass set it.
 */
package com.cytavel.android.bos.evehicle.business.warehouseoperation.view.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActionSheetDecoration extends RecyclerView.ItemDecoration {

    private static final int TOP_PADDING = 20;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(121814);
        super.getItemOffsets(outRect, view, parent, state);
        int count = state.getItemCount();
        // With zero or one item there is no row above the last one, so offsets stay as super set
        // them; the early return still closes the trace pair.
        if (count < 2) {
            AppMethodBeat.o(121814);
            return;
        }

        // Separate the last item from the ones above it
        if (parent.getChildAdapterPosition(view) == count - 1){
            outRect.set(0, TOP_PADDING, 0, 0);
        }
        AppMethodBeat.o(121814);
    }
}
