/*
 * Loads one order's battery detail list page by page from ChangeBatteryApi and pushes the results
 * into a RackListContract.RackListView. refresh resets to page 1, and loadMore moves to the next
 * page. Both go through requestBatteryDetail, whose callback uses the shared pageIndex to decide
 * whether to replace or append rows. A failed page request rolls pageIndex back, so the same page
 * is asked for again on the next loadMore.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackHistoryBatteryDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackBatteryDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackListContract
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view must also implement ErrorView. Otherwise the cast in the superclass call throws a
 * ClassCastException at construction.
 */
class ChargingRackHistoryBatteryDetailPresenterImpl(
    view: RackListContract.RackListView,
    context: Context,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner),
    RackListContract.RackListPresenter {

    private var view: RackListContract.RackListView
    /**
     * This is a 1-based page number shared by refresh, loadMore and the response callback. It is 1
     * until the first loadMore.
     */
    private var pageIndex: Int

    init {
        AppMethodBeat.i(115009)
        this.view = view
        this.pageIndex = 1
        AppMethodBeat.o(115009)
    }

    /**
     * Sends the order number with the current pageIndex and PAGE_SIZE. The callback reads
     * pageIndex again when the response arrives, rather than using the value that was sent.
     */
    private fun requestBatteryDetail(orderNumber: String) {
        AppMethodBeat.i(115008)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ChargingRackBatteryDetailRequest()
        request.orderNo = orderNumber
        request.pageIndex = pageIndex
        request.pageSize = PAGE_SIZE
        // The request runs on the io scheduler and its results are delivered on the main thread.
        // bindLifecycle ties the subscription to the lifecycleOwner passed in.
        api.getChargingRackBatteryDetail(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ChargingRackHistoryBatteryDetailBean>() {
                override fun onData(bean: ChargingRackHistoryBatteryDetailBean?) {
                    AppMethodBeat.i(115003)
                    view.onLoadActionFinished()
                    view.hideLoading()
                    // On page 1 the list is replaced, or the empty state is shown if there are no
                    // rows.
                    if (pageIndex == 1) {
                        if (CollectionUtils.isEmpty(bean?.data)) {
                            view.onListEmptyStateChange(true)
                        } else {
                            view.onListEmptyStateChange(false)
                            view.updateData(bean?.data)
                        }
                    } else {
                        // On later pages the empty state is always cleared, because earlier pages
                        // stay visible. An empty page only shows the "no more" message.
                        view.onListEmptyStateChange(false)
                        if (CollectionUtils.isEmpty(bean?.data)) {
                            view.showMessage(getString(R.string.change_battery_no_more))
                        } else {
                            // The load-more switch is set only when data is non-null. With 30 rows
                            // it stays enabled; with 12 rows it is turned off. A null list leaves
                            // it unchanged.
                            view.addData(bean?.data)
                        }
                    }
                    // A full page means more may follow
                    bean?.data?.let { view.onLoadMoreEnable(it.size >= PAGE_SIZE) }
                    AppMethodBeat.o(115003)
                }

                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(115005)
                    view.hideLoading()
                    view.onLoadActionFinished()
                    view.showError(message)
                    // Undoes the increment made by loadMore. For example, loadMore moves the page
                    // from 2 to 3, the request fails, and pageIndex drops back to 2, so the next
                    // loadMore requests page 3 again. A failure on page 1 keeps it at 1.
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                    AppMethodBeat.o(115005)
                }
            })
        AppMethodBeat.o(115008)
    }

    override fun loadMore(orderNumber: String) {
        AppMethodBeat.i(115007)
        // The page is advanced before the request, so requestBatteryDetail sends the new page
        // number.
        pageIndex++
        requestBatteryDetail(orderNumber)
        AppMethodBeat.o(115007)
    }

    override fun refresh(orderNumber: String, showLoading: Boolean) {
        AppMethodBeat.i(115006)
        if (showLoading) {
            view.showLoading()
        }
        // Resetting to page 1 makes the callback replace the list instead of appending to it.
        pageIndex = 1
        requestBatteryDetail(orderNumber)
        AppMethodBeat.o(115006)
    }

    companion object {
        /**
         * This is the page size sent with every request. It is also the threshold: a page with
         * fewer rows than this disables load-more.
         */
        private const val PAGE_SIZE = 30
    }
}
