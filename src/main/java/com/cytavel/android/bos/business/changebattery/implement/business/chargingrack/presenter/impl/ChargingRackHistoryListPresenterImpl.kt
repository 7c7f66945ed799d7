/*
 * Loads the charging-rack history list page by page, filtered by subType and by a warehouse serial
 * number read from preferences, and drives a RackHistoryContract.RackHistoryView. refresh resets
 * to page 1 and loadMore advances. Both go through requestHistory, whose callback uses the shared
 * pageIndex to replace or append. A failed page rolls pageIndex back. openHistoryDetail starts the
 * history detail screen for a chosen order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackHistoryListBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request.ChargingRackHistoryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackHistoryContract
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view.ChargingRackHistoryDetailActivity
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChargingRackHistoryListPresenterImpl(
    view: RackHistoryContract.RackHistoryView,
    context: Context,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner),
    RackHistoryContract.RackHistoryPresenter {

    private var view: RackHistoryContract.RackHistoryView
    /**
     * This is a 1-based page number shared by refresh, loadMore and the response callback.
     */
    private var pageIndex: Int
    // Preference key under which the warehouse serial number is stored for the logged-in user
    private var whSnKey: String

    init {
        AppMethodBeat.i(115025)
        this.view = view
        this.pageIndex = 1
        // The key is computed once from the session token at construction. If the token changes
        // later, this instance keeps reading the old key.
        this.whSnKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"
        AppMethodBeat.o(115025)
    }

    /**
     * Builds a request from PAGE_SIZE, the current pageIndex, the caller's subType and the stored
     * warehouse serial number. It then subscribes on the io scheduler, observes on the main
     * thread, and binds to the lifecycle.
     */
    private fun requestHistory(subType: String?) {
        AppMethodBeat.i(115023)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ChargingRackHistoryRequest()
        request.pageSize = PAGE_SIZE
        request.pageIndex = pageIndex
        request.subType = subType
        // Sends null if no value has been stored under whSnKey.
        request.whSn = PreferencesHelper.getPreferences(context).getString(whSnKey, null)
        api.getChargingRackHistory(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ChargingRackHistoryListBean>() {
                override fun onData(bean: ChargingRackHistoryListBean?) {
                    AppMethodBeat.i(115018)
                    view.onLoadActionFinished()
                    view.hideLoading()
                    // Unlike the battery detail presenter, the whole bean is passed to updateData
                    // and addData, not just its data list.
                    if (pageIndex == 1) {
                        if (CollectionUtils.isEmpty(bean?.data)) {
                            view.onListEmptyStateChange(true)
                        } else {
                            view.onListEmptyStateChange(false)
                            view.updateData(bean)
                        }
                    } else {
                        // Later pages clear the empty state even when empty, since earlier rows
                        // remain. An empty page only produces the "no more" message.
                        view.onListEmptyStateChange(false)
                        if (CollectionUtils.isEmpty(bean?.data)) {
                            view.showMessage(getString(R.string.change_battery_no_more))
                        } else {
                            // Load-more is enabled only for a full page. For example, 30 rows keep
                            // it on, 7 rows turn it off, and null data leaves it untouched.
                            view.addData(bean)
                        }
                    }
                    // A full page means more may follow
                    bean?.data?.let { view.onLoadMoreEnable(it.size >= PAGE_SIZE) }
                    AppMethodBeat.o(115018)
                }

                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(115020)
                    // The rollback happens before the view is updated. A failed loadMore from page
                    // 2 to 3 returns to 2, so the next loadMore retries page 3.
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                    view.hideLoading()
                    view.onLoadActionFinished()
                    view.showError(message)
                    AppMethodBeat.o(115020)
                }
            })
        AppMethodBeat.o(115023)
    }

    override fun loadMore(subType: String?) {
        AppMethodBeat.i(115022)
        // The increment precedes the request, so requestHistory sends the new page.
        pageIndex++
        requestHistory(subType)
        AppMethodBeat.o(115022)
    }

    override fun refresh(subType: String?, showLoading: Boolean) {
        AppMethodBeat.i(115021)
        if (showLoading) {
            view.showLoading()
        }
        // Page 1 makes the callback replace the list rather than append to it.
        pageIndex = 1
        requestHistory(subType)
        AppMethodBeat.o(115021)
    }

    /**
     * The order number may be null. It is handed to the launcher as is.
     */
    override fun openHistoryDetail(type: Int, orderNumber: String?) {
        AppMethodBeat.i(115024)
        ChargingRackHistoryDetailActivity.launchActivity(context, type, orderNumber)
        AppMethodBeat.o(115024)
    }

    companion object {
        /**
         * This is both the request page size and the full-page threshold for keeping load-more
         * enabled.
         */
        private const val PAGE_SIZE = 30
    }
}
