/*
 * Spaces the cells of a RecyclerView grid and paints the gaps in one solid color. getItemOffsets
 * splits the horizontal space across each row's columns and reserves vertical space below each
 * item. It leaves out the bottom gap for the last row when includeEdge is false. onDrawOver then
 * fills the reserved gaps with a ColorDrawable: a strip under each visible child and a strip to
 * its right, except in the last column. The Builder, the only way to create an instance, turns
 * dimension and color resources into pixel and ARGB values.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class GridItemDecoration extends RecyclerView.ItemDecoration
{

    private int verticalSpacing;
    private int horizontalSpacing;
    private boolean includeEdge;
    /**
     * One drawable is reused for every strip; only its bounds change between draws.
     */
    private Drawable divider;

    private GridItemDecoration(int verticalSpacing, int horizontalSpacing, int color, boolean includeEdge) {
        AppMethodBeat.i(126669);
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.horizontalSpacing = horizontalSpacing;
        this.divider = new ColorDrawable(color);
        AppMethodBeat.o(126669);
    }


    /**
     * Returns the span count of a grid or staggered grid manager, and -1 for any other layout
     * manager.
     */
    private int getSpanCount3(RecyclerView recyclerView) {
        AppMethodBeat.i(126674);
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        AppMethodBeat.o(126674);
        return spanCount;
    }

    private void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        AppMethodBeat.i(126671);
        int childrenCount = parent.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The row is judged by the child's layout position against the adapter's item count.
            // The bottom strip is skipped for the last row unless includeEdge is set.
            if (isLastItem(parent, params.getViewLayoutPosition(), getSpanCount3(parent), parent.getAdapter().getItemCount()) && !includeEdge) {
                continue;
            }
            // The strip spans the child's width including its side margins, starts just below its
            // bottom margin and is verticalSpacing tall.
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + verticalSpacing;
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        AppMethodBeat.o(126671);
    }

    private boolean isLastRow(int position, int spanCount, int childCount) {
        // lines is the row count rounded up and r is the size of the last row. Example: 7 items in
        // 3 spans give 3 lines and r = 1, so only position 6 counts; 6 items give r = 3, so
        // positions 3 to 5 count.
        int lines = childCount % spanCount == 0 ? childCount / spanCount : childCount / spanCount + 1;
        int r = childCount - (lines - 1) * spanCount;
        if (r == 0) {
            return position >= childCount - spanCount;
        }
        return position >= childCount - r;
    }

    private boolean isLastItem(RecyclerView parent, int position, int spanCount, int childCount) {
        AppMethodBeat.i(126675);
        boolean result = false;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // With any other layout manager, result stays false.
        if (layoutManager instanceof GridLayoutManager) {
            result = isLastRow(position, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                result = isLastRow(position, spanCount, childCount);
            } else {
                // In a horizontal staggered grid this marks the items whose index closes a group
                // of spanCount: with 3 spans, positions 2, 5 and 8.
                result = (position + 1) % spanCount == 0;
                AppMethodBeat.o(126675);
                return result;
            }
        }
        AppMethodBeat.o(126675);
        return result;
    }

    private void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        AppMethodBeat.i(126672);
        int childrenCount = parent.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            final View child = parent.getChildAt(i);
            int adapterPosition = parent.getChildViewHolder(child).getAdapterPosition();
            // Skips children in the last column. A NO_POSITION index of -1, as during an adapter
            // change, also gives 0 here and is skipped.
            if ((adapterPosition + 1) % (getSpanCount3(parent)) == 0) {
                continue;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            // Extending the bottom by verticalSpacing makes the strip reach through the horizontal
            // gap below, so the corner where the gaps cross is filled.
            final int bottom = child.getBottom() + params.bottomMargin + verticalSpacing;
            final int left = child.getRight() + params.rightMargin;
            int right = left + horizontalSpacing;
            // The last child's strip is cut to zero width.
            if (i == childrenCount - 1) {
                right -= horizontalSpacing;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        AppMethodBeat.o(126672);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(126673);
        int spanCount = getSpanCount3(parent);
        // Uses the adapter's full item count, as drawHorizontalDividers does.
        int childCount = parent.getAdapter().getItemCount();
        // The layout position is used as the item index; a negative one leaves outRect unchanged.
        int adapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        if (adapterPosition < 0) {
            AppMethodBeat.o(126673);
            return;
        }
        // The left and right offsets split horizontalSpacing so that each gap between neighbours
        // adds up to the full spacing and the outer edges get none. Example: 3 spans with spacing
        // 30 give column 0 offsets 0/20, column 1 offsets 10/10 and column 2 offsets 20/0.
        int column = adapterPosition % spanCount;
        outRect.set(horizontalSpacing * column / spanCount,
                0,
                horizontalSpacing - horizontalSpacing * (column + 1) / spanCount,
                isLastItem(parent, adapterPosition, spanCount, childCount) && !includeEdge ? 0 : verticalSpacing);
        AppMethodBeat.o(126673);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(126670);
        drawHorizontalDividers(c, parent);
        drawVerticalDividers(c, parent);
        AppMethodBeat.o(126670);
    }

    public static class Builder {
        private int verticalSpacing;
        private int horizontalSpacing;
        private int color;

        private Resources resources;
        private Context context;
        private boolean includeEdge;

        /**
         * Defaults: no spacing, a white color and includeEdge on.
         */
        public Builder(Context context) {
            AppMethodBeat.i(126664);
            this.context = context;
            this.resources = context.getResources();
            this.includeEdge = true;
            this.horizontalSpacing = 0;
            this.verticalSpacing = 0;
            this.color = Color.WHITE;
            AppMethodBeat.o(126664);
        }

        /**
         * Takes a color resource id and resolves it through the context; setColor takes an ARGB
         * value directly.
         */
        public Builder color(@ColorRes int color) {
            AppMethodBeat.i(126665);
            setColor(ContextCompat.getColor(context, color));
            AppMethodBeat.o(126665);
            return this;
        }

        public Builder includeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public GridItemDecoration build() {
            AppMethodBeat.i(126668);
            GridItemDecoration _Item_decoration = new GridItemDecoration(
                    verticalSpacing,
                    horizontalSpacing,
                    color,
                    includeEdge
            );
            AppMethodBeat.o(126668);
            return _Item_decoration;
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /**
         * Converts the dimension resource to whole pixels; horizontalSpacing works the same way.
         */
        public Builder verticalSpacing(@DimenRes int resId) {
            AppMethodBeat.i(126666);
            this.verticalSpacing = resources.getDimensionPixelSize(resId);
            AppMethodBeat.o(126666);
            return this;
        }

        public Builder horizontalSpacing(@DimenRes int resId) {
            AppMethodBeat.i(126667);
            this.horizontalSpacing = resources.getDimensionPixelSize(resId);
            AppMethodBeat.o(126667);
            return this;
        }
    }

}
