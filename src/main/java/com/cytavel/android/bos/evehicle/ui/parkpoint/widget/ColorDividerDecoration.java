/*
 * Draws a one-dp colored divider over the bottom edge of every RecyclerView row except the
 * adapter's last row. The color and pixel height are resolved once in the constructor. onDrawOver
 * positions each line from the visible child's bounds, horizontal padding and translationY, and
 * getItemOffsets reserves no space for any row, so each line is painted over the top of the
 * following row rather than in a gap.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int dividerHeight;

    public ColorDividerDecoration(Context context, @ColorRes int dividerColor) {
        AppMethodBeat.i(126676);
        divider = new ColorDrawable(ContextCompat.getColor(context, dividerColor));
        // 1dp in pixels for the current density, truncated; e.g. density 3.0 gives 3.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        AppMethodBeat.o(126676);
    }

    @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(126677);
        super.onDrawOver(c, parent, state);
        c.save();

        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        View child = null;
        int left, right, top, bottom;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            // Compares the adapter position with the last index, so only the final data item goes
            // without a line, regardless of which child index it occupies.
            if (parent.getChildAdapterPosition(child) != adapter.getItemCount()-1) {
                left = child.getLeft() + child.getPaddingLeft();
                right = child.getRight() - child.getPaddingRight();
                // The line runs from the child's bottom to bottom plus height, shifted by the
                // rounded translationY so it follows animated rows.
                bottom = child.getBottom() + (dividerHeight) + Math.round(child.getTranslationY());
                top = bottom - dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
        AppMethodBeat.o(126677);
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(126678);
        // Zero on every side for every row, so this decoration never changes the layout.
        outRect.set(0, 0, 0, 0);
        AppMethodBeat.o(126678);
    }
}
