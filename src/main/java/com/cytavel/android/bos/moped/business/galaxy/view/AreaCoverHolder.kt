/*
 * Binds area items on the map to polygons. Each MapCover carries a TitledItem tag whose data is an
 * OperationArea, and that area's points, converted in order to GeoPoint, become the polygon's
 * vertices.
 */
package com.cytavel.android.bos.moped.business.galaxy.view

import com.amap.api.maps.AMap
import com.cytavel.android.bos.moped.business.galaxy.model.response.OperationArea
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.GalaxyMapPresenter
import com.cytavel.android.bos.moped.component.map.cover.polygon.AreaDataItem
import com.cytavel.android.bos.moped.component.map.cover.polygon.PolygonCover
import com.cytavel.android.bos.moped.component.map.lib.MapCover
import com.cytavel.android.bos.moped.component.map.lib.MapCoverLayer
import com.cytavel.mapbundle.cover.Cover
import com.cytavel.mapbundle.cover.model.GeoPoint

class AreaCoverHolder : MapCoverLayer() {
    override fun bindCoverItem(itemGeneral: MapCover, aMap: AMap, position: Int, holder: MapCoverLayer) {
        // The cast succeeds only when this layer's cover is a PolygonCover.
        val cover = itemGeneral.cover as PolygonCover
        val operationArea = itemGeneral.getTag(GalaxyMapPresenter.TitledItem::class.java).data as OperationArea
        // An area with null points passes null rather than an empty array.
        cover.setPosition(operationArea.points?.map { GeoPoint(it.lat, it.lng) }?.toTypedArray())
    }

    override fun createCoverItem(aMap: AMap): Cover = AreaDataItem(1)
}
