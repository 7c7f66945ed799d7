/*
 * Runs the screen for putting batteries and relay boxes onto a charging rack (type 1) or taking
 * them off (type 2); the mode comes from the CHARGING_RACK_TYPE extra. init picks the texts for
 * that mode and wires the buttons and two lists. Codes scanned by the scan gun come in through
 * onScanFinished and go to the presenter. The presenter answers through the view callbacks: the
 * occupancy dialogs or updateRackAndBatteryListView. That last callback stores orderNo and the two
 * totals, which every later presenter call and the phone-scan page reuse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter.RelayBoxAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.adapter.RelayBoxGenerationAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.ChargingRackOnOffBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.RelayBoxBatteryDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity.RelayBoxDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.contract.RackOnOffPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.presenter.impl.CBChargingRackOnOffPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.log.Logger
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 换电上架/下架
 */
class CBChargingRackOnOffActivity : CBScanCodeGunBaseActivity(), RackOnOffPresenter.RackOnOffView {

    /**
     * 1：上架
     * 2：下架
     */
    private var type = -1
    /**
     * Starts empty and is replaced only by the presenter's data in updateRackAndBatteryListView,
     * where it may become null. Most uses fall back to an empty string with ?: "".
     */
    private var orderNo: String? = ""
    /**
     * Set from the bean with a fallback of 0. It is read only when opening the phone-scan page.
     */
    private var boxTotal = 0
    private var batteryAmount = 0

    private lateinit var scanAllAdapter: RelayBoxAdapter
    private lateinit var relayBoxAdapter: RelayBoxGenerationAdapter
    private lateinit var presenter: RackOnOffPresenter
    /**
     * Holds the most recent occupancy dialog. While it is showing, onScanFinished drops new scans
     * so a second bind cannot start before the user answers.
     */
    var dialog: MaterialDialog? = null

    override fun getContentView(): Int {
        return R.layout.business_changebattery_layout_activity_charging_rack_onoff
    }

    override fun init() {
        AppMethodBeat.i(115089)
        super.init()
        val context: Context = this
        // Every later presenter call depends on this assignment, because a lateinit property
        // throws if it is read before it is set.
        presenter = CBChargingRackOnOffPresenterImpl(context, this, this)
        val intent: Intent? = getIntent()
        // Without the extra, type stays -1.
        if (intent != null && intent.hasExtra(CHARGING_RACK_TYPE)) {
            type = intent.getIntExtra(CHARGING_RACK_TYPE, -1)
        }

        // Any type other than 1 or 2 leaves the layout's default texts unchanged.
        when (type) {
            1 -> {
                setTitle(ResourceUtils.getString(R.string.change_battery_battery_up_shelf))
                val confirmOnOffRackTxt = findViewById<TextView>(R.id.confirmOnOffRackTxt)
                confirmOnOffRackTxt.text = ResourceUtils.getString(R.string.change_battery_charging_off_confirm_on)
                findViewById<TextView>(R.id.scanTips).text = ResourceUtils.getString(R.string.change_battery_charging_off_bind_relay_box_or_battery)
            }
            2 -> {
                setTitle(ResourceUtils.getString(R.string.change_battery_battery_down_shelf))
                val confirmOnOffRackTxt = findViewById<TextView>(R.id.confirmOnOffRackTxt)
                confirmOnOffRackTxt.text = ResourceUtils.getString(R.string.change_battery_charging_off_confirm_off)
                findViewById<TextView>(R.id.scanTips).text = ResourceUtils.getString(R.string.change_battery_charging_off_bind_relay_box_battery)
            }
        }
        //扫码设备连接
        findViewById<TextView>(R.id.device).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(115070)
                ClickTracker.trackClick(v)
                openBluetoothDeviceList()
                AppMethodBeat.o(115070)
            }
        })
        //打开手机扫码页面
        findViewById<TextView>(R.id.phoneScan).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(115071)
                ClickTracker.trackClick(v)
                // Passes the current order and totals so the phone-scan page works on the same
                // order. Unlike the other calls, orderNo goes through here without the ""
                // fallback.
                CBChargingRackScanActivity.openActivity(this@CBChargingRackOnOffActivity, type, orderNo, boxTotal, batteryAmount)
                AppMethodBeat.o(115071)
            }
        })

        //装卸上架
        findViewById<TextView>(R.id.confirmOnOffRackTxt).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(115082)
                ClickTracker.trackClick(v)
                // For types other than 1 or 2 the click does nothing beyond the tracking call.
                when (type) {
                    1 -> {
                        MobUbtUtil.sendEvent(ClickButtonEvents.confirmShelfUpClick)
                        val title = getString(R.string.change_battery_please_make_sure_up_battery)
                        val ok = getString(R.string.change_battery_ok)
                        val cancel = getString(R.string.change_battery_cancel)

                        // The request is sent only after the user confirms the alert; the cancel
                        // callback is null.
                        showAlert("", "", title, ok, cancel, object : AlertView.ConfirmCallback {
                            override fun onConfirm() {
                                AppMethodBeat.i(115076)

                                // 换电上架
                                presenter.loadRackOnOff(5, orderNo ?: "", "", type, {
                                    AppMethodBeat.i(115073)
                                    showLoading()
                                    AppMethodBeat.o(115073)
                                }, {
                                    AppMethodBeat.i(115075)
                                    hideLoading()
                                    AppMethodBeat.o(115075)
                                })
                                AppMethodBeat.o(115076)
                            }
                        }, null)
                    }
                    2 -> {
                        MobUbtUtil.sendEvent(ClickButtonEvents.confirmShelfDownClick)
                        val title = getString(R.string.change_battery_please_make_sure_down_battery)
                        val ok = getString(R.string.change_battery_ok)
                        val cancel = getString(R.string.change_battery_cancel)

                        showAlert("", "", title, ok, cancel, object : AlertView.ConfirmCallback {
                            override fun onConfirm() {
                                AppMethodBeat.i(115081)

                                // 换电下架
                                presenter.unbindRack(5, orderNo ?: "", "", type, {
                                    AppMethodBeat.i(115078)
                                    showLoading()
                                    AppMethodBeat.o(115078)
                                }, {
                                    AppMethodBeat.i(115080)
                                    hideLoading()
                                    AppMethodBeat.o(115080)
                                })
                                AppMethodBeat.o(115081)
                            }
                        }, null)
                    }
                }
                AppMethodBeat.o(115082)
            }
        })

        //查看历史记录
        findViewById<TextView>(R.id.history).setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(115083)
                ClickTracker.trackClick(v)
                // Opens the history for the current order in the same mode; before any data
                // arrives, orderNo falls back to "".
                ChargingRackHistoryListActivity.launchActivity(this@CBChargingRackOnOffActivity, orderNo ?: "", type)
                AppMethodBeat.o(115083)
            }
        })

        // This list is filled from orderBindRelayBoxInfoList in updateRackAndBatteryListView.
        val scanSumRecycler = findViewById<RecyclerView>(R.id.scanSumrecycler)
        scanSumRecycler.layoutManager = LinearLayoutManager(context)
        scanAllAdapter = RelayBoxAdapter(context,
                R.layout.business_changebattery_item_charging_rack_list)
        // Looks the same RecyclerView up again by id to add a vertical divider between rows.
        findViewById<RecyclerView>(R.id.scanSumrecycler).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        scanSumRecycler.adapter = scanAllAdapter

        // This list shows the entries built in updateRackAndBatteryListView; its click listeners
        // are attached there, not here.
        val detailRecycler = findViewById<RecyclerView>(R.id.relayBoxRecycler)
        detailRecycler.layoutManager = LinearLayoutManager(context)
        relayBoxAdapter = RelayBoxGenerationAdapter(context,
                R.layout.business_changebattery_item_charging_rack_relaybox_detail_list)
        findViewById<RecyclerView>(R.id.relayBoxRecycler).addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        detailRecycler.adapter = relayBoxAdapter
        AppMethodBeat.o(115089)
    }

    override fun onResume() {
        AppMethodBeat.i(115090)
        super.onResume()
        // Runs on every return to the foreground, for example after the phone-scan page closes. It
        // asks the presenter for the order's current state using the orderNo stored so far.
        presenter.onBoxScanned(orderNo, type)
        AppMethodBeat.o(115090)
    }

    override fun onScanFinished(code: String) {
        AppMethodBeat.i(115088)
        Logger.logInfoWithTag(TAG, "code: $code")
        // Copies the mutable property into a local value so the null check and the isShowing check
        // apply to the same object.
        val dialog = this.dialog
        if (dialog != null && dialog.isShowing) {
            // The early return needs its own AppMethodBeat.o so each i call still gets a matching
            // o.
            AppMethodBeat.o(115088)
            return
        }
        // A normal scan passes 0 as the last argument. The occupancy dialogs send the same code
        // again with 1 after the user agrees.
        presenter.bindBattery(code, orderNo ?: "", type, 0)
        AppMethodBeat.o(115088)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    override fun boxOccupy(boxNumber: String?) {
        AppMethodBeat.i(115093)
        // Stores the dialog in the field so onScanFinished can see it. The cancel and dismiss
        // listeners do nothing, so closing the dialog only lets scans through again.
        dialog = DialogFactory.createDialog(this, "提示", "该中转箱已被占用，是否添加？", "确定", "取消", object : DialogView.ConfirmListener {
            override fun onConfirm() {
                AppMethodBeat.i(115067)

                // Sends the same box number again with flag 1.
                presenter.bindBattery(boxNumber!!, orderNo ?: "", type, 1)
                AppMethodBeat.o(115067)
            }
        }, object : DialogView.CancelListener {
            override fun onCancel() {

            }
        }, object : DialogView.DismissListener {
            override fun onDismiss() {

            }
        })
        AppMethodBeat.o(115093)
    }

    override fun batteryOccupy(batteryNumber: String?) {
        AppMethodBeat.i(115094)
        // Same flow as boxOccupy, but for a battery number.
        dialog = DialogFactory.createDialog(this, "提示", "该电池已被占用，是否添加？", "确定", "取消", object : DialogView.ConfirmListener {
            override fun onConfirm() {
                AppMethodBeat.i(115064)

                presenter.bindBattery(batteryNumber!!, orderNo ?: "", type, 1)
                AppMethodBeat.o(115064)
            }
        }, object : DialogView.CancelListener {
            override fun onCancel() {

            }
        }, object : DialogView.DismissListener {
            override fun onDismiss() {

            }
        })
        AppMethodBeat.o(115094)
    }

    /**
     * If the bean is null, nothing changes except a debug log, so the lists keep their old
     * content.
     */
    override fun updateRackAndBatteryListView(chargingRackOnOffBean: ChargingRackOnOffBean?) {
        AppMethodBeat.i(115092)
        if (chargingRackOnOffBean != null) {
            // A missing count becomes 0.
            boxTotal = chargingRackOnOffBean.boxTotal ?: 0
            batteryAmount = chargingRackOnOffBean.batteryAmount ?: 0
            orderNo = chargingRackOnOffBean.orderNo

            scanAllAdapter.updateData(chargingRackOnOffBean.orderBindRelayBoxInfoList)
            scanAllAdapter.notifyDataSetChanged()

            // The adapter receives the battery list directly, next to the entries built below.
            relayBoxAdapter.batteryList = chargingRackOnOffBean.batteryInfoList
            val relayList: MutableList<RelayBoxDetailBean> = ArrayList()
            val batteryInfoList = chargingRackOnOffBean.batteryInfoList
            // A first entry with a null number and an empty list is added only when batteries
            // exist. Example: 3 batteries and 2 generation groups give 3 entries; 0 batteries and
            // 2 groups give 2; both empty give none.
            if (batteryInfoList != null && !batteryInfoList.isEmpty()) {
                val list: MutableList<RelayBoxBatteryDetailBean> = ArrayList()
                relayList.add(RelayBoxDetailBean(null, list))
            }
            val batteryGenerationList = chargingRackOnOffBean.batteryGenerationList
            if (batteryGenerationList != null && !batteryGenerationList.isEmpty()) {
                relayList.addAll(batteryGenerationList)
            }

            relayBoxAdapter.updateData(relayList)
            relayBoxAdapter.notifyDataSetChanged()

            // The listeners are replaced on every update. They read the orderNo property when
            // clicked, so they always use the latest order. The second lambda argument is ignored.
            relayBoxAdapter.singleClickListener = { batteryNumber, _ ->
                AppMethodBeat.i(115085)

                presenter.bindRack(orderNo ?: "", null, batteryNumber, type)
                AppMethodBeat.o(115085)
            }
            // A relay box click calls bindRack with the box number and a null battery, the reverse
            // of the battery click above.
            relayBoxAdapter.relayBoxClickListener = { relayBoxNumber, _ ->
                AppMethodBeat.i(115087)

                presenter.bindRack(orderNo ?: "", relayBoxNumber, null, type)
                AppMethodBeat.o(115087)
            }
        } else {
            Logger.logDebugWithTag(TAG, "Charging Rack On Off data is null")
        }
        AppMethodBeat.o(115092)
    }

    /**
     * Passes null to both adapters, the same value the bean's lists may carry into updateData.
     */
    override fun clearRackOnOffList() {
        AppMethodBeat.i(115091)
        scanAllAdapter.updateData(null)
        relayBoxAdapter.updateData(null)
        AppMethodBeat.o(115091)
    }

    companion object {
        /**
         * The same key is written by openActivity and read in init.
         */
        const val CHARGING_RACK_TYPE = "charging_rack_type"
        private const val TAG = "CBChargingRackOnOffActivity"

        /**
         * Only the mode is passed. The screen starts with an empty orderNo and learns the order
         * from the presenter.
         */
        fun openActivity(activity: Context, type: Int) {
            AppMethodBeat.i(115063)
            val intent = Intent(activity, CBChargingRackOnOffActivity::class.java)
            intent.putExtra(CHARGING_RACK_TYPE, type)
            activity.startActivity(Intent(intent))
            AppMethodBeat.o(115063)
        }
    }
}
