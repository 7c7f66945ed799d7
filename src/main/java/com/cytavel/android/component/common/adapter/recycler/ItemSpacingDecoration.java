/*
 * Adds a bottom gap of the given pixel spacing under every RecyclerView item except the last, so
 * gaps fall only between items.
 */
package com.cytavel.android.component.common.adapter.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public ItemSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(76524);
        // With 4 items, positions 0 to 2 get the gap and position 3 keeps a zero bottom offset.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = spacing;
        }
        AppMethodBeat.o(76524);
    }

}
