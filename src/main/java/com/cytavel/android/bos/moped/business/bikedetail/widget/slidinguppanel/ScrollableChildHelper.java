/*
 * Measures how far a vertically scrolling view has been scrolled past its top, or how much content
 * remains below its visible bottom, for a ScrollView, ListView or RecyclerView. Any other view, a
 * null view, an empty list or a list without an adapter yields 0. The list cases estimate rows
 * that are not shown from the height of one visible row, so they are exact only when all rows
 * share that height.
 */
package com.cytavel.android.bos.moped.business.bikedetail.widget.slidinguppanel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScrollableChildHelper {

    /**
     * 获取竖向滚动的超出顶部/底部的距离
     *
     * @param yCoordinate 可滚动的view (ScrollView, ListView 或 RecyclerView)
     * @param top         指定顶部还是底部
     * @return 超出顶部或底部的距离, 不支持的view返回0
     */
    public int getScrollOffset(View yCoordinate, boolean top) {
        // Each AppMethodBeat.i here is matched by AppMethodBeat.o with the same id before every
        // return, so a new early return must call o first.
        AppMethodBeat.i(42732);
        if (yCoordinate == null) {
            AppMethodBeat.o(42732);
            return 0;
        }

        int scrollOffset = 0;
        // ScrollView
        if (yCoordinate instanceof ScrollView) {
            if (top) {
                scrollOffset = yCoordinate.getScrollY();

            } else {
                final ScrollView scrollView = (ScrollView) yCoordinate;
                final View scrollChild = scrollView.getChildAt(0);
                // Remaining content below the viewport: with a child bottom of 2000, a height of
                // 800 and a scrollY of 700, the result is 2000 - 1500 = 500.
                scrollOffset = scrollChild.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
            }

            // ListView
        } else if (yCoordinate instanceof ListView && ((ListView) yCoordinate).getChildCount() > 0) {
            final ListView listView = (ListView) yCoordinate;
            if (listView.getAdapter() == null) {
                AppMethodBeat.o(42732);
                return 0;
            }
            if (top) {
                final int childHeight = listView.getChildAt(0).getHeight();
                final int firstChildTop = listView.getChildAt(0).getTop();
                // Rows above the first visible one are assumed to share its height: height 100,
                // first position 3 and top -40 give 300 + 40 = 340.
                scrollOffset = childHeight * listView.getFirstVisiblePosition() - firstChildTop;
            } else {
                // Bottom of the last visible row plus the estimated height of the rows not yet
                // shown, minus the list's bottom: 950 + 100 * (20 - 15 - 1) - 1000 = 350.
                scrollOffset = listView.getChildAt(listView.getChildCount() - 1).getBottom() +
                        listView.getChildAt(listView.getChildCount() - 1).getHeight() *
                        (listView.getAdapter().getCount() - listView.getLastVisiblePosition() - 1) - listView.getBottom();
            }

            // RecyclerView
        } else if (yCoordinate instanceof RecyclerView && ((RecyclerView) yCoordinate).getChildCount() > 0) {
            final RecyclerView rv = (RecyclerView) yCoordinate;
            final RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
            if (rv.getAdapter() == null) {
                AppMethodBeat.o(42732);
                return 0;
            }
            if (top) {
                final View c = rv.getChildAt(0);
                int childHeight = layoutManager.getDecoratedMeasuredHeight(c);
                // Same estimate as the ListView case, but it uses decorated sizes, so item
                // decorations count toward each row's height.
                scrollOffset = childHeight * rv.getChildLayoutPosition(c) - layoutManager.getDecoratedTop(c);
            } else {
                final View c = rv.getChildAt(rv.getChildCount() - 1);
                int childHeight = layoutManager.getDecoratedMeasuredHeight(c);
                scrollOffset = layoutManager.getDecoratedBottom(c) +
                        childHeight * (rv.getAdapter().getItemCount() - rv.getChildLayoutPosition(c) - 1) - rv.getBottom();
            }

        }

        AppMethodBeat.o(42732);
        return scrollOffset;
    }


}
