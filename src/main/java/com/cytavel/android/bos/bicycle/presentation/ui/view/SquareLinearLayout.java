/*
 * Makes a LinearLayout whose height always equals its measured width, giving a square sized by the
 * width constraint.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 自定义一个正方形的LinearLayout
 */

public class SquareLinearLayout extends LinearLayout {
    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(95891);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();

        // Children were already measured by super against the original height spec, not against
        // this square height.
        setMeasuredDimension(width, width);
        AppMethodBeat.o(95891);
    }
}
