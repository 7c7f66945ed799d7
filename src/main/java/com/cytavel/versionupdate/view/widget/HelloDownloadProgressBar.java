/*
 * Draws a horizontal download progress bar with a bitmap icon that rides along the filled part.
 * The constructor sets defaults, overrides them from XML attributes, and then builds the
 * rectangles and decodes the icon. onMeasure fixes the drawable width in mRealWidth, and onDraw
 * reads it to size the grey track, the coloured fill and the icon position. Everything is drawn
 * upward from the view's bottom edge.
 */
package com.cytavel.versionupdate.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.cytavel.versionupdate.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Download progress bar that draws an icon at the current progress
 */

public class HelloDownloadProgressBar extends ProgressBar {

    private static final int DEFAULT_COLOR_REACHED_COLOR = 0xFF0B82F1;
    private static final int DEFAULT_COLOR_UNREACHED_COLOR = 0xFFEEEEEE;
    private static final int DEFAULT_SIZE_REACHED_PROGRESS_X_OFFSET = 0;
    private static final int DEFAULT_SIZE_REACHED_PROGRESS_Y_OFFSET = 0;
    private static final int DEFAULT_HEIGHT_PROGRESS_BAR = 10;
    //  Progress special icon resId
    private int mProgressIconResId;
    //  Progress iconBitmap
    private Bitmap mIconBitmap;
    //  Progress unreached color
    private int mUnReachedBarColor;
    //  Progress reached color
    private int mReachedBarColor;
    //  Progress bar paint
    private Paint mPaint;
    //  Progress bar height
    private int mProgressBarHeightSize;
    //  Progress unreached rect
    private RectF mUnReachedRect;
    //  Progress reached rect
    private RectF mReachedRect;
    //  Progress reached Icon xOffset
    private int mReachedProgressIconXOffset;
    //  Progress reached Icon yOffset
    private int mReachedProgressIconYOffset;
    //  Progress real width
    private int mRealWidth;

    public HelloDownloadProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HelloDownloadProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //  Init progress paint
        AppMethodBeat.i(28536);
        mPaint = new Paint();
        mReachedProgressIconXOffset = dp2px(DEFAULT_SIZE_REACHED_PROGRESS_X_OFFSET);
        mReachedProgressIconYOffset = dp2px(DEFAULT_SIZE_REACHED_PROGRESS_Y_OFFSET);
        // The defaults are converted to pixels here so they can serve as fallbacks for the
        // dimension attributes read next.
        mProgressBarHeightSize = dp2px(DEFAULT_HEIGHT_PROGRESS_BAR);
        mReachedBarColor = DEFAULT_COLOR_REACHED_COLOR;
        mUnReachedBarColor = DEFAULT_COLOR_UNREACHED_COLOR;
        // Must run before initData, which reads the height and icon resource id that this call may
        // replace.
        obtainStyledAttributes(attrs);
        initData();
        AppMethodBeat.o(28536);
    }

    private void initData() {
        AppMethodBeat.i(28538);
        mPaint.setStrokeWidth(0);
        mPaint.setAntiAlias(true);
        // The top is 0 and the bottom is negative because onDraw moves the origin to the view's
        // bottom edge, so the bar extends upward by its height; onDraw sets only the right edge
        // later.
        mUnReachedRect = new RectF(0, 0, 0, -mProgressBarHeightSize);
        mReachedRect = new RectF(0, 0, 0, -mProgressBarHeightSize);
        // The icon is decoded once here; measureHeight and onDraw both dereference it, so a
        // resource that fails to decode would fail there.
        mIconBitmap = BitmapFactory.decodeResource(getResources(), mProgressIconResId);
        AppMethodBeat.o(28538);
    }

    private int measureHeight(int measureSpec) {
        AppMethodBeat.i(28540);
        int mode = MeasureSpec.getMode(measureSpec);
        int val = MeasureSpec.getSize(measureSpec);
        // When not EXACTLY, the height is the padding plus the larger of bar and icon height. For
        // example, with zero padding, a 20px bar and a 30px icon, the result is 30, capped by the
        // spec size under AT_MOST.
        if (mode != MeasureSpec.EXACTLY) {
            float h = mIconBitmap.getHeight();
            val = (int) (getPaddingTop() + getPaddingBottom() + Math.max(mProgressBarHeightSize, Math.abs(h)));
            if (mode == MeasureSpec.AT_MOST) {
                val = Math.min(val, MeasureSpec.getSize(measureSpec));
            }
        }
        AppMethodBeat.o(28540);
        return val;
    }

    private void obtainStyledAttributes(AttributeSet attrs) {
        AppMethodBeat.i(28537);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.HelloDownloadProgressBar);
        mReachedBarColor = ta.getColor(R.styleable.HelloDownloadProgressBar_progress_reached_color, DEFAULT_COLOR_REACHED_COLOR);
        mUnReachedBarColor = ta.getColor(R.styleable.HelloDownloadProgressBar_progress_unreached_color, DEFAULT_COLOR_UNREACHED_COLOR);
        // getDimension returns pixels, so the dp-converted defaults above pass through unchanged
        // when an attribute is absent.
        mProgressBarHeightSize = (int) ta.getDimension(R.styleable.HelloDownloadProgressBar_progress_bar_height, mProgressBarHeightSize);
        mReachedProgressIconXOffset = (int) ta.getDimension(R.styleable.HelloDownloadProgressBar_progress_icon_x_offset, mReachedProgressIconXOffset);
        mReachedProgressIconYOffset = (int) ta.getDimension(R.styleable.HelloDownloadProgressBar_progress_icon_y_offset, mReachedProgressIconYOffset);
        mProgressIconResId = ta.getResourceId(R.styleable.HelloDownloadProgressBar_progress_icon, R.drawable.user_version_update_progress_icon);
        ta.recycle();
        AppMethodBeat.o(28537);
    }

    protected int dp2px(int dpVal) {
        AppMethodBeat.i(28542);
        // The value is scaled by screen density and truncated; for example, 10dp at density 2.0
        // gives 20px.
        int pxVal = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics()));
        AppMethodBeat.o(28542);
        return pxVal;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        AppMethodBeat.i(28541);
        canvas.save();
        // Shifts the origin to the left padding and the bottom edge, which matches the
        // negative-height rectangles.
        canvas.translate(getPaddingLeft(), getHeight());
        // Example: progress 50 of max 100 with mRealWidth 400 gives a ratio of 0.5 and a filled
        // width of 200.
        float radio = getProgress() * 1.0f / getMax();
        int progress = (int) (mRealWidth * radio);
        mPaint.setColor(mUnReachedBarColor);
        mUnReachedRect.right = mRealWidth;
        canvas.drawRoundRect(mUnReachedRect, 20, 20, mPaint);
        float drawX = progress + mReachedProgressIconXOffset;
        // Clamped so the x offset cannot push the fill past the track's end.
        if (drawX >= mRealWidth) {
            drawX = mRealWidth;
        }
        //  Draw reached progress
        if (drawX > 0) {
            mPaint.setColor(mReachedBarColor);
            mReachedRect.right = drawX;
            canvas.drawRoundRect(mReachedRect, 20, 20, mPaint);
        }
        //  Draw reached icon
        float ex = progress;
        // Keeps the whole icon inside the track. At progress 95 of 100 with width 400 and a 40px
        // icon, 380 + 40 > 400, so the icon is drawn at 360.
        if (mIconBitmap.getWidth() + progress > mRealWidth) {
            ex = mRealWidth - mIconBitmap.getWidth();
        }
        // The icon's bottom sits on the bottom edge, shifted down by any positive y offset.
        canvas.drawBitmap(mIconBitmap, ex, -mIconBitmap.getHeight() + mReachedProgressIconYOffset, mPaint);
        canvas.restore();
        AppMethodBeat.o(28541);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(28539);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
        //  Measure real width
        mRealWidth = getMeasuredWidth() - getPaddingRight() - getPaddingLeft();
        AppMethodBeat.o(28539);
    }
}
