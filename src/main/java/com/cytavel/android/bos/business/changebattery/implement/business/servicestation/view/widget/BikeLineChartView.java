/*
 * Renders a line chart of GraphData points into an offscreen bitmap that is as wide as the screen
 * and 190 dp tall, and onDraw then copies that bitmap to the view. Callers set margins, paints and
 * grid counts through the setters and then call setChartData. That method scales the Y range, then
 * draws the grid, the axis labels, the shaded area, the line, the point markers and the value
 * labels, and invalidates the view. Drawing happens only inside setChartData, so a setter called
 * later shows no change until setChartData runs again. With an empty or null list, a placeholder
 * message is drawn in place of the chart.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity.GraphData;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class BikeLineChartView extends View {
    /**
     * 横轴上有几条线
     */
    private int horizontalLines;
    /**
     * 最大值
     */
    private double lineBiggest;
    /**
     * 最小值
     */
    private double lineMini;
    /**
     * 竖轴上有几条线
     */
    private int verticalLines;
    /**
     * 左边间距
     */
    private int marginLeft;
    /**
     * 右边间距
     */
    private int marginRight;
    /**
     * 上面间距
     */
    private int marginTop;
    /**
     * 下面间距
     */
    private int marginBottom;
    /**
     * 控件高度
     */
    private int viewHeight;
    /**
     * 控件宽度
     */
    private int viewWidth;
    /**
     * 画笔
     */
    private Paint linePaint;
    /**
     * 标题画笔
     */
    private Paint titlePaint;
    /**
     * 阴影画笔
     */
    private Paint shadowPaint;
    /**
     * 小圆笔
     */
    private Paint circlePaint;
    /**
     * 线条宽度
     */
    private int lineSize;
    /**
     * 文字大小
     */
    private int textSize;
    /**
     * 坐标轴和标题间的间距
     */
    private int marginBar;

    /**
     * Used for dp-to-pixel conversion when sizing the bitmap and placing the empty-data message.
     */
    private Context context;
    /**
     * setChartData draws into this image and onDraw only copies it, so the view stays blank until
     * setChartData has been called once.
     */
    private Bitmap bitmap;
    /**
     * The view's own list of points; setChartData clears it and adds the caller's items, so later
     * changes to the caller's list are not seen here.
     */
    private List<GraphData> beanList;
    private List<String> dateList = new ArrayList<>();
    /**
     * Pixels per Y unit: viewHeight divided by the rounded Y range. For example, a 280 px plot
     * with a top value of 300 gives about 0.93 px per unit.
     */
    private double lineRate;//线高对应值

    /**
     * Every constructor ends in init, so the defaults are in place before any setter or
     * setChartData call.
     */
    public BikeLineChartView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BikeLineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public BikeLineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 画线条
     *
     * @param canvas
     */
    private void drawLines(Canvas canvas) {
        //标题文字默认画笔
        titlePaint.setTextSize(textSize);
        // Together with the text size set just above, this resets the title paint on every draw
        // and undoes the doubled size used for the empty-data message.
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(ResourceUtils.getColor4(R.color.color_a2a2a2));
        titlePaint.setColor(ResourceUtils.getColor4(R.color.color_a2a2a2));
        Paint.FontMetrics fontMetrics = titlePaint.getFontMetrics();
        // Text height, used to shift labels so they sit roughly centred on a grid line or clear of
        // a point.
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        //线画笔设置
        linePaint.setAntiAlias(true);
        // Grid lines use half the line size in integer arithmetic, so the default of 2 gives 1 px.
        linePaint.setStrokeWidth(lineSize / 2);
        linePaint.setColor(ResourceUtils.getColor4(R.color.color_e3e3e5));
        //阴影画笔
        shadowPaint.setStrokeWidth(lineSize);
        shadowPaint.setColor(ResourceUtils.getColor4(R.color.color_4384f7));
        // Alpha 80 of 255 makes the fill under the curve translucent.
        shadowPaint.setAlpha(80);
        shadowPaint.setStyle(Paint.Style.FILL);
        //每级高度
        double height = lineBiggest - lineMini;
        // Value step between horizontal grid lines. The divisor is clamped to 1 so that one line
        // or fewer does not divide by zero. With the default 3 lines and a top of 300, the step is
        // 150 and the labels read 300, 150 and 0.
        height = height / ((horizontalLines > 1) ? (horizontalLines - 1) : 1);
        //每级宽度
        float width = (float) viewWidth / verticalLines;
        //以下画横线
        if (beanList.size() > 0) {
            // Row i sits at marginTop + viewHeight*i/(n-1) in integer division. The line starts
            // marginBar left of the plot so it reaches toward its value label.
            for (int i = 0; i < horizontalLines; i++) {
                canvas.drawLine((float) (marginLeft - marginBar), (float) (marginTop + (viewHeight * i) / ((horizontalLines > 1) ? (horizontalLines - 1) : 1)), (float) (marginLeft + viewWidth), (float) (marginTop + (viewHeight * i) / ((horizontalLines > 1) ? (horizontalLines - 1) : 1)), linePaint);
                // Value labels are right-aligned 3*marginBar left of the plot and moved down a
                // third of the font height to centre them on their line.
                canvas.drawText(DecimalUtils.roundToPlainString(lineBiggest - (i * height)), (float) (marginLeft - titlePaint.measureText(DecimalUtils.roundToPlainString(lineBiggest - (i * height))) - marginBar * 3), (float) (marginTop + (viewHeight * i) / ((horizontalLines > 1) ? (horizontalLines - 1) : 1) + fontHeight / 3), titlePaint);
            }
            //以下是画竖轴
            for (int i = 1; i < verticalLines + 1; i++) {
                // X labels are the numbers 1 to verticalLines, each centred at marginLeft +
                // i*width, so a point with pointX 1 lines up over label 1.
                String text = String.valueOf(i);
                canvas.drawText(text, marginLeft + i * width - titlePaint.measureText(text) / 2, marginTop + viewHeight + fontHeight + marginBar, titlePaint);
            }
            Path path = new Path();
            Path pathShadow = new Path();
            linePaint.setStrokeWidth((float) (lineSize * 1.5));
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setColor(ResourceUtils.getColor4(R.color.color_4384f7));
            // Each point maps to x = marginLeft + width*pointX and to a y raised from the plot
            // bottom by (pointY - lineMini)*lineRate. So pointY 0 lands on the bottom line and
            // pointY equal to lineBiggest lands on the top line.
            for (int i = 0; i < beanList.size(); i++) {
                float x = (float) (marginLeft + width * beanList.get(i).getPointX());
                float y = (float) (viewHeight + marginTop - (beanList.get(i).getPointY() - lineMini) * lineRate);
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                    // After the first point, the shadow runs from the previous top to this top and
                    // then down to the baseline, which finishes a trapezoid between consecutive
                    // points.
                    pathShadow.lineTo(x, y);
                    pathShadow.lineTo(x, viewHeight + marginTop);
                }
                // Every point except the last starts a new shadow contour at its baseline and
                // climbs to its top, and the next pass finishes that contour. Three points give
                // two separate trapezoids that together fill the area under the line.
                if (i == 0 || i != beanList.size() - 1) {
                    pathShadow.moveTo(x, viewHeight + marginTop);
                    pathShadow.lineTo(x, y);
                }
            }
            // Closes the final contour. The shadow is drawn before the line so that the line stays
            // on top.
            pathShadow.close();
            canvas.drawPath(pathShadow, shadowPaint);
            canvas.drawPath(path, linePaint);
            //画点
            linePaint.setStrokeWidth(lineSize);
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setStrokeWidth(lineSize);
            circlePaint.setColor(ResourceUtils.getColor4(R.color.color_white_bg));
            titlePaint.setColor(ResourceUtils.getColor4(R.color.color_555555));
            //画文本
            for (int i = 0; i < beanList.size(); i++) {
                float x = (float) (marginLeft + width * beanList.get(i).getPointX());
                float y = (float) (viewHeight + marginTop - (beanList.get(i).getPointY() - lineMini) * lineRate);
                canvas.drawCircle(x, y, (float) (lineSize * 1.8), circlePaint);
                canvas.drawCircle(x, y, (float) (lineSize * 1.8), linePaint);
                String text = DecimalUtils.roundToPlainString(beanList.get(i).getPointY());
                // Value labels are rotated -35 degrees around a pivot and rotated back straight
                // after, so the canvas is left unrotated for the next point.
                if (beanList.size() > 1) {
                    // 第一个点
                    if (i <= 0) {
                        // The first point is compared with the next one. If the line rises, the
                        // label goes below the point so it does not cross the line; otherwise it
                        // goes above.
                        if (beanList.get(i + 1).getPointY() > beanList.get(i).getPointY()) {
                            canvas.rotate(-35, x + titlePaint.measureText(text) * 2 / 3, y + fontHeight / 2);
                            canvas.drawText(text, x - titlePaint.measureText(text) / 2, y + fontHeight, titlePaint);
                            canvas.rotate(+35, x + titlePaint.measureText(text) * 2 / 3, y + fontHeight / 2);
                        } else {
                            canvas.rotate(-35, x - titlePaint.measureText(text) / 2, y - fontHeight / 3);
                            canvas.drawText(text, x - titlePaint.measureText(text) / 2, y - fontHeight / 3, titlePaint);
                            canvas.rotate(+35, x - titlePaint.measureText(text) / 2, y - fontHeight / 3);
                        }
                    } else {
                        // Later points are compared with the previous one. If the line came down
                        // to this point, the label goes below; if it came up or stayed flat, the
                        // label goes above.
                        if (beanList.get(i - 1).getPointY() > beanList.get(i).getPointY()) {
                            canvas.rotate(-35, x + titlePaint.measureText(text) * 2 / 3, y + fontHeight / 2);
                            canvas.drawText(text, x - titlePaint.measureText(text) / 2, y + fontHeight, titlePaint);
                            canvas.rotate(+35, x + titlePaint.measureText(text) * 2 / 3, y + fontHeight / 2);
                        } else {
                            canvas.rotate(-35, x - titlePaint.measureText(text) / 2, y - fontHeight / 3);
                            canvas.drawText(text, x - titlePaint.measureText(text) / 2, y - fontHeight / 3, titlePaint);
                            canvas.rotate(+35, x - titlePaint.measureText(text) / 2, y - fontHeight / 3);
                        }
                    }
                } else {
                    // A single point has no neighbour to compare with, so it gets an unrotated
                    // label just above it.
                    canvas.drawText(text, x - titlePaint.measureText(text) / 2, y - fontHeight / 3, titlePaint);
                }
            }
        } else {
            // Placeholder for no data, drawn at twice the text size, centred on the screen width
            // and placed at half of the 190 dp height.
            String text = "暂无数据";
            titlePaint.setTextSize(textSize * 2);
            canvas.drawText(text, ScreenUtils.getScreenWidth() / 2 - titlePaint.measureText(text) / 2, ScreenUtils.dpToPx(context, 190.0F) / 2, titlePaint);

        }

    }

    /**
     * 初始化
     */
    private void init() {
        // Defaults are raw pixel values, not dp: 3 horizontal grid lines, 23 X slots and 50 px
        // margins on every side.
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

    /**
     * 水平线的条数
     *
     * @return
     */
    public int getHorizontalLines() {
        return horizontalLines;
    }

    public Paint getLinePaint() {
        return linePaint;
    }

    /**
     * 获取线的大小
     *
     * @return
     */
    public int getLineSize() {
        return lineSize;
    }

    /**
     * 坐标与文字边距
     *
     * @return
     */
    public int getMarginBar() {
        return marginBar;
    }

    /**
     * 获取图表下边距
     *
     * @return
     */
    public int getMarginBottom() {
        return marginBottom;
    }

    /**
     * 获取图表左边距
     *
     * @return
     */
    public int getMarginLeft() {
        return marginLeft;
    }

    /**
     * 获取图表右边距
     *
     * @return
     */
    public int getMarginRight() {
        return marginRight;
    }

    /**
     * 获取图表上边距
     *
     * @return
     */
    public int getMarginTop() {
        return marginTop;
    }

    /**
     * 文字大小
     *
     * @return
     */
    public int getTextSize() {
        return textSize;
    }

    public Paint getTitlePaint() {
        return titlePaint;
    }

    /**
     * 垂直线的条数
     *
     * @return
     */
    public int getVerticalLines() {
        return verticalLines;
    }

    /**
     * Only copies the prepared bitmap at the origin. The bitmap's size comes from the screen width
     * and 190 dp, not from the view's measured size.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    /**
     * 设置数据
     *
     * @param beanList
     */
    public void setChartData(List<GraphData> beanList) {
        // Each call starts from zeroed state and a fresh bitmap, so a repeated call replaces the
        // earlier chart instead of adding to it.
        lineBiggest = 0;
        lineMini = 0;
        lineRate = 0;
        this.beanList.clear();
        dateList.clear();
        bitmap = Bitmap.createBitmap(ScreenUtils.getScreenWidth(), ScreenUtils.dpToPx(context, 190.0F), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The plot area is the bitmap size minus the margins, so margin setters must be called
        // before this method for their values to apply.
        viewHeight = ScreenUtils.dpToPx(context, 190.0F) - marginBottom - marginTop;
        viewWidth = ScreenUtils.getScreenWidth() - marginLeft - marginRight;
        if ((beanList != null) && (beanList.size() > 0)) {
            this.beanList.addAll(beanList);
            // Finds the smallest and largest pointY, with the first item setting both.
            for (int i = 0; i < this.beanList.size(); i++) {
                GraphData gd = this.beanList.get(i);
                if (i == 0) {
                    lineMini = gd.getPointY();
                    lineBiggest = gd.getPointY();
                } else {
                    lineBiggest = (lineBiggest > gd.getPointY()) ? lineBiggest : gd.getPointY();
                    lineMini = (lineMini < gd.getPointY()) ? lineMini : gd.getPointY();
                }
                dateList.add(DecimalUtils.roundToPlainString(gd.getPointX()));
            }
            // Rounds the top up to the next multiple of 100 when it is above 50, and otherwise to
            // the next multiple of 10, always ending strictly above the maximum. For example, 237
            // gives 300, 42 gives 50, 50 gives 60 and 100 gives 200.
            lineBiggest = (lineBiggest > 50) ? ((int) lineBiggest / 100 + 1) * 100 : ((int) lineBiggest / 10 + 1) * 10;
            // The bottom is pinned to 0 whatever smallest value was found above, so the scale
            // always starts at zero.
            lineMini = 0;
            lineRate = viewHeight / (lineBiggest - lineMini);
        }
        // Also runs for an empty list, which draws the placeholder message; invalidate then makes
        // onDraw copy the new bitmap.
        drawLines(canvas);
        invalidate();
    }

    /**
     * 设置图表的条数
     *
     * @param horizontalLines
     */
    public void setHorizontalLines(int horizontalLines) {
        // Takes effect at the next setChartData. A value of 1 or less makes the layout use a
        // divisor of 1.
        this.horizontalLines = horizontalLines;
    }

    /**
     * drawLines still resets the colour, width and style of this paint on every draw.
     */
    public void setLinePaint(Paint linePaint) {
        this.linePaint = linePaint;
    }

    /**
     * 设置线的大小
     *
     * @param lineSize
     */
    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
    }

    /**
     * 坐标轴与字体间的宽度
     *
     * @param marginBar
     */
    public void setMarginBar(int marginBar) {
        this.marginBar = marginBar;
    }

    /**
     * 底边距
     *
     * @param marginBottom
     */
    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    /**
     * 左边距
     *
     * @param marginLeft
     */
    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    /**
     * 右边距
     *
     * @param marginRight
     */
    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    /**
     * 顶边距
     *
     * @param marginTop
     */
    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    /**
     * 设置字体大小
     *
     * @param textSize
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * 设置标题的画笔
     *
     * @param titlePaint
     */
    public void setTitlePaint(Paint titlePaint) {
        this.titlePaint = titlePaint;
    }

    /**
     * 设置垂直条数
     *
     * @param verticalLines
     */
    public void setVerticalLines(int verticalLines) {
        // The X range is split into this many equal slots, and the axis labels run from 1 to this
        // count.
        this.verticalLines = verticalLines;
    }
}
