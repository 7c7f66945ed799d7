/*
 * Scan screen for one electric bike: it reuses the inherited QR-scanning screen, fills in its own
 * top title and bottom prompt layouts, and leaves the scan and manual-input logic to
 * BikeScanPresenterImpl. The presenter reports the current bike number through onBikeNoChanged,
 * which rewrites the title. The bike-detail and code-input screens are opened for a result.
 * RESULT_OK from the detail screen closes this screen; any other result from either screen clears
 * the title and restarts scanning.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BikeDetailPresenter
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.BikeScanPresenterImpl
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity
import com.cytavel.android.bos.moped.extension.putPairExtras
import com.cytavel.android.bos.moped.extension.setFormattedText
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_scan_bottom_msg_with_input.*
import kotlinx.android.synthetic.main.business_moped_scan_single_top_title.*

class EBikeOperateActivity : NewScanQRCodeActivity<BikeDetailPresenter>(), BikeDetailPresenter.BikeDetailView {

  override fun getTopContentView(): Int {
    return R.layout.business_moped_scan_single_top_title
  }

  override fun getBottomContentView(): Int {
    return R.layout.business_moped_scan_bottom_msg_with_input
  }

  override fun createPresenter(): BikeDetailPresenter {
    return BikeScanPresenterImpl(this, this)
  }

  // The presenter's onCreate runs only after super.init and the title and prompt texts are set.
  // The input-code button goes through the presenter rather than opening the input screen
  // directly.
  override fun init() {
    super.init()
    tv_top_title.setText(R.string.business_moped_please_scan_qrcode)
    tv_bottom_text.setText(R.string.business_moped_netswitch_bike_number)
    (presenter as BikeDetailPresenter).onCreate()
    tv_input_bike_no.setOnNoDoubleClickListener {
      (presenter as BikeDetailPresenter).startInputCode()
    }
  }

  // A null or empty number brings back the scan prompt; otherwise the number is formatted into the
  // bike-number title string.
  override fun onBikeNoChanged(bikeNo: String?) {
    if (bikeNo.isNullOrEmpty()) {
      tv_top_title.setText(R.string.business_moped_please_scan_qrcode)
    } else {
      tv_top_title.setFormattedText(R.string.business_moped_workorder_bike_no_state, bikeNo)
    }
  }

  // Passes the scanned number, the flags false and true, and the entry type to the detail screen.
  fun startEBikeDetailUi(bikeNoScan: String, entryType: Int) {
    NewBikeDetailActivity.startForResult(this, bikeNoScan, false, true, entryType) { resultCode, _ ->
      if (resultCode == Activity.RESULT_OK) {
        finish()
      } else {
        onBikeNoChanged(null)
        restartScan()
      }
    }
  }

  // Opens code input with fixed actionCode 3 and dealBikeType 1. A RESULT_OK reply must carry an
  // Intent, because data is dereferenced with !!; bikeType falls back to 0 when absent.
  override fun startInputCodeUi(scanBikeQrCodeType: Int) {
    InputCodeActivity.openForResult(this, arrayOf(
            "actionCode" to 3,
            "scanBikeQrCodeType" to scanBikeQrCodeType,
            "dealBikeType" to 1)) { resultCode, data ->
              if (resultCode == Activity.RESULT_OK) {
                (presenter as BikeDetailPresenter).onBikeNoInput(data!!.getStringExtra("bikeNo"), data.getIntExtra("bikeType", 0))
              } else {
                onBikeNoChanged(null)
                restartScan()
              }
            }
  }

  companion object {

    @JvmStatic
    fun open(context: Context) {
      val intent = Intent(context, EBikeOperateActivity::class.java)
      // A non-activity context can only start an activity in a new task
      if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }
      intent.putPairExtras()
      context.startActivity(intent)
    }

  }
}
