/*
 * Pages through delivery records between two depots and submits batch delivery confirmations,
 * driving a list screen through DeliveryMaterialView.ListView. Resets, filter changes and
 * delivery-type changes set pageIndex back to the first page and reload with refresh. Load-more
 * increments pageIndex first, and a failed load-more steps it back. Each response is flattened
 * into one list of MultiDeliveryBean rows: each depot's material rows, then one row for the depot
 * itself, with the material-row layout chosen by statisType. The destroyed flag, set in onDestroy,
 * stops list-load callbacks from touching the view after teardown.
 */
package com.cytavel.android.bos.moped.business.stroehouse.presenter

import android.content.Context

import com.cytavel.android.bos.moped.business.stroehouse.contract.DeliveryMaterialView
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotMaterialBean
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MultiDeliveryBean
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.OrderMaterialBean
import com.cytavel.android.bos.moped.business.stroehouse.model.request.ConfirmDeliveryBatchRequest
import com.cytavel.android.bos.moped.business.stroehouse.model.request.GetDeliveryListRequest
import com.cytavel.android.bos.moped.business.stroehouse.model.response.ConfirmDeliveryBatchResponse
import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetDeliveryListResponse
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.mopedmaintain.R

class DeliveryListPresenter(
  context: Context,
  private val view: DeliveryMaterialView.ListView,
  private val fromDepotGuid: String,
  private val toDepotGuid: String,
  private val statisType: Int
) : BaseLoginPresenter(context, view), DeliveryMaterialView {

  /**
   * Also sets the load-more threshold: a response that flattens to at least 20 rows keeps
   * load-more enabled.
   */
  private val pageSize = 20
  private val startPageIndex = 1
  private var deliveryType = 0
  /**
   * Starts at 0, so both a reset (set to 1) and a first hideLoading24 (0 incremented to 1) request
   * page 1.
   */
  private var pageIndex = 0
  private var startTime: Long? = null
  private var endTime: Long? = null

  private fun loadDeliveryList(isRefresh: Boolean) {
    // p names the presenter so its fields can be told apart from the request's fields of the same
    // name inside apply.
    val p = this
    GetDeliveryListRequest().apply {
      // A zero deliveryType and null times leave the request's own values untouched, so those
      // filters are simply not set.
      if (p.deliveryType != 0) {
        deliveryType = p.deliveryType
      }
      if (p.startTime != null) {
        startTime = p.startTime
      }
      if (p.endTime != null) {
        endTime = p.endTime
      }
      pageSize = p.pageSize
      pageIndex = p.pageIndex
      statisType = p.statisType
      fromDepotGuid = p.fromDepotGuid
      toDepotGuid = p.toDepotGuid
      buildCmd(context, object : PresenterCommandCallback<GetDeliveryListResponse>(this@DeliveryListPresenter) {
        override fun onApiSuccess(response: GetDeliveryListResponse) {
          if (destroyed) {
            return
          }
          getView().onLoadActionFinished()
          getView().hideLoading()
          val dataList = mutableListOf<MultiDeliveryBean>()
          response.data?.list?.forEach {
            it.materialsList.forEach { materialList ->
              materialList.factAmount = materialList.planAmount
              val multiDeliveryBean = MultiDeliveryBean(materialList, null, false)
              // statisType 1 gives material rows view type 2, while types 2 and 3 give 0; any
              // other value keeps the bean's default viewType.
              when (statisType) {
                1 -> {
                  multiDeliveryBean.viewType = 2
                }
                2, 3 -> {
                  multiDeliveryBean.viewType = 0
                }
                else -> {
                }
              }
              dataList.add(multiDeliveryBean)
            }
            // each depot's materials are followed by one item for the depot itself
            val multiDeliveryBean = MultiDeliveryBean(null, it, false)
            multiDeliveryBean.viewType = 1
            dataList.add(multiDeliveryBean)
          }
          // On the first page, an empty result turns the empty state on and does not update the
          // list. On later pages, an empty result only shows a no-more message.
          if(pageIndex == startPageIndex){
            if(dataList.isEmpty()){
              getView().onListEmptyStateChange(true)
            }else {
              getView().onListEmptyStateChange(false)
              getView().updateDeliveryData(dataList,isRefresh)
            }
          }else {
            getView().onListEmptyStateChange(false)
            if(dataList.isEmpty()){
              getView().showMessage(getString(R.string.no_more))
            }else{
              getView().updateDeliveryData(dataList,isRefresh)
            }
          }
          // Depot rows count toward this total, so 4 depots with 4 materials each give 20 rows and
          // keep load-more enabled.
          getView().onLoadMoreEnable(dataList.size >= pageSize)
        }

        override fun onFailed(errCode: Int, msg: String) {
          super.onFailed(errCode, msg)
          // Undoes load-more's increment so a retry requests the same page. This runs before the
          // destroyed check, so it happens even after teardown.
          if (!isRefresh) {
            p.pageIndex--
          }
          if(destroyed){
            return
          }
          getView().hideLoading()
          getView().onLoadActionFinished()
        }
      }).execute()
    }
  }

  override fun resetDelivery() {
    pageIndex = startPageIndex
    loadDeliveryList(true)
  }

  override fun showDeliveryCount(resend: Int) {
    this.deliveryType = resend
    resetDelivery()
  }

  override fun filterByIds(startTime: Long?, endTime: Long?) {
    this.startTime = startTime
    this.endTime = endTime
    resetDelivery()
  }

  override fun showMaterialList(confirmList: List<DepotMaterialBean>, action: Int) {
    val request = ConfirmDeliveryBatchRequest().apply {
      // The depot is the destination for statisType 1 and the source for types 2 and 3; other
      // types leave depotGuid unset.
      when(statisType){
        1 -> {
          depotGuid = toDepotGuid
        }
        2, 3 -> {
          depotGuid = fromDepotGuid
        }
        else -> {

        }
      }
      list = confirmList
    }
    request.buildCmd(context, object :
        PresenterCommandCallback<ConfirmDeliveryBatchResponse>(this@DeliveryListPresenter) {
      override fun onApiSuccess(response: ConfirmDeliveryBatchResponse) {
        // Action 1 closes the screen and action 2 reloads from page 1; other actions do nothing
        // after a successful confirmation.
        if (response.code == 0) {
          if (1 == action) {
            getView().finish()
          } else if (2 == action) {
            resetDelivery()
          }
        }
      }

      override fun onApiFailed(response: ConfirmDeliveryBatchResponse?): Boolean {
        val code = response?.code
        // Code 113 carries the materials that are lacking; they are shown in a dialog when
        // present. Returning true marks the failure as handled and skips the base handler. The
        // cast requires the list to be an ArrayList at runtime.
        if (code == 113) {
          val confirmDeliveryData = response?.data
          val materialsList = confirmDeliveryData?.materialsList ?: emptyList()

          if(materialsList.isNotEmpty()){
            getView().showMaterialLackDialog(materialsList as ArrayList<OrderMaterialBean>)
          }

          return true
        } else {
          // A zero code reaching this failure path gets the same finish or reload handling as
          // success, and the base handler still runs afterwards.
          if (code == 0) {
            if (1 == action) {
              getView().finish()
            } else if (2 == action) {
              resetDelivery()
            }
          }
          val apiFailed = super.onApiFailed(response)
          return apiFailed
        }
      }

    }).execute()
  }

  override fun hideLoading24() {
    // Load-more advances the page, then fetches with isRefresh false.
    pageIndex++
    loadDeliveryList(false)
  }

  override fun showError() {
    // Same reset as resetDelivery, but it also shows the loading indicator before reloading.
    pageIndex = startPageIndex
    getView().showLoading()
    loadDeliveryList(true)
  }

  fun getView(): DeliveryMaterialView.ListView {
    return view
  }

  /**
   * Only checked by the list-load callbacks; the confirmation callbacks in showMaterialList do not
   * read it.
   */
  private var destroyed = false
  override fun onDestroy() {
    super.onDestroy()
    destroyed = true
  }

  companion object

}
