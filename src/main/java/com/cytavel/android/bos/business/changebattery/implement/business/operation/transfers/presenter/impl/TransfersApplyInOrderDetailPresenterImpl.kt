/*
 * Drives a detail screen for a transfer apply order. loadDetail requests the order with applyType
 * 2, caches its warehouse, logistics, remark, status and order-number fields in this presenter,
 * and pushes each section of the response to the view. Later actions read that cache, so edit and
 * toStoreList pass whatever the latest successful load stored, or the empty-string defaults if no
 * load has finished yet. Invalidation and inbound confirmation first show a confirm dialog and
 * call the server only from its onConfirm callback. Invalidation then reloads the detail, while
 * inbound, hand-in and hand-out open another screen and finish this one; every request runs on the
 * io scheduler, delivers on the main thread and is bound to the lifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.BatterySpuList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyOrderInvalidRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.entity.TransfersApplyOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersMakeInBoundRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersOrderHandInBoundRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.model.request.TransfersOrderHandOutBoundRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.CreateTransfersApplyOrderActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.TransfersInOutOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.TransfersInOutStoreListActivity
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TransfersApplyInOrderDetailPresenterImpl(
    context: Context,
    view: TransfersDetailContract.View,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), TransfersDetailContract.Presenter
{
  init
  {
    AppMethodBeat.i(119155)
  }

  // Kept as View so the presenter can call View-specific methods such as updateMainVo and
  // updateApplySkuList.
  val view: TransfersDetailContract.View = view
  // Filled from mainVO.status by loadDetail and used only when opening the store list screen.
  private var status: String? = ""
  // Set from the first sku entry's outbound sku; a load with an empty skuVOList leaves it
  // unchanged, so it can keep a value from an earlier load.
  private var outboundOrderNo: String? = ""
  // Starts as an empty list, but becomes null when a response carries no batterySpuList; edit
  // passes it on in either state.
  private var batterySpuList: ArrayList<BatterySpuList>? = ArrayList()
  private var fromWhSn: String? = ""
  private var fromWhName: String? = ""
  private var fromDepotAddress: String? = ""
  private var toWhSn: String? = ""
  private var toWhName: String? = ""
  private var toDepotAddress: String? = ""
  private var logisticsSn: String? = ""
  private var logisticsName: String? = ""
  private var remark: String? = ""
  private var orderNo: String? = ""

  init
  {
    AppMethodBeat.o(119155)
  }

  override fun confirmInvalid(orderNumber: String)
  {
    AppMethodBeat.i(119151)
    // Only the confirm button has a callback and the last argument is null, so declining the
    // dialog sends no request and leaves the order as it is.
    this.view.showAlert("", "", ResourceUtils.getString(R.string.change_battery_make_sure_invalid), ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel), object : AlertView.ConfirmCallback
    {
      override fun onConfirm()
      {
        AppMethodBeat.i(119141)
        this@TransfersApplyInOrderDetailPresenterImpl.invalidOrder(orderNumber)
        AppMethodBeat.o(119141)
      }
    }, null)
    AppMethodBeat.o(119151)
  }

  private fun invalidOrder(orderNumber: String)
  {
    AppMethodBeat.i(119152)
    val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = ApplyOrderInvalidRequest()
    // Uses the same applyType value as loadDetail, so the invalidation and the reload that follows
    // it address the same kind of apply order.
    request.applyType = 2
    request.orderNo = orderNumber
    api.invalidateApplyOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any>(this)
    {
      override fun onResponse(response: HiResponse<Any>?)
      {
        AppMethodBeat.i(119145)
        // Refetches the whole order instead of patching cached fields, so status, edit state and
        // the status log all reflect the server after invalidation.
        this@TransfersApplyInOrderDetailPresenterImpl.loadDetail(orderNumber)
        AppMethodBeat.o(119145)
      }
    })
    AppMethodBeat.o(119152)
  }

  override fun confirmInBound(orderNo: String?, show: () -> Unit, cancel: () -> Unit)
  {
    AppMethodBeat.i(119153)
    this.view.showAlert("", "", ResourceUtils.getString(R.string.change_battery_confirm_to_in_bound), ResourceUtils.getString(R.string.ok), ResourceUtils.getString(R.string.cancel), object : AlertView.ConfirmCallback
    {
      override fun onConfirm()
      {
        AppMethodBeat.i(119135)
        this@TransfersApplyInOrderDetailPresenterImpl.makeInBound(orderNo, show, cancel)
        AppMethodBeat.o(119135)
      }
    }, null)
    AppMethodBeat.o(119153)
  }

  // Confirms the inbound for the current city and opens the resulting in/out order
  private fun makeInBound(orderNo: String?, show: () -> Unit, cancel: () -> Unit)
  {
    AppMethodBeat.i(119154)
    // show runs before the request is built and cancel runs from onComplete, so a caller can
    // bracket the network call with its own UI state.
    show.invoke()
    val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = TransfersMakeInBoundRequest()
    request.orderNo = orderNo
    // The city comes from the saved preference "last_city_guid"; when nothing is saved, an empty
    // string is sent.
    request.cityGuid = PreferencesHelper.getInstance(context).getString("last_city_guid", "")
    request.confirmInbound = true
    api.makeTransfersInBound(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<String>(this)
    {
      override fun onData(data: String?)
      {
        AppMethodBeat.i(119142)
        // When no order number comes back, nothing is launched, but the screen still finishes on
        // the next line.
        if (data != null) {
          TransfersInOutOrderDetailActivity.launch(this@TransfersApplyInOrderDetailPresenterImpl.context, data, 12)
        }
        this@TransfersApplyInOrderDetailPresenterImpl.view.finish()
        AppMethodBeat.o(119142)
      }

      override fun onComplete()
      {
        AppMethodBeat.i(119144)
        cancel.invoke()
        AppMethodBeat.o(119144)
      }
    })
    AppMethodBeat.o(119154)
  }

  override fun edit()
  {
    AppMethodBeat.i(119146)
    // Mode 2 plus every cached field lets the create screen open prefilled with the loaded order;
    // called before any successful loadDetail, it receives the empty defaults and whatever list is
    // current.
    CreateTransfersApplyOrderActivity.launch(this.context, 2, this.batterySpuList, this.fromWhSn, this.fromWhName, this.fromDepotAddress, this.toWhSn, this.toWhName, this.toDepotAddress, this.logisticsSn, this.logisticsName, this.remark, this.orderNo)
    AppMethodBeat.o(119146)
  }

  override fun handInOrder(orderNumber: String)
  {
    AppMethodBeat.i(119149)
    val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = TransfersOrderHandInBoundRequest()
    request.orderNo = orderNumber
    api.handInTransfersOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any>(this)
    {
      override fun onData(data: Any?)
      {
        AppMethodBeat.i(119139)
        // The base handling runs first, then navigation.
        super.onData(data)
        // The store list receives the cached status, outbound number and logistics fields from the
        // last loadDetail, not data from this response.
        this@TransfersApplyInOrderDetailPresenterImpl.toStoreList(orderNumber)
        AppMethodBeat.o(119139)
      }
    })
    AppMethodBeat.o(119149)
  }

  override fun handOutOrder(orderNumber: String)
  {
    AppMethodBeat.i(119148)
    val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = TransfersOrderHandOutBoundRequest()
    request.orderNo = orderNumber
    api.handOutTransfersOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any>(this)
    {
      override fun onData(data: Any?)
      {
        AppMethodBeat.i(119140)
        super.onData(data)
        // Same flow as handInOrder: the response body is ignored and the cached fields drive
        // navigation.
        this@TransfersApplyInOrderDetailPresenterImpl.toStoreList(orderNumber)
        AppMethodBeat.o(119140)
      }
    })
    AppMethodBeat.o(119148)
  }

  override fun loadDetail(orderNumber: String)
  {
    AppMethodBeat.i(119147)
    // hideLoading is called in both onData and onError2, so the loading state clears on success
    // and on a reported error.
    this.view.showLoading()
    val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
    val request = ApplyOrderDetailRequest()
    request.orderNo = orderNumber
    request.applyType = 2
    api.getTransfersApplyOrderDetail(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<TransfersApplyOrderDetailBean>(this)
    {
      override fun onData(data: TransfersApplyOrderDetailBean?)
      {
        AppMethodBeat.i(119136)
        super.onData(data)
        this@TransfersApplyInOrderDetailPresenterImpl.view.hideLoading()
        // This is a cast, not a copy, so edit later hands on the same list object the response
        // holds; a null list stays null.
        batterySpuList = data?.batterySpuList as ArrayList<BatterySpuList>?
        toWhSn = data?.mainVO?.toWarehouse?.whSn
        toWhName = data?.mainVO?.toWarehouse?.whName
        toDepotAddress = data?.mainVO?.toWarehouse?.depotAddress
        fromWhSn = data?.mainVO?.fromWarehouse?.whSn
        fromWhName = data?.mainVO?.fromWarehouse?.whName
        fromDepotAddress = data?.mainVO?.fromWarehouse?.depotAddress
        logisticsSn = data?.mainVO?.logisticsSn
        logisticsName = data?.mainVO?.logisticsName
        remark = data?.mainVO?.remark
        status = data?.mainVO?.status
        orderNo = data?.mainVO?.orderNo
        // The view gets purchaseType through updateEdit, then mainVO, skuVOList and
        // statusChangeLogList as received, null included.
        this@TransfersApplyInOrderDetailPresenterImpl.view.updateEdit(data?.purchaseType)
        this@TransfersApplyInOrderDetailPresenterImpl.view.updateMainVo(data?.mainVO)
        this@TransfersApplyInOrderDetailPresenterImpl.view.updateApplySkuList(data?.skuVOList)
        this@TransfersApplyInOrderDetailPresenterImpl.view.updateStatusList(data?.statusChangeLogList)
        // For a skuVOList of [A, B], A.outboundSku.orderNo is stored and B is ignored; if A has no
        // outboundSku, null is stored.
        if (!CollectionUtils.isEmpty(data?.skuVOList)) {
          outboundOrderNo = data?.skuVOList?.get(0)?.outboundSku?.orderNo
        }
        AppMethodBeat.o(119136)
      }

      override fun onError2(code: Int, message: String?)
      {
        AppMethodBeat.i(119138)
        super.onError2(code, message)
        this@TransfersApplyInOrderDetailPresenterImpl.view.hideLoading()
        // The server message is shown as-is and may be null.
        this@TransfersApplyInOrderDetailPresenterImpl.view.showError(message)
        AppMethodBeat.o(119138)
      }
    })
    AppMethodBeat.o(119147)
  }

  override fun toStoreList(orderNumber: String)
  {
    AppMethodBeat.i(119150)
    // Finishing after the launch closes this detail screen once the store list has been started.
    TransfersInOutStoreListActivity.launch(this.context, orderNumber, this.status, this.outboundOrderNo, this.logisticsSn, this.logisticsName)
    this.view.finish()
    AppMethodBeat.o(119150)
  }
}
