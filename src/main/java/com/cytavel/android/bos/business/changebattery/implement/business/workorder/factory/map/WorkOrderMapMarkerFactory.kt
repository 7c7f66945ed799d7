/*
 * Draws work-order markers on the map that the MapController holds, then moves the camera.
 * refreshMarkers is the entry point: with no context it returns without touching the map, and
 * otherwise it clears every overlay first. It then dispatches on scene: scene 1 draws start, end
 * and bike markers through drawPositionMarkers, and scene 8 draws one route-start marker through
 * drawRouteStartMarker. Any other scene leaves the map empty. Each marker is a TitledMarker, bound
 * to the map with init, given an icon, position and anchor, and then drawn.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.factory.map

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.map.overlay.item.marker.TitledMarker
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.EBikeNewWorkOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.widget.ChangeBatteryWorkOrderPositionView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.cytavel.mapbundle.cover.model.GeoPoint
import com.tencent.matrix.trace.core.AppMethodBeat

class WorkOrderMapMarkerFactory(
  private val context: Context?,
  private val mapManager: MapController
) {

  init {
    AppMethodBeat.i(120072);
    AppMethodBeat.o(120072);
  }

  /**
   * Draws a start, end or bike marker only when that position is non-null and both lat and lng are
   * above 0. The camera then centres at zoom 13 on the first drawn position, checked in the
   * order start, end, bike. With none of them, it moves to the current location.
   */
  private fun drawPositionMarkers(bikeNewWorkOrderDetail: EBikeNewWorkOrderDetailBean?) {
    AppMethodBeat.i(120070);
    if (bikeNewWorkOrderDetail == null) {
      AppMethodBeat.o(120070);
      return
    }
    val startWorkOrderPosition = bikeNewWorkOrderDetail.startWorkOrderPosition
    val endWorkOrderPosition = bikeNewWorkOrderDetail.endWorkOrderPosition
    val bikePosition = bikeNewWorkOrderDetail.bikePosition
    if (startWorkOrderPosition != null && startWorkOrderPosition.lat > 0 && startWorkOrderPosition.lng > 0) {
      // The inflated layout is never attached to a window. BitmapDescriptorFactory.fromView
      // renders it into the marker's bitmap icon.
      val view = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_chenge_batter_marker_start, null)
      val titleTv = view.findViewById<TextView>(R.id.title_tv)
      val contentTv = view.findViewById<TextView>(R.id.start_date_tv)
      titleTv.text = ResourceUtils.getString(R.string.change_battery_btn_scan_open_lock)
      // The time is formatted with a pattern taken from a string resource, so the date text on the
      // start and end markers follows the app's resources.
      contentTv.text = DateTimeUtils.formatDate(startWorkOrderPosition.currentDate,
        ResourceUtils.getString(R.string.change_battery_workorder_order_map_date_format))
      val marker = TitledMarker()
      marker.init(mapManager.map)
      marker.setIcon(BitmapDescriptorFactory.fromView(view))
      marker.setPosition(arrayOf(GeoPoint(startWorkOrderPosition.lat, startWorkOrderPosition.lng)))
      // An anchor of (0.5, 1) puts the bottom centre of the icon on the coordinate, so the bubble
      // sits above the point.
      marker.setAnchor(0.5f, 1f)
      marker.draw()
    }
    if (endWorkOrderPosition != null && endWorkOrderPosition.lng > 0 && endWorkOrderPosition.lat > 0) {
      val view = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_chenge_batter_marker_end, null)
      val titleTv = view.findViewById<TextView>(R.id.title_tv)
      val contentTv = view.findViewById<TextView>(R.id.start_date_tv)
      titleTv.text = ResourceUtils.getString(R.string.change_battery_close_lock)
      contentTv.text = DateTimeUtils.formatDate(endWorkOrderPosition.currentDate,
        ResourceUtils.getString(R.string.change_battery_workorder_order_map_date_format))
      val marker = TitledMarker()
      marker.init(mapManager.map)
      marker.setIcon(BitmapDescriptorFactory.fromView(view))
      marker.setPosition(arrayOf(GeoPoint(endWorkOrderPosition.lat, endWorkOrderPosition.lng)))
      // The end marker uses a vertical anchor of 0.25, so the coordinate falls a quarter of the
      // way down the icon. Its layout is drawn mostly below the point, unlike the start marker.
      marker.setAnchor(0.5f, 0.25f)
      marker.draw()
    }
    if (bikePosition != null && bikePosition.lat > 0 && bikePosition.lng > 0) {
      val marker = TitledMarker()
      marker.init(mapManager.map)
      // The bike marker uses a drawable resource and does not call setAnchor.
      marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_changebattery_new_workorder_bike_marker_ic))
      marker.setPosition(arrayOf(GeoPoint(bikePosition.lat, bikePosition.lng)))
      marker.draw()
    }

    if (startWorkOrderPosition != null && startWorkOrderPosition.lat > 0 && startWorkOrderPosition.lng > 0) {
      MapUtils.moveToWithZoom(startWorkOrderPosition.lat, startWorkOrderPosition.lng, mapManager.map, 13f)
    } else if (endWorkOrderPosition != null && endWorkOrderPosition.lng > 0 && endWorkOrderPosition.lat > 0) {
      MapUtils.moveToWithZoom(endWorkOrderPosition.lat, endWorkOrderPosition.lng, mapManager.map, 13f)
    } else if (bikePosition != null && bikePosition.lat > 0 && bikePosition.lng > 0) {
      MapUtils.moveToWithZoom(bikePosition.lat, bikePosition.lng, mapManager.map, 13f)
    } else {
      MapUtils.moveToCurrentLocation(mapManager.map)
    }

    AppMethodBeat.o(120070);
  }

  private fun drawRouteStartMarker(bikeNewWorkOrderDetail: EBikeNewWorkOrderDetailBean?) {
    AppMethodBeat.i(120071);
    if (bikeNewWorkOrderDetail == null) {
      AppMethodBeat.o(120071);
      return
    }

    // Requires startWorkOrderPosition to be non-null, because the !! throws otherwise. Unlike
    // drawPositionMarkers, there is no check that lat and lng are above 0.
    val startWorkOrderPosition = bikeNewWorkOrderDetail.startWorkOrderPosition!!
    val geoPoint = GeoPoint().apply {
      lat = startWorkOrderPosition.lat
      lng = startWorkOrderPosition.lng
    }
    // positionView is null only when the context is null, which would make the !! below throw.
    // refreshMarkers returns early in that case, so this path is not reached from there.
    val positionView = context?.let {
      ChangeBatteryWorkOrderPositionView(it)
    }
    // The first two entries of the returned array become the x and y anchor. They depend on the
    // ROUTE_START type and the start date passed here.
    val anchor = positionView!!.anchorOffsets(
      ChangeBatteryWorkOrderPositionView.Type.ROUTE_START,
      startWorkOrderPosition.currentDate
    )
    val marker = TitledMarker()
    marker.init(mapManager.map)
    marker.setIcon(BitmapDescriptorFactory.fromView(positionView))
    marker.setPosition(arrayOf(geoPoint))
    marker.setAnchor(anchor[0], anchor[1])
    marker.draw()
    // The camera always centres on the start position at zoom 13, with no fallback to the current
    // location.
    MapUtils.moveToWithZoom(startWorkOrderPosition.lat, startWorkOrderPosition.lng, mapManager.map, 13f)

    AppMethodBeat.o(120071);
  }

  fun refreshMarkers(scene: Int, state: Int, detail: EBikeNewWorkOrderDetailBean) {
    AppMethodBeat.i(120069);
    if (context == null) {
      AppMethodBeat.o(120069);
      return
    }
    // Clearing first removes the markers from earlier refreshes, so calling this again does not
    // stack duplicate markers.
    mapManager.map.clear()
    when (scene) {
      1 -> {
        drawPositionMarkers(detail)
      }
      8 -> {
        drawRouteStartMarker(detail)
      }
    }
    AppMethodBeat.o(120069);
  }

  companion object

}
