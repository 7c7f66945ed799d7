/*
 * Drives a receive application's order detail screen. loadOrderDetail fetches the order from
 * ChangeBatteryApi on an IO thread and hands the main record, SKU list and in/out records to the
 * view on the main thread. It also caches the applicant, warehouse, remark, creator and SKU fields
 * in this presenter, and openCreateApplyOrder and launchScanList later read those cached values.
 * expireOrder and updateOutStoreStatus post changes for the same order number: after expiry the
 * detail is reloaded, and after a status update the scan list opens and this view finishes. Each
 * request is bound with bindLifecycle().
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveExpireRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.entity.UpdateReceiveStatus
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.request.UpdateReceiveOrBorrowOutStoreStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.OrderDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.CreateReceiveApplyOrderActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.ReceiveOutOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.ReceiveOutStoreScanListActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReceiveApplyOrderDetailPresenterImpl(
        val view: OrderDetailContract.OrderDetailView,
        context: Context?,
        lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), OrderDetailContract.OrderDetailPresenter {
    /**
     * These are copies of the last loaded order's fields, kept so that later navigation calls can
     * pass them on without another request. All of them are reassigned together in onData.
     */
    private var skuVOList: ArrayList<BorrowOrReceiveApplyInitBean>? = null
    private var applicantName: String? = null
    private var applicantPhone: String? = null
    private var whSn: String? = null
    private var whName: String? = null
    private var depotAddress: String? = null
    private var remark: String? = null
    private var creatorName: String? = null

    /**
     * Every cached field starts empty rather than null, so calling openCreateApplyOrder before the
     * first load completes passes an empty list and empty strings. A later load can still set them
     * to null.
     */
    init {
        AppMethodBeat.i(118639);
        skuVOList = ArrayList()
        applicantName = ""
        applicantPhone = ""
        whSn = ""
        whName = ""
        depotAddress = ""
        remark = ""
        creatorName = ""
        AppMethodBeat.o(118639);
    }

    override fun openOrderDetail(skuNo: String?) {
        AppMethodBeat.i(118633);
        // A null SKU number opens nothing.
        skuNo?.let {
            ReceiveOutOrderDetailActivity.launch(context, it)
        }
        AppMethodBeat.o(118633);
    }

    override fun loadOrderDetail(orderNumber: String) {
        AppMethodBeat.i(118634);
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = BorrowOrReceiveDetailRequest()
        request.orderNo = orderNumber
        // ReceiveOutOrderDetailPresenterImpl sends the same orderNo and businessType with subType
        // "05" instead of "04".
        request.businessType = 2
        request.subType = "04"
        changeBatteryApi.getBorrowOrReceiveDetail(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<BorrowOrReceiveDetailBean?>(this) {
            override fun onData(bean: BorrowOrReceiveDetailBean?) {
                AppMethodBeat.i(118629);
                super.onData(bean)
                view.updateMainVo(bean?.orderMainDTO)
                view.updateSkuList(bean?.orderSkuDTOS)
                view.updateOutOrderInfo(bean?.orderInOrOutDTOS)
                // The SKU list is copied into a new ArrayList so that it fits the field's type. If
                // the response has no list, the cache becomes null, not empty.
                skuVOList = bean?.skuVOList?.let { ArrayList(it) }
                // Each field is read through bean?.orderMainDTO. A null bean or a null main record
                // therefore replaces the cached value with null instead of keeping the previous
                // one.
                applicantName = bean?.orderMainDTO?.applicantName
                applicantPhone = bean?.orderMainDTO?.applicantPhone
                whSn = bean?.orderMainDTO?.whSn
                whName = bean?.orderMainDTO?.whName
                depotAddress = bean?.orderMainDTO?.depotAddress
                remark = bean?.orderMainDTO?.remark
                creatorName = bean?.orderMainDTO?.creatorName
                AppMethodBeat.o(118629);
            }
        })
        AppMethodBeat.o(118634);
    }

    override fun expireOrder(orderNumber: String) {
        AppMethodBeat.i(118635);
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = BorrowOrReceiveExpireRequest()
        request.orderNo = orderNumber
        request.businessType = 2
        changeBatteryApi.expireBorrowOrReceive(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<String?>(this) {
            override fun onData(s: String?) {
                AppMethodBeat.i(118627);
                // When the expiry succeeds, the detail is fetched again so the view and the cached
                // fields reflect the order's new state. Nothing is reloaded if onData is not
                // reached.
                loadOrderDetail(orderNumber)
                AppMethodBeat.o(118627);
            }
        })
        AppMethodBeat.o(118635);
    }

    override fun openCreateApplyOrder(orderNumber: String) {
        AppMethodBeat.i(118636);
        // The literal 2 is passed where ReceiveInHomePresenterImpl passes 1. It is followed by the
        // cached fields from the latest load and this order number.
        CreateReceiveApplyOrderActivity.launch(context, 2, creatorName, applicantName, applicantPhone, skuVOList, whSn, whName, depotAddress, remark, orderNumber)
        AppMethodBeat.o(118636);
    }

    override fun updateOutStoreStatus(orderNumber: String) {
        AppMethodBeat.i(118637);
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = UpdateReceiveOrBorrowOutStoreStatusRequest()
        request.orderNo = orderNumber
        request.businessType = 2
        changeBatteryApi.updateReceiveOutStoreStatus(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<UpdateReceiveStatus?>(this) {
            override fun onData(updateReceiveStatus: UpdateReceiveStatus?) {
                AppMethodBeat.i(118631);
                super.onData(updateReceiveStatus)
                // The scan list opens only when both the response and its virtualOrderNo are
                // non-null. Otherwise this screen stays open and nothing further happens.
                updateReceiveStatus?.let {
                    it.virtualOrderNo?.let { virtualOrderNo ->
                        launchScanList(it.orderNo, virtualOrderNo)
                    }
                }
                AppMethodBeat.o(118631);
            }
        })
        AppMethodBeat.o(118637);
    }

    private fun launchScanList(orderNo: String, virtualOrderNo: String) {
        AppMethodBeat.i(118638);
        ReceiveOutStoreScanListActivity.launch(context, orderNo, virtualOrderNo, applicantName)
        // The detail view is closed right after the scan list has been launched with the cached
        // applicantName.
        view.finish()
        AppMethodBeat.o(118638);
    }
}
