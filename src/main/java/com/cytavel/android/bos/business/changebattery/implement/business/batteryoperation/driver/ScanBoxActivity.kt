/*
 * A driver screen that binds a scanned relay box to the current hand-over order and then shows
 * that box's battery count. The hand-over info arrives as a JSON string extra, which is parsed in
 * init. Its two order numbers feed the phone-scan screen, the list screen and the bind request. A
 * code passed to onScanFinished shows the loading state and sends fetchOrderBindBoxTransport. Data
 * handed to updateData is drawn by showBoxInfo, and errors go to netWorkError; both hide the
 * loading state.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.scanqr.BatteryHandOverListDriverActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.scanqr.EmptyBatteryScanExtendDriverActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyWithScanGunActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatteryStartHandToEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.OrderBindBoxEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.OrderBindBoxTransportRequest
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlinx.android.synthetic.main.business_change_battery_activity_scan_box.*

import org.greenrobot.eventbus.EventBus

class ScanBoxActivity : NetCallProxyWithScanGunActivity<Any>() {
    /**
     * Null until init parses the extra. Every use falls back to an empty string when this or its
     * order numbers are null.
     */
    private var handOverInfo: BatteryStartHandToEntity? = null

    fun getHandOverInfo(): BatteryStartHandToEntity? {
        return handOverInfo
    }

    /**
     * A bare TextView with no text.
     */
    override fun getEmptyView(): View {
        AppMethodBeat.i(110155)
        val view = TextView(this)
        AppMethodBeat.o(110155)
        return view
    }

    override fun getContentView(): Int {
        return R.layout.business_change_battery_activity_scan_box
    }

    override fun init() {
        AppMethodBeat.i(110154)
        super.init()

        // The right-hand top bar action opens the device list from the base class.
        topBar.setRightAction("设备")
        topBar.setOnRightActionClickListener(TopBar.OnRightActionClickListener {
            AppMethodBeat.i(110151)
            openBluetoothDeviceList()
            AppMethodBeat.o(110151)
        })

        // This parse must run before any click or scan reads handOverInfo, because those handlers
        // only take order numbers from it.
        handOverInfo = JacksonUtils.fromJson(intent.getStringExtra("info"), BatteryStartHandToEntity::class.java)

        usePhoneScan.setOnClickListener { view ->
            AppMethodBeat.i(110152)
            ClickTracker.trackViewClick(view)
            // Passes 1 and an empty string as the second and third arguments, then deliveryOrderNo
            // and virtualOrderNo, each defaulting to "".
            EmptyBatteryScanExtendDriverActivity.startScan(this, 1, "",handOverInfo?.deliveryOrderNo ?: "",handOverInfo?.virtualOrderNo?:"")
            AppMethodBeat.o(110152)
        }
        scanListButton.setOnClickListener { view ->
            AppMethodBeat.i(110153)
            ClickTracker.trackViewClick(view)
            // The list screen gets the same two order numbers in the same order.
            BatteryHandOverListDriverActivity.start(this,
                handOverInfo?.deliveryOrderNo ?: "",
                handOverInfo?.virtualOrderNo?:""
            )
            AppMethodBeat.o(110153)
        }
        AppMethodBeat.o(110154)
    }

    private fun bindRelayBox(code: String) {
        AppMethodBeat.i(110160)
        showLoading()
        // Only virtualOrderNo becomes the request's orderNo, not deliveryOrderNo. The scanned code
        // goes in unchanged as relayBoxNo, with no local check for an empty code.
        netService.fetchOrderBindBoxTransport(OrderBindBoxTransportRequest(this).also {
            it.orderNo = handOverInfo?.virtualOrderNo.orEmpty()
            it.relayBoxNo = code
        })
        AppMethodBeat.o(110160)
    }

    override fun onScanFinished(code: String) {
        AppMethodBeat.i(110156)
        bindRelayBox(code)
        AppMethodBeat.o(110156)
    }

    fun showBoxInfo(boxEntity: OrderBindBoxEntity?) {
        AppMethodBeat.i(110157)
        hideLoading()
        boxInfoView.visibility = View.VISIBLE
        // When boxEntity is null, the label ends with an empty box number.
        tvBoxNumberView.text = "中转箱编号：${boxEntity?.boxNo ?: ""}"
        val totalBattery = boxEntity?.capacity ?: ""
        // For boxBatteryAmount 3 and capacity 10 this calls formatColoredText("3", "/10",
        // "#000000"). A null entity gives "" and "/".
        tvBoxInfoView.text = BatteryOperationHelper.DEFAULT.formatColoredText(boxEntity?.let { boxEntity.boxBatteryAmount.toString() } ?: "", "/$totalBattery","#000000")
        AppMethodBeat.o(110157)
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(110158)
        // data must be an OrderBindBoxEntity or null. Null still makes the box panel visible, with
        // empty fields.
        showBoxInfo(data as OrderBindBoxEntity?)
        AppMethodBeat.o(110158)
    }

    override fun netWorkError(command: Int, error: String?) {
        AppMethodBeat.i(110159)
        // The loading state is hidden before the toast, so a failed bind does not leave it
        // showing.
        hideLoading()
        ToastMaster.showToast(error)
        AppMethodBeat.o(110159)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun onStop() {
        AppMethodBeat.i(110161)
        super.onStop()
        // Unregisters this activity from the default EventBus every time it stops.
        EventBus.getDefault().unregister(this)
        AppMethodBeat.o(110161)
    }

    companion object {
        // Opens this screen with the hand-over info passed as a JSON string
        fun start(context: Context, info: String) {
            AppMethodBeat.i(110150)
            context.startActivity(Intent(context, ScanBoxActivity::class.java).also {
                    // The key "info" must match the key that init reads with getStringExtra.
                    it.putExtra("info",info)
                }
            )
            AppMethodBeat.o(110150)
        }
    }
}
