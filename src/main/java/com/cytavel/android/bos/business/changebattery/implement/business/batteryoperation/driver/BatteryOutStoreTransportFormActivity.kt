/*
 * Shows a paged, pull-to-refresh list of outbound delivery orders for the signed-in user. Tapping
 * a row opens the delivery detail screen. init wires the refresh and recycler callbacks, then asks
 * for page 1. Each request goes through netService, and the result comes back either through
 * updateData into onDataLoaded or through netWorkError. pageIndex and isRefresh are the state
 * shared across these calls: they record which page to ask for next and whether the reply replaces
 * the list or is appended to it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.PeopleListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundDeliveryListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundDeliveryListSubEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundDeliveryListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.activity_battery_out_store_transport_form.*

class BatteryOutStoreTransportFormActivity : NetCallProxyBackActivity<Any>() {

    // Builds one Launcher when the class loads. @JvmStatic lets Java callers reach it as a static
    // getter.
    companion object {
        @JvmStatic
        val launcher: BatteryOutStoreTransportFormActivity.Launcher

        init {
            AppMethodBeat.i(109926)
            launcher = BatteryOutStoreTransportFormActivity.Launcher()
            AppMethodBeat.o(109926)
        }
    }

    // Stays null until initRecyclerView runs, which is why every use goes through a safe call.
    private var adapter: BaseQuickAdapter<GetOutBoundDeliveryListSubEntity, BaseViewHolder>? = null
    // Holds the page number to send next. onDataLoaded recomputes it from the server's reply, and
    // a pull-to-refresh resets it to 1.
    private var pageIndex: Int = 1
    // When true, the next reply replaces the list. When false, it is appended. Error handling also
    // reads it to choose which spinner to stop.
    private var isRefresh: Boolean = true

    private fun initRefresh() {
        AppMethodBeat.i(109920)
        swipeLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                AppMethodBeat.i(109917)
                // Load-more is switched off while a refresh is running. onDataLoaded and
                // netWorkError switch it back on.
                isRefresh = true
                pageIndex = 1
                adapter?.setEnableLoadMore(false)
                requestDeliveryList()
                AppMethodBeat.o(109917)
            }
        })
        AppMethodBeat.o(109920)
    }

    private fun initRecyclerView() {
        AppMethodBeat.i(109921)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        batteryOutRecyclerView.layoutManager = layoutManager
        // PeopleListAdapter renders each delivery row with the given item layout.
        adapter = PeopleListAdapter(this, R.layout.battery_out_store_transport_form_item_people)
        batteryOutRecyclerView.adapter = adapter
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                AppMethodBeat.i(109915)
                // Passes the tapped row's deliveryOrderNo to the detail screen, or an empty string
                // if the data or the number is missing.
                BatteryStoreOutApplicationFormDetailActivity.launcher.launch(this@BatteryOutStoreTransportFormActivity, this@BatteryOutStoreTransportFormActivity.adapter?.data?.get(position)?.deliveryOrderNo ?: "")
                AppMethodBeat.o(109915)
            }
        })
        // Passing the RecyclerView lets the adapter fire this callback when the list is scrolled
        // to its end. The callback then requests the current pageIndex without resetting it.
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                AppMethodBeat.i(109916)
                isRefresh = false
                requestDeliveryList()
                AppMethodBeat.o(109916)
            }

        }, batteryOutRecyclerView)
        AppMethodBeat.o(109921)
    }

    private fun requestDeliveryList() {
        AppMethodBeat.i(109922)
        // The loading indicator stays up until onDataLoaded or netWorkError hides it.
        showLoading()
        netService.fetchGetOutBoundDeliveryList(GetOutBoundDeliveryListRequest(this).apply {
            operator = DbUserSessionStore.getInstance().userInfo.guid
            this.pageIndex = this@BatteryOutStoreTransportFormActivity.pageIndex
            // A page size of 20 must match the threshold used in onDataLoaded to decide whether
            // more pages may exist.
            this.pageSize = 20
        })
        AppMethodBeat.o(109922)
    }

    fun onDataLoaded(entity: GetOutBoundDeliveryListEntity?) {
        AppMethodBeat.i(109923)
        // Every reply restores load-more and stops both the pull spinner and the loading overlay,
        // whichever one started the request.
        adapter?.setEnableLoadMore(true)
        swipeLayout.isRefreshing = false
        hideLoading()
        hideEmptyView()

        if (isRefresh) {
            // On a refresh the old rows are dropped first, so a reply with no items leaves an
            // empty list.
            adapter?.data?.clear()
            adapter?.notifyDataSetChanged()
        }
        entity?.apply {
            // Takes the next page from the server's own pageIndex string. For example, "3" gives
            // 4, and a missing value is treated as "0", which gives 1.
            this@BatteryOutStoreTransportFormActivity.pageIndex = (this.pageIndex ?: "0").toInt() + 1
            if (!deliveryListItemDTOList.isNullOrEmpty()) {
                if (isRefresh) {
                    adapter?.setNewData(entity.deliveryListItemDTOList)
                } else {
                    // the Collection type selects the appending overload
                    adapter?.addData(deliveryListItemDTOList as Collection<GetOutBoundDeliveryListSubEntity>)
                }
                // A full page of 20 or more items means another page may exist, so the load-more
                // footer is reset for the next scroll.
                if (entity.deliveryListItemDTOList.size >= 20) {
                    adapter?.loadMoreComplete()
                } else {
                    // A short page, or no items at all, ends paging. Passing isRefresh hides the
                    // end-of-list footer when the reply came from a refresh.
                    adapter?.loadMoreEnd(isRefresh)
                }
            } else {
                adapter?.loadMoreEnd(isRefresh)
            }
        }
        AppMethodBeat.o(109923)
    }


    class Launcher {

        fun launch(context: Context) {
            AppMethodBeat.i(109914)
            context.startActivity(Intent(context, BatteryOutStoreTransportFormActivity::class.java))
            AppMethodBeat.o(109914)
        }
    }

    // pageIndex is left unchanged, so a retry asks for the same page again. loadMoreFail leaves
    // the footer in its failed state.
    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(109925)
        adapter?.setEnableLoadMore(true)
        if (isRefresh) {
            swipeLayout.isRefreshing = false
        } else {
            adapter?.loadMoreFail()
        }
        hideLoading()
        ToastMaster.showToast(msg)
        AppMethodBeat.o(109925)
    }

    override fun getEmptyView(): View {
        AppMethodBeat.i(109918)
        val emptyTextView: TextView = emptyView
        AppMethodBeat.o(109918)
        return emptyTextView
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(109924)
        // The base class delivers the reply untyped, so it is cast back to the list entity here.
        val entity = data as GetOutBoundDeliveryListEntity?
        onDataLoaded(entity)
        AppMethodBeat.o(109924)
    }

    override fun getContentView(): Int {
        return R.layout.activity_battery_out_store_transport_form
    }

    // Order matters: the adapter must exist before the first request, because onDataLoaded writes
    // into it. The first load uses the initial values, page 1 and refresh mode.
    override fun init() {
        AppMethodBeat.i(109919)
        super.init()
        initRefresh()
        initRecyclerView()
        requestDeliveryList()
        AppMethodBeat.o(109919)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
