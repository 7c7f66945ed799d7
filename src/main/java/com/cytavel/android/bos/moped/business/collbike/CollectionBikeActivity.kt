/*
 * Runs a QR scan screen that collects distinct bike numbers and hands them back to the launching
 * activity as a result. The inner presenter handles each successful scan: it records the number in
 * the activity's shared set, updates the count label and enables the submit button. Submitting
 * copies the set into an ArrayList under the key "code", attaches it through MopedRouteRegistry
 * and finishes. Callers launch it through start, which uses startActivityForResult so that they
 * receive that result.
 */
package com.cytavel.android.bos.moped.business.collbike

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.extension.setVisible
import com.cytavel.android.bos.moped.extension.spToPx
import com.cytavel.android.bos.moped.router.MopedRouteRegistry
import com.cytavel.android.component.common.util.SpanUtils
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_scan_bottom_coll_bike.*
import kotlinx.android.synthetic.main.business_moped_scan_top_coll_bike.*

class CollectionBikeActivity : NewScanQRCodeActivity<CollectionBikeActivity.CollectPresenter>() {


    // Insertion-ordered set of scanned numbers, and the single source for both the count label and
    // the submitted list.
    private val scannedBikeNos: MutableSet<String>

    init {
        AppMethodBeat.i(55135)
        scannedBikeNos = mutableSetOf()
        AppMethodBeat.o(55135)
    }


    companion object ActivityLauncher {
        @JvmStatic
        fun start(activity: Activity) {
            AppMethodBeat.i(55129)
            activity.startActivityForResult(Intent(activity, CollectionBikeActivity::class.java), 90)
            AppMethodBeat.o(55129)
        }
    }

    // An inner class, so its scan callback can read and update scannedBikeNos and the activity's
    // views directly.
    inner class CollectPresenter : BaseScanPresenter(this@CollectionBikeActivity, this@CollectionBikeActivity) {

        init {
            AppMethodBeat.i(55128)
            setScanBikeQrCodeType(3)
            setCheckQrCodeType(true)
            AppMethodBeat.o(55128)
        }

        override fun onScanSuccessAction(bikeNo: String?) {
            AppMethodBeat.i(55127)
            // A repeat scan shows a toast and resumes scanning. The count and the list stay unchanged.
            if (scannedBikeNos.contains(bikeNo)) {
                toast("请不要重复扫码")
                restartScan()
            } else {
                restartScan()
                scannedBikeNos.add(bikeNoScan)
                // For "已扫码12辆" (length 6) the span runs from 3, just after the three-character
                // prefix, to 5, just before the last character, so only the count is colored and
                // enlarged.
                val bikeCount = "已扫码${scannedBikeNos.size}辆"
                bikeCountView.text = SpanUtils.setColorStringAndSize(
                    SpannableStringBuilder(bikeCount),
                    "#f0933b", 18.spToPx().toInt(),
                    3, bikeCount.length - 1
                )
                // Submission stays disabled from init until the first new number arrives.
                submitBtn.isEnabled = true
                bikeCountView.setVisible()
            }
            AppMethodBeat.o(55127)
        }
    }

    fun newCollectPresenter(): CollectPresenter {
        AppMethodBeat.i(55132);
        val presenter = CollectPresenter()
        AppMethodBeat.o(55132);
        return presenter
    }

    override fun createPresenter() = newCollectPresenter()

    override fun getBottomContentView(): Int {
        return R.layout.business_moped_scan_bottom_coll_bike
    }

    override fun getTopContentView(): Int {
        return R.layout.business_moped_scan_top_coll_bike
    }

    override fun init() {
        AppMethodBeat.i(55134);
        super.init()
        submitBtn.isEnabled = false
        submitBtn.setOnNoDoubleClickListener {
            AppMethodBeat.i(55131);
            // ArrayList takes a snapshot of the set, so the result is a plain list in scan order.
            MopedRouteRegistry.attachResult(this, Intent(), hashMapOf("code" to ArrayList(scannedBikeNos)))
            finish()
            AppMethodBeat.o(55131);
        }
        AppMethodBeat.o(55134);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

}
