/*
 * A grid layout manager that sizes the RecyclerView from its content. onMeasure measures each
 * child through measureItem, which writes the child's width and height, margins included, into the
 * shared itemSize array, and then adds one row or column per span. An exact measure spec from the
 * parent still overrides the computed size.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FullyGridLayoutManager extends GridLayoutManager {


    /**
     * Two-slot scratch buffer, with width in [0] and height in [1]; each measureItem call
     * overwrites it and onMeasure reads it right after.
     */
    private int[] itemSize;

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        AppMethodBeat.i(85381);
        itemSize = new int[2];
        AppMethodBeat.o(85381);
    }

    /**
     * 测量每个Item的宽高
     */
    private void measureItem(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] dimensions) {
        AppMethodBeat.i(85383);
        // Positions past the item count are ignored. A null view or a caught exception leaves
        // dimensions holding whatever the previous call wrote, so the caller reuses the last
        // measured item's size.
        if (position < getItemCount()) {
            try {
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    dimensions[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    dimensions[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    // The measured view is handed back to the recycler, so it is not left detached
                    // after measuring.
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(85383);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        AppMethodBeat.i(85382);
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int count = getItemCount();
        int span = getSpanCount();
        for (int i = 0; i < count; i++) {
            measureItem(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), itemSize);

            if (getOrientation() == HORIZONTAL) {
                // Only the first item of each span-sized group adds to the running total. With
                // span 3 and seven items of width 100, width grows at i = 0, 3 and 6, giving 300.
                if (i % span == 0) {
                    width = width + itemSize[0];
                }
                // The cross-axis size is taken from item 0 alone.
                if (i == 0) {
                    height = itemSize[1];
                }
            } else {
                if (i % span == 0) {
                    height = height + itemSize[1];
                }
                if (i == 0) {
                    width = itemSize[0];
                }
            }
        }
        // An exact spec wins over the measured content size
        width = widthMode == View.MeasureSpec.EXACTLY ? widthSize : width;
        height = heightMode == View.MeasureSpec.EXACTLY ? heightSize : height;
        setMeasuredDimension(width, height);
        AppMethodBeat.o(85382);
    }
}
