/*
 * LinearLayoutManager that sizes each child to an equal share of the RecyclerView's space along
 * its orientation. Every generateLayoutParams variant takes the parent class's params and passes
 * them through stretchChild. stretchChild overwrites the width for horizontal or the height for
 * vertical with the available size divided by the item count.
 */
package com.cytavel.android.component.common.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * item会在父RecyclerView的横向平分或竖向平分可用空间的布局管理
 */
public class StretchesChildLinearLayoutManager extends LinearLayoutManager {

    public StretchesChildLinearLayoutManager(Context context) {
        super(context);
    }

    public StretchesChildLinearLayoutManager(Context context, AttributeSet attrs,
                                         int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both operands are ints, so the share is truncated before Math.round sees it: 1000 px of
     * available width over 3 items gives 333, and 1 px is left over.
     */
    private RecyclerView.LayoutParams stretchChild(RecyclerView.LayoutParams layoutParams) {
        AppMethodBeat.i(76546);
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            layoutParams.width = Math.round(this.getAvailableWidth() / this.getItemCount());
        } else if (getOrientation() == LinearLayoutManager.VERTICAL) {
            layoutParams.height = Math.round(this.getAvailableHeight() / this.getItemCount());
        }
        AppMethodBeat.o(76546);
        return layoutParams;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        AppMethodBeat.i(76545);
        boolean check = super.checkLayoutParams(lp);
        AppMethodBeat.o(76545);
        return check;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        AppMethodBeat.i(76542);
        RecyclerView.LayoutParams rst = stretchChild(super.generateDefaultLayoutParams());
        AppMethodBeat.o(76542);
        return rst;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        AppMethodBeat.i(76543);
        RecyclerView.LayoutParams rst = stretchChild(super.generateLayoutParams(c, attrs));
        AppMethodBeat.o(76543);
        return rst;
    }

    /**
     * Params copied from another params object are stretched too, just like defaults and params
     * built from XML attributes.
     */
    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        AppMethodBeat.i(76544);
        RecyclerView.LayoutParams res = stretchChild(super.generateLayoutParams(lp));
        AppMethodBeat.o(76544);
        return res;
    }

    /**
     * Padding is excluded: a 600 px tall view with 20 px top and bottom padding leaves 560.
     */
    private int getAvailableHeight() {
        AppMethodBeat.i(76548);
        int res = getHeight() - getPaddingBottom() - getPaddingTop();
        AppMethodBeat.o(76548);
        return res;
    }

    private int getAvailableWidth() {
        AppMethodBeat.i(76547);
        int res = getWidth() - getPaddingRight() - getPaddingLeft();
        AppMethodBeat.o(76547);
        return res;
    }

}
