/*
 * Draws a map polygon whose fill and outline colours come from colour resources resolved once when
 * the object is built. createPolygonOptions sets only stroke width and visibility, so draw sets
 * the colours and points on the polygon afterwards. It then passes those points to the show
 * callback, if one is set.
 */
package com.cytavel.android.bos.bicycle.component.map.cover.polygon

import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import com.amap.api.maps.model.PolygonOptions
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.cover.polygon.AbstractPolygonItem

/**
 * 一块颜色所对应的Polygon
 */
class CustomStylePolygonCover(
        @ColorRes fillColor: Int,
        @ColorRes strokeColor: Int,
        strokeWidth: Int
) : AbstractPolygonItem() {

    @ColorInt
    private var fillColor: Int = 0//覆盖物背景色
    @ColorInt
    private var strokeColor: Int = 0//覆盖物边沿背景色
    private var strokeWidth: Int = 0//覆盖物边沿宽度


    /**
     * Resource ids are turned into colour values here, so the fields hold ready colours rather
     * than resource ids.
     */
    init {
        this.strokeWidth = strokeWidth
        this.fillColor = ResourceUtils.getColor(fillColor)
        this.strokeColor = ResourceUtils.getColor(strokeColor)
    }


    override fun createPolygonOptions(): PolygonOptions {
        val polygonOptions = PolygonOptions()
        polygonOptions.strokeWidth(strokeWidth.toFloat())
        polygonOptions.visible(true)
        return polygonOptions
    }

    override fun draw() {
        super.draw()
        // Acts only when both the map and the polygon exist; otherwise just the parent draw runs
        // and no callback fires.
        if (null != aMap && null != mPolygon) {
            val latLngsForPosData = getLatLngsForPosData()
            val polygon = mPolygon
            polygon.setFillColor(fillColor)
            polygon.setStrokeColor(strokeColor)
            polygon.setPoints(latLngsForPosData)
            iShowCallback?.onShow(latLngsForPosData)
        }
    }


    override fun updateCover() {}
}
