/*
 * Builds a map cover layer whose binder turns each LocationMonitor item into a location marker. On
 * each bind it renders a location view, sets the marker's position and attached object, and uses
 * the rendered view as the marker icon. Selection state is kept per index in the holder and flips
 * on each bind.
 */
package com.cytavel.android.bos.moped.component.map.location

import android.content.Context
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.cytavel.supply.mainlogistics.map.model.cover.BikeMarkerItem
import com.cytavel.android.bos.moped.component.map.lib.MapCoverLayer
import com.cytavel.android.bos.moped.model.api.request.LocationMonitor
import com.cytavel.android.bos.moped.presentation.ui.view.MopedTaskMapLocationView
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.tencent.matrix.trace.core.AppMethodBeat

object LocationMarkerFactory {

    @JvmStatic
    fun create(context: Context): MapCoverLayer {
        AppMethodBeat.i(58309);
        val layer = MapCoverLayer(BikeMarkerItem::class.java) { wrapper, amap, index, holder ->
            AppMethodBeat.i(58308);
            val parkInfo = wrapper.getData(LocationMonitor::class.java)
            val marker = wrapper.cover as BikeMarkerItem
            val parkMarker = MopedTaskMapLocationView(context).apply {
                setParkInfo(parkInfo)

                // 每次绑定时切换该位置的选中状态
                val flag = (holder.status.get(index) ?: false) as Boolean
                holder.status.put(index, !flag)
                select(flag)
            }
            marker.setPosition(arrayOf(GeoPoint().apply {
                // A missing latitude or longitude falls back to 0.0.
                lat = parkInfo.lat ?: 0.0
                lng = parkInfo.lng ?: 0.0
            }))
            marker.`object` = parkInfo
            marker.setIcon(BitmapDescriptorFactory.fromView(parkMarker))
            AppMethodBeat.o(58308);
        }
        AppMethodBeat.o(58309);
        return layer
    }

}
