/*
 * Drives a scan screen that binds batteries or boxes to a transit record through
 * OperationBindTransitPresenterImpl. Extras from openActivity set formType, orderNo and
 * virtualNum, which are passed back into every presenter call. Scans from the scanner gun base
 * class, the phone scanner or the in-store list become bindTransit requests. The presenter answers
 * through updateNumber, which refreshes the counters, or through batteryOccupy and boxOccupy,
 * which ask the user whether to bind anyway. When formType is 2, virtualNum is replaced by the
 * order number the presenter returns and is cleared again in onStop.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract.BatteryOccupyContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.impl.OperationBindTransitPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.basic.visibility.goneView
import com.cytavel.android.bos.changebattery.business.basic.visibility.showView
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * Implements BatteryOccupyView so the presenter can push bind results and occupied warnings back
 * into this screen.
 */
class OperationBindTransitActivity : CBScanCodeGunBaseActivity(), BatteryOccupyContract.BatteryOccupyView {

    /**
     * Extra keys that openActivity writes and init reads, plus the prefix that marks a box code in
     * onScanFinished.
     */
    companion object {
        private const val VIRTUAL_NUM = "virtualNum"

        private const val FORM_TYPE = "formType"

        private const val ORDER_NO = "orderNo"

        private const val Z = "Z"

        /**
         * Puts virtualNum, orderNo and formType into the intent under the keys above; null strings
         * are stored as given and read back as null.
         */
        fun openActivity(context: Context, virtualNum: String?, orderNo: String?, formType: Int) {
            AppMethodBeat.i(117913);
            val intent = Intent(context, OperationBindTransitActivity::class.java)
            intent.putExtra(VIRTUAL_NUM, virtualNum)
            intent.putExtra(FORM_TYPE, formType)
            intent.putExtra(ORDER_NO, orderNo)
            context.startActivity(intent)
            AppMethodBeat.o(117913);
        }
    }

    /**
     * The activity is passed three times; the presenter's parameters are not shown, so the role of
     * each argument is not known here.
     */
    private val presenter: OperationBindTransitPresenterImpl by lazy { OperationBindTransitPresenterImpl(this, this, this) }

    /**
     * Stays -1 when the FORM_TYPE extra is missing, so neither the formType 2 title nor the
     * formType 2 virtualNum handling applies.
     */
    private var formType = -1

    private var orderNo: String? = ""

    private var virtualNum: String? = ""

    /**
     * Only the occupy callbacks set this; onScanFinished checks it to drop scans while a
     * confirmation is open.
     */
    private var dialog: MaterialDialog? = null


    /**
     * On confirm, repeats the bind with the presenter's msg as the third argument and a final flag
     * of 1, where an ordinary bind sends 0.
     */
    override fun batteryOccupy(msg: String?) {
        AppMethodBeat.i(117929);
        dialog = DialogFactory.createDialog(this, ResourceUtils.getString(R.string.change_battery_prompt),
                ResourceUtils.getString(R.string.change_battery_transit_in_take_up),
                ResourceUtils.getString(R.string.change_battery_ok),
                ResourceUtils.getString(R.string.change_battery_cancel), DialogView.ConfirmListener {
            presenter.bindTransit(virtualNum, "", msg, formType, 1)
        }, null, null)
        AppMethodBeat.o(117929);
    }

    /**
     * Same prompt as batteryOccupy, but msg goes into the second argument, the slot Z-prefixed box
     * codes use; a null msg becomes an empty string.
     */
    override fun boxOccupy(msg: String?) {
        AppMethodBeat.i(117928);
        dialog = DialogFactory.createDialog(this, ResourceUtils.getString(R.string.change_battery_prompt),
                ResourceUtils.getString(R.string.change_battery_transit_in_take_up),
                ResourceUtils.getString(R.string.change_battery_ok),
                ResourceUtils.getString(R.string.change_battery_cancel), DialogView.ConfirmListener {
            presenter.bindTransit(virtualNum, msg ?: "", "", formType, 1)
        }, null, null)
        AppMethodBeat.o(117928);
    }

    override fun getContentView() = R.layout.business_changebattery_activity_bind_transit

    /**
     * Also runs again from onNewIntent, so every listener below is attached again on each new
     * intent.
     */
    override fun init() {
        AppMethodBeat.i(117925);
        super.init()
        if (intent != null) {
            formType = intent.getIntExtra(FORM_TYPE, -1)
            orderNo = intent.getStringExtra(ORDER_NO)
            virtualNum = intent.getStringExtra(VIRTUAL_NUM)
        }
        // formType 2 is the charging rack off scan mode
        setTitle(ResourceUtils.getString(if (formType == 2) R.string.change_battery_charging_rack_off_scan_bind else R.string.change_battery_transit_bind_battery))
        val tvScanList = findViewById<TextView>(R.id.tvScanList)
        tvScanList.text = ResourceUtils.getString(R.string.change_battery_charging_rack_off_confirm_scan_detail)
        tvScanList.showView()
        val tvTips = findViewById<TextView>(R.id.tvTips)
        // Passes the tip string, a color and the range 3 to 6 to SpanUtils to build the styled tip
        // text.
        tvTips.text = SpanUtils.colorStringRes(R.string.change_battery_transit_bind_battery_tips, R.color.color_f17d00, 3, 6)
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(117916);
                openBluetoothDeviceList()
                AppMethodBeat.o(117916);

            }

        })
        findViewById<TextView>(R.id.tvScanByPhone).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(117917);
                ClickTracker.trackClick(v);
                presenter.openScan(virtualNum, formType)
                AppMethodBeat.o(117917);

            }

        })
        findViewById<TextView>(R.id.tvScanList).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(117918);
                ClickTracker.trackClick(v);
                presenter.openInStore(formType, virtualNum, orderNo)
                AppMethodBeat.o(117918);

            }

        })

        AppMethodBeat.o(117925);
    }

    override fun onNewIntent(intent: Intent?) {
        AppMethodBeat.i(117933);
        super.onNewIntent(intent)
        // setIntent must come before init, or init would read the old extras through intent.
        setIntent(intent)
        init()
        AppMethodBeat.o(117933);
    }

    override fun onResume() {
        AppMethodBeat.i(117926);
        super.onResume()
        // Refreshes the current bind state on every resume by sending empty codes with flag 0.
        presenter.bindTransit(virtualNum, "", "", formType, 0)
        AppMethodBeat.o(117926);
    }

    override fun onScanFinished(code: String) {
        AppMethodBeat.i(117932);
        // Ignore scans while a confirmation dialog is showing
        if (dialog?.isShowing == true) {
            AppMethodBeat.o(117932);
            return
        }
        when {
            // Box branch: the code must be 10 characters long after
            // TextFilter.stripNonAlphanumeric, and that filtered code is sent as the second
            // argument.
            code.startsWith(Z) -> {
                if (TextFilter.stripNonAlphanumeric(code).length != 10) {
                    showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
                } else {
                    presenter.bindTransit(virtualNum, TextFilter.stripNonAlphanumeric(code), "", formType, 0)
                }
            }
            // A code that QrCodeParser.detectType reports as type 2 is unwrapped with extractCode
            // and sent as the battery code, with no length check here.
            QrCodeParser.detectType(code) == 2 -> {
                presenter.bindTransit(virtualNum, "", QrCodeParser.extractCode(code), formType, 0)
            }
            // A plain code must be 10 characters both raw and after filtering, and is then sent
            // unchanged as the battery code.
            code.length != 10 || TextFilter.stripNonAlphanumeric(code).length != 10 -> {
                showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            }
            else -> {
                presenter.bindTransit(virtualNum, "", code, formType, 0)
            }
        }
        AppMethodBeat.o(117932);
    }

    override fun onStop() {
        AppMethodBeat.i(117930);
        super.onStop()
        // In formType 2, updateNumber reuses virtualNum to hold the order number, so clearing it
        // here makes the onResume after a stop send an empty virtualNum.
        if (formType == 2) virtualNum = ""
        AppMethodBeat.o(117930);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    @SuppressLint("SetTextI18n")
    override fun updateNumber(relayBoxNo: String?, amount: Int?, capacity: String?, batteryNo: String?, orderNo: String?, boxTotalCount: String?) {
        AppMethodBeat.i(117927);
        // When formType is 2, the returned orderNo becomes the virtualNum for all later
        // bindTransit, openScan and openInStore calls, even if it is null.
        if (formType == 2) virtualNum = orderNo
        // The success panel is shown only when a relay box number exists, and it is hidden again
        // when the number comes back empty.
        if (!TextUtils.isEmpty(relayBoxNo)) {
            findViewById<View>(R.id.includeBindSuccess).showView()
            findViewById<TextView>(R.id.tvTransitNumber)?.apply {
                text = ResourceUtils.getString(R.string.change_battery_transit_number, relayBoxNo)
            }
        } else {
            findViewById<View>(R.id.includeBindSuccess).goneView()
        }
        // Updates only when both parts exist; for example, amount 3 and capacity "12" show "3/12",
        // and otherwise the previous text stays.
        if (amount != null && !TextUtils.isEmpty(capacity)) {
            val tvTransitAmount = findViewById<TextView>(R.id.tvTransitAmount)
            tvTransitAmount.text = "$amount/$capacity"
        }
        // A null batteryNo clears the battery line through setBatteryNum instead of leaving the
        // last bound battery showing.
        batteryNo?.let {
            val tvBatteryNum = findViewById<TextView>(R.id.tvBatteryNum)
            tvBatteryNum.text = ResourceUtils.getString(R.string.change_battery_bind_battery_success, batteryNo)
        } ?: setBatteryNum()
        // The bound count is shown only in formType 2 and is never hidden by this method.
        if (formType == 2 && boxTotalCount != null) {
            val hasScanBoxCount = findViewById<TextView>(R.id.hasScanBoxCount)
            hasScanBoxCount.text = ResourceUtils.getString(R.string.change_battery_rack_off_has_bind_count, boxTotalCount)
            hasScanBoxCount.showView()
        }
        AppMethodBeat.o(117927);
    }

    private fun setBatteryNum() {
        AppMethodBeat.i(117931);
        val tvBatteryNum = findViewById<TextView>(R.id.tvBatteryNum)
        tvBatteryNum.text = ""
        AppMethodBeat.o(117931);
    }

}
