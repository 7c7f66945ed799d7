/*
 * Drives a QR scan screen for closing an e-bike lock through an EbikeCloseLockPresenter built with
 * an EbikeLockController that is given this activity. init reads bike type and deal business type
 * from the intent and passes them to loadCloseLockInfo, then wires the submit and manual-entry
 * buttons to the presenter. The presenter answers through setBikeNo, setSubmitEnable and
 * startInputCodeUi. The code-entry result either returns a bike number to the presenter or clears
 * the title and restarts scanning.
 */
package com.cytavel.android.bos.moped.business.closelock.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.moped.basicability.business.ebikelock.EbikeLockController
import com.cytavel.android.bos.moped.business.closelock.presenter.impl.EbikeCloseLockPresenter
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

class EBikeNewCloseLockActivity : NewScanQRCodeActivity<CloseLockContract>(),
        CloseLockContract.CloseLockView {

    // Defaults to -1 when the launching intent lacks the extra; startInputCodeUi forwards it as
    // dealBikeType.
    private var bikeType = -1

    private var dealBizType = -1

    companion object {
        /**
         * Only KEY_BIKE_TYPE is public; the deal business type key is used only inside this class.
         */
        private const val KEY_DEAL_BIZ_TYPE = "dealBizType"

        const val KEY_BIKE_TYPE = "bikeType"


        @JvmStatic
        fun open(context: Context, bikeType: Int, dealBizType: Int) {
            AppMethodBeat.i(55110);
            context.startActivity(
                    Intent(context, EBikeNewCloseLockActivity::class.java).putExtras(
                            KEY_BIKE_TYPE to bikeType,
                            KEY_DEAL_BIZ_TYPE to dealBizType
                    ).apply {
                        // A non-Activity context has no task to start into, so Android requires
                        // FLAG_ACTIVITY_NEW_TASK there; Activity callers keep the default task.
                        if (context !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
            )
            AppMethodBeat.o(55110);
        }
    }


    override fun createPresenter(): EbikeCloseLockPresenter {
        AppMethodBeat.i(55117);
        // The activity fills both presenter arguments and the controller's single argument.
        val closeLockPresenter = EbikeCloseLockPresenter(this, this, EbikeLockController(this)); AppMethodBeat.o(55117); return closeLockPresenter
    }

    override fun getTopContentView(): Int {
        return R.layout.business_moped_scan_single_top_title
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_moped_scan_bottom_msg_and_input_and_button
    }

    override fun init() {
        AppMethodBeat.i(55119);
        super.init()
        bikeType = intent.getIntExtra(KEY_BIKE_TYPE, -1)
        dealBizType = intent.getIntExtra(KEY_DEAL_BIZ_TYPE, -1)
        // Runs after the extras are read, so the presenter gets the intent's values rather than
        // the -1 defaults.
        presenter.loadCloseLockInfo(bikeType, dealBizType)

        // Example: bikeType 0 with dealBizType 2 shows btn_scan_close_lock; bikeType 1 with
        // dealBizType 2, or any -1 default, shows close_lock.
        submitBtn.setText(if (bikeType == 0 && dealBizType == 2) R.string.btn_scan_close_lock else R.string.close_lock)
        tv_top_title.setText(R.string.business_moped_please_scan_qrcode)

        submitBtn.setOnNoDoubleClickListener {
            AppMethodBeat.i(55112);
            presenter.onSubmitClick()
            AppMethodBeat.o(55112);
        }
        tvInputBikeNoBtn.setOnNoDoubleClickListener {
            AppMethodBeat.i(55114);
            presenter.onInputBikeNoClick()
            AppMethodBeat.o(55114);
        }
        AppMethodBeat.o(55119);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun setBikeNo(bikeNo: String?) {
        AppMethodBeat.i(55121);
        // Null or empty falls back to the scan prompt; otherwise the number is formatted into the
        // bike-state string.
        if (bikeNo.isNullOrEmpty()) {
            tv_top_title.setText(R.string.business_moped_please_scan_qrcode)
        } else {
            tv_top_title.setFormattedText(R.string.business_moped_workorder_bike_no_state,
                    bikeNo)
        }

        AppMethodBeat.o(55121);
    }

    override fun setSubmitEnable(enable: Boolean) {
        AppMethodBeat.i(55120);
        submitBtn.isEnabled = enable
        AppMethodBeat.o(55120);
    }

    override fun startInputCodeUi() {
        AppMethodBeat.i(55122);
        InputCodeActivity.openForResult(this, arrayOf("actionCode" to
        3,
        "dealBikeType" to bikeType)) { s, intent ->
            AppMethodBeat.i(55116);
            // RESULT_OK hands the entered bikeNo to the presenter, but only when a result intent
            // is present; a cancel or any other code clears the title and restarts the scan
            // instead.
            if (s == Activity.RESULT_OK) {
                if (intent != null) {
                    val bikeNo = intent.getStringExtra("bikeNo")
                    presenter.onBikeNoInputted(bikeNo)
                }
            } else {
                setBikeNo(null)
                restartScan()
            }
            AppMethodBeat.o(55116);
        }
        AppMethodBeat.o(55122);
    }
}
