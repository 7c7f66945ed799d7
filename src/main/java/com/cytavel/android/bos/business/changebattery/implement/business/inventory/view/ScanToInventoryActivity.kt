/*
 * Shows a camera scanning screen that adds scanned batteries to an inventory order and shows the
 * running count plus the most recent battery numbers. The order number and optional depot guid
 * travel in the launching Intent and are read again on each presenter call. The presenter is
 * created with this activity and calls back into addBatterySuccess and restartScan. A fixed-limit
 * queue of battery numbers is held for the lifetime of the activity, so the "recent" list survives
 * resumes but not recreation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.view

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.ChangeBatteryBaseQRCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.LimitQueue
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.contract.ScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.presenter.ScanToInventoryPresenter
import com.cytavel.android.bos.business.changebattery.implement.util.SpanText
import com.cytavel.android.bos.changebattery.business.basic.visibility.setGone
import com.cytavel.scancode.ScanCodeView
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanToInventoryActivity : ChangeBatteryBaseQRCodeActivity<ScanToInventoryPresenter>(), ScanContract.ScanView {

    /**
     * Holds recently accepted battery numbers and is created with a limit of 3. addBatterySuccess
     * is the only method that adds to it.
     */
    private val queue = LimitQueue<String>(3)

    override fun createScanCodeView(): ScanCodeView {
        AppMethodBeat.i(116901);
        val camera = findViewById<ScanCodeView>(R.id.scanCodeView)
        AppMethodBeat.o(116901);
        return camera
    }

    override fun createScanQRPresenter(): ScanToInventoryPresenter {
        AppMethodBeat.i(116902);
        // The activity is passed three times because it serves as each of the presenter's
        // collaborators, including the ScanView callback target.
        val a = ScanToInventoryPresenter(this, this, this)
        AppMethodBeat.o(116902);
        return a
    }

    protected override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_scan_to_inventory
    }

    protected override fun init() {
        AppMethodBeat.i(116904);
        super.init()
        val scanBatteryTipsTextView = findViewById<TextView>(R.id.scanBatteryTipsTextView)
        SpanText.Builder(scanBatteryTipsTextView)
            .appendSpan(getString(R.string.change_battery_scan_switch_scan_relay_box_1))
            .appendSpan(getString(R.string.change_battery_battery), SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_ff7e00)))
            .build()
            .applyToTextView()
        val cameraView = findViewById<ScanCodeView>(R.id.scanCodeView)
        // Clears the scanner's built-in label; the span-styled tips text above it gives the
        // instruction instead.
        cameraView.setLabelText("")
        AppMethodBeat.o(116904);
    }

    protected override fun onResume() {
        AppMethodBeat.i(116905);
        super.onResume()
        val p = presenter as ScanToInventoryPresenter
        val orderNo = intent.getStringExtra(ORDER_NO)
        // Calls the presenter with a null battery number, so each resume asks it again without
        // adding a battery. addBatterySuccess then skips the queue and only updates the count
        // display.
        p.addBatteryToInventory(null, orderNo, intent.getStringExtra(DEPOT_GUID))
        AppMethodBeat.o(116905);
    }

    /**
     * Called for each decoded code. The camera is restarted only after the request is handed to
     * the presenter, so the next battery can be scanned while that request is in flight.
     */
    override fun scanCodeSuccess(batteryNo: String) {
        AppMethodBeat.i(116906);
        val p = presenter as ScanToInventoryPresenter
        val orderNo = intent.getStringExtra(ORDER_NO)
        p.addBatteryToInventory(batteryNo, orderNo, intent.getStringExtra(DEPOT_GUID))

        val cameraView = findViewById<ScanCodeView>(R.id.scanCodeView)
        cameraView.restartScan()
        AppMethodBeat.o(116906);
    }

    /**
     * A null batteryNo leaves the recent list unchanged. A count of zero or less hides the whole
     * summary card, even if the queue still holds numbers.
     */
    override fun addBatterySuccess(batteryNo: String?, num: Int) {
        AppMethodBeat.i(116908);
        if (batteryNo != null) {
            queue.add(batteryNo)
        }
        if (num <= 0) {
            findViewById<CardView>(R.id.inventoryNumLayout).setGone(true)
        } else {
            findViewById<CardView>(R.id.inventoryNumLayout).setGone(false)
            findViewById<TextView>(R.id.inventoriedNumTextView).text = num.toString()
            val builder = StringBuilder()
            // Joins the queued numbers with "/" and puts none after the last one. For example, a
            // queue of A1, B2, C3 gives "A1/B2/C3" and a single entry gives just "A1".
            queue.forEachIndexed { index, battery ->
                if (index != queue.size - 1) {
                    builder.append(battery)
                    builder.append("/")
                } else {
                    builder.append(battery)
                }
            }
            // The joined numbers are placed on the line after a fixed label by the %1s
            // placeholder.
            findViewById<TextView>(R.id.recentInventoryBatteryTextView).text = String.format("最近扫描电池：\n%1s", builder)
        }
        AppMethodBeat.o(116908);
    }

    /**
     * Presenter callback that restarts camera scanning outside the normal success path.
     */
    override fun restartScan() {
        AppMethodBeat.i(116907);
        val cameraView = findViewById<ScanCodeView>(R.id.scanCodeView)
        cameraView.restartScan()
        AppMethodBeat.o(116907);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    companion object {

        /**
         * Extra keys are shared by open and the getStringExtra reads in onResume and
         * scanCodeSuccess.
         */
        const val ORDER_NO = "order_no"
        /**
         * 仓店的guid
         */
        const val DEPOT_GUID = "depotGuid"

        fun open(context: Context, orderNo: String) {
            AppMethodBeat.i(116899);
            // Leaves the depot guid extra null, so getStringExtra(DEPOT_GUID) returns null later.
            open(context, orderNo, null)
            AppMethodBeat.o(116899);
        }

        fun open(context: Context, orderNo: String, depotGuid: String?) {
            AppMethodBeat.i(116900);
            val intent = Intent(context, ScanToInventoryActivity::class.java)
            intent.putExtra(ORDER_NO, orderNo)
            intent.putExtra(DEPOT_GUID, depotGuid)
            context.startActivity(intent)
            AppMethodBeat.o(116900);
        }


    }
}
