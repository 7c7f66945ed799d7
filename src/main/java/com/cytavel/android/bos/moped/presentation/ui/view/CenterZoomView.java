/*
 * Draws a square frame centred in the view, lets the user resize it by dragging its edges or
 * corner handles, and reports its corners after the view's own rotation and scale. onSizeChanged
 * places the four corners using the size given to setRectSize. onTouchEvent hit-tests the press
 * against edge bands, corner squares and the interior, then moves opposite sides by mirrored
 * amounts so the centre stays fixed. onDraw rebuilds the shared rect and centre fields from the
 * corners and paints the frame, its size labels and the optional third lines. Rotation and scale
 * are applied to the whole View, so getFourPoints repeats that transform on the stored corners by
 * hand.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.cytavel.android.component.common.log.Logger;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;

public class CenterZoomView extends View {

  //操作状态
  private int mOperatingStatus = 0;
  /**
   * Which edge band the gesture began on: 0 left, 1 top, 2 right, 3 bottom, -1 none. It works with
   * mOperatingStatus above (3 edge, 2 corner, -1 interior, 0 idle), and both are reset on UP and
   * CANCEL.
   */
  private int mBorderlineStatus = -1;
  /**
   * Which corner square the gesture began on, matching the corner array index: 0 top-left, 1
   * bottom-left, 2 top-right, 3 bottom-right, -1 none.
   */
  private int mCornerStatus = -1;
  /**
   * Four {x, y} pairs in view pixels: 0 top-left, 1 bottom-left, 2 top-right, 3 bottom-right. It
   * is null until the first onSizeChanged, and every drag keeps the pairs that share a side moving
   * together.
   */
  private float[][] mRect_FourCorner_coordinate;
  private Paint mRectPaint;
  private Paint mTextPaint;
  private Paint mCornerPaint;
  /**
   * 参考线的画笔
   */
  private Paint mMappingLinePaint;
  /**
   * 是否画尺寸文字
   */
  private boolean mIsDrawPoint = true;
  /**
   * The value ScreenUtils.dpToPx returns for 1; every stroke, text size and hit distance is a
   * multiple of it.
   */
  private float mDensity;
  /**
   * Half the side of each corner hit square and half the width of each edge band; the frame's
   * minimum side is twice this, e.g. 30 px here gives a 60 px minimum.
   */
  private float mCornerLength;
  /**
   * Reference point for drag deltas, set on each press and after every MOVE that is applied, but
   * not after a refused shrink.
   */
  float mLastPressX;
  float mLastPressY;
  private boolean mISDrawMapLine = false;
  private float mViewWidth;
  private float mViewHeight;
  /**
   * Starting frame size in pixels from setRectSize; it also divides the current size when the
   * labels are worked out.
   */
  private float mRectWidth;
  private float mRectHeight;
  private Context mContext;
  /**
   * The number the labels show while the frame is at its starting size.
   */
  private int startMetro = 20;

  public CenterZoomView(Context context) {
    this(context, null);
  }

  public CenterZoomView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * mDensity must be set before initPaint, because every paint width and text size is scaled by
   * it.
   */
  public CenterZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.mContext = context;

    setFocusable(true);
    setFocusableInTouchMode(true);
    this.mDensity = ScreenUtils.dpToPx(context, 1);//屏幕密度

    this.mCornerLength = 10 * mDensity;//控制点的大小
    initPaint();

  }

  /**
   * Colours come from app resources through the stored context, and sizes scale with mDensity.
   * drawLine always strokes, so the reference-line paint draws 1 unit wide even though its style
   * is FILL.
   */
  private void initPaint() {
    mRectPaint = new Paint();
    mRectPaint.setColor(ContextCompat.getColor(mContext, R.color.color_point_fill_15a));
    mRectPaint.setStyle(Style.FILL);
    mRectPaint.setStrokeWidth(2 * mDensity);
    mRectPaint.setAntiAlias(true);
    mRectPaint.setDither(true);
    mRectPaint.setStrokeCap(Cap.ROUND);
    mRectPaint.setStrokeJoin(Join.ROUND);

    mCornerPaint = new Paint();
    mCornerPaint.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
    mCornerPaint.setStyle(Style.FILL);
    mCornerPaint.setStrokeWidth(2 * mDensity);
    mCornerPaint.setAntiAlias(true);
    mCornerPaint.setDither(true);
    mRectPaint.setStrokeCap(Cap.ROUND);
    mRectPaint.setStrokeJoin(Join.ROUND);

    mTextPaint = new Paint();
    mTextPaint.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
    mTextPaint.setStyle(Style.FILL);
    mTextPaint.setStrokeWidth(2 * mDensity);
    mTextPaint.setAntiAlias(true);
    mTextPaint.setDither(true);
    mTextPaint.setTextSize(mDensity * 10);
    mRectPaint.setStrokeCap(Cap.ROUND);
    mRectPaint.setStrokeJoin(Join.ROUND);

    //参考线
    mMappingLinePaint = new Paint();
    mMappingLinePaint.setColor(ContextCompat.getColor(mContext, R.color.color_point_stroke));
    mMappingLinePaint.setStyle(Style.FILL);
    mMappingLinePaint.setStrokeWidth(1 * mDensity);
    mMappingLinePaint.setAntiAlias(true);
    mMappingLinePaint.setDither(true);
    mMappingLinePaint.setStrokeCap(Cap.ROUND);
    mMappingLinePaint.setStrokeJoin(Join.ROUND);
  }

  /**
   * 小方块的x坐标初始化
   */
  private void smallRectXInit() {
    // rect holds the integer bounds from the last onDraw, so x is reset around that drawn centre;
    // centre 540 with mCornerLength 30 gives 510 and 570, which is the minimum width of 60.
    mRect_FourCorner_coordinate[0][0] = rect.centerX() - mCornerLength;
    mRect_FourCorner_coordinate[1][0] = rect.centerX() - mCornerLength;
    mRect_FourCorner_coordinate[2][0] = rect.centerX() + mCornerLength;
    mRect_FourCorner_coordinate[3][0] = rect.centerX() + mCornerLength;
  }

  /**
   * 小方块的y坐标初始化
   */
  private void smallRectYInit() {
    // Same as the x reset but on the vertical axis: top and bottom become the drawn centreY minus
    // and plus mCornerLength.
    mRect_FourCorner_coordinate[0][1] = rect.centerY() - mCornerLength;
    mRect_FourCorner_coordinate[1][1] = rect.centerY() + mCornerLength;
    mRect_FourCorner_coordinate[2][1] = rect.centerY() - mCornerLength;
    mRect_FourCorner_coordinate[3][1] = rect.centerY() + mCornerLength;
  }

  /**
   * 工具方法，小方块碰撞缩小限制：方框已缩到最小时，若本次拖动会继续缩小则返回 true
   */
  private boolean toolCornerIsTouch(float thisX, float thisY, float lastX, float lastY) {
    // Width is checked before height. Each blocks shrinking along its own axis. The test runs
    // before the step is applied, so one large step can still carry the size below the minimum.
    if (mRect_FourCorner_coordinate[0][0] + mCornerLength
        >= mRect_FourCorner_coordinate[2][0] - mCornerLength) {
      // The left side, meaning edge 0 or corner 0 or 1, shrinks the frame when it moves right.
      // With mCornerLength 30, left 500 and right 560 give 530 >= 530, so that step is refused.
      if (mBorderlineStatus == 0 || mCornerStatus == 0 || mCornerStatus == 1) {
        if (thisX > lastX) {
          return true;
        }
      }
      // The right side, meaning edge 2 or corner 2 or 3, shrinks the frame when it moves left.
      if (mBorderlineStatus == 2 || mCornerStatus == 2 || mCornerStatus == 3) {
        if (thisX < lastX) {
          return true;
        }
      }
    }
    // The height is at its minimum once bottom minus top is at most 2·mCornerLength.
    if (mRect_FourCorner_coordinate[0][1] + mCornerLength
        >= mRect_FourCorner_coordinate[1][1] - mCornerLength) {
      // Top side: edge 1 or the top corners 0 and 2, where a downward step shrinks the frame.
      if (mBorderlineStatus == 1 || mCornerStatus == 0 || mCornerStatus == 2) {
        if (thisY > lastY) {
          return true;
        }
        return false;
      }
      // Bottom side: edge 3 or corners 1 and 3, where an upward step shrinks the frame.
      if (mBorderlineStatus == 3 || mCornerStatus == 1 || mCornerStatus == 3) {
        if (thisY < lastY) {
          return true;
        }
        return false;
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * 工具方法，画三等分参考线
   */
  private void toolDrawMapLine(Canvas canvas) {
    //画中间出来的上下两条线
    canvas.drawLine(mRect_FourCorner_coordinate[0][0],
        mRect_FourCorner_coordinate[0][1]
            + (mRect_FourCorner_coordinate[1][1] - mRect_FourCorner_coordinate[0][1]) / 3,
        mRect_FourCorner_coordinate[2][0],
        mRect_FourCorner_coordinate[0][1]
            + (mRect_FourCorner_coordinate[1][1] - mRect_FourCorner_coordinate[0][1]) / 3,
        mMappingLinePaint);
    // Horizontal lines sit at one and two thirds of the span from corner 0's y to corner 1's y;
    // with top 100 and bottom 400 they fall at 200 and 300.
    canvas.drawLine(mRect_FourCorner_coordinate[0][0],
        mRect_FourCorner_coordinate[0][1]
            + (mRect_FourCorner_coordinate[1][1] - mRect_FourCorner_coordinate[0][1]) / 3 * 2,
        mRect_FourCorner_coordinate[2][0],
        mRect_FourCorner_coordinate[0][1]
            + (mRect_FourCorner_coordinate[1][1] - mRect_FourCorner_coordinate[0][1]) / 3 * 2,
        mMappingLinePaint);
    //画中间出来的左右两条线
    canvas.drawLine(
        mRect_FourCorner_coordinate[0][0]
            + (mRect_FourCorner_coordinate[2][0] - mRect_FourCorner_coordinate[0][0]) / 3,
        mRect_FourCorner_coordinate[0][1],
        mRect_FourCorner_coordinate[0][0]
            + (mRect_FourCorner_coordinate[2][0] - mRect_FourCorner_coordinate[0][0]) / 3,
        mRect_FourCorner_coordinate[1][1],
        mMappingLinePaint);
    // The vertical lines work the same way across the span from corner 0's x to corner 2's x.
    canvas.drawLine(
        mRect_FourCorner_coordinate[0][0]
            + (mRect_FourCorner_coordinate[2][0] - mRect_FourCorner_coordinate[0][0]) / 3 * 2,
        mRect_FourCorner_coordinate[0][1],
        mRect_FourCorner_coordinate[0][0]
            + (mRect_FourCorner_coordinate[2][0] - mRect_FourCorner_coordinate[0][0]) / 3 * 2,
        mRect_FourCorner_coordinate[1][1],
        mMappingLinePaint);
  }

  /**
   * 工具方法，画参考文字
   */
  private void toolDrawPoint(Canvas canvas) {
    // Save and restore bracket the two drawText calls, which only change the paint's alignment.
    canvas.save();
    mTextPaint.setTextAlign(Align.CENTER);
    // Label value = startMetro·rect.width()/mRectWidth, which equals width divided by the rate
    // given to setRectSize. With rate 15 the start is 300 px and reads 20m; dragged to 450 px it
    // reads 30m. The text is centred 2 units above the top edge.
    canvas.drawText(Math.round(startMetro * rect.width() / mRectWidth) + "m", centerX,
        mRect_FourCorner_coordinate[0][1] - mDensity * 2, mTextPaint);//上方
    mTextPaint.setTextAlign(Align.LEFT);
    // The height label uses the same ratio and is left-aligned 2 units right of the right edge, at
    // the frame's vertical centre.
    canvas.drawText(Math.round(startMetro * rect.height() / mRectHeight) + "m",
        mRect_FourCorner_coordinate[3][0] + mDensity * 2, centerY, mTextPaint);//右边
    canvas.restore();
  }

  /**
   * 判断给定的坐标是否在方框的边缘范围内
   */
  private boolean toolPointIsInBorderline(float ptX, float ptY) {
    // Each band is 2·mCornerLength thick around one edge, and its length is inset by mCornerLength
    // at both ends so the corner squares are excluded. The first match wins and records the edge,
    // while a miss leaves mBorderlineStatus unchanged.
    if (ptX > mRect_FourCorner_coordinate[0][0] - mCornerLength
        && ptX < mRect_FourCorner_coordinate[0][0] + mCornerLength
        && ptY > mRect_FourCorner_coordinate[0][1] + mCornerLength
        && ptY < mRect_FourCorner_coordinate[1][1] - mCornerLength) {
      mBorderlineStatus = 0;
      return true;
    }
    if (ptX > mRect_FourCorner_coordinate[0][0] + mCornerLength
        && ptX < mRect_FourCorner_coordinate[2][0] - mCornerLength
        && ptY > mRect_FourCorner_coordinate[0][1] - mCornerLength
        && ptY < mRect_FourCorner_coordinate[0][1] + mCornerLength) {
      mBorderlineStatus = 1;
      return true;
    }
    // The right band uses corners 2 and 3, and the bottom band below uses corners 1 and 3.
    if (ptX < mRect_FourCorner_coordinate[2][0] + mCornerLength
        && ptX > mRect_FourCorner_coordinate[2][0] - mCornerLength
        && ptY > mRect_FourCorner_coordinate[2][1] + mCornerLength
        && ptY < mRect_FourCorner_coordinate[3][1] - mCornerLength) {
      mBorderlineStatus = 2;
      return true;
    }
    if (ptX > mRect_FourCorner_coordinate[1][0] + mCornerLength
        && ptX < mRect_FourCorner_coordinate[3][0] - mCornerLength
        && ptY < mRect_FourCorner_coordinate[1][1] + mCornerLength
        && ptY > mRect_FourCorner_coordinate[1][1] - mCornerLength) {
      mBorderlineStatus = 3;
      return true;
    }
    return false;
  }

  /**
   * 判断给定的坐标是否在方框的四个角落内
   */
  private boolean toolPointIsInCorner(float ptX, float ptY) {
    // Each test is a square of side 2·mCornerLength centred on one corner. If one oversized step
    // has made the frame smaller than the minimum, the squares overlap and the lower index is
    // chosen.
    if (ptX > mRect_FourCorner_coordinate[0][0] - mCornerLength
        && ptX < mRect_FourCorner_coordinate[0][0] + mCornerLength
        && ptY > mRect_FourCorner_coordinate[0][1] - mCornerLength
        && ptY < mRect_FourCorner_coordinate[0][1] + mCornerLength) {
      mCornerStatus = 0;
      return true;
    }
    if (ptX > mRect_FourCorner_coordinate[0][0] - mCornerLength
        && ptX < mRect_FourCorner_coordinate[0][0] + mCornerLength
        && ptY > mRect_FourCorner_coordinate[1][1] - mCornerLength
        && ptY < mRect_FourCorner_coordinate[1][1] + mCornerLength) {
      mCornerStatus = 1;
      return true;
    }
    if (ptX > mRect_FourCorner_coordinate[2][0] - mCornerLength
        && ptX < mRect_FourCorner_coordinate[2][0] + mCornerLength
        && ptY > mRect_FourCorner_coordinate[2][1] - mCornerLength
        && ptY < mRect_FourCorner_coordinate[2][1] + mCornerLength) {
      mCornerStatus = 2;
      return true;
    }
    if (ptX > mRect_FourCorner_coordinate[3][0] - mCornerLength
        && ptX < mRect_FourCorner_coordinate[3][0] + mCornerLength
        && ptY > mRect_FourCorner_coordinate[3][1] - mCornerLength
        && ptY < mRect_FourCorner_coordinate[3][1] + mCornerLength) {
      mCornerStatus = 3;
      return true;
    }
    return false;
  }

  /**
   * 判断给定的坐标是否在方框的中心区域内部
   */
  private boolean toolPointIsInRect(float ptX, float ptY) {
    // The interior is inset by mCornerLength from every edge, so at minimum size its range is
    // empty and this returns false.
    if (ptX > mRect_FourCorner_coordinate[0][0] + mCornerLength
        && ptX < mRect_FourCorner_coordinate[2][0] - mCornerLength
        && ptY > mRect_FourCorner_coordinate[0][1] + mCornerLength
        && ptY < mRect_FourCorner_coordinate[1][1] - mCornerLength) {
      return true;
    }
    return false;
  }

  /**
   * Integer bounds rebuilt on each onDraw from corners 0 and 3; the snap resets, the labels,
   * getCenterPoint and setRotateAnimation all read the last drawn frame from it.
   */
  @SuppressLint("DrawAllocation")
  private Rect rect = new Rect();
  /**
   * Set true by a MOVE with two pointers and false by one with a single pointer; three or more
   * pointers leave it unchanged.
   */
  boolean canRotate = true;

  /**
   * Degrees most recently passed to setRotateAnimation.
   */
  public float getAngle() {
    return angle;
  }

  /**
   * Zero until setScaleAnimation runs; getFourPoints treats zero as no scaling.
   */
  private float scale;
  private float angle;

  /**
   * Frame centre as float, from the last onDraw; getFourPoints rotates about it.
   */
  private float centerX;
  private float centerY;

  /**
   * 根据view的大小返回经旋转和缩放换算后的四个点
   */
  public ArrayList<android.graphics.Point> getFourPoints(int width, int height) {
    // Corners are taken in view-local, unrotated coordinates, rotated by angle about the frame
    // centre, then scaled about (width/2, height/2) of the passed size.
    ArrayList<android.graphics.Point> tempPiont = new ArrayList<android.graphics.Point>();
    for (int i = 0; i < mRect_FourCorner_coordinate.length; i++) {
      android.graphics.Point pt = new android.graphics.Point();
      // Convert degrees to radians for Math.cos and Math.sin.
      double localAngle = angle * Math.PI / 180;
      float scale = this.scale;
      // Scaling about the middle is x·s − w(s−1)/2; with w 1000 and s 2 the offset is 500, so a
      // point at 600 maps to 700 = 500 + 100·2.
      int offsetX = (int) (width * (scale - 1) * 0.5);
      int offsetY = (int) (height * (scale - 1) * 0.5);

      // Expanded, the rotation is cx + (x−cx)cos − (y−cy)sin and cy + (x−cx)sin + (y−cy)cos. With
      // y pointing down, a positive angle turns clockwise, the same sense as View.setRotation.
      if (0 != scale) {
        pt.set((int) (((mRect_FourCorner_coordinate[i][0] - centerX) * Math.cos(localAngle) + (
            -(mRect_FourCorner_coordinate[i][1]) + centerY) * Math.sin(localAngle) + centerX)
            * this.scale) - offsetX,
            (int) ((((mRect_FourCorner_coordinate[i][1]) - centerY) * Math.cos(localAngle) - (
                -(mRect_FourCorner_coordinate[i][0]) + centerX) * Math.sin(localAngle) + centerY)
                * this.scale) - offsetY);
      } else {
        pt.set((int) ((mRect_FourCorner_coordinate[i][0] - centerX) * Math.cos(localAngle)
                + (-(mRect_FourCorner_coordinate[i][1]) + centerY) * Math.sin(localAngle) + centerX),
            (int) (((mRect_FourCorner_coordinate[i][1]) - centerY) * Math.cos(localAngle)
                - (-(mRect_FourCorner_coordinate[i][0]) + centerX) * Math.sin(localAngle)
                + centerY));
      }

      tempPiont.add(pt);
    }
    // The order 0, 1, 3, 2 gives top-left, bottom-left, bottom-right, top-right, a walk around the
    // perimeter instead of the array's storage order.
    ArrayList<android.graphics.Point> finalPiont = new ArrayList<android.graphics.Point>();
    finalPiont.add(tempPiont.get(0));
    finalPiont.add(tempPiont.get(1));
    finalPiont.add(tempPiont.get(3));
    finalPiont.add(tempPiont.get(2));
    return finalPiont;

  }

  /**
   * The integer centre of the last drawn frame in unrotated view coordinates; it is not passed
   * through getFourPoints's transform.
   */
  public Point getCenterPoint() {
    return new Point(rect.centerX(), rect.centerY());
  }

  @RequiresApi(api = 21)
  @Override
  protected void onDraw(Canvas canvas) {
    // Only corners 0 and 3 set the drawn bounds, so the touch code must keep corners 1 and 2
    // consistent with them; the centre computed here feeds getFourPoints and the labels.
    float left = mRect_FourCorner_coordinate[0][0];
    float top = mRect_FourCorner_coordinate[0][1];
    float right = mRect_FourCorner_coordinate[3][0];
    float bottom = mRect_FourCorner_coordinate[3][1];
    // Truncation to int means rect can be up to a pixel smaller than the float corners.
    rect.left = (int) left;
    rect.top = (int) top;
    rect.right = (int) right;
    rect.bottom = (int) bottom;
    // 中心
    centerX = left + (right - left) / 2;
    centerY = top + (bottom - top) / 2;

    canvas.drawRect(rect, mRectPaint);

    if (mIsDrawPoint) {
      toolDrawPoint(canvas);
    }

    if (mISDrawMapLine) {
      toolDrawMapLine(canvas);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Each size change rebuilds the corners at the starting size, dropping any resizing the user
    // has done.
    this.mViewWidth = getWidth();  //中心矩形框初始化
    this.mViewHeight = getHeight();  //中心矩形框初始化
    // The frame is centred on the view. For example, 1080×1920 with a 300 px frame puts corner 0
    // at (390, 810) and corner 3 at (690, 1110).
    mRect_FourCorner_coordinate = new float[][]{
        {(mViewWidth - mRectWidth) / 2, (mViewHeight - mRectHeight) / 2},
        {(mViewWidth - mRectWidth) / 2, (mViewHeight + mRectHeight) / 2},
        {(mViewWidth + mRectWidth) / 2, (mViewHeight - mRectHeight) / 2},
        {(mViewWidth + mRectWidth) / 2, (mViewHeight + mRectHeight) / 2}
    };
  }


  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      // A press that misses every region leaves mOperatingStatus at 0, so DOWN returns false and
      // Android sends this view no further events from that gesture.
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        //判断是否点在了四条边线上

        float ptX = event.getX();
        float ptY = event.getY();
        // For POINTER_DOWN, getX()/getY() report pointer index 0, so a second finger re-tests the
        // first finger's position and re-bases the last-press point.
        if (toolPointIsInBorderline(ptX, ptY)) {
          mOperatingStatus = 3;
        }
        //判断是否点在了四个角上
        else if (toolPointIsInCorner(ptX, ptY)) {
          mOperatingStatus = 2;
        }
        //判断是否点在了中心矩形框内
        else if (toolPointIsInRect(ptX, ptY)) {
          // The interior state moves nothing on MOVE; it only makes the view keep the gesture.
          mOperatingStatus = -1;
        }
        // Baseline for the first MOVE delta.
        this.mLastPressX = ptX;
        this.mLastPressY = ptY;
        break;

      case MotionEvent.ACTION_MOVE:

        if (event.getPointerCount() == 2) {
          canRotate = true;
        } else if (event.getPointerCount() == 1) {
          canRotate = false;
        }

        //整体平移中心矩形框
        if (mOperatingStatus == 1) {
          mRect_FourCorner_coordinate[0][0] += event.getX() - mLastPressX;
          mRect_FourCorner_coordinate[0][1] += event.getY() - mLastPressY;
          mRect_FourCorner_coordinate[1][0] += event.getX() - mLastPressX;
          mRect_FourCorner_coordinate[1][1] += event.getY() - mLastPressY;
          mRect_FourCorner_coordinate[2][0] += event.getX() - mLastPressX;
          mRect_FourCorner_coordinate[2][1] += event.getY() - mLastPressY;
          mRect_FourCorner_coordinate[3][0] += event.getX() - mLastPressX;
          mRect_FourCorner_coordinate[3][1] += event.getY() - mLastPressY;
          invalidate();
        }
        //判断顶点拖动
        else if (mOperatingStatus == 2) {
          // Returning here skips the baseline update, so the refused delta stays pending and the
          // next MOVE is measured from the last applied point; returning true keeps the gesture.
          if (toolCornerIsTouch(event.getX(), event.getY(), mLastPressX, mLastPressY)) {
            return true;
          }
          // Corner drags are mirrored about the centre. Dragging top-left by (+5, +3) moves left
          // +5, right −5, top +3 and bottom −3, so the width falls by 10, the height by 6 and the
          // centre stays put.
          if (mCornerStatus == 0) {
            mRect_FourCorner_coordinate[0][0] += event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[0][1] += event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[1][0] += event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[1][1] -= event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[2][0] -= event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[2][1] += event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[3][0] -= event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[3][1] -= event.getY() - mLastPressY;
          } else if (mCornerStatus == 1) {
            // Bottom-left: x follows the finger on the left side, y follows it on the bottom side,
            // and the opposite sides move the other way.
            mRect_FourCorner_coordinate[0][0] += event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[0][1] -= event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[1][0] += event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[1][1] += event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[2][0] -= event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[2][1] -= event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[3][0] -= event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[3][1] += event.getY() - mLastPressY;
          } else if (mCornerStatus == 2) {
            mRect_FourCorner_coordinate[0][0] -= event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[0][1] += event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[1][0] -= event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[1][1] -= event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[2][0] += event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[2][1] += event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[3][0] += event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[3][1] -= event.getY() - mLastPressY;
          } else if (mCornerStatus == 3) {
            mRect_FourCorner_coordinate[0][0] -= event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[0][1] -= event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[1][0] -= event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[1][1] += event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[2][0] += event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[2][1] -= event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[3][0] += event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[3][1] += event.getY() - mLastPressY;
          }
          invalidate();
        }
        //判断边线拖动
        else if (mOperatingStatus == 3) {
          if (toolCornerIsTouch(event.getX(), event.getY(), mLastPressX, mLastPressY)) {
            return true;
          }
          // Edge drags change one axis only. Left edge with dx −10 moves left −10 and right +10,
          // widening the frame by 20 about its centre.
          if (mBorderlineStatus == 0) {
            Logger.logVerboseWithTag("自定义", "边框线-左");
            mRect_FourCorner_coordinate[0][0] += event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[1][0] += event.getX() - mLastPressX;
            Logger.logVerboseWithTag("自定义", "边框线-右");
            mRect_FourCorner_coordinate[2][0] -= event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[3][0] -= event.getX() - mLastPressX;
          } else if (mBorderlineStatus == 1) {
            Logger.logVerboseWithTag("自定义", "边框线-上");
            // Top edge: top follows dy and bottom moves by −dy.
            mRect_FourCorner_coordinate[0][1] += event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[2][1] += event.getY() - mLastPressY;
            Logger.logVerboseWithTag("自定义", "边框线-下");
            mRect_FourCorner_coordinate[1][1] -= event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[3][1] -= event.getY() - mLastPressY;
          } else if (mBorderlineStatus == 2) {
            Logger.logVerboseWithTag("自定义", "边框线-右");
            // Right edge: right follows dx and left mirrors it.
            mRect_FourCorner_coordinate[2][0] += event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[3][0] += event.getX() - mLastPressX;
            Logger.logVerboseWithTag("自定义", "边框线-左");
            mRect_FourCorner_coordinate[0][0] -= event.getX() - mLastPressX;
            mRect_FourCorner_coordinate[1][0] -= event.getX() - mLastPressX;
          } else if (mBorderlineStatus == 3) {
            Logger.logVerboseWithTag("自定义", "边框线-上");
            // Bottom edge: bottom follows dy and top mirrors it.
            mRect_FourCorner_coordinate[0][1] -= event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[2][1] -= event.getY() - mLastPressY;
            Logger.logVerboseWithTag("自定义", "边框线-下");
            mRect_FourCorner_coordinate[1][1] += event.getY() - mLastPressY;
            mRect_FourCorner_coordinate[3][1] += event.getY() - mLastPressY;
          }
          invalidate();
        }
        // Runs after every applied MOVE, including idle and interior states, so each delta is
        // incremental.
        mLastPressX = event.getX();
        mLastPressY = event.getY();
        break;
      case MotionEvent.ACTION_UP:
        //方框的宽或高已缩到最小时，按拖动方向将其重置为以中心为准的小方块
        if (!(mRect_FourCorner_coordinate[0][0] + mCornerLength <
            mRect_FourCorner_coordinate[2][0] - mCornerLength)) {
          // The UP position is compared with the last MOVE position, so the snap only fires if the
          // finger was still moving in the shrinking direction.
          if (mBorderlineStatus == 0 || mCornerStatus == 0 || mCornerStatus == 1) {
            if (event.getX() > mLastPressX) {
              smallRectXInit();
            }
          } else if (mBorderlineStatus == 2 || mCornerStatus == 2 || mCornerStatus == 3) {
            if (event.getX() < mLastPressX) {
              smallRectXInit();
            }
          }
        } else if (!(mRect_FourCorner_coordinate[0][1] + mCornerLength <
            mRect_FourCorner_coordinate[1][1] - mCornerLength)) {
          // This branch is only reached when the width is above its minimum, so a release fixes at
          // most one axis.
          if (mBorderlineStatus == 1 || mCornerStatus == 0 || mCornerStatus == 2) {
            if (event.getY() > mLastPressY) {
              smallRectYInit();
            }
          } else if (mBorderlineStatus == 3 || mCornerStatus == 1 || mCornerStatus == 3) {
            if (event.getY() < mLastPressY) {
              smallRectYInit();
            }
          }
        }
        // Redraws so a snapped size shows, and refreshes rect from the new corners.
        invalidate();
        // Clearing the state makes this UP return false and gives the next press a clean start.
        mOperatingStatus = 0;
        mBorderlineStatus = -1;
        mCornerStatus = -1;
        break;

      case MotionEvent.ACTION_CANCEL:
        // A cancel clears the state without the minimum-size snap or a redraw, leaving the frame
        // where the last MOVE left it.
        mOperatingStatus = 0;
        mBorderlineStatus = -1;
        mCornerStatus = -1;
        break;

      default:
        break;
    }
    //点在中心区域、角落或边缘时，消耗掉此次事件
    return mOperatingStatus == -1 || mOperatingStatus == 2 || mOperatingStatus == 3;
  }

  public void showToast(String msg) {
    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
  }

  private float rectHeightRate;
  private boolean mIsOpenAnima;

  public void setRectSize(float rectHeightRate) {
    this.rectHeightRate = rectHeightRate;
    // Both sides are set to startMetro·rate, a square. The corners are placed from these only in
    // onSizeChanged, so this must run before the size change that lays the frame out; invalidate
    // alone does not move them.
    mRectHeight = startMetro * rectHeightRate;
    mRectWidth = startMetro * rectHeightRate;
    invalidate();
  }

  /**
   * 旋转动画
   */
  public void setRotateAnimation(float rotate, int mapCenterX, int mapCenterY) {
    this.angle = rotate;
    // Pivoting on the drawn frame's centre spins the frame in place. Android hands touch events to
    // the view in its own unrotated coordinates, so the hit tests still work on the stored
    // corners.
    setPivotX(rect.centerX());
    setPivotY(rect.centerY());
    setRotation(rotate);
  }

  /**
   * 缩放动画
   */
  public void setScaleAnimation(float scale) {
    this.scale = scale;
    // Duration 0 applies the scale at once, about whichever pivot is current: the frame centre
    // once setRotateAnimation has run.
    animate().scaleX(scale).scaleY(scale).setDuration(0).start();
  }
}
