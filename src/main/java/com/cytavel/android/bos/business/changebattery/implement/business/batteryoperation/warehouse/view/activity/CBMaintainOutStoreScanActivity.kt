/*
 * Scan screen for taking batteries out of store for maintenance, built on a QR scanning base
 * activity that gets a tips view on top and a count panel below. launch puts an order number and a
 * group id into the intent, and init copies them into orderNo and groupId, which the presenter
 * reads through ScanConfirmContract.View. Each onResume asks the presenter to submit a scan for
 * those ids with no battery. Results come back through updateNumber, which shows the count and the
 * recently scanned numbers.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.ScanConfirmContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CBMaintainOutStoreScanPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.LimitQueue
import com.cytavel.android.bos.business.changebattery.implement.util.SpanText
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.tencent.matrix.trace.core.AppMethodBeat

class CBMaintainOutStoreScanActivity :
    ChangeBatteryBaseScanQRCodeActivity<ScanConfirmContract.Presenter>(),
    ScanConfirmContract.View {
    companion object {
        private const val ORDER_NO = "orderNo"
        private const val GROUP_ID = "groupId"

        /**
         * 维修出库
         */
        @JvmStatic
        fun launch(
            context: Context,
            orderNo: String,
            groupId: String
        ) {
            // The AppMethodBeat.i and AppMethodBeat.o calls bracket the method for the Matrix
            // tracer and share one id, so they must stay paired.
            AppMethodBeat.i(113257)
            Intent(context, CBMaintainOutStoreScanActivity::class.java).also {
                it.putExtra(ORDER_NO, orderNo)
                it.putExtra(GROUP_ID, groupId)
            }.run(context::startActivity)
            AppMethodBeat.o(113257)
        }
    }

    /**
     * This stays empty until init finds the extra. Only this activity can write it, and the
     * presenter reads it through the contract.
     */
    override var orderNo: String = ""
        private set
    override var groupId: String = ""
        private set
    /**
     * Holds the battery numbers shown as recent scans and is created with a limit argument of 3.
     * updateNumber skips duplicates before adding.
     */
    private val queue = LimitQueue<String>(3)

    override fun createPresenter(): ScanConfirmContract.Presenter = CBMaintainOutStoreScanPresenterImpl(
        context = this,
        view = this,
        lifecycleOwner = this
    )

    override fun getTopContentView(): Int = R.layout.business_changebattery_layout_activity_scan_cabiet_batch_switch_top

    override fun getBottomContentView(): Int = R.layout.business_changebattery_dialog_maintain_out_store

    override fun init() {
        AppMethodBeat.i(113260)
        super.init()
        SpanText.Builder(findViewById(R.id.tvTips))
            .appendSpan(getString(R.string.change_battery_scan_switch_scan_relay_box_1))
            .appendSpan(
                getString(R.string.change_battery_battery),
                SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_ff7e00))
            )
            .build()
            .applyToTextView()

        // If an extra is missing, the empty-string default stays and is passed unchanged to every
        // submitScan.
        intent?.let {
            if (it.hasExtra(ORDER_NO)) {
                orderNo = it.getStringExtra(ORDER_NO)
            }

            if (it.hasExtra(GROUP_ID)) {
                groupId = it.getStringExtra(GROUP_ID)
            }
        }
        AppMethodBeat.o(113260)
    }

    override fun onResume() {
        AppMethodBeat.i(113261)
        super.onResume()
        (presenter as ScanConfirmContract.Presenter).submitScan(groupId = groupId, orderNo = orderNo, batteryNo = "")
        AppMethodBeat.o(113261)
    }

    override fun updateNumber(batteryNum: Int?, batteryNo: String?) {
        AppMethodBeat.i(113262)
        // A null count leaves the panel untouched. A null batteryNo updates only the count.
        batteryNum?.also { it ->
            findViewById<ConstraintLayout>(R.id.dialog_maintain_out_store).visibility = View.VISIBLE
            findViewById<TextView>(R.id.hasScanBoxCount).text = it.toString()
            batteryNo?.also {
                if (!queue.contains(it)) {
                    queue.add(it)
                }
                // Joins the queued numbers with "/" between them and none after the last, so "A"
                // and "B" give "A/B".
                val sb = StringBuilder()
                queue.forEachIndexed { index, value ->
                    if (index != queue.size - 1) {
                        sb.append(value).append("/")
                    } else {
                        sb.append(value)
                    }
                }
                findViewById<TextView>(R.id.recentScanBatteryText).text =
                    java.lang.String.format("最近扫描电池：\n%1s", sb)
            }
        }
        AppMethodBeat.o(113262)
    }
}
