/*
 * Fetches one borrow in/out order by its number and passes the main record and the SKU list to an
 * OrderMainContract.View. It also opens the related apply-order and transit-battery screens. The
 * request runs on an IO thread, the result is delivered on the main thread, and the subscription
 * is bound to the lifecycle owner.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowInOutDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.OrderMainContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.BorrowApplyOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.TransitBatteryDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BorrowInOutOrderDetailPresenterImpl(view: OrderMainContract.View, context: Context?, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), OrderMainContract.Presenter {
    /**
     * Kept in its own field and returned by getView, separate from the view handed to the base
     * class.
     */
    private var view: OrderMainContract.View = view

    fun getView(): OrderMainContract.View {
        return this.view
    }

    override fun openApplyOrderDetail(orderNumber: String?) {
        // A null order number is ignored silently: nothing opens and the view is not told.
        if (orderNumber != null) {
            BorrowApplyOrderDetailActivity.launch(context, 7032, orderNumber)
        }
    }

    override fun openTransitBatteryDetail(orderNumber: String) {
        TransitBatteryDetailActivity.launchActivity(context, orderNumber)
    }

    /**
     * No loading indicator is shown and no error handler is overridden here, so failures get only
     * BaseResponseObserver's own handling.
     */
    override fun loadOrderDetail(orderNumber: String) {
        val request = BorrowInOutDetailRequest()
        request.orderNo = orderNumber
        request.businessType = 1

        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        api.getBorrowInOutDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<BorrowOrReceiveDetailBean>(this@BorrowInOutOrderDetailPresenterImpl) {
                    override fun onData(data: BorrowOrReceiveDetailBean?) {
                        super.onData(data)
                        // A null body still reaches the view, and both updates are then called
                        // with null.
                        view.updateMainVo(data?.orderMainDTO)
                        view.updateSkuList(data?.orderSkuDTOS)
                    }
                })
    }

}
