/*
 * Shows one warehouse storage-apply order. onViewCreated sets up the timeline attributes and reads
 * the order number from the arguments, and every onResume asks netService for the order again. The
 * response arrives in updateData, which fills the header fields, picks one of two layouts by
 * whetherSweep, builds the SKU list and the status timeline, and rebuilds the bottom dialog. The
 * dialog options and the scan button each send a status update for the order, then open a
 * follow-up screen with the order number, the virtual order number and a list built from skuList.
 * The click handlers read fields set in updateData, so they act on the most recently loaded order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.app.Dialog
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.BatteryInfoAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.googslose.BatteryHandOverListGoodsLostActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.googslose.BoxDetailInfoGoodsLostListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatteryInfoMultipleItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.DeliveryStatusDTOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetStorageOrderEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetStorageOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.UpdateStorageApplyStatus
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.RecyclerInStoreApplyOrderScanDriverIdCardActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.RecyclerInStoreBatteryLoseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.widget.density.DimenUtils
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.OrderStatus
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineAttributes
import com.cytavel.android.bos.business.changebattery.implement.business.widget.timelineview.TimelineItem
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.SystemUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import kotlinx.android.synthetic.main.change_battery_back_to_store_warehouse_application_form.*

class BackToStoreWareHouseApplicationFormFragment : NetCallProxyFragment<Any>() {

    private var relatedSn: String = ""
    // Copied from the last loaded order and passed on to the follow-up screens; empty until the
    // first response.
    private var virtualOrderNo: String = ""
    private var subType: String = ""

    private lateinit var attributes: TimelineAttributes
    private val statusItems = mutableListOf<TimelineItem>()
    private lateinit var dialog: Dialog
    private var orderNumber = ""
    // SKU rows used to build the lists handed to the follow-up screens. It comes from the actual
    // list when whetherSweep is 0 and from the applied list otherwise, and it keeps its previous
    // value when the chosen list is null or empty.
    private var skuList: ArrayList<SkuVOEntity>? = null
    private lateinit var layoutManager: LinearLayoutManager
    // Mode flag from the order, null until the first response. Every check compares it with 0, so
    // 0 selects the box-based labels and screens, and any other value, null included, selects the
    // applied/actual ones.
    private var whetherSweep: Int? = null
    private var waybillNo: String? = null

    override fun getEmptyView(): View {
        return emptyView
    }

    // Hides the spinner and shows the server message; all fields keep their previous values.
    override fun netWorkError(type: Int, errorMsg: String?) {
        hideLoading()
        ToastMaster.showToast(errorMsg)
    }

    override fun updateData(data: Any?) {
        hideLoading()
        if (data != null) {
            // Only a GetStorageOrderEntity fills the page. Any other non-null data closes the
            // screen through finish(), and null data is ignored.
            when (data) {
                is GetStorageOrderEntity -> {
                    val dataBean = data.storageApplyOrderDTO
                    if (dataBean != null) {
                        val status = data.storageApplyOrderDTO?.status
                        // The action buttons appear only for status "0" or "3". These are the same
                        // two statuses for which showBatteryList adds box and battery detail rows.
                        bottom_button.visibility = if (status == "0" || status == "3") View.VISIBLE else View.GONE

                        subType = data.storageApplyOrderDTO?.subType ?: ""
                        relatedSn = data.storageApplyOrderDTO?.relatedSn ?: ""
                        virtualOrderNo = data.storageApplyOrderDTO?.virtualOrderNo ?: ""
                        // A missing flag defaults to 0, so an order without it uses the box-based
                        // layout.
                        whetherSweep = data.storageApplyOrderDTO?.whetherSweep ?: 0
                        waybillNo = data.storageApplyOrderDTO?.waybillNo
                        personOfName.text = data.storageApplyOrderDTO?.creatorName ?: ""
                        numberOfPhone.text = data.storageApplyOrderDTO?.creatorPhone ?: ""
                        nameOfStore.text = data.storageApplyOrderDTO?.whName ?: ""
                        numberOfForm.text = data.storageApplyOrderDTO?.orderNo
                        timeOfCreate.text = BatteryOperationHelper.formatTime(data.storageApplyOrderDTO?.createTime ?: "")
                        timeOfUpdate.text = BatteryOperationHelper.formatTime(data.storageApplyOrderDTO?.updateTime ?: "")

                        if (whetherSweep == 0) {
                            tvBoxNumber.text = "箱数量(箱)"
                            tvBatteryNum.text = "电池数量(颗)"
                            transferDetail.showView()
                            if (!data.actualOrderSkuReqList.isNullOrEmpty()) {
                                skuList = data.actualOrderSkuReqList as ArrayList<SkuVOEntity>?
                            }
                        } else {
                            tvBoxNumber.text = "申请数量"
                            tvBatteryNum.text = "实际数量"
                            transferDetail.goneView()
                            if (!data.orderSkuReqList.isNullOrEmpty()) {
                                skuList = data.orderSkuReqList as ArrayList<SkuVOEntity>?
                            }
                        }

                        // The dialog is rebuilt after each load because its label, its visible
                        // options and its click targets depend on the whetherSweep and skuList
                        // values just set.
                        initDialog()
                    }

                    // This runs even when storageApplyOrderDTO is null. In that case the status
                    // defaults to "0" and whetherSweep keeps its earlier value, so the detail rows
                    // are added.
                    if (!data.orderSkuReqList.isNullOrEmpty()) {
                        showBatteryList(data.orderSkuReqList!!, data.storageApplyOrderDTO?.status
                                ?: "0")
                    }

                    if (!data.statusChangeLogList.isNullOrEmpty()) {
                        showStatusTimeline(data.statusChangeLogList!!)
                    }
                }
                else -> {
                    finish()
                }
            }
        }

    }

    override fun getContentView(): Int {
        return R.layout.change_battery_back_to_store_warehouse_application_form
    }

    // Maps each log entry to a timeline item by its status code and drops codes other than "0" to
    // "3". It reads attributes, so initAttributesAndCallButton must run first; onViewCreated does
    // that before any response can arrive.
    private fun showStatusTimeline(data: List<DeliveryStatusDTOEntity>) {
        data.reversed()
        statusItems.clear()
        data.forEach {
            when (it.status) {
                "0" -> statusItems.add(TimelineItem("待盘货", BatteryOperationHelper.formatTime(it.createTime
                        ?: ""), OrderStatus.START))
                "1" -> statusItems.add(TimelineItem("已入库", BatteryOperationHelper.formatTime(it.createTime
                        ?: ""), OrderStatus.COMPLETED))
                "2" -> statusItems.add(TimelineItem("已作废", BatteryOperationHelper.formatTime(it.createTime
                        ?: ""), OrderStatus.DISCARD))
                "3" -> statusItems.add(TimelineItem("盘货中", BatteryOperationHelper.formatTime(it.createTime
                        ?: ""), OrderStatus.CHECKING))
            }
        }
        // The timeline lists the status log in reverse order.
        statusItems.reverse()
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        goodsStatusRecyclerView.layoutManager = layoutManager
        goodsStatusRecyclerView.adapter = TimelineAdapter(statusItems, attributes)
    }

    // Flattens the SKUs into typed rows for BatteryInfoAdapter, where the first constructor
    // argument is the row type. Each SKU yields a type 1 summary, optional detail rows and a
    // closing type 7 row. Example: a SKU at status "3" with two under-filled boxes, no full-box
    // amount and no codeless batteries gives rows 1, 3 ("2"), 4, 4, 7. The same SKU at status "1"
    // gives only 1, 7.
    private fun showBatteryList(data: List<SkuVOEntity>, status: String) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        val batteryList = mutableListOf<BatteryInfoMultipleItem>()
        data.forEach {
            // Sweep orders show the applied and actual amounts; the others show box and battery
            // counts, with an empty string for any missing number.
            if (whetherSweep != 0) {
                batteryList.add(BatteryInfoMultipleItem(1, it.generation
                        ?: "", it.batteryApplyAmount ?: "", it.actualAmount?.toString() ?: ""))
            } else {
                batteryList.add(BatteryInfoMultipleItem(1, it.generation
                        ?: "", it.boxAmount?.toString() ?: "", it.batteryAmount?.toString()
                        ?: ""))
            }

            if (status == "0" || status == "3") {

                if (!it.fullBoxAmount.isNullOrEmpty()) {
                    batteryList.add(BatteryInfoMultipleItem(2, it.fullBoxAmount
                            ?: ""))
                }

                if (!it.underBoxList.isNullOrEmpty()) {
                    // A header row with the number of under-filled boxes, then one row per box
                    // showing "batteryNum/boxLatticeNum" and its lose count, which is 0 when
                    // missing.
                    batteryList.add(BatteryInfoMultipleItem(3, it.underBoxList?.size?.toString() ?: ""))
                    it.underBoxList!!.forEach { underIt ->
                        batteryList.add(BatteryInfoMultipleItem(4, underIt.boxNo
                                ?: "", "${underIt.batteryNum
                                ?: ""}/${underIt.boxLatticeNum ?: ""}", underIt.loseNum?.toInt() ?: 0))
                    }
                }
                if (!it.codelessBatteryList.isNullOrEmpty()) {
                    // Same pattern for batteries without codes: a count row, then one row per
                    // battery number.
                    batteryList.add(BatteryInfoMultipleItem(5, it.codelessBatteryList?.size?.toString() ?: ""))
                    it.codelessBatteryList!!.forEach { batteryIt ->
                        batteryList.add(BatteryInfoMultipleItem(6, batteryIt.batteryNo
                                ?: ""))
                    }
                }

            }

            batteryList.add(BatteryInfoMultipleItem(7, ""))

        }

        batteryTransportRecyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = BatteryInfoAdapter(batteryList)
        }
    }

    // The timeline style uses a 10dp grey line, grey icon and stroke colours, and zero circle
    // radius and stroke width. This method also wires the call button, which dials whatever
    // numberOfPhone shows at tap time; after a load that is the creator's phone.
    private fun initAttributesAndCallButton() {
        val lineHeight = DimenUtils.dp2px(10)
        val lineColor = ContextCompat.getColor(context!!, R.color.color_979797)
        val circleRadius = DimenUtils.dp2px(0)
        val circleStrokeWidth = DimenUtils.dp2px(0)
        val marginLeft = DimenUtils.dp2px(0)
        val marginTop = DimenUtils.dp2px(0)
        val marginRight = DimenUtils.dp2px(2)
        val iconColor = ContextCompat.getColor(context!!, R.color.color_979797)
        val strokeColor = ContextCompat.getColor(context!!, R.color.color_979797)
        val marginBottom = DimenUtils.dp2px(2)
        val iconPadding = DimenUtils.dp2px(4)
        val textHeaderMargin = DimenUtils.dp2px(2)
        attributes = TimelineAttributes(lineHeight, lineColor, true, circleRadius, circleStrokeWidth, marginLeft, marginTop, marginRight, marginBottom, iconColor, strokeColor, 0, iconPadding, textHeaderMargin)

        call.setOnClickListener {
            SystemUtils.callPhone(context, numberOfPhone.text.toString())
        }
    }

    // Builds a bottom sheet with up to two error choices and a cancel option. Each error choice
    // sends updateApplyStatus, dismisses the sheet and opens the next screen without waiting for
    // the request to finish.
    private fun initDialog() {
        dialog = Dialog(context, R.style.DialogTheme)
        val view = View.inflate(context, R.layout.cb_bottom_dialog_layout, null)
        val boxCountMistake = view.findViewById<View>(R.id.boxCountMistake)
        val boxUnFull = view.findViewById<TextView>(R.id.boxUnFull)
        val buttonCancel = view.findViewById<View>(R.id.buttonCancel)

        boxCountMistake.setOnClickListener {
            updateApplyStatus()
            dialog.dismiss()
            BatteryHandOverListGoodsLostActivity.start(context!!, orderNumber, virtualOrderNo, false, subType)
        }

        // When whetherSweep is 0 both error choices are shown. Otherwise only the battery-count
        // choice remains, with a shorter label.
        boxUnFull.setText(if (whetherSweep == 0) {
            boxCountMistake.showView()
            "箱内电池数有误"
        } else {
            boxCountMistake.goneView()
            "电池数有误"
        })

        boxUnFull.setOnClickListener {
            updateApplyStatus()
            dialog.dismiss()
            context?.let { context ->
                if (whetherSweep != 0) {
                    if (skuList != null) {
                        val list = ArrayList<EmptyInitPageBean>()
                        skuList!!.forEach {
                            list.add(EmptyInitPageBean(it.generationNo, it.inventoryName, it.boxAmount, it.boxAmount, it.generation, null, it.batteryAmount))
                        }
                        RecyclerInStoreBatteryLoseActivity.launch(context, orderNumber, list)

                    }
                } else {
                    BoxDetailInfoGoodsLostListActivity.start(context, orderNumber, virtualOrderNo)
                }
            }
        }

        buttonCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setContentView(view)

        // Anchors the dialog to the bottom of the screen at full width, with a height that fits
        // its content and the slide animation style.
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        window.setWindowAnimations(R.style.cb_menu_animStyle)
        val layout = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(layout, height)
    }

    // Refetching on every resume reloads the order when the user returns from the screens this
    // page opens. An empty order number only shows a toast, and no request is made.
    override fun onResume() {
        super.onResume()
        if (orderNumber.isNotEmpty()) {
            showLoading()
            netService.fetchGetStorageOrder(GetStorageOrderRequest(context!!).apply { orderNo = orderNumber })
        } else {
            ToastMaster.showToast("Order Number Can't Be Null")
        }
    }

    // The order of steps matters. The attributes must exist before any response reaches
    // showStatusTimeline, and orderNumber must be read before onResume fetches the order.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initAttributesAndCallButton()
        arguments?.let {
            orderNumber = it.getString("orderNumber", "")
        }

        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Opens the box detail list for this order. The button is shown only when whetherSweep is
        // 0.
        transferDetail.setOnClickListener {
            BoxDetailListWithLostInfoActivity.start(context!!, orderNumber, "")
        }
        haveMistake.setOnClickListener {
            dialog.show()
        }
        // Sends the status update first. Then, if skuList is set, it passes each SKU with
        // actualAmount when present and batteryAmount otherwise. If skuList is null, only the
        // update is sent.
        scanDriverQR.setOnClickListener {
            updateApplyStatus()
            if (skuList != null) {
                val list = ArrayList<EmptyInitPageBean>()
                skuList!!.forEach {
                    if (it.actualAmount != null)
                        list.add(EmptyInitPageBean(it.inventorySku, it.inventoryName, it.boxAmount, it.boxAmount, it.generation, null, it.actualAmount))
                    else
                        list.add(EmptyInitPageBean(it.inventorySku, it.inventoryName, it.boxAmount, it.boxAmount, it.generation, null, it.batteryAmount))
                }
                context?.let { RecyclerInStoreApplyOrderScanDriverIdCardActivity.launch(it, virtualOrderNo, orderNumber, subType, list, whetherSweep, waybillNo) }
            }
        }
    }

    // Sends the order number and the city guid saved under "last_city_guid", or an empty string if
    // none is saved. Nothing is sent once context is null.
    private fun updateApplyStatus() {
        context?.let {
            netService.fetchpdateStorageApplyStatus(UpdateStorageApplyStatus(it).apply {
                orderNo = orderNumber
                cityGuid = PreferencesHelper.getPreferences(it).getString("last_city_guid", "")
            })
        }
    }

    override fun onDestroyView() {
        // initDialog runs only after the order loads, so the dialog may not exist yet.
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroyView()
    }
}
