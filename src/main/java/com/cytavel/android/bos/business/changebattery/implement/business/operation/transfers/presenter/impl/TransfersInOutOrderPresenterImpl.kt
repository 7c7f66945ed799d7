/*
 * Loads the paged list of transfer in/out orders for a TransfersInOutOrderContract view, filtered
 * by the order type set through setOrderType. refresh returns to page 1 and loadMore advances the
 * page. Both call loadOrderList, which asks for 30 rows with the warehouse serial read from
 * preferences under tokenKey. It works on an IO thread and reports to the view on the main thread.
 * Results fill or extend the list, and errors are shown and roll back a page that failed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersInOutDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersInOutOrderContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.TransfersInOutOrderDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransfersInOutOrderPresenterImpl(
    view: TransfersInOutOrderContract.View,
    context: Context?,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), TransfersInOutOrderContract.Presenter {

    var view = view
        private set

    /**
     * One-based page number sent with the next request.
     */
    private var pageIndex = 1

    /**
     * Stays -1 until setOrderType is called, and is sent unchanged as the request type.
     */
    private var orderType = -1

    // preferences key under which the whSn of the logged-in user is stored
    private var tokenKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"

    private fun loadOrderList(show: Boolean) {
        if (show) view.showLoading()
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .getTransfersOrderList(TransfersOrderListRequest().apply {
                    type = orderType
                    pageIndex = this@TransfersInOutOrderPresenterImpl.pageIndex
                    pageSize = 30
                    // The serial is read again on every load, so a value stored under tokenKey
                    // after construction is picked up; it is null when nothing is stored.
                    whSn = PreferencesHelper.getPreferences(context).getString(tokenKey, null)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<TransfersInOutDataBean>(this) {
                    // On page 1 an empty result shows the empty state and a non-empty one replaces
                    // the list. On later pages the empty state is cleared and the rows are
                    // appended, or the no-more message appears when none came back.
                    override fun onData(t: TransfersInOutDataBean?) {
                        view.hideLoading()
                        view.onLoadActionFinished()
                        if (pageIndex == 1) {
                            if (CollectionUtils.isEmpty(t?.data)) {
                                view.onListEmptyStateChange(true)
                            } else {
                                view.onListEmptyStateChange(false)
                                view.updateData(t?.data)
                            }
                        } else {
                            view.onListEmptyStateChange(false)
                            if (CollectionUtils.isEmpty(t?.data)) view.showMessage(getString(R.string.change_battery_no_more))
                            else view.addData(t?.data)
                        }
                        // A full page of 30 rows keeps load more on and a shorter page turns it
                        // off; for example, 30 rows and then 7 rows enables it and then disables
                        // it. A null list leaves it unchanged.
                        t?.data?.run {
                            view.onLoadMoreEnable(size >= 30)
                        }
                    }

                    override fun onError2(code: Int, errorMsg: String?) {
                        super.onError2(code, errorMsg)
                        view.hideLoading()
                        view.showError(errorMsg)
                        view.onLoadActionFinished()
                        // a failed load-more keeps the same page for the next attempt
                        if (pageIndex > 1) pageIndex--
                    }
                })
    }

    /**
     * The order type is not reset here, so a refresh keeps the last type that was set.
     */
    override fun refresh(showLoading: Boolean) {
        pageIndex = 1
        loadOrderList(showLoading)
    }

    /**
     * Raised before the request and lowered again by onError2 if the request fails; no loading
     * indicator is shown.
     */
    override fun loadMore() {
        pageIndex++
        loadOrderList(false)
    }

    /**
     * Only stored here; it takes effect on the next refresh or loadMore.
     */
    override fun setOrderType(type: Int) {
        orderType = type
    }

    override fun openDetail(it: String, operateUserType: Int) {
        TransfersInOutOrderDetailActivity.launch(context, it, operateUserType)
    }

    companion object
}
