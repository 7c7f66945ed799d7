/*
 * Loads a transit order's battery list 30 rows per page and feeds it to a list view. refresh sets
 * pageIndex back to 1, and loadNextPage raises it before loading. loadBatteryDetails sends the
 * current pageIndex and applies only a response whose page number matches it. A full page turns
 * load-more on, and a failed later page steps pageIndex back.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.CommonBatteryDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.request.TransitBatteryDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract.BatteryListContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransitBatteryDetailPresenterImpl(
    view: BatteryListContract.BatteryListView,
    context: Context,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), BatteryListContract.BatteryListPresenter {

    private val view: BatteryListContract.BatteryListView
    /**
     * Page numbers start at 1. A failed load-more steps pageIndex back, so the next
     * loadNextPage asks for the same page again.
     */
    private var pageIndex: Int

    init {
        AppMethodBeat.i(117877)
        this.view = view
        pageIndex = 1
        AppMethodBeat.o(117877)
    }

    /**
     * The request keeps the page number from when it was sent, so onError2 can tell whether it is
     * still the current page. pageSize 30 must match the 30 that onData compares against.
     */
    private fun loadBatteryDetails(orderNumber: String) {
        AppMethodBeat.i(117876)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = TransitBatteryDetailRequest()
        request.orderNo = orderNumber
        request.pageIndex = pageIndex
        request.pageSize = 30
        api.getTransitBatteryDetail(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<CommonBatteryDetailBean>() {
                override fun onData(bean: CommonBatteryDetailBean?) {
                    AppMethodBeat.i(117871)
                    // These run before the page check, so a response that is ignored still ends
                    // the loading indicators.
                    view.onLoadActionFinished()
                    view.hideLoading()
                    // Ignore responses that belong to a page other than the current one
                    if (bean != null && pageIndex == bean.pageIndex) {
                        // Page 1 replaces the list and later pages append to it. An empty page 1
                        // sets the empty state without calling updateData, and an empty later page
                        // only shows the no-more message.
                        if (pageIndex == 1) {
                            if (CollectionUtils.isEmpty(bean.outBoundBoxBatteryDTOS)) {
                                view.onListEmptyStateChange(true)
                            } else {
                                view.onListEmptyStateChange(false)
                                view.updateData(bean.outBoundBoxBatteryDTOS)
                            }
                        } else {
                            view.onListEmptyStateChange(false)
                            if (CollectionUtils.isEmpty(bean.outBoundBoxBatteryDTOS)) {
                                view.showMessage(getString(R.string.change_battery_no_more))
                            } else {
                                view.addData(bean.outBoundBoxBatteryDTOS)
                            }
                        }
                        // For example, 30 rows turns load-more on, while 12 rows means the last
                        // page was reached and turns it off.
                        view.onLoadMoreEnable(bean.outBoundBoxBatteryDTOS.size >= 30)
                    } else {
                        // Reached when the bean is null or belongs to a page other than the
                        // current one.
                        view.onLoadMoreEnable(false)
                    }
                    AppMethodBeat.o(117871)
                }

                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(117873)
                    // The step-back happens only if this request is still the current page. For
                    // example, if page 3 fails after a refresh has already reset pageIndex to 1,
                    // request.pageIndex 3 no longer matches and nothing changes. Page 1 never
                    // drops below 1.
                    if (pageIndex == request.pageIndex && pageIndex > 1) pageIndex--
                    view.hideLoading()
                    view.onLoadActionFinished()
                    view.showError(message)
                    AppMethodBeat.o(117873)
                }
            })
        AppMethodBeat.o(117876)
    }

    override fun loadNextPage(orderNumber: String) {
        AppMethodBeat.i(117875)
        // Raised before the request is built, so the new number is the one sent and the one onData
        // matches against.
        pageIndex++
        loadBatteryDetails(orderNumber)
        AppMethodBeat.o(117875)
    }

    /**
     * withLoading only decides whether showLoading runs. hideLoading runs on both success and
     * failure either way.
     */
    override fun refresh(orderNumber: String, withLoading: Boolean) {
        AppMethodBeat.i(117874)
        if (withLoading) {
            view.showLoading()
        }
        pageIndex = 1
        loadBatteryDetails(orderNumber)
        AppMethodBeat.o(117874)
    }

    companion object
}
