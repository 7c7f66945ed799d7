/*
 * Draws a scanner overlay over the view's full measured area. While no result bitmap is set it
 * shows a frame border, L-shaped corners and a laser line that moves 5 px down per frame. It keeps
 * itself animated by posting a redraw 10 ms after each draw. drawResultBitmap swaps the live
 * display for a still image, which ends the redraw loop, and drawViewfinder clears the image so
 * the animation resumes. The sweep position is static, so all instances share it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newqrcode.view;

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

import com.google.zxing.ResultPoint;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * This view is overlaid on top of the camera preview. It draws the viewfinder frame, its corners
 * and the laser scanner animation.
 */
public final class NewViewfinderView extends View {

    private static final String TAG = "ViewfinderView";
    /**
     * Delay in milliseconds before each redraw is posted.
     */
    private static final long ANIMATION_DELAY = 10L;
    /**
     * Corner bars are 8 px thick and 40 px long.
     */
    private static final int CORNER_RECT_WIDTH = 8;
    private static final int CORNER_RECT_HEIGHT = 40;
    private static final int SCANNER_LINE_HEIGHT = 10;
    /**
     * At 5 px per 10 ms frame, a 1000 px sweep takes about 200 frames.
     */
    private static final int SCANNER_LINE_MOVE_DISTANCE = 5;
    private static final int OPAQUE = 0xFF;
    private final Paint paint;
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private final int cornerColor;
    private final int laserColor;
    private final int resultPointColor;
    private int scannerAlpha;
    private Rect frame;
    /**
     * Static, so the sweep position is shared by every instance and outlives any one view. A value
     * of 0 in either field makes onDraw reload both from the frame.
     */
    private static int scannerStart = 0;
    private static int scannerEnd = 0;
    private final int labelTextColor;
    private final String labelText;
    private final float labelTextSize;
    private final int frameColor;

    // This constructor is used when the class is built from an XML resource.
    public NewViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(106646);
        // Initialize these once for performance rather than calling them every time in onDraw().
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        // The default colours have alpha 00, which is fully transparent, so the laser, corners and
        // frame stay invisible unless the XML sets them.
        laserColor = typedArray.getColor(R.styleable.ViewfinderView_laser_color, 0x0000FF00);
        cornerColor = typedArray.getColor(R.styleable.ViewfinderView_corner_color, 0x0000FF00);
        frameColor = typedArray.getColor(R.styleable.ViewfinderView_frame_color, 0x00FFFFFF);
        resultPointColor = typedArray.getColor(R.styleable.ViewfinderView_result_point_color, 0xC0FFFF00);
        maskColor = typedArray.getColor(R.styleable.ViewfinderView_mask_color, 0x60000000);
        resultColor = typedArray.getColor(R.styleable.ViewfinderView_result_color, 0xB0000000);
        labelTextColor = typedArray.getColor(R.styleable.ViewfinderView_label_text_color, 0x90FFFFFF);
        labelText = typedArray.getString(R.styleable.ViewfinderView_label_text);
        labelTextSize = typedArray.getFloat(R.styleable.ViewfinderView_label_text_size, 36f);
        // Recycled once every attribute has been read, because the TypedArray must not be touched
        // after this.
        typedArray.recycle();

        // One Paint is shared by all draw methods. Each method sets its own colour first, and the
        // laser also sets and then clears a shader.
        paint = new Paint();
        paint.setAntiAlias(true);
        scannerAlpha = 0;
        AppMethodBeat.o(106646);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(106647);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The frame always starts at the origin and covers the whole view, and it is rebuilt on
        // each measure.
        frame = new Rect(0, 0, width, height);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        AppMethodBeat.o(106647);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(106648);
        // Nothing is drawn until the first measure has created the frame.
        if (frame == null) {
            AppMethodBeat.o(106648);
            return;
        }
        // Because frame.top is 0, resetting the sweep to the top also restores the 0 sentinel. The
        // next frame then reloads frame.bottom, so a new height takes effect at the start of each
        // sweep.
        if (scannerStart == 0 || scannerEnd == 0) {
            scannerStart = frame.top;
            scannerEnd = frame.bottom;
        }

        // Only the live branch posts the next redraw, so setting a result bitmap stops the
        // animation.
        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(OPAQUE);
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {
            // Draw viewfinder
            drawFrame(canvas, frame);
            // Draw four corner
            drawCorner(canvas, frame);
            // Draw laser scanner line
            drawLaserScanner(canvas, frame);
            // Request another update at the animation interval.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
        AppMethodBeat.o(106648);
    }

    /**
     * draw four corner of frame area
     */
    private void drawCorner(Canvas canvas, Rect frame) {
        // Each corner is two overlapping bars forming an L. At top-left these are a vertical bar 8
        // × 40 and a horizontal bar 40 × 8.
        AppMethodBeat.i(106649);
        paint.setColor(cornerColor);
        // draw left-top corner
        canvas.drawRect(frame.left, frame.top, frame.left + CORNER_RECT_WIDTH, frame.top + CORNER_RECT_HEIGHT, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + CORNER_RECT_HEIGHT, frame.top + CORNER_RECT_WIDTH, paint);
        // draw right-top
        canvas.drawRect(frame.right - CORNER_RECT_WIDTH, frame.top, frame.right, frame.top + CORNER_RECT_HEIGHT, paint);
        canvas.drawRect(frame.right - CORNER_RECT_HEIGHT, frame.top, frame.right, frame.top + CORNER_RECT_WIDTH, paint);
        // draw left-bottom
        canvas.drawRect(frame.left, frame.bottom - CORNER_RECT_WIDTH, frame.left + CORNER_RECT_HEIGHT, frame
                .bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - CORNER_RECT_HEIGHT, frame.left + CORNER_RECT_WIDTH, frame
                .bottom, paint);
        // draw right-bottom
        canvas.drawRect(frame.right - CORNER_RECT_WIDTH, frame.bottom - CORNER_RECT_HEIGHT, frame.right, frame
                .bottom, paint);
        canvas.drawRect(frame.right - CORNER_RECT_HEIGHT, frame.bottom - CORNER_RECT_WIDTH, frame.right, frame
                .bottom, paint);
        AppMethodBeat.o(106649);
    }

    /**
     * draw laser scanner line
     */
    private void drawLaserScanner(Canvas canvas, Rect frame) {
        // The radial gradient is centred at the frame's middle and just below the line top. It
        // fades from laserColor to the same colour at low alpha and mirrors beyond its 360 px
        // radius.
        AppMethodBeat.i(106650);
        paint.setColor(laserColor);
        // Gradient for the moving "laser scanner" line that shows decoding is active
        RadialGradient radialGradient = new RadialGradient(
                frame.left + frame.width() / 2,  // x
                scannerStart + SCANNER_LINE_MOVE_DISTANCE, // y
                360f, // radius
                laserColor,
                shadeColor(laserColor),
                Shader.TileMode.MIRROR);
        paint.setShader(radialGradient);
        // For a height of 1000, lines are drawn at 0, 5, … 1000. The next frame finds 1005 past
        // the end, draws nothing and wraps to the top.
        if (scannerStart <= scannerEnd) {
            // The oval is inset 20 px from each side and is 10 px tall.
            canvas.drawOval(
                    new RectF(
                            frame.left + 2 * SCANNER_LINE_HEIGHT,
                            scannerStart,
                            frame.right - 2 * SCANNER_LINE_HEIGHT,
                            scannerStart + SCANNER_LINE_HEIGHT),
                    paint);
            scannerStart += SCANNER_LINE_MOVE_DISTANCE;
        } else {
            scannerStart = frame.top;
        }
        // The shader is cleared so later fills with the shared paint use flat colours.
        paint.setShader(null);
        AppMethodBeat.o(106650);
    }

    public int shadeColor(int color) {
        AppMethodBeat.i(106651);
        // Full eight hex digits, so the leading alpha byte is the part that gets replaced
        String hax = String.format("%08x", color);
        // The alpha byte is replaced with 20 and the RGB is kept. For example, ff00ff00 becomes
        // 2000ff00. The result stays at or below 20ffffff, so it fits in a positive int.
        String result = "20" + hax.substring(2);
        int rC = Integer.valueOf(result, 16);
        AppMethodBeat.o(106651);
        return rC;
    }

    /**
     * draw frame border
     */
    private void drawFrame(Canvas canvas, Rect frame) {
        // The right and bottom lines run from 1 px inside the frame edge to 1 px past it.
        AppMethodBeat.i(106652);
        paint.setColor(frameColor);
        // top
        canvas.drawRect(frame.left, frame.top, frame.right + 1, frame.top + 2, paint);
        // left
        canvas.drawRect(frame.left, frame.top + 2, frame.left + 2, frame.bottom - 1, paint);
        // right
        canvas.drawRect(frame.right - 1, frame.top, frame.right + 1, frame.bottom - 1, paint);
        // bottom
        canvas.drawRect(frame.left, frame.bottom - 1, frame.right + 1, frame.bottom + 1, paint);
        AppMethodBeat.o(106652);
    }

    private void drawExterior(Canvas canvas, Rect frame, int width, int height) {
        AppMethodBeat.i(106653);
        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four bands surround the frame. The side bands and the bottom band start 1 px past the
        // frame's right and bottom edges.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        AppMethodBeat.o(106653);
    }

    /**
     * Clearing the bitmap and invalidating lets onDraw resume the posted-redraw animation.
     */
    public void drawViewfinder() {
        AppMethodBeat.i(106654);
        resultBitmap = null;
        invalidate();
        AppMethodBeat.o(106654);
    }

    /**
     * Draw the given bitmap instead of the live scanning display.
     *
     * @param barcode An image of the decoded barcode.
     */
    public void drawResultBitmap(Bitmap barcode) {
        // The bitmap is drawn unscaled at the frame's top-left at full opacity.
        AppMethodBeat.i(106655);
        resultBitmap = barcode;
        invalidate();
        AppMethodBeat.o(106655);
    }

    public void addPossibleResultPoint(ResultPoint point) {
    }

}
