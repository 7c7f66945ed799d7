/*
 * Shows a resizable, rotatable watermark box. It draws a bitmap through mMatrix with a border and
 * labels giving its nominal width and height in "m". While focusable, it also shows a scale handle
 * on the bottom-right corner and a rotate handle on the top-left. setWaterMark must run first,
 * since it builds the bitmap, mMatrix and the point arrays, and every onDraw then refreshes
 * mPoints and mContentRect from mMatrix. Drags on the scale handle post-scale mMatrix about the
 * box centre, while drags on the rotate handle turn the whole View with setRotation, so rotation
 * lives in angle rather than in mMatrix; getFourPoints combines both.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private Paint mPaint, mBgPaint, mTextPaint;
    private Paint mBorderPaint;
    private Matrix mMatrix;
    private Bitmap mBitmap, mRotateBitmap, mControllerBitmap;
    /**
     * Both arrays hold x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
     * centre. mOriginPoints is in bitmap pixels and mPoints is the same after mMatrix, so indices
     * 4-5 are the scale handle, 0-1 the rotate handle and 8-9 the pivot for scaling and rotation.
     */
    private float[] mPoints, mOriginPoints;
    private float mRotateWidth, mRotateHeight;
    private float mControllerWidth, mControllerHeight;
    /**
     * Record which handle the current gesture started on; set on ACTION_DOWN, cleared on ACTION_UP
     * or ACTION_CANCEL.
     */
    private boolean mInController, mInRotate;
    private float mLastPointX, mLastPointY;
    private RectF mContentRect, mOriginContentRect;
    /**
     * Total rotation in degrees handed to setRotation; mMatrix never holds it.
     */
    private float angle;
    /**
     * ScreenUtils.dpToPx of 1, used as the unit for label paddings, corner radii, stroke widths
     * and text size.
     */
    private float mDensity;
    /**
     * Touch angle about the centre taken at ACTION_DOWN on the rotate handle; each later move
     * measures its change from this value.
     */
    private float oldRotation = 0f;
    /**
     * 蓝色水印框 宽 ，高
     */
    private float rectWidth = 20, rectHeight = 10;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(54381);
        init();
        AppMethodBeat.o(54381);
    }

    /**
     * Angle of a point about the box centre via atan2, in degrees from -180 to 180; since screen y
     * grows downward, a point straight right of the centre gives 0 and one straight below gives
     * 90.
     */
    private float calculateDegree(float previousX, float previousY) {
        AppMethodBeat.i(54396);
        double delta_x = (previousX - mPoints[8]);
        double delta_y = previousY - mPoints[9];
        float angle = (float) Math.toDegrees(Math.atan2(delta_y, delta_x));
        AppMethodBeat.o(54396);
        return angle;
    }

    private float getDistanceOfTwoPoints(float x1, float y1, float x2, float y2) {
        AppMethodBeat.i(54395);
        float distance = (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
        AppMethodBeat.o(54395);
        return distance;
    }

    private void init() {
        AppMethodBeat.i(54382);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.WHITE);
        mTextPaint = new Paint();
        mTextPaint.setColor(ResourceUtils.getColor4(R.color.color_black));
        mTextPaint.setStyle(Paint.Style.FILL);
        mDensity = ScreenUtils.dpToPx(getContext(), 1);
        mTextPaint.setStrokeWidth(2 * mDensity);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setTextSize(14 * mDensity);
        mBgPaint = new Paint();
        mBgPaint.setColor(ResourceUtils.getColor4(R.color.color_white_bg));
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setStrokeWidth(2 * mDensity);
        mBgPaint.setAntiAlias(true);
        mBorderPaint = new Paint(mPaint);
        mBorderPaint.setColor(ResourceUtils.getColor4(R.color.color_045AFF));
        mControllerBitmap = BitmapFactory
                .decodeResource(getResources(),
                        R.drawable.business_moped_view_sticker_scale);
        mControllerWidth = mControllerBitmap.getWidth();
        mControllerHeight = mControllerBitmap.getHeight();
        mRotateBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.business_moped_view_sticker_rotate);
        mRotateWidth = mRotateBitmap.getWidth();
        mRotateHeight = mRotateBitmap.getHeight();
        AppMethodBeat.o(54382);
    }

    /**
     * Hit test against a handle-sized box centred on the mapped bottom-right corner, where onDraw
     * draws the scale handle; isInRotate does the same for the top-left corner.
     */
    private boolean isInController(float x, float y) {
        AppMethodBeat.i(54388);
        float pointX = mPoints[4];
        float pointY = mPoints[5];
        RectF rect = new RectF(pointX - mControllerWidth / 2,
                pointY - mControllerHeight / 2, pointX + mControllerWidth / 2,
                pointY + mControllerHeight / 2);
        boolean b = rect.contains(x, y);
        AppMethodBeat.o(54388);
        return b;
    }

    private boolean isInRotate(float x, float y) {
        AppMethodBeat.i(54389);
        float pointX = mPoints[0];
        float pointY = mPoints[1];
        RectF r = new RectF(pointX - mRotateWidth / 2,
                pointY - mRotateHeight / 2, pointX + mRotateWidth / 2,
                pointY + mRotateHeight / 2);
        boolean b = r.contains(x, y);
        AppMethodBeat.o(54389);
        return b;
    }

    /**
     * Moves the bottom-right corner by the finger's travel since the last event, then scales each
     * axis by how far that corner now sits from the centre compared with before. With the centre
     * at x 100, the corner at 150 and a 10 px drag right, scaleX is 60 / 50 = 1.2, so a width of
     * 20 becomes 24. Distances are absolute, so the factors stay positive, and scaling about the
     * centre grows both sides alike.
     */
    private void setBitmapScale(float x, float y) {
        AppMethodBeat.i(54392);
        float x0 = mPoints[4] + (x - mLastPointX);
        float y0 = mPoints[5] + (y - mLastPointY);
        /**
         * 蓝色背景水印 宽度缩放
         */
        float lastDistanceX = getDistanceOfTwoPoints(
                mPoints[4], mPoints[9], mPoints[8], mPoints[9]);
        float currentDistanceX = getDistanceOfTwoPoints(
                x0, mPoints[9], mPoints[8], mPoints[9]);
        //宽度缩放比例
        float scaleX = currentDistanceX / lastDistanceX;
        /**
         * 蓝色背景水印 高度缩放
         */
        float lastDistanceY = getDistanceOfTwoPoints(
                mPoints[8], mPoints[5], mPoints[8], mPoints[9]);
        float currentDistanceY = getDistanceOfTwoPoints(
                mPoints[8], y0, mPoints[8], mPoints[9]);
        //高度缩放比例
        float scaleY = currentDistanceY / lastDistanceY;
        rectWidth *= scaleX;
        rectHeight *= scaleY;
        mMatrix.postScale(scaleX, scaleY, mPoints[8], mPoints[9]);
        invalidate();
        AppMethodBeat.o(54392);
    }

    /**
     * Draws the two size labels on rounded rectangles. The width label is centred above the top
     * edge at the centre's x, and the height label sits right of the top-right corner at the
     * centre's y. Values are rounded, so 23.6 shows as "24m".
     */
    private void toolDrawPoint(Canvas canvas) {
        AppMethodBeat.i(54387);
        canvas.save();
        String rw = Math.round(rectWidth) + "m";
        String rh = Math.round(rectHeight) + "m";
        //width
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Rect rect = new Rect();
        mTextPaint.getTextBounds(rw, 0, rw.length(), rect);
        int w = rect.width();
        int h = rect.height();
        RectF widthRoundRect = new RectF(mPoints[8] - w / 2.0f - mDensity * 5, mPoints[1] - h - 15 * mDensity, mPoints[8] + w / 2.0f + 5 * mDensity, mPoints[1] - 5 * mDensity);
        canvas.drawRoundRect(widthRoundRect, 3 * mDensity, 3 * mDensity, mBgPaint);
        canvas.drawText(rw, mPoints[8], mPoints[1] - 5 * mDensity - h / 2.0f, mTextPaint);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        //height
        Rect rect2 = new Rect();
        mTextPaint.getTextBounds(rh, 0, rh.length(), rect2);
        // The height label uses its own colour, and the paint is set back to black below so the
        // next draw starts the width label in black.
        mTextPaint.setColor(ResourceUtils.getColor4(R.color.color_0084FF));
        int w2 = rect2.width();
        int h2 = rect2.height();
        RectF heightRoundRect = new RectF(mPoints[2] + 5 * mDensity, mPoints[9] - h2 / 2.0f - 5 * mDensity, mPoints[2] + w2 + 15 * mDensity, mPoints[9] + h2 / 2.0f + 5 * mDensity);
        canvas.drawRoundRect(heightRoundRect, 3 * mDensity, 3 * mDensity, mBgPaint);
        canvas.drawText(rh, mPoints[4] + 10 * mDensity, mPoints[9] + h2 / 2.0f, mTextPaint);
        mTextPaint.setColor(ResourceUtils.getColor4(R.color.color_black));
        canvas.restore();
        AppMethodBeat.o(54387);
    }

    /**
     * mPoints carries only mMatrix, so each corner is rotated here by angle about the centre to
     * match what setRotation shows: x' = cx + dx·cos − dy·sin, y' = cy + dy·cos + dx·sin. With
     * angle 90, a corner 10 px right of the centre maps to 10 px below it, the same clockwise turn
     * seen on screen. Results stay in this view's coordinates, truncated to int, ordered top-left,
     * top-right, bottom-right, bottom-left.
     */
    public List<Point> getFourPoints() {
        //mPoints 已经经过转移
        AppMethodBeat.i(54397);
        List<Point> points = new ArrayList<>(4);
        double a = angle * Math.PI / 180;
        for (int i = 0; i < 8; i++) {
            Point point = new Point();
            // Only even indices start a pair, and the loop stops before the centre at index 8, so
            // exactly four points result.
            if (i % 2 == 0) {
                point.set((int) ((mPoints[i] - mPoints[8]) * Math.cos(a) + (-mPoints[i + 1] + mPoints[9]) * Math.sin(a) + mPoints[8]),
                        (int) ((mPoints[i + 1] - mPoints[9]) * Math.cos(a) - (-mPoints[i] + mPoints[8]) * Math.sin(a) + mPoints[9]));
                points.add(point);
            }
        }

        AppMethodBeat.o(54397);
        return points;
    }

    public int getRectHeight() {
        AppMethodBeat.i(54400);
        int rH = Math.round(rectHeight);
        AppMethodBeat.o(54400);
        return rH;
    }

    public int getRectWidth() {
        AppMethodBeat.i(54399);
        int rW = Math.round(rectWidth);
        AppMethodBeat.o(54399);
        return rW;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AppMethodBeat.i(54386);
        super.onDraw(canvas);
        // Nothing is drawn until setWaterMark has created the bitmap and matrix, or after
        // removeBitmap.
        if (mBitmap == null || mMatrix == null) {
            AppMethodBeat.o(54386);
            return;
        }
        // mPoints and mContentRect are refreshed here and in setWaterMark, so hit tests and scaling
        // act on the values from the last draw or the last setWaterMark.
        mMatrix.mapPoints(mPoints, mOriginPoints);
        // mMatrix only ever translates and scales, so the axis-aligned rect from mapRect matches
        // the drawn bitmap's edges.
        mMatrix.mapRect(mContentRect, mOriginContentRect);
        //绘制图片
        canvas.drawBitmap(mBitmap, mMatrix, mPaint);
        //绘制边框
        canvas.drawRect(mContentRect, mBorderPaint);
        //绘制宽高尺寸
        toolDrawPoint(canvas);
        // Handles are drawn only while focusable, matching onTouchEvent, which reacts to them only
        // then.
        if (isFocusable()) {
            //绘制缩放按钮
            canvas.drawBitmap(mControllerBitmap, mPoints[4]
                            - mControllerWidth / 2, mPoints[5] - mControllerHeight / 2,
                    mBorderPaint);
            //绘制旋转按钮
            canvas.drawBitmap(mRotateBitmap, mPoints[0] - mRotateWidth / 2,
                    mPoints[1] - mRotateHeight / 2, mBorderPaint);
        }
        AppMethodBeat.o(54386);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(54390);
        boolean handled = false;
        // When focusable, the event is consumed only while a handle gesture is active; an
        // ACTION_DOWN off both handles returns false, so the rest of that gesture is not delivered
        // here.
        if (isFocusable()) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The press point is recorded so the first move's delta is measured from it;
                    // the scale handle is tested first, so a press where both boxes overlap starts
                    // scaling.
                    mLastPointX = x;
                    mLastPointY = y;
                    /**
                     * 判断是否在缩放旋转
                     */
                    if (isInController(x, y)) {
                        mInController = true;
                    } else if (isInRotate(x, y)) {
                        oldRotation = calculateDegree(x, y);
                        mInRotate = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mInController) {
                        setBitmapScale(x, y);
                    } else if (mInRotate) {
                        float currRotation = calculateDegree(x, y);
                        float dDegree = currRotation - oldRotation;
                        setBitmapRotate(dDegree);
                    }
                    // Updated after handling so setBitmapScale sees only the travel since the
                    // previous event.
                    mLastPointX = x;
                    mLastPointY = y;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mLastPointX = 0;
                    mLastPointY = 0;
                    // Clearing both flags makes handled false for ACTION_UP and ACTION_CANCEL.
                    mInController = false;
                    mInRotate = false;
                    break;
            }
            handled = mInController || mInRotate;
        } else {
            handled = super.onTouchEvent(event);
        }
        AppMethodBeat.o(54390);
        return handled;
    }

    /**
     * After recycling, onDraw draws nothing until setWaterMark is called again; the matrix and
     * sizes are kept.
     */
    public void removeBitmap() {
        AppMethodBeat.i(54398);
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        AppMethodBeat.o(54398);
    }

    /**
     * Rotates the whole View about the box centre by adding dRotate to angle, and a zero change
     * skips the update. The rotation is not put into mMatrix, so mPoints stay unrotated.
     */
    public void setBitmapRotate(float dRotate) {
        AppMethodBeat.i(54391);
        if (0 != dRotate) {
            angle += dRotate;
            setPivotX(mPoints[8]);
            setPivotY(mPoints[9]);
            setRotation(angle);
        }
        AppMethodBeat.o(54391);
    }

    /**
     * 按相对上次的比例等比缩放水印框
     */
    public void setBitmapScaleByOuter(float dScale) {
        AppMethodBeat.i(54393);
        // dScale is an absolute factor since the last setWaterMark; dividing by recentScale turns
        // it into a step, so calls with 2 then 3 apply 2 then 1.5. rectWidth and rectHeight are
        // not changed, so the labels and getRectWidth/getRectHeight keep their values.
        mMatrix.postScale(dScale / recentScale,
                dScale / recentScale, mPoints[8], mPoints[9]);
        recentScale = dScale;
        invalidate();
        AppMethodBeat.o(54393);
    }

    /**
     * 按给定的宽高设置水印框尺寸
     */
    public void setBitmapScaleByOuter(float sizeWidth, float sizeHeight) {
        AppMethodBeat.i(54394);
        // Scales each axis by target over current, so going from 20 to 30 wide applies 1.5. The
        // targets are then stored, so the labels show them exactly.
        mMatrix.postScale(sizeWidth / rectWidth,
                sizeHeight / rectHeight, mPoints[8], mPoints[9]);
        rectWidth = sizeWidth;
        rectHeight = sizeHeight;
        invalidate();
        AppMethodBeat.o(54394);
    }

    @Override
    public void setFocusable(boolean focusable) {
        AppMethodBeat.i(54385);
        super.setFocusable(focusable);
        // postInvalidate makes the handles appear or vanish on the next frame and can be called
        // off the UI thread.
        postInvalidate();
        AppMethodBeat.o(54385);
    }

    /**
     * rectHeightRate 默认为 1
     *
     * @param bitmap 蓝色水印
     */
    public void setWaterMark(Bitmap bitmap) {
        AppMethodBeat.i(54383);
        // The box is centred using the full ScreenUtils screen size.
        setWaterMark(bitmap, 1, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        AppMethodBeat.o(54383);
    }

    private float rectHeightRate;
    /**
     * Factor last given to setBitmapScaleByOuter(float); reset to 1 whenever setWaterMark rebuilds
     * the matrix.
     */
    private float recentScale = 1f;

    /**
     * 动态设置底部图片,显示比例是宽 rectWidth * rectHeightRate 高 rectHeight * rectHeightRate .
     *
     * @param bitmap         蓝色水印底层
     * @param rectHeightRate 底部图片比例
     * @param screenWidth    用于计算初始放置中心的宽度
     * @param screenHeight   用于计算初始放置中心的高度
     */
    public void setWaterMark(Bitmap bitmap, float rectHeightRate, float screenWidth, float screenHeight) {
        AppMethodBeat.i(54384);
        this.rectHeightRate = rectHeightRate;
        // Replacing a watermark resets the nominal size to 20 by 10; on the first call the fields
        // keep whatever values they hold.
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
            rectWidth = 20;
            rectHeight = 10;
        }
        if (bitmap == null) {
            // The crop is (int)(rectWidth × rate) by (int)(rectHeight × rate) pixels, so with 20
            // by 10 and rate 3 it is 60 by 30; it must fit inside the source or createBitmap
            // throws.
            mBitmap = Bitmap.createBitmap(BitmapFactory.
                            decodeResource(getResources(), R.drawable.business_moped_sticker_view_blue_background), 0, 0,
                    (int) (rectWidth * rectHeightRate), (int) (rectHeight * rectHeightRate));
        } else {
            mBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) (rectWidth * rectHeightRate),
                    (int) (rectHeight * rectHeightRate));
        }
        setFocusable(true);
        try {
            float bW = mBitmap.getWidth();
            float bH = mBitmap.getHeight();
            //屏幕中心到图片中心的距离
            float Xg = (screenWidth - mBitmap.getWidth()) / 2.0f;
            float Yg = (screenHeight - mBitmap.getHeight()) / 2.0f;
            // 左上-->顺时针
            mOriginPoints = new float[]{
                    0, 0,
                    bW, 0,
                    bW, bH,
                    0, bH,
                    bW / 2, bH / 2
            };
            mOriginContentRect = new RectF(0, 0, bW, bH);
            // Filled from the new matrix below and refreshed by each onDraw.
            mPoints = new float[10];
            mContentRect = new RectF();
            // A fresh matrix discards earlier scaling, so recentScale restarts at 1 to stay in
            // step with it.
            mMatrix = new Matrix();
            recentScale = 1f;
            mMatrix.postTranslate(Xg, Yg);
            mMatrix.mapPoints(mPoints, mOriginPoints);
            mMatrix.mapRect(mContentRect, mOriginContentRect);
        } catch (Exception e) {
            e.printStackTrace();
        }
        postInvalidate();
        AppMethodBeat.o(54384);
    }


}
