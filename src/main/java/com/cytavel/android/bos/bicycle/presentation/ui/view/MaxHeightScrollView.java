/*
 * ScrollView that limits its measured height to a maxHeight attribute, read through the
 * MaxHeightRecyclerView styleable, and otherwise measures as a plain ScrollView.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaxHeightScrollView extends ScrollView {

    private int mMaxHeight;

    /**
     * No attributes are read here, so mMaxHeight remains 0 and the height is never capped.
     */
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95751);
        initialize(context, attrs);
        AppMethodBeat.o(95751);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(95752);
        initialize(context, attrs);
        AppMethodBeat.o(95752);
    }

    private void initialize(Context context, AttributeSet attrs) {
        AppMethodBeat.i(95753);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // A pixel size enables the cap, while match_parent (-1), wrap_content (-2) or a missing
        // attribute leave the value at or below zero, which onMeasure treats as no cap.
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);
        typedArray.recycle();
        AppMethodBeat.o(95753);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(95754);
        // The AT_MOST spec overrides whatever the parent passed: with a 200px cap, 800px of
        // content is measured at 200px and scrolls within it, while 120px of content measures
        // 120px.
        super.onMeasure(widthMeasureSpec, mMaxHeight > 0 ? MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec);
        AppMethodBeat.o(95754);
    }
}
