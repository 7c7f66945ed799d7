/*
 * Gives every RecyclerView item half the spacing on each side, then drops the half on any side
 * that touches the list's outer border, so neighbours end up a full spacing apart and the outer
 * border gets none. getItemOffsets resolves and caches orientation and span count from the layout
 * manager on its first call, then reads the item's span size and span index and hands them to
 * applyOffsets, which asks the four edge tests. In a vertical layout spans run left to right and
 * rows top to bottom; a horizontal layout swaps the axes, so the left/right tests and the
 * top/bottom tests trade their logic.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * {@link RecyclerView.ItemDecoration} which declares a uniform spacing between items in a grid
 * layout using a spacing resource or pixel value.
 *
 */
public
class GridSpacingItemDecoration
        extends
        RecyclerView.ItemDecoration {

    private int spacing;
    private int     halfSpacing;
    /**
     * Both start at -1, meaning not yet resolved; getItemOffsets fills them once and keeps them,
     * so a later change of layout manager or span count is not picked up by this instance.
     */
    private int     orientation = -1;
    private int     spanCount   = -1;

    /**
     * @param spacing Desired space between items, in pixels
     */
    public
    GridSpacingItemDecoration(int spacing) {
        super();
        this.spacing = spacing;
        // Integer halving: a spacing of 9 gives 4 per side, so two neighbours end up 8 pixels
        // apart.
        this.halfSpacing = this.spacing / 2;
    }

    /**
     * @param context Current context, it will be used to access resources.
     * @param spacingResource Resource identifier for a dimension resource which declares the
     *         size of a space between items, in pixels.
     */
    public
    GridSpacingItemDecoration(Context context, @DimenRes int spacingResource) {
        super();
        this.spacing = context.getResources().getDimensionPixelSize(spacingResource);
        this.halfSpacing = this.spacing / 2;
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so it must be tested first or a grid would
     * report 1; staggered grids give their own count, a plain linear list 1, and any other manager
     * -1, which makes getItemOffsets skip the item.
     */
    protected
    int getSpanCount2(RecyclerView parent) {
        // Column count
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        }
        return spanCount;
    }

    /**
     * Only a grid can have items wider than one span, read from its span size lookup; staggered
     * and linear items count as 1, other managers give -1.
     */
    protected
    int getSpanSize2(RecyclerView parent, int pos) {
        int spanSize = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanSize = ((GridLayoutManager) layoutManager).getSpanSizeLookup()
                    .getSpanSize(pos);
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanSize = 1;
        }
        else if (layoutManager instanceof LinearLayoutManager) {
            spanSize = 1;
        }
        return spanSize;
    }

    /**
     * Starts with half spacing on all four sides and zeroes each side that an edge test puts on
     * the border; the tests read the cached orientation and span count, so getItemOffsets must set
     * those first.
     */
    protected
    void applyOffsets(Rect outRect, RecyclerView parent, int childCount, int childPos, int spanSize, int spanIndex) {
        outRect.bottom = outRect.top = halfSpacing;
        outRect.right = outRect.left = halfSpacing;

        if (isTopEdge(parent, childCount, childPos, spanSize, spanIndex)) {
            outRect.top = 0;
        }
        
        if (isLeftEdge(parent, childCount, childPos, spanSize, spanIndex)) {
            outRect.left = 0;
        }

        if (isRightEdge(parent, childCount, childPos, spanSize, spanIndex)) {
            outRect.right = 0;
        }

        if (isBottomEdge(parent, childCount, childPos, spanSize, spanIndex)) {
            outRect.bottom = 0;
        }
    }

    protected
    boolean isLeftEdge(RecyclerView parent, int childCount, int childPos, int spanSize, int spanIndex) {
        if (orientation == OrientationHelper.VERTICAL) {
            return spanIndex == 0;
        }
        else {
            // In a horizontal layout the left border is the first column, found the same way
            // isTopEdge finds the first row.
            return childPos == 0 || hasFullRowBefore(childPos < spanCount, parent, childPos);
        }

    }

    /**
     * Sums the span sizes of items 0 through pos and is true only if the item is among the first
     * spanCount positions and that sum fits in spanCount, so the item still lies in the first row.
     * With three spans and sizes 1, 2, 1, item 1 sums to 3 and is in the first row; item 2 sums to
     * 4 and is not.
     */
    protected
    boolean hasFullRowBefore(boolean isFirstRow, RecyclerView parent, int pos) {
        int columnCount = 0;
        if (isFirstRow) {
            for (int i = pos; i >= 0; i--) {
                columnCount += getSpanSize2(parent, i);
            }
        }
        return isFirstRow && columnCount <= spanCount;
    }

    /**
     * True only for items among the last spanCount positions whose own span size plus those of all
     * later items fits in the spans left from spanIndex, so nothing wraps after it. With three
     * spans and five items of size 1, item 3 at index 0 sums to 2, within 3, and is in the last
     * row; item 2 at index 2 sums to 3, over 1, and is not.
     */
    protected
    boolean fitsRemainingSpan(boolean isLastRow, RecyclerView parent, int childCount, int childPos, int spanIndex) {
        int columnCount = 0;
        if (isLastRow) {
            for (int j = childPos; j < childCount; j++) {
                columnCount += getSpanSize2(parent, j);
            }
        }
        return isLastRow && columnCount <= spanCount - spanIndex;
    }

    protected
    int getOrientation2(RecyclerView parent) {
        // Defaults to vertical for managers other than the three known ones; grids match the first
        // branch because they extend LinearLayoutManager, with the same result.
        int orientation = RecyclerView.VERTICAL;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        }
        else if (layoutManager instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager) layoutManager).getOrientation();
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }
        return orientation;
    }

    protected
    int getSpanIndex2(RecyclerView parent, int pos) {
        int spanIndex = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Uses the cached spanCount, so getItemOffsets must resolve it before calling here.
            spanIndex = ((GridLayoutManager) layoutManager).getSpanSizeLookup()
                    .getSpanIndex(pos, spanCount);
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // The lane is derived from the position alone, assuming items fill lanes in order:
            // position 7 with three spans gives lane 1.
            int lane = pos % spanCount;
            spanIndex = lane;
        }
        else if (layoutManager instanceof LinearLayoutManager) {
            spanIndex = 0;
        }
        return spanIndex;
    }

    protected
    boolean isRightEdge(RecyclerView parent, int childCount, int childPos, int spanSize, int spanIndex) {
        if (orientation == OrientationHelper.VERTICAL) {
            // An item ending on the last span touches the right border, for example index 1 with
            // size 2 among three spans.
            return spanIndex + spanSize == spanCount;
        }
        else {
            // 显示的最后x列, 其中x == spanCount, 判断是否在最后一行
            boolean isLastColumn = childPos >= childCount - spanCount;
            return fitsRemainingSpan(isLastColumn, parent, childCount, childPos, spanIndex);
        }
    }

    protected
    boolean isTopEdge(RecyclerView parent, int childCount, int childPos, int spanSize, int spanIndex) {
        if (orientation == OrientationHelper.VERTICAL) {
            return childPos == 0 || hasFullRowBefore(childPos < spanCount, parent, childPos);
        }
        else {
            // Horizontal: spans are rows, so the first span is the top row.
            return spanIndex == 0;
        }
    }

    protected
    boolean isBottomEdge(RecyclerView parent, int childCount, int childPos, int spanSize, int spanIndex) {
        if (orientation == OrientationHelper.VERTICAL) {
            // 显示的最后x行, 其中x == spanCount, 判断是否在最后一列
            boolean isLastRow = childPos >= childCount - spanCount;
            return fitsRemainingSpan(isLastRow, parent, childCount, childPos, spanIndex);
        }
        else {
            // Horizontal: an item ending on the last span lies in the bottom row.
            return spanIndex + spanSize == spanCount;
        }
    }

    @Override
    public
    void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Orientation and span count are resolved lazily from the layout manager
        if (this.orientation == -1) {
            this.orientation = getOrientation2(parent);
        }

        if (this.spanCount == -1) {
            this.spanCount = getSpanCount2(parent);
        }

        // Takes the adapter's total item count rather than the number of attached child views,
        // because the bottom and right tests look at the last items of the whole list.
        int childCount = parent.getLayoutManager().getItemCount();
        int childPos = parent.getChildAdapterPosition(view);
        int spanSize = getSpanSize2(parent, childPos);
        int spanIndex = getSpanIndex2(parent, childPos);
        // With no usable span count, as with an unrecognised layout manager, the item keeps the
        // zero offsets the superclass set.
        if (spanCount < 1) {
            return;
        }

        applyOffsets(outRect, parent, childCount, childPos, spanSize, spanIndex);

    }
}
