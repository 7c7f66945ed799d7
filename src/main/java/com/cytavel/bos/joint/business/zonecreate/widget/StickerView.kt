/*
 * Shows a bitmap as a resizable, rotatable rectangle with a border, size labels in metres and two
 * corner handles. setBitmap crops the source, centres it through a Matrix and turns on touch
 * handling; setRectSize, drags on the bottom-right handle and setBitmapScaleByOuter then
 * post-scale that matrix about its centre. Drags on the top-left handle instead rotate the whole
 * View through its rotation property. onDraw maps the source corners through the matrix into
 * dstPoints, which the hit-tests, labels, pivots and getFourPoints then read. setBitmap must run
 * before setRectSize, setBitmapScaleByOuter or getFourPoints, since it creates the matrix and
 * sizes dstPoints.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.util.ScreenUtils
import com.cytavel.bos.joint.R
import kotlin.math.atan2
import kotlin.math.roundToInt
import kotlin.math.sqrt

class StickerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): View(context, attrs, defStyle) {

    /**
     * Cropped copy drawn by onDraw; setBitmap recycles the previous one before making a new one.
     */
    private var stickerBitmap: Bitmap? = null

    /**
     * Created by setBitmap with only the centring translation; later changes are post-scales, so
     * the mapped edges stay axis-aligned.
     */
    private lateinit var matrix: Matrix
    private lateinit var paint: Paint
    private lateinit var borderPaint: Paint

    /**
     * Drawn centred on the bottom-right corner; its decoded size is also the touch area of the
     * scale handle.
     */
    private lateinit var controllerBitmap: Bitmap
    private var controllerWidth = 0f
    private var controllerHeight = 0f

    /**
     * Drawn centred on the top-left corner; its decoded size is also the touch area of the rotate
     * handle.
     */
    private lateinit var rotateBitmap: Bitmap
    private var rotateWidth = 0f
    private var rotateHeight = 0f

    /**
     * Set on ACTION_DOWN inside the scale handle (isRotating likewise for the rotate handle); both
     * are cleared on UP or CANCEL.
     */
    private var isDragging = false
    private var isRotating = false
    /**
     * Running sum of rotation deltas in degrees, applied as View.rotation and read by
     * getFourPoints; setBitmap does not reset it.
     */
    private var currentRotation = 0f
    private var startAngle = 0f
    /**
     * Previous touch position; scaleByDrag takes the finger's step from it.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    //源四点坐标
    private var srcPoints = FloatArray(0)
    //源矩形
    private var srcRect = RectF()
    //目标四点坐标
    private var dstPoints = FloatArray(0)
    //目标矩形
    private var dstRect = RectF()

    /**
     * Logical size shown in the labels and used as the crop size in setBitmap; scaled by drags and
     * setRectSize, but not by setBitmapScaleByOuter.
     */
    private var rectWidth = 20F
    private var rectHeight = 10F


    /**
     * Callers keep one axis equal, so this reduces to the absolute difference along the other
     * axis.
     */
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val result = sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1).toDouble()).toFloat()
        return result
    }

    private lateinit var textPaint: Paint
    private lateinit var bgPaint: Paint
    /**
     * Pixels per dp; label offsets and text size are multiples of it.
     */
    private var density = 0f
    init {
        initView()
    }


    private fun initView() {
        paint = Paint().apply {
            isAntiAlias = true
            isFilterBitmap = true
            style = Paint.Style.STROKE
            strokeWidth = 4f
            color = Color.WHITE
        }

        density = ScreenUtils.dpToPx(context, 1f).toFloat()
        textPaint = Paint().apply {
            color = ResourceUtils.getColor4(R.color.color_black)
            style = Paint.Style.FILL
            strokeWidth = 2 * density
            isAntiAlias = true
            isDither = true
            textSize = 14 * density
        }

        bgPaint = Paint().apply {
            color = ResourceUtils.getColor4(R.color.color_white_bg)
            style = Paint.Style.FILL
            strokeWidth = 2 * density
            isAntiAlias = true
        }

        // Copies paint's 4px anti-aliased stroke and changes only the colour.
        borderPaint = Paint(paint).apply {
            color = ResourceUtils.getColor4(R.color.color_045AFF)
        }

        controllerBitmap = BitmapFactory.decodeResource(resources, R.drawable.business_joint_view_sticker_scale)
        controllerWidth = controllerBitmap.width.toFloat()
        controllerHeight = controllerBitmap.height.toFloat()

        rotateBitmap = BitmapFactory.decodeResource(resources, R.drawable.business_joint_view_sticker_rotate)
        rotateWidth = rotateBitmap.width.toFloat()
        rotateHeight = rotateBitmap.height.toFloat()
    }

    private fun drawSizeLabels(canvas: Canvas) {
        canvas.save()
        val sizeWidth = "${rectWidth.roundToInt()}m"
        val sizeHeight = "${rectHeight.roundToInt()}m"

        textPaint.textAlign = Paint.Align.CENTER
        // Reset on every call because the height label below switches the colour to blue.
        textPaint.color = ResourceUtils.getColor4(R.color.color_black)
        val rect = Rect()
        textPaint.getTextBounds(sizeWidth, 0, sizeWidth.length, rect)
        val textWidthCenter = rect.width() / 2f
        val textHeightCenter = rect.height() / 2f

        // The box sits 5dp above the top edge, is the text height plus 10dp tall and 5dp wider
        // than the text on each side; the text is centred on the centre x.
        val textRect = RectF(
            dstPoints[8] - textWidthCenter - 5 * density,
            dstPoints[1] - textHeightCenter * 2 - 15 * density,
            dstPoints[8] + textWidthCenter + 5 * density,
            dstPoints[1] - 5 * density
        )
        canvas.drawRoundRect(textRect, 3 * density, 3 * density, bgPaint)
        canvas.drawText(sizeWidth, dstPoints[8], dstPoints[1] - 5 * density - textHeightCenter, textPaint)

        textPaint.textAlign = Paint.Align.LEFT
        rect.setEmpty()
        textPaint.getTextBounds(sizeHeight, 0, sizeHeight.length, rect)
        textPaint.color = ResourceUtils.getColor4(R.color.color_0084FF)
        val textRightWidth = rect.width()
        val textRightHeight = rect.height()
        val textRightHeightCenter = textRightHeight / 2f

        val textRightRect = RectF(
            dstPoints[2] + 5 * density,
            dstPoints[9] - textRightHeightCenter - 5 * density,
            dstPoints[2] + textRightWidth + 15 * density,
            dstPoints[9] + textRightHeightCenter + 5 * density
        )

        canvas.drawRoundRect(textRightRect, 3 * density, 3 * density, bgPaint)
        // Left-aligned 10dp right of the right edge, with the baseline half a text height below
        // the centre y so the text is vertically centred; dstPoints[2] and [4] match because the
        // matrix only scales and translates.
        canvas.drawText(sizeHeight, dstPoints[4] + 10 * density, dstPoints[9] + textRightHeightCenter, textPaint)

        canvas.restore()
    }

    /**
     * Square of the handle bitmap's size centred on the bottom-right corner, as mapped in the last
     * frame.
     */
    private fun isTouchScaleHandle(x: Float, y: Float): Boolean {
        val handleRect = RectF(
            dstPoints[4] - controllerWidth / 2,
            dstPoints[5] - controllerHeight / 2,
            dstPoints[4] + controllerWidth / 2,
            dstPoints[5] + controllerHeight / 2
        )
        return handleRect.contains(x, y)
    }

    private fun isTouchRotateHandle(x: Float, y: Float): Boolean {
        val rotateRect = RectF(
            dstPoints[0] - rotateWidth / 2,
            dstPoints[1] - rotateHeight / 2,
            dstPoints[0] + rotateWidth / 2,
            dstPoints[1] + rotateHeight / 2
        )
        return rotateRect.contains(x, y)
    }

    /**
     * Ratio of the corner's new to old distance from the centre on each axis: centre (100,100),
     * corner (150,130), step (10,6) gives 60/50 = 1.2 and 36/30 = 1.2, so rectWidth 20 becomes 24.
     */
    private fun scaleByDrag(x: Float, y: Float) {
        val tempScaleX =  (dstPoints[4] + (x - lastTouchX))
        val tempScaleY =  (dstPoints[5] + (y - lastTouchY))

        val widthRatio = distance(tempScaleX, dstPoints[9], dstPoints[8], dstPoints[9]) /
            distance(dstPoints[4], dstPoints[9], dstPoints[8], dstPoints[9])
        val heightRatio = distance(dstPoints[8], tempScaleY, dstPoints[8], dstPoints[9]) /
            distance(dstPoints[8], dstPoints[5], dstPoints[8], dstPoints[9])
        rectWidth *= widthRatio
        rectHeight *= heightRatio

        // Pivoting on the centre keeps the centre fixed while both halves grow or shrink.
        matrix.postScale(widthRatio, heightRatio, dstPoints[8], dstPoints[9])
        invalidate()
    }

    /**
     * Angle of the touch around the centre in degrees, -180 to 180; y grows downward, so a touch
     * straight below the centre gives 90.
     */
    private fun calcAngle(x: Float, y: Float): Float {
        val result = Math.toDegrees(atan2(y.toDouble() - dstPoints[9], x.toDouble() - dstPoints[8])).toFloat()
        return result
    }

    /**
     * Rotates the View itself about the rectangle's centre, so border, labels and handles turn
     * with the bitmap; a zero delta skips the update.
     */
    private fun setBitmapRotate(rectDegree: Float) {
        if (0f != rectDegree) {
            currentRotation += rectDegree
            pivotX = dstPoints[8]
            pivotY = dstPoints[9]
            rotation = currentRotation
        }
    }

    /**
     * Scales the matrix by the new size over the old: rectWidth 20 set to 40 gives scaleX 2.
     */
    fun setRectSize(width: Float, height: Float) {
        val scaleX = width / rectWidth
        val scaleY = height / rectHeight
        // Refreshes dstPoints so the pivot is the current centre rather than the one from the last
        // frame.
        matrix.mapPoints(dstPoints, srcPoints)
        matrix.postScale(scaleX, scaleY, dstPoints[8], dstPoints[9])

        rectWidth = width
        rectHeight = height
        invalidate()
    }

    fun setBitmap(newBitmap: Bitmap?, scale: Float, screenWidth: Float, screenHeight: Float) {
        // Replacing a bitmap also returns the logical size to 20 by 10 before cropping.
        if(stickerBitmap != null) {
            stickerBitmap?.recycle()
            stickerBitmap = null
            rectWidth = 20F
            rectHeight = 10F
        }
        // Crops from the top-left of the source (or the default blue drawable) to rectWidth·scale
        // by rectHeight·scale pixels, e.g. 20 by 10 at scale 1.
        stickerBitmap = Bitmap.createBitmap(
            newBitmap
                ?: BitmapFactory.decodeResource(
                    resources, R.drawable.business_joint_sticker_view_blue_background
                ), 0, 0, (rectWidth * scale).toInt(), (rectHeight * scale).toInt()
        )
        // Enables the handles in onDraw and touch handling in onTouchEvent.
        isFocusable = true

        stickerBitmap?.let { bitmap ->
            try {
                val bitmapWidth = bitmap.width.toFloat()
                val bitmapHeight = bitmap.height.toFloat()

                // Centres the crop in the given area: a 1080 wide area and a 200 wide bitmap give
                // offsetX 440.
                val offsetX = (screenWidth - bitmap.width) / 2.toFloat()
                val offsetY = (screenHeight - bitmap.height) / 2.toFloat()

                srcPoints = floatArrayOf(
                    0F, 0F,            //左上角坐标
                    bitmapWidth, 0F,           //右上角坐标
                    bitmapWidth, bitmapHeight,        //右下角坐标
                    0F, bitmapHeight,        //左下角坐标
                    bitmapWidth / 2, bitmapHeight / 2           //中心点
                )
                srcRect = RectF(0f, 0f, bitmapWidth, bitmapHeight)

                dstPoints = FloatArray(10)
                dstRect = RectF()

                // A new matrix drops any earlier scaling.
                matrix = Matrix().apply { postTranslate(offsetX, offsetY) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        postInvalidate()
    }

    /**
     * Returns the four corners in top-left, top-right, bottom-right, bottom-left order, rotated
     * about the centre by currentRotation and truncated to ints.
     */
    fun getFourPoints(): List<Point> {
        val pointList = ArrayList<Point>(4)
        //弧度
        val cornerRadian = (currentRotation * Math.PI) / 180
        for (i in 0 until 8) {
            val point = Point()
            if (i % 2 == 0) {
                // Standard rotation with y pointing down, so positive angles turn clockwise like
                // View.rotation: at 90 degrees the point (cx+10, cy) maps to (cx, cy+10).
                point.x = (((dstPoints[i] - dstPoints[8]) * Math.cos(cornerRadian)) +
                    ((-dstPoints[i + 1] + dstPoints[9]) * Math.sin(cornerRadian)) + dstPoints[8]).toInt()
                point.y = (((dstPoints[i + 1] - dstPoints[9]) * Math.cos(cornerRadian)) -
                    ((-dstPoints[i] + dstPoints[8]) * Math.sin(cornerRadian)) + dstPoints[9]).toInt()
                pointList.add(point)
            }
        }
        return pointList
    }

    fun getRectHeight(): Int = rectHeight.roundToInt()

    fun getRectWidth(): Int = rectWidth.roundToInt()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = stickerBitmap ?: return
        // dstPoints is refreshed here and in setRectSize, from the matrix: indices 0-7 are the four
        // corners clockwise from top-left, 8-9 the centre. Hit-tests, and the pivots in scaleByDrag
        // and setBitmapRotate, use the values from the last frame.
        matrix.mapPoints(dstPoints, srcPoints)
        matrix.mapRect(dstRect, srcRect)

        canvas.drawBitmap(bitmap, matrix, paint)

        // Axis-aligned bounds of the mapped rectangle, which coincide with the bitmap's edges
        // since the matrix never rotates.
        canvas.drawRect(dstRect, borderPaint)
        drawSizeLabels(canvas)

        if (isFocusable) {
            canvas.drawBitmap(
                controllerBitmap,
                dstPoints[4] - controllerWidth / 2,
                dstPoints[5] - controllerHeight / 2,
                borderPaint
            )
            canvas.drawBitmap(
                rotateBitmap,
                dstPoints[0] - rotateWidth / 2,
                dstPoints[1] - rotateHeight / 2,
                borderPaint
            )
        }
    }

    /**
     * Events are handled only after setBitmap has made the view focusable; otherwise the base View
     * gets them.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isFocusable) {
            return super.onTouchEvent(event)
        }

        val evX = event.x
        val evY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = evY
                lastTouchX = evX
                if (isTouchScaleHandle(evX, evY)) {
                    isDragging = true
                }
                // Checked independently of the scale handle; if both match, MOVE prefers scaling.
                if (isTouchRotateHandle(evX, evY)) {
                    startAngle = calcAngle(evX, evY)
                    isRotating = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    scaleByDrag(evX, evY)
                } else if (isRotating) {
                    val endAngle = calcAngle(evX, evY)
                    setBitmapRotate(endAngle - startAngle)
                }
                lastTouchX = evX
                lastTouchY = evY
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                lastTouchX = 0F
                lastTouchY = 0F
                isDragging = false
                isRotating = false
            }
        }

        // A DOWN outside both handles returns false, so the rest of that gesture is not delivered
        // to this view.
        return isDragging || isRotating
    }

    private var outerScale = 1f
    /**
     * Scales by the ratio to the previous outer value, so the net factor follows the latest call:
     * 1 to 2 gives 2, then 1.5 gives 0.75.
     */
    fun setBitmapScaleByOuter(scale: Float) {
        val scaleRatio = scale / outerScale
        matrix.postScale(scaleRatio, scaleRatio, dstPoints[8], dstPoints[9])
        outerScale = scale
        invalidate()
    }

    /**
     * Redraws so the handles appear or disappear with the focus state.
     */
    override fun setFocusable(focusable: Boolean) {
        super.setFocusable(focusable)
        postInvalidate()
    }

    /**
     * Crops at scale 1 and centres the result on the full screen size.
     */
    fun setWaterMark(bitmap: Bitmap?) {
        setBitmap(bitmap, 1f, ScreenUtils.getScreenWidth().toFloat(), ScreenUtils.getScreenHeight().toFloat())
    }
}
