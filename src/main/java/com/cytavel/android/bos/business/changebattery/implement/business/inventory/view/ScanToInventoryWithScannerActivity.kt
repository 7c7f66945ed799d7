/*
 * Takes battery codes from a scan-code gun rather than the camera and adds each accepted code to
 * an inventory order, showing the count and recent battery numbers. Raw gun input arrives in
 * onScanFinished, which either extracts a code, accepts a 10-character code as it is, or plays a
 * spoken prompt. Accepted codes go through scanCodeSuccess to a lazily created presenter, which
 * reports back through addBatterySuccess. A partial wake lock is held between onResume and
 * onPause. From the top bar and two links, the user can open a Bluetooth device list, the
 * camera-based screen or a barcode tool.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.LimitQueue
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.contract.ScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.presenter.ScanToInventoryPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.scanbattery.view.ScanBatteryBarCodeToolActivity
import com.cytavel.android.bos.business.changebattery.implement.util.SpanText
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanToInventoryWithScannerActivity : CBScanCodeGunBaseActivity(), ScanContract.ScanView {

    /**
     * Created with a limit of 3 and filled only by addBatterySuccess. Its contents are shown
     * joined with "/".
     */
    private val queue = LimitQueue<String>(3)
    /**
     * Partial wake lock that keeps the CPU running while waiting for gun input. It is acquired
     * with no timeout in onResume and released in onPause.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Built on first use, which is the first onResume, and kept for the activity's lifetime. The
     * activity acts as every collaborator.
     */
    private val presenter by lazy { ScanToInventoryPresenter(this, this, this) }

    override fun getContentView(): Int =
        R.layout.business_changebattery_activity_scan_to_inventory_with_scanner

    override fun init() {
        AppMethodBeat.i(116922);
        super.init()
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(116915);
                openBluetoothDeviceList()
                AppMethodBeat.o(116915);
            }
        })
        val textView = findViewById<TextView>(R.id.useCodeScannerTipsTextView)
        SpanText.Builder(textView)
            .appendSpan(getString(R.string.change_battery_please_use))
            .appendSpan(getString(R.string.change_battery_scan_code_gun), SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_ff7e00)))
            .appendSpan(getString(R.string.change_battery_scan_battery), SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_black)))
            .build()
            .applyToTextView()

        findViewById<TextView>(R.id.scanQRCodeWithPhoneTextView).setOnClickListener {
            val orderNo = intent.getStringExtra(ORDER_NO)
            // Passes only the order number, so the camera screen reads a null depot guid even if
            // this screen was opened with one.
            ScanToInventoryActivity.open(this@ScanToInventoryWithScannerActivity, orderNo)
        }

        findViewById<TextView>(R.id.batteryCheckInTextView).setOnClickListener {
            ScanBatteryBarCodeToolActivity.openActivity(this)
        }
        AppMethodBeat.o(116922);
    }

    override fun onDestroy() {
        AppMethodBeat.i(116927);
        super.onDestroy()
        AppMethodBeat.o(116927);
    }

    override fun onPause() {
        // Releasing before super and setting the field to null lets the next onResume pass its
        // null check and acquire a fresh lock.
        wakeLock?.release()
        wakeLock = null
        super.onPause()
    }

    @SuppressLint("WakelockTimeout")
    override fun onResume() {
        AppMethodBeat.i(116925);
        super.onResume()
        val orderNo = intent.getStringExtra(ORDER_NO)
        // A null battery number makes the presenter report the current state without adding
        // anything. addBatterySuccess skips the queue in that case.
        presenter.addBatteryToInventory(null, orderNo, intent.getStringExtra(DEPOT_GUID))

        // Wake locks are reference-counted by default, so each resume creates and acquires one,
        // and onPause releases it and clears the field.
        if (wakeLock == null) {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, javaClass.canonicalName)
            wakeLock?.acquire()
        }
        AppMethodBeat.o(116925);
    }

    /**
     * Left empty because this screen has no camera view to restart; the gun delivers each code
     * through onScanFinished.
     */
    override fun restartScan() {

    }

    override fun scanCodeSuccess(batteryNo: String) {
        AppMethodBeat.i(116926);
        val orderNo = intent.getStringExtra(ORDER_NO)
        // Unlike the camera screen, no scanner restart follows, because gun input needs none.
        presenter.addBatteryToInventory(batteryNo, orderNo, intent.getStringExtra(DEPOT_GUID))
        AppMethodBeat.o(116926);
    }

    override fun addBatterySuccess(batteryNo: String?, num: Int) {
        AppMethodBeat.i(116923);
        if (batteryNo != null) {
            queue.add(batteryNo)
        }
        // A count of zero or less hides the summary card, whatever the queue holds. Otherwise the
        // count and the "/"-joined recent numbers are shown, for example "A1/B2" for two entries.
        if (num <= 0) {
            findViewById<CardView>(R.id.inventoryNumLayout).setGone(true)
        } else {
            findViewById<CardView>(R.id.inventoryNumLayout).setGone(false)
            findViewById<TextView>(R.id.inventoriedNumTextView).text = num.toString()
            val builder = StringBuilder()
            queue.forEachIndexed { index, battery ->
                if (index != queue.size - 1) {
                    builder.append(battery)
                    builder.append("/")
                } else {
                    builder.append(battery)
                }
            }
            findViewById<TextView>(R.id.recentInventoryBatteryTextView).text = String.format("最近扫描电池：\n%1s", builder)
        }
        AppMethodBeat.o(116923);
    }

    /**
     * Three outcomes: type 2 from the parser, an exactly 10-character code that is still 10 long
     * after filtering, or anything else. For example, a 12-character string that the parser does
     * not report as type 2 fails the length check and only plays the sound.
     */
    override fun onScanFinished(code: String) {
        AppMethodBeat.i(116924);
        if (QrCodeParser.parser.detectType(code) == 2) {
            // This code shadows the parameter. A null extraction becomes an empty string, which is
            // still sent to scanCodeSuccess.
            val code = QrCodeParser.parser.extractCode(code).orEmpty()
            scanCodeSuccess(code)
        } else if (code.length == 10 && TextFilter.stripNonAlphanumeric(code).length == 10) {
            scanCodeSuccess(code)
        } else {
            AudioPlayer.play(this@ScanToInventoryWithScannerActivity, "sounds/please_scan_qr_code.mp3")
        }
        AppMethodBeat.o(116924);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    companion object {

        /**
         * These keys must stay in step with the reads in init, onResume and scanCodeSuccess.
         */
        const val ORDER_NO = "order_no"
        /**
         * 仓店的guid
         */
        const val DEPOT_GUID = "depotGuid"

        fun open(context: Context, orderNo: String) {
            AppMethodBeat.i(116913);
            // Starts the screen with no depot guid, so the presenter receives null for it.
            open(context, orderNo, null)
            AppMethodBeat.o(116913);
        }

        fun open(context: Context, orderNo: String, depotGuid: String?) {
            AppMethodBeat.i(116914);
            val intent = Intent(context, ScanToInventoryWithScannerActivity::class.java)
            intent.putExtra(ORDER_NO, orderNo)
            intent.putExtra(DEPOT_GUID, depotGuid)
            context.startActivity(intent)
            AppMethodBeat.o(116914);
        }


    }
}
