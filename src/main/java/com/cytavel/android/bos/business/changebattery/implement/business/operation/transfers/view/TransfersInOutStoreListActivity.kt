/*
 * Shows the scan state of one transfer order as three lists (grouped relay boxes, batteries by
 * generation, single batteries) and lets the user confirm it as an inbound or outbound move. The
 * launch helper packs the order fields into the intent, and init reads them back, picks the mode
 * from orderStatus, wires the buttons and lists, and passes the mode to the presenter. Each
 * onResume asks the presenter to reload, and the presenter pushes results back through the three
 * update methods, which refill the adapters. Code-gun scans, phone scans and deletes all go to the
 * presenter with the same orderNo and transfersStoreType, so both must be set before those actions
 * can run.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter.BatteryGenerationAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenerationList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.OrderBindRelayBoxInfoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersScanContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl.TransfersInOutStoreListPresenterImpl
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_transfers_in_out_store_list.*

class TransfersInOutStoreListActivity : CBScanCodeGunBaseActivity(), TransfersScanContract.View {
    // Built lazily on first access, which in practice is the setType call at the end of init's
    // mode selection; the click listeners only capture it.
    private val presenter by lazy {
        TransfersInOutStoreListPresenterImpl(this, this, this)
    }

    // The three adapters are assigned in initRecycler, so presenter callbacks into the update
    // methods must not arrive before init has run, or the lateinit access throws.
    private lateinit var adapter: SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>
    private lateinit var scanMainTransitAdapter: BatteryGenerationAdapter
    private lateinit var singleBatteryAdapter: SingleTypeRecycleAdapter<BatteryInfoList>
    // These start as empty strings, but init overwrites them with getStringExtra, which yields
    // null for a missing extra, so every reader must accept null.
    private var orderNo: String? = ""
    private var orderStatus: String? = ""
    private var outboundSkuOrder: String? = ""
    private var logisticsSn: String? = ""
    private var logisticsName: String? = ""

    // 4: outbound, 5: inbound
    private var transfersStoreType = 4

    companion object {

        /**
         * The same keys are used to write the extras in launch and to read them in init; both
         * sides must change together.
         */
        private const val ORDER_NO = "orderNo"
        private const val ORDER_STATUS = "orderStatus"
        private const val OUT_BOUND_ORDER = "outboundSkuOrder"
        private const val LOGISTICS_SN = "logisticsSn"
        private const val LOGISTICS_NAME = "logisticsName"

        /**
         * Only orderNo is required here; the other values may be null and are stored as nullable
         * String extras.
         */
        fun launch(context: Context, orderNo: String, orderStatus: String?, outboundSkuOrder: String?, logisticsSn: String?, logisticsName: String?) {
            AppMethodBeat.i(119359);
            val intent = Intent(context, TransfersInOutStoreListActivity::class.java)
                    .apply {
                        putExtra(ORDER_NO, orderNo)
                        putExtra(ORDER_STATUS, orderStatus)
                        putExtra(OUT_BOUND_ORDER, outboundSkuOrder)
                        putExtra(LOGISTICS_SN, logisticsSn)
                        putExtra(LOGISTICS_NAME, logisticsName)
                    }
            context.startActivity(intent)
            AppMethodBeat.o(119359);
        }
    }

    override fun getContentView(): Int =
            R.layout.business_changebattery_activity_transfers_in_out_store_list

    override fun init() {
        AppMethodBeat.i(119382);
        super.init()

        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(119360);
                openBluetoothDeviceList()
                AppMethodBeat.o(119360);
            }
        })

        // Copies the launch extras into the fields before the mode switch below reads orderStatus.
        intent?.apply {
            orderNo = getStringExtra(ORDER_NO)
            orderStatus = getStringExtra(ORDER_STATUS)
            outboundSkuOrder = getStringExtra(OUT_BOUND_ORDER)
            logisticsSn = getStringExtra(LOGISTICS_SN)
            logisticsName = getStringExtra(LOGISTICS_NAME)
        }
        // Status "1" or "4" selects inbound and "0" or "3" selects outbound; any other value,
        // including null, hides the bottom confirm area and leaves transfersStoreType at its
        // default of 4.
        when (orderStatus) {
            // 入库
            "1", "4" -> {
                topBar.setTitle(R.string.change_battery_item_transfers_innerbound)
                tvMakeSureConfirm.text = ResourceUtils.getString(R.string.change_battery_confirm_to_in)
                // Must be set here, before presenter.setType below, since the presenter and the
                // delete and reload calls all read it.
                transfersStoreType = 5
                tvMakeSureConfirm.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        AppMethodBeat.i(119366);
                        // The two lambdas show and hide the loading indicator around the inbound
                        // confirmation; when they run is decided by the presenter.
                        presenter.confirmInBound(orderNo, {
                            AppMethodBeat.i(119363);
                            showLoading()
                            AppMethodBeat.o(119363);
                        }) {
                            AppMethodBeat.i(119365);
                            hideLoading()
                            AppMethodBeat.o(119365);
                        }
                        AppMethodBeat.o(119366);
                    }
                })
            }
            // 出库
            "0", "3" -> {
                topBar.setTitle(R.string.change_battery_item_transfers_outbound)
                // Outbound mode hides the box-under button and shows the logistics company and
                // number fields, prefilled from the launch extras.
                tvBoxUnder.visibility = View.GONE
                fevCompanyName.visibility = View.VISIBLE
                fevCompanyOrder.visibility = View.VISIBLE
                fevCompanyName.setMiddleText(logisticsName)
                fevCompanyOrder.setMiddleText(logisticsSn)
                tvMakeSureConfirm.text = ResourceUtils.getString(R.string.change_battery_confirm_to_out)
                transfersStoreType = 4
                tvMakeSureConfirm.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        AppMethodBeat.i(119361);
                        // Sends the field text as it stands when clicked, so edits the user made
                        // to the prefilled logistics values are what get confirmed.
                        presenter.confirmTransferOut(orderNo, fevCompanyName.middleEditString, fevCompanyOrder.middleEditString)
                        AppMethodBeat.o(119361);
                    }
                })
            }

            else -> {
                flBottomLayout.visibility = View.GONE
            }

        }
        // Has to follow the when block so the presenter receives the mode chosen from orderStatus.
        presenter.setType(transfersStoreType)

        tvPhoneScan.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppMethodBeat.i(119367);
                presenter.launchScanQr(orderNo)
                AppMethodBeat.o(119367);
            }
        })
        // This button stays usable only where the outbound branch did not hide it.
        tvBoxUnder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AppMethodBeat.i(119368);
                presenter.openTransfersScanList(orderNo, outboundSkuOrder)
                AppMethodBeat.o(119368);
            }
        })

        initRecycler()
        AppMethodBeat.o(119382);
    }

    private fun initRecycler() {
        AppMethodBeat.i(119384);
        recycler.layoutManager = LinearLayoutManager(this)

        // Each row shows a generation with its box and battery counts, formatted into string
        // resources; item clicks return false and do nothing else.
        adapter = object : SingleTypeRecycleAdapter<OrderBindRelayBoxInfoList>(this, R.layout.business_changebattery_item_scan_list) {
            override fun onBind(holder: CommonViewHolder?, list: OrderBindRelayBoxInfoList?, position: Int) {
                AppMethodBeat.i(119369);
                holder?.setText(R.id.tvGeneration, list?.generation)
                holder?.setText(R.id.tvBox, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_box, list?.boxAmount))
                holder?.setText(R.id.tvGrain, ResourceUtils.getFormattedString(R.string.change_battery_charging_off_grain, list?.batteryAmount))
                AppMethodBeat.o(119369);
            }

            override fun onItemClick(itemView: View?, data: OrderBindRelayBoxInfoList?, position: Int): Boolean = false
        }
        recycler.adapter = adapter

        scanTransitRecycler.layoutManager = LinearLayoutManager(this)
        scanMainTransitAdapter = BatteryGenerationAdapter(this, R.layout.business_changebattery_item_transit_main_list)
        scanTransitRecycler.adapter = scanMainTransitAdapter
        // A relay-box delete passes the callback value as the box argument and an empty battery
        // number, the reverse of the single-battery delete below.
        scanMainTransitAdapter.setOnDeleteRelayBoxClickListener {
            AppMethodBeat.i(119373);
            presenter.deleteRelayBoxOrBattery(orderNo, transfersStoreType, it, "")
            AppMethodBeat.o(119373);
        }
        scanSingleBatteryRecycler.layoutManager = LinearLayoutManager(this)
        singleBatteryAdapter = object : SingleTypeRecycleAdapter<BatteryInfoList>(this, R.layout.business_changebattery_item_delete_single_battery) {
            override fun onBind(holder: CommonViewHolder?, list: BatteryInfoList?, position: Int) {
                AppMethodBeat.i(119375);
                holder?.run {
                    setText(R.id.factoryBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_factory_battery_code, list?.companyNo))
                    setText(R.id.helloBatteryCode, ResourceUtils.getFormattedString(R.string.change_battery_hello_battery_code, list?.batteryNo))
                    // The listener is reset on every bind and captures that bind's item, so a
                    // recycled row always deletes the battery it currently shows.
                    getView(R.id.ivDelete).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            AppMethodBeat.i(119374);
                            // Passes an empty box argument and the row's batteryNo, which may be
                            // null if the item is null.
                            presenter.deleteRelayBoxOrBattery(orderNo, transfersStoreType, "", list?.batteryNo)
                            AppMethodBeat.o(119374);
                        }
                    })
                }
                AppMethodBeat.o(119375);
            }

            override fun onItemClick(itemView: View?, data: BatteryInfoList?, position: Int): Boolean = false
        }
        scanSingleBatteryRecycler.adapter = singleBatteryAdapter
        AppMethodBeat.o(119384);
    }

    // Reloading on every resume refreshes the lists after returning from the phone-scan or
    // scan-list screens.
    override fun onResume() {
        AppMethodBeat.i(119383);
        super.onResume()
        // Uses transfersStoreType as set by init, so the reload matches the chosen inbound or
        // outbound mode.
        presenter.scanTransitBatteryList(transfersStoreType, orderNo)
        AppMethodBeat.o(119383);
    }

    // Receives codes from the scan gun handled by the base activity and forwards them with this
    // order's number.
    override fun onScanFinished(code: String) {
        AppMethodBeat.i(119388);
        presenter.onScanCode(code, orderNo)
        AppMethodBeat.o(119388);
    }

    override fun updateScanList(orderBindRelayBoxInfoList: List<OrderBindRelayBoxInfoList>?) {
        AppMethodBeat.i(119385);
        // Replaces the data and then redraws the whole list; a null list is handed to updateData
        // as is.
        adapter.updateData(orderBindRelayBoxInfoList)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(119385);
    }

    override fun updateSingleBatteryList(batteryInfoList: List<BatteryInfoList>?) {
        AppMethodBeat.i(119387);
        // Same replace-and-redraw pattern for the single-battery list.
        singleBatteryAdapter.updateData(batteryInfoList)
        singleBatteryAdapter.notifyDataSetChanged()
        AppMethodBeat.o(119387);
    }

    override fun updateTransitList(batteryGenerationList: List<BatteryGenerationList>?) {
        AppMethodBeat.i(119386);
        // Same pattern for the generation list, whose rows carry the relay-box delete callback.
        scanMainTransitAdapter.updateData(batteryGenerationList)
        scanMainTransitAdapter.notifyDataSetChanged()
        AppMethodBeat.o(119386);
    }

}
