/*
 * Draws an animated scan frame over the whole view: a thin outline, thick corner brackets and a
 * glowing oval laser line that moves down 5 px on each redraw and wraps to the top. onMeasure sets
 * the frame to the view's full bounds, and until then onDraw draws nothing. Each animated draw
 * schedules another redraw 10 ms later, so the laser keeps moving. A non-null resultBitmap
 * replaces the animation with that image and stops scheduling. All drawing shares one Paint, so
 * each helper sets its own colour first.
 */
package com.cytavel.android.bos.changebattery.business.scan.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.cytavel.bos.changebattery.scan.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class NewViewfinderView extends View {
    /**
     * Laser limit and position are static, so every instance of this view shares one laser track;
     * 0 in either means not yet started.
     */
    private static int laserLimit;
    private static int laserPosition;
    private final int cornerColor;
    private final int frameColor;
    private Rect frameRect;
    private final String labelText;
    private final int labelTextColor;
    private final float labelTextSize;
    private final int laserColor;
    private int laserState;
    private final int maskColor;
    private final Paint paint;
    private Bitmap resultBitmap;
    private final int resultColor;
    private final int resultPointColor;

    public NewViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(131160);
        // Colours and text settings come from the ViewfinderView styleable attributes, falling
        // back to the defaults given here; the TypedArray is recycled once read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        this.laserColor = ta.getColor(R.styleable.ViewfinderView_laser_color, 65280);
        this.cornerColor = ta.getColor(R.styleable.ViewfinderView_corner_color, 65280);
        this.frameColor = ta.getColor(R.styleable.ViewfinderView_frame_color, 16777215);
        this.resultPointColor = ta.getColor(R.styleable.ViewfinderView_result_point_color, -1056964864);
        this.maskColor = ta.getColor(R.styleable.ViewfinderView_mask_color, 1610612736);
        this.resultColor = ta.getColor(R.styleable.ViewfinderView_result_color, -1342177280);
        this.labelTextColor = ta.getColor(R.styleable.ViewfinderView_label_text_color, -1862270977);
        this.labelText = ta.getString(R.styleable.ViewfinderView_label_text);
        this.labelTextSize = ta.getFloat(R.styleable.ViewfinderView_label_text_size, 36.0f);
        ta.recycle();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.laserState = 0;
        AppMethodBeat.o(131160);
    }

    /**
     * Each corner is two bars, 8 px by 40 px, one vertical and one horizontal, forming an L along
     * the frame's edges from that corner.
     */
    private void drawCorners(Canvas canvas, Rect frame) {
        AppMethodBeat.i(131163);
        this.paint.setColor(this.cornerColor);
        canvas.drawRect((float) frame.left, (float) frame.top, (float) (frame.left + 8), (float) (frame.top + 40), this.paint);
        canvas.drawRect((float) frame.left, (float) frame.top, (float) (frame.left + 40), (float) (frame.top + 8), this.paint);
        canvas.drawRect((float) (frame.right - 8), (float) frame.top, (float) frame.right, (float) (frame.top + 40), this.paint);
        canvas.drawRect((float) (frame.right - 40), (float) frame.top, (float) frame.right, (float) (frame.top + 8), this.paint);
        canvas.drawRect((float) frame.left, (float) (frame.bottom - 8), (float) (frame.left + 40), (float) frame.bottom, this.paint);
        canvas.drawRect((float) frame.left, (float) (frame.bottom - 40), (float) (frame.left + 8), (float) frame.bottom, this.paint);
        canvas.drawRect((float) (frame.right - 8), (float) (frame.bottom - 40), (float) frame.right, (float) frame.bottom, this.paint);
        canvas.drawRect((float) (frame.right - 40), (float) (frame.bottom - 8), (float) frame.right, (float) frame.bottom, this.paint);
        AppMethodBeat.o(131163);
    }

    private void drawLaser(Canvas canvas, Rect frame) {
        AppMethodBeat.i(131164);
        this.paint.setColor(this.laserColor);
        // The gradient is centred on the frame's horizontal middle and the laser's vertical middle
        // (position + 5 for a 10 px oval). It fades over a 360 px radius from the laser colour to
        // its faded version, mirrored beyond that.
        Shader mShader = new RadialGradient((float) (frame.left + (frame.width() / 2)), (float) (laserPosition + 5), 360.0f, this.laserColor, fadeColor(this.laserColor), Shader.TileMode.MIRROR);
        this.paint.setShader(mShader);
        // Example: for a frame from top 0 to bottom 300, ovals are drawn at 0, 5, ... 300, which
        // is 61 draws; the next call sees 305 > 300 and only resets to the top, drawing no laser
        // that frame.
        if (laserPosition <= laserLimit) {
            canvas.drawOval(new RectF((float) (frame.left + 20), (float) laserPosition, (float) (frame.right - 20), (float) (laserPosition + 10)), this.paint);
            laserPosition += 5;
        } else {
            laserPosition = frame.top;
        }
        // Cleared because the paint is shared; otherwise the frame and corners on the next draw
        // would be filled with the gradient.
        this.paint.setShader(null);
        AppMethodBeat.o(131164);
    }

    /**
     * Draws a 2 px outline: the top and left bands lie inside the frame, while the right and
     * bottom bands run from one pixel inside to one pixel past those edges.
     */
    private void drawFrame(Canvas canvas, Rect frame) {
        AppMethodBeat.i(131166);
        this.paint.setColor(this.frameColor);
        canvas.drawRect((float) frame.left, (float) frame.top, (float) (frame.right + 1), (float) (frame.top + 2), this.paint);
        canvas.drawRect((float) frame.left, (float) (frame.top + 2), (float) (frame.left + 2), (float) (frame.bottom - 1), this.paint);
        canvas.drawRect((float) (frame.right - 1), (float) frame.top, (float) (frame.right + 1), (float) (frame.bottom - 1), this.paint);
        canvas.drawRect((float) frame.left, (float) (frame.bottom - 1), (float) (frame.right + 1), (float) (frame.bottom + 1), this.paint);
        AppMethodBeat.o(131166);
    }

    // Replaces the first two hex digits of the colour (its alpha) with 0x20.
    public int fadeColor(int color) {
        AppMethodBeat.i(131165);
        int intValue = (color & 0x00FFFFFF) | 0x20000000;
        AppMethodBeat.o(131165);
        return intValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(131162);
        Rect frame = this.frameRect;
        if (frame == null) {
            // AppMethodBeat.i and o must pair, so this early return makes its own o call.
            AppMethodBeat.o(131162);
            return;
        }
        // Seeds the shared laser track from the frame on the first draw.
        if (laserPosition == 0 || laserLimit == 0) {
            laserPosition = frame.top;
            laserLimit = frame.bottom;
        }
        if (this.resultBitmap != null) {
            // Full alpha so the bitmap is drawn opaque, whatever alpha the last colour left on the
            // shared paint.
            this.paint.setAlpha(255);
            canvas.drawBitmap(this.resultBitmap, (float) frame.left, (float) frame.top, this.paint);
        } else {
            drawFrame(canvas, frame);
            drawCorners(canvas, frame);
            drawLaser(canvas, frame);
            // This is the only place a redraw is scheduled, so the animation runs only while no
            // result bitmap is set.
            postInvalidateDelayed(10, frame.left, frame.top, frame.right, frame.bottom);
        }
        AppMethodBeat.o(131162);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(131161);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The frame starts at the view's origin and spans the sizes from the specs whatever their
        // mode, e.g. 400 by 300 gives Rect(0, 0, 400, 300).
        this.frameRect = new Rect(0, 0, MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        AppMethodBeat.o(131161);
    }
}
