/*
 * Loads one user's work orders for a given order type and date, 30 per page, and feeds them to a
 * SpecialListContract view. refresh resets to page 1 and loadData fetches whatever page pageIndex
 * points at. Both go through loadWorkOrderList, which builds the request from the constructor
 * values plus any filters and time range stored earlier. The filter and time setters only store
 * values, which take effect on the next refresh or loadData. Each usable response advances
 * pageIndex, so two loads issued before a response both ask for the same page.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.text.TextUtils

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderSpecialBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderSpecialListItemBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request.WorkOrderSpecialListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.navigation.WorkOrderDetailNavigator
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.SpecialListContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangeBatteryMyWorkOrderListPresenterImpl(mContext: Context, orderType: Int, dateTime: Long, mUserGuid: String,
                                                mView: SpecialListContract.View, lifecycleOwner: LifecycleOwner)
    : AbsLifeMustLoginPresenter(mContext, mView, lifecycleOwner), SpecialListContract.Presenter
{
    private val context: Context = mContext
    private val orderType: Int = orderType
    // One-based page number sent with the next request; refresh resets it to 1 and each non-null
    // response increments it.
    private var pageIndex = 1
    private val dateTime: Long = dateTime
    // The filter lists and the time range stay null until set; null or empty values are left out
    // of the request, and once set they persist across refreshes.
    private var smallWorkTypes: List<Int>? = null
    private var validityList: List<Int>? = null
    private val view: SpecialListContract.View = mView
    private val userGuid: String = mUserGuid
    private var startTime: String? = null
    private var endTime: String? = null

    // showLoading decides whether the loading indicator is shown here and hidden on success; on
    // error it is hidden either way.
    private fun loadWorkOrderList(showLoading: Boolean)
    {
        if (showLoading)
        {
            view.showLoading()
        }

        val api: ChangeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = WorkOrderSpecialListRequest()
        request.orderType = orderType
        request.userGuid = userGuid
        request.pageIndex = pageIndex
        request.pageSize = PAGE_SIZE
        request.dateTime = dateTime
        // Empty filter lists and empty time strings are skipped, so those request fields keep
        // whatever default WorkOrderSpecialListRequest gives them.
        if (!CollectionUtils.isEmpty(smallWorkTypes))
        {
            request.smallWorkTypes = smallWorkTypes
        }
        if (!CollectionUtils.isEmpty(validityList))
        {
            request.validityList = validityList
        }
        if (!TextUtils.isEmpty(startTime))
        {
            request.startTime = startTime
        }
        if (!TextUtils.isEmpty(endTime))
        {
            request.endTime = endTime
        }
        // bindLifecycle ties the subscription to the lifecycle owner; the network work runs on the
        // io scheduler and the callbacks on the main thread, so all view calls happen on the UI
        // thread.
        api.getWorkOrderSpecialList(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<WorkOrderSpecialBean>(this)
                {
                    override fun onData(bean: WorkOrderSpecialBean?)
                    {
                        super.onData(bean)

                        // A null bean leaves the loading indicator shown, skips onLoadFinish and
                        // leaves pageIndex unchanged.
                        if (bean != null)
                        {
                            if (showLoading)
                            {
                                view.hideLoading()
                            }
                            view.onLoadFinish()

                            // Page 1 replaces the list or shows the empty view. Later pages
                            // append, and an empty later page only shows the no-more message while
                            // the existing list stays visible.
                            if (pageIndex == 1)
                            {
                                if (CollectionUtils.isEmpty(bean.orderList))
                                {
                                    view.onShowEmptyView(true)
                                } else
                                {
                                    view.onShowEmptyView(false)
                                    view.updateWorkerOrderList(bean)
                                }
                            } else
                            {
                                view.onShowEmptyView(false)
                                if (CollectionUtils.isEmpty(bean.orderList))
                                {
                                    view.showMessage(getString(R.string.change_battery_no_more))
                                } else
                                {
                                    view.addWorkerOrderList(bean)
                                }
                            }

                            // A page of 30 items enables load more, while 29 or 0 disables it,
                            // since a short page is taken as the last one.
                            view.onLoadMoreEnable(!CollectionUtils.isEmpty(bean.orderList) && bean.orderList!!.size >= PAGE_SIZE)

                            // This runs only after a non-null response, so the next loadData asks
                            // for the following page; it still advances after an empty later page.
                            pageIndex++
                        }
                    }

                    override fun onError2(errorCode: Int, message: String?)
                    {
                        super.onError2(errorCode, message)
                        // This hides loading even when showLoading was false, and pageIndex is
                        // left as is, so the next load retries the same page.
                        view.hideLoading()
                        view.onLoadFinish()
                    }
                })
    }

    override fun refresh(isShowDialog: Boolean)
    {
        pageIndex = 1
        loadWorkOrderList(isShowDialog)
    }

    override fun loadData()
    {
        loadWorkOrderList(false)
    }

    // The list is stored without reloading, so a refresh is needed to apply it; it is kept by
    // reference, so later changes the caller makes to it show up in later requests.
    override fun filterBySmallWorkTypes(list: MutableList<Int>)
    {
        this.smallWorkTypes = list
    }

    override fun filterByValidity(list: MutableList<Int>)
    {
        this.validityList = list
    }

    // The times are only stored; empty strings are later treated as unset and not sent.
    override fun openWorkOrderByUser(startTime: String, endTime: String)
    {
        this.startTime = startTime
        this.endTime = endTime
    }

    // Opens the detail screen with the presenter's own orderType, not a type taken from the item.
    override fun openItem(bean: WorkOrderSpecialListItemBean)
    {
        val detailNavigator = WorkOrderDetailNavigator()
        detailNavigator.openWorkOrderDetail(context, orderType, bean)
    }

    companion object
    {
        // Also the threshold for enabling "load more"
        private const val PAGE_SIZE = 30
    }
}
