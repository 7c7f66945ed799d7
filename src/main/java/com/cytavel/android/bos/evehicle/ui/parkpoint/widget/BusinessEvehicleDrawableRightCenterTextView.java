/*
 * Centers the text and its right compound drawable as one block within the view's width. onDraw
 * adds the measured text width, the icon's intrinsic width and the drawable padding, gives the
 * leftover width to the right padding and shifts the canvas right by half of it.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BusinessEvehicleDrawableRightCenterTextView extends AppCompatTextView
{
    public BusinessEvehicleDrawableRightCenterTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AppMethodBeat.i(126661);
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableRight = drawables[2];
            if (drawableRight != null) {
                float textWidth = getPaint().measureText(getText().toString());
                int drawablePadding = getCompoundDrawablePadding();

                float bodyWidth = textWidth + drawableRight.getIntrinsicWidth() + drawablePadding;//getCompoundDrawablePadding可以获取到单位(效果等同Drawable.getIntrinsicWidth()):px
                // Example: a view 200 wide with text 60, icon 20 and padding 10 gives a body of
                // 90, right padding of 110 and a 55px shift.
                setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
        AppMethodBeat.o(126661);
    }
}
