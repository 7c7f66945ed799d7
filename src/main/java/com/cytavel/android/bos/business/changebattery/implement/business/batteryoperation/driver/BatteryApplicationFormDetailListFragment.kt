/*
 * Shows a pull-to-refresh, paged list of outbound apply orders with status "1", filtered by a
 * warehouse serial read from preferences under tokenKey. onViewCreated sets up refresh and
 * load-more and then requests the current page. The base fragment delivers the reply to updateData
 * on success or to netWorkError on failure. pageIndex and refreshing are shared across these
 * paths: refresh resets both to first-page mode, load-more clears refreshing, and showPage moves
 * pageIndex forward from the page number the server returns. Tapping a row opens the store-out
 * form for that row's order number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatteryApplicationFormDetailAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.QueryOutBoundApplyEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.QueryOutBoundApplyListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.QueryOutBoundApplyListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.fragment_battery_application_form_detail_list_fragment.*

class BatteryApplicationFormDetailListFragment : NetCallProxyFragment<Any>() {

    // This is the page number sent in the next request, starting at 1. After each successful reply
    // it becomes the server's pageIndex plus one.
    private var pageIndex = 1

    // When true, the pending reply replaces the list (first load or pull-to-refresh). When false,
    // the reply is appended (load-more). The flag also decides how a failure is shown.
    private var refreshing = true

    private var adapter: BaseQuickAdapter<QueryOutBoundApplyEntity, BaseViewHolder>? = null

    // Preference key under which the warehouse serial number of the logged-in user is stored
    private var tokenKey: String

    init {
        AppMethodBeat.i(109853)
        val loginInfo = DbUserSessionStore.getInstance().loginInfo
        // The key is the session token followed by "ID", so token "abc" gives "abcID". It is
        // computed once when the fragment is constructed, so a later change of session does not
        // reach this instance.
        tokenKey = "${loginInfo.token}${"ID"}"
        AppMethodBeat.o(109853)
    }

    override fun getContentView(): Int = R.layout.fragment_battery_application_form_detail_list_fragment
    override fun getEmptyView(): View {
        AppMethodBeat.i(109845)
        val view = emptyView
        AppMethodBeat.o(109845)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(109849)
        initSwipeRefresh()
        initRecyclerView()
        requestPage()
        AppMethodBeat.o(109849)
    }

    private fun initSwipeRefresh() {
        AppMethodBeat.i(109850)
        swipeLayout
            .setOnRefreshListener {
                AppMethodBeat.i(109844)
                // Load-more is switched off while page 1 reloads, so a scroll cannot fire an
                // overlapping request. showPage or netWorkError switches it back on.
                adapter?.setEnableLoadMore(false)
                refreshing = true
                pageIndex = 1
                requestPage()
                AppMethodBeat.o(109844)
            }
        AppMethodBeat.o(109850)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(109851)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        batteryApplicationFormDetailRecyclerView
            .layoutManager = layoutManager
        adapter = BatteryApplicationFormDetailAdapter(context, R.layout.battery_application_form_detail_item)
        batteryApplicationFormDetailRecyclerView
            .adapter = adapter
        adapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            AppMethodBeat.i(109842)
            // A row without an order number still launches the form, with an empty string as the
            // order number. context!! throws if the fragment is detached.
            BatteryStoreOutApplicationFormActivity.launcher.launch(context!!, adapter?.data?.get(position)?.orderNo ?: "")
            AppMethodBeat.o(109842)

        })

        adapter?.setOnLoadMoreListener({
            AppMethodBeat.i(109843)
            // pageIndex is left as showPage set it, so this request asks for the page after the
            // last one loaded.
            refreshing = false
            requestPage()
            AppMethodBeat.o(109843)
        }, batteryApplicationFormDetailRecyclerView)
        AppMethodBeat.o(109851)
    }

    private fun requestPage() {
        AppMethodBeat.i(109852)
        showLoading()
        netService.fetchQueryOutBoundAppList(
            QueryOutBoundApplyListRequest(context!!).apply {
                pageIndex = this@BatteryApplicationFormDetailListFragment.pageIndex
                // This size of 20 matches the threshold in showPage that decides whether another
                // page may exist.
                pageSize = 20
                status = "1"
                // whSn is null if nothing has been stored under tokenKey.
                whSn = PreferencesHelper.getPreferences(this@BatteryApplicationFormDetailListFragment.context).getString(tokenKey, null)
            }
        )
        AppMethodBeat.o(109852)
    }


    override fun updateData(data: Any?) {
        AppMethodBeat.i(109847)
        // This is an unchecked cast: a non-null payload of any other type throws
        // ClassCastException.
        showPage(data as QueryOutBoundApplyListEntity?)
        AppMethodBeat.o(109847)
    }

    fun showPage(entity: QueryOutBoundApplyListEntity?) {
        AppMethodBeat.i(109846)
        hideEmptyView()
        hideLoading()
        swipeLayout
            .isRefreshing = false
        adapter?.setEnableLoadMore(true)
        // On refresh the list is cleared before the null check, so a null reply leaves the list
        // empty and changes neither pageIndex nor the load-more state.
        if (refreshing) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
        if (entity != null) {
            // For example, if the server answers pageIndex 3, the next load-more asks for page 4.
            // A missing pageIndex leads to page 1 being requested next.
            pageIndex = (entity.pageIndex ?: 0) + 1
            if (refreshing) {
                adapter?.data?.clear()
            }
            val outBoundOrderItemDTOS = entity.outBoundOrderItemDTOS
            if (outBoundOrderItemDTOS?.isNotEmpty() == true) {
                if (refreshing) {
                    adapter?.setNewData(entity.outBoundOrderItemDTOS)
                } else {
                    // Cast selects the Collection overload, which appends instead of replacing
                    adapter?.addData(outBoundOrderItemDTOS as Collection<QueryOutBoundApplyEntity>)
                }
                // A full page of 20 means more may follow, so load-more stays active. With 7
                // items, for example, loadMoreEnd stops it. Passing refreshing hides the
                // end-of-list footer when only one page was loaded.
                if (entity.outBoundOrderItemDTOS.size >= 20) {
                    adapter?.loadMoreComplete()
                } else {
                    adapter?.loadMoreEnd(refreshing)
                }
            } else {
                // An empty or missing item list ends load-more in the same way as a short page.
                adapter?.loadMoreEnd(refreshing)
            }
        }
        AppMethodBeat.o(109846)
    }

    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(109848)
        adapter?.setEnableLoadMore(true)
        // If a refresh fails, the spinner stops and the empty view is shown. If a load-more fails,
        // the adapter's failed state is shown instead and the list stays as it was. The server
        // message is toasted in both cases.
        if (refreshing) {
            swipeLayout
                .isRefreshing = false
        } else {
            adapter?.loadMoreFail()
        }
        hideLoading()
        if (refreshing) showEmptyView()
        ToastMaster.showToast(msg)
        AppMethodBeat.o(109848)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(109857)
        super.onDestroyView()
        AppMethodBeat.o(109857)
    }
}
