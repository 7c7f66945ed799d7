/*
 * Loads approval flows page by page, filtered by flowStatus and the saved city, and pushes them to
 * the view. Both refresh and loadMore set pageIndex and then call loadPage, which copies the
 * presenter's fields into a BosTaskFlowListRequest. onCreate must run before refresh so that
 * cityGuid holds the stored city. The destroyed flag keeps callbacks that arrive after onDestroy
 * away from the view.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter

import android.content.Context
import com.cytavel.android.bos.moped.business.taskcenter.model.BosTaskFlowListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.BosTaskFlowListResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ApplyBeanData
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.ApplyBeanItem
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class ApplyTaskListPresenter(context: Context?, val view: ApplyTaskListContract.View,private val flowStatus:Int)
    : BaseLoginPresenter(context, view), ApplyTaskListContract {
    /**
     * Sent as the page size, and also the threshold that decides whether load-more stays enabled.
     */
    private val pageSize = 30
    private val startPageIndex = 1
    /**
     * Stays 0 until refresh sets it to startPageIndex. loadMore increments it before the request,
     * so each request carries the page being fetched.
     */
    private var pageIndex = 0

    private var cityGuid = ""

    private fun loadPage(isFirst: Boolean) {
        view.showLoading()
        BosTaskFlowListRequest().apply {
            this.cityGuid = this@ApplyTaskListPresenter.cityGuid
            this.flowStatus = this@ApplyTaskListPresenter.flowStatus
            this.pageIndex = this@ApplyTaskListPresenter.pageIndex
            this.pageSize = this@ApplyTaskListPresenter.pageSize
        }.buildCmd(context, object : PresenterCommandCallback<BosTaskFlowListResponse>(this) {
            override fun onApiSuccess(response: BosTaskFlowListResponse) {
                // The callback can still arrive after onDestroy, so it returns early and leaves
                // the view alone.
                if (destroyed) {
                    return
                }
                view.onLoadActionFinished()
                view.hideLoading()
                val resultList = mutableListOf<ApplyBeanItem>()
                (response?.getData() as? ApplyBeanData)?.let {
                    (it as? ApplyBeanData)?.list?.let { data -> resultList.addAll(data) }
                }

                // Maps approval status to a row type: 1 gives 0, 2 gives 1, and 3 or 4 give 2. Any
                // other status leaves the item's view type as it was.
                resultList.forEach { item->
                    when(item.approveStatus){
                        1 ->{item.setViewType(0)}
                        2 ->{item.setViewType(1)}
                        4 ,3 ->{item.setViewType(2)}
                    }
                }

                // An empty first page switches the view to its empty state without calling
                // showApplyTaskList. An empty later page keeps the list and only shows the no-more
                // message.
                if (pageIndex == startPageIndex) {
                    if (resultList.isEmpty()) {
                        view.onListEmptyStateChange(true)
                    } else {
                        view.onListEmptyStateChange(false)
                        view.showApplyTaskList(resultList,isFirst)
                    }
                } else {
                    view.onListEmptyStateChange(false)
                    if (resultList.isEmpty()) {
                        view.showMessage(getString(R.string.no_more))
                    } else {
                        view.showApplyTaskList(resultList,isFirst)
                    }
                }
                // A full page means more may follow: with pageSize 30, 30 rows enable load-more
                // and 29 disable it.
                view.onLoadMoreEnable(resultList.size >= pageSize)

            }

            override fun onFailed(errCode: Int, errMsg: String) {
                super.onFailed(errCode, errMsg)
                // Undoes loadMore's increment, so a failed page 3 sets pageIndex back to 2 and the
                // next loadMore retries page 3. It runs before the destroyed check because it
                // touches no view.
                if (!isFirst) pageIndex--
                if (destroyed) {
                    return
                }
                view.hideLoading()
                view.onLoadActionFinished()
            }

        }).execute()
    }

    override fun refresh() {
        pageIndex = startPageIndex
        loadPage(true)
    }

    override fun loadMore() {
        pageIndex++
        loadPage(false)
    }

    override fun onCreate() {
        super.onCreate()
        val pref = PreferenceUtil.getMaintainPrefs(context)

        cityGuid = pref.getString("last_city_guid", "")
    }

    private var destroyed = false

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }
}
