/*
 * Pages through the server's outbound order list for the receive view. Page 1 is loaded on
 * refresh, and each load-more asks for the next page. The page counter is the only state that
 * changes: refresh resets it, loadNextPage raises it, and loadOrderList reads it to build the
 * request. The request runs on the IO scheduler and delivers to the main thread, bound to the
 * lifecycle. Page 1 replaces the list or shows the empty state, later pages are appended, and a
 * failed later page puts the counter back so a retry asks for the same page.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowHomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BatteryApplyListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.ReceiveHomeListContract.ReceiveHomeListPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.ReceiveHomeListContract.ReceiveHomeListView
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.ReceiveOutOrderDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReceiveOutOrderPresenterImpl(
        val view: ReceiveHomeListView,
        context: Context?,
        lifecycleOwner: LifecycleOwner
) :
        AbsLifeMustLoginPresenter(
                context, view, lifecycleOwner),
        ReceiveHomeListPresenter {

    // 页码
    private var pageIndex = 1

    /**
     * Preference key for the stored warehouse serial. It is built once in init from the session's
     * login token, so a token change after construction does not change the key.
     */
    private var userKey: String

    init {
        userKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"
    }

    /**
     * Reads pageIndex when called, so refresh and loadNextPage must set the counter first; the
     * request object keeps its own copy of the page number for the error check below.
     */
    private fun loadOrderList(showLoading: Boolean, userType: Int) {
        if (showLoading) {
            view.showLoading()
        }
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = BatteryApplyListRequest()
        request.pageIndex = pageIndex
        // The page size of 30 is also the load-more threshold further down; change both together
        // or load-more detection breaks.
        request.pageSize = 30
        request.businessType = 2
        request.userType = userType
        request.subType = "05"
        // Null when nothing has been stored under userKey for this session.
        request.whSn = PreferencesHelper.getPreferences(context).getString(userKey, null)
        api.getBatteryApplyList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<BorrowHomeBean>(this) {

                    override fun onData(bean: BorrowHomeBean?) {
                        super.onData(bean)
                        view.hideLoading()
                        view.onLoadActionFinished()
                        // The first page decides the empty state: for example, a null bean or an
                        // empty list shows the empty view, and 5 items replace whatever was shown
                        // before.
                        if (pageIndex == 1) {
                            if (CollectionUtils.isEmpty(bean?.outBoundOrderItemDTOS)) {
                                view.onListEmptyStateChange(true)
                            } else {
                                view.onListEmptyStateChange(false)
                                view.updateData(bean?.outBoundOrderItemDTOS)
                            }
                        } else {
                            view.onListEmptyStateChange(false)
                            if (CollectionUtils.isEmpty(bean?.outBoundOrderItemDTOS)) {
                                view.showMessage(getString(R.string.change_battery_no_more))
                            } else {
                                view.addData(bean?.outBoundOrderItemDTOS)
                            }
                        }
                        // Load-more stays on only after a full page, so 30 items enable it and 12
                        // disable it; if the bean, its data or its list is null, the previous
                        // setting is left as it was.
                        if (bean != null && bean.data != null && bean.outBoundOrderItemDTOS != null) {
                            view.onLoadMoreEnable(bean.outBoundOrderItemDTOS.size >= 30)
                        }
                    }

                    public override fun onError2(code: Int, message: String?) {
                        super.onError2(code, message)
                        // Undoes the increment from loadNextPage, but only if no other refresh or
                        // next-page call has changed the counter since this request was built; for
                        // example, a failed page 3 sets it back to 2, so the next load-more asks
                        // for 3 again, while page 1 is never lowered.
                        if (pageIndex > 1 && pageIndex == request.pageIndex) pageIndex--
                        view.hideLoading()
                        view.showError(message)
                        view.onLoadActionFinished()
                    }
                })
    }

    override fun openOrderDetail(orderNo: String) {
        ReceiveOutOrderDetailActivity.launch(context, orderNo)
    }

    override fun refresh(showLoading: Boolean, userType: Int) {
        pageIndex = 1
        loadOrderList(showLoading, userType)
    }

    /**
     * Increments before loading; a failure is undone in onError2.
     */
    override fun loadNextPage(userType: Int) {
        pageIndex += 1
        loadOrderList(false, userType)
    }

    companion object
}
