/*
 * Presenter for the storage delivery screen that sends four kinds of request: it queries battery
 * bindings per spec, removes a battery, fetches the battery list and confirms the delivery. Each
 * method fills a request, builds a Task with buildCmd, executes it right away and records it in
 * commands. The callback maps success or failure onto a matching view method. The class enforces
 * no order between calls, and onDestroy cancels every recorded task.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatterySpec
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.DeliveryConfirmRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.FetchBatteryListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.QueryEverySpecBatteryBindingRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.RemoveBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.DeliveryConfirmResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.FetchBatteryListResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.QueryEverySpecBatteryBindingResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.RemoveBatteryResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.contract.InOrOutStorageContract
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.component.common.task.Task

class InOrOutStoragePresenter(context: Context, private var view: InOrOutStorageContract.View) :
    LoginAwarePresenter(context, view), InOrOutStorageContract.Presenter {

    /**
     * Every task started by the request methods is appended here and never removed, so the list
     * keeps growing for the presenter's lifetime and onDestroy can cancel all of them.
     */
    private val commands = arrayListOf<Task>()

    /**
     * Passes response.data to the view unchanged; on failure both errCode and msg are dropped and
     * the view only learns that the query failed.
     */
    override fun queryBindingDTOs(deliveryNo: String, deliveryCode: Int, deliveryGuid: String) {
        QueryEverySpecBatteryBindingRequest().apply {
            this.deliveryCode = deliveryCode
            this.deliveryNo = deliveryNo
            this.deliveryGuid = deliveryGuid
        }.buildCmd(context, false, object : PresenterCallback<QueryEverySpecBatteryBindingResponse>(this) {
            override fun onApiSuccess(response: QueryEverySpecBatteryBindingResponse) {
                view.queryBindingDTOsSuccess(response.data)
            }

            override fun onFailed(errCode: Int, msg: String?) {
                view.queryBindingDTOsFail()
            }
        }).also {
            it.execute()
            commands.add(it)
        }
    }

    /**
     * Of batterySpec only batteryNo is sent; batterySpec and position stay in the callback closure
     * and are handed back with response.data so the view can tell which row was removed.
     */
    override fun removeBattery(deliveryNo: String, deliveryType: Int, batterySpec: BatterySpec, position: Int, batteryType: String, areaId: Int, batteryState: Int) {
        RemoveBatteryRequest().apply {
            this.deliveryNo = deliveryNo
            this.deliveryType = deliveryType
            batteryNo = batterySpec.batteryNo
            this.areaId = areaId
            this.batteryState = batteryState
            // An empty batteryType leaves the request field at its initial value instead of
            // sending an empty string.
            if (batteryType.isNotEmpty()) {
                this.batteryType = batteryType
            }
        }.buildCmd(context, false, object : PresenterCallback<RemoveBatteryResponse>(this) {
            override fun onApiSuccess(response: RemoveBatteryResponse) {
                view.removeBatterySuccess(batterySpec, position, response.data)
            }

            // The server message is forwarded so the view can show why the removal failed.
            override fun onFailed(errCode: Int, msg: String) {
                view.removeBatteryFail(msg)
            }
        }).also {
            it.execute()
            commands.add(it)
        }
    }

    override fun fetchBatteryList(deliveryNo: String, deliveryCode: Int, deliveryStatus: Int) {
        FetchBatteryListRequest().apply {
            this.deliveryCode = deliveryCode
            this.deliveryNo = deliveryNo
            this.deliveryStatus = deliveryStatus
        }.buildCmd(context, false, object : PresenterCallback<FetchBatteryListResponse>(this) {
            override fun onApiSuccess(response: FetchBatteryListResponse) {
                // A successful call whose data.list is null is reported as a failure, so the view
                // gets either a non-null list or fetchBatteryListFail.
                val list = response.data.list
                if (list != null) {
                    view.fetchBatteryListSuccess(list)
                } else {
                    view.fetchBatteryListFail()
                }
            }

            override fun onFailed(errCode: Int, msg: String?) {
                view.fetchBatteryListFail()
            }
        }).also {
            it.execute()
            commands.add(it)
        }
    }

    override fun confirmDelivery(deliveryGuid: String) {
        DeliveryConfirmRequest().apply {
            guid = deliveryGuid
        }.buildCmd(context, false, object : PresenterCallback<DeliveryConfirmResponse>(this) {
            // The response, which may be null here, is not read; success only signals the view.
            override fun onApiSuccess(response: DeliveryConfirmResponse?) {
                view.confirmDeliverySuccess()
            }

            override fun onFailed(errCode: Int, msg: String) {
                // The base PresenterCallback failure handling runs first, and only then is the
                // view given msg; the other callbacks in this class override onFailed without
                // calling super.
                super.onFailed(errCode, msg)
                view.confirmDeliveryFail(msg)
            }
        }).also {
            it.execute()
            commands.add(it)
        }
    }

    /**
     * Cancels every task this presenter started, including tasks that have already completed.
     */
    override fun onDestroy() {
        commands.forEach { it.cancel() }
    }

}
