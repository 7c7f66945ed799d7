/*
 * Hosts a task-detail map whose marker pop-up and click tracking depend on a task type read from
 * the fragment arguments. Callers build those arguments with getParamsBundle, and initWithBundle
 * reads them before the base setup runs. The lazily built presenter then receives that type, the
 * base class's map manager and this fragment as its view, whose callbacks are onRefreshSuccess and
 * showPopView. Pop-up views come from providePopView and are filled in showPopView. A submit marks
 * the data stale, so the next onFragmentShow repeats the refresh call once. Every method is
 * wrapped in AppMethodBeat enter and exit calls that share one id.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View

import com.amap.api.maps.model.Marker
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.DispatchInfoBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.impl.EbikeOverLayScheduleMapPresenterImpl
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskDetailOverLayMapPresenter
import com.cytavel.android.bos.moped.business.taskcenter.view.DispatchTaskPopView
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.moped.presentation.ui.view.ElectricBikeServiceStationInfoView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class TaskDetailOverLayMapFragment : BaseTaskDetaiMapFragment(), TaskDetailOverLayMapPresenter.TaskDetailView, ElectricBikeServiceStationInfoView.Callback {
    /**
     * Built on first access without locking, so it belongs to one thread. It captures mTaskType
     * and mMapManager at that moment, so the first access must come after initWithBundle has read
     * the arguments, or the presenter keeps type 0.
     */
    private val mPresenter: EbikeOverLayScheduleMapPresenterImpl by lazy(LazyThreadSafetyMode.NONE) {
        EbikeOverLayScheduleMapPresenterImpl(
                context, mMapManager, mTaskType, this)
    }

    /**
     * From-page code taken from the arguments, 0 when the key is absent.
     */
    private var mFromPage = 0

    /**
     * Small-map flag from the arguments, true when the key is absent.
     */
    private var mIsSmallMap = true

    /**
     * Set by onSubmitClick and cleared by onFragmentShow after one refresh call, so a submit
     * causes at most one extra refresh, when the fragment is next shown.
     */
    private var mNeedFresh = false

    /**
     * Task type from the arguments, 0 when absent. Type 16 selects the station pop-up, and types
     * 16, 19, 20 and 21 each have their own tracking point.
     */
    private var mTaskType = 0

    /**
     * Station-view callback. Code 1 opens the station page with the services guid, which is null
     * if parkingInfo or its services is null. Code 2 starts navigation from the current location
     * to the parking point, only when parking data exists. Other codes do nothing.
     */
    override fun action(actionCode: Int, parkingInfo: ElectricBikeParkingInfoResult?) {
        AppMethodBeat.i(57952)
        when (actionCode) {
            1 -> {
                var str: String? = null
                str = parkingInfo?.services?.guid
                ElectricBikeServiceStationActivity.launch(context, null, str)
            }
            2 -> if (parkingInfo?.parking != null) {
                val latLng = LocationManager.getInstance().latLng
                AMapNaviUtil.navigate(getContext(), latLng.latitude, latLng.longitude, parkingInfo.parking.lat, parkingInfo.parking.lng)
            }
            else -> {
            }
        }
        AppMethodBeat.o(57952)
    }

    override fun clickMarker(marker: Marker?) {
        AppMethodBeat.i(57947)
        mPresenter.a(marker, mTaskType)
        AppMethodBeat.o(57947)
    }

    /**
     * Arguments are read before super.initWithBundle, so the base setup and any presenter created
     * during it see the real task type.
     */
    override fun initWithBundle(view: View?, savedInstanceState: Bundle?) {
        AppMethodBeat.i(57940)
        val dCIntent = arguments
        if (dCIntent != null) {
            mFromPage = dCIntent.getInt(FROM_PAGE, 0)
            mIsSmallMap = dCIntent.getBoolean(SMALL_MODE, true)
            mTaskType = dCIntent.getInt(TASK_TYPE)
        }
        super.initWithBundle(view, savedInstanceState)
        AppMethodBeat.o(57940)
    }

    /**
     * The presenter is destroyed after the base teardown has run.
     */
    override fun onDestroy() {
        AppMethodBeat.i(57953)
        super.onDestroy()
        mPresenter.onDestroy()
        AppMethodBeat.o(57953)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(57957)
        super.onDestroyView()
        AppMethodBeat.o(57957)
    }

    /**
     * Only the stale flag matters here, and the three show flags are ignored.
     */
    override fun onFragmentShow(isFirst: Boolean, isResume: Boolean, isHideChange: Boolean) {
        AppMethodBeat.i(57945)
        if (mNeedFresh) {
            mPresenter.a()
            mNeedFresh = false
        }
        AppMethodBeat.o(57945)
    }

    override fun onRefreshBtClick() {
        AppMethodBeat.i(57944)
        mPresenter.a()
        AppMethodBeat.o(57944)
    }

    /**
     * Calls the base setter directly rather than this class's override, so refreshed data is shown
     * without being passed back to the presenter through a(bean).
     */
    override fun onRefreshSuccess(bean: TaskDetailBean) {
        AppMethodBeat.i(57943)
        super.setTaskDetailData(bean)
        AppMethodBeat.o(57943)
    }

    /**
     * The refresh is deferred: the flag makes the next onFragmentShow call mPresenter.a() once.
     */
    override fun onSubmitClick() {
        AppMethodBeat.i(57951)
        mPresenter.a(mTaskType)
        mNeedFresh = true
        AppMethodBeat.o(57951)
    }

    /**
     * Records a click tracking point for types 16, 19, 20 and 21 only, and passes fromPage only
     * for type 16. Any other type records nothing.
     */
    override fun openBigMapPage(fromPage: String?) {
        AppMethodBeat.i(57946)
        if (mTaskType == 16) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.pileupPointHeaderMap(fromPage))
        } else if (mTaskType == 19) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.warehouseTransferOutHeaderMap())
        } else if (mTaskType == 20) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.recycleAreaTransferOutMap())
        } else if (mTaskType == 21) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.transferPackingHeaderMap)
        }
        AppMethodBeat.o(57946)
    }

    override fun providePopView(): View {
        AppMethodBeat.i(57948)
        // Task type 16 shows service station info, all others show dispatch info
        val dispatchTaskPopView = if (mTaskType != 16) DispatchTaskPopView(getContext()!!) else {
            val electricBikeServiceStationInfoView = ElectricBikeServiceStationInfoView(getContext())
            // For type 16 the station view reports clicks back to action, shows its navigation
            // button, sets the name to 18sp and hides the owner line. getContext()!! on the other
            // branch throws if the fragment is detached.
            electricBikeServiceStationInfoView.setCallback(this)
            electricBikeServiceStationInfoView.navigationBtn.visibility = View.VISIBLE
            electricBikeServiceStationInfoView.stationNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            electricBikeServiceStationInfoView.stationNameTv.setTextColor(ResourceUtils.getResourceColor(R.color.color_B))
            electricBikeServiceStationInfoView.ownerTv.visibility = View.GONE
            electricBikeServiceStationInfoView
        }
        AppMethodBeat.o(57948)
        return dispatchTaskPopView
    }

    /**
     * Label for the submit button, read from string resources.
     */
    override fun provideSubmitName(): String {
        AppMethodBeat.i(57941)
        val string: String = ResourceUtils.getResourceString(R.string.business_moped_go_to_schedule)
        AppMethodBeat.o(57941)
        return string
    }

    override fun setMarkerUnselected(marker: Marker?) {
        AppMethodBeat.i(57950)
        // Passes false where showPopView passes true for the same marker call.
        mPresenter.a(marker, false)
        AppMethodBeat.o(57950)
    }

    override fun setTaskDetailData(bean: TaskDetailBean?) {
        AppMethodBeat.i(57942)
        super.setTaskDetailData(bean)
        mPresenter.a(bean)
        AppMethodBeat.o(57942)
    }

    /**
     * Casts the pop layout's first child according to the taskType argument, so providePopView
     * must have built the view for the same type. Type 16 expects the station view, and any other
     * type expects the dispatch view. A mismatch throws ClassCastException.
     */
    override fun showPopView(marker: Marker, bean: ElectricBikeParkingInfoResult?, taskType: Int, dispatchInfoBean: DispatchInfoBean?) {
        AppMethodBeat.i(57949)
        super.showPopLayout(marker)
        if (taskType == 16) {
            (mPopLayout.getChildAt(0) as ElectricBikeServiceStationInfoView).updateDataSource(bean)
        } else {
            (mPopLayout.getChildAt(0) as DispatchTaskPopView).updateData(taskType, dispatchInfoBean) {}
        }
        mPresenter.a(marker, true)
        AppMethodBeat.o(57949)
    }

    companion object {
        private const val FROM_PAGE = "from_page"
        private const val SMALL_MODE = "small_mode"
        private const val TASK_TYPE = "task_type"

        /**
         * Keys match those read in initWithBundle. For example, getParamsBundle(2, 19, false)
         * yields from page 2, task type 19 and a small-map flag of false. The exit trace call runs
         * inside apply, just before the bundle is returned.
         */
        fun getParamsBundle(fromPage: Int, taskType: Int, smallMode: Boolean): Bundle {
            AppMethodBeat.i(57933)
            Bundle().apply {
                putInt(FROM_PAGE, fromPage)
                putBoolean(SMALL_MODE, smallMode)
                putInt(TASK_TYPE, taskType)
                AppMethodBeat.o(57933)
                return this
            }
        }
    }
}
