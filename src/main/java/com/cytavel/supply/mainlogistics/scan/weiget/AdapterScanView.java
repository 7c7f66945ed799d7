/*
 * Positions this view vertically once it is attached to a window. It takes a square side from the
 * smaller of 60% of the screen's width and height, and computes a target y from it. After layout,
 * it sets the top margin in its RelativeLayout parent so the view lands at that y.
 */
package com.cytavel.supply.mainlogistics.scan.weiget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AdapterScanView extends View {

    public AdapterScanView(Context context) {
        this(context, null);
    }

    public AdapterScanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        AppMethodBeat.i(15620);
        super.onAttachedToWindow();
        //  计算扫描区域的大小
        int width = (int) (DeviceUtils.getScreenSize(getContext()).x * 0.6);
        int height = (int) (DeviceUtils.getScreenSize(getContext()).y * 0.6);
        width = height < width ? height : width;

        // 扫描区域垂直位置
        int top = (int) ((DeviceUtils.getScreenSize(getContext()).y - width) * 0.45) + width;

        // The parent must be a RelativeLayout, or this cast throws.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        // Posted so getTop() reads the laid-out position.
        post(() -> applyTopMargin(layoutParams, top));
        AppMethodBeat.o(15620);
    }

    private void applyTopMargin(RelativeLayout.LayoutParams layoutParams, int top) {
        AppMethodBeat.i(15621);
        // The margin is measured from the top without the old margin, so the view ends up at y = top.
        layoutParams.topMargin = top - (getTop() - layoutParams.topMargin);
        setLayoutParams(layoutParams);
        AppMethodBeat.o(15621);
    }
}
