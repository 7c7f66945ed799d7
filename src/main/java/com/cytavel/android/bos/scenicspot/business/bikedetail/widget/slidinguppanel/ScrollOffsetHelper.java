/*
 * Estimates, in pixels, how far a scrollable view is from its top or from its bottom. A ScrollView
 * is measured exactly from its scroll position and its one child. A ListView or RecyclerView is
 * estimated from the visible child at the chosen end, taking that child's height as every row's
 * height. Any other view, a null view, or a list with no children or no adapter gives 0.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.widget.slidinguppanel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrollOffsetHelper {
    /**
     * With top true the result is the distance already scrolled past the top; with top false it is
     * the distance still left below. Every exit closes the AppMethodBeat trace opened here with
     * the same id.
     */
    public int getScrollOffset(View view, boolean top) {
        AppMethodBeat.i(1843);
        if (view == null) {
            AppMethodBeat.o(1843);
            return 0;
        }
        if (!(view instanceof ScrollView)) {
            ListView listView;
            if ((view instanceof ListView) && ((ListView) view).getChildCount() > 0) {
                listView = (ListView) view;
                if (listView.getAdapter() == null) {
                    AppMethodBeat.o(1843);
                    return 0;
                }
                int scrollOffset;
                if (top) {
                    View childAt = listView.getChildAt(0);
                    // Rows above the first visible one times its height, plus the part of that row
                    // scrolled off: position 3, height 100 and top -40 give 300 + 40 = 340.
                    scrollOffset = (listView.getFirstVisiblePosition() * childAt.getHeight()) - childAt.getTop();
                } else {
                    View childAt2 = listView.getChildAt(listView.getChildCount() - 1);
                    // Rows below the last visible one times its height, plus how far that row's
                    // bottom lies past the list's bottom: 20 items, last position 9, height 100,
                    // child bottom 550 and list bottom 500 give 1000 + 50 = 1050.
                    scrollOffset = ((listView.getAdapter().getCount() - listView.getLastVisiblePosition()) - 1) * childAt2.getHeight();
                    scrollOffset = (scrollOffset + childAt2.getBottom()) - listView.getBottom();
                }
                AppMethodBeat.o(1843);
                return scrollOffset;
            } else if (!(view instanceof RecyclerView) || ((RecyclerView) view).getChildCount() <= 0) {
                AppMethodBeat.o(1843);
                return 0;
            } else {
                RecyclerView recyclerView = (RecyclerView) view;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (recyclerView.getAdapter() == null) {
                    AppMethodBeat.o(1843);
                    return 0;
                } else if (!top) {
                    View childAt3 = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                    // Same sum as the ListView case, using the layout position and decorated sizes
                    // so item decorations are counted.
                    int decoratedMeasuredHeight = (((recyclerView.getAdapter().getItemCount() - recyclerView.getChildLayoutPosition(childAt3) - 1) * layoutManager.getDecoratedMeasuredHeight(childAt3)) + layoutManager.getDecoratedBottom(childAt3)) - recyclerView.getBottom();
                    AppMethodBeat.o(1843);
                    return decoratedMeasuredHeight;
                } else {
                    view = recyclerView.getChildAt(0);
                    int childLayoutPosition = (recyclerView.getChildLayoutPosition(view) * layoutManager.getDecoratedMeasuredHeight(view)) - layoutManager.getDecoratedTop(view);
                    AppMethodBeat.o(1843);
                    return childLayoutPosition;
                }
            }
        } else if (!top) {
            ScrollView scrollView = (ScrollView) view;
            // Content bottom minus the bottom of the visible window: child bottom 2000, height 800
            // and scrollY 300 give 900.
            int bottom = scrollView.getChildAt(0).getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
            AppMethodBeat.o(1843);
            return bottom;
        } else {
            int scrollY = view.getScrollY();
            AppMethodBeat.o(1843);
            return scrollY;
        }
    }
}
