/*
 * Fetches pages of battery apply orders for a BorrowHomeContract.View and pushes the rows, empty
 * state and load-more flag into it. reloadOrders and loadNextPage adjust the shared pageIndex and
 * then call loadOrders, which builds the request, runs it on the io scheduler and handles the
 * reply on the main thread. Each reply is checked against pageIndex before use, and a failed later
 * page steps pageIndex back. The paging and navigation methods are not declared on
 * BorrowHomeContract.Presenter, so callers need this concrete type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BatteryApplyListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.BorrowHomeContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.BorrowApplyOrderDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 借入申请列表
 */
class BorrowApplyInOrderPresenterImpl(val view: BorrowHomeContract.View, context: Context?, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), BorrowHomeContract.Presenter {

    /**
     * whSn is set only through setWhSn and is sent unless userType is 7032. status is the filter
     * stored by reloadOrders.
     */
    private var whSn: String? = null
    private var status: String? = null
    private var tokenIdKey: String

    /**
     * One-based page that is shown or loading. reloadOrders sets it to 1, loadNextPage increments
     * it, and a failed later page steps it back.
     */
    private var pageIndex = 1

    init {
        AppMethodBeat.i(117457)
        // Computed once at construction from the logged-in token, so the same preferences key is
        // used for the presenter's whole lifetime.
        tokenIdKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"
        AppMethodBeat.o(117457)
    }

    private fun loadOrders(showLoading: Boolean, userType: Int) {
        AppMethodBeat.i(117455)
        if (showLoading) {
            view.showLoading()
        }
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)

        val request = BatteryApplyListRequest()
        request.pageIndex = pageIndex
        request.status = status
        // Page size 30 is also the threshold in onData: a page with at least 30 rows keeps
        // load-more enabled.
        request.pageSize = 30
        request.businessType = 1
        request.userType = userType
        // user type 7032 takes the depot SN cached in preferences under the token-based key
        request.whSn = if (userType == 7032) {
            PreferencesHelper.getPreferences(context).getString(tokenIdKey, null)
        } else {
            whSn
        }
        request.type = 51
        changeBatteryApi.getBatteryApplyList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<BorrowHomeBean>(this) {
                    override fun onData(bean: BorrowHomeBean?) {
                        AppMethodBeat.i(117450)
                        super.onData(bean)
                        // Drops a reply whose requested page no longer equals pageIndex, for
                        // example a page 2 reply that arrives after reloadOrders reset the page to
                        // 1. For such a reply the rows, the loading indicator and the finished
                        // callback are all skipped.
                        if (request.pageIndex != pageIndex) {
                            AppMethodBeat.o(117450)
                            return
                        }
                        view.hideLoading()
                        view.onLoadActionFinished()
                        if (pageIndex == 1) {
                            // On page 1, an empty result only switches on the empty state and does
                            // not call updateData.
                            if (CollectionUtils.isEmpty(bean?.data)) {
                                view.onListEmptyStateChange(true)
                            } else {
                                view.onListEmptyStateChange(false)
                                view.updateData(bean?.data)
                            }
                        } else {
                            view.onListEmptyStateChange(false)
                            // On a later page, an empty result shows the no-more message instead
                            // of appending.
                            if (CollectionUtils.isEmpty(bean?.data)) {
                                view.showMessage(getString(R.string.change_battery_no_more))
                            } else {
                                view.addData(bean?.data)
                            }
                        }
                        if (bean != null && bean.data != null) {
                            // For example, 30 rows enables load-more and 12 rows disables it. A
                            // null bean or null data leaves the previous setting unchanged.
                            view.onLoadMoreEnable(bean.data!!.size >= 30)
                        }
                        AppMethodBeat.o(117450)
                    }

                    override fun onError2(code: Int, msg: String?) {
                        AppMethodBeat.i(117452)
                        super.onError2(code, msg)
                        // If page 3 fails while pageIndex is still 3, pageIndex returns to 2, so
                        // the next loadNextPage retries page 3. Page 1 is never stepped back.
                        if (pageIndex > 1 && pageIndex == request.pageIndex) pageIndex--
                        view.hideLoading()
                        view.showError(msg)
                        view.onLoadActionFinished()
                        AppMethodBeat.o(117452)
                    }
                })
        AppMethodBeat.o(117455)
    }

    /**
     * Increments the page before the request, so onData compares the reply against the new page.
     * The load runs without a loading indicator.
     */
    fun loadNextPage(userType: Int) {
        AppMethodBeat.i(117453)
        pageIndex++
        loadOrders(false, userType)
        AppMethodBeat.o(117453)
    }

    /**
     * Resets paging to the first page and stores status, so later loadNextPage calls reuse the
     * same filter.
     */
    fun reloadOrders(showLoading: Boolean, status: String?, userType: Int) {
        AppMethodBeat.i(117454)
        pageIndex = 1
        this.status = status
        loadOrders(showLoading, userType)
        AppMethodBeat.o(117454)
    }

    fun setWhSn(whSn: String?) {
        this.whSn = whSn
    }

    companion object {

    }

    /**
     * Passes type and orderNo straight to BorrowApplyOrderDetailActivity.launch with the
     * presenter's context.
     */
    fun openOrderDetail(orderNo: String, type: Int) {
        AppMethodBeat.i(117456)
        BorrowApplyOrderDetailActivity.launch(context, type, orderNo)
        AppMethodBeat.o(117456)
    }
}
