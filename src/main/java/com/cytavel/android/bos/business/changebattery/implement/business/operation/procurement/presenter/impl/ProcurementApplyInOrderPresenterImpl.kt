/*
 * Loads a paged list of procurement apply orders from ChangeBatteryApi and shows it in an
 * ApplyOrderListContract.View. reload resets to page 1 and stores the status filter, loadMore
 * advances the page, and both fetch through loadApplyList, which asks for 30 rows at a time with
 * applyType 1. On page 1 the response replaces the list; on later pages it is appended. Load-more
 * stays enabled only while full pages of 30 come back. The warehouse filter comes from preferences
 * or from setWarehouseSn, chosen by operateUserType.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementApplyHomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.HomeListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.ApplyOrderListContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementInApplyOrderDetailActivity
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.cytavel.networking.http.core.callback.CallbackHost
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProcurementApplyInOrderPresenterImpl(
    val view: ApplyOrderListContract.View,
    context: Context?,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), ApplyOrderListContract.Presenter {

    /**
     * Page asked for by the next request, starting at 1; reload sets it to 1, loadMore raises it
     * before fetching, and a failed later page lowers it again.
     */
    private var pageIndex: Int = 1
    /**
     * Built once in init from the login token, so it stays fixed for the life of this presenter.
     */
    private val userIdKey: String
    /**
     * Warehouse filter used only when operateUserType is not 2; null until setWarehouseSn is
     * called.
     */
    private var warehouseSn: String? = null
    /**
     * Set only by reload, so every loadMore keeps the status filter of the last reload.
     */
    private var status: String? = null

    init {
        // Each method opens with AppMethodBeat.i and closes with AppMethodBeat.o using the same
        // id; keep the two paired when editing.
        AppMethodBeat.i(118370)
        // Preference key under which the current user's warehouse sn is stored
        userIdKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"
        AppMethodBeat.o(118370)
    }

    /**
     * Shared by reload and loadMore; it reads pageIndex and status at call time, so callers must
     * set them first.
     */
    private fun loadApplyList(showLoading: Boolean, operateUserType: Int) {
        AppMethodBeat.i(118368)
        if (showLoading) {
            view.showLoading()
        }
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = HomeListRequest()
        request.status = status
        request.pageIndex = pageIndex
        // Keep this page size equal to the 30 used in the onLoadMoreEnable check below, or
        // load-more turns off too early or stays on too long.
        request.pageSize = 30
        request.applyType = 1
        request.operateUserType = operateUserType
        // With operateUserType 2, the value stored in preferences under userIdKey is sent, or null
        // if none is stored; with any other type, the warehouseSn set by setWarehouseSn is sent.
        request.whSn = if (operateUserType == 2) PreferencesHelper.getPreferences(context).getString(userIdKey, null) else warehouseSn
        // The request runs on the io scheduler, the callbacks run on the main thread, and
        // bindLifecycle binds the subscription to the presenter's lifecycle owner.
        api.getProcurementHomeList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ProcurementApplyHomeBean>(this as CallbackHost) {
                override fun onData(bean: ProcurementApplyHomeBean?) {
                    AppMethodBeat.i(118363)
                    super.onData(bean)
                    view.hideLoading()
                    view.onLoadActionFinished()
                    // On the first page an empty result switches the view to its empty state and
                    // leaves the old list data alone.
                    if (pageIndex == 1) {
                        if (CollectionUtils.isEmpty(bean?.data)) {
                            view.onListEmptyStateChange(true)
                        } else {
                            view.onListEmptyStateChange(false)
                            view.updateData(bean?.data)
                        }
                    } else {
                        // On later pages the list already holds rows, so the empty state is
                        // cleared and an empty page only shows the no-more message.
                        view.onListEmptyStateChange(false)
                        if (CollectionUtils.isEmpty(bean?.data)) {
                            view.showMessage(getString(R.string.change_battery_no_more))
                        } else {
                            view.addData(bean?.data)
                        }
                    }
                    // For example, 30 rows enable load-more and 12 rows disable it; if bean or its
                    // data is null, the setting is left as it was.
                    if (bean != null && bean.data != null) {
                        view.onLoadMoreEnable(bean.data.size >= 30)
                    }
                    AppMethodBeat.o(118363)
                }

                // The check below compares against the page this request was built with, so a
                // reload, or a newer loadMore that has already moved pageIndex, is not undone by
                // an old failure.
                override fun onError2(code: Int, message: String?) {
                    AppMethodBeat.i(118365)
                    super.onError2(code, message)
                    view.hideLoading()
                    view.showError(message)
                    view.onLoadActionFinished()
                    // Step back so the next load-more asks for the failed page again.
                    if (pageIndex > 1 && pageIndex == request.pageIndex) pageIndex--
                    AppMethodBeat.o(118365)
                }
            })
        AppMethodBeat.o(118368)
    }

    /**
     * No loading indicator is shown; after a reload of page 1, the first loadMore asks for page 2.
     */
    override fun loadMore(operateUserType: Int) {
        AppMethodBeat.i(118366)
        pageIndex++
        loadApplyList(false, operateUserType)
        AppMethodBeat.o(118366)
    }

    /**
     * Only stores the value; it takes effect at the next reload or loadMore.
     */
    override fun setWarehouseSn(warehouseSn: String?) {
        this.warehouseSn = warehouseSn
    }

    override fun openDetail(orderNo: String, type: Int) {
        AppMethodBeat.i(118369)
        ProcurementInApplyOrderDetailActivity.launch(context, orderNo, type)
        AppMethodBeat.o(118369)
    }

    /**
     * Resets paging to page 1 and replaces the status filter before fetching.
     */
    override fun reload(showLoading: Boolean, status: String?, operateUserType: Int) {
        AppMethodBeat.i(118367)
        pageIndex = 1
        this.status = status
        loadApplyList(showLoading, operateUserType)
        AppMethodBeat.o(118367)
    }

    companion object
}
