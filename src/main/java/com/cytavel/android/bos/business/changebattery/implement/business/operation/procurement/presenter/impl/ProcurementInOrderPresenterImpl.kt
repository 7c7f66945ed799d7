/*
 * Loads the paged list of procurement inbound orders for the current warehouse and drives a list
 * view through its contract callbacks. refresh sets the shared page counter to 1 and loadNextPage
 * increments it. Both then call loadList, which builds a request from pageIndex and a warehouse
 * serial read from preferences, runs it on the IO scheduler and handles the result on the main
 * thread. The first page replaces the list or shows the empty state, and later pages append. A
 * failed later page rolls the counter back, so the next attempt asks for that page again.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.WareHousingProcurementAllBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ProcurementInOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.WarehousingOrderListContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementInOrderDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProcurementInOrderPresenterImpl(view: WarehousingOrderListContract.View, context: Context?, lifecycleOwner: LifecycleOwner) :
    AbsLifeMustLoginPresenter(context, view, lifecycleOwner), WarehousingOrderListContract.Presenter {
    /**
     * One-based page number shared by the request builder and the response callbacks; it changes
     * before each load, not after the load succeeds.
     */
    private var pageIndex = 1
    // Preference key under which the warehouse serial number of the logged-in user is stored
    private var tokenKey: String
    /**
     * Kept as the typed contract view so the callbacks can reach the list-specific methods.
     */
    val mvpView: WarehousingOrderListContract.View = view

    init {
        AppMethodBeat.i(118397);
        // Built from the session token plus a fixed suffix, so token "abc" gives the key "abcID".
        // It is read once at construction, so this instance keeps the same key even if the session
        // token changes later.
        tokenKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"
        AppMethodBeat.o(118397);
    }

    override fun loadNextPage() {
        AppMethodBeat.i(118393);
        // Advanced before the request is sent; onError2 undoes this if the page fails.
        pageIndex++
        loadList(false)
        AppMethodBeat.o(118393);
    }

    override fun openOrderDetail(orderNo: String) {
        AppMethodBeat.i(118394);
        ProcurementInOrderDetailActivity.launch(context, orderNo)
        AppMethodBeat.o(118394);
    }

    private fun loadList(showLoading: Boolean) {
        AppMethodBeat.i(118396);
        if (showLoading) {
            mvpView.showLoading()
        }
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ProcurementInOrderListRequest()
        request.pageIndex = pageIndex
        // This page size has to match the threshold of 30 in onData, which decides whether more
        // pages may exist.
        request.pageSize = 30
        request.whSn =
            PreferencesHelper.getPreferences(context).getString(tokenKey, null)
        api
            .getProcurementInOrderList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<WareHousingProcurementAllBean>(this) {
                override fun onData(bean: WareHousingProcurementAllBean?) {
                    AppMethodBeat.i(118390);
                    mvpView.hideLoading()
                    mvpView.onLoadActionFinished()
                    // Page 1 comes from refresh: an empty result shows the empty state, and
                    // otherwise updateData replaces the list.
                    if (pageIndex == 1) {
                        if (CollectionUtils.isEmpty(bean?.data)) {
                            mvpView.onListEmptyStateChange(true)
                        } else {
                            mvpView.onListEmptyStateChange(false)
                            mvpView.updateData(bean?.data)
                        }
                    } else {
                        // Later pages never show the empty state; an empty page only shows the
                        // no-more message and keeps the rows already shown.
                        mvpView.onListEmptyStateChange(false)
                        if (CollectionUtils.isEmpty(bean?.data)) {
                            mvpView.showMessage(getString(R.string.change_battery_no_more))
                        } else {
                            mvpView.addData(bean?.data)
                        }
                    }
                    // A full page of 30 rows keeps load-more on, and 29 or fewer turns it off. A
                    // null data list leaves the flag as it was.
                    if (bean?.data != null) {
                        mvpView.onLoadMoreEnable(bean?.data!!.size >= 30)
                    }
                    AppMethodBeat.o(118390);
                }

                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(118392);
                    super.onError2(code, msg)
                    // This rolls back only a failed later page, and only while pageIndex still
                    // equals the page this request asked for, so a refresh that reset the counter
                    // in the meantime is not undone. For example, if page 3 fails the counter goes
                    // back to 2, and the next loadNextPage asks for 3 again.
                    if (pageIndex > 1 && pageIndex == request.pageIndex) {
                        pageIndex--
                    }
                    mvpView.hideLoading()
                    mvpView.showError(msg)
                    mvpView.onLoadActionFinished()
                    AppMethodBeat.o(118392);
                }
            })
        AppMethodBeat.o(118396);
    }

    override fun refresh(isRefresh: Boolean) {
        AppMethodBeat.i(118395);
        // Always restarts from page 1; isRefresh only decides whether the loading indicator is
        // shown.
        pageIndex = 1
        loadList(isRefresh)
        AppMethodBeat.o(118395);
    }

    companion object
}
