/*
 * Defines both sides of the put-in map screen. The view receives grouped areas and stations, the
 * put-in button state, marker selections and the batch guid to scan. The presenter is asked for
 * the allowed areas, for a new button state after a choice, and to create the put-in task.
 */
package com.cytavel.android.bos.moped.business.galaxy.presenter.inter

import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.business.galaxy.model.response.OperationArea
import com.cytavel.android.bos.moped.component.map.base.CoverAdapter
import com.cytavel.android.bos.moped.component.map.base.IMapPresenterWithEvent
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView
import com.cytavel.android.bos.moped.presentation.dialog.MessageView

/**
 * 地图选区Presenter
 */
interface GalaxyMapPresenter : IMapPresenterWithEvent, LifecycleCallbacks {

    interface GalaxyMapView : ActivityView, MessageView, ErrorMessageView, CancelableLoadingView {
        /**
         * 设置投放按钮状态
         */
        fun setPutinBtnState(enable: Boolean, text: String)

        fun updateMarker(marker: Marker?)

        fun startScanBike(batchGuid: String)

        /**
         * Keys are tab titles, and each list holds the items for that tab.
         */
        fun <T : OperationArea> showBottomChooser(@AllowType model: Int, areaAndStationList: Map<String, List<TitledItem<T>>>)
    }

    /**
     * Pairs a list title with its area or station. It does not override equals, so lookups match
     * only the same instance.
     */
    class TitledItem<T>(val title: String, val data: T, val position: Int)

    companion object

    fun refreshPutinState(tabTitle: String, adapter: CoverAdapter, item: OperationArea, map: AMap)

    fun <T : OperationArea> requestAllowType(adCode: String?, citycode: String?)

    fun createPutinTask(bikeNo: String?, batchGuid: String?)

    @Retention(AnnotationRetention.RUNTIME)
    annotation class AllowType
}
