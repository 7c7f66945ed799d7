/*
 * Adds 1dp spacing below every cell of the two-column menu grid and to the right of left-column
 * cells.
 */
package com.cytavel.android.bos.evehicle.ui.home;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

final class GridSpacingDecoration
        extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View paramView, RecyclerView parent, RecyclerView.State paramState) {
        AppMethodBeat.i(125125);
        super.getItemOffsets(outRect, paramView, parent, paramState);
        parent.getAdapter();
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(paramView);
        // 1dp divider below every item, and to the right of items in the left column
        int i = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, parent.getResources().getDisplayMetrics());
        int k = holder.getAdapterPosition();
        int j = i;
        // Odd positions form the right column of a two-span grid. At density 2.0, i is 2px, so
        // position 0 gets offsets (0,0,2,2) and position 1 gets (0,0,0,2).
        if (k % 2 == 1) {
            j = 0;
        }
        outRect.set(0, 0, j, i);
        AppMethodBeat.o(125125);
    }
}
