/*
 * Loads a paged battery list for one delivery and pushes the results to the view. setQueryParams
 * stores the filters that every later request sends, so it must be called before refresh or
 * loadNextPage. refresh starts again at page 1 and shows loading, while loadNextPage asks for the
 * page after the last one that loaded. Both go through loadBatteryList, whose success callback
 * records the loaded page and updates the empty state, the list, the messages and load-more in the
 * view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.impl

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.BatteryListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.BatteryListResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryListPresenter
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.component.common.log.Logger

class BatteryListPresenterImpl(context: Context, private val view: BatteryListPresenter.BatteryListView)

    : LoginAwarePresenter(context, view), BatteryListPresenter {

    private var deliveryNo = ""

    /**
     * Page sent by the next or current request, and the page the success callback checks to choose
     * between first-page and later-page handling.
     */
    private var pageIndex = 1

    /**
     * Last page that loaded successfully, or 0 before any load. It only moves on success, so after
     * page 2 loads, a failed request for page 3 leaves it at 2 and the next loadNextPage asks for
     * page 3 again.
     */
    private var loadedPageIndex = 0

    private var deliveryCode: Int = 0

    private var deliveryStatus: Int = 0

    override fun refresh() {
        pageIndex = 1
        view.showLoading()
        loadBatteryList(true)
    }

    override fun setQueryParams(deliveryNo: String, deliveryCode: Int, deliveryStatus: Int) {
        Logger.logInfoWithTag(TAG, "setQueryParams, deliverNo: $deliveryNo, deliveryCode: $deliveryCode, deliveryStatus: $deliveryStatus")
        this.deliveryNo = deliveryNo
        this.deliveryCode = deliveryCode
        this.deliveryStatus = deliveryStatus
    }

    override fun loadNextPage() {
        // The page number follows the last page that loaded before the request is built, so the
        // request asks for the next page.
        pageIndex = loadedPageIndex + 1
        loadBatteryList(false)
    }

    /**
     * loadWithLoading is passed to updateList so the view can tell a refresh from an appended
     * page. Each request asks for 20 rows.
     */
    private fun loadBatteryList(loadWithLoading: Boolean) {
        BatteryListRequest().apply {
            this.deliveryNo = this@BatteryListPresenterImpl.deliveryNo
            this.pageIndex = this@BatteryListPresenterImpl.pageIndex
            this.pageSize = 20
            this.deliveryCode = this@BatteryListPresenterImpl.deliveryCode
            this.deliveryStatus = this@BatteryListPresenterImpl.deliveryStatus
        }.buildCmd(context, false, object : PresenterCallback<BatteryListResponse>(this@BatteryListPresenterImpl) {

            override fun onApiSuccess(response: BatteryListResponse) {
                Logger.logInfoWithTag(TAG, "requestData, BatteryListRequest, onApiSuccess")
                // This success is what moves loadedPageIndex forward, which sets the page
                // loadNextPage asks for next.
                loadedPageIndex = pageIndex
                view.onLoadActionFinished()
                view.hideLoading()
                // A null list only turns off load-more; the empty state and list stay as they
                // were.
                response.data.list?.let {
                    // On the first page an empty result shows the empty state instead of updating
                    // the list.
                    if (pageIndex == 1) {
                        if (CollectionUtils.isEmpty(it)) {
                            view.onListEmptyStateChange(true)
                        } else {
                            view.onListEmptyStateChange(false)
                            view.updateList(it, loadWithLoading)
                        }
                    } else {
                        // On later pages the empty state is always cleared, and an empty page
                        // shows the "no more" message instead.
                        view.onListEmptyStateChange(false)
                        if (CollectionUtils.isEmpty(it)) {
                            view.showMessage(getString(R.string.change_battery_no_more))
                        } else {
                            view.updateList(it, loadWithLoading)
                        }
                    }
                    // Only a full page can be followed by more, so 20 rows turn load-more on and
                    // 13 turn it off.
                    view.onLoadMoreEnable(it.size >= 20)
                } ?: run {
                    view.onLoadMoreEnable(false)
                }
            }

        }).execute()
    }

    companion object {

        const val TAG = "BatteryListPresenterImpl"

    }

}
