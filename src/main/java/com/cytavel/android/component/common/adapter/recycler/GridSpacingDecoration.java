/*
 * Spaces grid items evenly. Every item gets spacing on its left, right and bottom, and only the
 * first spanCount positions also get it on top. Neighbours in a row end up 2*spacing apart, and
 * rows end up spacing apart.
 */
package com.cytavel.android.component.common.adapter.recycler;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    private int spanCount;

    /**
     * @param spacing   item 左、右、下方的间距
     * @param spanCount 位置小于spanCount的item（第一排）顶部也留出spacing间距
     */
    public GridSpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(76534);
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        // With spanCount 3, positions 0 to 2 get a top gap. Position 3 gets none and sits on the
        // bottom gap of the item above it.
        outRect.top = (parent.getChildLayoutPosition(view) < spanCount ? spacing : 0);
        AppMethodBeat.o(76534);
    }

}
