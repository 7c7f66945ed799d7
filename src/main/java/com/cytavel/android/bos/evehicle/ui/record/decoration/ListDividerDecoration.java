/*
 * Draws a 1 dp strip of one color below each RecyclerView item except the adapter's last one.
 * getItemOffsets reserves that strip as bottom space on each non-last item, and onDraw paints into
 * the same space. Both use the same dividerHeight and the same last-position test, so they must
 * change together.
 */
package com.cytavel.android.bos.evehicle.ui.record.decoration;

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

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Created once from the color resource and reused for every item; only its bounds change per
     * draw.
     */
    private Drawable divider;

    private int dividerHeight;

    public ListDividerDecoration(Context context, @ColorRes int dividerColorRes) {
        AppMethodBeat.i(127388);
        this.divider = new ColorDrawable(ContextCompat.getColor(context, dividerColorRes));
        // Converts 1 dp to whole pixels for the screen density, e.g. density 3 gives 3 px; the int
        // cast truncates, so density 1.5 gives 1 px.
        dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
        AppMethodBeat.o(127388);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(127389);
        super.onDraw(c, parent, state);
        // Brackets the loop in a save/restore pair so the canvas state seen by later drawing is
        // unchanged.
        c.save();
        final int childCount = parent.getChildCount();
        final RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // No divider is drawn below the last item
            if (!(adapter.getItemCount() - 1 == parent.getChildAdapterPosition(child))) {
                // The divider is inset by the child's own horizontal padding rather than spanning
                // the full row width.
                final int left = child.getLeft() + child.getPaddingLeft();
                final int right = child.getRight() - child.getPaddingRight();
                // The strip runs from the child's bottom edge down by dividerHeight, shifted by
                // any translationY. With bottom 200, translationY 0 and a 3 px divider, the bounds
                // run from y 200 to 203, which is the gap getItemOffsets reserves.
                final int top = child.getBottom() + dividerHeight + Math.round(child.getTranslationY());
                final int bottom = top - dividerHeight;

                divider.setBounds(left, bottom, right, top);
                divider.draw(c);
            }
        }
        c.restore();
        AppMethodBeat.o(127389);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(127390);
        final RecyclerView.Adapter adapter = parent.getAdapter();
        boolean isLastChild = parent.getChildAdapterPosition(view) == (adapter.getItemCount() - 1);
        if (!isLastChild) {
            // Only the bottom offset is set; for the last item outRect is left as RecyclerView
            // passed it, so no space follows the final row.
            outRect.set(0, 0, 0, dividerHeight);
        }
        AppMethodBeat.o(127390);
    }
}
