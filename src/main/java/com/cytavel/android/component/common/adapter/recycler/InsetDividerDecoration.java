/*
 * Draws a horizontal divider under the items of a vertical list, inset from the list's left and
 * right padding by paddingStart and paddingEnd. getItemOffsets reserves dividerHeight below every
 * item. The setters keep the transparent drawable and the 0 sizes when given null or negative
 * values.
 */
package com.cytavel.android.component.common.adapter.recycler;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class InsetDividerDecoration extends RecyclerView.ItemDecoration {

    private static final Drawable transparentDrawable;

    static {
        AppMethodBeat.i(76539);
        transparentDrawable = new ColorDrawable(Color.TRANSPARENT);
        AppMethodBeat.o(76539);
    }

    private Drawable divider = transparentDrawable;
    private int dividerHeight = 0;
    /**
     * These are pixels added to the parent's padding: the start inset on the left edge and the end
     * inset on the right edge.
     */
    private int paddingStart = 0, paddingEnd = 0;

    /**
     * @param orientation  unused
     * @param drawable     divider drawable, ignored if null
     * @param dividerSize  divider Height
     * @param paddingStart left inset of the divider
     * @param paddingEnd   right inset of the divider
     */
    public InsetDividerDecoration(int orientation, Drawable drawable, int dividerSize, int paddingStart, int paddingEnd) {
        AppMethodBeat.i(76535);
        // The orientation argument is not stored anywhere, so onDraw always draws vertically.
        this.setDivider(drawable);
        this.setDividerHeight(dividerSize);
        this.setPadding(paddingStart, paddingEnd);
        AppMethodBeat.o(76535);
    }

    /**
     * Each inset is checked on its own, so setPadding(-1, 8) keeps the start at 0 and sets the end
     * to 8.
     */
    private void setPadding(int paddingStart, int paddingEnd) {
        if (paddingStart >= 0) {
            this.paddingStart = paddingStart;
        }
        if (paddingEnd >= 0) {
            this.paddingEnd = paddingEnd;
        }
    }

    public void setDividerHeight(int dividerHeight) {
        if (dividerHeight >= 0)
            this.dividerHeight = dividerHeight;
    }

    /**
     * For a 400-pixel-wide parent with no padding, paddingStart 16 and paddingEnd 0, each divider
     * runs from x 16 to 400. The last attached child gets no divider.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        AppMethodBeat.i(76537);
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == childCount - 1) {
                continue;
            }
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerHeight;
            divider.setBounds(left + paddingStart, top, right - paddingEnd, bottom);
            divider.draw(c);
        }
        AppMethodBeat.o(76537);
    }

    public void setDivider(Drawable divider) {
        if (divider != null) {
            this.divider = divider;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(76538);
        // Space is reserved under every item, including the last, which gets no divider, so the
        // last item keeps a blank gap of dividerHeight.
        outRect.set(0, 0, 0, dividerHeight);
        AppMethodBeat.o(76538);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(76536);
        drawVertical(c, parent);
        AppMethodBeat.o(76536);
    }

}
