/*
 * Fetches the detail of one procurement-in order and hands it to an OrderDetailContract.View, and
 * it also opens the related apply order and transit battery screens. loadOrderDetail sends the
 * order number with orderType 3, runs the call on the io scheduler and delivers the result on the
 * main thread, bound to the lifecycle owner. On success the view first receives the whole bean,
 * then the apply order number, then the SKU list. Errors are left to the default handling of
 * BaseResponseObserver, because onError2 is not overridden here.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.TransitBatteryDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ProcurementInOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.OrderDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementInApplyOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.cytavel.networking.http.core.callback.CallbackHost
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProcurementInOrderDetailPresenterImpl(
    val view: OrderDetailContract.View,
    context: Context?,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), OrderDetailContract.Presenter {

    init {
        AppMethodBeat.i(118389)
        AppMethodBeat.o(118389)
    }

    /**
     * Each call starts a new request; earlier requests are not cancelled here, so overlapping
     * calls can reach the view in any order.
     */
    override fun loadOrderDetail(orderNumber: String) {
        AppMethodBeat.i(118387)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ProcurementInOrderDetailRequest()
        request.orderNo = orderNumber
        request.orderType = 3
        api.getProcurementInOrderDetail(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ProcurementInOrderDetailBean>(this as CallbackHost) {
                // The bean may be null, and then the view receives null for the bean, the apply
                // order number and the SKU list, so each view method must accept null.
                override fun onData(bean: ProcurementInOrderDetailBean?) {
                    AppMethodBeat.i(118384)
                    view.updateData(bean)
                    view.updateApplyOrderNo(bean?.applyOrderNo)
                    view.updateSkuList(bean?.skuVOList)
                    super.onData(bean)
                    AppMethodBeat.o(118384)
                }
            })
        AppMethodBeat.o(118387)
    }

    /**
     * Uses the caller's context rather than the presenter's, and always opens the apply detail
     * with type 2, while the list presenter's openDetail passes on the type it is given.
     */
    override fun openApplyDetail(context: Context, orderNo: String) {
        AppMethodBeat.i(118388)
        ProcurementInApplyOrderDetailActivity.launch(context, orderNo, 2)
        AppMethodBeat.o(118388)
    }

    /**
     * Opens the transit battery screen with the presenter's own context.
     */
    override fun openTransitDetail(orderNo: String) {
        AppMethodBeat.i(118386)
        TransitBatteryDetailActivity.launchActivity(context, orderNo)
        AppMethodBeat.o(118386)
    }
}
