/*
 * Runs a QR scan screen for closing a bike's lock. It reads bike type and deal business type from
 * the launching intent, hands them to a CloseLockPresenter, and forwards submit and manual-entry
 * clicks to it. The presenter calls back through setBikeNo, setSubmitEnable and startInputCodeUi
 * to update the title, enable the button and launch code entry. The code-entry result either goes
 * back to the presenter or restarts scanning. init reads the extras before calling
 * loadCloseLockInfo.
 */
package com.cytavel.android.bos.moped.business.closelock.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.business.closelock.presenter.impl.CloseLockPresenter
import com.cytavel.android.bos.moped.business.closelock.presenter.inter.CloseLockContract
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.NewScanQRCodeActivity
import com.cytavel.android.bos.moped.extension.ExtensionHelper.putExtras
import com.cytavel.android.bos.moped.extension.setFormattedText
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_moped_scan_bottom_msg_and_input_and_button.*
import kotlinx.android.synthetic.main.business_moped_scan_single_top_title.*

/**
 * 电单车关锁
 */
class EBikeCloseLockActivity : NewScanQRCodeActivity<CloseLockContract>(),
        CloseLockContract.CloseLockView {

    // Stays -1 if the extra is missing; only the pair bikeType 0 with dealBizType 2 changes the
    // submit label.
    private var bikeType = -1

    private var dealBizType = -1

    companion object {
        private const val KEY_DEAL_BIZ_TYPE = "dealBizType"

        const val KEY_BIKE_TYPE = "bikeType"

        @JvmStatic
        fun open(context: Context, bikeType: Int, dealBizType: Int) {
            AppMethodBeat.i(55093);
            context.startActivity(
                    Intent(context, EBikeCloseLockActivity::class.java).putExtras(
                            KEY_BIKE_TYPE to bikeType,
                            KEY_DEAL_BIZ_TYPE to dealBizType
                    ).apply {
                        if (context !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
            )
            AppMethodBeat.o(55093);
        }
    }

    override fun createPresenter(): CloseLockPresenter {
        AppMethodBeat.i(55100);
        // The activity is passed as both constructor arguments.
        val closeLockPresenter = CloseLockPresenter(this, this); AppMethodBeat.o(55100); return closeLockPresenter
    }

    override fun getTopContentView(): Int {
        return R.layout.business_moped_scan_single_top_title
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_moped_scan_bottom_msg_and_input_and_button
    }

    override fun init() {
        AppMethodBeat.i(55102);
        super.init()
        bikeType = intent.getIntExtra(KEY_BIKE_TYPE, -1)
        dealBizType = intent.getIntExtra(KEY_DEAL_BIZ_TYPE, -1)
        presenter.loadCloseLockInfo(bikeType, dealBizType)

        // Example: bikeType 0 with dealBizType 2 shows btn_scan_close_lock; bikeType 0 with
        // dealBizType 1, or either value left at -1, shows close_lock.
        submitBtn.setText(if (bikeType == 0 && dealBizType == 2) R.string.btn_scan_close_lock else R.string.close_lock)
        tv_top_title.setText(R.string.business_moped_please_scan_qrcode)

        submitBtn.setOnNoDoubleClickListener {
            AppMethodBeat.i(55095);
            presenter.onSubmitClick()
            AppMethodBeat.o(55095);
        }
        tvInputBikeNoBtn.setOnNoDoubleClickListener {
            AppMethodBeat.i(55097);
            presenter.onInputBikeNoClick()
            AppMethodBeat.o(55097);
        }
        AppMethodBeat.o(55102);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun setBikeNo(bikeNo: String?) {
        AppMethodBeat.i(55104);
        // Null or empty resets the title to the scan prompt, and startInputCodeUi relies on this
        // when it passes null after a cancelled entry.
        if (bikeNo.isNullOrEmpty()) {
            tv_top_title.setText(R.string.business_moped_please_scan_qrcode)
        } else {
            tv_top_title.setFormattedText(R.string.business_moped_workorder_bike_no_state,
                    bikeNo)
        }
        AppMethodBeat.o(55104);
    }

    override fun setSubmitEnable(enable: Boolean) {
        AppMethodBeat.i(55103);
        submitBtn.isEnabled = enable
        AppMethodBeat.o(55103);
    }

    override fun startInputCodeUi() {
        AppMethodBeat.i(55105);
        // Sends actionCode 3 and the current bikeType to the code-entry screen; a RESULT_OK that
        // carries no intent is ignored, so the screen stays as it was.
        InputCodeActivity.openForResult(this, arrayOf("actionCode" to
        3,
        "dealBikeType" to bikeType)) { s, intent ->
            AppMethodBeat.i(55099);
            if (s == Activity.RESULT_OK) {
                if (intent != null) {
                    val bikeNo = intent.getStringExtra("bikeNo")
                    presenter.onBikeNoInputted(bikeNo)
                }
            } else {
                // Any result other than RESULT_OK clears the shown bike number and resumes
                // scanning so the user can try again.
                setBikeNo(null)
                restartScan()
            }
            AppMethodBeat.o(55099);
        }
        AppMethodBeat.o(55105);
    }
}
