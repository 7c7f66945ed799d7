/*
 * Backs a screen that lists what has been scanned into one order and turns it into a recycler
 * order. loadScanList fetches the order's bound relay boxes, battery list and error box list and
 * hands each to the view, and unbindTransit removes one relay box and then reloads that list. A
 * depot must first be picked through startStoreSelect; its result arrives in onActivityResult and
 * is kept in storeInfo, which createRecyclerOrder requires and uses to fill its request. Every
 * network call runs on the io scheduler, delivers on the main thread and is bound to the lifecycle
 * owner through bindLifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.RecyclerCreateBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.RecyclerCreateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.ReturnInStoreScanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.UnBindTransitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.BatchOperationContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.BatteryBackToStoreApplicationFormOnlyForShowActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.StoreSelectActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.OrderMainReqBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.StoreListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.ScanTransitBatteryBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReturnInStoreScanListPresenterImpl(
    context: Context?,
    view: BatchOperationContract.View,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), BatchOperationContract.Presenter {

    /**
     * Depot picked in the store selection screen. It stays null until onActivityResult receives
     * one, and while it is null createRecyclerOrder shows an error instead of sending.
     */
    private var storeInfo: StoreListBean.StoreInfoBean? = null
    val view: BatchOperationContract.View

    init {
        AppMethodBeat.i(108128)
        this.view = view
        AppMethodBeat.o(108128)
    }

    /**
     * Fills the order data from the logged-in user's session and the selected depot. The depot
     * fields are read with ?. and would be null without a depot, but createRecyclerOrder calls
     * this only after checking storeInfo.
     */
    private fun buildOrderMainReqBean(batteryNo: String?): OrderMainReqBean {
        AppMethodBeat.i(108126)
        val userInfo = DbUserSessionStore.getInstance().userInfo
        val bean = OrderMainReqBean()
        bean.batteryNo = batteryNo
        bean.creator = userInfo.guid
        bean.creatorName = userInfo.userName
        bean.creatorPhone = userInfo.userPhone
        bean.subType = 1
        bean.sweepType = 1
        bean.source = 5
        bean.whName = storeInfo?.depotName
        bean.whSn = storeInfo?.guid
        AppMethodBeat.o(108126)
        return bean
    }

    override fun startStoreSelect(activity: Activity) {
        AppMethodBeat.i(108122)
        // The request code 1001 must match the check in onActivityResult.
        StoreSelectActivity.start(activity, 1001)
        AppMethodBeat.o(108122)
    }

    override fun loadScanList(orderNo: String?) {
        AppMethodBeat.i(108123)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ReturnInStoreScanListRequest()
        request.orderNo = orderNo
        request.type = "2"
        request.userType = 7031
        // The request runs on the io scheduler and results arrive on the main thread.
        // bindLifecycle ties the subscription to the lifecycle owner passed to the constructor.
        api.getReturnInStoreScanList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ScanTransitBatteryBean>(this) {
                override fun onData(data: ScanTransitBatteryBean?) {
                    AppMethodBeat.i(108117)
                    super.onData(data)
                    // The relay box and error lists are copied into new mutable lists before
                    // reaching the view. A null reply or null field passes null through instead.
                    this@ReturnInStoreScanListPresenterImpl.view.updateScanList(data?.orderBindRelayBoxInfoList?.toMutableList())
                    this@ReturnInStoreScanListPresenterImpl.view.updateTransitList(data?.batteryGenerationList)
                    this@ReturnInStoreScanListPresenterImpl.view.updateErrorList(data?.errBoxNoList?.toMutableList())
                    AppMethodBeat.o(108117)
                }
            })
        AppMethodBeat.o(108123)
    }

    override fun unbindTransit(orderNo: String?, relayBoxNo: String?) {
        AppMethodBeat.i(108124)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = UnBindTransitRequest()
        request.orderNo = orderNo
        request.relayBoxNo = relayBoxNo
        request.userType = 7031
        api.unbindTransit(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<Any>(this) {
                override fun onData(data: Any?) {
                    AppMethodBeat.i(108116)
                    super.onData(data)
                    this@ReturnInStoreScanListPresenterImpl.view.showError(ResourceUtils.getString(R.string.change_battery_delete_success))
                    // After a successful unbind the same order is fetched again, so the view shows
                    // the server's list after the removal.
                    this@ReturnInStoreScanListPresenterImpl.loadScanList(orderNo)
                    AppMethodBeat.o(108116)
                }
            })
        AppMethodBeat.o(108124)
    }

    /**
     * show runs just before the request goes out and cancel runs from onComplete. With no depot
     * selected, neither runs and only an error is shown.
     */
    override fun createRecyclerOrder(batteryNo: String?, show: () -> Unit, cancel: () -> Unit) {
        AppMethodBeat.i(108125)
        if (storeInfo == null) {
            view.showError(ResourceUtils.getString(R.string.change_battery_please_select_depot))
        } else {
            show.invoke()
            val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
            val request = RecyclerCreateRequest(context)
            // The order data carries the battery number given here, plus the user and depot added
            // by buildOrderMainReqBean.
            request.orderMainReq = buildOrderMainReqBean(batteryNo)
            request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "") ?: ""
            api.createRecycler(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<RecyclerCreateBean>(this) {
                    override fun onData(data: RecyclerCreateBean?) {
                        AppMethodBeat.i(108119)
                        super.onData(data)
                        // The form screen opens only when the reply has an order number, but the
                        // view finishes after any reply that reaches onData.
                        if (data != null) {
                            val orderNo = data.orderNo
                            if (orderNo != null) {
                                BatteryBackToStoreApplicationFormOnlyForShowActivity.start(
                                    this@ReturnInStoreScanListPresenterImpl.context, orderNo)
                            }
                        }
                        this@ReturnInStoreScanListPresenterImpl.view.finish()
                        AppMethodBeat.o(108119)
                    }

                    override fun onComplete() {
                        AppMethodBeat.i(108121)
                        cancel.invoke()
                        AppMethodBeat.o(108121)
                    }
                })
        }
        AppMethodBeat.o(108125)
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(108127)
        super.onActivityResult(intent, requestCode, resultCode)
        // 1001 matches the request code used in startStoreSelect. A
        // cancelled pick or a null intent keeps the previous depot.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && intent != null) {
            // The chosen depot replaces any earlier one, and its name is shown at once.
            storeInfo = intent.getSerializableExtra("store_info") as StoreListBean.StoreInfoBean
            view.updateStoreName(storeInfo?.depotName)
        }
        AppMethodBeat.o(108127)
    }

    companion object
}
