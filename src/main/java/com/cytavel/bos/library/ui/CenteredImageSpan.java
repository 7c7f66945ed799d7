/*
 * Draws an image span centred vertically in its line. getSize reports the drawable's width and
 * rewrites the line's font metrics around the drawable's midpoint; draw shifts the canvas so the
 * drawable's bounds sit midway between the line's top and bottom. The drawable's bounds must be
 * set before layout, since both methods read them.
 */
package com.cytavel.bos.library.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(@NonNull Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }


    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        AppMethodBeat.i(83967);
        Drawable b = getDrawable();
        // save and restore limit the translate to this drawable, so later drawing on the canvas is
        // not shifted.
        canvas.save();
        // Example: top 0, bottom 60 and a bounds bottom of 30 give (60 - 0 - 30) / 2 + 0 = 15,
        // leaving 15 above and 15 below.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
        AppMethodBeat.o(83967);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        AppMethodBeat.i(83968);
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // Example: a drawable 40 tall and a font 32 tall give 20 - 8 = 12 and 20 + 8 = 28, so
            // ascent and top become -28 and descent and bottom 12.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        AppMethodBeat.o(83968);
        // The advance width is the right edge of the bounds, so a drawable with unset bounds takes
        // no width.
        return rect.right;
    }
}
