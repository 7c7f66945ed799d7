/*
 * Lets the user scan relay boxes and batteries against a transfer order with a scanner gun or the
 * phone camera, and lists what has been scanned so far. The order number and the optional outbound
 * order arrive as intent extras from launch, are read in init, and go with every presenter call.
 * Each scan result reaches onScanFinished, which sorts it as a relay-box code, a QR payload or a
 * raw ten-character battery code before passing it to the presenter. The presenter answers through
 * updateScanList, and onResume reloads the list whenever the screen comes back into view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.LinearLayoutManager

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.adapter.BatteryGenListAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.common.model.entity.BatteryGenList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersRelayBoxContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl.TransfersInScanListPresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration
import kotlinx.android.synthetic.main.business_changebattery_activity_transfers_scan_list.*

class TransfersScanListActivity : CBScanCodeGunBaseActivity(), TransfersRelayBoxContract.View {

    // The presenter is built the first time it is accessed, not when the activity is constructed.
    private val presenter: TransfersInScanListPresenterImpl by lazy { TransfersInScanListPresenterImpl(this, this,this) }

    private lateinit var adapter: BatteryGenListAdapter

    private var orderNo:String = ""

    // Holds the relay box from the last accepted Z code, and later battery scans are sent against
    // it. It stays empty until a box is scanned.
    private var relayBox: String = ""

    // This is an empty string rather than null when the caller passed no outbound order, so
    // presenter calls always receive a string.
    private var outboundSkuOrder: String = ""

    companion object {

        private const val ORDER_NO = "orderNo"

        private const val OUT_BOUND_ORDER = "outboundSkuOrder"

        private const val Z = "Z"

        /**
         * The extras written here are read back in init under the same keys.
         */
        fun launch(context: Context, orderNo: String, outboundSkuOrder : String?) {
            val intent = Intent(context, TransfersScanListActivity::class.java)
            intent.putExtra(ORDER_NO, orderNo)
            intent.putExtra(OUT_BOUND_ORDER,outboundSkuOrder)
            context.startActivity(intent)
        }

    }

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_transfers_scan_list
    }

    override fun init() {
        super.init()

        orderNo = intent?.getStringExtra(ORDER_NO).toString()

        outboundSkuOrder = intent?.getStringExtra(OUT_BOUND_ORDER) ?: ""

        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener{
            override fun onAction() {
                openBluetoothDeviceList()
            }
        })

        tvPhoneScan.setOnClickListener {
            presenter.openBoxUnderScan(orderNo,outboundSkuOrder)
        }

        tvScanFinish.setOnClickListener {
            finish()
        }

        recycler.layoutManager = LinearLayoutManager(this)

        recycler.addItemDecoration(DividerDecoration(1,
                ColorDrawable(ResourceUtils.getColor(R.color.color_f6f6f6)),
                10))

        adapter = BatteryGenListAdapter(this, R.layout.business_changebattery_item_charging_battery_detail_out)

        recycler.adapter = adapter

    }

    override fun onResume() {
        super.onResume()

        // This runs on every return to the foreground, so the scanned list is reloaded each time
        // the screen becomes visible again.
        presenter.loadScanList(orderNo)
    }

    override fun updateScanList(relayBoxBatteryInfoList: List<BatteryGenList>?) {

        // Replaces the adapter's contents. The recycler redraws only after the
        // notifyDataSetChanged call that follows.
        adapter.updateData(relayBoxBatteryInfoList)

        adapter.notifyDataSetChanged()

    }

    override fun onScanFinished(code: String) {

        // A code starting with Z is treated as a relay-box code, and anything else as a battery
        // code.
        if (!code.startsWith(Z)) {

            if (QrCodeParser.parser.detectType(code) == 2) { //二维码格式
                presenter.scanBoxOrBattery(orderNo, outboundSkuOrder, relayBox, QrCodeParser.parser.extractCode(code))
            } else {
                // A raw code must be exactly ten characters and all alphanumeric. For example,
                // "AB12-34CD5" has length 10 but strips to 9, so it is rejected.
                if (code.length != 10 || TextFilter.stripNonAlphanumeric(code).length != 10) {

                    showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))

                } else {
                    presenter.scanBoxOrBattery(orderNo, outboundSkuOrder, relayBox, code)
                }
            }

        } else {

            // Only the stripped length is checked here. For example, "Z12345-6789" (11 characters)
            // strips to "Z123456789" and is accepted as that box code.
            if (TextFilter.stripNonAlphanumeric(code).length == 10) {

                relayBox = TextFilter.stripNonAlphanumeric(code)

                // A box scan sends the stripped box code with an empty battery code.
                presenter.scanBoxOrBattery(orderNo, outboundSkuOrder, TextFilter.stripNonAlphanumeric(code), "")

            } else {
                showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
            }
        }
    }

}
