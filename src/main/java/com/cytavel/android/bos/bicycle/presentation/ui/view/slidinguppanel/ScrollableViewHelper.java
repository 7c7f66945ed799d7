/*
 * Measures how far the content inside a sliding-up panel is scrolled away from an edge. When
 * sliding up, it returns the distance from the top; otherwise it returns the distance still left
 * to the bottom. ScrollView gives exact pixel offsets. ListView and RecyclerView estimate the
 * hidden content by assuming every item is as tall as one visible child. A null view, an
 * unsupported type, a list with no children or a missing adapter reports 0.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view.slidinguppanel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Scrollable view component utility class.
 * contain List or Scroll View.
 */
public class ScrollableViewHelper extends com.sothree.slidinguppanel.ScrollableViewHelper {

    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        AppMethodBeat.i(96071);
        if (scrollableView == null) {
            AppMethodBeat.o(96071);
            return 0;
        }

        if (scrollableView instanceof ScrollView) {
            if (isSlidingUp) {
                AppMethodBeat.o(96071);
                return scrollableView.getScrollY();
            } else {
                // The content left below the viewport is the child's bottom minus the visible
                // height and the scroll offset; for example, bottom 1500, height 600 and scrollY
                // 400 give 500.
                ScrollView scrollView = (ScrollView) scrollableView;
                View child = scrollView.getChildAt(0);
                int scrollPos = (child.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
                AppMethodBeat.o(96071);
                return scrollPos;
            }
        } else if (scrollableView instanceof ListView && ((ListView) scrollableView).getChildCount() > 0) {

            // The child-count check in the condition guarantees that getChildAt below finds a
            // view; an empty list falls through to the final 0.
            ListView listView = (ListView) scrollableView;

            if (listView.getAdapter() == null) {
                AppMethodBeat.o(96071);
                return 0;
            }

            int scrollY = 0;
            if (isSlidingUp) {
                View top = listView.getChildAt(0);
                // Rows above times the first child's height, plus how far that child is pushed
                // above the top; for example, first position 3, height 100 and top -40 give 340.
                scrollY = listView.getFirstVisiblePosition() * top.getHeight() - top.getTop();
            } else {
                View bottom = listView.getChildAt(listView.getChildCount() - 1);
                int footerHeight = bottom.getHeight();

                int lastVisiblePosition = listView.getLastVisiblePosition();
                // Each item after the last visible one is counted as tall as the last child; for
                // example, 20 items with last visible position 9 leave 10, and with height 100,
                // child bottom 1050 and list bottom 1000 the result is 1050.
                int numberOfRemainingItems = listView.getAdapter().getCount() - lastVisiblePosition - 1;
                scrollY = (numberOfRemainingItems * footerHeight + bottom.getBottom()) - listView.getBottom();
            }
            AppMethodBeat.o(96071);
            return scrollY;
        } else if (scrollableView instanceof RecyclerView && ((RecyclerView) scrollableView).getChildCount() > 0) {

            RecyclerView recyclerView = (RecyclerView) scrollableView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            if (recyclerView.getAdapter() == null) {
                AppMethodBeat.o(96071);
                return 0;
            }
            if (!isSlidingUp) {
                View bottomView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // Decorated sizes include item decorations, so dividers and insets count toward
                // the estimate.
                int itemHeight = layoutManager.getDecoratedMeasuredHeight(bottomView);
                int remainItemHeight = (recyclerView.getAdapter().getItemCount() - recyclerView.getChildLayoutPosition(bottomView) - 1) * itemHeight;
                int bottomViewOffsetHeight = layoutManager.getDecoratedBottom(bottomView) - recyclerView.getBottom();
                AppMethodBeat.o(96071);
                return remainItemHeight + bottomViewOffsetHeight;
            } else {
                View topView = recyclerView.getChildAt(0);
                int itemHeight = layoutManager.getDecoratedMeasuredHeight(topView);
                int topPosition = recyclerView.getChildLayoutPosition(topView);
                // Same estimate as the ListView case: layout position times item height, minus the
                // decorated top, which goes negative as the item scrolls off.
                int scrollY = itemHeight * topPosition;
                int topViewOffsetHeight = layoutManager.getDecoratedTop(topView);
                scrollY -= topViewOffsetHeight;
                AppMethodBeat.o(96071);
                return scrollY;
            }
        } else {
            AppMethodBeat.o(96071);
            return 0;
        }
    }

}
