/*
 * A QR-scan screen that reads an order number and a type code from its launch intent and passes
 * them to the presenter. The presenter then drives the screen through this class's view callbacks.
 * On every resume it asks the presenter to bind with empty box and battery codes and a final flag
 * of 0. When the presenter reports a box or battery as occupied, a confirm dialog offers to resend
 * the bind with that code and flag 1. A success callback inflates a result panel once and fills it
 * in, and scans are ignored while an occupy dialog is showing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.contract.ScanBindContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.presenter.impl.OperationScanBindTransitPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.changebattery.business.scan.scanview.ScanResult
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class OperationScanBindTransitActivity : ChangeBatteryBaseScanQRCodeActivity<ScanBindContract.ScanBindPresenter>(),
    ScanBindContract.ScanBindView {

    private var bindSuccessView: View? = null
    /**
     * Holds the most recent occupy dialog. onScanSuccess checks whether it is still showing before
     * letting a scan through.
     */
    private var dialog: MaterialDialog? = null
    private var tvBatteryNum: TextView? = null
    private var tvTransitAmount: TextView? = null
    private var tvTransitNumber: TextView? = null
    /**
     * The empty default is replaced in init by getStringExtra, which yields null when the extra is
     * absent.
     */
    private var orderNo: String? = ""
    /**
     * Stays -1 when the intent has no extra; the value 2 selects the charging-rack title in init.
     */
    private var fromType = -1

    override fun batteryOccupy(msg: String?) {
        AppMethodBeat.i(117950)
        // On confirm, the occupied code goes in as the second (battery) argument with an empty box
        // code and flag 1, unlike onResume, which sends flag 0.
        dialog = DialogFactory.createDialog(this,
            ResourceUtils.getString(R.string.change_battery_prompt),
            ResourceUtils.getString(R.string.change_battery_transit_in_take_up),
            ResourceUtils.getString(R.string.change_battery_ok),
            ResourceUtils.getString(R.string.change_battery_cancel),
            DialogView.ConfirmListener {
                AppMethodBeat.i(117940)
                (presenter as ScanBindContract.ScanBindPresenter).bindBoxAndBattery("", msg ?: "", fromType, 1)
                AppMethodBeat.o(117940)
            }, null, null)
        AppMethodBeat.o(117950)
    }

    @SuppressLint("SetTextI18n")
    override fun bindSuccess(relayBoxNumber: String?, amount: Int?, capacity: String?, batteryNumber: String?) {
        AppMethodBeat.i(117951)
        // The ViewStub is inflated only on the first success. Later calls reuse the cached
        // TextViews, because the stub is replaced in the hierarchy once inflated.
        if (bindSuccessView == null) {
            bindSuccessView = findViewById<ViewStub>(R.id.includeBindSuccess).inflate()
            tvTransitNumber = bindSuccessView?.findViewById(R.id.tvTransitNumber)
            tvBatteryNum = bindSuccessView?.findViewById(R.id.tvBatteryNum)
            tvTransitAmount = bindSuccessView?.findViewById(R.id.tvTransitAmount)
        }
        // An empty relay box number leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(relayBoxNumber)) {
            tvTransitNumber?.text = ResourceUtils.getFormattedString(R.string.change_battery_transit_number, relayBoxNumber)
        }
        // For example, amount 3 with capacity "10" shows "3/10". If either value is missing, the
        // previous text stays.
        if (amount != null && !TextUtils.isEmpty(capacity)) {
            tvTransitAmount?.text = "$amount/$capacity"
        }
        // Unlike the other two fields, the battery line is cleared when no number is given, so a
        // stale success message does not remain.
        if (!TextUtils.isEmpty(batteryNumber)) {
            tvBatteryNum?.text = ResourceUtils.getFormattedString(R.string.change_battery_bind_battery_success, batteryNumber)
        } else {
            tvBatteryNum?.text = ""
        }
        AppMethodBeat.o(117951)
    }

    override fun boxOccupy(msg: String?) {
        AppMethodBeat.i(117949)
        // Mirrors batteryOccupy but puts the occupied code in the first (box) argument and leaves
        // the battery code empty.
        dialog = DialogFactory.createDialog(this,
            ResourceUtils.getString(R.string.change_battery_prompt),
            ResourceUtils.getString(R.string.change_battery_transit_in_take_up),
            ResourceUtils.getString(R.string.change_battery_ok),
            ResourceUtils.getString(R.string.change_battery_cancel),
            DialogView.ConfirmListener {
                AppMethodBeat.i(117941)
                (presenter as ScanBindContract.ScanBindPresenter).bindBoxAndBattery(msg ?: "", "", fromType, 1)
                AppMethodBeat.o(117941)
            }, null, null)
        AppMethodBeat.o(117949)
    }

    override fun createPresenter(): ScanBindContract.ScanBindPresenter {
        AppMethodBeat.i(117944)
        val presenter: ScanBindContract.ScanBindPresenter = OperationScanBindTransitPresenterImpl(this, this, this)
        AppMethodBeat.o(117944)
        return presenter
    }

    override fun getBottomContentView(): Int {
        return R.layout.business_changebattery_activity_scan_bind_transit_bottom_view
    }

    override fun getTopContentView(): Int {
        return 0
    }

    override fun init() {
        AppMethodBeat.i(117946)
        super.init()
        // Without an intent, orderNo and fromType keep their defaults of "" and -1.
        if (intent != null) {
            orderNo = intent.getStringExtra(ORDER_NO)
            fromType = intent.getIntExtra(FROM_TYPE, -1)
        }
        (presenter as ScanBindContract.ScanBindPresenter).bindBattery(orderNo, fromType)
        setTitle(ResourceUtils.getString(if (fromType == 2) R.string.change_battery_charging_rack_off_scan_bind
            else R.string.change_battery_transit_bind))
        val tvTips = findViewById<TextView>(R.id.tvTips)
        // Passes the index range 3 to 6 and an orange colour so SpanUtils highlights part of the
        // tips string.
        tvTips.text = SpanUtils.colorStringRes(R.string.change_battery_transit_bind_battery_tips, R.color.color_f17d00, 3, 6)
        AppMethodBeat.o(117946)
    }

    override fun onResume() {
        AppMethodBeat.i(117948)
        super.onResume()
        (presenter as ScanBindContract.ScanBindPresenter).bindBoxAndBattery("", "", fromType, 0)
        AppMethodBeat.o(117948)
    }

    override fun onScanSuccess(scanResultBean: ScanResult) {
        AppMethodBeat.i(117947)
        // Ignore scans while the occupy dialog is on screen
        if (dialog != null && dialog!!.isShowing) {
            AppMethodBeat.o(117947)
            return
        }
        super.onScanSuccess(scanResultBean)
        AppMethodBeat.o(117947)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        private const val FROM_TYPE = "fromType"
        private const val ORDER_NO = "orderNumber"

        /**
         * virtualNum is stored under the ORDER_NO key, which init reads back into orderNo.
         */
        fun openActivity(context: Context, virtualNum: String?, fromType: Int) {
            AppMethodBeat.i(117939)
            val intent = Intent(context, OperationScanBindTransitActivity::class.java)
            intent.putExtra(ORDER_NO, virtualNum)
            intent.putExtra(FROM_TYPE, fromType)
            context.startActivity(intent)
            AppMethodBeat.o(117939)
        }
    }
}
