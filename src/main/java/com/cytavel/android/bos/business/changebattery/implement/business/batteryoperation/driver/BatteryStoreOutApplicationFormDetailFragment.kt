/*
 * Shows a driver the details of one outbound delivery order and lets them start its battery
 * hand-over. onViewCreated reads the order number from the arguments and builds the timeline
 * style, and each onResume then requests the order detail. Both network replies, the detail and
 * the hand-over start, come back through updateData and are told apart by their type. The sweep
 * flag from the detail reply decides whether the transfer-detail link shows, the handover adapter
 * mode, and which screen the hand-over reply opens.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatteryTransportAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.HandToHandRecordAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatteryStartHandToEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryStatusDTOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOutBoundDeliveryDetaiEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.HandoverOrdersDTOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindRelayBoxInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryStartHandToRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetOutBoundDeliveryDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.DimenUtils
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.OrderStatus
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAttributes
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineItem
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import kotlinx.android.synthetic.main.fragment_battery_store_out_application_form_detail.*

class BatteryStoreOutApplicationFormDetailFragment
  : NetCallProxyFragment<Any>() {

  // Taken from the "deliveryOrderNo" argument; when null or empty, onResume disables the hand-over
  // button and shows the empty view instead of loading.
  private var deliveryOrderNo: String? = ""
  // Holds whetherSweep from the latest detail reply, with 1 meaning sweep; it stays 0 until a
  // detail reply arrives, so an earlier hand-over reply takes the non-sweep path.
  private var sweepFlag: Int = 0
  // Order number as returned by the last detail reply, used only when the sweep path opens the
  // full-battery handover list.
  private var lastDeliveryOrderNo: String? = ""

  // Built in setupAttributes from onViewCreated, which must run before setupTimeline reads it.
  private lateinit var mAttributes: TimelineAttributes
  // Reused across detail replies and cleared at the start of each setupTimeline, so repeated loads
  // do not duplicate entries.
  private val timelineItems = ArrayList<TimelineItem>()

  fun getDeliveryOrderNo(): String? {
    return deliveryOrderNo
  }

  override fun getContentView(): Int {
    return R.layout.fragment_battery_store_out_application_form_detail
  }

  override fun getEmptyView(): View {
    return emptyView
  }

  // Clears both the loading and empty views before showing the message, so a failure leaves
  // whatever content was already on screen.
  override fun netWorkError(code: Int, msg: String?) {
    hideEmptyView()
    hideLoading()
    ToastMaster.showToast(msg)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()

    // Returning here skips both the click binding and the network request, so an order without a
    // number never loads.
    if (deliveryOrderNo.isNullOrEmpty()) {
      buttonFullBatteryHandOver.isEnabled = false
      showEmptyView()
      return
    }

    transferDetail.setOnClickListener {
      // The cast holds because the guard above returned for a null number.
      BoxDetailListTransportActivity.start(context!!, getDeliveryOrderNo() as String, "")
    }

    // Sent on every resume, so coming back from any screen opened here reloads the order detail.
    netService.fetchGetOutBoundDeliveryDetail(
      GetOutBoundDeliveryDetailRequest(context!!)
        .also {
          it.deliveryOrderNo = deliveryOrderNo as String
          it.operator = DbUserSessionStore.getInstance().userInfo.guid
        }
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    buttonFullBatteryHandOver.run {
      setOnClickListener {
        showLoading()
        netService.fetchBatteryStartHandTo(
          BatteryStartHandToRequest(context!!)
            .also {
              it.deliveryOrderNo = getDeliveryOrderNo().toString()
              it.operator = DbUserSessionStore.getInstance().userInfo.guid
            }
        )
      }
    }

    // Bundle.getString with a default returns "" when the key is absent.
    deliveryOrderNo = arguments?.getString("deliveryOrderNo", "")

    setupAttributes()
  }

  // Hides loading before the null check, so even an empty reply stops the spinner.
  override fun updateData(data: Any?) {
    hideEmptyView()
    hideLoading()

    if (data == null) {
      return
    }

    if (data is GetOutBoundDeliveryDetaiEntity) {
      lastDeliveryOrderNo = data.deliveryOrderNo
      // A missing whetherSweep counts as 0, the non-sweep case.
      sweepFlag = data.whetherSweep ?: 0

      if (sweepFlag == 1) {
        transferDetail.visibility = View.GONE
      } else {
        transferDetail.visibility = View.VISIBLE
      }

      // Each section is rebuilt only for a non-empty list; an empty or null list leaves the
      // previous RecyclerView content in place.
      data.deliveryStatusDTOS.apply {
        if (!isNullOrEmpty()) {
          setupTimeline(data.deliveryStatusDTOS)
        }
      }

      data.orderBindRelayBoxInfoList.apply {
        if (!isNullOrEmpty()) {
          setupRelayBoxList(data.orderBindRelayBoxInfoList, sweepFlag == 1)
        }
      }

      data.handoverOrdersDTOList.apply {
        if (!isNullOrEmpty()) {
          setupHandoverList(data.handoverOrdersDTOList)
        }
      }

      personOfApply.text = data.userName ?: ""
      numberOfPhone.text = data.userTel ?: ""
      nameOfStore.text = data.warehouseName ?: ""
      numberOfForm.text = data.deliveryOrderNo ?: ""
      // Missing timestamps are passed to formatTime as "".
      timeOfCreate.text = BatteryOperationHelper.DEFAULT.formatTime(data.createTime ?: "")
      timeOfUpdate.text = BatteryOperationHelper.DEFAULT.formatTime(data.updateTime ?: "")
    } else if (data is BatteryStartHandToEntity) {
      // Sweep orders go to the full-battery handover list by order number; otherwise the whole
      // hand-over reply is serialized to JSON for the scan screen.
      if (sweepFlag == 1) {
        FullBatteryHandoverListActivity.start(
          context!!,
          lastDeliveryOrderNo ?: "",
          ""
        )
      } else {
        ScanBoxActivity.start(
          context!!,
          JacksonUtils.toJson(data)
        )
      }
    }
  }

  // A new adapter is created on each call, replacing any earlier one; sweeping tells it which row
  // form to use.
  private fun setupRelayBoxList(boxList: List<OrderBindRelayBoxInfoEntity>, sweeping: Boolean) {
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    val adapter = BatteryTransportAdapter(context!!, R.layout.battery_transport_item, sweeping)
    val recyclerView = batteryTransportRecyclerView
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter
    // hands the whole list to the adapter as a collection
    adapter.setNewData(boxList)
  }

  private fun setupHandoverList(handoverList: List<HandoverOrdersDTOEntity>) {
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    val adapter = HandToHandRecordAdapter(context!!, R.layout.battery_transport_record_item)

    // The adapter gets the raw sweep flag, so it must be set before data is bound.
    adapter.mode = sweepFlag

    val recyclerView = batteryTransportHandToHandRecordRecyclerView
    recyclerView.layoutManager = layoutManager
    recyclerView.adapter = adapter
    // hands the whole list to the adapter as a collection
    adapter.setNewData(handoverList)
    // Opens the record's handover detail; a missing adapter list or handoverNO passes "".
    adapter.setOnItemClickListener { _, _, position ->
      FullBatteryHandToHandFormItemDetailActivity.start(context!!, adapter.data?.get(position)?.handoverNO
        ?: "")
    }
  }

  private fun setupTimeline(deliveryStatusList: List<DeliveryStatusDTOEntity>) {
    // Throws IllegalArgumentException if any element is null; the returned list is discarded, so
    // this line serves only as a check.
    deliveryStatusList.requireNoNulls()
    timelineItems.clear()

    deliveryStatusList.forEach {
      val creationTime: String = BatteryOperationHelper.DEFAULT.formatTime(it.createTime ?: "")

      // Only statuses "3" and "4" produce entries, kept in reply order; for statuses "1","3","4"
      // the timeline gets two items, START then COMPLETED.
      when (it.status) {
        "3" -> timelineItems.add(TimelineItem("运输中", creationTime, OrderStatus.START))
        "4" -> timelineItems.add(TimelineItem("交接完毕", creationTime, OrderStatus.COMPLETED))
      }
    }

    // Any status "4" hides the bottom button; nothing here shows it again on a later reply.
    deliveryStatusList.forEach {
      when (it.status) {
        "4" -> {
          bottom_button.visibility = View.GONE
        }
      }
    }

    mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    goodsStatusRecyclerView.layoutManager = mLayoutManager
    // A fresh adapter is built over the shared timelineItems list with the precomputed attributes.
    goodsStatusRecyclerView.adapter = TimelineAdapter(timelineItems, mAttributes)
  }

  private lateinit var mLayoutManager: LinearLayoutManager

  private fun setupAttributes() {
    // Markers are 10dp in color_979797, with the remaining sizes converted from dp to pixels
    // through DimenUtils.
    val markerSize: Int = DimenUtils.dpToPx(10)
    val markerColor: Int = ContextCompat.getColor(context!!, R.color.color_979797)

    mAttributes = TimelineAttributes(
      markerSize,
      markerColor,
      true,
      DimenUtils.dpToPx(0),
      DimenUtils.dpToPx(0),
      DimenUtils.dpToPx(0),
      DimenUtils.dpToPx(0),
      DimenUtils.dpToPx(2),
      DimenUtils.dpToPx(2),
      ContextCompat.getColor(context!!, R.color.color_979797),
      ContextCompat.getColor(context!!, R.color.color_979797),
      0,
      DimenUtils.dpToPx(4),
      DimenUtils.dpToPx(2)
    )

    // Registered once from onViewCreated; the dial uses the phone text filled in by the last
    // detail reply.
    call.setOnClickListener {
      // Before the detail has loaded the phone field is empty, and tapping does nothing.
      if (numberOfPhone.text.toString().isNotEmpty()) {
        SystemUtils.callPhone(context, numberOfPhone.text.toString())
      }
    }
  }

  companion object

}
