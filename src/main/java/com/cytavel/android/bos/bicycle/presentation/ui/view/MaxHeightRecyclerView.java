/*
 * RecyclerView that caps its measured height at the maxHeight layout attribute and measures
 * normally when no positive cap is set.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaxHeightRecyclerView extends RecyclerView {

    private int mMaxHeight;

    /**
     * This constructor reads no attributes, so mMaxHeight stays 0 and no cap applies.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95747);
        initialize(context, attrs);
        AppMethodBeat.o(95747);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(95748);
        initialize(context, attrs);
        AppMethodBeat.o(95748);
    }

    private void initialize(Context context, AttributeSet attrs) {
        AppMethodBeat.i(95749);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension returns pixels, or -1 and -2 for match_parent and wrap_content, all
        // of which are at or below zero and so disable the cap; an absent attribute keeps the
        // current 0.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);
        // The TypedArray must be recycled once its values are read.
        typedArray.recycle();
        AppMethodBeat.o(95749);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(95750);
        // With a 300px cap, the parent's spec is replaced by AT_MOST 300 even if the parent
        // offered EXACTLY 500, so the list wraps its content up to 300px and scrolls beyond that.
        super.onMeasure(widthMeasureSpec, mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
        AppMethodBeat.o(95750);
    }
}
