/*
 * Shows the relay boxes, battery generations and error box numbers bound to an order, and lets the
 * user unbind a relay box or go on to scanning a driver's ID card. loadReturnScanList fetches the
 * order's list, passes its parts to the view and rebuilds the private batteryBeans list from the
 * relay box entries. openDriverIdCardScan hands that list to the next screen, so it should run
 * after a load has finished. unbindTransit calls the unbind endpoint and on success reloads the
 * list, keeping the shown data and batteryBeans in step with the server.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.ReturnInStoreScanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.UnBindTransitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.EmptyBatteryInStoreScanDriverIdCardActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.BatteryBindingContract.BatteryBindingPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.BatteryBindingContract.BatteryBindingView
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.ScanTransitBatteryBean
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VirtualHandoverStoreListPresenterImpl(
    context: Context?,
    val view: BatteryBindingView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), BatteryBindingPresenter {

    /**
     * Filled only by loadReturnScanList and read by openDriverIdCardScan; it stays empty until a
     * load succeeds.
     */
    private val batteryBeans = ArrayList<EmptyInitPageBean>()

    override fun openDriverIdCardScan(orderNo: String?) {
        // If called while a load is still in flight, the list passed on is empty, since
        // loadReturnScanList clears it before sending the request.
        EmptyBatteryInStoreScanDriverIdCardActivity.start(context, orderNo, batteryBeans)
    }

    override fun unbindTransit(orderNo: String?, relayBoxNo: String?) {
        val service = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = UnBindTransitRequest()
        request.orderNo = orderNo
        request.relayBoxNo = relayBoxNo
        request.userType = 7031
        service.unbindTransit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any>(this) {
                    override fun onData(data: Any?) {
                        super.onData(data)
                        // The success text is shown through the view's showError method.
                        view.showError(ResourceUtils.getString(R.string.change_battery_delete_success))
                        // Reloading removes the unbound box from the view and rebuilds
                        // batteryBeans from the server's current data.
                        loadReturnScanList(orderNo)
                    }
                })
    }

    override fun loadReturnScanList(orderNo: String?) {
        // Clearing before the request means a failed or pending load leaves the list empty rather
        // than holding entries for an older reply.
        batteryBeans.clear()
        val service = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ReturnInStoreScanListRequest()
        request.orderNo = orderNo
        request.type = "2"
        request.userType = 7033
        service.getReturnInStoreScanList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<ScanTransitBatteryBean>(this) {
                    override fun onData(data: ScanTransitBatteryBean?) {
                        super.onData(data)
                        // Cleared again so that, when loads overlap, the list holds only the
                        // entries of the reply handled last, not a mix of both.
                        batteryBeans.clear()
                        // When data is null each of these three calls receives null.
                        view.showRelayBoxInfos(data?.orderBindRelayBoxInfoList)
                        view.showBatteryGenerations(data?.batteryGenerationList)
                        view.showBatteryNos(data?.errBoxNoList)

                        // Only the relay box entries become beans; the generation and error box
                        // lists go to the view alone.
                        if (data != null) {
                            val orderBindRelayBoxInfoList = data.orderBindRelayBoxInfoList
                            if (orderBindRelayBoxInfoList != null) {
                                for (bean in orderBindRelayBoxInfoList) {
                                    // Each bean copies only the box amount, generation and battery
                                    // amount, leaving the other fields null; for example, three
                                    // relay box entries give three beans in the same order.
                                    val emptyInitPageBean = EmptyInitPageBean(null, null, null,
                                            bean.boxAmount, bean.generation, null,
                                            bean.batteryAmount)
                                    batteryBeans.add(emptyInitPageBean)
                                }
                            }
                        }

                    }
                })
    }
}
