/*
 * Draws a solid-colour strip one density-independent pixel tall beneath every RecyclerView item
 * except the last. getItemOffsets reserves that strip as extra bottom space under each non-last
 * item, and onDrawOver paints the colour into exactly that space, so both methods must agree on
 * dividerHeight and on the last-item test.
 */
package com.cytavel.android.bos.evehicle.widget;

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

/**
 * 纯色分割线，最后一项下方不绘制
 */
public class ColorDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * A single colour drawable is reused for every divider; only its bounds change from child to
     * child.
     */
    private Drawable divider;
    /**
     * Pixel height of the divider, computed once from 1dp; at a display density of 3 this is 3
     * pixels.
     */
    private int dividerHeight;

    public ColorDividerDecoration(Context context, @ColorRes int colorRes) {
        AppMethodBeat.i(129344);
        divider = new ColorDrawable(ContextCompat.getColor(context, colorRes));
        // The float result is truncated, so a density below 1, such as 0.75, gives a height of 0
        // and no visible divider.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        AppMethodBeat.o(129344);
    }

    @Override public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(129345);
        super.onDrawOver(c, parent, state);
        c.save();
        final int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            int adapterPosition = parent.getChildAdapterPosition(childView);

            boolean isLast = adapterPosition == adapter.getItemCount() - 1;
            if (!isLast) {

                int left = childView.getLeft();
                int right = childView.getRight();
                // Adding the child's translationY keeps the strip attached to the row while the
                // row is animated; bottom 200, height 3 and translation 10 give bounds from 210 to
                // 213.
                int bottom = childView.getBottom() + dividerHeight + Math.round(childView.getTranslationY());
                final int top = bottom - dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
        AppMethodBeat.o(129345);
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(129346);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int adapterPosition = parent.getChildAdapterPosition(view);
        boolean isLast = adapterPosition == adapter.getItemCount() - 1;
        if (!isLast) {
            // Only the bottom edge is offset, matching the strip drawn in onDrawOver; the last
            // item keeps a zero offset.
            outRect.set(0, 0, 0, dividerHeight);
        }
        AppMethodBeat.o(129346);
    }
}
