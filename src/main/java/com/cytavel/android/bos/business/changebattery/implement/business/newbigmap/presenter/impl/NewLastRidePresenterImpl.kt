/*
 * Implements the last-ride screen's presenter by turning each user action into a request command,
 * run with a PresenterCallback that receives this presenter. queryLastRide shows loading, builds a
 * LastRideInfoRequest and hands the BikeInfo to the view on success. updateMopedLocation does the
 * same with an UpdateMopedLocationRequest but only hides loading. callBikeBell gives
 * CallBikeBellPresenter the device's position and this presenter, which implements
 * showCallBellSuccess from LocationContract.BikeMonitorActions. The only state is task, the latest
 * bike-info command. Each body is bracketed by a matching AppMethodBeat i/o pair for tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.presenter.impl

import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.BikeInfoResponse
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.model.request.LastRideInfoRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.presenter.contract.NewLastRidePresenter
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.ElectricBikeParkingInfoResult
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request.UpdateMopedLocationRequest
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.LocationContract
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.ParkingInfoTask
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.CallBikeBellPresenter
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.component.common.task.Task
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.MapController
import com.cytavel.mapbundle.MapUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class NewLastRidePresenterImpl(
    context: Context,
    private val view: NewLastRidePresenter.NewLastRideView,
    private val mapManager: MapController,
    private val bikeNo: String?
) : LoginAwarePresenter(context, view), NewLastRidePresenter, LocationContract.BikeMonitorActions,
    ParkingInfoTask.ParkingInfoListener {

    /**
     * Holds only the most recent bike-info command so the next queryLastRide can cancel it;
     * updateMopedLocation's commands are never stored here.
     */
    private var task: Task? = null

    init {
        AppMethodBeat.i(116971)
        AppMethodBeat.o(116971)
    }

    /**
     * Required by ParkingInfoTask.ParkingInfoListener; it ignores info and only hides loading.
     */
    override fun onParkingInfoLoaded(info: ElectricBikeParkingInfoResult?) {
        AppMethodBeat.i(116970)
        view.hideLoading()
        AppMethodBeat.o(116970)
    }

    override fun callBikeBell(bikeNo: String?) {
        AppMethodBeat.i(116965)
        // Reads the current position from the LocationManager singleton at call time, and the bell
        // request carries that latitude and longitude.
        val locationManager = LocationManager.getInstance()
        val latLng = locationManager.getLatLng()
        CallBikeBellPresenter(context, bikeNo, latLng.latitude, latLng.longitude, this).execute()
        AppMethodBeat.o(116965)
    }

    override fun queryLastRide(bikeNo: String?, details: Boolean, findBike: Boolean, lastOrderInfo: Boolean) {
        AppMethodBeat.i(116964)
        // Falls back to an empty string when nothing is saved under "last_city_guid"; the result
        // is sent as cityGuid.
        val cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        // Cancel any pending request before issuing a new one
        val currentTask = task
        // Copies task into a local so the null check and cancel act on one value, since Kotlin
        // cannot smart-cast a mutable property.
        if (currentTask != null) {
            currentTask.cancel()
            task = null
        }
        // The loading shown here is hidden in onApiSuccess once the reply arrives.
        view.showLoading()
        val request = LastRideInfoRequest()
        request.bikeNo = bikeNo
        request.isDetails = details
        request.isFindBike = findBike
        request.isLastOrderInfo = lastOrderInfo
        request.cityGuid = cityGuid
        // onApiSuccess hides loading before passing response.data, which may be null, to
        // showBikeInfo.
        task = request.buildCmd(context, object : PresenterCallback<BikeInfoResponse>(this) {
            override fun onApiSuccess(response: BikeInfoResponse) {
                AppMethodBeat.i(116960)
                view.hideLoading()
                view.showBikeInfo(response.data)
                AppMethodBeat.o(116960)
            }
        })
        // Uses ?. because task is a var; at this point it holds the command built just above.
        task?.execute()
        AppMethodBeat.o(116964)
    }

    override fun zoomIn() {
        AppMethodBeat.i(116966)
        // Both zoom methods fetch the map from mapManager on every call rather than keeping a
        // reference.
        MapUtils.zoomIn(mapManager.getMap())
        AppMethodBeat.o(116966)
    }

    override fun zoomOut() {
        AppMethodBeat.i(116967)
        MapUtils.zoomOut(mapManager.getMap())
        AppMethodBeat.o(116967)
    }

    /**
     * Required by LocationContract.BikeMonitorActions; it shows the localized bell-success string
     * as a message.
     */
    override fun showCallBellSuccess() {
        AppMethodBeat.i(116969)
        view.showMessage(getString(R.string.change_battery_msg_call_bell_success))
        AppMethodBeat.o(116969)
    }

    override fun updateMopedLocation(bikeNo: String?) {
        AppMethodBeat.i(116968)
        // A null or empty bikeNo returns at once without showing loading or sending anything. The
        // exit mark is recorded first so the trace pair stays matched.
        if (TextUtils.isEmpty(bikeNo)) {
            AppMethodBeat.o(116968)
            return
        }
        view.showLoading()
        val request = UpdateMopedLocationRequest()
        request.bikeNo = bikeNo
        // This command runs directly and is not kept in task, so queryLastRide never cancels it
        // and repeated calls can overlap.
        request.buildCmd(context, object : PresenterCallback<EmptyApiResponse>(this) {
            override fun onApiSuccess(response: EmptyApiResponse) {
                AppMethodBeat.i(116962)
                view.hideLoading()
                AppMethodBeat.o(116962)
            }
        }).execute()
        AppMethodBeat.o(116968)
    }
}
