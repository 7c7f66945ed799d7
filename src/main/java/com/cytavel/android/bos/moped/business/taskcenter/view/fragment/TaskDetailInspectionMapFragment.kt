/*
 * Map page for an inspection task, built on the base task-detail map fragment, with an
 * EbikeInspectionMapPresenterImpl driving the markers. initWithBundle reads the page origin, map
 * size mode and task type from the arguments, and the presenter is created lazily on first use.
 * Task detail data and marker clicks are passed to the presenter, which calls showPopView to fill
 * a service-station info view and highlight the marker. Buttons in that view return through
 * action: code 2 starts navigation to the parking spot and code 1 opens the service-station page.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.EbikeInspectionMapPresenterImpl
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MarkerPopPresenter
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mopedmaintain.R

class TaskDetailInspectionMapFragment : BaseTaskDetaiMapFragment(),
        MarkerPopPresenter.MarkerPopView, ElectricBikeServiceStationInfoView.Callback {

    companion object {
        private const val FROM_PAGE = "from_page"
        private const val SMALL_MODE = "small_mode"
        private const val TASK_TYPE = "task_type"

        /**
         * Builds the arguments bundle read back in initWithBundle, under the same three keys.
         */
        fun getParamsBundle(fromPage: Int, taskType: Int, smallMode: Boolean): Bundle {
            Bundle().apply {
                putInt(FROM_PAGE, fromPage)
                putBoolean(SMALL_MODE, smallMode)
                putInt(TASK_TYPE, taskType)

                return this
            }
        }
    }

    private var mFromPage = 0
    private var mIsSmallMap = true
    private var mTaskType = 0

    /**
     * Not synchronized, so it must only be touched from one thread. It captures mTaskType on first
     * access, so using it before initWithBundle would fix the task type at 0.
     */
    private val mPresenter by lazy(LazyThreadSafetyMode.NONE) { EbikeInspectionMapPresenterImpl(context, mMapManager, mTaskType, this) }

    /**
     * Codes other than 1 and 2 are ignored.
     */
    override fun action(actionCode: Int, parkingInfo: ElectricBikeParkingInfoResult?) {
        when (actionCode) {
            2 -> {
                // 导航
                if (parkingInfo != null && parkingInfo.parking != null) {
                    // The start point is the current location from the shared LocationManager, and
                    // the end point is the parking coordinates.
                    val curLatLng = LocationManager.getInstance().latLng

                    AMapNaviUtil.navigate(
                            context,
                            curLatLng.latitude,
                            curLatLng.longitude,
                            parkingInfo.parking.lat,
                            parkingInfo.parking.lng
                    )
                }
            }
            1 -> {
                // Runs even when parkingInfo or services is null, passing a null guid.
                ElectricBikeServiceStationActivity.launch(context, null, parkingInfo?.services?.guid)
            }
            else -> {
            }
        }
    }

    override fun clickMarker(marker: Marker?) = mPresenter.onMarkerClick(marker)

    override fun initWithBundle(contentView: View?, savedInstanceState: Bundle?) {
        super.initWithBundle(contentView, savedInstanceState)

        // With no arguments, the field initializers stay in effect (0, true, 0).
        arguments?.let {
            mFromPage = it.getInt(FROM_PAGE, 0)
            mIsSmallMap = it.getBoolean(SMALL_MODE, true)
            // Unlike the other two reads this has no explicit default, so a missing key gives 0.
            mTaskType = it.getInt(TASK_TYPE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefreshBtClick() = mPresenter.refresh()

    override fun onSubmitClick() {
        // The tracking event is recorded before the presenter submits.
        UbtUtil.trackClickButton(context, BosTrackingPoints.CLICK_START_INSPECTION)
        mPresenter.submit()
    }

    override fun openBigMapPage(fromPage: String?) {
        // Only records a tracking event; the page itself is not opened here.
        UbtUtil.trackClickButton(context, BosTrackingPoints.clickOpenBigMap(fromPage))
    }

    /**
     * showPopView casts mPopLayout's first child to ElectricBikeServiceStationInfoView, so the
     * view returned here must stay that type.
     */
    override fun providePopView(): View = ElectricBikeServiceStationInfoView(context).
            apply {
                setCallback(this@TaskDetailInspectionMapFragment)
                navigationBtn.visibility = View.VISIBLE
                stationNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                stationNameTv.setTextColor(ResourceUtils.getResourceColor(R.color.color_B))
                ownerTv.visibility = View.GONE
            }

    override fun provideSubmitName(): String = ResourceUtils.getResourceString(R.string.business_moped_start_inspection)

    /**
     * Deselection goes through the same presenter method as selection, with false.
     */
    override fun setMarkerUnselected(marker: Marker?) = mPresenter.setMarkerSelected(marker, false)

    override fun setTaskDetailData(data: TaskDetailBean?) {
        // The base class handles the data first, then the presenter gets the same bean, which may
        // be null.
        super.setTaskDetailData(data)

        mPresenter.setTaskDetail(data)
    }

    override fun showPopView(marker: Marker, bean: ElectricBikeParkingInfoResult) {
        // The order matters: show the pop layout for the marker, fill it with the bean, then mark
        // the marker as selected.
        super.showPopLayout(marker)

        (mPopLayout.getChildAt(0) as ElectricBikeServiceStationInfoView).updateDataSource(bean)
        mPresenter.setMarkerSelected(marker, true)
    }
}
