/*
 * Decorates a vertical RecyclerView list so that rows for which the checker returns true get extra
 * space below them, filled with a light band, and the other rows get a thin line along their
 * bottom edge. getItemOffsets reserves the space, onDraw paints the band into it beneath the rows,
 * and onDrawOver paints the lines above the rows. With a null checker no space is reserved and
 * nothing is drawn.
 */
package com.cytavel.android.bos.evehicle.ui.storage.widget.sectionview;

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

public class SectionItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Consulted with an adapter position by all three drawing callbacks; may be null.
     */
    private FirstInGroupChecker callback;
    private int headerGap;
    private Paint headerPaint;
    private Paint linePaint;
    private int lineWidth;

    public SectionItemDecoration(Context context, FirstInGroupChecker callback) {
        AppMethodBeat.i(128010);
        this.callback = callback;
        // The line is always exactly 1 px thick.
        this.lineWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1.0f, context.getResources().getDisplayMetrics());
        // For example, at density 3.0 the gap is 30 px.
        this.headerGap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, context.getResources().getDisplayMetrics());
        this.headerPaint = new Paint();
        this.headerPaint.setAntiAlias(true);
        this.headerPaint.setColor(ContextCompat.getColor(context, R.color.color_fff4f5f9));
        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setColor(ContextCompat.getColor(context, R.color.color_split));
        AppMethodBeat.o(128010);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(128011);
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);
        // A row at the last position that does not start a group keeps the offsets left by super,
        // as does every row when the checker is null.
        boolean isLastItem = adapterPosition == parent.getAdapter().getItemCount() + -1;
        if (this.callback == null) {
            AppMethodBeat.o(128011);
        } else if (this.callback.isFirstViewInGroup(adapterPosition)) {
            // Only the bottom offset grows, so the gap opens between this row and the one after
            // it.
            outRect.bottom = this.headerGap;
            AppMethodBeat.o(128011);
        } else if (isLastItem) {
            AppMethodBeat.o(128011);
        } else {
            outRect.bottom = 0;
            AppMethodBeat.o(128011);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(128012);
        super.onDraw(c, parent, state);
        int childrenCount = parent.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            View childView = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(childView);
            if (this.callback != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childView.getLayoutParams();
                if (this.callback.isFirstViewInGroup(position)) {
                    // The band starts below the child's bottom margin and is as tall as the offset
                    // reserved in getItemOffsets, across the full list width. For a child ending
                    // at 200 px with no margin and a 30 px gap, it covers 200 to 230.
                    int top = childView.getBottom() + params.bottomMargin;
                    c.drawRect(0, top, parent.getWidth(), top + this.headerGap, this.headerPaint);
                }
            }
        }
        AppMethodBeat.o(128012);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        AppMethodBeat.i(128013);
        super.onDraw(c, parent, state);
        c.save();
        int childrenCount = parent.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            View v = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(v);
            if (this.callback != null) {
                if (!this.callback.isFirstViewInGroup(position)) {
                    // The line is inset by the child's own horizontal padding. A child spanning 0
                    // to 1080 px with 16 px padding on each side gets a line from 16 to 1064.
                    int left = v.getLeft() + v.getPaddingLeft();
                    int right = v.getRight() - v.getPaddingRight();
                    // Adding the rounded translationY keeps the line attached to the row while an
                    // item animation moves it. The drawn rect spans from the row's bottom to one
                    // line width below it.
                    int bottom = v.getBottom() + this.lineWidth + Math.round(v.getTranslationY());
                    c.drawRect((float) left, (float) (bottom - this.lineWidth), (float) right, (float) bottom, this.linePaint);
                }
            }
        }
        c.restore();
        AppMethodBeat.o(128013);
    }

    public interface FirstInGroupChecker {
        boolean isFirstViewInGroup(int i);
    }
}
