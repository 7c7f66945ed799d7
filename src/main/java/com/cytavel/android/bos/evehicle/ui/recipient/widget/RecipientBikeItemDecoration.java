/*
 * Draws a thin divider at the bottom of each visible list row except the first and last adapter
 * items. It paints over the rows in onDrawOver and adds no spacing between them.
 */
package com.cytavel.android.bos.evehicle.ui.recipient.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.utils.DensityUtils;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecipientBikeItemDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;

    /**
     * Builds the fill paint once in the shared divider color so each draw pass reuses it.
     */
    public RecipientBikeItemDecoration(Context context) {
        AppMethodBeat.i(127361);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ContextCompat.getColor(context, R.color.color_eeeeee));
        paint.setStyle(Paint.Style.FILL);
        AppMethodBeat.o(127361);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(127362);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Both sizes are recomputed from dp on every draw pass. For example, if dp2px returns 30
        // and 1, the divider is 1 pixel tall and inset 30 pixels on each side.
        int margin = DensityUtils.dp2px(15f);
        int lineHeight = DensityUtils.dp2px(0.5f);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Position 0 is skipped as well as the last item. With five items, dividers appear
            // only under positions 1, 2 and 3.
            if (position != 0 && position != adapter.getItemCount() - 1) {
                int childBottomPosition = child.getBottom();
                // The rectangle ends at the child's bottom, so it covers the row's last pixels and
                // runs from the margin to the child's right edge minus the margin.
                c.drawRect(margin, childBottomPosition - lineHeight, child.getRight() - margin, childBottomPosition, paint);
            }
        }
        AppMethodBeat.o(127362);
    }
}
