/*
 * Draws a one-dp colored line just below every RecyclerView row except the adapter's last,
 * painting it over the rows after they are drawn. The constructor resolves the color and converts
 * 1dp to pixels once. onDrawOver then places the line for each visible child from its bounds,
 * padding and translation, while getItemOffsets reserves no extra space for non-last rows, so the
 * line overlaps the top of the next row.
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

public class BottomDividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private int dividerHeight;


    public BottomDividerDecoration(Context context, @ColorRes int dividerColor) {
        AppMethodBeat.i(126707);
        divider = new ColorDrawable(ContextCompat.getColor(context, dividerColor));
        // One dp is scaled by display density and truncated to int; at density 2.0 this is 2
        // pixels, while at 0.75 it truncates to 0.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        AppMethodBeat.o(126707);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(126708);
        super.onDraw(c, parent, state);
        c.save();

        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        View child = null;
        int left, right, top, bottom;
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            // Rows are matched by adapter position, not child index, so only the item at
            // getItemCount()-1 is skipped, wherever it sits on screen.
            if (parent.getChildAdapterPosition(child) != adapter.getItemCount()-1) {
                left = child.getLeft() + child.getPaddingLeft();
                right = child.getRight() - child.getPaddingRight();
                // Adding the rounded translationY keeps the line attached to a row while it
                // animates; e.g. bottom 100, height 2 and translationY 3.4 give a rect from 103 to
                // 105.
                bottom = child.getBottom() + (dividerHeight) + Math.round(child.getTranslationY());
                top = bottom - dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
        AppMethodBeat.o(126708);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(126709);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Only non-last rows get their offsets zeroed; the last row's outRect is left as it was
        // passed in.
        if(parent.getChildAdapterPosition(view)!=adapter.getItemCount()-1){
            outRect.set(0, 0, 0, 0);
        }
        AppMethodBeat.o(126709);
    }
}
