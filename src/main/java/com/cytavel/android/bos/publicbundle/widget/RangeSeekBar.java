/*
 * A two-thumb slider that selects a percentage range, starting at 0 to 100, and draws both values
 * under the thumbs. minValue and maxValue are the source of truth: onDraw turns them into thumb
 * pixel positions, while dragging moves a thumb in pixels, converts it back to a rounded
 * percentage and redraws. Layout sizes come from onSizeChanged. The listener gets onRangeChange
 * during drags and from setRange, and onRangeChangeEnd on release and from setRange.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.DecimalFormat;

public class RangeSeekBar extends View{
    private Paint linePaint;
    private Paint textPaint;
    private Paint bitmapPaint;
    private int leftX;
    private int rightX;
    private int leftThumbX;
    private int rightThumbX;
    private int centerY;
    private int thumbTop;
    private int textY;
    private int thumbWidth;
    private int thumbHeight;
    /**
     * The view width minus one thumb width. The track span that maps to 0 through 100 is
     * usableWidth minus another thumb width.
     */
    private int usableWidth;
    private float textSize;
    private float padding;
    private int selectedColor;
    private int normalColor;
    private int textColor;
    /**
     * The selected percentages. onDraw derives the thumb positions from them, so setting them and
     * invalidating moves the thumbs.
     */
    private int minValue;
    private int maxValue;
    private boolean leftPressed;
    private boolean rightPressed;
    private OnRangeChangeListener listener;
    private Bitmap thumbBitmap;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(929);
        // Sizes and colours must be set before initView, which copies them into the paints.
        padding = getResources().getDimension(R.dimen.padding_2);
        textSize = getResources().getDimension(R.dimen.text_size_H5);
        selectedColor = getResources().getColor(R.color.color_B);
        normalColor = getResources().getColor(R.color.color_L);
        textColor = normalColor;
        minValue = 0;
        maxValue = 100;
        initView();
        AppMethodBeat.o(929);
    }

    /**
     * Takes the exact width when the parent fixes it and otherwise two thumb widths. At that
     * preferred width the track span is zero, so dragging cannot change the values.
     */
    private int measureWidth(int measureSpec) {
        AppMethodBeat.i(932);
        int preferred = thumbWidth * 2;
        int specModel = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specModel == MeasureSpec.EXACTLY ? specSize : preferred;
        AppMethodBeat.o(932);
        return result;
    }

    private void initView() {
        AppMethodBeat.i(930);
        // 用于绘制选中、未选中区域
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeWidth(padding);
        // 用于绘制滑块
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 用于绘制文字
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        // 滑块位图
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.publicbundle_icon_circle_bg);
        thumbWidth = thumbBitmap.getWidth();
        thumbHeight = thumbBitmap.getHeight();
        AppMethodBeat.o(930);
    }

    /**
     * 计算左侧滑块移动距离对应的最小值
     */
    private void calculateMinValue() {
        AppMethodBeat.i(937);
        // A track span of zero or less, as when the width is at most two thumb widths, would
        // divide by zero or flip the sign, so the value is left unchanged.
        if (usableWidth - thumbWidth <= 0) {
            AppMethodBeat.o(937);
            return;
        }
        // The fraction of the span covered by the left thumb. With a width of 500 and a 50 px
        // thumb the span is 400, so leftThumbX 101 gives 0.2525, formatted with no decimals as 25.
        float divideValue = ((float) leftThumbX) / (usableWidth - thumbWidth);
        // 控制output的位数
        DecimalFormat decimalFormat = new DecimalFormat("#");
        minValue = Integer.parseInt(decimalFormat.format(divideValue * 100));
        dispatchRangeChange(minValue, maxValue);
        AppMethodBeat.o(937);
    }

    /**
     * 计算右侧滑块移动距离对应的最大值
     */
    private void calculateMaxValue() {
        AppMethodBeat.i(936);
        if (usableWidth - thumbWidth <= 0) {
            AppMethodBeat.o(936);
            return;
        }
        // The right thumb's left edge sits one thumb width past its track position, so that width
        // is subtracted first. rightThumbX 350 in the same 400 px span gives 300 / 400, formatted
        // as 75.
        float divideValue = ((float) (rightThumbX - thumbWidth)) / (usableWidth - thumbWidth);
        // 控制output的位数
        DecimalFormat decimalFormat = new DecimalFormat("#");
        maxValue = Integer.parseInt(decimalFormat.format(divideValue * 100));
        dispatchRangeChange(minValue, maxValue);
        AppMethodBeat.o(936);
    }

    private void dispatchRangeChange(int minValue, int maxValue) {
        AppMethodBeat.i(938);
        if (listener != null) {
            listener.onRangeChange(minValue, maxValue);
        }
        AppMethodBeat.o(938);
    }

    private void dispatchRangeChangeEnd(int minValue, int maxValue) {
        AppMethodBeat.i(939);
        if (listener != null) {
            listener.onRangeChangeEnd(minValue, maxValue);
        }
        AppMethodBeat.o(939);
    }

    /**
     * 设置选中范围
     * @param minValue 最小值
     * @param maxValue 最大值
     */
    public void setRange(int minValue, int maxValue) {
        AppMethodBeat.i(940);
        if (minValue > maxValue) {
            AppMethodBeat.o(940);
            return;
        }
        this.minValue = minValue;
        this.maxValue = maxValue;
        dispatchRangeChange(minValue, maxValue);
        dispatchRangeChangeEnd(minValue, maxValue);
        invalidate();
        AppMethodBeat.o(940);
    }

    public int getCurrentRangeMaxValue() {
        return maxValue;
    }

    public int getCurrentRangeMinimumValue() {
        return minValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AppMethodBeat.i(934);
        super.onDraw(canvas);
        // Thumb positions are recomputed from the percentages on every draw, so a dragged thumb
        // snaps to its rounded value. With a 400 px span, min 25 and max 75 put the thumbs at 100
        // and 300 + 50 = 350.
        leftThumbX = (int) ((usableWidth - thumbWidth) * minValue * 0.01f);
        rightThumbX = (int) ((usableWidth - thumbWidth) * maxValue * 0.01f) + thumbWidth;
        // 绘制左侧 未选中区域线段
        linePaint.setColor(normalColor);
        canvas.drawLine(leftX, centerY, leftThumbX, centerY, linePaint);
        // 绘制右侧 未选中区域线段
        canvas.drawLine(rightThumbX + thumbWidth, centerY, rightX, centerY, linePaint);
        // 绘制选中区域线段
        linePaint.setColor(selectedColor);
        canvas.drawLine(leftThumbX + thumbWidth, centerY, rightThumbX, centerY, linePaint);
        // 绘制左侧滑块
        canvas.drawBitmap(thumbBitmap, leftThumbX, thumbTop, bitmapPaint);
        // 绘制右侧滑块
        canvas.drawBitmap(thumbBitmap, rightThumbX, thumbTop, bitmapPaint);
        // 绘制左侧滑块下方文字
        canvas.drawText(minValue + "%", leftThumbX + (thumbWidth - textPaint.measureText(minValue + "%")) / 2, textY, textPaint);
        // 绘制右侧滑块下方文字
        canvas.drawText(maxValue  + "%", rightThumbX + (thumbWidth - textPaint.measureText(maxValue + "%")) / 2, textY, textPaint);
        AppMethodBeat.o(934);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(931);
        int measuredWidth = measureWidth(widthMeasureSpec);
        // The height is always twice the thumb height, whatever the height spec says.
        setMeasuredDimension(measuredWidth, thumbHeight * 2);
        AppMethodBeat.o(931);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        AppMethodBeat.i(933);
        super.onSizeChanged(w, h, oldw, oldh);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        leftX = 0;
        rightX = width;
        // centerY is the track line. thumbTop centers the bitmap on it, shifted down by half the
        // stroke width, and textY puts the label baseline 10 dp below the thumb.
        centerY = height / 2;
        thumbTop = (int) (centerY - thumbHeight / 2 + padding / 2);
        textY = centerY + thumbHeight / 2 + ScreenUtils.dpToPx(getContext(), 10.0f);
        // One thumb width is reserved so that the right thumb, whose left edge reaches at most
        // usableWidth, stays inside the view.
        usableWidth = width - thumbWidth;
        AppMethodBeat.o(933);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AppMethodBeat.i(935);
        super.onTouchEvent(event);
        float touchX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touches more than half a thumb height above or below the track are refused, so
                // the later events of this gesture do not reach the view.
                if (Math.abs(event.getY() - centerY) > thumbHeight / 2) {
                    AppMethodBeat.o(935);
                    return false;
                }
                // A thumb is hit when the touch lies within half a thumb width of its center. Both
                // flags can be set at once when the thumbs are close together.
                if (Math.abs(touchX - leftThumbX - thumbWidth / 2) < (thumbWidth / 2)) {
                    leftPressed = true;
                }
                if (Math.abs(touchX - rightThumbX - thumbWidth / 2) < (thumbWidth / 2)) {
                    rightPressed = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (leftPressed) {
                    leftThumbX = (int) (touchX - thumbWidth / 2);
                    // 限制左侧滑块的移动范围：不超出左边界，且与右侧滑块保持间距
                    if (leftThumbX <= leftX) {
                        leftThumbX = leftX;
                    } else if (leftThumbX >= rightThumbX - thumbWidth - (int) (usableWidth * 0.01f)) {
                        leftThumbX = rightThumbX - thumbWidth - (int) (usableWidth * 0.01f);
                    }
                    calculateMinValue();
                    postInvalidate();
                    // Stops scrolling parents from taking over the drag once a thumb is moving.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (rightPressed) {
                    rightThumbX = (int) (touchX - thumbWidth / 2);
                    // 限制右侧滑块的移动范围：不越过左侧滑块，且不超出可用宽度
                    if (rightThumbX <= leftThumbX + thumbWidth) {
                        rightThumbX = leftThumbX + thumbWidth;
                    } else if (rightThumbX >= usableWidth) {
                        rightThumbX = usableWidth;
                    }
                    calculateMaxValue();
                    postInvalidate();
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The end callback fires on every ACTION_UP that reaches here, even when no thumb
                // was dragged.
                dispatchRangeChangeEnd(minValue, maxValue);
                leftPressed = false;
                rightPressed = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                leftPressed = false;
                rightPressed = false;
                break;
            default:
                break;
        }
        AppMethodBeat.o(935);
        return true;
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        this.listener = listener;
    }


    public interface OnRangeChangeListener {
        void onRangeChange(int minValue, int maxValue);
        void onRangeChangeEnd(int minValue, int maxValue);
    }
}
