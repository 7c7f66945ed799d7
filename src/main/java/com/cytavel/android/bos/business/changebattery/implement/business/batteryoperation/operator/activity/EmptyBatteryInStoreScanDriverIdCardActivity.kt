/*
 * Scans a driver identity code during an empty-battery in-store handover. start() packs an order
 * number and a box list into the launching Intent, and init() reads them back into fields. init()
 * also builds a confirmation dialog whose confirm button passes those fields to the presenter's
 * showEmptyInitPages and whose dismiss restarts scanning. The presenter opens the dialog by
 * calling showEmptyInitMessage, so init() must have run before that call.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.fragment.MakeSureHandoverDialogFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.EmptyInitContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl.EmptyBatteryInStoreScanDriverIdCardPresenterImpl
import com.cytavel.android.bos.changebattery.business.scan.presenter.contract.ScanPresenter
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class EmptyBatteryInStoreScanDriverIdCardActivity : ChangeBatteryBaseScanQRCodeActivity<ScanPresenter>(), EmptyInitContract.EmptyInitView {

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_scan_single_top_title
    }

    override fun getBottomContentView(): Int {
        // Returns 0 instead of a layout resource for the bottom area.
        return 0
    }

    /**
     * Assigned in init(). Calling showEmptyInitMessage before init() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: MakeSureHandoverDialogFragment
    /**
     * Stays null when the launching Intent lacks the extra, and is passed on to the presenter and
     * dialog as null.
     */
    private var boxList: ArrayList<EmptyInitPageBean>? = null
    private var orderNo: String? = null

    override fun init() {
        AppMethodBeat.i(110782);
        super.init()

        title = ResourceUtils.getString(R.string.change_battery_scan_identify_code)
        findViewById<TextView>(R.id.topTitle).text = ResourceUtils.getString(R.string.change_battery_please_scan_identify_code)

        intent?.let {
            // The keys must match the ones written in start(). A mismatch leaves both fields null
            // without any error.
            boxList = it.getParcelableArrayListExtra("box_list")
            orderNo = it.getStringExtra("order_no")
        }

        // A new dialog fragment is created on each init(), and its listener captures this
        // activity's current orderNo and boxList.
        fragment = MakeSureHandoverDialogFragment()
        fragment.setListener(object : MakeSureHandoverDialogFragment.HandoverListener {
            override fun onConfirm() {
                AppMethodBeat.i(110780);
                // The fields are read when the user confirms, not when the listener is built.
                presenterOf(this@EmptyBatteryInStoreScanDriverIdCardActivity).showEmptyInitPages(orderNo, boxList)
                AppMethodBeat.o(110780);
            }

            override fun onDismiss() {
                AppMethodBeat.i(110781);
                // Dismissing without confirming resumes scanning so another code can be read.
                restartScan()
                AppMethodBeat.o(110781);
            }
        })
        AppMethodBeat.o(110782);
    }

    fun newPresenter(): EmptyBatteryInStoreScanDriverIdCardPresenterImpl {
        AppMethodBeat.i(110784);
        // The activity is passed three times, filling every role the presenter constructor takes.
        val emptyBatteryInStoreScanDriverIdCardPresenterImpl = EmptyBatteryInStoreScanDriverIdCardPresenterImpl(this@EmptyBatteryInStoreScanDriverIdCardActivity, this, this)
        AppMethodBeat.o(110784);
        return emptyBatteryInStoreScanDriverIdCardPresenterImpl
    }

    override fun createPresenter(): ScanPresenter {
        AppMethodBeat.i(110785);
        val p = newPresenter();
        AppMethodBeat.o(110785);
        return p;
    }

    companion object {
        @JvmStatic
        fun presenterOf(activity: EmptyBatteryInStoreScanDriverIdCardActivity): EmptyInitContract.EmptyInitPageView {
            AppMethodBeat.i(110787);
            // Unchecked cast. It fails with ClassCastException if createPresenter returns an
            // object that is not an EmptyInitPageView.
            val presenter = activity.presenter as EmptyInitContract.EmptyInitPageView
            AppMethodBeat.o(110787);
            return presenter
        }

        @JvmStatic
        fun getOrderNo(activity: EmptyBatteryInStoreScanDriverIdCardActivity): String? {
            return activity.orderNo
        }

        @JvmStatic
        fun getBoxList(activity: EmptyBatteryInStoreScanDriverIdCardActivity): ArrayList<EmptyInitPageBean>? {
            return activity.boxList
        }

        /**
         * Either argument may be null, and a null value is stored in the Intent and read back as
         * null in init().
         */
        fun start(context: Context, orderNo: String?, boxList: ArrayList<EmptyInitPageBean>?) {
            AppMethodBeat.i(110779);
            context.startActivity(Intent(context, EmptyBatteryInStoreScanDriverIdCardActivity::class.java).apply {
                putExtra("order_no", orderNo)
                putParcelableArrayListExtra("box_list", boxList)
            })
            AppMethodBeat.o(110779);
        }
    }

    override fun showEmptyInitMessage(message: String?) {
        AppMethodBeat.i(110783);
        // The dialog receives the box list together with the presenter's message.
        fragment.show(fragment, this, boxList, message)
        AppMethodBeat.o(110783);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }
}
