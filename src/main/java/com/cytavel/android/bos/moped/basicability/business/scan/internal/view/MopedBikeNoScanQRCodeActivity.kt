/*
 * Runs a scan screen for bike numbers that also lets the user type the number in
 * InputCodeActivity. Both routes end in the presenter's onScanSuccessAction, which passes the
 * number and this activity to the static onResult callback; the receiver then calls complete to
 * finish or continueScan to resume. The presenter is an inner class so it can reach that callback
 * and the activity, and onDestroy clears the callback.
 */
package com.cytavel.android.bos.moped.basicability.business.scan.internal.view

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.moped.basicability.business.scan.internal.contract.BikeNoScanContract
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_scan_bottom_msg_with_input.*
import kotlinx.android.synthetic.main.business_moped_scan_single_top_title.*

class MopedBikeNoScanQRCodeActivity : NewScanQRCodeActivity<BikeNoScanContract>(), BikeNoScanContract.BikeNoScanView,
    QRScannerContext {
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    // The request carries action code 3, the presenter's scan type and a deal type of 1, using the
    // keys declared in the companion object.
    override fun startInputCodeUi(scanBikeQrCodeType: Int) {
        InputCodeActivity.openForResult(
            this,
            arrayOf(
                "actionCode" to 3,
                KEY_SCAN_BIKE_QR_CODE_TYPE to scanBikeQrCodeType,
                KEY_DEAL_BIKE_TYPE to 1
            )
        ) { resultCode, data ->
            if (resultCode != Activity.RESULT_OK) {
                // A cancelled or failed entry goes back to scanning; on success the typed bikeNo
                // and bikeType (0 if absent) go to the presenter.
                restartScan()
            } else {
                (presenter as BikeNoScanContract).onInputCodeResult(
                    data.getStringExtra("bikeNo"),
                    data.getIntExtra("bikeType", 0)
                )
            }
        }
    }

    override fun complete() {
        finish()
    }

    override fun continueScan() {
        restartScan()
    }

    override fun createPresenter(): BikeNoScanContract {
        return BikeNoScanQRCodePresenterImpl(this, this)
    }

    override fun init() {
        super.init()
        val title = intent.getStringExtra("title")
        // A missing or empty title extra falls back to the default scan prompt.
        if (TextUtils.isEmpty(title)) {
            tv_top_title.setText(R.string.business_moped_please_scan_qrcode)
        } else {
            tv_top_title.text = title
        }
        tv_bottom_text.setText(R.string.business_moped_netswitch_bike_number)

        (presenter as BikeNoScanContract).onCreate()

        // Typing is routed through the presenter, which answers by calling startInputCodeUi with
        // its scan type.
        tv_input_bike_no.setOnNoDoubleClickListener { (presenter as BikeNoScanContract).gotoInputCode() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is static, so release it together with the screen.
        onResult = null
    }

    override fun getTopContentView(): Int {
        return R.layout.business_moped_scan_single_top_title
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_moped_scan_bottom_msg_with_input
    }

    inner class BikeNoScanQRCodePresenterImpl(
        context: Context,
        val view: BikeNoScanContract.BikeNoScanView
    ) :
        BaseScanPresenter(context, view), BikeNoScanContract {

        init {
            // Sets state inherited from BaseScanPresenter; gotoInputCode forwards this scan type
            // to the input screen.
            scanBikeQrCodeType = 3
            isCheckQrCodeType = true
        }

        override fun gotoInputCode() {
            view.startInputCodeUi(scanBikeQrCodeType)
        }

        override fun onInputCodeResult(bikeNoScan: String, bikeType: Int) {
            // Storing the typed number in bikeNoScan and reusing onScanSuccessAction makes a typed
            // number reach onResult exactly like a scanned one.
            this.bikeNoScan = bikeNoScan
            onScanSuccessAction(this.bikeNoScan)
        }

        override fun onScanSuccessAction(bikeNo: String?) {
            // A null number is sent as an empty string.
            onResult?.invoke(bikeNo.orEmpty(), this@MopedBikeNoScanQRCodeActivity)
        }
    }

    override fun activity(): MopedBikeNoScanQRCodeActivity {
        return this
    }

    companion object {
        const val KEY_DEAL_BIKE_TYPE = "dealBikeType"
        const val KEY_SCAN_BIKE_QR_CODE_TYPE = "scanBikeQrCodeType"

        /** Receives the scanned or typed bike number together with the scanner that produced it. */
        @JvmStatic
        internal var onResult: ((String, QRScannerContext) -> Unit)? = null
    }
}
