/*
 * Loads a cabinet's board-change history 30 entries at a time and drives a list view with empty,
 * append and load-more states. Paging is held in pageIndex, which starts at 1. reload and a
 * successful updateWorkStatus both reset it to 1, and loadNextPage raises it by one. Each of these
 * calls loadHistory, which records the cabinet number so that later reloads can use it again. A
 * failed later page lowers pageIndex by one, so the next load-more asks for the same page again.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.MaintenanceHistoryBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.MaintenanceHistoryListBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.BoardChangeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.UpdateBoardWorkStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.MaintenanceHistoryContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MaintenanceHistoryPresenterImpl(
    context: Context,
    view: MaintenanceHistoryContract.MaintenanceHistoryView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), MaintenanceHistoryContract.MaintenanceHistoryPresenter {
    /**
     * Set only by loadHistory. reload and loadNextPage reuse it, so loadHistory must run once
     * before they do.
     */
    private var cabinetNo: String? = null
    val view: MaintenanceHistoryContract.MaintenanceHistoryView
    /**
     * 1-based page number. The success callback also reads it to tell a first page, which replaces
     * the list, from a later page, which is appended.
     */
    private var pageIndex: Int

    init {
        AppMethodBeat.i(114062)
        this.view = view
        pageIndex = 1
        AppMethodBeat.o(114062)
    }

    /**
     * Starts over from page 1 for the last cabinet without showing the loading indicator.
     */
    override fun reload() {
        AppMethodBeat.i(114058)
        pageIndex = 1
        loadHistory(cabinetNo, false)
        AppMethodBeat.o(114058)
    }

    /**
     * On success the list is reloaded from page 1 to show the new status. Failures are left to
     * BaseResponseObserver, since onError2 is not overridden here.
     */
    override fun updateWorkStatus(workGuid: String, workStatus: Int) {
        AppMethodBeat.i(114061)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = UpdateBoardWorkStatusRequest()
        request.guid = workGuid
        request.workStats = workStatus
        api.updateBoardWorkStatus(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<Any>(this) {
                override fun onData(data: Any?) {
                    AppMethodBeat.i(114057)
                    super.onData(data)
                    reload()
                    AppMethodBeat.o(114057)
                }
            })
        AppMethodBeat.o(114061)
    }

    /**
     * showLoading only controls the indicator; hideLoading is called on every outcome whether or
     * not it was shown.
     */
    override fun loadHistory(cabinetNo: String?, showLoading: Boolean) {
        AppMethodBeat.i(114060)
        this.cabinetNo = cabinetNo
        if (showLoading) {
            view.showLoading()
        }
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = BoardChangeListRequest()
        request.cabinetNo = cabinetNo
        request.pageIndex = pageIndex
        // Must stay equal to the threshold in the onLoadMoreEnable check below, or load-more will
        // be turned on or off at the wrong time.
        request.pageSize = 30
        api.getBoardChangeList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<MaintenanceHistoryBean>(this) {
                override fun onData(data: MaintenanceHistoryBean?) {
                    AppMethodBeat.i(114054)
                    super.onData(data)
                    // onLoadActionFinished ends any refresh or load-more gesture before the list
                    // changes. A null body stops here and leaves the load-more state as it was.
                    view.onLoadActionFinished()
                    view.hideLoading()
                    if (data != null) {
                        val list: List<MaintenanceHistoryListBean> = data.list
                        // Example: page 1 with 30 items replaces the list and enables load-more.
                        // Page 2 with 12 items is appended and disables it. Page 2 with 0 items
                        // shows the "no more" message, and the list stays non-empty.
                        if (pageIndex == 1) {
                            if (CollectionUtils.isEmpty(list)) {
                                view.onListEmptyStateChange(true)
                            } else {
                                view.onListEmptyStateChange(false)
                                view.updateList(list, true)
                            }
                        } else {
                            view.onListEmptyStateChange(false)
                            if (CollectionUtils.isEmpty(list)) {
                                view.showMessage(getString(R.string.change_battery_no_more))
                            } else {
                                view.updateList(list, false)
                            }
                        }
                        // a full page means more entries may follow
                        view.onLoadMoreEnable(list.size >= 30)
                    }
                    AppMethodBeat.o(114054)
                }

                // Example: loadNextPage raises pageIndex from 1 to 2, and the request fails.
                // pageIndex drops back to 1, so the next load-more asks for page 2 again.
                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(114056)
                    super.onError2(code, msg)
                    view.onLoadActionFinished()
                    view.hideLoading()
                    view.showError(msg)
                    // A failed later page is requested again by the next load-more.
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                    AppMethodBeat.o(114056)
                }
            })
        AppMethodBeat.o(114060)
    }

    override fun loadNextPage() {
        AppMethodBeat.i(114059)
        pageIndex++
        loadHistory(cabinetNo, false)
        AppMethodBeat.o(114059)
    }

    companion object {
        init {
            AppMethodBeat.i(114063)
            AppMethodBeat.o(114063)
        }
    }
}
