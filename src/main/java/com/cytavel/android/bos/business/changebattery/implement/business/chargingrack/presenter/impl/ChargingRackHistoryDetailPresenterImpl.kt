/*
 * Fetches a single charging-rack order's detail with one request and splits the response between
 * the view's basic-information section and its battery list. It also opens the battery detail
 * screen for a given type and order number. It keeps no paging state: each loadDetail call shows
 * loading, requests, and hides loading in either callback.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackOrderContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.ChargingRackBatteryDetailActivity
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChargingRackHistoryDetailPresenterImpl(
    view: RackOrderContract.RackOrderView,
    context: Context,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner),
    RackOrderContract.RackOrderPresenter {

    private var view: RackOrderContract.RackOrderView

    init {
        AppMethodBeat.i(115017)
        this.view = view
        AppMethodBeat.o(115017)
    }

    /**
     * The loading indicator is shown unconditionally here. Both onData and onError2 hide it.
     */
    override fun loadDetail(orderNumber: String) {
        AppMethodBeat.i(115016)
        view.showLoading()
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ChargingRackDetailRequest()
        request.orderNo = orderNumber
        api.getChargingRackDetail(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ChargingRackDetailBean>() {
                override fun onData(bean: ChargingRackDetailBean?) {
                    AppMethodBeat.i(115012)
                    view.hideLoading()
                    // The bean is nullable, so either update may receive null. The view must
                    // handle that case.
                    view.updateBasicInformation(bean?.storageApplyOrderDTO)
                    view.updateBatteryList(bean?.orderSkuReqList)
                    AppMethodBeat.o(115012)
                }

                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(115014)
                    view.hideLoading()
                    view.showError(message)
                    // Unlike the other presenters here, this one also passes the error to the base
                    // observer after updating the view.
                    super.onError2(code, message)
                    AppMethodBeat.o(115014)
                }
            })
        AppMethodBeat.o(115016)
    }

    /**
     * Only starts the activity through its launcher. No request is made here.
     */
    override fun openBatteryDetail(type: Int, orderNumber: String) {
        AppMethodBeat.i(115015)
        ChargingRackBatteryDetailActivity.launchActivity(context, type, orderNumber)
        AppMethodBeat.o(115015)
    }
}
