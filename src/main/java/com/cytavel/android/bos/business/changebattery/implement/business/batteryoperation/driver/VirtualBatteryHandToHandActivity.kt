/*
 * Shows handover orders waiting for distribution in a paged list with pull-to-refresh and
 * load-more, lets the user tick orders, and after a store is chosen in StoreSelectedActivity sends
 * a create-waybill request built from the ticked orders. onResume and a pull-to-refresh both
 * reload page 1, and load-more fetches the next page. List pages and creation results both arrive
 * in updateData, which tells them apart by type, while failures arrive in netWorkError. pageIndex
 * and isRefresh decide which page is asked for and whether it replaces or extends the list.
 * selectedOrders carries the ticked orders across the trip to the store picker.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.StoreSelectedActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.HandToHandAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CityInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CreateEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.CreateWaybillOrderRequestEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetHandoverOrderListEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetHandoverOrderListSubEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CreateWaybillOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetHandoverOrderListRequest
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.PrefsUtil
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlinx.android.synthetic.main.activity_virtual_battery_hand_to_hand.*

class VirtualBatteryHandToHandActivity : NetCallProxyBackActivity<Any>()
{
  // Created in initRecyclerView, and every use goes through ?. so calls made before then do
  // nothing.
  private var adapter: BaseQuickAdapter<GetHandoverOrderListSubEntity, BaseViewHolder>? = null
  // One-based page to request next. It is reset to 1 on refresh and resume, and otherwise set from
  // the response's pageNum plus one.
  private var pageIndex = 1
  // True when the pending list request should replace the list, false when it appends. It also
  // picks which progress indicator a failure unwinds.
  private var isRefresh = true
  // Rebuilt on each createForm press and read in onActivityResult as the request's ordersReqs, so
  // it must outlive the store-picker screen. It is cleared once a CreateEntity arrives.
  val selectedOrders: MutableList<CreateWaybillOrderRequestEntity> = ArrayList()

  private fun initRecyclerView()
  {
    AppMethodBeat.i(110173)
    val manager = LinearLayoutManager(this)
    // 1 is LinearLayoutManager's vertical orientation.
    manager.orientation = 1
    virtualBatteryHandToHandRecyclerView.layoutManager = manager
    adapter = HandToHandAdapter(this, checkboxAll, R.layout.virtual_battery_hand_to_hand_item)
    virtualBatteryHandToHandRecyclerView.adapter = adapter
    // Keeps the pageIndex set by the last response, so this asks for the following page, and
    // isRefresh false makes updateData append rather than replace.
    adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
      AppMethodBeat.i(110167)
      isRefresh = false
      requestHandoverOrders()
      AppMethodBeat.o(110167)
    }, virtualBatteryHandToHandRecyclerView)
    AppMethodBeat.o(110173)
  }

  private fun bindClickListeners()
  {
    AppMethodBeat.i(110174)
    checkboxAll.setOnClickListener(object : View.OnClickListener
    {
      @Instrumented
      override fun onClick(view: View)
      {
        AppMethodBeat.i(110169)
        ClickTracker.trackClick(view)
        // Only rows already loaded are flagged; pages loaded later keep their own flags.
        if (checkboxAll.isChecked) {
          adapter?.data?.forEach { it.selected = true }
        } else {
          adapter?.data?.forEach { it.selected = false }
        }
        adapter?.notifyDataSetChanged()
        AppMethodBeat.o(110169)
      }
    })
    createForm.setOnClickListener(object : View.OnClickListener
    {
      @Instrumented
      override fun onClick(view: View)
      {
        AppMethodBeat.i(110170)
        ClickTracker.trackClick(view)
        // Cleared first so rows unticked since the last press are dropped.
        selectedOrders.clear()
        adapter?.data?.forEach {
          if (it.selected) {
            selectedOrders.add(CreateWaybillOrderRequestEntity(it.handoverNO, it.whetherSweep))
          }
        }
        if (selectedOrders.isEmpty()) {
          ToastMaster.showToast("请选中交接单")
        } else {
          // Request code 1001 is the one onActivityResult checks for.
          StoreSelectedActivity.start(this@VirtualBatteryHandToHandActivity, 1001)
        }
        AppMethodBeat.o(110170)
      }
    })
    AppMethodBeat.o(110174)
  }

  private fun bindRefreshListener()
  {
    AppMethodBeat.i(110175)
    swipeLayout.setOnRefreshListener {
      AppMethodBeat.i(110168)
      // Load-more stays off until updateData or netWorkError turns it back on, so scrolling cannot
      // start a next-page request during a refresh.
      adapter?.setEnableLoadMore(false)
      pageIndex = 1
      isRefresh = true
      requestHandoverOrders()
      AppMethodBeat.o(110168)
    }
    AppMethodBeat.o(110175)
  }

  private fun requestHandoverOrders()
  {
    AppMethodBeat.i(110176)
    showLoading()
    val service = netService
    val request = GetHandoverOrderListRequest(this)
    // The size of 20 matches the short-page test in updateData.
    request.pageSize = 20
    request.pageIndex = pageIndex
    request.status = "WAIT_DISTRIBUTE"
    service.fetchGetHandoverOrderList(request)
    AppMethodBeat.o(110176)
  }

  override fun getContentView(): Int
  {
    return R.layout.activity_virtual_battery_hand_to_hand
  }

  override fun getEmptyView(): View
  {
    AppMethodBeat.i(110177)
    val view: View = emptyView
    AppMethodBeat.o(110177)
    return view
  }

  override fun init()
  {
    AppMethodBeat.i(110172)
    super.init()
    bindRefreshListener()
    initRecyclerView()
    bindClickListeners()
    AppMethodBeat.o(110172)
  }

  override fun netWorkError(code: Int, msg: String?)
  {
    AppMethodBeat.i(110180)
    hideLoading()
    adapter?.setEnableLoadMore(true)
    // A refresh failure stops the swipe spinner, and a load-more failure marks the footer as
    // failed so it can be retried.
    if (isRefresh) {
      swipeLayout.isRefreshing = false
    } else {
      adapter?.loadMoreFail()
    }
    hideLoading()
    ToastMaster.showToast(msg)
    AppMethodBeat.o(110180)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
  {
    AppMethodBeat.i(110179)
    if (requestCode == 1001) {
      // A null Intent leaves everything as it was, and selectedOrders is rebuilt on the next press
      // anyway.
      if (data != null) {
        showLoading()
        val cityInfo = data.extras?.get("selectedCity") as CityInfoEntity?
        val service = netService
        val request = CreateWaybillOrderRequest(this)
        request.ordersReqs = selectedOrders
        // With no city in the result, the name and guid are sent as empty strings.
        request.whName = cityInfo?.depotName ?: ""
        request.whSn = cityInfo?.guid ?: ""
        request.lat = LocationManager.getInstance().latLng.latitude.toString()
        request.lng = LocationManager.getInstance().latLng.longitude.toString()
        // The city guid comes from stored preferences and defaults to an empty string.
        request.cityGuid = PrefsUtil.getPreferences(this).getString("last_city_guid", "")
        service.fetchCreateWaybillOrder(request)
      }
    }
    AppMethodBeat.o(110179)
  }

  override fun onResume()
  {
    AppMethodBeat.i(110171)
    super.onResume()
    // Same reset as a pull-to-refresh, so returning to this screen always reloads from page 1.
    adapter?.setEnableLoadMore(false)
    pageIndex = 1
    isRefresh = true
    requestHandoverOrders()
    AppMethodBeat.o(110171)
  }

  override fun onWindowFocusChanged(hasFocus: Boolean)
  {
    super.onWindowFocusChanged(hasFocus)
    AppMethodBeat.at(this, hasFocus)
  }

  override fun updateData(data: Any?)
  {
    AppMethodBeat.i(110178)
    // Both indicators are cleared whatever kind of response this is.
    swipeLayout.isRefreshing = false
    adapter?.setEnableLoadMore(true)
    hideLoading()
    hideEmptyView()
    // The list is emptied whenever isRefresh is true, whatever the response type.
    if (isRefresh) {
      adapter?.data?.clear()
      adapter?.notifyDataSetChanged()
    }
    if (data != null) {
      if (data is GetHandoverOrderListEntity) {
        // For example, pageNum "3" gives pageIndex 4, and a null pageNum gives 1.
        pageIndex = (data.pageNum ?: "0").toInt() + 1
        val orders = data.data
        if (orders != null) {
          // a refresh replaces the list, loading more appends to it
          if (isRefresh) {
            adapter?.setNewData(orders)
          } else {
            adapter?.addData(orders as Collection<GetHandoverOrderListSubEntity>)
          }
          // A short page counts as the last one. For example, 7 rows end loading while 20 rows
          // leave more to load, and on a refresh the end footer is hidden.
          if (orders.size < 20) {
            adapter?.loadMoreEnd(isRefresh)
          } else {
            adapter?.loadMoreComplete()
          }
        }
        if (orders == null) {
          adapter?.loadMoreEnd(isRefresh)
        }
      } else if (data is CreateEntity) {
        // On a successful creation the picks are dropped and the returned data string, or "" if
        // null, is passed on to the next screen.
        selectedOrders.clear()
        BackToStoreTransportFormActivity.start(this, data.data ?: "")
      }
    }
    // the select-all box is checked only when every listed order is selected
    if (!adapter?.data.isNullOrEmpty()) {
      // For example, 5 of 5 selected checks the box, and 3 of 5 clears it.
      val selectedCount = adapter?.data?.count { it.selected } ?: 0
      checkboxAll.isChecked = selectedCount == adapter?.data?.size
    } else {
      checkboxAll.isChecked = false
    }
    AppMethodBeat.o(110178)
  }

  companion object
  {
    fun start(context: Context)
    {
      AppMethodBeat.i(110166)
      // Starts the screen with no extras, so it always begins by loading page 1.
      context.startActivity(Intent(context, VirtualBatteryHandToHandActivity::class.java))
      AppMethodBeat.o(110166)
    }
  }
}
