/*
 * Fetches the detail of one transfer in/out order and passes its main information and SKU list to
 * a TransfersMainInfoContract view. It also opens the transit battery detail screen for a given
 * order number. loadOrderDetail runs the request on an IO thread, delivers the reply on the main
 * thread and ties the subscription to the lifecycle owner through bindLifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.TransitBatteryDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersInOutOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersMainInfoContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransfersInOutOrderDetailPresenterImpl(
    context: Context,
    view: TransfersMainInfoContract.View,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), TransfersMainInfoContract.Presenter {

    var view = view
        private set

    override fun openDetailActivity(orderNo: String) {
        TransitBatteryDetailActivity.launchActivity(context, orderNo)
    }

    /**
     * orderNumber becomes the request's orderNo and operateUserType becomes its type; each run
     * block only hands its value to the request property of that name.
     */
    override fun loadOrderDetail(orderNumber: String, operateUserType: Int) {
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .getTransfersOrderDetail(TransfersOrderDetailRequest().apply {
                    orderNumber.run {
                        orderNo = this
                    }

                    operateUserType.run {
                        type = this
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<TransfersInOutOrderDetailBean>(this) {
                    // Both view calls happen even when the body is null, so the view then receives
                    // null main info and a null SKU list. There is no onError2 override here, so
                    // failures are handled only by BaseResponseObserver.
                    override fun onData(t: TransfersInOutOrderDetailBean?) {
                        super.onData(t)
                        view.updateMainInfo(t?.mainVO)
                        view.updateSkuList(t?.skuVOList)
                    }
                })
    }
}
