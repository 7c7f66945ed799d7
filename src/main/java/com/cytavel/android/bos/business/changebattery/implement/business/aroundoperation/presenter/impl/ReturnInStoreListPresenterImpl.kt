/*
 * Presenter for the paged list of return-to-store orders. refresh resets to page 1 with a status
 * filter, and loadNextPage moves one page forward; both go through loadOrders. A response for page
 * 1 replaces the list or shows the empty state. A response for a later page appends rows or shows
 * a "no more" message. Load-more stays enabled only while pages come back full. The warehouse
 * filter is read from a preference whose key comes from the login token, and a failed later page
 * rolls pageIndex back so it can be retried.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.ReturnBatteryCountInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.ReturnBatteryCountContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.BatteryBackToStoreApplicationFormActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetStorageOrderListRequest
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReturnInStoreListPresenterImpl(
    view: ReturnBatteryCountContract.View,
    context: Context?,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), ReturnBatteryCountContract.Presenter {

    companion object

    /**
     * Status filter sent with every request. It is null until refresh supplies one and is passed
     * through unchanged.
     */
    private var orderStatus: Int? = null
    val view: ReturnBatteryCountContract.View
    /**
     * 1-based page number. The response callbacks read the field when the response arrives, not
     * the value at request time.
     */
    private var pageIndex: Int
    // Preference key of the selected warehouse, built from the login token
    private val whSnKey: String

    init {
        AppMethodBeat.i(108113)
        this.view = view
        this.pageIndex = 1
        // Computed once at construction; for a token "abc" the key is "abcID". A token change
        // after construction does not change the key.
        this.whSnKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"
        AppMethodBeat.o(108113)
    }

    /**
     * Builds the list request from the current filter, page and stored warehouse. It then routes
     * the response to the view by page number.
     */
    private fun loadOrders(showLoading: Boolean) {
        AppMethodBeat.i(108111)
        if (showLoading) {
            view.showLoading()
        }
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = GetStorageOrderListRequest(context)
        request.status = orderStatus
        request.userId = DbUserSessionStore.getInstance().userInfo.guid
        // The page size of 30 is also the full-page threshold in onData; the two must change
        // together.
        request.pageSize = 30
        request.pageIndex = pageIndex
        // The warehouse filter is null when no warehouse has been saved under the token-based key.
        request.whSn = PreferencesHelper.getPreferences(context).getString(whSnKey, null)
        api.getStorageOrderList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ReturnBatteryCountInfoBean>(this) {
                override fun onData(bean: ReturnBatteryCountInfoBean?) {
                    AppMethodBeat.i(108106)
                    super.onData(bean)
                    view.hideLoading()
                    view.onLoadActionFinished()
                    // Page 1 decides between the empty state and replacing the whole list.
                    if (pageIndex == 1) {
                        if (CollectionUtils.isEmpty(bean?.data)) {
                            view.onListEmptyStateChange(true)
                        } else {
                            view.onListEmptyStateChange(false)
                            view.updateData(bean?.data)
                        }
                    } else {
                        // A later page never shows the empty state, even when it returns nothing;
                        // existing rows stay visible.
                        view.onListEmptyStateChange(false)
                        if (CollectionUtils.isEmpty(bean?.data)) {
                            view.showMessage(getString(R.string.change_battery_no_more))
                        } else {
                            view.addData(bean?.data)
                        }
                    }
                    val data = bean?.data
                    // Null data leaves the load-more state as it was. For example, 30 rows enable
                    // it and 12 rows disable it.
                    if (data != null) {
                        view.onLoadMoreEnable(data.size >= 30)
                    }
                    AppMethodBeat.o(108106)
                }

                // Shows the server message and stops the loading indicators. It then undoes the
                // page advance made by loadNextPage.
                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(108108)
                    super.onError2(code, msg)
                    view.showError(msg)
                    view.hideLoading()
                    view.onLoadActionFinished()
                    // A failed later page steps the page number back so the same page is requested
                    // again.
                    if (pageIndex > 1 && pageIndex == request.pageIndex) {
                        // For example, if page 3 fails while pageIndex is still 3, it drops to 2
                        // and the next loadNextPage asks for 3 again. If refresh has reset
                        // pageIndex to 1 in the meantime, the check fails and nothing changes.
                        pageIndex -= 1
                    }
                    AppMethodBeat.o(108108)
                }
            })
        AppMethodBeat.o(108111)
    }

    override fun loadNextPage() {
        AppMethodBeat.i(108109)
        // The page advances before the request is sent; onError2 reverses this if that page fails.
        pageIndex += 1
        loadOrders(false)
        AppMethodBeat.o(108109)
    }

    override fun openOrderDetail(orderNo: String) {
        AppMethodBeat.i(108112)
        BatteryBackToStoreApplicationFormActivity.start(context, orderNo)
        AppMethodBeat.o(108112)
    }

    override fun refresh(showLoading: Boolean, status: Int?) {
        AppMethodBeat.i(108110)
        // Resetting to 1 makes the response replace the list instead of appending to it. It also
        // lets the empty state show when no orders match.
        pageIndex = 1
        orderStatus = status
        loadOrders(showLoading)
        AppMethodBeat.o(108110)
    }
}
