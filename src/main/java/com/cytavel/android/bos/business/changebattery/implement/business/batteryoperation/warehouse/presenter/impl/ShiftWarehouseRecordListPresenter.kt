/*
 * Loads the shift-warehouse record list for one depot, page by page, and pushes each page to a
 * DeliveryRecordContract view. setDepotGuid sets the depot that later requests carry as whSn.
 * refresh, reset and loadMore only move pageIndex and then share loadRecords. loadRecords builds
 * the request, sends it on the IO scheduler and handles the reply on the main thread. The refresh
 * flag it passes on tells the view whether to replace or append rows.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryRecordList
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ShiftWarehouseRecordListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.DeliveryRecordContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShiftWarehouseRecordListPresenter(context: Context, view: DeliveryRecordContract.View,
                                        lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), DeliveryRecordContract.Presenter {
    private val view: DeliveryRecordContract.View

    /**
     * Page number sent with the next request. refresh and reset set it to 1 and loadMore advances
     * it, so the pages after a refresh go 1, 2, 3.
     */
    private var pageIndex: Int = 0

    private val owner: LifecycleOwner

    /**
     * Sent as whSn on every request. Only setDepotGuid changes it, and a new value takes effect on
     * the next load rather than reloading at once.
     */
    private var depotGuid: String

    init {
        this.view = view
        this.owner = lifecycleOwner
        depotGuid = ""
    }

    private fun loadRecords(refresh: Boolean) {
        val api: WarehouseRequestService = ServiceProvider.createService(WarehouseRequestService::class.java)
        val request = ShiftWarehouseRecordListRequest()
        request.pageIndex = pageIndex
        request.pageSize = 20
        request.whSn = depotGuid
        // The request runs on the IO scheduler and the callbacks run on the main thread, so the
        // view methods below are called on the UI thread. The subscription goes through
        // bindLifecycle() from the base presenter.
        api.fetchShiftWarehouseRecordList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<DeliveryRecordList>() {
                    override fun onData(deliveryRecordList: DeliveryRecordList) {
                        // An empty first page only switches the empty state on. An empty later page
                        // goes to showRecordList, which ends load-more and keeps the rows shown.
                        if (refresh && CollectionUtils.isEmpty(deliveryRecordList.orderList)) {
                            view.onListEmptyStateChange(true)
                        } else {
                            view.onListEmptyStateChange(false)
                            view.showRecordList(deliveryRecordList.orderList, refresh)
                        }
                    }

                    // Errors reach the view only when the server gives a message. A null msg shows
                    // nothing, and the empty state is left as it was.
                    override fun onError2(code: Int, msg: String?) {
                        msg?.let {
                            view.showError(it)
                        }
                    }
                })
    }

    override fun refresh() {
        pageIndex = 1
        loadRecords(true)
    }

    override fun setDepotGuid(depotGuid: String) {
        this.depotGuid = depotGuid
    }

    /**
     * Advances before loading, so after a refresh the first loadMore asks for page 2, and its rows
     * reach showRecordList with refresh false.
     */
    override fun loadMore() {
        pageIndex++
        loadRecords(false)
    }

    /**
     * Does the same as refresh: it goes back to page 1 and reloads with refresh true.
     */
    override fun reset() {
        pageIndex = 1
        loadRecords(true)
    }
}
