// Small working replacement for xw.repo's BubbleSeekBar: a horizontal track between a minimum and a
// maximum whose thumb follows the finger; it tells its listener the progress while it moves, when
// the finger is lifted and once it has settled. It draws the track, thumb and progress, no bubble.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min;
    private float max = 100;
    private float progress;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#d7d7d7"));
        progressPaint.setColor(Color.parseColor("#ff7e00"));
        trackPaint.setStrokeWidth(2 * density);
        progressPaint.setStrokeWidth(2 * density);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress, float progressFloat);

        void getProgressOnActionUp(int progress, float progressFloat);

        void getProgressOnFinally(int progress, float progressFloat);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public float getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
        setProgress(progress);
    }

    public void setMax(int max) {
        this.max = max;
        setProgress(progress);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        if (listener != null) {
            listener.onProgressChanged(getProgress(), this.progress);
            listener.getProgressOnFinally(getProgress(), this.progress);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + 8 * density;
    }

    private float right() {
        return getWidth() - getPaddingRight() - 8 * density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float thumbX = max > min ? left() + (right() - left()) * (progress - min) / (max - min) : left();
        canvas.drawLine(left(), y, right(), y, trackPaint);
        canvas.drawLine(left(), y, thumbX, y, progressPaint);
        canvas.drawCircle(thumbX, y, 8 * density, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float width = right() - left();
        float value = width <= 0 ? min : min + (max - min) * (event.getX() - left()) / width;
        value = Math.max(min, Math.min(max, value));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                progress = value;
                if (listener != null) {
                    listener.onProgressChanged(getProgress(), progress);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                progress = value;
                invalidate();
                if (listener != null) {
                    listener.getProgressOnActionUp(getProgress(), progress);
                    listener.getProgressOnFinally(getProgress(), progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
