package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.scan

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.contract.ConfirmContract
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.presenter.impl.ScanChildBoardPresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils

/**
 * Scanning a cabinet door's new child board, as the main board scan does for the main board. The
 * cabinet picked on the door chooser comes with the launch; a code that cannot be scanned is typed
 * on the board input screen.
 */
class ScanChildBoardActivity : ChangeBatteryBaseScanQRCodeActivity<ScanPresenter>(), ConfirmContract.ConfirmView {

    companion object {
        private const val CABINET_NO = "cabinetNo"
        private const val CABINET_NAME = "cabinetName"
        private const val CABINET_ADDRESS = "cabinetAddress"

        fun launch(context: Context, cabinetNo: String?, cabinetName: String?, cabinetAddress: String?) {
            val intent = Intent(context, ScanChildBoardActivity::class.java)
            intent.putExtra(CABINET_NO, cabinetNo)
            intent.putExtra(CABINET_NAME, cabinetName)
            intent.putExtra(CABINET_ADDRESS, cabinetAddress)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): ScanPresenter = ScanChildBoardPresenterImpl(this, this, this)

    override fun getBottomContentView(): Int = R.layout.business_changebattery_layout_bottom_input_no

    override fun getTopContentView(): Int = R.layout.business_changebattery_scan_top_single_text

    override fun init() {
        super.init()
        setTitle(ResourceUtils.getString(R.string.change_battery_scan_qr_code))
        findViewById<TextView>(R.id.tvTopTips).text = ResourceUtils.getString(R.string.change_battery_please_scan_new_child_board)
        (presenter as ConfirmContract.ConfirmPresenter).submitScanResult(intent?.getStringExtra(CABINET_NO),
            intent?.getStringExtra(CABINET_NAME), intent?.getStringExtra(CABINET_ADDRESS))
        findViewById<Button>(R.id.inputCodeButton).setOnClickListener {
            (presenter as ConfirmContract.ConfirmPresenter).cancel()
        }
    }
}
