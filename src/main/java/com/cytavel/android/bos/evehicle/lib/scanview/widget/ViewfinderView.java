/*
 * Paints the scan overlay. Everything outside a framing rectangle is darkened, then either a
 * result bitmap is drawn into that rectangle or a thin border, L-shaped corner marks, an optional
 * label below it and a moving oval are drawn. onDraw takes the rectangle from getFrameRect and
 * falls back to CameraManager's framing rect; it draws nothing when both are null. While no result
 * bitmap is set, each draw moves the oval down 5 px and schedules a redraw of the rectangle 10 ms
 * later, so the animation drives itself. All shape drawing shares one Paint, and each step sets
 * its color or shader before it draws.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.ColorInt;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.scanview.R;
import com.cytavel.scancodev2.camera.CameraManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle and partial transparency outside it, as well as the laser scanner
 * animation.
 */
public class ViewfinderView extends View implements ViewfinderHost {

    /**
     * Shared by the mask, frame, corners, laser and bitmap steps; each step sets its own color or
     * alpha first, so it starts from its own setting.
     */
    private final Paint paint;
    private Bitmap resultBitmap;
    private final int maskColor;
    private final int resultColor;
    private final int frameColor;
    private final int laserColor;
    private final int resultPointColor;
    private final int cornerColor;
    private int scanOffset;
    /**
     * Static, so every ViewfinderView instance reads and advances the same row; it holds an
     * absolute y in canvas pixels, not an offset into the frame.
     */
    private static int laserPosition = 0;
    /**
     * Last row the oval is drawn on; drawLaser jumps back to the frame top once the position
     * passes it.
     */
    private static int laserLimit = 0;

    private final int cornerThickness;
    private final int cornerLength;
    private final int labelMargin;

    private int labelTextColor;

    private String labelText;
    private TextPaint labelPaint;
    private final float labelTextSize;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(69032);
        // Each getter falls back to its literal default when the layout omits the attribute;
        // labelText stays null without label_text, which turns the label off.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);
        laserColor = typedArray.getColor(R.styleable.ViewfinderView_laser_color, 0x0000FF00);
        cornerColor = typedArray.getColor(R.styleable.ViewfinderView_corner_color, 0x0000FF00);
        frameColor = typedArray.getColor(R.styleable.ViewfinderView_frame_color, 0x00FFFFFF);
        resultPointColor = typedArray.getColor(R.styleable.ViewfinderView_result_point_color, 0xc0ffff00);
        maskColor = typedArray.getColor(R.styleable.ViewfinderView_mask_color, 0x60000000);
        resultColor = typedArray.getColor(R.styleable.ViewfinderView_result_color, 0xb0000000);
        labelTextColor = typedArray.getColor(R.styleable.ViewfinderView_label_text_color, 0x90FFFFFF);
        labelText = typedArray.getString(R.styleable.ViewfinderView_label_text);
        // The default 39 is already in pixels, not dp, so it doesn't scale with density.
        labelTextSize = typedArray.getDimensionPixelSize(R.styleable.ViewfinderView_label_text_size1, 39);
        // recycle must come after the last read, because the TypedArray may not be used after it.
        typedArray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        scanOffset = 0;

        // Converted once here, so the sizes follow screen density; at a density of 3.0 the
        // thickness, length and margin are 9, 54 and 105 px.
        cornerThickness = dpToPx(context, 3);
        cornerLength = dpToPx(context, 18);
        labelMargin = dpToPx(context, 35);

        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(true);
        AppMethodBeat.o(69032);
    }

    public int dpToPx(Context context, float dpValue) {
        AppMethodBeat.i(69033);
        // The int cast truncates the float: 3 dp at density 2.625 gives 7.875, which is stored as
        // 7.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
        AppMethodBeat.o(69033);
        return px;
    }

    /**
     * A subclass may override this to supply its own rectangle; returning null, as here, makes
     * onDraw use CameraManager's framing rect.
     */
    protected Rect getFrameRect() {
        return null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(69034);
        // getFrameRect is called twice, so an override should return the same rectangle on both
        // calls.
        Rect frame = getFrameRect() == null ? CameraManager.getInstance().getFramingRect() : getFrameRect();
        // With no rectangle nothing is drawn and no redraw is scheduled, so the animation stops
        // until something else invalidates the view.
        if (frame == null) {
            AppMethodBeat.o(69034);
            return;
        }
        // Seeds the laser's start and bottom rows from the frame while unset or when the frame bottom changes.
        if (laserPosition == 0 || laserLimit != frame.bottom) {
            laserPosition = frame.top;
            laserLimit = frame.bottom;
        }

        // The mask goes first so the frame, corners, label and laser paint over it; the corners
        // come after the frame so they cover its lines.
        drawMask(canvas, frame, canvas.getWidth(), canvas.getHeight());

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(255);
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {
            drawFrame(canvas, frame);
            drawCorners(canvas, frame);
            drawLabel(canvas, frame);
            drawLaser(canvas, frame);
            // Only the frame's rectangle is invalidated, after 10 ms, which keeps the laser
            // moving; while a result bitmap is shown no redraw is scheduled.
            postInvalidateDelayed(10L, frame.left, frame.top, frame.right, frame.bottom);
        }
        AppMethodBeat.o(69034);
    }

    private void drawLabel(Canvas canvas, Rect frame) {
        AppMethodBeat.i(69035);
        if (labelText == null) {
            AppMethodBeat.o(69035);
            return;
        }

        // Align, color and size are reapplied on every draw, so a color set through
        // setLabelTextColor shows on the next frame.
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(labelTextColor);
        labelPaint.setTextSize(labelTextSize);

        // With CENTER alignment x is the middle of the text and y is its baseline; a frame bottom
        // of 800 and a margin of 105 put the baseline at 905.
        canvas.drawText(labelText, frame.left + frame.width() / 2, frame.bottom + labelMargin, labelPaint);
        AppMethodBeat.o(69035);
    }

    private void drawMask(Canvas canvas, Rect frame, int width, int height) {
        AppMethodBeat.i(69040);
        // resultColor is used while a result bitmap is shown and maskColor while scanning.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Draw the exterior (i.e. outside the framing rect) darkened
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The side and bottom bands start one pixel past frame.right and frame.bottom, so those
        // edges count as inside; a frame spanning 100 to 400 leaves columns 100 through 400
        // unmasked.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        AppMethodBeat.o(69040);
    }

    private void drawCorners(Canvas canvas, Rect frame) {
        AppMethodBeat.i(69036);
        paint.setColor(cornerColor);
        // Each corner is a vertical and a horizontal rectangle forming an L inside the frame,
        // cornerThickness wide and cornerLength long, overlapping in a cornerThickness square at
        // the corner point.
        canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness, frame.top + cornerLength, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerThickness, paint);

        canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right, frame.top + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerThickness, paint);

        canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.left + cornerLength, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerThickness, frame.bottom, paint);

        canvas.drawRect(frame.right - cornerThickness, frame.bottom - cornerLength, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength, frame.bottom - cornerThickness, frame.right, frame.bottom, paint);
        AppMethodBeat.o(69036);
    }

    private void drawLaser(Canvas canvas, Rect frame) {
        AppMethodBeat.i(69037);
        paint.setColor(laserColor);
        // The gradient is centered on the frame's horizontal middle and the oval's vertical
        // middle; it fades from laserColor to dimColor's result over a 360 px radius and mirrors
        // beyond it.
        RadialGradient radialGradient = new RadialGradient(frame.left + frame.width() / 2, laserPosition + 5, 360,
                laserColor, dimColor(laserColor),
                Shader.TileMode.MIRROR);
        paint.setShader(radialGradient);
        // The oval is 10 px tall and inset 20 px from each side, and it moves 5 px per draw; with
        // top 100 and bottom 400 it is drawn at rows 100 through 400, and the call at 405 draws
        // nothing and resets to 100.
        if (laserPosition <= laserLimit) {
            canvas.drawOval(new RectF(frame.left + 20, laserPosition, frame.right - 20, laserPosition + 10), paint);
            laserPosition = laserPosition + 5;
        } else {
            laserPosition = frame.top;
        }
        // The shader must be cleared because the same Paint fills the mask and frame on the next
        // draw.
        paint.setShader(null);
        AppMethodBeat.o(69037);
    }

    private void drawFrame(Canvas canvas, Rect frame) {
        AppMethodBeat.i(69039);
        paint.setColor(frameColor);
        // The edges are 2 px: top rows top and top+1, left columns left and left+1, right columns
        // right-1 and right, bottom rows bottom-1 and bottom, again counting right and bottom as
        // inside.
        canvas.drawRect(frame.left, frame.top, frame.right + 1, frame.top + 2, paint);
        canvas.drawRect(frame.left, frame.top + 2, frame.left + 2, frame.bottom - 1, paint);
        canvas.drawRect(frame.right - 1, frame.top, frame.right + 1, frame.bottom - 1, paint);
        canvas.drawRect(frame.left, frame.bottom - 1, frame.right + 1, frame.bottom + 1, paint);
        AppMethodBeat.o(69039);
    }

    public int dimColor(int color) {
        AppMethodBeat.i(69038);
        // Replaces the top two hex digits with 20, e.g. 0xFF00FF00 becomes 0x2000FF00. The result
        // is always positive, so it fits an int.
        int dimmed = (color & 0x00FFFFFF) | 0x20000000;
        AppMethodBeat.o(69038);
        return dimmed;
    }

    public void clearResultBitmap() {
        AppMethodBeat.i(69041);
        resultBitmap = null;
        // invalidate must run on the UI thread, unlike the setters below, which use postInvalidate
        // and may be called from any thread.
        invalidate();
        AppMethodBeat.o(69041);
    }

    public void setLabelText(String text) {
        AppMethodBeat.i(69042);
        this.labelText = text;
        postInvalidate();
        AppMethodBeat.o(69042);
    }

    public void setLabelTextColor(@ColorInt int color) {
        AppMethodBeat.i(69043);
        this.labelTextColor = color;
        postInvalidate();
        AppMethodBeat.o(69043);
    }
}
