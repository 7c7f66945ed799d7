/*
 * Contract between a cabinet map screen and its presenter. The presenter works on an AMap
 * TextureMapView: it loads cabinets inside a rectangle of the screen, moves the camera, clears
 * markers, refreshes filters and shows or hides a cabinet's details. Results flow back through the
 * view's callbacks: a tapped cabinet point, detail data, a filter count and recent operations.
 * Because updateData and updateRecentCabinetOperation take nullable beans, a view must handle
 * missing data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.presenter.contract

import android.arch.lifecycle.LifecycleOwner
import android.graphics.Point
import com.amap.api.maps.TextureMapView
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.RecentCabinetOperationBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean.CabinetInfo
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface CabinetMapPresenter : PresenterLifecycleCallbacks
{
  interface CabinetMapView : LifecycleOwner, ActivityView, AlertView, ErrorView, LoadingView, MessageView
  {
    fun onClickCabinetPoint(info: CabinetInfo)

    fun updateData(data: CabinetDetailBean?)

    fun updateFilterCount(count: Int)

    fun updateRecentCabinetOperation(data: RecentCabinetOperationBean?)

    fun clearCabinetDetailWindow()
  }

  fun clearMarkers()

  fun moveCamera2(lat: Double, lng: Double)

  // The corners are android.graphics.Point values, which hold integer x and y, passed together
  // with the map view they belong to.
  fun loadCabinetsInArea(leftTop: Point, rightBottom: Point, mapView: TextureMapView)

  fun initMap()

  fun showCabinetDetail()

  fun hideCabinetDetail()

  fun refreshFilter()

  fun onMapLoaded()

  fun loadRecentOperation()

  fun zoomToCabinets()
}
