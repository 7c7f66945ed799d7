/*
 * Defines the contract between a park-area map screen and its presenter: the view shows tips and a
 * pop view it can query and dismiss, and the presenter is fed map events and polygon point edits.
 */
package com.cytavel.android.bos.bicycle.business.sitemanager.presenter.contract

import android.graphics.Point
import com.cytavel.android.bos.comopent.base.contract.ActivityView
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.contract.LoadingView
import com.cytavel.android.bos.comopent.base.contract.MessageView
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks

interface ParkAreaMapPresenter : PresenterLifecycleCallbacks {

  interface ParkAreaMapView : ActivityView, AlertView, LoadingView, MessageView {

    fun showTip(strRes: Int)

    fun showPopView(isShow: Boolean, animEnd: ((Boolean) -> Unit)?)

    fun isPopViewShowing(): Boolean

    fun dismissPopView()
  }

  /**
   * Bounds arrive as two integer android.graphics.Point corners, top-left and bottom-right, not as
   * latitude and longitude.
   */
  fun onBoundsChanged(topLeft: Point, bottomRight: Point)

  fun onModeChanged(mode: Int)

  fun onZoomChanged()

  fun onMapLoaded()

  fun onMapClick2()

  fun onAreaCleared()

  fun onPolygonEdit()

  fun onPointAdded()

  fun onPointRemoved()

}
