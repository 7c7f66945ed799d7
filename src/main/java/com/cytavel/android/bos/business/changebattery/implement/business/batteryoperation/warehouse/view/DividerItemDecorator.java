/*
 * Draws a divider drawable under each visible RecyclerView child except the last one, running
 * across the list's width inside its left and right padding. It paints only in onDraw and does not
 * override item offsets, so no extra space is reserved and the divider overlaps whatever lies
 * below each row's bottom margin.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DividerItemDecorator extends RecyclerView.ItemDecoration {
    private Drawable mDivider;

    public DividerItemDecorator(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(104797);
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // The bound childCount - 2 leaves out the last attached child, so no divider trails the
        // final row; with zero or one child the loop does not run.
        for (int i = 0; i <= childCount - 2; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int dividerTop = child.getBottom() + params.bottomMargin;
            int dividerBottom = dividerTop + mDivider.getIntrinsicHeight();

            mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom);
            mDivider.draw(c);
        }
        AppMethodBeat.o(104797);
    }
}
