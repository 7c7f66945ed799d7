/*
 * Drives the warehouse home screen. Most methods launch another screen with fixed arguments, some
 * after sending a click event or checking a stored flag, and two methods fetch data for the view.
 * Both fetches read the last city guid and the warehouse number from shared preferences and send a
 * ChangeBatteryApi request on the IO scheduler. They deliver the result to the view on the main
 * thread. The key for the warehouse number comes from the login token once, at construction, so a
 * presenter keeps the key of the session that was active when it was built.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.audio.H5UrlBuilder
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein.BatteryMaintainInStoreActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storeout.BatteryMaintainOutStoreActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.BatterySendOutStoreApplicationFormActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseCityStockDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.WarehouseHomePageInitialEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.WarehouseCityStockDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.WarehouseHomePageInitialRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.WarehouseHomeContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.AKeyUnBindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.MyBatteryReturnInStoreWarehouseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.ScanSearchTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.ShiftWarehouseRecordListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.BindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.CBChargingRackOnOffActivity
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.CBChargingRackOnOffHandInputActivity
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.UnBindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.BorrowInHomeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.OperationBindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementInApplyOrderActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.ReceiveInHomeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.TransfersApplyOrderActivity
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view passed in must also implement ErrorView, because it is cast for the superclass
 * constructor; otherwise construction throws ClassCastException. The same object is kept below
 * under its contract type.
 */
class WareHousePresenterImpl(
    context: Context?,
    view: WarehouseHomeContract.View,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), WarehouseHomeContract.Presenter {

    /**
     * Kept with the contract type so the response callbacks can call updateData,
     * updateStockDetailData and the other screen-specific methods that ErrorView does not have.
     */
    val view: WarehouseHomeContract.View

    // Preference key of the current user's warehouse number
    private val warehouseKey: String

    init {
        // Each AppMethodBeat.i has a matching AppMethodBeat.o with the same id at the end of the
        // method, marking entry and exit for Matrix tracing; keep them paired if a method gains an
        // early return.
        AppMethodBeat.i(113216)
        this.view = view
        // The session is read while the presenter is built, so a login must exist by then; a later
        // token change does not update warehouseKey.
        val loginInfo = DbUserSessionStore.getInstance().loginInfo
        // For a token of abc the key is abcID, so each login token looks up its own stored
        // warehouse number.
        warehouseKey = loginInfo.token + "ID"
        AppMethodBeat.o(113216)
    }

    override fun openScanSearch() {
        AppMethodBeat.i(113194)
        ScanSearchTransitActivity.launch(context)
        AppMethodBeat.o(113194)
    }

    /**
     * The caller's type is forwarded unchanged after the fixed value 2.
     */
    override fun openTransfersApply(type: Int) {
        AppMethodBeat.i(113200)
        TransfersApplyOrderActivity.launch(context, 2, type)
        AppMethodBeat.o(113200)
    }

    override fun openMaintainInStore() {
        AppMethodBeat.i(113195)
        BatteryMaintainInStoreActivity.start(context)
        AppMethodBeat.o(113195)
    }

    override fun openMaintainOutStore() {
        AppMethodBeat.i(113196)
        BatteryMaintainOutStoreActivity.start(context)
        AppMethodBeat.o(113196)
    }

    override fun openAKeyUnBind() {
        AppMethodBeat.i(113197)
        AKeyUnBindTransitActivity.openActivity(context)
        AppMethodBeat.o(113197)
    }

    override fun openBorrowIn() {
        AppMethodBeat.i(113198)
        // Borrow-in here and receive-in below pass the same fixed value 7032.
        BorrowInHomeActivity.launch(context, 7032)
        AppMethodBeat.o(113198)
    }

    override fun openReceiveIn() {
        AppMethodBeat.i(113199)
        ReceiveInHomeActivity.launch(context, 7032)
        AppMethodBeat.o(113199)
    }

    override fun openProcurementInApply() {
        AppMethodBeat.i(113201)
        ProcurementInApplyOrderActivity.launch(context, 2)
        AppMethodBeat.o(113201)
    }

    override fun openBindTransit() {
        AppMethodBeat.i(113202)
        // The click event is sent before the screen opens, the same order used by the unbind and
        // charging-rack entries.
        MobUbtUtil.sendEvent(ClickButtonEvents.bindClick)
        BindTransitActivity.openActivity(context)
        AppMethodBeat.o(113202)
    }

    override fun openUnBindTransit() {
        AppMethodBeat.i(113203)
        MobUbtUtil.sendEvent(ClickButtonEvents.unbindClick)
        UnBindTransitActivity.openActivity(context)
        AppMethodBeat.o(113203)
    }

    override fun openChargingRackOnOff() {
        AppMethodBeat.i(113204)
        MobUbtUtil.sendEvent(ClickButtonEvents.batteryShelfUpClick)
        // If the stored pull_ele_is_grey_city flag is true, CBChargingRackOnOffActivity opens;
        // otherwise the hand-input screen opens, and a missing flag counts as false. Both get 1,
        // while openChargingRackOff passes 2 to the same hand-input screen.
        if (PreferencesHelper.getPreferences(context).getBoolean("pull_ele_is_grey_city", false)) {
            CBChargingRackOnOffActivity.openActivity(context, 1)
        } else {
            CBChargingRackOnOffHandInputActivity.openActivity(context, 1)
        }
        AppMethodBeat.o(113204)
    }

    override fun openChargingRackOff() {
        AppMethodBeat.i(113205)
        MobUbtUtil.sendEvent(ClickButtonEvents.batteryShelfDownClick)
        // Same flag as above: true opens OperationBindTransitActivity with two empty strings and
        // 2, while false or missing falls back to the hand-input screen with 2.
        if (PreferencesHelper.getPreferences(context).getBoolean("pull_ele_is_grey_city", false)) {
            OperationBindTransitActivity.openActivity(context, "", "", 2)
        } else {
            CBChargingRackOnOffHandInputActivity.openActivity(context, 2)
        }
        AppMethodBeat.o(113205)
    }

    override fun openReturnInStoreWarehouse() {
        AppMethodBeat.i(113206)
        MyBatteryReturnInStoreWarehouseActivity.openActivity(context)
        AppMethodBeat.o(113206)
    }

    override fun openSendOutStoreForm() {
        AppMethodBeat.i(113207)
        BatterySendOutStoreApplicationFormActivity.start(context)
        AppMethodBeat.o(113207)
    }

    override fun openShiftRecordList() {
        AppMethodBeat.i(113208)
        ShiftWarehouseRecordListActivity.open(context)
        AppMethodBeat.o(113208)
    }

    override fun openOtherCabinetRecord() {
        AppMethodBeat.i(113209)
        // The URL is built from the context, and the extra true flag is passed, as in the maintain
        // list and transfer approval entries.
        HybridWebActivity.openActivity(context, H5UrlBuilder.getOtherCabinetRecordUrl(context), true)
        AppMethodBeat.o(113209)
    }

    override fun openMaintainList() {
        AppMethodBeat.i(113210)
        HybridWebActivity.openActivity(context, H5UrlBuilder.getMaintainListUrl(context), true)
        AppMethodBeat.o(113210)
    }

    override fun openTransferApproval() {
        AppMethodBeat.i(113211)
        HybridWebActivity.openActivity(context, H5UrlBuilder.getTransferApprovalUrl(context), true)
        AppMethodBeat.o(113211)
    }

    override fun openWorkflowTypeOne() {
        AppMethodBeat.i(113212)
        // Unlike the other web entries, this URL is built without the context and no flag argument
        // is passed.
        HybridWebActivity.openActivity(context, H5UrlBuilder.getWorkflowTypeOneUrl())
        AppMethodBeat.o(113212)
    }

    override fun openOffWorkSwitch() {
        AppMethodBeat.i(113213)
        val map: MutableMap<String, Any> = HashMap()
        // The route map holds values of type Any, but workPathSource is sent as the string "1",
        // not the integer.
        map["workPathSource"] = 1.toString()
        FlutterRouter.open(context, URL("switch/offWork", map))
        AppMethodBeat.o(113213)
    }

    override fun loadHomePageInitial() {
        AppMethodBeat.i(113214)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val warehouseHomePageInitialRequest = WarehouseHomePageInitialRequest()
        // A missing city guid defaults to an empty string, and the elvis below also turns a stored
        // null into an empty string, so userCityGuid is never null.
        val string = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        warehouseHomePageInitialRequest.userCityGuid = string ?: ""
        // Unlike the city guid, a missing warehouse number stays null in the request.
        warehouseHomePageInitialRequest.whSn = PreferencesHelper.getPreferences(context).getString(warehouseKey, null)
        // The request runs on the IO scheduler and the observer on the main thread, so the
        // callbacks may touch the view. The stream goes through bindLifecycle before it is
        // subscribed.
        api.getWarehouseHomePageInitial(warehouseHomePageInitialRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<WarehouseHomePageInitialEntity>() {
                override fun onResponse(hiResponse: HiResponse<WarehouseHomePageInitialEntity>?) {
                    AppMethodBeat.i(113190)
                    // The base handling runs first. The data then goes to the view even when it is
                    // null, so updateData must accept null.
                    super.onResponse(hiResponse)
                    this@WareHousePresenterImpl.view.updateData(hiResponse?.data)
                    AppMethodBeat.o(113190)
                }

                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(113191)
                    super.onError2(code, message)
                    // The message may be null. It is shown first, and then the view switches to
                    // its network-error state.
                    this@WareHousePresenterImpl.view.showMessage(message)
                    this@WareHousePresenterImpl.view.netWorkError()
                    AppMethodBeat.o(113191)
                }
            })
        AppMethodBeat.o(113214)
    }

    override fun loadCityStockDetail() {
        AppMethodBeat.i(113215)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val warehouseCityStockDetailRequest = WarehouseCityStockDetailRequest()
        val string = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        warehouseCityStockDetailRequest.cityId = string ?: ""
        warehouseCityStockDetailRequest.whNo = PreferencesHelper.getPreferences(context).getString(warehouseKey, null)
        // The request type is fixed at 20.
        warehouseCityStockDetailRequest.type = 20
        api.getWarehouseCityStockDetail(warehouseCityStockDetailRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<WarehouseCityStockDetailEntity>() {
                override fun onResponse(hiResponse: HiResponse<WarehouseCityStockDetailEntity>?) {
                    AppMethodBeat.i(113192)
                    super.onResponse(hiResponse)
                    val warehouseCityStockDetailEntity = hiResponse?.data
                    // A response without data goes to onEmptyStockData instead of
                    // updateStockDetailData, so the view hears back in both cases.
                    if (warehouseCityStockDetailEntity != null) {
                        this@WareHousePresenterImpl.view.updateStockDetailData(warehouseCityStockDetailEntity)
                    } else {
                        this@WareHousePresenterImpl.view.onEmptyStockData()
                    }
                    AppMethodBeat.o(113192)
                }

                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(113193)
                    // This error path hides the loading indicator and reports through showError.
                    // The home page load reports through showMessage and netWorkError.
                    this@WareHousePresenterImpl.view.hideLoading()
                    this@WareHousePresenterImpl.view.showError(message)
                    AppMethodBeat.o(113193)
                }
            })
        AppMethodBeat.o(113215)
    }
}
