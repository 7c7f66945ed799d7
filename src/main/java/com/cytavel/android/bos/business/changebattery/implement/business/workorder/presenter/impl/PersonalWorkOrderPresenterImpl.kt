/*
 * Loads a user's work orders 30 at a time and opens a tapped order on a screen chosen by pageType.
 * loadFirstPage resets pageIndex to 1, and loadMore keeps its current value. Both go through
 * loadWorkOrders, which runs the request on the IO scheduler, delivers on the main thread and ties
 * the subscription to the lifecycle owner. pageIndex is the shared state: it decides whether a
 * result replaces or extends the list, and it only moves forward after a non-null response.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.event.ChangeBatteryWorkOrderEvent
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.event.PersonalWorkOrderEvent
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.EWorkOrderItem
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request.WorkOrderListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.WorkOrderListContract
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity.ChangeBatteryWorkOrderActivity
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity.PersonalWorkOrderActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class PersonalWorkOrderPresenterImpl(
    private val mContext: Context,
    private val mView: WorkOrderListContract.View,
    lifecycleOwner: LifecycleOwner,
    private val pageType: Int,
    private val mUserName: String,
    private val mUserPhone: String,
    private val mUserGuid: String
) : AbsLifeMustLoginPresenter(mContext, mView, lifecycleOwner), WorkOrderListContract.Presenter {

    /**
     * Next page to request, counted from 1. It is read both when the request is built and when the
     * response decides between replacing and appending.
     */
    private var pageIndex = 1

    /**
     * showLoading only decides whether the spinner is shown and, on success, hidden again; the
     * error path hides it either way.
     */
    private fun loadWorkOrders(showLoading: Boolean) {
        AppMethodBeat.i(120162);
        if (showLoading) {
            mView.showLoading()
        }
        ServiceProvider.createService(ChangeBatteryApi::class.java)
            .getWorkOrderList(WorkOrderListRequest().apply {
                userGuid = mUserGuid
                // The name is qualified because inside apply a bare pageIndex resolves to the
                // request's own property, not to this presenter's counter.
                pageIndex = this@PersonalWorkOrderPresenterImpl.pageIndex
                pageSize = 30
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<List<EWorkOrderItem>>(this) {
                override fun onData(data: List<EWorkOrderItem>?) {
                    AppMethodBeat.i(120157);
                    super.onData(data)
                    if (showLoading) {
                        mView.hideLoading()
                    }
                    mView.onLoadFinish()
                    data?.let {
                        // First page: an empty result shows the empty view; otherwise the whole
                        // list is replaced.
                        if (pageIndex == 1) {
                            if (CollectionUtils.isEmpty(it)) {
                                mView.onShowEmptyView(true)
                            } else {
                                mView.onShowEmptyView(false)
                                mView.updateWorkerOrderList(it)
                            }
                        } else {
                            // Later pages keep the current list visible, and an empty page only
                            // shows a no-more message instead of the empty view.
                            mView.onShowEmptyView(false)
                            if (CollectionUtils.isEmpty(it)) {
                                mView.showMessage(getString(R.string.change_battery_no_more))
                            } else {
                                mView.addWorkerOrderList(it)
                            }
                        }

                        // Only a full page keeps load-more on, since it may be followed by more.
                        // For example, 30 items enables it and 12 items disables it.
                        mView.onLoadMoreEnable(!CollectionUtils.isEmpty(it) && it.size >= 30)
                        // Advances only when data is non-null, so a null response makes the next
                        // loadMore ask for the same page again.
                        pageIndex += 1
                    }
                    AppMethodBeat.o(120157);
                }

                // pageIndex is left unchanged here, so a later loadMore retries the page that
                // failed.
                override fun onError2(code: Int, error: String?) {
                    AppMethodBeat.i(120159);
                    super.onError2(code, error)
                    mView.hideLoading()
                    mView.showError(error)
                    AppMethodBeat.o(120159);
                }
            })
        AppMethodBeat.o(120162);
    }

    override fun loadMore() {
        AppMethodBeat.i(120161);
        loadWorkOrders(false)
        AppMethodBeat.o(120161);
    }

    override fun openWorkOrder(workOrderId: Long) {
        AppMethodBeat.i(120163);
        // pageType 1 opens the change-battery order screen and 2 opens the personal one with the
        // stored user details; each first posts its event on the default bus. Any other value
        // opens nothing, yet the view is still finished below.
        when (pageType) {
            1 -> {
                EventBus.getDefault().post(ChangeBatteryWorkOrderEvent())
                ChangeBatteryWorkOrderActivity.openActivity(mContext, workOrderId)
            }
            2 -> {
                EventBus.getDefault().post(PersonalWorkOrderEvent())
                PersonalWorkOrderActivity.openActivity(mContext, mUserName, mUserPhone, workOrderId, mUserGuid)
            }
        }
        mView.finish()
        AppMethodBeat.o(120163);
    }

    override fun loadFirstPage(showLoading: Boolean) {
        AppMethodBeat.i(120160);
        // Resetting before the request makes the response take the first-page path, which replaces
        // the list and restarts paging.
        pageIndex = 1
        loadWorkOrders(showLoading)
        AppMethodBeat.o(120160);
    }

    companion object {

        init {
            AppMethodBeat.i(120165);
            AppMethodBeat.o(120165);
        }
    }
}
