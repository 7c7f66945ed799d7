/*
 * Searches driver users by name, phone and city, and shows the results page by page. setUserQuery
 * stores the filters and calls refresh at once, which starts again at page 1 with loading shown.
 * loadNextPage moves to the next page and loads it without loading shown. The success callback
 * uses the current page number to choose between replacing the list and appending to it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.impl

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.DriverUserRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.DriverUserResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.DriverUserPresenter
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.component.common.log.Logger

class DriverUserPresenterImpl(context: Context, private val mView: DriverUserPresenter.DriverSearchView) :

        LoginAwarePresenter(context, mView), DriverUserPresenter {

    /**
     * Page counter, sent as the request's offset. It starts at 0 and becomes 1 on the first
     * refresh.
     */
    private var pageIndex = 0

    private var userName: String ?= null

    private var userPhone: String ?= null

    private var cityGuid: String ?= null

    private val pageSize = 18

    private val firstPageIndex = 1

    override fun refresh() {
        pageIndex = firstPageIndex
        mView.showLoading()
        loadDriverUsers(true)
    }

    override fun setUserQuery(userName: String, userPhone: String, cityGuid: String?) {
        this.userName = userName
        this.userPhone = userPhone
        this.cityGuid = cityGuid
        refresh()
    }

    override fun loadNextPage() {
        // The counter moves forward before the request and is never moved back, so it advances
        // even when a request fails.
        pageIndex++
        loadDriverUsers(false)
    }

    /**
     * showLoading tells the callback whether refresh showed a loading state that must now be
     * hidden.
     */
    private fun loadDriverUsers(showLoading: Boolean) {
        DriverUserRequest().apply {
            this.cityGuid = this@DriverUserPresenterImpl.cityGuid
            this.limit = this@DriverUserPresenterImpl.pageSize
            this.name = this@DriverUserPresenterImpl.userName
            this.offset = this@DriverUserPresenterImpl.pageIndex
            this.phone = this@DriverUserPresenterImpl.userPhone
        }.buildCmd(context, false, object : PresenterCallback<DriverUserResponse>(this@DriverUserPresenterImpl) {

            override fun onApiSuccess(response: DriverUserResponse) {
                Logger.logInfoWithTag("", "requestData, BatteryListRequest, onApiSuccess, pageIndex: $pageIndex")
                // Loading is hidden only for refresh, because loadNextPage never shows it.
                if (showLoading) {
                    mView.hideLoading()
                }
                mView.setDriverListVisible()
                mView.onLoadActionFinished()
                // The first page replaces the list through onUserListRefresh, or shows the empty
                // state if there are no rows. Later pages append through onUserListAdd, and an
                // empty later page shows the "no more" message.
                if (pageIndex == firstPageIndex) {
                    if (CollectionUtils.isEmpty(response.data)) {
                        mView.onListEmptyStateChange(true)
                    } else {
                        mView.onListEmptyStateChange(false)
                        mView.onUserListRefresh(response.data)
                    }
                } else {
                    mView.onListEmptyStateChange(false)
                    if (CollectionUtils.isEmpty(response.data)) {
                        mView.showMessage(getString(R.string.change_battery_no_more))
                    } else {
                        mView.onUserListAdd(response.data)
                    }
                }
                // A full page of 18 rows keeps load-more on, and fewer, such as 7, turns it off.
                mView.onLoadMoreEnable(response.data.size >= pageSize)
            }

        }).execute()
    }

}
