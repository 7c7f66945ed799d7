/*
 * Measures how far a ScrollView, ListView or RecyclerView can still scroll, either the distance
 * already scrolled from the top or the distance left below the viewport. For lists it estimates
 * the distance from the height of one visible edge row, so rows of unequal height give an
 * approximate value. A null view returns 0. An empty list, a list without an adapter and any other
 * view type also return 0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.slidinguppanel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrollOffsetHelper {
    public ScrollOffsetHelper() {
    }

    /**
     * When isUpSrcollBar is true the result is the distance already scrolled from the top. When it
     * is false the result is the distance still left to scroll below.
     */
    public int getScrollOffset(View view, boolean isUpSrcollBar) {
        AppMethodBeat.i(106548);
        if (view == null) {
            AppMethodBeat.o(106548);
            return 0;
        }
        int offset = 0;
        if (view instanceof ScrollView) {
            if (isUpSrcollBar) {
                offset = view.getScrollY();
            } else {
                ScrollView scrollView = (ScrollView) view;
                // Remaining distance is the content bottom minus the viewport bottom in content
                // coordinates. For example, a child bottom of 2000, a height of 800 and a scrollY
                // of 500 give 700. This expects the ScrollView to have a child.
                offset = scrollView.getChildAt(0).getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
            }
        } else if (view instanceof ListView) {
            ListView absListView = (ListView) view;
            if (absListView.getChildCount() > 0) {
                if (absListView.getAdapter() == null) {
                    AppMethodBeat.o(106548);
                    return 0;
                }
                if (isUpSrcollBar) {
                    View itemView = absListView.getChildAt(0);
                    // Hidden rows above times row height, plus the part of the first child cut off
                    // above. For example, position 3, height 100 and top -40 give 300 + 40 = 340.
                    offset = (absListView.getFirstVisiblePosition() * itemView.getHeight()) - itemView.getTop();
                } else {
                    View lastChild = absListView.getChildAt(absListView.getChildCount() - 1);
                    // Rows after the last visible one times its height, plus how far that child
                    // extends past the list bottom. For example, 20 items with last visible 15
                    // count 4 hidden rows.
                    offset = (((absListView.getAdapter().getCount() - absListView.getLastVisiblePosition()) - 1) * lastChild.getHeight()) + lastChild.getBottom() - absListView.getBottom();
                }
            }
        } else if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            if (recyclerView.getChildCount() > 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() == null) {
                    AppMethodBeat.o(106548);
                    return 0;
                }
                View child;
                if (isUpSrcollBar) {
                    child = recyclerView.getChildAt(0);
                    // Decorated sizes include item decorations, so the per-row estimate counts
                    // dividers and insets.
                    offset = (recyclerView.getChildLayoutPosition(child) * layoutManager.getDecoratedMeasuredHeight(child)) - layoutManager.getDecoratedTop(child);
                } else {
                    child = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    offset = (((recyclerView.getAdapter().getItemCount() - recyclerView.getChildLayoutPosition(child)) - 1) * layoutManager.getDecoratedMeasuredHeight(child)) + layoutManager.getDecoratedBottom(child) - recyclerView.getBottom();
                }
            }
        }
        AppMethodBeat.o(106548);
        return offset;
    }
}
