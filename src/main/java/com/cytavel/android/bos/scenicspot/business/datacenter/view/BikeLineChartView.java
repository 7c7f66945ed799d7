/*
 * Renders a line chart of GraphData points into an off-screen bitmap that is screen-wide and 190dp
 * tall, and shows that bitmap as the view's content. Callers hand the points to setChartData,
 * which finds the Y range, rounds the top of the axis up, fixes the bottom at zero and then calls
 * drawLines to paint the chart. drawLines paints grid lines, axis labels, a translucent fill under
 * each segment, the polyline, point markers and rotated value labels. onDraw only copies the
 * finished bitmap, so the margin, size and paint setters take effect only when setChartData runs
 * again.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.business.datacenter.model.bean.GraphData;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BikeLineChartView extends View {
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private int marginBottom;
    private int marginBar;

    private int lineSize;// 点的宽度,用来算线的厚度
    private int horizontalLines;// 纵的份数

    private int verticalLines;// 横的份数
    private int textSize;
    /**
     * Top value of the Y axis, rounded up by setChartData to the next multiple of 10 or 100.
     */
    private double lineBiggest;
    /**
     * Bottom value of the Y axis, set to 0 whenever data is present.
     */
    private double lineMini;
    /**
     * Pixels per data unit on the Y axis, viewHeight / (lineBiggest - lineMini); it stays 0 when
     * there is no data.
     */
    private double lineRate;
    private Paint linePaint;

    private Paint titlePaint;

    private Paint shadowPaint;
    private Paint circlePaint;

    /**
     * Holds the finished chart; it is rebuilt on each setChartData and stays null until the first
     * call.
     */
    private Bitmap bitmap;

    private List<GraphData> beanList;

    private List<String> dateList = new ArrayList<>();
    private int viewHeight;
    private int viewWidth;

    /**
     * Sets the defaults: 3 grid lines with Y labels, 23 numbered X columns, 50px margins and 2px
     * stroke units. The four paints are only created here; drawLines sets their colours and widths
     * each time it runs.
     */
    private void init() {
        AppMethodBeat.i(2260);
        horizontalLines = 3;
        verticalLines = 23;
        marginLeft = 50;
        marginRight = 50;
        marginTop = 50;
        marginBottom = 50;
        marginBar = 5;
        lineSize = 2;
        textSize = 20;
        lineBiggest = 0;
        lineRate = 0;

        linePaint = new Paint();
        titlePaint = new Paint();
        shadowPaint = new Paint();
        circlePaint = new Paint();
        beanList = new ArrayList<>();
        AppMethodBeat.o(2260);
    }

    public int getHorizontalLines() {
        return horizontalLines;
    }

    public Paint getLinePaint() {
        return linePaint;
    }

    public int getLineSize() {
        return lineSize;
    }

    public int getMarginBar() {
        return marginBar;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getTextSize() {
        return textSize;
    }

    public Paint getTitlePaint() {
        return titlePaint;
    }

    public int getVerticalLines() {
        return verticalLines;
    }

    public BikeLineChartView(Context context) {
        super(context);
        AppMethodBeat.i(2257);
        init();
        AppMethodBeat.o(2257);
    }

    public BikeLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(2258);
        init();
        AppMethodBeat.o(2258);
    }

    public BikeLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(2259);
        init();
        AppMethodBeat.o(2259);
    }

    /**
     * Does no layout-dependent drawing; the bitmap is drawn at the view origin whatever the view's
     * measured size.
     */
    @Override protected void onDraw(Canvas canvas) {
        AppMethodBeat.i(2261);
        super.onDraw(canvas);
        if (null != bitmap) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        AppMethodBeat.o(2261);
    }

    /**
     * Paints onto the bitmap canvas using viewWidth, viewHeight, lineRate and beanList as
     * setChartData left them, so it must run after them. The paints are reconfigured at the top of
     * each call because the previous call leaves them with a thicker stroke, a darker text colour
     * or doubled text size.
     */
    private void drawLines(Canvas canvas) {
        AppMethodBeat.i(2262);

        titlePaint.setTextSize(textSize);
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(ResourceUtils.getColor4(AppResources.Color.color_a2a2a2));
        titlePaint.setColor(ResourceUtils.getColor4(AppResources.Color.color_a2a2a2));

        Paint.FontMetrics fontMetrics = titlePaint.getFontMetrics();
        // Full text height, used to nudge labels so they sit centred on or beside their anchor
        // points.
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;

        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineSize / 2);
        linePaint.setColor(ResourceUtils.getColor4(AppResources.Color.color_e3e3e5));

        shadowPaint.setStrokeWidth(lineSize);
        shadowPaint.setColor(ResourceUtils.getColor4(AppResources.Color.color_4384f7));
        shadowPaint.setAlpha(80);
        shadowPaint.setStyle(Paint.Style.FILL);


        // Value step between grid lines; with the defaults and lineBiggest 40 it is 40 / 2 = 20,
        // giving labels 40, 20 and 0. The ternary avoids dividing by zero when only one grid line
        // is requested.
        double lineHorizontal = (lineBiggest - lineMini) / (horizontalLines > 1 ? horizontalLines - 1 : 1);
        // Width of one X column; a point whose X is k is drawn k columns right of marginLeft,
        // under the label k.
        float dx = viewWidth / (float) verticalLines;

        if (beanList.size() > 0) {
            for (int i = 0; i < horizontalLines; i++) {
                // Grid line i sits at an integer-divided fraction of viewHeight, so the first is
                // at the top margin and the last on the baseline; lines start marginBar left of
                // the plot so they meet the Y labels.
                canvas.drawLine(marginLeft - marginBar, marginTop + viewHeight * i / (horizontalLines > 1 ? horizontalLines - 1 : 1), marginLeft + viewWidth, marginTop + viewHeight * i / (horizontalLines > 1 ? horizontalLines - 1 : 1), linePaint);
                // The value label is right-aligned so it ends three marginBar widths left of the
                // plot edge.
                canvas.drawText(DecimalUtils.roundToPlainString(lineBiggest - i * lineHorizontal), marginLeft - titlePaint.measureText(DecimalUtils.roundToPlainString(lineBiggest - i * lineHorizontal)) - marginBar * 3,
                        marginTop + viewHeight * i / (horizontalLines > 1 ? horizontalLines - 1 : 1) + fontHeight / 3, titlePaint);
            }

            // X labels run from 1 to verticalLines, each centred on its column boundary and placed
            // just below the baseline.
            for (int i = 1; i < verticalLines + 1; i++) {
                String text = String.valueOf(i);
                float x = marginLeft + i * dx - titlePaint.measureText(text) / 2;
                float y = marginTop + viewHeight + fontHeight + marginBar;
                canvas.drawText(text, x, y, titlePaint);
            }
            Path path = new Path();
            Path shadowPath = new Path();
            // The polyline reuses linePaint with a thicker stroke and STROKE style; it is then
            // narrowed to lineSize so the same paint outlines the markers.
            linePaint.setStrokeWidth((float) (lineSize * 1.5));
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(ResourceUtils.getColor4(AppResources.Color.color_4384f7));
            for (int i = 0; i < beanList.size(); i++) {
                float tempX = (float) (marginLeft + beanList.get(i).getPointX() * dx);
                // Y is measured up from the baseline: with lineRate 7 and a value of 20 the point
                // sits 140px above marginTop + viewHeight.
                float tempY = (float) (marginTop + viewHeight - (beanList.get(i).getPointY() - lineMini) * lineRate);
                // The fill is one closed quad per segment: down from the previous point to the
                // baseline, across, and up to the next point. After each inner point the path
                // restarts at the baseline so the next segment forms its own shape.
                if (i == 0) {
                    path.moveTo(tempX, tempY);
                    shadowPath.moveTo(tempX, marginTop + viewHeight);
                    shadowPath.lineTo(tempX, tempY);
                } else {
                    path.lineTo(tempX, tempY);
                    shadowPath.lineTo(tempX, tempY);
                    shadowPath.lineTo(tempX, marginTop + viewHeight);
                    if (i != beanList.size() - 1) {
                        shadowPath.moveTo(tempX, marginTop + viewHeight);
                        shadowPath.lineTo(tempX, tempY);
                    }
                }
            }
            // Closes only the last sub-path; the earlier quads are filled as separate contours of
            // the same path.
            shadowPath.close();
            canvas.drawPath(shadowPath, shadowPaint);

            canvas.drawPath(path, linePaint);
            linePaint.setStrokeWidth(lineSize);

            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setStrokeWidth(lineSize);
            circlePaint.setColor(ResourceUtils.getColor4(AppResources.Color.color_white_bg));
            titlePaint.setColor(ResourceUtils.getColor4(AppResources.Color.color_555555));
            for (int i = 0; i < beanList.size(); i++) {
                float tempX = (float) (marginLeft + beanList.get(i).getPointX() * dx);
                float tempY = (float) (marginTop + viewHeight - (beanList.get(i).getPointY() - lineMini) * lineRate);
                // Each marker is a white filled disc with a blue ring drawn over it, hiding the
                // line where it passes through the point.
                canvas.drawCircle(tempX, tempY, (float) (lineSize * 1.8), circlePaint);
                canvas.drawCircle(tempX, tempY, (float) (lineSize * 1.8), linePaint);

                String pointYStr = DecimalUtils.roundToPlainString(beanList.get(i).getPointY());

                // Value labels are turned -35 degrees about a pivot and turned back right away so
                // later drawing is unaffected. A point reached from a higher neighbour gets its
                // label below, otherwise above. The first point uses its next neighbour with the
                // opposite test. A lone point gets an unrotated label above.
                if (beanList.size() > 1) {
                    if (i > 0) {
                        if (beanList.get(i - 1).getPointY() > beanList.get(i).getPointY()) {
                            canvas.rotate(-35, tempX + titlePaint.measureText(pointYStr) * 2 / 3, tempY + fontHeight / 2);
                            canvas.drawText(pointYStr, tempX - titlePaint.measureText(pointYStr) / 2, tempY + fontHeight, titlePaint);
                            canvas.rotate(35, tempX + titlePaint.measureText(pointYStr) * 2 / 3, tempY + fontHeight / 2);
                        } else {
                            canvas.rotate(-35, tempX - titlePaint.measureText(pointYStr) / 2, tempY - fontHeight / 3);
                            canvas.drawText(pointYStr, tempX - titlePaint.measureText(pointYStr) / 2, tempY - fontHeight / 3, titlePaint);
                            canvas.rotate(35, tempX - titlePaint.measureText(pointYStr) / 2, tempY - fontHeight / 3);
                        }
                    } else {
                        if (beanList.get(i + 1).getPointY() > beanList.get(i).getPointY()) {
                            canvas.rotate(-35, tempX + titlePaint.measureText(pointYStr) * 2 / 3, tempY + fontHeight / 2);
                            canvas.drawText(pointYStr, tempX - titlePaint.measureText(pointYStr) / 2, tempY + fontHeight, titlePaint);
                            canvas.rotate(35, tempX + titlePaint.measureText(pointYStr) * 2 / 3, tempY + fontHeight / 2);
                        } else {
                            canvas.rotate(-35, tempX - titlePaint.measureText(pointYStr) / 2, tempY - fontHeight / 3);
                            canvas.drawText(pointYStr, tempX - titlePaint.measureText(pointYStr) / 2, tempY - fontHeight / 3, titlePaint);
                            canvas.rotate(35, tempX - titlePaint.measureText(pointYStr) / 2, tempY - fontHeight / 3);
                        }
                    }
                } else {
                    canvas.drawText(pointYStr, tempX - titlePaint.measureText(pointYStr) / 2, tempY - fontHeight / 3, titlePaint);
                }
            }
        } else {
            // With no data, a placeholder is drawn at double text size, centred across the screen
            // and halfway down the 190dp bitmap; the next call restores the size at its start.
            titlePaint.setTextSize(textSize * 2);
            canvas.drawText("暂无数据", ScreenUtils.getScreenWidth() / 2 - titlePaint.measureText("暂无数据") / 2, ScreenUtils.dpToPx(ScenicspotApp.getInstance(), 190) / 2, titlePaint);
        }

        AppMethodBeat.o(2262);
    }

    /**
     * Replaces the chart with the given points. A null or empty list draws the placeholder instead
     * of throwing.
     */
    public void setChartData(List<GraphData> list) {
        AppMethodBeat.i(2263);

        // Clearing the range first leaves lineRate at 0 when the list is empty, so no stale
        // scaling survives.
        lineMini = lineBiggest = lineRate = 0;
        beanList.clear();
        dateList.clear();

        // The bitmap and plot area are sized from the screen width rather than the view's width,
        // so the chart assumes the view spans the screen.
        bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.dpToPx(ScenicspotApp.getInstance(), 190), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        viewHeight = ScreenUtils.dpToPx(ScenicspotApp.getInstance(), 190) - marginBottom - marginTop;
        viewWidth = ScreenUtils.getScreenWidth() - marginLeft - marginRight;

        if (list != null && list.size() > 0) {
            beanList.addAll(list);

            // Single pass that tracks the min and max of the Y values; dateList collects each X
            // value as text.
            for (int i = 0; i < beanList.size(); i++) {
                GraphData xVlues = beanList.get(i);
                if (i == 0) {
                    lineMini = xVlues.getPointY();
                    lineBiggest = xVlues.getPointY();
                } else {
                    lineBiggest = lineBiggest > xVlues.getPointY() ? lineBiggest : xVlues.getPointY();
                    lineMini = lineMini < xVlues.getPointY() ? lineMini : xVlues.getPointY();
                }

                dateList.add(DecimalUtils.roundToPlainString(xVlues.getPointX()));
            }

        /*特殊处理*/
            if (lineBiggest > 50) {
                lineBiggest = ((int) lineBiggest / 100 + 1) * 100;
            } else {
                lineBiggest = ((int) lineBiggest / 10 + 1) * 10;
            }

            // The computed minimum is discarded so the axis always starts at zero.
            lineMini = 0;
            lineRate = viewHeight / (lineBiggest - lineMini);
        }
        drawLines(canvas);

        // Triggers onDraw so the new bitmap is shown.
        invalidate();
        AppMethodBeat.o(2263);
    }

    /**
     * This and the setters below only store values; the chart keeps its old look until
     * setChartData redraws the bitmap. Paints passed to setLinePaint or setTitlePaint are
     * reconfigured by drawLines on each redraw.
     */
    public void setHorizontalLines(int horizontalLines) {
        this.horizontalLines = horizontalLines;
    }

    public void setLinePaint(Paint linePaint) {
        this.linePaint = linePaint;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
    }

    public void setMarginBar(int marginBar) {
        this.marginBar = marginBar;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTitlePaint(Paint titlePaint) {
        this.titlePaint = titlePaint;
    }

    public void setVerticalLines(int verticalLines) {
        this.verticalLines = verticalLines;
    }


}
