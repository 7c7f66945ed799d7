/*
 * Scan screen that asks the user to scan an identity code for a recycler in-store order. The order
 * number, sub type, virtual number, waybill number, sweep flag and box list arrive as intent
 * extras from launch and are read in init. When showDialogFragment is called, it opens a
 * confirmation dialog with the box list and user name. Confirming hands the order data to the
 * presenter, and dismissing restarts scanning. init must run before showDialogFragment, because it
 * creates the dialog fragment.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.ScanDialogContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.RecyclerInStoreApplyOrderScanDriverIdCardPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.fragment.MakeSureRecyclerInStoreDialogFragment
import com.cytavel.android.bos.changebattery.business.scan.view.ChangeBatteryBaseScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

class RecyclerInStoreApplyOrderScanDriverIdCardActivity : ChangeBatteryBaseScanQRCodeActivity<ScanDialogContract.Presenter>(), ScanDialogContract.View {
    private var virtualNum: String? = null;
    private var orderNum: String? = null;
    private var subType: String? = null;
    /**
     * Chooses which presenter call submit makes. It stays null only when the activity has no
     * intent.
     */
    private var whetherSweep: Int? = null;
    private var waybillNo: String? = null;
    private var mBoxInfoList: ArrayList<EmptyInitPageBean>? = null;

    /**
     * Assigned in init. Calling showDialogFragment before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: MakeSureRecyclerInStoreDialogFragment


    override fun getBottomContentView(): Int {
        return 0
    }

    override fun getTopContentView(): Int {
        return R.layout.business_changebattery_scan_single_top_title
    }

    override fun createPresenter(): ScanDialogContract.Presenter {
        // The activity itself is passed in all three constructor argument positions of the
        // presenter.
        return RecyclerInStoreApplyOrderScanDriverIdCardPresenterImpl(this, this, this)
    }

    override fun init() {
        // Matrix trace markers: each AppMethodBeat.i here is paired with an AppMethodBeat.o
        // carrying the same id at the end of the same method.
        AppMethodBeat.i(113330);
        super.init()
        setTitle(ResourceUtils.getString(R.string.change_battery_scan_identify_code))
        val topTitle = findViewById<TextView>(R.id.topTitle)
        topTitle.text = ResourceUtils.getString(R.string.change_battery_please_scan_identify_code)
        val intent = intent
        if (intent != null) {
            virtualNum = intent.getStringExtra(VIRTUAL_NUM)
            orderNum = intent.getStringExtra(ORDER_NO)
            subType = intent.getStringExtra(SUB_TYPE)
            waybillNo = intent.getStringExtra(WAY_BILL_NO)
            mBoxInfoList = intent.getParcelableArrayListExtra(BOX_LIST)
            // If the extra is absent, getIntExtra yields 0, so submit then takes the
            // virtual-number branch.
            whetherSweep = intent.getIntExtra(WHETHER_SWEEP, 0)
        }

        // One dialog instance is created per init and reused for every showDialogFragment call.
        fragment = MakeSureRecyclerInStoreDialogFragment()
        fragment.setOnSureClickListener(object : MakeSureRecyclerInStoreDialogFragment.OnSureClickListener {
            // Closing the dialog without confirming sends the screen back to scanning so another
            // code can be read.
            override fun dismiss() {
                AppMethodBeat.i(113329);
                restartScan();
                AppMethodBeat.o(113329);
            }

            override fun submit() {
                AppMethodBeat.i(113328);
                // whetherSweep == 0 submits with the virtual number, any other value (or none) with the waybill number
                if (whetherSweep == 0) {
                    (presenter as ScanDialogContract.Presenter).confirmScan(orderNum, subType, virtualNum);
                } else {
                    (presenter as ScanDialogContract.Presenter).cancelScan(orderNum, subType, waybillNo);
                }
                AppMethodBeat.o(113328);
            }
        })
        AppMethodBeat.o(113330);
    }
    companion object {
        private const val VIRTUAL_NUM = "virtualNum"
        private const val ORDER_NO = "order_no"
        private const val SUB_TYPE = "subType"
        private const val BOX_LIST = "box_list"
        private const val WHETHER_SWEEP = "whetherSweep"
        private const val WAY_BILL_NO = "wayBillNo"
        /**
         * Each extra is stored under the same companion key that init reads back, so renaming a
         * key on one side alone loses that value.
         */
        fun launch(context: Context, virtualNum: String?, orderNo: String?, subType: String?, boxList: ArrayList<EmptyInitPageBean>?, whetherSweep: Int?, waybillNo: String?) {
            AppMethodBeat.i(113327);
            val showBoxIntent = Intent(context, RecyclerInStoreApplyOrderScanDriverIdCardActivity::class.java)
            showBoxIntent.putExtra(ORDER_NO, orderNo)
            showBoxIntent.putExtra(VIRTUAL_NUM, virtualNum)
            showBoxIntent.putExtra(SUB_TYPE, subType)
            showBoxIntent.putExtra(WHETHER_SWEEP, whetherSweep)
            showBoxIntent.putExtra(WAY_BILL_NO, waybillNo)
            // A null boxList reaches init as null and is passed to the dialog unchanged.
            showBoxIntent.putParcelableArrayListExtra(BOX_LIST, boxList)
            context.startActivity(showBoxIntent)
            AppMethodBeat.o(113327);
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports window focus changes to the Matrix tracer after the framework has handled them.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * View callback from ScanDialogContract. It shows the dialog with the scanned user name, the
     * box list from the intent and the sweep flag, which may be null.
     */
    override fun showDialogFragment(userName: String?) {
        AppMethodBeat.i(113331);
        fragment.show(fragment, this, mBoxInfoList, userName, whetherSweep)
        AppMethodBeat.o(113331);
    }
}
