/*
 * Presenter for the borrow-order detail screen: it fetches the order detail over ChangeBatteryApi,
 * passes the main, SKU and in/out parts to the view, and caches the main record's fields so a
 * later openCreateApply can prefill the apply screen. Every network call builds a request from the
 * order number with businessType 1, runs on the io scheduler, delivers on the main thread and is
 * bound to the lifecycle through the base presenter's bindLifecycle. Expiring reloads the detail.
 * The out-store and in-store status updates move on to the next screen only when the response
 * carries the new order number, and both of those screens finish this one.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowInStoreBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveExpireRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.UpdateBorrowInStoreStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.OrderDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.BorrowInOutOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.BorrowOutStoreScanListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.CreateBorrowApplyOrderActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view.OperationBindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.entity.UpdateReceiveStatus
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.model.request.UpdateReceiveOrBorrowOutStoreStatusRequest
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BorrowApplyOrderDetailPresenterImpl(
        val view: OrderDetailContract.View,
        context: Context?,
        lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context,view, lifecycleOwner), OrderDetailContract.Presenter {

    /**
     * Copied from the last delivered detail response and handed to CreateBorrowApplyOrderActivity.
     * It is an empty list until a response arrives and becomes null if the response or its
     * skuVOList is null.
     */
    private var skuList: ArrayList<BorrowOrReceiveApplyInitBean>? = arrayListOf()
    /**
     * The fields from here to logisticsName mirror orderMainDTO of the last delivered detail. They
     * start as empty strings and are set to null when the response or its orderMainDTO is null.
     */
    private var applicantName: String? = ""
    private var applicantPhone: String? = ""
    private var whSn: String? = ""
    private var whName: String? = ""
    private var depotAddress: String? = ""
    private var remark: String? = ""
    private var creatorName: String? = ""
    private var backTime: String? = ""
    private var logisticsSn: String? = ""
    private var logisticsName: String? = ""
    /**
     * The result arrives asynchronously, and onData is the only place the cached fields are
     * written. Until it runs, they keep their previous values, so readers such as openCreateApply
     * see either the initial values or the prior order's data.
     */
    override fun loadOrderDetail(orderNumber: String) {
        AppMethodBeat.i(117469);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = BorrowOrReceiveDetailRequest()
        request.orderNo = orderNumber
        request.businessType = 1
        api.getBorrowOrReceiveDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(this.bindLifecycle())
                .subscribe(object : BaseResponseObserver<BorrowOrReceiveDetailBean>(this) {
                    // A null bean still reaches the three view methods, as null parts, and sets
                    // every cached field below to null.
                    override fun onData(bean: BorrowOrReceiveDetailBean?) {
                        AppMethodBeat.i(117462);
                        super.onData(bean)
                        view.updateMainVo(bean?.orderMainDTO)
                        view.updateSkuList(bean?.orderSkuDTOS)
                        view.updateOutOrderInfo(bean?.orderInOrOutDTOS)
                        skuList = bean?.skuVOList as ArrayList<BorrowOrReceiveApplyInitBean>?
                        applicantName = bean?.orderMainDTO?.applicantName
                        applicantPhone = bean?.orderMainDTO?.applicantPhone
                        whSn = bean?.orderMainDTO?.whSn
                        whName = bean?.orderMainDTO?.whName
                        depotAddress = bean?.orderMainDTO?.depotAddress
                        remark = bean?.orderMainDTO?.remark
                        creatorName = bean?.orderMainDTO?.creatorName
                        backTime = bean?.orderMainDTO?.backTime
                        logisticsSn = bean?.orderMainDTO?.logisticsSn
                        logisticsName = bean?.orderMainDTO?.logisticsName
                        AppMethodBeat.o(117462);
                    }
                })
        AppMethodBeat.o(117469);
    }

    /**
     * Does nothing when orderNumber is null; type is passed unchanged to the in/out detail screen.
     */
    override fun openInOutOrderDetail(orderNumber: String?, type: Int) {
        AppMethodBeat.i(117468);
        orderNumber?.let { BorrowInOutOrderDetailActivity.launch(context, it, type) }
        AppMethodBeat.o(117468);
    }

    /**
     * Reads the cached applicantName, so it reflects whatever loadOrderDetail last delivered, then
     * finishes the detail screen after launching the scan list.
     */
    override fun openScanList(orderNumber: String, outboundOrderNo: String?) {
        AppMethodBeat.i(117474);
        BorrowOutStoreScanListActivity.openActivity(context, orderNumber, outboundOrderNo, applicantName)
        view.finish()
        AppMethodBeat.o(117474);
    }

    /**
     * On success, reloads the detail so the view and the cached fields show the order after
     * expiry; the returned string is not used.
     */
    override fun expireOrder(orderNumber: String) {
        AppMethodBeat.i(117470);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = BorrowOrReceiveExpireRequest()
        request.orderNo = orderNumber
        request.businessType = 1
        api.expireBorrowOrReceive(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(this.bindLifecycle())
                .subscribe(object : BaseResponseObserver<String>(this) {
                    override fun onData(data: String?) {
                        AppMethodBeat.i(117460);
                        loadOrderDetail(orderNumber)
                        AppMethodBeat.o(117460);
                    }
                })
        AppMethodBeat.o(117470);
    }

    /**
     * Launches the bind-transit screen with the inbound order number as value and the fixed
     * argument 10, then finishes the detail screen.
     */
    override fun openBindTransit(orderNumber: String, value: String?) {
        AppMethodBeat.i(117475);
        OperationBindTransitActivity.openActivity(context, orderNumber, value, 10)
        view.finish()
        AppMethodBeat.o(117475);
    }

    /**
     * Launches with the fixed argument 2 plus every cached main-record field, the SKU list and the
     * order number. Call this only after loadOrderDetail has delivered; otherwise the screen
     * receives empty strings and an empty list.
     */
    override fun openCreateApply(orderNumber: String) {
        AppMethodBeat.i(117471);

        CreateBorrowApplyOrderActivity.launch(context, 2, creatorName, applicantName, applicantPhone,
                skuList, whSn, whName, depotAddress, remark, backTime,
                logisticsSn, logisticsName, orderNumber)
        AppMethodBeat.o(117471);
    }

    /**
     * On success, continues to openScanList only when the response has an outboundOrderNo. A null
     * status or a null number leaves the user on this screen with no further action.
     */
    override fun updateOutStoreStatus(orderNumber: String) {
        AppMethodBeat.i(117472);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = UpdateReceiveOrBorrowOutStoreStatusRequest()
        request.orderNo = orderNumber
        request.businessType = 1
        api.updateReceiveOutStoreStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(this.bindLifecycle())
                .subscribe(object : BaseResponseObserver<UpdateReceiveStatus>(this) {
                    override fun onData(status: UpdateReceiveStatus?) {
                        AppMethodBeat.i(117466);
                        super.onData(status)
                        status?.outboundOrderNo?.let { openScanList(orderNumber, it) }
                        AppMethodBeat.o(117466);
                    }
                })
        AppMethodBeat.o(117472);
    }

    /**
     * Mirrors updateOutStoreStatus but reads inboundOrderNo and continues to openBindTransit,
     * which also finishes this screen.
     */
    override fun updateInStoreStatus(orderNumber: String) {
        AppMethodBeat.i(117473);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = UpdateBorrowInStoreStatusRequest()
        request.orderNo = orderNumber
        request.businessType = 1
        api.updateBorrowInStoreStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(this.bindLifecycle())
                .subscribe(object : BaseResponseObserver<BorrowInStoreBean>(this) {
                    override fun onData(status: BorrowInStoreBean?) {
                        AppMethodBeat.i(117464);
                        super.onData(status)
                        status?.inboundOrderNo?.let { openBindTransit(orderNumber, it) }
                        AppMethodBeat.o(117464);
                    }
                })
        AppMethodBeat.o(117473);
    }

    init {
        AppMethodBeat.i(117476);
        AppMethodBeat.o(117476);
    }
}
