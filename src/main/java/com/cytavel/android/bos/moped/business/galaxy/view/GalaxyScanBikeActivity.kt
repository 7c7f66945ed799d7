/*
 * Scan screen for a batch: it reads the batch id from its launch intent, hands it to a
 * BatchBikeScanPresenter, and shows a running count of scanned bikes that the presenter pushes
 * back through showBikeCount. Submission stays disabled until the first count arrives. Pressing it
 * passes the presenter's scanned bike numbers and the batch id to GalaxyPutinBikesActivity and
 * closes this screen.
 */
package com.cytavel.android.bos.moped.business.galaxy.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import com.cytavel.android.bos.moped.business.galaxy.presenter.map.BatchBikeScanPresenter
import com.cytavel.android.bos.moped.business.galaxy.presenter.inter.ScanBikeCountPresenter
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity
import com.cytavel.android.bos.moped.extension.fillExtras
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.extension.setVisible
import com.cytavel.android.bos.moped.extension.spToPx
import com.cytavel.android.component.common.util.SpanUtils
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_scan_bottom_coll_bike.*
import kotlinx.android.synthetic.main.business_moped_scan_top_coll_bike.*

class GalaxyScanBikeActivity : NewScanQRCodeActivity<ScanBikeCountPresenter>(), ScanBikeCountPresenter.BikeCountView {

    // Read lazily from the intent extra that launch always sets; it is null if the activity is
    // started some other way.
    private val batchGuid by lazy { intent.getStringExtra("batchGuid") }

    public override fun createPresenter(): BatchBikeScanPresenter {
        return BatchBikeScanPresenter(this, this, batchGuid)
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_moped_scan_bottom_coll_bike
    }

    override fun getTopContentView(): Int {
        return R.layout.business_moped_scan_top_coll_bike
    }

    override fun init() {
        super.init()
        // Stays disabled until showBikeCount runs, so nothing can be submitted before a count is
        // shown.
        submitBtn.isEnabled = false
        submitBtn.setOnNoDoubleClickListener {
            // The cast holds only because createPresenter builds a BatchBikeScanPresenter.
            // The scanned list is copied into an ArrayList before it is handed on.
            GalaxyPutinBikesActivity.launch(
                this@GalaxyScanBikeActivity,
                ArrayList((presenter as BatchBikeScanPresenter).scannedBikeNos),
                batchGuid
            )
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun showBikeCount(count: Int) {
        // The label has three characters before the count and one after. For count 12 the text is
        // six characters long, so the span from 3 to length minus 1 (that is, 5) covers exactly
        // the digits 12.
        val text = "\u5df2\u626b\u7801" + count + "\u8f86"
        // highlight the count between the leading label and the trailing unit
        val builder = SpanUtils.setColorStringAndSize(
            SpannableStringBuilder("\u5df2\u626b\u7801" + count + "\u8f86"),
            "#f0933b",
            18.spToPx().toInt(),
            3,
            text.length - 1
        )
        bikeCountView.text = builder
        submitBtn.isEnabled = true
        bikeCountView.setVisible()
    }

    companion object {
        fun launch(context: Context, batchGuid: String) {
            val pairs = arrayOf("batchGuid" to batchGuid)
            val intent = Intent(context, GalaxyScanBikeActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.fillExtras(*pairs)
            context.startActivity(intent)
        }
    }
}
