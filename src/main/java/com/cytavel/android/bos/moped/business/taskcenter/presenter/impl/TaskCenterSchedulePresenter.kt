/*
 * Drives the schedule-mode map: using the inherited filter lists and city, it asks the distance
 * service for a task near the current fix and moves the map there. onCreate centres the map, runs
 * that lookup, shows the simple-map button only for users with the TASK_SIMPLE_MAP maintenance
 * role and registers with EventBus; onDestroy unregisters and cancels the scope. String events
 * arriving over EventBus trigger a bell command, and its success is reported through BellListener.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.moped.business.taskcenter.model.request.GetTaskByDistanceRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.service.GetTaskByDistanceService
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MapPositionPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.TaskMapPresenter
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskCenterScheduleActivity
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth
import com.cytavel.android.bos.moped.extension.UserInfoDelegate
import com.cytavel.android.bos.moped.extension.awaitResponse
import com.cytavel.android.bos.moped.helpers.UserRoleChecker
import com.cytavel.android.bos.moped.model.entity.PosLatLng
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mopedmaintain.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 调度模式展示地图
 */
class TaskCenterSchedulePresenter(context: Context?, view: MapPositionPresenter.MapPositionView, mode: Int) :
    TaskMapPresenterImpl(context, view as TaskMapPresenter.TaskMapView, mode),
    MapPositionPresenter, BellCommand.BellListener {

    /**
     * Owns the coroutines started by onMapLoaded; it is cancelled in onDestroy, so a pending
     * request stops once the presenter is torn down.
     */
    private val scope = CancellableScope()
    val view = view

    /**
     * A single position object, overwritten with the current fix on each lookup and passed in the
     * request.
     */
    private var location = PosLatLng()

    override fun onMapLoaded() {
        scope.launch {

            // Without a valid fix no request is sent; the else branch shows a message instead.
            if (LocationManagerImpl.getInstance().hasValidLocation()) {

                location.lat = LocationManagerImpl.getInstance().latLng.latitude
                location.lng = LocationManagerImpl.getInstance().latLng.longitude

                // Any exception from building or awaiting the request ends the coroutine after
                // hiding the loading indicator.
                val res = try {
                    val request = GetTaskByDistanceRequest(
                        outTimeList, taskStatusList, cityGuid,
                        taskTypeList, location
                    )
                    ServiceLocator.getService(GetTaskByDistanceService::class.java).getTaskByDistance(request).awaitResponse()
                } catch (t: Throwable) {
                    view.hideLoading()
                    return@launch
                }

                try {
                    // A missing data or taskGis leaves the map where it is; the loading indicator
                    // is hidden on every path through this block.
                    res.data?.taskGis?.let { view.moveToPosition(it) }
                    view.hideLoading()
                } catch (t: Throwable) {
                    view.hideLoading()
                }
            } else {
                view.showMessage(getString(R.string.invalid_current_location))
            }
        }
    }

    override fun resetMap() {
        TaskCenterScheduleActivity.openActivity(context, 1)
    }

    /**
     * EventBus matches subscribers by parameter type, so every String posted to the default bus
     * while registered reaches this method as a bike number; the bell is sent with the current
     * coordinates.
     */
    @Subscribe
    fun callRingBell(bikeNo: String) {
        val latLng = LocationManagerImpl.getInstance().latLng
        CallBikeBellCommand(context, bikeNo, latLng.latitude, latLng.longitude, this).execute()
    }

    override fun onCallBikeBellSuccess() {
        view.showMessage(getString(R.string.msg_call_bell_success))
    }

    override fun onCreate() {
        super.onCreate()
        view.moveToCusPosition()
        onMapLoaded()
        val userInfo by UserInfoDelegate()
        view.setSimpleMapBtnVisiblity(
            UserRoleChecker.hasMaintRole(
                userInfo,
                ElectricBikeAuth.TASK_SIMPLE_MAP.code
            )
        )
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        scope.cancel()
    }
}
