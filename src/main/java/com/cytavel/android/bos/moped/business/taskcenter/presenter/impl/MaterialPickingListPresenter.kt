/*
 * Pages through material-picking records, twenty at a time, for the depot named in the view's
 * intent extra. The results can be filtered by picking date and user name. loadData requests the
 * current pageIndex and, on success, sends page 1 to loadListSuccess or the empty view and later
 * pages to loadMoreSuccess, then advances pageIndex. loadMore restarts from page 1 with a progress
 * dialog, while reset fetches the next page silently. Filters come back through onActivityResult
 * from the screen that loadList opens.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialTitleBean
import com.cytavel.android.bos.moped.business.taskcenter.model.request.MaterialPickingListRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.response.MaterialPickingListResponse
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.MaterialPickingPresenter
import com.cytavel.android.bos.moped.business.taskcenter.view.FilterGetMaterialsHistoryActivity
import com.cytavel.android.bos.moped.business.taskcenter.view.MaterialOrderDetailActivity
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class MaterialPickingListPresenter(context: Context?, view: MaterialPickingPresenter.MaterialPickingView) : BaseLoginPresenter(context, view), MaterialPickingPresenter {

    companion object {

    }

    val view: MaterialPickingPresenter.MaterialPickingView

    /**
     * Advanced after each successful response, so it holds the page that the next loadData call
     * will fetch.
     */
    private var pageIndex: Int

    init {
        AppMethodBeat.i(57002)
        this.view = view
        pageIndex = 1
        AppMethodBeat.o(57002)
    }

    private fun loadData(showProgress: Boolean) {

        AppMethodBeat.i(57000)

        if (showProgress) {
            view.showLoading()
        }

        val request = MaterialPickingListRequest()
        request.depotGuid = view.intent.getStringExtra("depot_guid_extra")
        request.pageIndex = pageIndex
        request.pageSize = 20
        // Both filters stay null until onActivityResult sets them, and they go into the request as
        // they are.
        request.pickingUserName = pickingUserName
        request.pickingDate = pickingDate
        request.buildCmd(context, object : PresenterCommandCallback<MaterialPickingListResponse>(this) {
            override fun onApiSuccess(response: MaterialPickingListResponse?) {
                AppMethodBeat.i(56993)

                if (showProgress) {
                    view.hideLoading()
                }

                view.onLoadFinish()

                // Read before the increment below, so it still names the page this response
                // answers.
                if (pageIndex == 1) {
                    if (CollectionUtils.isEmpty(response?.data?.list)) {
                        view.onShowEmptyView(true)
                    } else {
                        view.onShowEmptyView(false)
                        view.loadListSuccess(response?.data)
                    }
                } else {
                    view.onShowEmptyView(false)

                    if (CollectionUtils.isEmpty(response?.data?.list)) {
                        view.showMessage(getString(R.string.no_more))
                    } else {
                        view.loadMoreSuccess(response?.data)
                    }
                }

                // A full page means more items may follow
                view.onLoadMoreEnable(if (CollectionUtils.isEmpty(response?.data?.list)) false else response?.data?.list?.size!! >= 20)

                // Advanced even when the list is empty, so a following reset asks for the page
                // after that.
                pageIndex++

                AppMethodBeat.o(56993)
            }

            override fun onFailed(errCode: Int, msg: String?) {
                AppMethodBeat.i(56995)
                // pageIndex is not advanced on failure, so the next reset retries the same page.
                super.onFailed(errCode, msg)
                view.onLoadFinish()
                AppMethodBeat.o(56995)
            }

        }).execute()

        AppMethodBeat.o(57000)

    }

    override fun loadList() {
        AppMethodBeat.i(56997)

        // context is cast to Activity, so this needs an Activity context. The request code 10 is
        // the one onActivityResult matches.
        FilterGetMaterialsHistoryActivity.openForResult(context as Activity, 10)

        AppMethodBeat.o(56997)
    }

    override fun setTitleBean(bean: MaterialTitleBean?) {
        AppMethodBeat.i(56996)

        bean?.guid?.let { MaterialOrderDetailActivity.open(context, it) }

        AppMethodBeat.o(56996)
    }

    override fun loadMore() {
        AppMethodBeat.i(56999)

        // Going back to page 1 turns this into a full reload instead of an append.
        pageIndex = 1
        loadData(true)

        AppMethodBeat.o(56999)
    }

    override fun reset() {
        AppMethodBeat.i(57001)

        loadData(false)

        AppMethodBeat.o(57001)
    }

    private var pickingDate: Long? = null
    private var pickingUserName: String? = null

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(56998)
        super.onActivityResult(intent, requestCode, resultCode)

        // 10 is the request code used when opening the filter screen
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {

            pickingDate = intent?.getLongExtra("filter_time_extra", 0L)

            // A missing time extra reads as 0, which becomes null, so no date filter is sent.
            if (pickingDate == 0L) pickingDate = null

            pickingUserName = intent?.getStringExtra("user_name_extra")

            // An empty user name is treated the same as none.
            if (pickingUserName != null && pickingUserName!!.isEmpty()) pickingUserName = null

            // New filters take effect through a reload from page 1 with the progress dialog.
            loadMore()

        }
        AppMethodBeat.o(56998)

    }

}
