/*
 * Draws 1dp dividers in a given color between RecyclerView rows. getItemOffsets reserves that
 * height under each row except the last, and onDrawOver paints a colored strip into the reserved
 * gap.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.bootomsheetListDialog;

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

/**
 * Draws a 1dp divider below every item except the last one.
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int dividerHeight;

    public ItemDividerDecoration(Context context, @ColorRes int dividerColor) {
        divider = new ColorDrawable(ContextCompat.getColor(context, dividerColor));
        // 1dp is converted to pixels for the screen density and truncated by the cast, for example
        // 3 px at density 3.0.
        dividerHeight = (int)TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Compared against the adapter's current count, so the last row gets no extra space while
        // every other row gets dividerHeight below it.
        boolean isLast = parent.getChildAdapterPosition(view)== adapter.getItemCount() - 1;
        if (!isLast) {
            outRect.set(0, 0, 0, dividerHeight);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Saving and restoring the canvas keeps state changed while drawing the dividers from
        // affecting later drawing.
        c.save();

        final int childCount = parent.getChildCount();
        final RecyclerView.Adapter adapter = parent.getAdapter();
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);

            boolean isLast = pos == adapter.getItemCount() - 1;
            if (!isLast) {
                int left = child.getLeft();
                int right = child.getRight();
                // With a child bottom of 100, dividerHeight 3 and no translation, the strip runs
                // from 100 to 103, the gap reserved by getItemOffsets; adding translationY keeps
                // the strip with rows that are being animated.
                int bottom = child.getBottom() + dividerHeight + Math.round(child.getTranslationY());
                int top = bottom - dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
    }
}
