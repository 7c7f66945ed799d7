/*
 * Drives the empty-battery order list with paging. refreshOrders resets the page to 1 and loads.
 * Based on pageIndex, the response handler chooses between showing the first page, showing an
 * empty state, appending, or reporting that nothing more exists. nextPage only advances the
 * counter and sends no request. The other two methods open screens: the entry or bind-transit
 * screen depending on the grey-city flag, and the display screen for one handover order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.BatteryOperationBindTransitActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.EmptyBatteryInputActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.EmptyBatteryTransOrderOnlyForShowActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyOrderListBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.EmptyBatteryOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.EmptyOrderContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EmptyBatteryOrderPresenterImpl(
    context: Context,
    view: EmptyOrderContract.EmptyOrderView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), EmptyOrderContract.EmptyOrderPresenter {
    val view: EmptyOrderContract.EmptyOrderView
    /**
     * One-based page number sent with each request; it starts at 1 and refreshOrders resets it to
     * 1.
     */
    private var pageIndex: Int

    init {
        AppMethodBeat.i(111111)
        this.view = view
        this.pageIndex = 1
        AppMethodBeat.o(111111)
    }

    /**
     * Requests status 1 orders, 30 per page, for the user role saved in preferences, or -1 when
     * none is saved.
     */
    private fun loadOrders(showLoading: Boolean) {
        AppMethodBeat.i(111109)
        if (showLoading) {
            view.showLoading()
        }
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = EmptyBatteryOrderListRequest()
        request.status = 1
        request.pageIndex = pageIndex
        request.pageSize = 30
        request.pageType = 1
        request.userType = PreferencesHelper.getPreferences(context).getInt("userRolePosition", -1)
        api.getEmptyBatteryOrderList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<EmptyOrderListBean>(this) {
                // pageIndex is read when the response arrives, so a nextPage call made while the
                // request is in flight changes which branch runs.
                override fun onData(emptyOrderListBean: EmptyOrderListBean?) {
                    AppMethodBeat.i(111104)
                    super.onData(emptyOrderListBean)
                    view.hideLoading()
                    view.clearEmptyOrders()
                    if (pageIndex == 1) {
                        // On the first page, an empty or null result calls
                        // setEmptyOrderRefreshing(true), while a non-empty one sets it to false
                        // and shows the orders.
                        if (CollectionUtils.isEmpty(emptyOrderListBean?.data)) {
                            view.setEmptyOrderRefreshing(true)
                        } else {
                            view.setEmptyOrderRefreshing(false)
                            view.showEmptyOrders(emptyOrderListBean?.data)
                        }
                    } else {
                        view.setEmptyOrderRefreshing(false)
                        // On later pages, an empty result shows the no-more message instead of
                        // appending.
                        if (CollectionUtils.isEmpty(emptyOrderListBean?.data)) {
                            view.showMessage(getString(R.string.change_battery_no_more))
                        } else {
                            view.appendEmptyOrders(emptyOrderListBean?.data)
                        }
                    }
                    // a full page means more orders may follow
                    emptyOrderListBean?.data?.let {
                        // With 30 items loading stays enabled and with 12 it is turned off; a null
                        // list leaves it unchanged.
                        view.setEmptyOrderLoading(it.size >= 30)
                    }
                    AppMethodBeat.o(111104)
                }

                // A failure also clears the view's list, so earlier orders are dropped rather than
                // kept alongside the error message.
                override fun onError2(code: Int, msg: String?) {
                    AppMethodBeat.i(111106)
                    super.onError2(code, msg)
                    view.hideLoading()
                    view.clearEmptyOrders()
                    view.showError(msg)
                    AppMethodBeat.o(111106)
                }
            })
        AppMethodBeat.o(111109)
    }

    /**
     * Reads the same grey-city flag that decides whetherSweep when the handover order is created.
     * True opens the bind-transit screen; false or absent opens the entry screen.
     */
    override fun openBatteryInputPage() {
        AppMethodBeat.i(111107)
        if (PreferencesHelper.getPreferences(context).getBoolean("pull_ele_is_grey_city", false)) {
            BatteryOperationBindTransitActivity.start(context)
        } else {
            EmptyBatteryInputActivity.start(context)
        }
        AppMethodBeat.o(111107)
    }

    override fun openHandoverOrder(handoverNO: String) {
        AppMethodBeat.i(111110)
        EmptyBatteryTransOrderOnlyForShowActivity.start(context, handoverNO)
        AppMethodBeat.o(111110)
    }

    /**
     * Resetting to 1 makes the response handler take the first-page branch.
     */
    override fun refreshOrders(showLoading: Boolean) {
        AppMethodBeat.i(111108)
        pageIndex = 1
        loadOrders(showLoading)
        AppMethodBeat.o(111108)
    }

    override fun nextPage() {
        pageIndex++
    }

    companion object
}
