/*
 * Shows a single-title scan screen for opening an e-bike lock and acts as the view of an
 * EBikeNewOpenLockPresenter, which drives the lock through an EbikeLockController. open starts the
 * screen, createPresenter builds the presenter, and init sets the scan prompt. After a scan, the
 * presenter calls setBikeNo and the loading methods, then finish or restartScan.
 */
package com.cytavel.android.bos.moped.business.openlock.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.cytavel.android.bos.moped.basicability.business.ebikelock.EbikeLockController
import com.cytavel.android.bos.moped.business.openlock.presenter.EBikeNewOpenLockPresenter
import com.cytavel.android.bos.moped.business.openlock.contract.OpenLockContract
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity
import com.cytavel.android.bos.moped.extension.ExtensionHelper.putExtras
import com.cytavel.android.bos.moped.extension.setFormattedText
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 电车维修---开锁
 */
class EBikeNewOpenLockActivity :
    NewScanQRCodeActivity<EBikeNewOpenLockPresenter>(),
    OpenLockContract.View {

    companion object {
        @JvmStatic
        fun open(context: Context) {
            AppMethodBeat.i(55822);
            val intent = Intent(context, EBikeNewOpenLockActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as the application, and throws without it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras()
            context.startActivity(intent)
            AppMethodBeat.o(55822);
        }
    }

    override fun createPresenter(): EBikeNewOpenLockPresenter {
        AppMethodBeat.i(55823);
        // The activity is passed as both Context and view, and each presenter gets a new
        // EbikeLockController built on this activity.
        val presenter = EBikeNewOpenLockPresenter(this, this, EbikeLockController(this))
        AppMethodBeat.o(55823);
        return presenter
    }

    override fun getTopContentView(): Int {
        return R.layout.business_moped_scan_single_top_title
    }

    /**
     * 0 is Android's null resource id, so no bottom layout id is supplied.
     */
    override fun getBottomContentView(): Int {
        return 0
    }

    override fun init() {
        AppMethodBeat.i(55825);
        // Base setup runs first; tv_top_title comes from the top layout returned above.
        super.init()
        findViewById<TextView>(R.id.tv_top_title).setText(R.string.business_moped_please_scan_qrcode)
        AppMethodBeat.o(55825);
    }

    override fun setBikeNo(bikeNo: String?) {
        AppMethodBeat.i(55826);
        // Null or empty input restores the scan prompt; any other value is shown through the
        // bike-number format string.
        if (bikeNo.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_top_title).setText(R.string.business_moped_please_scan_qrcode)
        } else {
            findViewById<TextView>(R.id.tv_top_title).setFormattedText(R.string.business_moped_workorder_bike_no_state, bikeNo)
        }
        AppMethodBeat.o(55826);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to the Matrix tracer after the normal handling.
        AppMethodBeat.at(this, hasFocus)
    }
}
