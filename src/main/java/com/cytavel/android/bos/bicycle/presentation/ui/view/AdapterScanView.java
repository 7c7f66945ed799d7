/*
 * Positions a plain View once it is attached by changing its top margin, so that its top sits at a
 * distance computed from the screen size; the parent must give it LinearLayout.LayoutParams, or
 * the cast throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cytavel.android.bos.publicbundle.util.DeviceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AdapterScanView extends View {
    public AdapterScanView(Context context) {
        this(context, null);
    }
    
    public AdapterScanView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    // Moves the view to just below the square scan area centred on the screen.
    @Override
    protected void onAttachedToWindow() {
        AppMethodBeat.i(95547);
        super.onAttachedToWindow();
        // The side is 60% of the shorter screen dimension; on 1080x1920, 648 against 1152 gives
        // 648.
        int side = (int) (DeviceUtils.getScreenSize(this.getContext()).x * 0.6);
        int heightSide = (int) (DeviceUtils.getScreenSize(this.getContext()).y * 0.6);
        if(heightSide < side) {
            side = heightSide;
        }
        // The square's top sits 45% of the leftover height down, and adding side gives its bottom:
        // (1920-648)*0.45 = 572, plus 648 is 1220.
        final int topOffset = ((int)((((double)(DeviceUtils.getScreenSize(this.getContext()).y - side)) * 0.45))) + side;
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.getLayoutParams();
        // Posted so that getTop() reads a laid-out position; the top minus the old margin is where
        // the view would sit without a margin, so the new margin puts its top at topOffset.
        this.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(95546);
                layoutParams.topMargin = topOffset - (AdapterScanView.this.getTop() - layoutParams.topMargin);
                AdapterScanView.this.setLayoutParams(layoutParams);
                AppMethodBeat.o(95546);
            }
        });
        AppMethodBeat.o(95547);
    }
}
