/*
 * Shows one status's allocation orders as a paged, pull-to-refresh list driven by
 * EvehicleAllocationOrderMainListViewModel. newInstance must set allocationOrderStatus and
 * tabCityCode first; onCreateView binds the view model and hands it the city code, and
 * onViewCreated then builds the list, subscribes to view model events, starts an automatic refresh
 * and wires the refresh listeners. Each loaded page goes from the view model's dispatchOrderBean
 * into the adapter and the total count. Tapping a row opens the order detail route, and a
 * load-bike event from a row opens the verify-bike route with a status-dependent request code.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.dispatch.BR
import com.cytavel.android.bos.evehicle.lib.dispatch.R
import com.cytavel.android.bos.evehicle.lib.dispatch.binding.AllocationOrderListBinding
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.DividerItemDecoration
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleAllocationOrderMainListViewModel
import com.cytavel.router.HelloRouter
import kotlinx.android.synthetic.main.business_evehicle_dispatch_order_main_fragment.*

class EvehicleDispatchOrderListFragment : BaseFragment() {

  lateinit var dataBinding: AllocationOrderListBinding
  // Only newInstance sets this; reading it in onViewCreated before then throws
  // UninitializedPropertyAccessException.
  lateinit var allocationOrderStatus: AllocationOrderStatus

  // Scoped to this fragment and first created in onCreateView, where the binding and city code
  // touch it.
  private val viewModel by lazy {
    ViewModelProviders.of(this).get(EvehicleAllocationOrderMainListViewModel::class.java)
  }
  private lateinit var dispatchOrderAdapter: BaseListAdapter<AllocationOrder>
  /**显示属性*/
  private var viewCreated = false
  /**数据属性*/
  var orders: MutableList<AllocationOrder> = mutableListOf()
    private set
  // Copied into the view model when the view is created, and overwritten from the result message
  // in the status 2 branch.
  var tabCityCode: String? = ""

  fun isViewCreated(): Boolean {
    return viewCreated
  }

  // A pull-to-refresh calls this, and outside callers can use it to refetch the first page.
  fun reloadOrders() {
    viewModel.fetch()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    dataBinding = DataBindingUtil.inflate<AllocationOrderListBinding>(
      inflater,
      R.layout.business_evehicle_dispatch_order_main_fragment,
      container,
      false
    )
    dataBinding.setViewModel(viewModel)
    // Cleared again in onDestroyView, so isViewCreated reports whether the view currently exists.
    viewCreated = true
    viewModel.tabCityCode = tabCityCode
    return dataBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    viewCreated = false
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initRecyclerView()
    observeViewModel()
    // This runs before initRefreshLayout assigns orderStatus and the listeners.
    smartRefreshLayout.autoRefresh()
    initRefreshLayout()
  }

  private fun initRecyclerView() {
    evehicle_dispatch_order_recyclerview.addItemDecoration(
      DividerItemDecoration(
        activity,
        R.dimen.padding_10,
        R.dimen.padding_13,
        R.dimen.padding_13,
        R.color.color_translucent
      )
    )
    dispatchOrderAdapter =
      BaseListAdapter.createWithLifecycle<AllocationOrder>(
        activity,
        orders,
        R.layout.business_evehicle_dispatch_main_item,
        BR.allocationOrder,
        viewModel
      )

    evehicle_dispatch_order_recyclerview.adapter = dispatchOrderAdapter
    evehicle_dispatch_order_recyclerview.layoutManager = LinearLayoutManager(activity)
    // The click handler reads the order id from orders[position] and passes it under the extra key
    // as spelled.
    dispatchOrderAdapter.setOnItemClickListener { parent, itemView, position ->
      HelloRouter.buildRequest(
        activity,
        "/dispatch/dispatch_order/detail"
      )
        .putExtra("disparch_order_detail_id", orders[position].orderId)
        .start()
    }
  }

  private fun initRefreshLayout() {
    viewModel.orderStatus = allocationOrderStatus
    smartRefreshLayout.setOnRefreshListener {
      reloadOrders()
    }
    smartRefreshLayout.setOnLoadMoreListener {
      viewModel.loadMore()
    }
  }

  private fun observeViewModel() {
    viewModel.dispatchOrderBean
      .observe(viewLifecycleOwner, Observer<Resource<DispatchOrderBean>> { result ->
        when (result!!.status) {
          // Ends any pending refresh or load-more spinner without changing the list.
          2 -> {
            tabCityCode = result.message?.toString()
            finishRefreshAndLoad()
          }
          1 -> {
            // The page index advances only on a non-fetch result with orders, e.g. pageIndex 1
            // plus a load-more of 10 orders gives 2, while an empty page leaves it at 1.
            if (!viewModel.isFetch) {
              if (!result.data?.allocationOrders.isNullOrEmpty()) {
                viewModel.pageIndex++
              }
            }
            if (result.data != null) {
              viewModel.count.set(result.data.totalCount)
            }
            finishRefreshAndLoad()
            if (result.data != null) {
              // viewModel.isFetch is passed along with the page so the adapter can handle a fetch
              // differently from a load-more.
              dispatchOrderAdapter.addItems(result.data.allocationOrders, viewModel.isFetch)
            }

          }
          else -> {
          }
        }
      })
    // 20002 is used for ALLOCATION_WAIT and 20003 for any other status, so the result of the
    // verify-bike screen can be told apart.
    val requestCode: Int
    if (allocationOrderStatus == AllocationOrderStatus.ALLOCATION_WAIT) {
      requestCode = 20002
    } else {
      requestCode = 20003
    }
    // isLoadBike is true only for ALLOCATION_WAIT, and the clicked order itself goes along as an
    // extra.
    viewModel.clickLoadBikeEvent.observe(viewLifecycleOwner, Observer<AllocationOrder> {
      HelloRouter.buildRequest(
        activity,
        "/dispatch/dispatch_order/verify_bike"
      ).putExtra(
        "isLoadBike",
        allocationOrderStatus == AllocationOrderStatus.ALLOCATION_WAIT
      )
        .putExtra(
          "dispatch_order_main_item",
          it
        )
        .setRequestCode(requestCode)
        .start()
    })
  }

  // Both calls are made because the same result can end either a refresh or a load-more.
  private fun finishRefreshAndLoad() {
    smartRefreshLayout.finishRefresh()
    smartRefreshLayout.finishLoadMore()
  }

  companion object {

    fun newInstance(
      orderStatus: AllocationOrderStatus,
      tabCityCode: String?
    ): EvehicleDispatchOrderListFragment {
      val dispatchOrderListFragment = EvehicleDispatchOrderListFragment()
      dispatchOrderListFragment.allocationOrderStatus = orderStatus
      dispatchOrderListFragment.tabCityCode = tabCityCode
      return dispatchOrderListFragment
    }
  }
}
