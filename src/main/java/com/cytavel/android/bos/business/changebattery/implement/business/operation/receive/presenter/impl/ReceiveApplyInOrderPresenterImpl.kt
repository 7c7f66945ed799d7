/*
 * Loads a paged list of receive application orders for a list screen. refresh resets the page to 1
 * and stores the status filter, while loadMore moves to the next page. Both go through loadList,
 * which asks for pages of 30 and picks the warehouse from setWhSn or from a per-user preference.
 * Page 1 replaces the list or shows the empty state, and later pages are appended or end with a
 * no-more message. A failed later page rolls the page index back so the same page is requested
 * again.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BatteryApplyListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.BorrowHomeListContract.BorrowHomeListPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.BorrowHomeListContract.BorrowHomeListView
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.ReceiveApplyOrderDetailActivity
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReceiveApplyInOrderPresenterImpl(view: BorrowHomeListView, context: Context?, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), BorrowHomeListPresenter {
    private var view: BorrowHomeListView = view
    /**
     * The page index is 1-based. init sets it to 1 and refresh resets it to 1 before loading.
     */
    private var pageIndex = 0
    private var userIdKey: String? = null
    private var whSn: String? = null
    /**
     * The status from the last refresh is kept so that loadMore pages through the same filter.
     */
    private var status: String? = null

    fun getView(): BorrowHomeListView {
        return view
    }

    private fun loadList(withLoading: Boolean, userType: Int) {
        AppMethodBeat.i(118622);
        if (withLoading) view.showLoading()
        var request = BatteryApplyListRequest()
        request.pageIndex = pageIndex
        request.status = status
        // The page size of 30 must stay equal to the threshold in onData that enables load-more.
        request.pageSize = 30
        request.businessType = 2
        request.userType = userType
        // user type 7032 takes the warehouse stored under the per-user preference key
        request.whSn = if (userType == 7032) PreferencesHelper.getPreferences(context).getString(userIdKey, null) else whSn
        request.subType = "04"
        ServiceProvider.createService<ChangeBatteryApi>(ChangeBatteryApi::class.java).getBatteryApplyList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<BorrowHomeBean?>(this) {
            override fun onError2(code: Int, s: String?) {
                AppMethodBeat.i(118619);
                super.onError2(code, s)
                // The index steps back only if no refresh has changed it since this request. For
                // example, if loadMore moves from 1 to 2 and the request fails, the index returns
                // to 1 and the next loadMore asks for page 2 again.
                if (pageIndex > 1 && pageIndex == request.pageIndex) pageIndex--
                view.hideLoading()
                view.showError(s)
                view.onLoadActionFinished()
                AppMethodBeat.o(118619);
            }

            override fun onData(bean: BorrowHomeBean?) {
                AppMethodBeat.i(118617);
                super.onData(bean)
                view.hideLoading()
                view.onLoadActionFinished()
                // Only page 1 decides the empty state, and it replaces the list instead of
                // appending to it.
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(bean?.outBoundOrderItemDTOS)) {
                        view.onListEmptyStateChange(true)
                    } else {
                        view.onListEmptyStateChange(false)
                        view.updateData(bean?.outBoundOrderItemDTOS)
                    }
                } else {
                    // On later pages the empty state is always cleared, and an empty page shows
                    // the no-more message instead of adding rows.
                    view.onListEmptyStateChange(false)
                    if (CollectionUtils.isEmpty(bean?.outBoundOrderItemDTOS)) {
                        view.showMessage(getString(com.cytavel.android.bos.business.changebattery.implement.R.string.change_battery_no_more))
                    } else {
                        view.addData(bean?.outBoundOrderItemDTOS)
                    }
                }
                // Load-more stays on only after a full page. A page of 30 items enables it and a
                // page of 12 disables it. When bean.data or the item list is null, the previous
                // setting is left unchanged.
                if (bean?.data != null && bean.outBoundOrderItemDTOS != null) {
                    view.onLoadMoreEnable(bean.outBoundOrderItemDTOS.size >= 30)
                }
                AppMethodBeat.o(118617);
            }
        })
        AppMethodBeat.o(118622);
    }

    override fun loadMore(userType: Int) {
        AppMethodBeat.i(118620);
        // The index goes up before the request; onError2 undoes the step if the request fails.
        pageIndex++
        loadList(false, userType)
        AppMethodBeat.o(118620);
    }

    override fun setWhSn(whSn: String?) {
        this.whSn = whSn
    }

    override fun openDetail(orderNo: String, requestCode: Int) {
        AppMethodBeat.i(118623);
        ReceiveApplyOrderDetailActivity.launch(context, requestCode, orderNo)
        AppMethodBeat.o(118623);
    }

    override fun refresh(withLoading: Boolean, status: String?, userType: Int) {
        AppMethodBeat.i(118621);
        pageIndex = 1
        this.status = status
        loadList(withLoading, userType)
        AppMethodBeat.o(118621);
    }

    init {
        AppMethodBeat.i(118624);
        pageIndex = 1
        // The key is the login token followed by "ID". It is computed once here, so later
        // preference reads for user type 7032 use the token from when the presenter was built.
        DbUserSessionStore.getInstance().getLoginInfo().let { userIdKey = "${it.token}ID" }
        AppMethodBeat.o(118624);
    }
}
