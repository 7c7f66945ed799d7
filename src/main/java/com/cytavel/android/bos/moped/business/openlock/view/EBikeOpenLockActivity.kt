/*
 * Shows a single-title scan screen for opening an e-bike lock and acts as the view of an
 * EBikeOpenLockPresenter, which runs the open-lock command itself. On a scan the presenter calls
 * setBikeNo and showLoading. Once the lock syncs, it calls hideLoading, showMessage and finish.
 */
package com.cytavel.android.bos.moped.business.openlock.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.cytavel.android.bos.moped.business.openlock.presenter.EBikeOpenLockPresenter
import com.cytavel.android.bos.moped.business.openlock.contract.OpenLockContract
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity
import com.cytavel.android.bos.moped.extension.ExtensionHelper.putExtras
import com.cytavel.android.bos.moped.extension.setFormattedText
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 电车维修---开锁
 */
class EBikeOpenLockActivity :
    NewScanQRCodeActivity<EBikeOpenLockPresenter>(),
    OpenLockContract.View {

    companion object {
        @JvmStatic
        fun open(context: Context) {
            AppMethodBeat.i(55831);
            val intent = Intent(context, EBikeOpenLockActivity::class.java)
            // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or Android
            // refuses the launch.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtras()
            context.startActivity(intent)
            AppMethodBeat.o(55831);
        }
    }

    override fun createPresenter(): EBikeOpenLockPresenter {
        AppMethodBeat.i(55832);
        // The activity serves as both Context and view; no lock helper is injected here.
        val presenter = EBikeOpenLockPresenter(this, this)
        AppMethodBeat.o(55832);
        return presenter
    }

    override fun getTopContentView(): Int {
        return R.layout.business_moped_scan_single_top_title
    }

    /**
     * 0 is the null resource id, meaning no bottom layout.
     */
    override fun getBottomContentView(): Int {
        return 0
    }

    override fun init() {
        AppMethodBeat.i(55834);
        // tv_top_title is read only after the base init has run.
        super.init()
        findViewById<TextView>(R.id.tv_top_title).setText(R.string.business_moped_please_scan_qrcode)
        AppMethodBeat.o(55834);
    }

    override fun setBikeNo(bikeNo: String?) {
        AppMethodBeat.i(55835);
        // An empty or null number falls back to the scan prompt; otherwise the number is formatted
        // into the title.
        if (bikeNo.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_top_title).setText(R.string.business_moped_please_scan_qrcode)
        } else {
            findViewById<TextView>(R.id.tv_top_title).setFormattedText(R.string.business_moped_workorder_bike_no_state, bikeNo)
        }
        AppMethodBeat.o(55835);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes the focus change to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus)
    }
}
