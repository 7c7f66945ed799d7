/*
 * Drives the confirmation dialogs and network calls behind the battery in-store, charging-rack
 * take-down and transit-deletion actions, and reports their results to an OperationBindView. Each
 * confirming action first shows an alert through the view. Its confirm callback then builds a
 * request, sends it through the ChangeBatteryApi service and handles the reply on the main thread,
 * bound to the lifecycle owner. Caller-supplied show and cancel lambdas bracket the in-store and
 * rack-off requests. The inventory operate type and virtual order number are held from their
 * setters, so those setters should be called before confirming order types 3, 10 or 12, or the
 * initial values are sent.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein.BatteryBackToStoreMaintainFormActivity
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOffConfirmBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackOffConfirmRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.ChargingRackHistoryDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.BorrowInOutOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.ScanTransitBatteryBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.DeleteRelayBoxOrBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.MakeSureInStoreRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.ScanTransitBatteryListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract.OperationBindContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.OperationBindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementInOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommonInStorePresenterImpl(val view: OperationBindContract.OperationBindView, context: Context?, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), OperationBindContract.OperationBindPresenter {
  /**
   * Stays null until setInventoryOperateType is called, and is only sent for order types 3 and 12.
   */
  private var inventoryOperateType: Int? = null
  /**
   * Read once in init from the last_city_guid preference and used by submitInStore;
   * confirmChargingRackOff reads the preference again instead.
   */
  private var cityGuid: String? = ""
  private var virtualOrderNo: String? = ""
  /**
   * Holds the current session token with "ID" appended, and serves as the preference key whose
   * stored value becomes the rack-off request's whSn.
   */
  private var loginTokenKey: String
  
  init {
    // Each AppMethodBeat.i and AppMethodBeat.o pair shares a number to trace method entry and
    // exit, so every i in a method needs its matching o before the method returns.
    AppMethodBeat.i(117853);
    val loginInfo = DbUserSessionStore.getInstance().loginInfo
    loginTokenKey = loginInfo.getToken() + "ID"
    val preference = PreferencesHelper.getPreferences(context)
    cityGuid = preference.getString("last_city_guid", "")
    AppMethodBeat.o(117853);
  }
  
  private fun confirmChargingRackOff(orderNo: String, type: Int, show: () -> Unit, cancel: () -> Unit) {
    AppMethodBeat.i(117849);
    // show runs before the request is built, and cancel runs once on either success or error, so
    // the caller can undo whatever show started.
    show.invoke()
    val serviceProxy = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = ChargingRackOffConfirmRequest()
    request.source = 5
    request.virtualOrderNo = orderNo
    val locationManager = LocationManager.getInstance()
    request.lat = locationManager.getLatLng().latitude.toString()
    request.lng = locationManager.getLatLng().longitude.toString()
    // Looks up the value saved under the token-plus-ID key, which gives null when nothing was
    // stored for this session.
    request.whSn = PreferencesHelper.getPreferences(context).getString(loginTokenKey, null)
    val preference = PreferencesHelper.getPreferences(context)
    // Rereading the preference here picks up a city changed since construction, and a missing
    // value becomes an empty string.
    request.cityGuid = preference.getString("last_city_guid", "") ?: ""
    serviceProxy.confirmChargingRackOff(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .`as`(bindLifecycle())
      .subscribe(object : BaseResponseObserver<ChargingRackOffConfirmBean?>(this) {
        override fun onData(data: ChargingRackOffConfirmBean?) {
          AppMethodBeat.i(117834);
          // The current screen closes before the history detail opens for the returned order
          // number, which is null if data is null. The type passed is always 2, because
          // showInStoreConfirm only routes type 2 here.
          view.finish()
          cancel.invoke()
          ChargingRackHistoryDetailActivity.launchActivity(context, type, data?.orderNo)
          AppMethodBeat.o(117834);
        }
        
        override fun onError2(code: Int, errorMsg: String?) {
          AppMethodBeat.i(117836);
          view.showError(errorMsg)
          cancel.invoke()
          AppMethodBeat.o(117836);
        }
      })
    AppMethodBeat.o(117849);
  }
  
  private fun submitInStore(orderType: Int, orderNo: String?, show: () -> Unit, cancel: () -> Unit) {
    AppMethodBeat.i(117848);
    show.invoke()
    val serviceProxy = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = MakeSureInStoreRequest()
    request.orderType = orderType
    request.orderNo = orderNo
    // Only some fields depend on the order type. Type 12 gets subType "09" and the inventory type,
    // type 3 gets the inventory type, and type 10 gets businessType 1 and the virtual order
    // number. Any other type sends only the common fields.
    if (orderType == 12) {
      request.subType = "09"
    }
    if (orderType == 12 || orderType == 3) {
      request.inventoryOperateType = inventoryOperateType
    }
    if (orderType == 10) {
      request.businessType = 1
      request.virtualOrderNo = virtualOrderNo
    }
    request.confirmType = 1
    // Uses the city GUID cached in init, not a fresh preference read.
    request.cityGuid = cityGuid
    val locationManager = LocationManager.getInstance()
    request.lat = locationManager.getLatLng().latitude
    request.lng = locationManager.getLatLng().longitude
    serviceProxy.confirmInStore(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .`as`(bindLifecycle())
      .subscribe(object : BaseResponseObserver<String?>(this) {
        override fun onData(data: String?) {
          AppMethodBeat.i(117842);
          super.onData(data)
          // Routes by order type. Type 3 opens procurement detail and clears the process_type key
          // only when data is non-null. Type 10 opens borrow detail with 12 when data is non-null.
          // Type 12 always opens the maintain form, using an empty string for null data, then
          // clears the key. For example, a virtualOrderNo of V7 removes "process_typeV7", and
          // commit writes it synchronously.
          if (orderType == 3) {
            if (data != null) {
              PreferencesHelper.getEditor(context).remove("process_type$virtualOrderNo").commit()
              ProcurementInOrderDetailActivity.launch(context, data)
            }
          } else if (orderType == 10) {
            if (data != null) {
              BorrowInOutOrderDetailActivity.launch(context, data, 12)
            }
          } else if (orderType == 12) {
            BatteryBackToStoreMaintainFormActivity.start(context, data ?: "")
            PreferencesHelper.getEditor(context).remove("process_type$virtualOrderNo").commit()
          }
          // Runs for every order type after a successful reply, even when no follow-up screen was
          // opened.
          view.finish()
          AppMethodBeat.o(117842);
        }
        
        override fun onComplete() {
          AppMethodBeat.i(117844);
          super.onComplete()
          // cancel is tied to onComplete and onError2 here, where confirmChargingRackOff ties it to
          // onData and onError2. Keep it paired with the show call at the top.
          cancel.invoke()
          AppMethodBeat.o(117844);
        }

        override fun onError2(code: Int, msg: String?) {
          super.onError2(code, msg)
          cancel.invoke()
        }
      })
    AppMethodBeat.o(117848);
  }
  
  private fun deleteRelayBoxOrBattery(orderNo: String?, type: Int, relayBoxNo: String?, batteryNo: String?) {
    AppMethodBeat.i(117851);
    val serviceProxy = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = DeleteRelayBoxOrBatteryRequest()
    request.orderNo = orderNo
    request.type = type
    request.relayBoxNo = relayBoxNo
    request.batteryNo = batteryNo
    serviceProxy.deleteRelayBoxOrBattery(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .`as`(bindLifecycle())
      .subscribe(object : BaseResponseObserver<Any?>(this) {
        override fun onData(data: Any?) {
          AppMethodBeat.i(117841);
          super.onData(data)
          // The success text goes through showError. The list is then reloaded with the same type
          // and order number so it reflects the deletion.
          view.showError(ResourceUtils.getString(R.string.change_battery_delete_success))
          loadScanTransitBatteries(type, orderNo)
          AppMethodBeat.o(117841);
        }
      })
    AppMethodBeat.o(117851);
  }
  
  override fun setInventoryOperateType(inventoryOperateType: Int) {
    AppMethodBeat.i(117845);
    // Must be set before confirming type 3 or 12 orders, otherwise null is sent as the inventory
    // operate type.
    this.inventoryOperateType = inventoryOperateType
    AppMethodBeat.o(117845);
  }
  
  override fun showInStoreConfirm(orderType: Int, orderNo: String?, show: () -> Unit, cancel: () -> Unit) {
    AppMethodBeat.i(117847);
    // Order type 2 shows the take-down prompt and every other type shows the in-bound prompt, and
    // nothing is sent until the user confirms.
    view.showAlert("", "", ResourceUtils.getString(if (orderType == 2) R.string.change_battery_please_make_sure_down_battery else R.string.change_battery_confirm_to_in_bound), ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel), object : AlertView.ConfirmCallback {
      override fun onConfirm() {
        AppMethodBeat.i(117837);
        // Type 2 logs the shelf-down click and takes the rack-off path, with a null order number
        // passed as an empty string. All other types go through submitInStore.
        if (orderType == 2) {
          MobUbtUtil.sendEvent(ClickButtonEvents.confirmShelfDownClick)
          confirmChargingRackOff(orderNo ?: "", orderType, show, cancel)
        } else {
          submitInStore(orderType, orderNo, show, cancel)
        }
        AppMethodBeat.o(117837);
      }
    }, null)
    AppMethodBeat.o(117847);
  }
  
  override fun setVirtualOrderNo(virtualOrderNo: String?) {
    // Used in the type 10 request and in the process_type preference key cleared after type 3 and
    // 12 submissions.
    this.virtualOrderNo = virtualOrderNo
  }
  
  override fun showDeleteTransitConfirm(orderNo: String?, type: Int, relayBoxNo: String?, batteryNo: String?) {
    AppMethodBeat.i(117850);
    view.showAlert("", "", ResourceUtils.getString(R.string.change_battery_make_sure_delete_transit), ResourceUtils.getString(R.string.change_battery_ok), ResourceUtils.getString(R.string.change_battery_cancel), object : AlertView.ConfirmCallback {
      override fun onConfirm() {
        AppMethodBeat.i(117838);
        // Deletion starts only after confirmation, and it has no show or cancel callbacks, unlike
        // the in-store flow.
        deleteRelayBoxOrBattery(orderNo, type, relayBoxNo, batteryNo)
        AppMethodBeat.o(117838);
      }
    }, null)
    AppMethodBeat.o(117850);
  }
  
  override fun openBindTransit(orderNo: String?, boxNo: String?, type: Int) {
    AppMethodBeat.i(117846);
    // Opens the bind screen directly without any request or confirmation.
    OperationBindTransitActivity.openActivity(context, orderNo, boxNo, type)
    AppMethodBeat.o(117846);
  }
  
  override fun loadScanTransitBatteries(type: Int, orderNo: String?) {
    AppMethodBeat.i(117852);
    val serviceProxy = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = ScanTransitBatteryListRequest()
    request.type = type
    request.orderNo = orderNo
    // Also called after a successful delete to refresh the lists.
    serviceProxy.scanTransitBatteryList(request).observeOn(AndroidSchedulers.mainThread())
      .`as`(bindLifecycle())
      .subscribe(object : BaseResponseObserver<ScanTransitBatteryBean?>(this) {
        override fun onData(data: ScanTransitBatteryBean?) {
          AppMethodBeat.i(117839);
          super.onData(data)
          // Each of the three lists receives null when the reply data is null, so the view must
          // accept null for all three.
          view.updateScanList(data?.orderBindRelayBoxInfoList)
          view.updateTransitList(data?.batteryGenerationList)
          view.updateSingleBatteryList(data?.batteryInfoList)
          AppMethodBeat.o(117839);
        }
      })
    AppMethodBeat.o(117852);
  }
}
