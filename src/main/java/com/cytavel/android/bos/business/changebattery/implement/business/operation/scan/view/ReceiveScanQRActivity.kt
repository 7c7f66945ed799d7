/*
 * Hosts the receive scan screen on NewScanQRCodeActivity with the same layouts and presenter type
 * as the borrow screen. In init it reads the order number from its launch intent and requests the
 * scan list with type 8. Every onResume triggers a scan state refresh, and the battery count comes
 * back through updateNumber.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.view

import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.presenter.contract.ScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.scan.presenter.RelayBoxScanPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.view.NewScanQRCodeActivity
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import kotlinx.android.synthetic.main.business_changebattery_activity_receive_and_borrow_scan_top_layout.*

class ReceiveScanQRActivity : NewScanQRCodeActivity<ScanContract.ScanPresenter>(), ScanContract.ScanView {

    // Set in init from the intent extra, and null if launch was not given one.
    private var orderNo: String? = ""

    override fun createPresenter(): ScanContract.ScanPresenter {
        return RelayBoxScanPresenter(this, this)
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_activity_receive_and_borrow_scan_top_layout
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_activity_receive_and_borrow_scan_bottom_layout
    }

    override fun init() {
        super.init()
        // Tapping the scan list label finishes this activity.
        tvScanList.setOnClickListener {
            finish()
        }
        // Read before loadScanList, which receives it with type 8; only that number differs from
        // the borrow screen.
        orderNo = intent?.getStringExtra(ORDER_NO)
        (presenter as ScanContract.ScanPresenter).loadScanList(orderNo,8)
        // Colors the tip text from index 3 through its whole length.
        tvBottomTips.text = SpanUtils.colorTextSpan(tvBottomTips.text.toString(), R.color.color_f8c100, 3, tvBottomTips.text.length)
    }

    override fun onResume() {
        super.onResume()
        (presenter as ScanContract.ScanPresenter).refreshScanState("","")
    }

    override fun updateNumber(boxNumber: Int?, batteryNumber: Int?) {
        // Formats only batteryNumber into the string resource; boxNumber is not shown.
        tvBatteryNumber.text = ResourceUtils.getFormattedString(R.string.change_battery_has_scan_battery_num, batteryNumber)
        // Colors the formatted text from index 3 to length - 1; for a 12-character text that gives
        // 3 and 11.
        tvBatteryNumber.text = SpanUtils.colorTextSpan(tvBatteryNumber.text.toString(), R.color.color_f8c100, 3, tvBatteryNumber.text.length - 1)
    }

    companion object {
        private const val ORDER_NO = "orderNo"

        /**
         * Puts the order number under ORDER_NO, the key init reads it back from.
         */
        fun launch(context: Context, orderNo: String?) {
            val intent = Intent(context, ReceiveScanQRActivity::class.java)
            intent.putExtra(ORDER_NO, orderNo)
            context.startActivity(intent)
        }
    }
}
