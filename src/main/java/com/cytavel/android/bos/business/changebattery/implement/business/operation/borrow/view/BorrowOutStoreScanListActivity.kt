/*
 * Shows the scan list for a borrow outbound order. It reads the order number, outbound order
 * number and applicant name from the launching intent. It then fills two lists, a per-generation
 * summary and the individually scanned batteries. Codes from the scan gun (onScanFinished) or the
 * phone camera (openScanQr) go to the presenter, which pushes results back through updateScanList
 * and updateSingleBatteryList. Both lists are reloaded on every onResume. Confirming opens a
 * dialog with the current summary, and submitting it asks the presenter to make the outbound
 * record.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.ScanBatteryContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl.BorrowOutStoreListPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.widget.MakeSureInOutStoreDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_borrow_out_store_scan_list.*

class BorrowOutStoreScanListActivity : CBScanCodeGunBaseActivity(), ScanBatteryContract.View {

    // Created lazily on first use, so it is not built until init or onResume touches it; this
    // activity is passed as all three constructor arguments.
    private val presenter by lazy { BorrowOutStoreListPresenterImpl(this, this, this) }

    private lateinit var adapter: SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>

    private lateinit var singleBatteryAdapter: SingleTypeRecycleAdapter<BatteryInfoList>

    // Starts as an empty string, but getStringExtra can return null, so after init this and the
    // next two fields may be null.
    private var orderNo: String? = ""

    private var outboundOrderNo: String? = ""

    private var applicantName: String? = ""

    override fun getContentView(): Int = R.layout.business_changebattery_activity_borrow_out_store_scan_list

    override fun init() {
        super.init()

        // With no intent the three fields keep their empty-string defaults.
        intent?.run {
            orderNo = getStringExtra(ORDER_NO)
            outboundOrderNo = getStringExtra(OUT_BOUND_ORDER_NO)
            applicantName = getStringExtra(APPLICATION_NAME)
        }

        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                openBluetoothDeviceList()
            }
        })

        tvPhoneScan.setOnClickListener {
            presenter.openScanQr(orderNo)
        }

        tvMakeSureConfirm.setOnClickListener {
            MakeSureInOutStoreDialogFragment().run {
                // The summary list is read from the adapter at click time, after initRecycler has
                // run, so setting the listener before the adapter exists is fine; the literal 1
                // and the applicant name are passed to the dialog unchanged.
                launch(this, this@BorrowOutStoreScanListActivity, adapter.dataSource as ArrayList<OrderBindRelayBoxInfoList>, 1, applicantName)
                setListener(object : MakeSureInOutStoreDialogFragment.OnSubmitListener {
                    override fun submit() {
                        // Loading is shown and hidden through the two lambdas, so the presenter
                        // drives the progress UI without holding a loading API itself.
                        presenter.makeOutStore(orderNo, outboundOrderNo, { showLoading() }, { hideLoading() })
                    }
                })
            }
        }

        initRecycler()

    }

    private fun initRecycler() {
        recycler.layoutManager = LinearLayoutManager(this)
        adapter = object : SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>(this, R.layout.business_changebattery_item_borrow_out_order_list) {

            // Each count is shown only when the row item exists; when t is null, t?.run yields
            // null and the elvis branch writes the placeholder text instead.
            override fun onBind(h: CommonViewHolder?, t: OrderBindRelayBoxInfoList?, p: Int) {
                h?.setText(R.id.tvBatteryType, t?.generation)
                t?.run {
                    h?.setText(R.id.tvApplyBatteryNum, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, batteryApplyAmount))
                } ?: h?.setText(R.id.tvApplyBatteryNum, ResourceUtils.getString(R.string.change_battery_text_null))
                t?.run {
                    h?.setText(R.id.tvStorePackageNum, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, boxAmount))
                } ?: h?.setText(R.id.tvStorePackageNum, ResourceUtils.getString(R.string.change_battery_text_null))
                t?.run {
                    h?.setText(R.id.tvStoreBatteryNum, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, batteryAmount))
                } ?: h?.setText(R.id.tvStoreBatteryNum, ResourceUtils.getString(R.string.change_battery_text_null))
            }

            override fun onItemClick(view: View?, data: OrderBindRelayBoxInfoList?, position: Int): Boolean {
                return false
            }

        }
        recycler.adapter = adapter

        //单电池列表
        scanBatteryRecycler.layoutManager = LinearLayoutManager(this)
        singleBatteryAdapter = object : SingleTypeRecycleAdapter<BatteryInfoList>(this, R.layout.business_changebattery_item_delete_single_battery) {

            override fun onBind(h: CommonViewHolder?, t: BatteryInfoList?, p: Int) {

                h?.run {
                    // The format strings receive t?.companyNo and t?.batteryNo directly, so a null
                    // item still formats, with null arguments.
                    setText(R.id.factoryBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_factory_battery_code, t?.companyNo))
                    setText(R.id.helloBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_hello_battery_code, t?.batteryNo))
                    // The listener is re-set on every bind, so a recycled row always deletes the
                    // battery it currently shows.
                    getView(R.id.ivDelete).setOnClickListener {
                        // Deletes by battery number with the same code 9 used for loading, and an
                        // empty string in the third argument.
                        presenter.deleteRelayBoxOrBattery(orderNo, 9, "", t?.batteryNo)
                    }
                }
            }

            override fun onItemClick(view: View?, data: BatteryInfoList?, position: Int): Boolean {
                return false
            }

        }
        scanBatteryRecycler.adapter = singleBatteryAdapter
    }


    override fun onResume() {
        super.onResume()
        // Reloading here rather than in init refreshes both lists each time the activity comes
        // back to the foreground.
        presenter.loadScanTransitBatteries(9, orderNo)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Forwards the focus change to Matrix's method tracer.
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {

        private const val ORDER_NO = "orderNo"

        private const val OUT_BOUND_ORDER_NO = "outboundOrderNo"

        private const val APPLICATION_NAME = "applicantName"

        /**
         * Writes the extras under the same keys that init reads, so the two must stay in step.
         */
        fun openActivity(context: Context, orderNumber: String, outboundOrderNo: String?, applicantName: String?) {
            val intent = Intent(context, BorrowOutStoreScanListActivity::class.java)
            intent.putExtra(ORDER_NO, orderNumber)
            intent.putExtra(APPLICATION_NAME, applicantName)
            intent.putExtra(OUT_BOUND_ORDER_NO, outboundOrderNo)
            context.startActivity(intent)
        }
    }


    override fun onScanFinished(code: String) {
        // The current order number goes with each scanned code so the presenter can attach it to
        // that order.
        presenter.handleScanCode(code, orderNo)
    }

    override fun updateScanList(orderBindRelayBoxInfoList: List<OrderBindRelayBoxInfoList>?) {
        // The whole list is replaced and fully redrawn; a null list is passed through to
        // updateData as is.
        adapter.updateData(orderBindRelayBoxInfoList)
        adapter.notifyDataSetChanged()
    }

    override fun updateSingleBatteryList(batteryInfoList: List<BatteryInfoList>?) {
        // Same full replace-and-redraw as the summary list, applied to the single-battery adapter.
        singleBatteryAdapter.updateData(batteryInfoList)
        singleBatteryAdapter.notifyDataSetChanged()
    }

}
