/*
 * Loads the paged list of transfer apply orders for a TransferListContract view and reports
 * results and errors back to it. refreshByType goes back to page 1 and stores the status filter.
 * loadMore moves to the next page. Both go through loadOrderList, which sends the page, status and
 * warehouse serial on an IO thread and handles the reply on the main thread. For user types other
 * than 2 the serial comes from setWhSn, so that must be called before loading.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.HomeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersApplyOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransferListContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.TransfersApplyOrderDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransfersApplyOrderPresenterImpl(
    view: TransferListContract.View,
    context: Context?,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), TransferListContract.Presenter {

    // preferences key under which the whSn of the logged-in user is stored
    private var tokenKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"

    var view = view
        private set

    private var pageIndex = 1

    private var status = ""
    /**
     * Warehouse serial given to setWhSn; it is sent only when operateUserType is not 2, and stays
     * null if setWhSn was never called.
     */
    private var whSn: String? = null

    private fun loadOrderList(show: Boolean, operateUserType: Int) {
        if (show) view.showLoading()
        ServiceProvider.createService(ChangeBatteryApi::class.java)
                .getTransfersApplyOrderList(HomeListRequest().apply {
                    // The labelled this is needed because HomeListRequest has properties with the
                    // same names; a bare status here would assign the request's own field to
                    // itself.
                    status = this@TransfersApplyOrderPresenterImpl.status
                    pageIndex = this@TransfersApplyOrderPresenterImpl.pageIndex
                    pageSize = 30
                    applyType = 2
                    this.operateUserType = operateUserType
                    // Type 2 reads the serial from preferences under tokenKey, giving null when
                    // nothing is stored; any other type uses the field set through setWhSn.
                    this.whSn = if (operateUserType == 2) PreferencesHelper.getPreferences(context).getString(tokenKey, null) else this@TransfersApplyOrderPresenterImpl.whSn
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<TransfersApplyOrderBean>(this) {
                    // Page 1 either replaces the list or shows the empty state. A later page keeps
                    // the list visible and either appends the rows or shows the no-more message
                    // when none came back.
                    override fun onData(t: TransfersApplyOrderBean?) {
                        super.onData(t)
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

                        // Load more stays on only after a full page of 30 rows. A refresh that
                        // returns 30 rows enables it, and a next page of 12 rows disables it. A
                        // null data list leaves the flag as it was.
                        t?.data?.run {
                            view.onLoadMoreEnable(size >= 30)
                        }
                    }

                    override fun onError2(code: Int, errorMsg: String?) {
                        super.onError2(code, errorMsg)
                        view.hideLoading()
                        view.showError(errorMsg)
                        view.onLoadActionFinished()
                        // Stepping back after a failed later page makes the next loadMore ask for
                        // that same page again; page 1 is never lowered.
                        if (pageIndex > 1) pageIndex--
                    }
                })
    }

    /**
     * type becomes the status filter for this load and every later one, including loadMore.
     */
    override fun refreshByType(show: Boolean, type: String, operateUserType: Int) {
        pageIndex = 1
        this.status = type
        loadOrderList(show, operateUserType)
    }

    override fun loadMore(operateUserType: Int) {
        // The page is raised before the request, so onError2 has to undo it when the request
        // fails; no loading indicator is shown for later pages.
        pageIndex++
        loadOrderList(false, operateUserType)
    }

    override fun setWhSn(sn: String?) {
        this.whSn = sn
    }

    override fun openDetail(orderNo: String, operateUserType: Int) {
        TransfersApplyOrderDetailActivity.launch(context, orderNo, operateUserType)
    }

    companion object
}
