/*
 * Shows a pull-to-refresh, paged list of outbound application records and opens a detail form for
 * a tapped record. onViewCreated wires up the swipe refresh and the list, then calls fetchPage.
 * fetchPage requests the current page with a page size of 20, status "2" and a warehouse serial
 * read from preferences under a key built from the login token. The overrides updateData, which
 * passes data to onDataLoaded, and netWorkError handle the outcome. The shared fields isRefresh
 * and pageIndex decide whether a reply replaces or extends the list and which page is requested
 * next.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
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

class BatteryDiscardApplicationFormDetailFragment : NetCallProxyFragment<Any>() {

    /**
     * True when the pending request is the first load or a pull-to-refresh, so its reply replaces
     * the list. False for load-more requests, whose replies are appended.
     */
    private var isRefresh: Boolean = true
    /**
     * One-based page number sent by fetchPage. After each reply it becomes the reply's own page
     * index plus one.
     */
    private var pageIndex = 1
    /**
     * Preference key for the warehouse serial. It is fixed at construction as the session token
     * with "ID" appended.
     */
    private val tokenKey: String

    private var adapter: BaseQuickAdapter<QueryOutBoundApplyEntity, BaseViewHolder>? = null

    /**
     * The login session is read when the fragment object is created, so login info must already
     * exist at that point.
     */
    init {
        AppMethodBeat.i(109881);
        val userSession = DbUserSessionStore.getInstance()
        val loginInfo = userSession.loginInfo
        tokenKey = loginInfo.token + "ID"
        AppMethodBeat.o(109881);
    }

    override fun getContentView(): Int {
        val contentView = R.layout.fragment_battery_discard_application_form_detail_fragment
        return contentView
    }

    /**
     * The view is looked up from the inflated layout, so this only works once the fragment's view
     * exists.
     */
    override fun getEmptyView(): View {
        AppMethodBeat.i(109873);
        val emptyView = requireView().findViewById<TextView>(R.id.emptyView)
        AppMethodBeat.o(109873);
        return emptyView
    }

    private fun initList() {
        AppMethodBeat.i(109877);
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView).layoutManager = layoutManager
        adapter = BatteryApplicationFormDetailAdapter(context, R.layout.battery_application_form_detail_item)
        requireView().findViewById<RecyclerView>(R.id.batteryApplicationFormDetailRecyclerView).adapter = adapter
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                AppMethodBeat.i(109870);
                // Opens the store-out application form for the tapped row. An empty order number
                // is passed when the row or its orderNo is missing.
                BatteryStoreOutApplicationFormActivity.launcher.launch(
                    context!!,
                    adapter?.data?.get(position)?.orderNo ?: ""
                )
                AppMethodBeat.o(109870);
            }

        })

        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                AppMethodBeat.i(109871);
                // Load-more keeps pageIndex as the last reply advanced it, so this asks for the
                // next page and its reply is appended.
                isRefresh = false
                fetchPage()
                AppMethodBeat.o(109871);
            }
        }, requireView().findViewById(R.id.batteryApplicationFormDetailRecyclerView))
        AppMethodBeat.o(109877);
    }

    private fun fetchPage() {
        AppMethodBeat.i(109878);
        showLoading()
        netService.fetchQueryOutBoundAppList(QueryOutBoundApplyListRequest(context!!).apply {
            pageIndex = this@BatteryDiscardApplicationFormDetailFragment.pageIndex
            // A page size of 20 matches the threshold onDataLoaded uses to decide whether more
            // pages may exist.
            pageSize = 20
            status = "2"
            // This is null when no serial has been stored under tokenKey.
            whSn = PreferencesHelper.getPreferences(context).getString(
                tokenKey,
                null
            )
        })
        AppMethodBeat.o(109878);
    }

    private fun initRefresh() {
        AppMethodBeat.i(109879);
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).apply {
            this.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    AppMethodBeat.i(109872);
                    // Load-more is switched off during a refresh so a scroll to the bottom cannot
                    // start a second request. onDataLoaded and netWorkError switch it back on.
                    adapter?.setEnableLoadMore(false)
                    isRefresh = true
                    // A refresh restarts from page 1 and marks its reply to replace the list.
                    pageIndex = 1
                    fetchPage()
                    AppMethodBeat.o(109872);
                }
            })
        }
        AppMethodBeat.o(109879);
    }

    override fun onDestroyView() {
        AppMethodBeat.i(109885);
        super.onDestroyView()
        AppMethodBeat.o(109885);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppMethodBeat.i(109880);
        // The refresh listener and the adapter must exist before the first fetch, because its
        // reply updates both.
        initRefresh()
        initList()
        fetchPage()
        AppMethodBeat.o(109880);
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(109875);
        // The reply is cast to the list entity. A null reply still clears the loading and
        // refreshing state in onDataLoaded.
        onDataLoaded(data as QueryOutBoundApplyListEntity?)
        AppMethodBeat.o(109875);
    }

    fun onDataLoaded(data: QueryOutBoundApplyListEntity?) {
        AppMethodBeat.i(109874);
        hideEmptyView()
        hideLoading()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        adapter?.setEnableLoadMore(true)
        // On refresh the old rows are cleared before the new page is applied.
        if (isRefresh) {
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
        data?.run {
            // Inside run, pageIndex is the reply's field. A reply for page 2 sets the next request
            // to page 3, and a missing index makes it page 1.
            this@BatteryDiscardApplicationFormDetailFragment.pageIndex = pageIndex ?: 0
            this@BatteryDiscardApplicationFormDetailFragment.pageIndex++
            if (data.outBoundOrderItemDTOS.isNullOrEmpty()) {
                adapter?.loadMoreEnd(isRefresh)
            } else {
                if (isRefresh) {
                    adapter?.setNewData(outBoundOrderItemDTOS)
                } else {
                    adapter?.addData(outBoundOrderItemDTOS as Collection<QueryOutBoundApplyEntity>)
                }
                // A full page of 20 rows means more may follow. Fewer rows, for example 13, means
                // this was the last page and paging ends.
                if (outBoundOrderItemDTOS.size >= 20) {
                    adapter?.loadMoreComplete()
                } else {
                    adapter?.loadMoreEnd(isRefresh)
                }
            }
        }
        AppMethodBeat.o(109874);
    }

    override fun netWorkError(statusCode: Int, error: String?) {
        AppMethodBeat.i(109876);
        adapter?.setEnableLoadMore(true)
        // A failed refresh only stops the spinner and then shows the empty view. A failed
        // load-more marks the footer as failed so the same page can be requested again.
        if (isRefresh) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeLayout).isRefreshing = false
        } else {
            adapter?.loadMoreFail()
        }
        hideLoading()
        if (isRefresh) showEmptyView()
        ToastMaster.showToast(error)
        AppMethodBeat.o(109876);
    }


}
