/*
 * Shows a paged, pull-to-refresh list of transfer orders and opens a maintenance form for the
 * order that is tapped. onResume and the swipe-refresh listener reset pageIndex to 1 and set
 * refreshing. The adapter's load-more listener clears refreshing. Both paths then call
 * requestList, which asks netService for pages of 20 orders. updateData casts its argument to
 * TransfersInOutDataBean and passes it to handleListResult, while netWorkError handles failures.
 * In both handlers the refreshing flag decides whether the list is replaced or appended to, and
 * how the load-more footer is ended or failed.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.storein

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.maintain.adapter.TransfersInOutAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersInOutDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersInOutOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersOrderListRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.fragment_battery_form_status_detail_fragment.*

class MyBatteryReturnInStoreListMaintainFragment : NetCallProxyFragment<Any>() {
  companion object {
    /**
     * Stores both values in the arguments Bundle, and onViewCreated reads them back with a default
     * of -1. A fragment built without create keeps orderStatus at -1, so requestList shows a toast
     * instead of fetching.
     */
    fun create(orderStatus: Int, orderType: Int): MyBatteryReturnInStoreListMaintainFragment {
      AppMethodBeat.i(110575);
      val myBatteryReturnInStoreListMaintainFragment = MyBatteryReturnInStoreListMaintainFragment()
      val arguments = Bundle()
      arguments.putInt("orderStatus", orderStatus)
      arguments.putInt("orderType", orderType)
      myBatteryReturnInStoreListMaintainFragment.setArguments(arguments)
      AppMethodBeat.o(110575);
      return myBatteryReturnInStoreListMaintainFragment
    }
  }

  // This is the next page to request. It is reset to 1 on refresh and set to the server's pageNum
  // + 1 after each non-null response.
  private var pageIndex = 1
  // When true, the next response replaces the list as the first page. When false, the response is
  // appended after a load-more.
  private var refreshing = true
  private var adapter: BaseQuickAdapter<TransfersInOutOrderBean, BaseViewHolder>? = null
  // Preference key under which the current user's warehouse number is stored
  private var whSnKey: String
  private var orderStatus = -1
  private var orderType = -1

  init {
    AppMethodBeat.i(110588);
    // The key is built once, at construction, from the session token at that moment.
    whSnKey = DbUserSessionStore.getInstance().loginInfo.token + "ID"
    AppMethodBeat.o(110588);
  }

  override fun getContentView(): Int {
    return R.layout.fragment_battery_form_status_detail_fragment
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    AppMethodBeat.i(110583);
    // These are read before onResume runs, so orderStatus is already set when requestList first
    // checks it.
    arguments?.apply {
      orderStatus = getInt("orderStatus", -1)
      orderType = getInt("orderType", -1)
    }
    initRefresh()
    initRecyclerView()
    AppMethodBeat.o(110583);
  }

  private fun initRefresh() {
    AppMethodBeat.i(110586);
    swipeLayout
        .setOnRefreshListener {
          refreshing = true
          pageIndex = 1
          // Load-more is disabled while the first page reloads, so a load-more response cannot
          // append to a list that is about to be replaced. handleListResult and netWorkError turn
          // it back on.
          adapter?.setEnableLoadMore(false)
          requestList()
        }
    AppMethodBeat.o(110586);
  }

  private fun initRecyclerView() {
    AppMethodBeat.i(110587);
    val layoutManager = LinearLayoutManager(context)
    layoutManager.orientation = LinearLayoutManager.VERTICAL
    batteryFormReturnDetailStatusRecyclerView
        .layoutManager = layoutManager

    adapter = TransfersInOutAdapter(
        context!!,
        R.layout.business_change_battery_battery_return_list_item
    )
    batteryFormReturnDetailStatusRecyclerView
        .adapter = adapter

    // If the item or its orderNo is null, an empty string is passed instead.
    adapter?.setOnItemClickListener { _, _, position ->
      BatteryBackToStoreMaintainFormActivity.start(
          context!!,
          adapter?.data?.get(position)?.orderNo ?: ""
      )
    }
    adapter?.setOnLoadMoreListener({
      refreshing = false
      requestList()
    }, batteryFormReturnDetailStatusRecyclerView)
    AppMethodBeat.o(110587);
  }

  // The first page is reloaded every time the fragment resumes, not only on first display.
  override fun onResume() {
    AppMethodBeat.i(110584);
    super.onResume()
    refreshing = true
    pageIndex = 1
    adapter?.setEnableLoadMore(false)
    requestList()
    AppMethodBeat.o(110584);
  }

  private fun requestList() {
    AppMethodBeat.i(110585);
    if (orderStatus != -1) {
      showLoading()
      // whSn comes from preferences and is null if nothing was stored under whSnKey.
      netService.fetchTransfersOrderList(TransfersOrderListRequest()
          .apply {
            type = 12
            pageIndex = this@MyBatteryReturnInStoreListMaintainFragment.pageIndex
            pageSize = 20
            subType = "09"
            whSn = PreferencesHelper.getPreferences(context)
                .getString(whSnKey, null)
          })
    } else {
      swipeLayout.isRefreshing = false
      ToastMaster.showToast("Goods's Status Can't Be Null")
    }
    AppMethodBeat.o(110585);
  }

  override fun onDestroyView() {
    AppMethodBeat.i(110593);
    super.onDestroyView()
    AppMethodBeat.o(110593);
  }

  // Worked example with refreshing true: pageNum 1 with 20 items calls setNewData, sets pageIndex
  // to 2 and calls loadMoreComplete. A load-more then returns pageNum 2 with 7 items: this calls
  // addData, sets pageIndex to 3 and calls loadMoreEnd(false), because 7 is below the page size.
  // In BaseQuickAdapter, loadMoreEnd(true) hides the footer. It is passed true only on refresh.
  fun handleListResult(data: TransfersInOutDataBean?) {
    AppMethodBeat.i(110580);
    hideLoading()
    hideEmptyView()
    swipeLayout
        .isRefreshing = false
    adapter?.setEnableLoadMore(true)
    // Clearing happens before data is checked, so a refresh that returns null or empty data leaves
    // the list empty.
    if (refreshing) {
      adapter?.data?.clear()
      adapter?.notifyDataSetChanged()
    }
    if (data != null) {
      // The page number is taken from the server's pageNum rather than incremented locally.
      pageIndex = data.pageNum + 1

      if (data.data.isNullOrEmpty()) {
        adapter?.loadMoreEnd(refreshing)
      } else {
        if (refreshing) {
          adapter?.setNewData(data.data)
        } else {
          if (!refreshing) {
            adapter?.addData(data.data)
          }
        }
        // 20 matches pageSize in requestList. A shorter page is treated as the last one.
        if (data.data.size < 20) {
          adapter?.loadMoreEnd(refreshing)
        } else {
          adapter?.loadMoreComplete()
        }
      }
    }
    AppMethodBeat.o(110580);
  }

  override fun updateData(data: Any?) {
    AppMethodBeat.i(110581);
    handleListResult(data as TransfersInOutDataBean?)
    AppMethodBeat.o(110581);
  }

  override fun netWorkError(errorCode: Int, message: String?) {
    AppMethodBeat.i(110582);
    hideLoading()
    // The empty view and the stopped spinner apply only to a failed refresh. A failed load-more
    // instead marks the footer as failed.
    if (refreshing) showEmptyView()
    adapter?.setEnableLoadMore(true)
    if (refreshing) {
      swipeLayout
          .isRefreshing = false
    } else {
      adapter?.loadMoreFail()
    }
    ToastMaster.showToast(message)
    AppMethodBeat.o(110582);
  }

  override fun getEmptyView(): View {
    AppMethodBeat.i(110579);
    val view: View = emptyView
    AppMethodBeat.o(110579);
    return view
  }
}
