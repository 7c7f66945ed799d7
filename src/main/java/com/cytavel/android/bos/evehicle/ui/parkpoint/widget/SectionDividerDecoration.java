/*
 * Separates RecyclerView rows with either a thin line or a taller colored band, chosen per adapter
 * position by a SectionCallback. getItemOffsets reserves the matching amount of space below each
 * row, and onDraw paints into that space beneath the row content, so both must agree on which
 * positions end a section. Without a callback no space is reserved and nothing is drawn.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SectionDividerDecoration extends RecyclerView.ItemDecoration {

    public interface SectionCallback {

        /**
         * Returns true when the row at this adapter position is the last of its section, so a band
         * rather than a line follows it.
         */
        boolean isSectionEnd(int position);
    }

    private SectionCallback callback;
    private Paint linePaint;
    private Paint sectionPaint;

    private int lineHeight;
    private int sectionHeight;

    public SectionDividerDecoration(Context context, SectionCallback callback) {
        super();
        AppMethodBeat.i(126710);
        this.callback = callback;
        // COMPLEX_UNIT_PX returns the value unchanged, so the line is exactly one physical pixel
        // on every screen density.
        lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1, context.getResources().getDisplayMetrics());
        // Ten dp in pixels, truncated; e.g. density 2.75 gives 27.5 and thus 27.
        sectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());

        sectionPaint = new Paint();
        sectionPaint.setAntiAlias(true);
        sectionPaint.setColor(ContextCompat.getColor(context, R.color.color_fff4f5f9));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_split));
        AppMethodBeat.o(126710);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(126711);
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        int count = parent.getAdapter().getItemCount();
        boolean isLast = position == count - 1;

        if (callback != null) {
            // A section end gets the band height even when it is the last item, while a plain row
            // gets a line only if it is not last. E.g. with 5 items and no section ends, positions
            // 0-3 get 1px and position 4 gets nothing.
            if (callback.isSectionEnd(position)) {
                outRect.bottom = sectionHeight;
            } else {
                if (!isLast) {
                    outRect.bottom = lineHeight;
                }
            }
        }
        AppMethodBeat.o(126711);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(126712);
        super.onDraw(c, parent, state);
        int count = parent.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (callback != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (callback.isSectionEnd(position)) {
                    // Drawing starts below the child's bottom margin, where the reserved offset
                    // space begins.
                    int top = child.getBottom() + params.bottomMargin;
                    // The band spans the full RecyclerView width and ignores padding, whereas the
                    // line below is inset by the parent's left and right padding.
                    c.drawRect(0, top, parent.getWidth(), top + sectionHeight, sectionPaint);
                } else {
                    int left = parent.getPaddingLeft();
                    int top = child.getBottom() + params.bottomMargin;
                    int right = parent.getWidth() - parent.getPaddingRight();
                    int bottom = top + lineHeight;

                    c.drawRect(left, top, right, bottom, linePaint);
                }
            }
        }
        AppMethodBeat.o(126712);
    }
}
