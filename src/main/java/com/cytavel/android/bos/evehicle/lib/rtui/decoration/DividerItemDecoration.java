/*
 * Item decoration that reserves space under rows and draws colored lines there, with optional
 * lines above the first row and below the last. getItemOffsets makes the gaps and onDraw paints
 * into them before the children, using the same first and last tests by adapter position.
 * Constructors set line height either in raw pixels or from dimension resources, where positive
 * top and bottom offsets also turn the outer lines on.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    /**
     * 分隔线高度
     */
    private int dividerHeight;

    /**
     * Set only by the dimension-resource constructor; elsewhere it stays 0, so the top gap equals
     * the line height.
     */
    private int topOffset;

    /**
     * Like topOffset, only the dimension constructor sets it.
     */
    private int bottomOffset;

    /**
     * 是否显示第一个item上分隔线
     */
    private boolean drawTop;

    /**
     * 是否显示最后一个item下边分隔线
     */
    private boolean drawBottom;

    public DividerItemDecoration(Context context, @ColorRes int colorId, boolean drawTop, boolean drawBottom) {
        AppMethodBeat.i(102626);
        divider = new ColorDrawable(ContextCompat.getColor(context, colorId));
        // COMPLEX_UNIT_PX with 1 gives exactly 1 pixel at any density.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, context.getResources().getDisplayMetrics());
        this.drawTop = drawTop;
        this.drawBottom = drawBottom;
        AppMethodBeat.o(102626);
    }

    /**
     * height is taken as raw pixels, with no conversion.
     */
    public DividerItemDecoration(Context context, int height, @ColorRes int colorId, boolean drawTop, boolean drawBottom) {
        AppMethodBeat.i(102627);
        divider = new ColorDrawable(ContextCompat.getColor(context, colorId));
        this.drawTop = drawTop;
        this.drawBottom = drawBottom;
        this.dividerHeight = height;
        AppMethodBeat.o(102627);
    }

    /**
     * The first three ints are dimension resource ids; getDimensionPixelOffset turns each into
     * whole pixels, dropping fractions.
     */
    public DividerItemDecoration(Context context, @DimenRes int dividerHeight, @DimenRes int bottomOffsetId,
            @DimenRes int topOffsetId, @ColorRes int colorId) {
        AppMethodBeat.i(102628);
        divider = new ColorDrawable(ContextCompat.getColor(context, colorId));

        topOffset = context.getResources().getDimensionPixelOffset(topOffsetId);
        // A top line is drawn only when the top offset resource is positive.
        drawTop = topOffset > 0;

        this.dividerHeight = context.getResources().getDimensionPixelOffset(dividerHeight);

        bottomOffset = context.getResources().getDimensionPixelOffset(bottomOffsetId);
        drawBottom = bottomOffset > 0;
        AppMethodBeat.o(102628);
    }

    public DividerItemDecoration(Context context, @ColorRes int colorId) {
        // Defaults to a 1 px line, with a top line and no bottom line.
        this(context, colorId, true, false);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(102630);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int pos = parent.getChildAdapterPosition(view);
        // Rows with no adapter position, such as one being removed, keep the rect unchanged.
        if (pos == RecyclerView.NO_POSITION) {
            AppMethodBeat.o(102630);
            return;
        }
        int count = adapter.getItemCount();
        boolean last = pos == count - 1;

        if (pos == 0) {
            outRect.bottom = dividerHeight;
            // The top gap is at least the line height. Example: height 2 and topOffset 10 give a
            // top gap of 10; topOffset 0 with drawTop true gives 2.
            outRect.top = drawTop ? Math.max(outRect.bottom, topOffset) : 0;
        }
        // This runs after the first-row block, so a single row that is both first and last gets
        // the last-row bottom.
        if (last) {
            // Example: height 2 and bottomOffset 12 leave a 12 px gap under the last row; with
            // drawBottom false it gets none.
            outRect.bottom = drawBottom ? Math.max(dividerHeight, bottomOffset) : 0;
        } else {
            outRect.bottom = dividerHeight;
        }
        AppMethodBeat.o(102630);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(102629);
        super.onDraw(c, parent, state);

        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            int count = adapter.getItemCount();
            boolean last = pos == count - 1;

            // Only the first adapter row can get the top line.
            if (drawTop && pos == 0) {
                // The top line is painted in the gap just above the first child, inset by its
                // horizontal padding.
                int left = child.getLeft() + child.getPaddingLeft();
                int right = child.getRight() - child.getPaddingRight();
                int top = child.getTop() - dividerHeight;
                int bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // Every row but the last gets a bottom line, and the last gets one too when drawBottom
            // is set.
            if (!last || drawBottom) {
                int left = child.getLeft() + child.getPaddingLeft();
                int right = child.getRight() - child.getPaddingRight();
                // The bottom line follows the row's translationY, while the top line uses getTop
                // alone.
                int bottom = child.getBottom() + dividerHeight + Math.round(child.getTranslationY());
                int top = bottom - dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        AppMethodBeat.o(102629);
    }
}
