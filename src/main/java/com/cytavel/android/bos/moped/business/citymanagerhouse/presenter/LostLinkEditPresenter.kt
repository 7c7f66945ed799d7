/*
 * Presenter for creating or editing a lost-link station, built on StationEditPresenter. It checks
 * the form, then sends an add or update request in a coroutine and reports back to the edit view.
 * Both requests copy their fields from the inherited station, so station must hold the values to
 * send before addStation or updateStation runs. On success the view gets RESULT_OK and finishes.
 * On failure the error is logged and only the loading indicator is hidden, so the screen stays
 * open and the user can try again.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.amap.api.maps.model.LatLng
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.AddressEditPresenter
import com.cytavel.android.bos.moped.business.citymanagerhouse.api.LostLinkApi
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.ManagerStationBean
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.AddLostLinkRequest
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.request.UpdateLostLinkRequest
import com.cytavel.android.bos.moped.business.citymanagerhouse.view.ManagerHouseCreateActivity
import com.cytavel.android.bos.moped.extension.awaitResponse
import com.cytavel.android.bos.moped.presentation.ui.activity.picker.SearchUserActivity
import com.cytavel.android.bos.moped.service.ServiceLocator
import com.cytavel.android.component.common.log.Logger
import com.cytavel.coroutine.CancellableScope
import com.cytavel.mopedmaintain.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class LostLinkEditPresenter(
    ctx: Context,
    val view: AddressEditPresenter.AddressEditView,
    isEditing: Boolean,
    bean: ManagerStationBean?,
    lng: LatLng?,
    multiPoints: ArrayList<LatLng>,
    mode: Int
) : StationEditPresenter(ctx, view, isEditing, bean, lng, multiPoints, mode) {



    /**
     * Scope for the add and update requests; onDestroy cancels it.
     */
    private val requestHelper: CancellableScope = CancellableScope()
    private val lostLinkService:LostLinkApi=ServiceLocator.getService(LostLinkApi::class.java)
    /**
     * Checks run in the order city, name, address, manager, and only the first failure is shown. A
     * manager counts as missing if either its name or its guid is empty.
     */
    override fun validateInput(
        name: String?,
        address: String?,
        cityName: String?,
        managerName: String?,
        managerGuid: String?
    ): Boolean {
        if (TextUtils.isEmpty(cityName)) {
            view.showError(getString(R.string.msg_city_empty_error))
            return false
        }

        if (TextUtils.isEmpty(name)) {
            view.showError(getString(R.string.business_moped_lost_link_name_empty_error_msg))
            return false
        }
        if (TextUtils.isEmpty(address)) {
            view.showError(getString(R.string.business_moped_lost_link_address_empty_error_msg))
            return false
        }

        if (TextUtils.isEmpty(managerName) || TextUtils.isEmpty(managerGuid)) {
            view.showError(getString(R.string.msg_leader_empty_error))
            return false
        }

        return true
    }

    override fun updateStation(status: Int) {
        view.showLoading()

        requestHelper.launch {
            // Every field is resent from station; only stationStatus comes from the
            // argument.
            val request = UpdateLostLinkRequest(station.guid).apply {
                address = station.address
                cityGuid = station.cityGuid
                cityName = station.cityName
                location = station.location
                parkingExtension = station.parkingExtension
                polygonPoints = station.polygonPoints
                stationManager = station.stationManager
                stationManagerGuid = station.stationManagerGuid
                stationName = station.stationName
                stationStatus = status

            }

            try {
                lostLinkService.updateLostLink(request).awaitResponse()

                // Only status 1 or 0 notifies the view of a change. Any other value, for example
                // 2, skips the notice but still sets the result and finishes.
                if (1 == status) {
                    view.onStatusChanged(true)
                } else if (status == 0) {
                    view.onStatusChanged(false)
                }

                view.setResult(Activity.RESULT_OK)

                view.hideLoading()
                view.finish()
            } catch (throwable: Throwable) {
                // Rethrowing cancellation lets the coroutine stop normally instead of being logged
                // as a failed call; the add request below handles it the same way.
                if (throwable is CancellationException) throw throwable
                Logger.logException("Update lost link api", throwable)
                view.hideLoading()
            }
        }
    }

    /**
     * The picker's result comes back under request code 1002. Context must be an Activity, or the
     * cast throws ClassCastException.
     */
    override fun toggleStatus() {
        SearchUserActivity.launchForResult(
            context as Activity,
            getString(R.string.business_moped_edit_lost_link),
            1002
        )
    }

    /**
     * Passes the current station and parkingLimit on, with the result coming back under request
     * code 1001. Like toggleStatus, this needs context to be an Activity.
     */
    override fun pickPoint() {
        ManagerHouseCreateActivity.openHouseCreateActivity(
            context as Activity,
            station,
            1001,
            parkingLimit
        )
    }

    override fun addStation() {
        view.showLoading()

        requestHelper.launch {
            // Unlike the update request, this one sets no guid and no stationStatus.
            val request = AddLostLinkRequest().apply {
                address = station.address
                cityGuid = station.cityGuid
                cityName = station.cityName
                location = station.location
                parkingExtension = station.parkingExtension
                polygonPoints = station.polygonPoints
                stationManager = station.stationManager
                stationManagerGuid = station.stationManagerGuid
                stationName = station.stationName
            }

            try {

                lostLinkService.addLostLink(request).awaitResponse()

                view.hideLoading()
                view.setResult(Activity.RESULT_OK)

                view.finish()
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) throw throwable
                Logger.logException(" Add lost link api", throwable)
                view.hideLoading()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops an add or update still in flight, so its view calls do not run
        // after the screen is destroyed.
        requestHelper.cancel()
    }
}
