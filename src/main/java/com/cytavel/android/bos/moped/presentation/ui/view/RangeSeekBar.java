/*
 * Draws a horizontal track with two copies of one circle bitmap as thumbs, a colored segment
 * between them and a percent label under each thumb, and lets the user drag either thumb. The two
 * int values lowValueInt and highValueInt hold the state: onDraw maps them to pixel positions on
 * every frame, and a drag maps the finger position back to a value through refreshLowCurrentValue
 * or refreshHighCurrentValue and then requests a redraw. onSizeChanged must run before drawing or
 * touch handling, because it sets the geometry (track ends, center line, maxRange) that both
 * mappings use. The listener gets onRangeChange on each value update and onRangeChangeEnd on
 * finger up or from setCurrentRange.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cytavel.android.bos.publicbundle.widget.RangeSeekBar.OnRangeChangeListener;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;

import java.text.DecimalFormat;

/**
 * 范围双滑Seekbar
 */
public class RangeSeekBar extends View {
    private static final String TAG = "RangeSeekBar";
    /**
     * 线宽
     */
    private float lineWidth;
    /**
     * 线段画笔
     */
    private Paint linePaint;
    /**
     * 文本画笔
     */
    private Paint textPaint;
    /**
     * 圆对象画笔
     */
    private Paint bmpPaint;
    /**
     * 文本字号
     */
    private float textSize;
    /**
     * 可选范围内颜色
     */
    private int inRangeColor;
    /**
     * 可选范围外颜色
     */
    private int outRangeColor;
    /**
     * 字体颜色
     */
    private int textColor;
    /**
     * 当前范围最小值
     */
    private int lowValueInt;
    /**
     * 当前范围最大值
     */
    private int highValueInt;
    /**
     * 线段起始点 左边
     */
    private int lineStart;
    /**
     * 线段终点 右边
     */
    private int lineEnd;
    /**
     * 中间线坐标Y
     */
    private int lineCenterY;
    /**
     * 最大位置范围
     */
    private int maxRange;
    /**
     * 左侧开始X坐标bmp
     */
    private int lowBmpStartX;
    /**
     * 右侧开始X坐标bmp
     */
    private int highBmpStartX;
    /**
     * 图片开始Y值
     */
    private int bmpY;
    /**
     * 图片宽
     */
    private int bmpWidth;
    /**
     * 图片高
     */
    private int bmpHeight;
    /**
     * 文本绘制基线Y坐标
     */
    private int textBaseLineY;
    /**
     * 图片对象
     */
    private Bitmap bitmap;
    /**
     * 范围改变监听
     */
    private OnRangeChangeListener rangeChangeListener;
    /**
     * 是否按下左侧圆图
     */
    private boolean isLowBmpPress;
    /**
     * 是否按下右侧圆图
     */
    private boolean isHighBmpPress;
    /**
     * 限制值
     */
    private float limitValue;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        // attrs are passed only to View; sizes and colors come from fixed resources, so XML
        // attributes cannot change them.
        super(context, attrs);
        lineWidth = getResources().getDimension(R.dimen.padding_2);
        textSize = getResources().getDimension(R.dimen.text_size_H5);
        inRangeColor = getResources().getColor(R.color.color_B);
        outRangeColor = getResources().getColor(R.color.color_L);
        textColor = outRangeColor;
        // Defaults select the full range 0..100 out of a limit of 100.
        lowValueInt = 0;
        highValueInt = 100;
        limitValue = 100;
        init();
    }

    private void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(lineWidth);
        bmpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // One decoded bitmap is drawn for both thumbs; its width and height set the measured
        // height and every thumb position.
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.publicbundle_icon_circle_bg);
        bmpWidth = bitmap.getWidth();
        bmpHeight = bitmap.getHeight();
    }

    private int measureWidth(int widthMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int parentWidth;
        // In AT_MOST or UNSPECIFIED mode the view is only two thumbs wide, so maxRange - bmpWidth
        // is 0 and both refresh methods return without changing anything.
        if (mode != MeasureSpec.EXACTLY) {
            parentWidth = bmpWidth * 2;
        } else {
            parentWidth = size;
        }
        return parentWidth;
    }

    private void notifyRangeChange(int value1, int value2) {
        if (rangeChangeListener != null) {
            rangeChangeListener.onRangeChange(value1, value2);
        }
    }

    private void notifyRangeChangeEnd(int value1, int value2) {
        if (rangeChangeListener != null) {
            rangeChangeListener.onRangeChangeEnd(value1, value2);
        }
    }

    private void refreshHighCurrentValue() {
        // Guards the division below when the track has no room, e.g. width 100 and bmpWidth 50
        // give maxRange 50 and a span of 0.
        if (maxRange - bmpWidth <= 0) {
            return;
        }
        // Inverse of the highBmpStartX formula in onDraw: with width 500 and bmpWidth 50, maxRange
        // is 450 and the span is 400, so highBmpStartX 350 gives (350 - 50) / 400 = 0.75, or 75
        // with limit 100.
        float percent = (float)(highBmpStartX - bmpWidth) / (maxRange - bmpWidth);
        DecimalFormat df = new DecimalFormat("#");
        // DecimalFormat "#" rounds to a whole number (HALF_EVEN by default) and prints no
        // decimals, so 75.3 becomes "75" and parseInt can read it.
        highValueInt = Integer.parseInt(df.format(percent * limitValue));
        notifyRangeChange(lowValueInt, highValueInt);
    }

    private void refreshLowCurrentValue() {
        if (maxRange - bmpWidth <= 0) {
            return;
        }
        // The left thumb starts at 0, so no offset is removed: lowBmpStartX 101 gives 101 / 400 =
        // 0.2525, which rounds to 25.
        float percent = (float)lowBmpStartX / (maxRange - bmpWidth);
        DecimalFormat df = new DecimalFormat("#");
        lowValueInt = Integer.parseInt(df.format(percent * limitValue));
        notifyRangeChange(lowValueInt, highValueInt);
    }

    public int getCurrentRangeMaxValue() {
        return highValueInt;
    }

    public int getCurrentRangeMinimumValue() {
        return lowValueInt;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Positions are rebuilt from the values on every draw, so after a drag the thumb snaps to
        // the pixel of its rounded value: low 25 with a span of 400 and limit 100 gives x 100.
        lowBmpStartX = (int)(((maxRange - bmpWidth) * lowValueInt * 1.0f) / limitValue);
        // The right thumb is offset by one thumb width so that equal values put the thumbs side by
        // side, not on top of each other: high 75 gives 50 + 300 = 350.
        highBmpStartX = bmpWidth +
                (int)(((maxRange - bmpWidth) * highValueInt * 1.0f) / limitValue);
        //画笔设置为不可选范围内颜色
        linePaint.setColor(outRangeColor);
        //左侧线段
        canvas.drawLine(lineStart, lineCenterY,
                lowBmpStartX, lineCenterY, linePaint);
        //右侧线段
        canvas.drawLine(highBmpStartX + bmpWidth, lineCenterY,
                lineEnd, lineCenterY, linePaint);
        //画笔设置为可选范围内颜色
        linePaint.setColor(inRangeColor);
        //可选范围
        canvas.drawLine(lowBmpStartX + bmpWidth, lineCenterY,
                highBmpStartX, lineCenterY, linePaint);
        //左侧圆图
        canvas.drawBitmap(bitmap, lowBmpStartX, bmpY, bmpPaint);
        //右侧圆图
        canvas.drawBitmap(bitmap, highBmpStartX, bmpY, bmpPaint);
        //左侧文本
        canvas.drawText(lowValueInt + "%", lowBmpStartX +
                (bmpWidth - textPaint.measureText(lowValueInt + "%")) / 2, textBaseLineY, textPaint);
        //右侧文本
        canvas.drawText(highValueInt + "%", highBmpStartX +
                (bmpWidth - textPaint.measureText(highValueInt + "%")) / 2, textBaseLineY, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always two thumb heights, whatever heightMeasureSpec says.
        int h = bmpHeight * 2;
        setMeasuredDimension(measureWidth(widthMeasureSpec), h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        lineStart = 0;
        lineEnd = width;
        lineCenterY = height / 2;
        // Centers the thumb on the line, shifted down by half the stroke width.
        bmpY = (int)(lineCenterY - bmpHeight / 2 + lineWidth / 2);
        // Label baseline sits 10 dp below the bottom of the thumb.
        textBaseLineY = lineCenterY + bmpHeight / 2 + ScreenUtils.dpToPx(getContext(), 10.0f);
        // maxRange is the largest left x of the right thumb, where its right edge meets the view
        // edge.
        maxRange = width - bmpWidth;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on DOWN for a touch off the thumb band means this view gets no
                // further events of that gesture.
                float touchCenterY = event.getY();
                //只响应圆图高度范围内的按下
                if ((Math.abs(touchCenterY - lineCenterY) > bmpHeight / 2)) {
                    return false;
                }
                // A thumb is hit when the touch is within half its width of its center; a touch on
                // neither thumb sets no flag, so MOVE does nothing until the next DOWN.
                if (Math.abs(x - lowBmpStartX - bmpWidth / 2) < bmpWidth / 2) {
                    isLowBmpPress = true;
                }
                if (Math.abs(x - highBmpStartX - bmpWidth / 2) < bmpWidth / 2) {
                    isHighBmpPress = true;
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (isLowBmpPress) {
                    // Centers the thumb under the finger, then clamps it so at least maxRange /
                    // limitValue pixels (4 with maxRange 450 and limit 100) stay between its right
                    // edge and the right thumb.
                    lowBmpStartX = (int)(x - bmpWidth / 2);
                    if (lowBmpStartX <= lineStart) {
                        lowBmpStartX = lineStart;
                    } else if (lowBmpStartX >= (highBmpStartX - bmpWidth) - (int)(maxRange * 1.0f / limitValue)) {
                        lowBmpStartX = (highBmpStartX - bmpWidth) - (int)(maxRange * 1.0f / limitValue);
                    }
                    refreshLowCurrentValue();
                    postInvalidate();
                    // Keeps a scrolling parent from taking over the rest of the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (isHighBmpPress) {
                    highBmpStartX = (int)(x - bmpWidth / 2);
                    // The right thumb's left edge may touch the left thumb's right edge but not
                    // cross it, and may not pass maxRange.
                    if (highBmpStartX <= lowBmpStartX + bmpWidth) {
                        highBmpStartX = lowBmpStartX + bmpWidth;
                    } else if (highBmpStartX >= maxRange) {
                        highBmpStartX = maxRange;
                    }
                    refreshHighCurrentValue();
                    postInvalidate();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_UP:
                // Only UP reports onRangeChangeEnd; CANCEL below clears the flags without it.
                notifyRangeChangeEnd(lowValueInt, highValueInt);
                isLowBmpPress = false;
                isHighBmpPress = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isLowBmpPress = false;
                isHighBmpPress = false;
                break;
            default:
                break;
        }
        //消费事件以持续接收ACTION_MOVE
        return true;
    }

    public void setCurrentRange(int textMinimumValue, int textMaxValue) {
        // A minimum above the maximum is ignored; the values are otherwise stored as given, with
        // no clamping to 0..limitValue.
        if (textMinimumValue > textMaxValue) {
            return;
        }
        lowValueInt = textMinimumValue;
        highValueInt = textMaxValue;
        // Both callbacks fire, as after a finished drag.
        notifyRangeChange(textMinimumValue, textMaxValue);
        notifyRangeChangeEnd(textMinimumValue, textMaxValue);
        invalidate();
    }

    public void setLimitValue(float limitValue) {
        // No redraw is requested; the new limit applies at the next draw or drag.
        this.limitValue = limitValue;
    }

    public void setOnRangeChangeListener(OnRangeChangeListener rangeChangeListener) {
        // The stored type is the imported OnRangeChangeListener; the nested RangeChangeListener
        // below is a separate type with the same two methods.
        this.rangeChangeListener = rangeChangeListener;
    }

    public interface RangeChangeListener {
        void onRangeChange(int textMinimumValue, int textMaxValue);
        void onRangeChangeEnd(int textMinimumValue, int textMaxValue);
    }
}
