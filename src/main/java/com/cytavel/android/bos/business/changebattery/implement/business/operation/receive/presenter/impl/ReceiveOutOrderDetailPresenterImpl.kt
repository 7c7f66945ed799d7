/*
 * Loads one order's detail with subType "05" and passes its main record and SKU list to an
 * OrderSkuView; the presenter keeps no state of its own. The request runs on an IO thread, its
 * result is handled on the main thread, and it is bound with bindLifecycle(). The other two
 * methods only navigate, either to the apply order detail screen for a SKU number or to the
 * transit battery detail screen for an order number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.TransitBatteryDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.OrderSkuContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.ReceiveApplyOrderDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReceiveOutOrderDetailPresenterImpl(
        val view: OrderSkuContract.OrderSkuView,
        context: Context?,
        lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), OrderSkuContract.OrderSkuPresenter {

    init {
        AppMethodBeat.i(118648);
        AppMethodBeat.o(118648);
    }

    override fun loadOrderDetail(orderNumber: String) {
        AppMethodBeat.i(118645);
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = BorrowOrReceiveDetailRequest()
        request.orderNo = orderNumber
        request.businessType = 2
        request.subType = "05"
        changeBatteryApi.getBorrowOrReceiveDetail(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<BorrowOrReceiveDetailBean?>(this) {
            // Unlike the apply order detail presenter, this handler ignores the in/out records and
            // the SKU VO list. A null bean reaches the view as null arguments.
            override fun onData(bean: BorrowOrReceiveDetailBean?) {
                AppMethodBeat.i(118643);
                super.onData(bean)
                view.updateMainVo(bean?.orderMainDTO)
                view.updateSkuList(bean?.orderSkuDTOS)
                AppMethodBeat.o(118643);
            }
        })
        AppMethodBeat.o(118645);
    }

    override fun openApplyOrderDetail(skuNo: String?) {
        AppMethodBeat.i(118646);
        skuNo?.let {
            // A null SKU number launches nothing. The value 7032 is passed unchanged as the launch
            // argument before the SKU number.
            ReceiveApplyOrderDetailActivity.launch(context, 7032, it)
        }
        AppMethodBeat.o(118646);
    }

    override fun openTransitDetail(orderNumber: String) {
        AppMethodBeat.i(118647);
        // The order number goes straight to the launch call with no emptiness check; the
        // parameter's non-null type rules out only null.
        TransitBatteryDetailActivity.launchActivity(context, orderNumber)
        AppMethodBeat.o(118647);
    }

}
