/*
 * Entry screen for looking up Bluetooth piles. Its one button checks that the device supports BLE
 * and that a Bluetooth adapter exists and is switched on, then opens BluetoothPileScanActivity.
 * When Bluetooth is off or absent, it shows a confirm dialog whose confirm action asks the adapter
 * to turn on. When BLE is unsupported, it shows a message instead. Each method body is bracketed
 * by an AppMethodBeat.i and an AppMethodBeat.o call with the same id.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.biketools

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.syvoro.blelibrary.BluetoothSupport
import com.sankuai.waimai.router.annotation.RouterUri
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 蓝牙桩查找入口页
 */
@RouterUri(path = ["/bicycle/toolKit/bluetooth_pile"])
class BluetoothPileActivity : BaseBackActivity(), View.OnClickListener {

    companion object {

        fun start(context: Context) {
            AppMethodBeat.i(100285)

            context.startActivity(Intent(context, BluetoothPileActivity::class.java))

            AppMethodBeat.o(100285)
        }
    }

    /**
     * Holds the adapter looked up at the moment of the check; when that lookup returned null,
     * confirming does nothing because the enable call is skipped.
     */
    private class BluetoothEnableConfirmListener(private val bthAdapter: BluetoothAdapter?) : AlertView.ConfirmListener {

        override fun onConfirm() {
            AppMethodBeat.i(100286)

            bthAdapter?.enable()

            AppMethodBeat.o(100286)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_bluetooth_pile
    }

    override fun init() {
        AppMethodBeat.i(100287)

        super.init()

        // The find button is the only view wired to this activity's onClick.
        findViewById<TextView>(R.id.tv_btn_find_bt_pile).setOnClickListener(this)

        AppMethodBeat.o(100287)
    }

    @Instrumented
    override fun onClick(view: View) {
        AppMethodBeat.i(100288)
        ClickTracker.trackClick(view)

        val id = view.id
        if (id == R.id.tv_btn_find_bt_pile) {
            startBluetoothScan()
        }

        AppMethodBeat.o(100288)
    }

    /** 启动扫描 */
    private fun startBluetoothScan() {
        AppMethodBeat.i(100289)

        // Checks run in order, BLE support first and then adapter presence and state; the scan
        // screen opens only when all of them pass.
        if (BluetoothSupport.isBleSupported(this)) {
            val bthAdapter = BluetoothAdapter.getDefaultAdapter()
            // A missing adapter and a disabled one are treated the same, and both lead to the
            // dialog rather than the scan screen.
            if (bthAdapter == null || !bthAdapter.isEnabled) {
                showAlert("",
                        getString(R.string.prompt),
                        getString(R.string.bth_is_unable),
                        getString(R.string.go_to_setting),
                        getString(R.string.cancel),
                        BluetoothEnableConfirmListener(bthAdapter),
                        null)
            } else {
                BluetoothPileScanActivity.start(this)
            }
        } else {
            showMessage(getString(R.string.device_not_support_ble))
        }

        AppMethodBeat.o(100289)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
