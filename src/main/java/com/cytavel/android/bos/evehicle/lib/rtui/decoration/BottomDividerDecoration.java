/*
 * Item decoration that draws a one-dp line in the given color just below each row except the
 * adapter's last. getItemOffsets sets a zero offset rect for non-last rows, and onDrawOver paints
 * the lines after the children, so they draw over row content. Matrix AppMethodBeat i/o calls
 * bracket each method body for method tracing.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.decoration;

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
 * 底部分割线
 */
public class BottomDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    /**
     * 分隔线高度
     */
    private int dividerHeight;

    public BottomDividerDecoration(Context context, @ColorRes int colorId) {
        AppMethodBeat.i(102631);
        divider = new ColorDrawable(ContextCompat.getColor(context, colorId));
        // Converts 1 dp to pixels and truncates; at density 2.0 this gives 2 px.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        AppMethodBeat.o(102631);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(102633);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int pos = parent.getChildAdapterPosition(view);
        // The last row is detected by adapter position, so it follows adapter count, not how many
        // rows are on screen.
        boolean last = pos == adapter.getItemCount() - 1;
        if (!last) {
            // For the last row the rect is left as passed in.
            outRect.set(0, 0, 0, 0);
        }
        AppMethodBeat.o(102633);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(102632);
        super.onDraw(c, parent, state);
        // The canvas state is saved here and restored after the loop.
        c.save();

        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            int count = adapter.getItemCount();
            boolean last = pos == count - 1;

            if (!last) {
                int left = child.getLeft() + child.getPaddingLeft();
                int right = child.getRight() - child.getPaddingRight();
                // Adding translationY keeps the line under a row while it is animating.
                int bottom = child.getBottom() + dividerHeight + Math.round(child.getTranslationY());
                int top = bottom - dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

        c.restore();
        AppMethodBeat.o(102632);
    }
}
