/*
 * Draws a divider drawable between RecyclerView items and reserves the space it needs.
 * getItemOffsets adds the space and onDraw paints the divider, and both choose by the same
 * orientation field, vertical or otherwise, so the two stay in step. The divider, size and
 * orientation setters ignore a null drawable, a negative size or an unknown orientation and keep
 * the previous value. The starting values are a transparent drawable, 0 and 0.
 */
package com.cytavel.android.component.common.adapter.recycler;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared fallback so that draw always has a non-null drawable, even if the caller passes null.
     */
    private static final Drawable transparentDrawable;

    static {
        AppMethodBeat.i(76531);
        transparentDrawable = new ColorDrawable(Color.TRANSPARENT);
        AppMethodBeat.o(76531);
    }

    private Drawable divider = transparentDrawable;
    /**
     * The default 0 equals OrientationHelper.HORIZONTAL, so an invalid orientation given to the
     * constructor leaves the decoration horizontal.
     */
    private int orientation = 0;
    //divider size,means height if orientation is VERTICAL,means width if orientation is HORIZONTAL
    private int dividerSize = 0;

    public DividerDecoration(int orientation, Drawable drawable, int dividerSize) {
        AppMethodBeat.i(76526);
        // Each argument goes through its validating setter. For example, new DividerDecoration(5,
        // null, -1) ends up horizontal, transparent and 0 pixels wide.
        this.setDivider(drawable);
        this.setDividerSize(dividerSize);
        this.setOrientation(orientation);
        AppMethodBeat.o(76526);
    }

    /**
     * Sets the orientation for this divider. This should be called if {@link RecyclerView.LayoutManager} changes orientation.
     *
     * @param orientation {@link OrientationHelper#HORIZONTAL} or {@link OrientationHelper#VERTICAL}
     */
    public void setOrientation(int orientation) {
        if (orientation != OrientationHelper.HORIZONTAL && orientation != OrientationHelper.VERTICAL) {
            return;
        }
        this.orientation = orientation;
    }

    /**
     * Each divider spans the list width inside its padding and fills the dividerSize gap that
     * getItemOffsets left below the child. The last attached child is skipped, so with 3 children
     * on screen dividers are drawn under children 0 and 1 only.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        AppMethodBeat.i(76528);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == childCount - 1) {
                continue;
            }
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin, so it sits just outside the
            // child's layout box.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        AppMethodBeat.o(76528);
    }

    public void setDivider(Drawable divider) {
        if (divider != null) {
            this.divider = divider;
        }
    }

    public void setDividerSize(int dividerSize) {
        if (dividerSize >= 0)
            this.dividerSize = dividerSize;
    }

    /**
     * Draws a full-height strip (inside the padding) just right of every attached child, including
     * the last. It fills the right-hand offset, while the left-hand offset from getItemOffsets
     * stays unpainted.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        AppMethodBeat.i(76529);
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
        AppMethodBeat.o(76529);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(76530);
        // Vertical lists get a gap only below each item, including the last. Horizontal ones get
        // dividerSize on both sides, so with dividerSize 4 two neighbours end up 8 pixels apart.
        if (orientation == OrientationHelper.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(dividerSize, 0, dividerSize, 0);
        }
        AppMethodBeat.o(76530);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(76527);
        // onDraw paints before the item views, so the dividers lie under the items.
        if (orientation == OrientationHelper.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
        AppMethodBeat.o(76527);
    }

}
