/*
 * Draws a thin horizontal divider at the bottom of each visible list row except the adapter's last
 * item. The divider is drawn in onDrawOver, so it is painted on top of the row contents rather
 * than in extra space.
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

public class RecipientBikeBottomItemDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;

    /**
     * The paint is set up once here and reused on every draw pass.
     */
    public RecipientBikeBottomItemDecoration(Context context) {
        AppMethodBeat.i(127359);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ContextCompat.getColor(context, R.color.color_eeeeee));
        paint.setStyle(Paint.Style.FILL);
        AppMethodBeat.o(127359);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(127360);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Example: if dp2px gives 30 for 15dp and 1 for 0.5dp, a row with bottom 200 and right 720
        // gets the rectangle (30, 199, 690, 200).
        int margin = DensityUtils.dp2px(15f);
        int lineHeight = DensityUtils.dp2px(0.5f);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skips only the last adapter item, so there is no divider below the final row. The
            // check uses adapter positions, not child indexes, so it still holds when the list is
            // scrolled.
            if (position != adapter.getItemCount() - 1) {
                int childBottomPosition = child.getBottom();
                // The left edge is the fixed margin from the canvas, not child.getLeft(). The line
                // also lies inside the row's bottom pixels rather than below them.
                c.drawRect(margin, childBottomPosition - lineHeight, child.getRight() - margin, childBottomPosition, paint);
            }
        }
        AppMethodBeat.o(127360);
    }
}
