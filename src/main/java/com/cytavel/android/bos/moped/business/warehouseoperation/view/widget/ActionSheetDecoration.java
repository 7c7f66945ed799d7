/*
 * Gives a RecyclerView extra space above its final row, separating it from the rows before it, but
 * only when the list holds at least two items.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ActionSheetDecoration extends RecyclerView.ItemDecoration {

    private static final int TOP_PADDING = 20;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(50264);
        super.getItemOffsets(outRect, view, parent, state);
        final int itemCount = state.getItemCount();
        // With zero or one item no gap is added. This check also stops a view with no adapter
        // position (-1) from matching the last-position test when itemCount is 0.
        if (itemCount < 2) {
            AppMethodBeat.o(50264);
            return;
        }

        // Adds spacing above the last item only
        if (parent.getChildAdapterPosition(view) == (itemCount - 1)) {
            // Replaces any offsets set by super. For example, with 4 items only position 3 gets a
            // 20 px top offset.
            outRect.set(0, TOP_PADDING, 0, 0);
        }
        AppMethodBeat.o(50264);
    }
}
