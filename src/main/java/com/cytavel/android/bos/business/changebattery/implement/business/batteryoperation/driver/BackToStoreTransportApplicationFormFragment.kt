/*
 * Shows one back-to-store transport application. It reads the order number from the fragment
 * arguments, fetches the storage order, and fills the header fields, a status timeline and a
 * battery list from the reply. The same updateData callback receives both the fetch reply and the
 * cancel reply: a GetStorageOrderEntity fills the screen, and anything else closes it with a
 * toast. Fetched values are kept in fields: waybillNo feeds the later cancel request, and
 * whetherSweep picks the header labels and which amounts the battery rows show. initAttributes
 * must run before any reply arrives, because the timeline adapter reads those attributes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatteryInfoAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.BoxDetailListWithLostInfoActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatteryInfoMultipleItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryStatusDTOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetStorageOrderEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.CancelStorageApplyRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetStorageOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.DimenUtils
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.OrderStatus
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAttributes
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineItem
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster

/**
 * Typed with Any because updateData gets two unrelated reply kinds, told apart with an is-check.
 */
class BackToStoreTransportApplicationFormFragment : NetCallProxyFragment<Any>() {

    /**
     * Timeline rows are appended here by loadStatusTimeline and handed to TimelineAdapter as this
     * same list.
     */
    private val timelineItems = ArrayList<TimelineItem>()
    /**
     * Stays empty until onViewCreated reads the arguments; when it is empty, no fetch is made and
     * the detail and delete buttons get no listeners.
     */
    private var orderNumber = ""
    /**
     * Copied from relatedSn on each order load and sent with the cancel request, so a cancel
     * confirmed before the first load sends an empty value.
     */
    private var waybillNo = ""
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var attributes: TimelineAttributes
    /**
     * Null until the first order load. 0 selects box and battery count mode; any other value
     * selects application count mode.
     */
    private var whetherSweep: Int? = null

    override fun getContentView() = R.layout.change_battery_back_to_store_transport_application_form

    override fun getEmptyView(): View {
        // requireView throws if the view is not created yet, so this is only valid after
        // onCreateView.
        return requireView().findViewById(R.id.emptyView)
    }

    /**
     * Hides the loader so a failed fetch or cancel does not leave it spinning; the toast shows the
     * server message as given, which may be null.
     */
    override fun netWorkError(code: Int, msg: String?) {
        hideLoading()
        ToastMaster.showToast(msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The number is read from numberOfPhone at click time, so it is the last loaded
        // creatorPhone, or empty before any load.
        requireView().findViewById<TextView>(R.id.call).setOnClickListener {
            SystemUtils.callPhone(context, requireView().findViewById<TextView>(R.id.numberOfPhone).text.toString())
        }
        // Runs before the fetch so the lateinit attributes exist when loadStatusTimeline builds
        // its adapter.
        initAttributes()
        orderNumber = arguments?.getString("orderNumber", "") ?: ""
        if (orderNumber.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.transferDetail).setOnClickListener {
                BoxDetailListWithLostInfoActivity.start(context!!, orderNumber, "")
            }
            showLoading()
            // The reply arrives later through updateData, not as a return value.
            netService.fetchGetStorageOrder(GetStorageOrderRequest(context!!).apply {
                this.orderNo = this@BackToStoreTransportApplicationFormFragment.orderNumber
            })
            requireView().findViewById<TextView>(R.id.removeForm).setOnClickListener {
                // Only the confirm path calls the server; the cancel and dismiss callbacks do
                // nothing.
                DialogFactory.createDialog(context!!, "提示", "确定删除此申请单？", "确定", "取消", object : DialogView.ConfirmListener {
                    override fun onConfirm() {
                        showLoading()
                        netService.fetchCancelStorageApply(CancelStorageApplyRequest(context!!).apply {
                            orderNo = this@BackToStoreTransportApplicationFormFragment.orderNumber
                            // The operator sent is the guid of the signed-in user from the session
                            // store.
                            operator = DbUserSessionStore.getInstance().userInfo.guid
                            waybillNo = this@BackToStoreTransportApplicationFormFragment.waybillNo
                        })
                    }
                }, object : DialogView.CancelListener {
                    override fun onCancel() {

                    }
                }, object : DialogView.DismissListener {
                    override fun onDismiss() {
                    }
                })
            }
        } else {
            ToastMaster.showToast("Order Number Can't Be Null")
        }
    }

    override fun updateData(data: Any?) {
        hideLoading()
        // Null or any non-entity reply is treated as the reply to the cancel request.
        if (data != null) {
            if (data is GetStorageOrderEntity) {
                data.storageApplyOrderDTO?.let { storageApplyOrderDTOEntity ->
                    if (storageApplyOrderDTOEntity.status == "0") {
                        requireView().findViewById<LinearLayout>(R.id.bottom_button).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.bottom_button).visibility = View.GONE
                    }
                    waybillNo = storageApplyOrderDTOEntity.relatedSn ?: ""
                    requireView().findViewById<TextView>(R.id.personOfName).text = storageApplyOrderDTOEntity.creatorName
                            ?: ""
                    requireView().findViewById<TextView>(R.id.numberOfPhone).text = storageApplyOrderDTOEntity.creatorPhone
                            ?: ""
                    requireView().findViewById<TextView>(R.id.nameOfStore).text = storageApplyOrderDTOEntity.whName
                            ?: ""
                    requireView().findViewById<TextView>(R.id.numberOfForm).text = storageApplyOrderDTOEntity.orderNo
                            ?: ""
                    // A missing whetherSweep is stored as 0, so after a load the null check below
                    // is always false and only the value decides the branch.
                    whetherSweep = storageApplyOrderDTOEntity.whetherSweep ?: 0
                    requireView().findViewById<TextView>(R.id.timeOfCreate).text = BatteryOperationHelper.DEFAULT.formatTime(storageApplyOrderDTOEntity.createTime
                            ?: "")
                    requireView().findViewById<TextView>(R.id.timeOfUpdate).text = BatteryOperationHelper.DEFAULT.formatTime(storageApplyOrderDTOEntity.updateTime
                            ?: "")
                    // Non-zero hides the transfer detail link and uses a single quantity heading
                    // with an empty second heading; 0 shows the link and both box and battery
                    // headings.
                    if (whetherSweep == null || whetherSweep != 0) {
                        requireView().findViewById<TextView>(R.id.transferDetail).goneView()
                        requireView().findViewById<TextView>(R.id.tvBoxNumber).text = "申请数量"
                        requireView().findViewById<TextView>(R.id.tvBatteryNum).text = ""
                    } else {
                        requireView().findViewById<TextView>(R.id.transferDetail).showView()
                        requireView().findViewById<TextView>(R.id.tvBoxNumber).text = "箱数量(箱)"
                        requireView().findViewById<TextView>(R.id.tvBatteryNum).text = "电池数量(颗)"
                    }
                }
                // The timeline is built only when the log list is non-empty, so an empty list
                // leaves the recycler view without an adapter.
                data.statusChangeLogList?.let { list ->
                    if (!list.isNullOrEmpty()) {
                        loadStatusTimeline(list)
                    }
                }
                data.orderSkuReqList?.let { list ->
                    if (!list.isNullOrEmpty()) {
                        // When the order DTO is missing, status falls back to "0", so the detailed
                        // box and battery rows are still built.
                        loadBatteryItems(list, data.storageApplyOrderDTO?.status ?: "0")
                    }
                }
            } else {
                // Reaching here means the cancel call returned a non-entity result, so the screen
                // closes.
                ToastMaster.showToast("删除成功")
                finish()
            }
        } else {
            ToastMaster.showToast("删除成功")
            finish()
        }
    }

    /**
     * Sizes are converted from dp through DimenUtils and colors come from resources; context!!
     * requires the fragment to be attached.
     */
    private fun initAttributes() {
        attributes = TimelineAttributes(
            DimenUtils.dpToPx(10),
            ContextCompat.getColor(context!!, R.color.color_979797),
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
    }

    /**
     * Each log entry with status "0" to "3" becomes one timeline row with its formatted time;
     * other statuses add nothing.
     */
    private fun loadStatusTimeline(list: List<DeliveryStatusDTOEntity>) {
        // return value unused
        list.reversed()
        list.forEach {
            val time = BatteryOperationHelper.DEFAULT.formatTime((it.createTime
                ?: ""))
            when (it.status) {
                "0" -> TimelineItem("待盘货", time, OrderStatus.START)
                "1" -> TimelineItem("已入库", time, OrderStatus.COMPLETED)
                "2" -> TimelineItem("已作废", time, OrderStatus.DISCARD)
                "3" -> TimelineItem("盘货中", time, OrderStatus.CHECKING)
                else -> null
            }?.run {
                timelineItems.add(this)
            }
        }
        // Reversing puts the last log entry on top. For example, statuses "0", "3", "1" appear as
        // completed, checking, start.
        timelineItems.reverse()
        layoutManager = LinearLayoutManager(context, OrientationHelper.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.goodsStatusRecyclerView).apply {
            layoutManager = this@BackToStoreTransportApplicationFormFragment.layoutManager
            adapter = TimelineAdapter(timelineItems, attributes)
        }
    }

    /**
     * Flattens each SKU into tagged rows for BatteryInfoAdapter. The leading number tags each row,
     * and one tag-7 row with no text closes every SKU.
     */
    private fun loadBatteryItems(list: List<SkuVOEntity>, status: String) {
        val items = ArrayList<BatteryInfoMultipleItem>()
        list.forEach {
            // Non-zero whetherSweep shows applied and actual amounts; 0 shows box and battery
            // counts.
            if (whetherSweep == null || whetherSweep != 0) {
                items.add(BatteryInfoMultipleItem(1, it.generation
                    ?: "", it.batteryApplyAmount ?: "", it.actualAmount?.toString()
                    ?: ""))
            } else {
                items.add(BatteryInfoMultipleItem(
                    1,
                    it.generation ?: "",
                    it.boxAmount?.toString() ?: "",
                    it.batteryAmount?.toString() ?: ""))
            }
            // The per-box and codeless rows are added only for status "0" or "3".
            if (status == "0" || status == "3") {
                if (!it.fullBoxAmount.isNullOrEmpty()) items.add(BatteryInfoMultipleItem(2, it.fullBoxAmount
                    ?: ""))
                if (!it.underBoxList.isNullOrEmpty()) {
                    // The count row carries the list size, then one row per box follows. For
                    // example, two boxes with batteryNum "10" and boxLatticeNum "12" give a "2"
                    // row and then two rows reading "10/12".
                    items.add(BatteryInfoMultipleItem(
                        3,
                        it.underBoxList?.size?.toString() ?: ""))
                    // The !! cannot fail here because the list was just checked to be non-empty.
                    it.underBoxList!!.forEach { under ->
                        items.add(BatteryInfoMultipleItem(
                            4,
                            under.boxNo ?: "",
                            (under.batteryNum ?: "") + "/" + (under.boxLatticeNum
                                ?: ""),
                            under.loseNum?.toInt() ?: 0))
                    }
                }
                // Same pattern as the box rows: a count row with the list size, then one row per
                // battery number.
                if (!it.codelessBatteryList.isNullOrEmpty()) {
                    items.add(BatteryInfoMultipleItem(
                        5,
                        it.codelessBatteryList?.size?.toString() ?: ""))
                    it.codelessBatteryList!!.forEach { codeless-> items.add(BatteryInfoMultipleItem(6, codeless.batteryNo ?: "")) }
                }
            }
            // Added for every SKU whatever the status, so each SKU group ends with this row.
            items.add(BatteryInfoMultipleItem(7, ""))
        }
        val batteryInfoAdapter = BatteryInfoAdapter(items)
        requireView().findViewById<RecyclerView>(R.id.batteryTransportRecyclerView).apply {
            // A fresh vertical LinearLayoutManager is set on each call, separate from the
            // timeline's layoutManager field.
            layoutManager = LinearLayoutManager(this@BackToStoreTransportApplicationFormFragment.context, OrientationHelper.VERTICAL, false)
            adapter = batteryInfoAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
