/*
 * Reads item counts and the last visible item position from a RecyclerView's layout manager. A
 * null view or layout manager gives 0 from getItemCount and -1000 from findLastVisiblePosition.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclerViewUtils {
    public static int getItemCount(RecyclerView recyclerView) {
        AppMethodBeat.i(782);
        if (recyclerView == null) {
            AppMethodBeat.o(782);
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            AppMethodBeat.o(782);
            return 0;
        }
        int itemCount = layoutManager.getItemCount();
        AppMethodBeat.o(782);
        return itemCount;
    }

    /**
     * -1000 marks a missing view or layout manager, kept apart from the -1 layout managers return
     * when no item is visible; an unsupported layout manager type gives 0.
     */
    public static int findLastVisiblePosition(RecyclerView recyclerView) {
        AppMethodBeat.i(783);
        if (recyclerView == null) {
            AppMethodBeat.o(783);
            return -1000;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            AppMethodBeat.o(783);
            return -1000;
        }
        int position = 0;
        // GridLayoutManager is a subclass of LinearLayoutManager, so it has to be tested first for
        // its own branch to be reached.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            position = gridLayoutManager.findLastCompletelyVisibleItemPosition();
            // No fully visible item, e.g. one item taller than the viewport, falls back to the
            // last partly visible one.
            if (position == -1) {
                position = gridLayoutManager.findLastVisibleItemPosition();
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            position = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (position == -1) {
                position = linearLayoutManager.findLastVisibleItemPosition();
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            // Staggered layouts report one position per span, and the result is whatever
            // CollectionUtils.maxValue gives for them; there is no partial-visibility fallback
            // here.
            int[] positions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(positions);
            position = CollectionUtils.maxValue(positions);
        }
        AppMethodBeat.o(783);
        return position;
    }
}
