/*
 * A LinearLayoutManager that sets each child's width from the item count, for a row of filter
 * tabs. All three generate*LayoutParams overrides take the superclass result and pass it through
 * spanLayoutSize. The width is therefore fixed whenever RecyclerView creates or converts params
 * for a child, and the height is left as the superclass set it. checkLayoutParams only returns the
 * superclass answer.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterTabLayoutManager extends LinearLayoutManager {
    public FilterTabLayoutManager(Context context) {
        super(context);
    }

    public FilterTabLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FilterTabLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private int getHorizontalSpace() {
        AppMethodBeat.i(54148);
        // The width available to children is the RecyclerView's width minus its left and right
        // padding.
        int width = (getWidth() - getPaddingRight()) - getPaddingLeft();
        AppMethodBeat.o(54148);
        return width;
    }

    private int getVerticalSpace() {
        AppMethodBeat.i(54149);
        int height = (getHeight() - getPaddingBottom()) - getPaddingTop();
        AppMethodBeat.o(54149);
        return height;
    }

    // More than four tabs: each takes 1/3.5 of the width so the row scrolls; otherwise the width is shared evenly.
    private RecyclerView.LayoutParams spanLayoutSize(RecyclerView.LayoutParams layoutParams) {
        AppMethodBeat.i(54147);
        int width;
        // For example, 1080 px of space and 6 items gives Math.round(1080 / 3.5) = 309 px per tab,
        // so about three and a half tabs fit on screen.
        if (getItemCount() > 4) {
            width = getHorizontalSpace();
            layoutParams.width = (int) Math.round(width / 3.5);
        } else {
            width = getHorizontalSpace();
            // The division width / getItemCount() happens in int before the cast, so 1000 px over
            // 3 items gives 333; with 1080 px and 3 items each tab gets 360 px.
            layoutParams.width = Math.round((float) (width / getItemCount()));
        }
        AppMethodBeat.o(54147);
        return layoutParams;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        AppMethodBeat.i(54146);
        // RecyclerView asks for converted params through generateLayoutParams(lp) only when this
        // check fails, so params that pass keep their current width.
        boolean checkLayoutParams = super.checkLayoutParams(lp);
        AppMethodBeat.o(54146);
        return checkLayoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        AppMethodBeat.i(54143);
        // Used for children that arrive without params.
        RecyclerView.LayoutParams generateDefaultLayoutParams = spanLayoutSize(super.generateDefaultLayoutParams());
        AppMethodBeat.o(54143);
        return generateDefaultLayoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        AppMethodBeat.i(54144);
        // Used for params built from XML attributes.
        RecyclerView.LayoutParams generateLayoutParams = spanLayoutSize(super.generateLayoutParams(c, attrs));
        AppMethodBeat.o(54144);
        return generateLayoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        AppMethodBeat.i(54145);
        // Used when a child's params belong to another class and must be converted.
        RecyclerView.LayoutParams generateLayoutParams = spanLayoutSize(super.generateLayoutParams(lp));
        AppMethodBeat.o(54145);
        return generateLayoutParams;
    }
}
