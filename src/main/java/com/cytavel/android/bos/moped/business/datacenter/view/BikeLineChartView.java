/*
 * Draws a line chart of GraphData points into an off-screen bitmap that is as wide as the screen
 * and 190dp tall, and shows that bitmap in onDraw. setChartData resets the scale, copies the
 * points, rounds the Y maximum up to a tidy value and works out the pixels per unit. It then calls
 * drawLines once and invalidates the view. drawLines draws grid lines with Y labels, X labels, a
 * shaded area, the polyline, and dots with tilted value labels, or a "no data" text when the list
 * is empty. Setters change only fields, so they take effect on the next setChartData call.
 */
package com.cytavel.android.bos.moped.business.datacenter.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.datacenter.model.bean.GraphData;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图
 */
public class BikeLineChartView extends View {

    /**
     * 横线行数 ，默认为3
     */
    private int horizontalLines;

    /**
     * X 轴等分数量 ，默认为23
     */
    private int verticalLines;

    /**
     * 左 上 右 下 所需要预留的空间：即画笔左右上下距离边界的距离间距
     */
    private int marginLeft;

    /**
     * Used only to shrink viewWidth from the screen width.
     */
    private int marginRight;

    private int marginTop;

    /**
     * Subtracted, with marginTop, from the 190dp bitmap height to give viewHeight.
     */
    private int marginBottom;

    // 文字左 上 下 三方向 需要预留的空间：即文字距离线的距离
    private int marginBar;
    /**
     * 画线的画笔的粗细
     */
    private int lineSize;
    /**
     * 画文字的画笔的默认字号大小
     */
    private int textSize;

    /**
     * 折线画笔
     */
    private Paint linePaint;
    /**
     * 暗影画笔
     */
    private Paint shadowPaint;
    /**
     * 圆点画笔
     */
    private Paint circlePaint;
    /**
     * 标题画笔
     */
    private Paint titlePaint;
    /**
     * 可绘制的view高度
     */
    private int viewHeight;

    /**
     * Top of the Y scale. After setChartData it is the data maximum rounded up to the next step of
     * 10 or 100.
     */
    private double lineBiggest;
    /**
     * Bottom of the Y scale. setChartData forces it to 0 once data is present.
     */
    private double lineMini;
    /**
     * Plot width in pixels: screen width minus marginLeft and marginRight.
     */
    private int viewWidth;

    /**
     * Pixels per data unit on the Y axis. It stays 0 when there is no data.
     */
    private double lineRate;

    /**
     * Cached chart image. It is null until the first setChartData call, so onDraw draws nothing
     * before that.
     */
    private Bitmap bitmap;

    /**
     * Internal copy of the points. It is cleared and refilled on each setChartData call, so the
     * caller's list is not kept.
     */
    private List<GraphData> beanList;
    private List<String> dateList = new ArrayList<>();

    public BikeLineChartView(Context context) {
        super(context);
        // Each constructor calls init, so the paints and the list are non-null before setChartData
        // runs.
        init();
    }

    public BikeLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BikeLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Expects setChartData to have set viewHeight, viewWidth, lineBiggest and lineRate. It draws
     * onto the bitmap canvas, not the view canvas.
     */
    private void drawLines(Canvas canvas) {
        titlePaint.setTextSize(textSize);// 设置文字大小

        titlePaint.setAntiAlias(true);// 设置抗锯齿
        // 文字颜色
        titlePaint.setColor(ResourceUtils.getColor4(R.color.color_a2a2a2));
        titlePaint.setColor(ResourceUtils.getColor4(R.color.color_a2a2a2));

        // FontMetrics.ascent是上面的一段距离，FontMetrics.descent是下面的一段距离
        Paint.FontMetrics fontMetrics = titlePaint.getFontMetrics();

        // Full text line height. It is used to drop X labels below the axis and to nudge baselines
        // by a third of a line so labels sit centred.
        float textHeight = fontMetrics.descent - fontMetrics.ascent;

        // 横线画笔 设置画笔的颜色和线的Size
        linePaint.setAntiAlias(true);
        // Integer division: the default lineSize 2 gives 1px grid lines, and a lineSize of 3 also
        // gives 1.
        linePaint.setStrokeWidth(lineSize / 2);
        linePaint.setColor(ResourceUtils.getColor4(R.color.color_e3e3e5));

        shadowPaint.setStrokeWidth(lineSize);
        shadowPaint.setColor(ResourceUtils.getColor4(R.color.color_4384f7));
        // An alpha of 80 out of 255 makes the shaded area under the line translucent.
        shadowPaint.setAlpha(80);
        shadowPaint.setStyle(Paint.Style.FILL);

        // 计算出 Y 轴等分的 每一个段代表的值
        double yDecadeValue = (lineBiggest - lineMini) / (horizontalLines > 1 ? horizontalLines - 1 : 1);

        // X 轴每一格的宽度
        float xDecadeValue = (float) viewWidth / verticalLines;

        // An empty list skips all chart drawing and shows the placeholder text in the else branch.
        if (beanList.size() > 0) {

            // 画横向线
            for (int i = 0; i < horizontalLines; i++) {
                // Row i sits at marginTop + viewHeight*i/(lines-1) in integer maths. Row 0 is the
                // top (lineBiggest) and the last row is the baseline (lineMini). The Y label is
                // right-aligned 3*marginBar left of the plot.
                canvas.drawLine(marginLeft - marginBar, // X轴起点(向左偏移 marginBar 距离)
                        marginTop + viewHeight * i / (horizontalLines > 1 ? (horizontalLines - 1) : 1), // Y轴起点
                        marginLeft + viewWidth, // 最右边横坐标
                        marginTop + viewHeight * i / (horizontalLines > 1 ? (horizontalLines - 1) : 1), // Y轴终点
                        linePaint

                );

                // 写Y坐标上的文字
                canvas.drawText(DecimalUtils.roundToPlainString(lineBiggest - yDecadeValue * i),
                        marginLeft - titlePaint.measureText(DecimalUtils.roundToPlainString(lineBiggest - yDecadeValue * i))
                                - marginBar * 3, // 向左偏移marginBar*3距离
                        marginTop + viewHeight * i / (horizontalLines > 1 ? (horizontalLines - 1) : 1) + textHeight / 3, titlePaint);
            }

            // 画X坐标上的文字
            for (int i = 1; i < verticalLines + 1; i++) {
                // Labels start at 1, so label i sits over X position i and position 0 has no
                // label.
                String value = String.valueOf(i);
                canvas.drawText(value,
                        // X轴起点：(内容view的宽 ／ X轴坐标个数等分) x i ，
                        // 减去文字 长／2，使字 居中
                        marginLeft + i * xDecadeValue - titlePaint.measureText(value) / 2,
                        // Y 起点 ， 向下偏移一个 MarginBar 距离
                        marginTop + viewHeight + textHeight + marginBar, titlePaint);
            }

            // path is the stroked polyline. fillPath is the shaded area under it.
            Path path = new Path();
            Path fillPath = new Path();
            //画折线
            linePaint.setStrokeWidth((float) (lineSize * 1.5));
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(ResourceUtils.getColor4(R.color.color_4384f7));
            for (int i = 0; i < beanList.size(); i++) {
                // Maps data to pixels: x = marginLeft + xDecadeValue*pointX, and y rises from the
                // baseline by (pointY - lineMini)*lineRate. For example, a rate of 1.4 and a
                // pointY of 50 put the point 70px above the baseline.
                float x = (float) (marginLeft + xDecadeValue * beanList.get(i).getPointX());
                float y = (float) (viewHeight + marginTop
                        - (beanList.get(i).getPointY() - lineMini) * lineRate);
                // Each pair of neighbouring points becomes its own contour: baseline, point, next
                // point, baseline. The moveTo then starts the next contour at the current x.
                // Filling closes each open contour, so the shade is a row of trapezoids. A single
                // point gives no area.
                if (i == 0) {
                    path.moveTo(x, y);
                    fillPath.moveTo(x, viewHeight + marginTop);
                    fillPath.lineTo(x, y);
                } else {
                    if (i != beanList.size() - 1) {
                        fillPath.lineTo(x, y);
                        fillPath.lineTo(x, viewHeight + marginTop);
                        fillPath.moveTo(x, viewHeight + marginTop);
                        fillPath.lineTo(x, y);
                    } else {
                        fillPath.lineTo(x, y);
                        fillPath.lineTo(x, viewHeight + marginTop);
                    }
                    path.lineTo(x, y);
                }
            }
            // Closes the last contour.
            fillPath.close();
            // The shade is drawn first so the stroked line stays on top of it.
            canvas.drawPath(fillPath, shadowPaint);
            canvas.drawPath(path, linePaint);

            //画圆点
            linePaint.setStrokeWidth(lineSize);
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setStrokeWidth(lineSize);
            circlePaint.setColor(ResourceUtils.getColor4(R.color.color_white_bg));

            titlePaint.setColor(ResourceUtils.getColor4(R.color.color_555555));
            for (int i = 0; i < beanList.size(); i++) {
                float x = (float) (marginLeft + xDecadeValue * beanList.get(i).getPointX());
                float y = (float) (viewHeight + marginTop
                        - (beanList.get(i).getPointY() - lineMini) * lineRate);
                canvas.drawCircle(x, y, (float) (lineSize * 1.8), circlePaint);
                canvas.drawCircle(x, y, (float) (lineSize * 1.8), linePaint);
                //画文字
                String value = DecimalUtils.roundToPlainString(beanList.get(i).getPointY());
                // The label goes on the side away from the neighbouring segment: the previous
                // point for i > 0, or the next point for the first point. Higher values have
                // smaller y, so a higher neighbour puts the label below. Each -35 degree rotate is
                // undone by +35 about the same pivot, so later points draw on an unrotated canvas.
                if (beanList.size() > 1) {
                    if (i > 0) {
                        if (beanList.get(i - 1).getPointY() > beanList.get(i).getPointY()) {
                            canvas.rotate(-35, x + titlePaint.measureText(value) * 2 / 3, y + textHeight / 2);
                            canvas.drawText(value, x - titlePaint.measureText(value) / 2, y + textHeight, titlePaint);
                            canvas.rotate(35, x + titlePaint.measureText(value) * 2 / 3, y + textHeight / 2);
                        } else {
                            canvas.rotate(-35, x - titlePaint.measureText(value) / 2, y - textHeight / 3);
                            canvas.drawText(value, x - titlePaint.measureText(value) / 2, y - textHeight / 3, titlePaint);
                            canvas.rotate(35, x - titlePaint.measureText(value) / 2, y - textHeight / 3);
                        }
                    } else {
                        if (beanList.get(i + 1).getPointY() > beanList.get(i).getPointY()) {
                            canvas.rotate(-35, x + titlePaint.measureText(value) * 2 / 3, y + textHeight / 2);
                            canvas.drawText(value, x - titlePaint.measureText(value) / 2, y + textHeight, titlePaint);
                            canvas.rotate(35, x + titlePaint.measureText(value) * 2 / 3, y + textHeight / 2);
                        } else {
                            canvas.rotate(-35, x - titlePaint.measureText(value) / 2, y - textHeight / 3);
                            canvas.drawText(value, x - titlePaint.measureText(value) / 2, y - textHeight / 3, titlePaint);
                            canvas.rotate(35, x - titlePaint.measureText(value) / 2, y - textHeight / 3);
                        }
                    }
                } else {
                    // With a single point there is no neighbour to compare with, so the label sits
                    // upright above the dot.
                    canvas.drawText(value, x - titlePaint.measureText(value) / 2, y - textHeight / 3, titlePaint);
                }
            }
        } else {
            // The doubled size stays on titlePaint, but drawLines sets textSize again at its
            // start. The text is centred across the screen width and placed halfway down the 190dp
            // height.
            titlePaint.setTextSize(textSize * 2);// 设置文字大小
            canvas.drawText("暂无数据", ScreenUtils.getScreenWidth() / 2 - titlePaint.measureText("暂无数据") / 2,
                ScreenUtils.dpToPx(MopedApp.getInstance(), 190.0F) / 2, titlePaint);
        }

    }

    // 初始化画笔 等 资源
    private void init() {

        // These defaults are raw pixels, not dp, so they do not scale with screen density.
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

    }

    /** 横线的数量 , 默认值为 3 */
    public int getHorizontalLines() {
        return horizontalLines;
    }

    /** 线的画笔 */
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

    /*** 左边距 */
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

    /** 标题画笔 */
    public Paint getTitlePaint() {
        return titlePaint;
    }

    /** X坐标的等分数量 , 默认值为 23 */

    public int getVerticalLines() {
        return verticalLines;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    /**
     * A null list and an empty list are handled the same way: lineRate stays 0 and only the
     * placeholder is drawn. A new bitmap is allocated on every call.
     */
    public void setChartData(List<GraphData> beanList) {

        this.lineBiggest = 0;
        lineMini = 0;
        lineRate = 0;
        this.beanList.clear();
        dateList.clear();

        bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.dpToPx(MopedApp.getInstance(), 190.0F),
            Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // The bitmap height, 190dp in pixels, minus the top and bottom margins.
        viewHeight = ScreenUtils.dpToPx(MopedApp.getInstance(), 190.0F) - marginBottom - marginTop;

        viewWidth = ScreenUtils.getScreenWidth() - marginLeft - marginRight;

        if (beanList != null && beanList.size() > 0) {
            this.beanList.addAll(beanList);
            // 获取最大值，决定Y坐标的间隔
            for (int i = 0; i < this.beanList.size(); i++) {
                GraphData bean = this.beanList.get(i);
                // The first point seeds both the maximum and the minimum.
                if (i == 0) {
                    this.lineBiggest = bean.getPointY();
                    this.lineMini = bean.getPointY();
                } else {
                    this.lineBiggest = lineBiggest > bean.getPointY() ? lineBiggest : bean.getPointY();
                    this.lineMini = lineMini < bean.getPointY() ? lineMini : bean.getPointY();
                }
                this.dateList.add(DecimalUtils.roundToPlainString(bean.getPointX()));
            }

            // The int cast applies before dividing. A maximum of 37 becomes 40, 50 becomes 60 (the
            // test is strict), 180 becomes 200 and 200 becomes 300. An exact multiple still goes
            // up a step.
            lineBiggest = lineBiggest > 50 ? (((int) lineBiggest / 100) + 1) * 100 : (((int) lineBiggest / 10) + 1) * 10;
            // The scanned minimum is discarded, so the Y axis always starts at zero.
            lineMini = 0;

            // Here lineBiggest is at least 10, so the divisor is never zero.
            lineRate = viewHeight / (lineBiggest - lineMini);
        }
        // drawLines is called even without data, so that the placeholder text is drawn.
        drawLines(canvas);

        // Requests onDraw, which copies the fresh bitmap to the view.
        invalidate();
    }

    /** 设置横线的数量*/
    public void setHorizontalLines(int horizontalLines) {
        this.horizontalLines = horizontalLines;
    }

    /** 设置线的画笔 */
    public void setLinePaint(Paint linePaint) {
        // drawLines resets this paint's width, colour and style on every call, so only its other
        // settings carry over.
        this.linePaint = linePaint;
    }

    /*** 设置线的画笔粗细*/
    public void setLineSize(int lineSize) {
        // lineSize scales the grid lines (half), the polyline (1.5x) and the dot radius (1.8x).
        this.lineSize = lineSize;
    }

    public void setMarginBar(int marginBar) {
        this.marginBar = marginBar;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    /**
     * 设置左内填充距离
     */
    public void setMarginLeft(int marginLeft) {
        // marginLeft also places the X origin and anchors the right edge of the Y labels.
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

    /** 设置标题画笔 */
    public void setTitlePaint(Paint titlePaint) {
        // drawLines overwrites this paint's text size, anti-aliasing and colour.
        this.titlePaint = titlePaint;
    }

    /** 设置X坐标的等分数量*/
    public void setVerticalLines(int verticalLines) {
        // Changes both the number of X labels and the pixel width of each X unit.
        this.verticalLines = verticalLines;
    }
}
