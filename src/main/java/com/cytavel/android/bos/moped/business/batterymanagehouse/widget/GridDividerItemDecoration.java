/*
 * Adds divider spacing and divider drawing between RecyclerView items laid out as a grid.
 * getItemOffsets uses isLastRow and isLastColumn, which work from the adapter item count and
 * spanCount for GridLayoutManager and StaggeredGridLayoutManager. It reserves the divider's
 * intrinsic width to the right of each item and its intrinsic height below, dropping one side at
 * the grid edge. onDraw then paints the divider below and to the right of every attached child,
 * shifted by dividerSize. The setters ignore null drawables and negative numbers and keep the
 * previous value.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * A shared default, so an instance built with a null drawable still has a non-null divider to
     * measure and draw.
     */
    private static final Drawable transparentDrawable;
    private Drawable divider = transparentDrawable;
    private int dividerSize;
    private int spanCount;

    static {
        AppMethodBeat.i(41581);
        transparentDrawable = new ColorDrawable(Color.TRANSPARENT);
        AppMethodBeat.o(41581);
    }

    public GridDividerItemDecoration(int spanCount, Drawable divider, int dividerSize) {
        AppMethodBeat.i(41574);
        setSpanCount(spanCount);
        setDivider(divider);
        setDividerSize(dividerSize);
        AppMethodBeat.o(41574);
    }

    /**
     * For each attached child, draws a strip below it that spans the child's width plus its
     * margins and the divider width. For example, a child bottom of 100 with no margin,
     * dividerSize 2 and intrinsic height 1 gives top 102 and bottom 105.
     */
    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        AppMethodBeat.i(41576);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin + divider.getIntrinsicWidth();
            final int top = child.getBottom() + params.bottomMargin + dividerSize;
            final int bottom = top + divider.getIntrinsicHeight() + dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        AppMethodBeat.o(41576);
    }

    /**
     * For each attached child, draws a strip to its right that runs from the child's top minus its
     * top margin down to its bottom plus its bottom margin plus dividerSize. For example, a child
     * right edge of 200 with no margin, dividerSize 2 and intrinsic width 1 gives left 202 and
     * right 203.
     */
    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        AppMethodBeat.i(41577);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin + dividerSize;
            final int left = child.getRight() + params.rightMargin + dividerSize;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        AppMethodBeat.o(41577);
    }

    /**
     * spanCount is used as a modulo divisor here, so it must be positive. In a grid, every
     * spanCount-th position ends a column; with 3 spans that is positions 2, 5 and 8. Any other
     * layout manager, including a plain LinearLayoutManager, gets false.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        AppMethodBeat.i(41578);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean flag;
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0) { // 如果是最后一列，则不需要绘制右边
                flag = true;
                AppMethodBeat.o(41578);
                return flag;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) { // 如果是最后一列，则不需要绘制右边
                    flag = true;
                    AppMethodBeat.o(41578);
                    return flag;
                }
            } else {
                // For horizontal staggered grids, the count is rounded down to a multiple of
                // spanCount. With 10 items and spanCount 3 this gives 9, so only position 9
                // qualifies.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) {// 如果是最后一列，则不需要绘制右边
                    flag = true;
                    AppMethodBeat.o(41578);
                    return flag;
                }
            }
        }
        AppMethodBeat.o(41578);
        return false;
    }

    /**
     * Mirror of isLastColumn with the axes swapped. For grids, positions in the final group of up
     * to spanCount items qualify; for vertical staggered grids, positions at or past the
     * rounded-down count qualify; 10 items with spanCount 3 gives position 9.
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        AppMethodBeat.i(41579);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean flag;
        if (layoutManager instanceof GridLayoutManager) {
            int remainder = childCount % spanCount;
            // With 9 items and 3 spans the remainder is 0, so a whole span is subtracted, leaving
            // 6. Positions 6, 7 and 8 then count as the last row.
            childCount = childCount - (remainder == 0 ? spanCount : remainder);
            if (pos >= childCount) { // 如果是最后一行，则不需要绘制底部
                flag = true;
                AppMethodBeat.o(41579);
                return flag;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount) { // 如果是最后一行，则不需要绘制底部
                    flag = true;
                    AppMethodBeat.o(41579);
                    return flag;
                }
            } else {
                // In a horizontal staggered grid, rows run across the scroll axis, so every
                // spanCount-th position ends a row.
                if ((pos + 1) % spanCount == 0) { // 如果是最后一行，则不需要绘制底部
                    flag = true;
                    AppMethodBeat.o(41579);
                    return flag;
                }
            }
        }

        AppMethodBeat.o(41579);
        return false;
    }

    public void setSpanCount(int spanCount) {
        // A negative count is ignored, but 0 is accepted even though it later serves as a divisor.
        if (spanCount >= 0) {
            this.spanCount = spanCount;
        }
    }

    public void setDivider(Drawable drawable) {
        if (drawable != null) {
            this.divider = drawable;
        }
    }

    public void setDividerSize(int pixelSize) {
        if (pixelSize >= 0) {
            dividerSize = pixelSize;
        }
    }

    /**
     * The last-row check runs first, so the bottom-right corner item still reserves right-hand
     * space. Every case sizes the offsets from the divider's intrinsic dimensions, not from
     * dividerSize.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(41580);
        super.getItemOffsets(outRect, view, parent, state);
        // An adapter must be attached, because its item count drives the row and column checks.
        int childCount = parent.getAdapter().getItemCount();
        int childPos = parent.getChildAdapterPosition(view);

        if (isLastRow(parent, childPos, spanCount, childCount)) // 如果是最后一行，则不需要绘制底部
        {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else if (isLastColumn(parent, childPos, spanCount, childCount)) { // 如果是最后一列，则不需要绘制右边
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }
        AppMethodBeat.o(41580);
    }

    /**
     * onDraw runs before the item views are drawn, so the dividers paint beneath the children and
     * show only where the offsets leave space. Every child gets both strips, including children in
     * the last row and the last column.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(41575);
        drawHorizontalDividers(c, parent);
        drawVerticalDividers(c, parent);
        AppMethodBeat.o(41575);
    }
}
