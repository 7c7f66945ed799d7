/*
 * Draws a bitmap at the view's top-left and paints over it a filled pie wedge covering percentage
 * of a full turn, plus a centred letter "P". setBaseInfo must come first: it crops the given
 * bitmap, or a decoded drawable when none is given, to width by height, stores the percentage,
 * sizes the text and requests a redraw. Until then onDraw draws nothing. mOwnsBitmap records
 * whether the held bitmap was created here, so only such bitmaps are recycled when setBaseInfo
 * replaces them.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SectorView extends View {
    private Paint mPaint;
    private Bitmap mBitmap;
    private Paint sectorPaint;
    private float percentage;
    private RectF rectF;
    private Paint textPaint;
    private boolean mOwnsBitmap;

    public SectorView(Context context) {
        super(context);
        AppMethodBeat.i(54373);
        init();
        AppMethodBeat.o(54373);
    }

    public SectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54374);
        init();
        AppMethodBeat.o(54374);
    }

    public SectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54375);
        init();
        AppMethodBeat.o(54375);
    }

    /**
     * The wedge bounds depend only on the shorter bitmap side s: a square of side 0.64s centred at
     * (0.5s, 0.44s). For a 100 by 120 bitmap, s is 100 and the rect runs from 18,12 to 82,76.
     */
    private void drawSector(Canvas canvas) {
        AppMethodBeat.i(54379);
        float sWidth = Math.min(mBitmap.getWidth(), mBitmap.getHeight());
        rectF.set(sWidth * 0.18f, sWidth * 0.12f, sWidth * 0.82f, sWidth * 0.76f);
        float angle = percentage * 360;
        // Starts at 12 o'clock, and the negative sweep runs counterclockwise, so a percentage of
        // 0.25 fills from the top round to 9 o'clock; useCenter true closes the arc into a wedge.
        canvas.drawArc(rectF, -90, -angle, true, sectorPaint);

        textPaint.setTextAlign(Paint.Align.CENTER);
        Rect r = new Rect();
        String p = "P";
        textPaint.getTextBounds(p, 0, p.length(), r);
        // The y passed to drawText is the baseline, so the letter sits just above the bitmap's
        // centre rather than on it.
        canvas.drawText(p, mBitmap.getWidth() / 2.0f, mBitmap.getHeight() / 2.0f, textPaint);
        AppMethodBeat.o(54379);
    }

    private void init() {
        AppMethodBeat.i(54376);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(Color.WHITE);

        sectorPaint = new Paint();
        sectorPaint.setAntiAlias(true);
        sectorPaint.setStyle(Paint.Style.FILL);
        sectorPaint.setStrokeWidth(4);
        sectorPaint.setColor(ResourceUtils.getColor4(R.color.color_08BB5C));
        rectF = new RectF();

        textPaint = new Paint();
        textPaint.setColor(ResourceUtils.getColor4(R.color.color_0084FF));
        textPaint.setAntiAlias(true);
        AppMethodBeat.o(54376);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AppMethodBeat.i(54378);
        super.onDraw(canvas);
        if (mBitmap == null) {
            AppMethodBeat.o(54378);
            return;
        }
        canvas.drawBitmap(mBitmap, 0, 0, mPaint);
        drawSector(canvas);
        AppMethodBeat.o(54378);
    }

    public void setBaseInfo(final Bitmap bitmap, float percentage, int width, int height) {
        AppMethodBeat.i(54377);
        this.percentage = percentage;
        if (mBitmap != null && mOwnsBitmap) {
            mBitmap.recycle();
            mBitmap = null;
        }
        if (bitmap == null) {
            mBitmap = Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.business_moped_small_oval_parking_point),
                    0, 0, width, height);
        } else {
            mBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height);
        }
        // Bitmap.createBitmap can return its source unchanged when the crop covers all of it; the
        // bitmap then still belongs to the caller and is not recycled here.
        mOwnsBitmap = mBitmap != bitmap;
        textPaint.setTextSize(width / 2.0f);
        invalidate();
        AppMethodBeat.o(54377);
    }
}
