/*
 * Shows a three-step checklist (name verification, bank card binding, contract signing) whose done
 * flags arrive as intent extras, and passes taps on each step to the presenter.
 * launchWithPresenter hands openAct to launchSignFlowIfEligible, which decides whether to open the
 * screen and with which flags. init paints the rows through setToggleStates and enables the
 * presenter's toggle from the name flag. setToggleStates is also the ToggleStateView callback, so
 * the presenter can repaint the rows later. Back presses keep a timestamp so that a second press
 * within three seconds exits.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.contractverify

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.contractverify.PartTimerSignInfoCheckPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.contractverify.launchSignFlowIfEligible
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.toggle.ToggleView.ToggleStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.toggle.ToggleView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class PartTimerSignInfoCheckActivity : BaseActivity(), ToggleStateView {

    companion object {

        /**
         * The eligibility check and the three flag values are left to launchSignFlowIfEligible,
         * which receives openAct as its launcher.
         */
        fun launchWithPresenter(context: Context) {
            AppMethodBeat.i(100349);
            launchSignFlowIfEligible(context, ::openAct);
            AppMethodBeat.o(100349);
        }

        /**
         * The extra keys written here must match those read in initStatus, or every step silently
         * reads as false.
         */
        fun openAct(context: Context, verifyName: Boolean, bindBank: Boolean, contractSigned: Boolean) {
            AppMethodBeat.i(100348);
            context.startActivity(Intent(context, PartTimerSignInfoCheckActivity::class.java)
                    .putExtra("verify_name_status", verifyName)
                    .putExtra("bind_bank_status", bindBank)
                    .putExtra("contract_signed_status", contractSigned)
            );
            AppMethodBeat.o(100348);
        }

    }

    /**
     * Zero means no press yet, so the first back press always takes the toast branch.
     */
    private var lastBackPressTime: Long = 0

    /**
     * Built on first access, which is initStatus during init; this activity is passed as both
     * constructor arguments.
     */
    private val presenter: ToggleView by lazy { AppMethodBeat.i(100354); val presenterImpl = PartTimerSignInfoCheckPresenterImpl(this, this); AppMethodBeat.o(100354); return@lazy presenterImpl }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_part_timer_sign_info_check
    }

    /**
     * Missing extras default to false, so a bare start shows every step as pending and the toggle
     * disabled.
     */
    private fun initStatus() {
        AppMethodBeat.i(100358);
        val haveNameAuth = intent.getBooleanExtra("verify_name_status", false)
        val haveBindBank = intent.getBooleanExtra("bind_bank_status", false)
        val haveSignContract = intent.getBooleanExtra("contract_signed_status", false)

        setToggleStates(haveNameAuth, haveBindBank, haveSignContract)
        presenter.setToggleEnabled(haveNameAuth)
        AppMethodBeat.o(100358);
    }

    override fun init() {
        AppMethodBeat.i(100357);
        super.init()

        initStatus()

        // Each row tap goes to ClickTracker, then to the presenter, then to a UBT event naming
        // that step.
        findViewById<LinearLayout>(R.id.ll_verify_real_name).setOnClickListener {
            AppMethodBeat.i(100350);
            ClickTracker.trackClick(it)
            presenter.showToggleOn()
            UbtReporter.recordClickEvent(applicationContext, BosUbtEvents.realNameAuthStep)
            AppMethodBeat.o(100350);
        }
        findViewById<LinearLayout>(R.id.ll_bind_bank_card).setOnClickListener {
            AppMethodBeat.i(100351);
            ClickTracker.trackClick(it)
            presenter.showToggleOff()
            UbtReporter.recordClickEvent(applicationContext, BosUbtEvents.bankCardBindStep)
            AppMethodBeat.o(100351);
        }
        // setToggleStates disables this same TextView once the contract is signed, and Android
        // delivers no clicks to a disabled view.
        findViewById<TextView>(R.id.tv_contract_signed).setOnClickListener {
            AppMethodBeat.i(100352);
            ClickTracker.trackClick(it)
            presenter.resetToggle()
            UbtReporter.recordClickEvent(applicationContext, BosUbtEvents.contractSignStep)
            AppMethodBeat.o(100352);
        }

        UbtReporter.recordClickEvent(this, UbtPageConfig.completePersonalInfo)
        AppMethodBeat.o(100357);
    }

    /**
     * A finished step gets its "yep" text and a disabled view. The contract arrow is made
     * INVISIBLE rather than GONE, so the row keeps its width.
     */
    override fun setToggleStates(nameAuth: Boolean, bindBank: Boolean, signContract: Boolean) {
        AppMethodBeat.i(100359);
        findViewById<TextView>(R.id.tv_verify_name).apply {
            isEnabled = !nameAuth
            text = getString(if (nameAuth) R.string.verify_name_yep else R.string.verify_name_no)
        }
        findViewById<TextView>(R.id.tv_bind_bank).apply {
            isEnabled = !bindBank
            text = getString(if (bindBank) R.string.bind_bank_yep else R.string.bind_bank_no)
        }
        findViewById<TextView>(R.id.tv_contract_signed).apply {
            isEnabled = !signContract
            text = getString(if (signContract) R.string.contract_signed_yep else R.string.contract_signed_no)
        }
        findViewById<ImageView>(R.id.iv_contract_signed_arrows).visibility = if (signContract) View.INVISIBLE else View.VISIBLE
        AppMethodBeat.o(100359);
    }

    override fun onBackPressed() {
        AppMethodBeat.i(100360);
        // A second back press within 3 seconds exits the app
        if (System.currentTimeMillis() - lastBackPressTime > 3000) {
            toast(R.string.msg_exit_app)
            // For example, a press at 10000 ms after a long gap stores 10000. A press at 12000
            // gives 2000, which is not over 3000, so the app exits. A press at 13500 instead gives
            // 3500 and shows the toast again.
            lastBackPressTime = System.currentTimeMillis()
        } else {
            BicycleApp.exit(this)
        }
        AppMethodBeat.o(100360);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Passes window focus changes to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus)
    }

}
