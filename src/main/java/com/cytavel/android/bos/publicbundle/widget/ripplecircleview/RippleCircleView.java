/*
 * Draws one circle of the ripple inside its square box, using the owning RippleAnimationView's
 * shared paint and stroke width; the view starts invisible until the owner's start shows it.
 */
package com.cytavel.android.bos.publicbundle.widget.ripplecircleview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class RippleCircleView extends View {

    public RippleCircleView(Context context) {
        super(context);
    }

    private RippleAnimationView parent;

    public RippleCircleView(RippleAnimationView parent, Context context) {
        super(context);
        this.parent = parent;
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side is both the center and the outer radius; with a 44 px box and a 2
        // px stroke the circle has radius 20.
        int size = Math.min(getWidth(), getHeight()) / 2;
        canvas.drawCircle(size, size, size - parent.strokeWidth, parent.paint);
    }
}
