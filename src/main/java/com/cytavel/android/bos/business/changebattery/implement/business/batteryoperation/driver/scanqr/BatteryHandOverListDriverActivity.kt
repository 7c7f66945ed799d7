/*
 * Driver screen that loads the relay boxes and battery counts bound to a transfer order and lets
 * the driver remove boxes, scan more, or confirm a full-battery pull-back. init reads the
 * "extraInfo" extra as the order number and asks netService for the bound boxes. updateData takes
 * the results and branches on their type. The SKU list fills batteryAdapter, and the confirm
 * dialog later reads from it, so the dialog lists whatever the last load put there. A null result
 * and removing a box both lead to a fresh load, while a confirm result moves on to DriverActivity.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.scanqr

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.SkuCountAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.BatteryMultiItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter.RelayBoxErrorAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.DriverActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyBackActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.util.DpUtils
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.ConfirmOutBoundTransferOrderEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetOrderBindRelayBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ConfirmFullBatteryGetBackOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.SwitchGetOrderBindRelayBoxRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.SwitchOrderUnBindRelayBoxRequest
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.mapbundle.LocationManager
import kotlinx.android.synthetic.main.activity_battery_hand_over_list_driver.*

class BatteryHandOverListDriverActivity : NetCallProxyBackActivity<Any>() {

    // A new Dialog is built and stored here on each hand-over click; the close button and the
    // confirm button dismiss it through this reference.
    private var dialog: Dialog? = null

    // Replaced with a new adapter each time showBatteryCounts runs; its data is what the
    // confirmation dialog lists.
    private var batteryAdapter: SkuCountAdapter? = null

    // Order number sent with load and unbind requests; while it is empty, init sends no request.
    var extraInfo: String = ""
        private set

    override fun getContentView(): Int {
        return R.layout.activity_battery_hand_over_list_driver
    }

    override fun init() {
        super.init()
        // A null intent or a missing extra both become an empty string, so the check below shows
        // the toast instead of loading.
        extraInfo = intent?.extras?.getString("extraInfo") ?: ""
        if (extraInfo.isNotEmpty()) {
            showLoading()
            // The response to this request is handled in updateData.
            netService.fetchSwitchGetOrderBindRelayBox(SwitchGetOrderBindRelayBoxRequest(this).apply {
                this.orderNo = extraInfo
            })
        } else {
            ToastMaster.showToast("Order Number Can't Be Null")
        }
    }

    override fun updateData(b: Any?) {
        hideLoading()
        if (b is GetOrderBindRelayBoxEntity) {
            b.orderBindRelayBoxInfoList?.let { showBatteryCounts(it) }
            // An empty or null list clears the existing SkuCountAdapter, so reloading after the
            // last box is removed leaves no stale rows, and the dialog then lists nothing.
            if (b.orderBindRelayBoxInfoList == null || b.orderBindRelayBoxInfoList!!.isEmpty()) {
                batteryCountRecyclerView.adapter?.let {
                    if (it is SkuCountAdapter) {
                        it.data.clear()
                        it.notifyDataSetChanged()
                    }
                }
            } else {
                showBatteryCounts(b.orderBindRelayBoxInfoList!!)
            }

            // The listener is set again on every load, so it captures the latest box list,
            // serialized to JSON, along with both intent extras.
            tempScan.setOnClickListener {
                EmptyBatteryScanExtendDriverActivity.startScan(this, 2, JacksonUtils.toJson(b.orderBindRelayBoxInfoList), intent?.extras?.getString("orderNumber"),
                    intent.extras.getString("extraInfo"))
            }

            // The dialog is built at click time from the adapter's current data, or from an empty
            // list if no adapter has been created yet.
            handToSelf.setOnClickListener {
                buildMaintainDialog(batteryAdapter?.data ?: ArrayList())
                dialog?.show()
            }

            // Flattens generations into one list, e.g. two generations with 2 and 1 boxes give
            // header, row, row, header, row, which is 5 items.
            if (b.batteryGenerationList != null && b.batteryGenerationList!!.isNotEmpty()) {
                val list = ArrayList<BatteryMultiItem>()
                // item type 1: battery generation header, item type 3: relay box row
                b.batteryGenerationList!!.forEach {
                    list.add(BatteryMultiItem(1, it.batteryGeneration))
                    it.relayBoxBatteryInfoList.forEach { inner ->
                        list.add(BatteryMultiItem(3, inner))
                    }
                }
                showBoxCounts(list)
            } else {
                // Clears the relay box list when no generations came back, so deleted boxes
                // disappear.
                boxCountRecyclerView.adapter?.let {
                    if (it is RelayBoxErrorAdapter) {
                        it.data.clear()
                        it.notifyDataSetChanged()
                    }
                }
            }
        } else if (b == null) {
            ToastMaster.showToast("删除成功")
            showLoading()
            netService.fetchSwitchGetOrderBindRelayBox(SwitchGetOrderBindRelayBoxRequest(this).apply {
                this.orderNo = extraInfo
            })
        } else if (b is ConfirmOutBoundTransferOrderEntity) {
            startActivity(Intent(this, DriverActivity::class.java))
            ToastMaster.showToast("满电拉回创建成功")
            finish()
        } else {
            ToastMaster.showToast("删除成功")
            showLoading()
            netService.fetchSwitchGetOrderBindRelayBox(SwitchGetOrderBindRelayBoxRequest(this).apply {
                this.orderNo = extraInfo
            })
        }
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    // setIntent runs first so that init, which reads intent extras, sees the new values rather
    // than the ones the activity started with.
    override fun onNewIntent(intent: Intent?) {
        setIntent(intent)
        init()
    }

    // Hides the loading view shown before every request here and shows the error text from the
    // failed call.
    override fun netWorkError(errorType: Int, errorMessage: String?) {
        hideLoading()
        ToastMaster.showToast(errorMessage)
    }

    // Inflated with a null parent, so the row's size comes from the layout params its caller
    // passes to addView.
    private fun createBatteryItemView(name: String, boxCount: String, batteryCount: String): View {
        return LayoutInflater.from(this).inflate(R.layout.business_changebattery_item_box_battery, null).apply {
            findViewById<TextView>(R.id.box_battery_item_name).text = name
            findViewById<TextView>(R.id.box_battery_item_box_num).text = boxCount
            findViewById<TextView>(R.id.box_battery_item_battery_num).text = batteryCount

        }
    }

    // Builds a bottom sheet listing each SKU row and a confirm button that sends the full-battery
    // pull-back request.
    private fun buildMaintainDialog(list: List<SkuVOEntity>) {
        dialog = Dialog(this, R.style.DialogTheme)
        val layout = layoutInflater.inflate(R.layout.business_change_battery_maintain_dialog_layout, null)
        //关闭
        layout.findViewById<View>(R.id.empty_battery_scan_dialog_close).setOnClickListener { dialog?.dismiss() }
        //骑手信息
        layout.findViewById<View>(R.id.driverInfo).visibility = View.GONE
        //电池详情
        val batteryDetailsLl = layout.findViewById<LinearLayout>(R.id.empty_battery_scan_battery_details)
        // The freshly inflated layout is emptied so only the rows added below appear.
        batteryDetailsLl.removeAllViews()
        if (list.isNotEmpty()) {
            // Every row is full width and 55dp tall.
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtils.dpToPx(this, 55.0f))
            for (batteryDetail in list) {
                // A null generation shows as an empty name, and the amounts get unit suffixes,
                // e.g. a boxAmount of 3 shows as "3箱".
                batteryDetailsLl.addView(createBatteryItemView(batteryDetail.generation ?: "", "${batteryDetail.boxAmount}箱", "${batteryDetail.batteryAmount}颗"), layoutParams)
            }
        }
        val handButton = layout.findViewById<TextView>(R.id.empty_battery_scan_trans_button)
        handButton.text = "确认满电拉回"
        //转运按钮
        layout.findViewById<View>(R.id.empty_battery_scan_trans_button).setOnClickListener {
            // The current user is both receiver and transfer person, and the location is the
            // current position written as decimal strings.
            val request = ConfirmFullBatteryGetBackOrderRequest(this).apply {
                // Both order numbers come from the launch extras, and a missing orderNumber
                // becomes an empty string.
                this.virtualTransferOrderNo = intent.getStringExtra("extraInfo")
                this.deliveryOrderNo=intent?.extras?.getString("orderNumber")?:""
                receiverId = DbUserSessionStore.getInstance().userInfo.guid
                receiverName = DbUserSessionStore.getInstance().userInfo.userName
                receiverPhone = DbUserSessionStore.getInstance().userInfo.userPhone
                lat = LocationManager.getInstance().currentLatLng.latitude.toString()
                lng = LocationManager.getInstance().currentLatLng.longitude.toString()
                transferId = DbUserSessionStore.getInstance().userInfo.guid
                transferName = DbUserSessionStore.getInstance().userInfo.userName
                transferPhone = DbUserSessionStore.getInstance().userInfo.userPhone
                // The city GUID comes from shared preferences and falls back to an empty string.
                cityGuid = PreferencesHelper.getPreferences(this@BatteryHandOverListDriverActivity).getString("last_city_guid", "") ?: ""
            }
            showLoading()
            netService.fetchConfirmFullBatteryGetBatteryOrder(request)
            // The dialog closes right after the request is sent; the outcome comes back through
            // updateData or netWorkError.
            dialog?.dismiss()
        }
        dialog?.setContentView(layout)

        // The dialog window is pinned to the bottom edge, spans the full width, and is only as
        // tall as its content.
        dialog?.window!!.also {
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.cb_menu_animStyle)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    // Creates a new layout manager and adapter on every call instead of updating the old ones, and
    // replaces batteryAdapter.
    private fun showBatteryCounts(list: List<SkuVOEntity>) {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        batteryCountRecyclerView.layoutManager = manager
        batteryAdapter = SkuCountAdapter(this, R.layout.battery_transport_three_items_item)
        batteryCountRecyclerView.adapter = batteryAdapter

        batteryAdapter?.addData(list)
    }

    private fun showBoxCounts(list: List<BatteryMultiItem>) {
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        boxCountRecyclerView.layoutManager = manager
        // The adapter renders the flattened header and row items built in updateData.
        val relayBoxAdapter = RelayBoxErrorAdapter(list)
        boxCountRecyclerView.adapter = relayBoxAdapter
        // A tap on a child view asks for confirmation first; that view's tag must hold the relay
        // box number as a String, or the cast fails.
        relayBoxAdapter.setOnItemChildClickListener { _, view, _ ->
            DialogFactory.createDialog(this, "提示", "确定删除此中转箱？", "确定", "取消",
                object : DialogView.ConfirmListener {
                    override fun onConfirm() {
                        showLoading()
                        // A successful unbind comes back to updateData, which shows the delete
                        // toast and reloads the list.
                        netService.fetchSwitchOrderUnBindRelayBox(SwitchOrderUnBindRelayBoxRequest(this@BatteryHandOverListDriverActivity).apply {
                            this.orderNo = extraInfo
                            relayBoxNo = view.tag as String
                        })
                    }
                }, DialogView.CancelListener { }, DialogView.DismissListener { })

        }

    }

    // Gives the base class the layout's emptyView.
    override fun getEmptyView(): View {
        return emptyView
    }

    companion object {
        /**
         * Puts in the two extras that init, the scan button and the confirm request read later.
         */
        fun start(context: Activity, number: String, extraInfo: String) {
            context.startActivity(Intent(context, BatteryHandOverListDriverActivity::class.java).apply {
                this.putExtra("orderNumber", number)
                this.putExtra("extraInfo", extraInfo)
            })
        }
    }
}
