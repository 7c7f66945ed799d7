/*
 * Shows two lists for a receive order, relay boxes per battery generation and single scanned
 * batteries, and forwards scans, deletions and the final confirmation to
 * ReceiveOutStoreListPresenterImpl. init reads the order identifiers from the launching intent,
 * sets up both RecyclerViews and wires the buttons. onResume then asks the presenter to load data,
 * and the presenter fills the screen back through updateScanList and updateSingleBatteryList.
 * Codes arrive either from the scan gun through onScanFinished or from the phone scan button, and
 * each is sent with virtualOrderNumber. Every method body is wrapped in matching AppMethodBeat.i/o
 * calls for method tracing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.BatteryScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl.ReceiveOutStoreListPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.operation.widget.MakeSureInOutStoreDialogFragment
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.codelessubt.ClickTracker
import com.tencent.matrix.trace.core.AppMethodBeat

class ReceiveOutStoreScanListActivity : CBScanCodeGunBaseActivity(), BatteryScanContract.BatteryScanView {
    /**
     * Built lazily on first use, which is in onResume or a click handler, after init has run; the
     * activity is passed for all three constructor parameters.
     */
    private val presenter: ReceiveOutStoreListPresenterImpl by lazy {
        AppMethodBeat.i(118820)
        val receiveOutStoreListPresenterImpl = ReceiveOutStoreListPresenterImpl(this, this, this)
        AppMethodBeat.o(118820)
        receiveOutStoreListPresenterImpl
    }
    /**
     * Both adapters are assigned in initRecycler; a presenter callback arriving before init would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>
    private lateinit var singleBatteryAdapter: SingleTypeRecycleAdapter<BatteryInfoList>
    /**
     * The empty defaults are overwritten in init by getStringExtra, which yields null when an
     * extra is absent.
     */
    var orderNo: String? = ""
    var virtualOrderNumber: String? = ""
    var applicantName: String? = ""

    companion object {
        private const val ORDER_NO = "orderNo"
        private const val VIRTUAL_ORDER_NO = "virtualOrderNumber"
        private const val APPLICATION_NAME = "applicantName"

        /**
         * The extra keys written here must match the literals read in init, or the fields end up
         * null.
         */
        fun launch(context: Context, orderNo: String?, virtualOrderNumber: String, applicantName: String?) {
            AppMethodBeat.i(118803)
            val intent = Intent(context, ReceiveOutStoreScanListActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("applicantName", applicantName)
            intent.putExtra("virtualOrderNumber", virtualOrderNumber)
            context.startActivity(intent)
            AppMethodBeat.o(118803)
        }
    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_receive_out_store_scan_list
    }

    override fun init() {
        AppMethodBeat.i(118823)
        super.init()
        // Read before any listener or presenter call, since every later call passes these values
        // along.
        intent.apply {
            orderNo = getStringExtra("orderNo")
            virtualOrderNumber = getStringExtra("virtualOrderNumber")
            applicantName = getStringExtra("applicantName")
        }
        // The top bar's right action opens the Bluetooth device list inherited from the base
        // activity.
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(118804)
                openBluetoothDeviceList()
                AppMethodBeat.o(118804)
            }
        })
        initRecycler()
        findViewById<TextView>(R.id.tvPhoneScan).setOnClickListener {
            AppMethodBeat.i(118805)
            ClickTracker.trackClick(it)
            presenter.openScanQr(virtualOrderNumber)
            AppMethodBeat.o(118805)
        }
        findViewById<TextView>(R.id.tvMakeSureConfirm).setOnClickListener {
            AppMethodBeat.i(118811)
            ClickTracker.trackClick(it)
            val fragment = MakeSureInOutStoreDialogFragment()
            // Hands the dialog the relay box rows currently shown, the literal 2 and the applicant
            // name.
            fragment.launch(fragment, this, adapter.dataSource as ArrayList<OrderBindRelayBoxInfoList>, 2, applicantName)
            // Runs only when the dialog confirms; the presenter gets two lambdas, the first
            // showing the loading indicator and the second hiding it, so the presenter decides
            // when each runs.
            fragment.setListener { //出站
                AppMethodBeat.i(118810)
                presenter.makeOutStore(orderNo, virtualOrderNumber, {
                    AppMethodBeat.i(118807)
                    showLoading()
                    AppMethodBeat.o(118807)
                }, {
                    AppMethodBeat.i(118809)
                    hideLoading()
                    AppMethodBeat.o(118809)
                })
                AppMethodBeat.o(118810)
            }
            AppMethodBeat.o(118811)
        }
        AppMethodBeat.o(118823)
    }

    override fun onResume() {
        AppMethodBeat.i(118824)
        super.onResume()
        // Reloads on every resume, including the first start right after init.
        presenter.loadTransitBatteries(virtualOrderNumber)
        AppMethodBeat.o(118824)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports window focus changes to the tracer.
        AppMethodBeat.at(this, hasFocus)
    }

    private fun initRecycler() {
        AppMethodBeat.i(118825)
        // Inside apply, a bare adapter means RecyclerView.adapter, so the activity's field has to
        // be reached through the qualified this.
        findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(this@ReceiveOutStoreScanListActivity)
            // Sets the activity's field first; the line after it then gives the same object to the
            // RecyclerView.
            this@ReceiveOutStoreScanListActivity.adapter = object : SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>(this@ReceiveOutStoreScanListActivity, R.layout.business_changebattery_item_receive_out_order_list) {
                override fun onBind(itemHolder: CommonViewHolder?, data: OrderBindRelayBoxInfoList?, position: Int) {
                    AppMethodBeat.i(118812)
                    // Generation is shown as it is, even when data is null.
                    itemHolder?.setText(R.id.tvBatteryType, data?.generation)
                    // The elvis fallback shows the placeholder string when data is null; with
                    // batteryApplyAmount of 5, the formatted resource receives 5.
                    data?.run {
                        itemHolder?.setText(R.id.tvApplyBatteryNum, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, batteryApplyAmount))
                    }
                            ?: itemHolder?.setText(R.id.tvApplyBatteryNum, ResourceUtils.getString(R.string.change_battery_text_null))
                    // Same pattern for the box count, using a different format string.
                    data?.run { itemHolder?.setText(R.id.tvStorePackageNum, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, boxAmount)) }
                            ?: itemHolder?.setText(R.id.tvStorePackageNum, ResourceUtils.getString(R.string.change_battery_text_null))
                    // The stored battery count reuses the format string of the applied amount.
                    data?.run { itemHolder?.setText(R.id.tvStoreBatteryNum, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, batteryAmount)) }
                            ?: itemHolder?.setText(R.id.tvStoreBatteryNum, ResourceUtils.getString(R.string.change_battery_text_null))
                    AppMethodBeat.o(118812)
                }

                override fun onItemClick(itemView: View?, data: OrderBindRelayBoxInfoList?, position: Int): Boolean {
                    return false
                }
            }
            adapter = this@ReceiveOutStoreScanListActivity.adapter
        }

        findViewById<RecyclerView>(R.id.scanSingleBatteryRecycler).apply {
            layoutManager = LinearLayoutManager(this@ReceiveOutStoreScanListActivity)
            // Rows show the company number and battery number, each put into its own format
            // string.
            singleBatteryAdapter = object : SingleTypeRecycleAdapter<BatteryInfoList>(this@ReceiveOutStoreScanListActivity, R.layout.business_changebattery_item_delete_single_battery) {
                override fun onBind(itemHolder: CommonViewHolder?, data: BatteryInfoList?, position: Int) {
                    AppMethodBeat.i(118816)
                    itemHolder?.apply {
                        setText(R.id.factoryBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_factory_battery_code, data?.companyNo))
                        setText(R.id.helloBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_hello_battery_code, data?.batteryNo))
                        // The listener is set again on each bind, so a recycled row deletes the
                        // battery it currently shows; the empty string goes in the presenter's
                        // second argument.
                        getView(R.id.ivDelete).setOnClickListener {
                            AppMethodBeat.i(118815)
                            ClickTracker.trackClick(it)
                            presenter.deleteRelayBox(virtualOrderNumber, "", data?.batteryNo)
                            AppMethodBeat.o(118815)
                        }
                    }
                    AppMethodBeat.o(118816)
                }

                override fun onItemClick(itemView: View?, data: BatteryInfoList?, position: Int): Boolean {
                    return false
                }
            }
            adapter = singleBatteryAdapter
        }
        AppMethodBeat.o(118825)
    }

    /**
     * Called by the presenter; updateData receives the list, which may be null, and
     * notifyDataSetChanged redraws every row.
     */
    override fun updateScanList(list: List<OrderBindRelayBoxInfoList>?) {
        AppMethodBeat.i(118826)
        adapter.updateData(list)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(118826)
    }

    /**
     * Same refresh, for the single battery list.
     */
    override fun updateSingleBatteryList(list: List<BatteryInfoList>?) {
        AppMethodBeat.i(118827)
        singleBatteryAdapter.updateData(list)
        singleBatteryAdapter.notifyDataSetChanged()
        AppMethodBeat.o(118827)
    }

    /**
     * Called by the base class when the scan gun reads a code; the code goes to the presenter with
     * the current virtual order number.
     */
    override fun onScanFinished(data: String) {
        AppMethodBeat.i(118828)
        presenter.onCodeScanned(data, virtualOrderNumber)
        AppMethodBeat.o(118828)
    }
}
