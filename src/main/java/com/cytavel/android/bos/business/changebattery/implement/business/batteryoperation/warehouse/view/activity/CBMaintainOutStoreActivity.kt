/*
 * Screen for taking batteries out of store for maintenance within an order and group. orderNo and
 * groupId come from the launching intent. Each code scanned with the gun is sent to
 * presenter.maintainOutStore, which is also called on every onResume. The presenter reports back
 * through updateNumber, which stores the battery count in batNum and shows the latest battery
 * numbers held in queue. Leaving by the finish button or the top bar's left action returns
 * RESULT_OK with batNum and groupId. Phone scanning and the scanned-list page open other screens
 * with the same order and group.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.H5UrlBuilder
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.BatteryUpdateContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl.CBMaintainOutStorePresenterImpl
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCodeGunBaseActivity
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.LimitQueue
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity
import com.cytavel.android.bos.business.changebattery.implement.util.SpanText
import com.cytavel.android.bos.business.changebattery.implement.util.SpanUtils
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_cb_maintain_out_store.*

class CBMaintainOutStoreActivity : CBScanCodeGunBaseActivity(), BatteryUpdateContract.View {

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_cb_maintain_out_store
    }

    override fun init() {
        AppMethodBeat.i(113248);
        super.init()

        tvTips.text = SpanUtils.colorStringRes(R.string.change_battery_transit_bind_battery_tips, R.color.color_f17d00, 3, 6)

        // The tip is built from three pieces, with the scan-gun wording and the battery wording
        // each in its own color.
        SpanText.Builder(tvTips)
                .appendSpan(getString(R.string.change_battery_please_use))
                .appendSpan(getString(R.string.change_battery_scan_code_gun), SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_ff7e00)))
                .appendSpan(getString(R.string.change_battery_scan_battery), SpanText.foregroundColor(ContextCompat.getColor(this, R.color.color_black)))
                .build()
                .applyToTextView()
        // Extras are read only if they are present. When the screen is opened through openActivity
        // neither is set, so orderNo and groupId stay empty strings. They are then passed on empty
        // to the presenter, the phone-scan screen and the list URL.
        intent?.run {
            if (this.hasExtra(ORDER_NO)) {
                orderNo = this.getStringExtra(ORDER_NO)
            }
            if (this.hasExtra(GROUP_ID)) {
                groupId = this.getStringExtra(GROUP_ID)
            }
        }

        topBar.setOnRightActionClickListener(object : com.cytavel.android.bos.publicbundle.widget.TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(113240);
                this@CBMaintainOutStoreActivity.openBluetoothDeviceList()
                AppMethodBeat.o(113240);
            }
        })

        phoneScan.setOnClickListener(object : android.view.View.OnClickListener {
            @Instrumented override fun onClick(view: android.view.View?) {
                AppMethodBeat.i(113241);
                ClickTracker.trackClick(view)
                CBMaintainOutStoreScanActivity.launch(this@CBMaintainOutStoreActivity, orderNo, groupId)

                AppMethodBeat.o(113241);
            }
        })

        tvScanList.setOnClickListener(object : android.view.View.OnClickListener {
            @Instrumented override fun onClick(view: android.view.View?) {
                AppMethodBeat.i(113242);
                ClickTracker.trackClick(view)
                HybridWebActivity.openActivity(this@CBMaintainOutStoreActivity, H5UrlBuilder.getMaintainBatteryUrl(this@CBMaintainOutStoreActivity, orderNo, groupId), true)
                AppMethodBeat.o(113242);
            }
        })

        tvScanFinished.setOnClickListener(object : android.view.View.OnClickListener {
            @Instrumented override fun onClick(view: android.view.View?) {
                AppMethodBeat.i(113243);
                ClickTracker.trackClick(view)
                // Reports the count last received from updateNumber; batNum is still an empty
                // string if no count has arrived.
                val data = Intent().apply {
                    putExtra(BATTERY_NUM, batNum)
                    putExtra(GROUP_ID, groupId)
                }
                setResult(Activity.RESULT_OK, data)
                finish()

                AppMethodBeat.o(113243);
            }
        })
        AppMethodBeat.o(113248);
    }

    // Going back returns the same RESULT_OK data as the finish button rather than a cancel, so the
    // caller receives the count on either path.
    override fun onLeftAction() {
        AppMethodBeat.i(113250);
        val data = Intent().apply {
            putExtra(GROUP_ID, groupId)
            putExtra(BATTERY_NUM, batNum)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
        AppMethodBeat.o(113250);
    }

    private var orderNo = ""

    private var groupId = ""

    private var batNum = ""

    override fun onResume() {
        AppMethodBeat.i(113249);
        super.onResume()
        // Called with an empty battery code on every resume, including returns from the phone-scan
        // and list screens, so the presenter is triggered again without any new battery.
        presenter.maintainOutStore(orderNo, groupId, "")
        AppMethodBeat.o(113249);
    }

    private val presenter: CBMaintainOutStorePresenterImpl by lazy {
        AppMethodBeat.i(113245);
        val impl = CBMaintainOutStorePresenterImpl(this, this, this)
        AppMethodBeat.o(113245);
        impl
    }

    // Holds the recent battery numbers shown in recentScanBatteryText and is created with a limit
    // of 3; how that limit drops entries is up to LimitQueue.
    private val queue = LimitQueue<String>(3)

    // QR codes that QrCodeParser classifies as type 2 skip the length check, and only the
    // extracted code is sent. Any other scan must be exactly 10 characters both raw and after
    // TextFilter.stripNonAlphanumeric, and then the raw code is sent. So a 9-character scan, or a
    // 10-character one that the filter shortens, shows the scan error instead.
    override fun onScanFinished(code: String) {
        AppMethodBeat.i(113251);
        if (QrCodeParser.detectType(code) == 2) {
            presenter.maintainOutStore(orderNo, groupId, QrCodeParser.extractCode(code))
        } else if (code.length != 10 || TextFilter.stripNonAlphanumeric(code).length != 10) {
            showError(ResourceUtils.getString(R.string.change_battery_scan_qr_error_tips))
        } else {
            presenter.maintainOutStore(orderNo, groupId, code)
        }
        AppMethodBeat.o(113251);
    }


    // A null count leaves the screen unchanged, and a null battery number updates only the count.
    // A number already in the queue is not added again, so rescanning it keeps its place.
    override fun updateNumber(batteryNum: Int?, batteryNo: String?) {
        AppMethodBeat.i(113252);
        batteryNum?.run {
            batNum = this.toString()
            includeScanSuccess.visibility = android.view.View.VISIBLE
            hasScanBoxCount.text = this.toString()
            batteryNo?.run {

                if (!queue.contains(this)) {
                    queue.add(this)
                }

                // Joins the queue entries in order with slashes and no trailing slash; for
                // example, entries A, B and C become A/B/C.
                val output = StringBuilder()

                queue.forEachIndexed { index, s ->
                    if (index != queue.size - 1)
                        output.append(s).append("/")
                    else
                        output.append(s)
                }

                recentScanBatteryText.text = "最近扫描电池：\n%1s".format(output)

            }
        }
        AppMethodBeat.o(113252);
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    init {

        AppMethodBeat.i(113253);
        AppMethodBeat.o(113253);
    }

    companion object {
        const val REQUEST_CODE = 199
        /**
         * These keys name both the extras of the launching intent and the extras of the result
         * intent.
         */
        const val BATTERY_NUM = "batteryNum"
        const val GROUP_ID = "groupId"
        const val ORDER_NO = "orderNo"
        fun openActivity(context: Context) {
            AppMethodBeat.i(113238);
            val intent = Intent(context, CBMaintainOutStoreActivity::class.java)
            context.startActivity(intent)
            AppMethodBeat.o(113238);
        }

        /**
         * The result arrives in the caller under requestCode, with the BATTERY_NUM and GROUP_ID
         * extras set by this screen.
         */
        fun openActivityForResult(activity: Activity, orderNo: String, groupId: String, requestCode: Int) {
            AppMethodBeat.i(113239);
            val intent = Intent(activity, CBMaintainOutStoreActivity::class.java).apply {
                putExtra(ORDER_NO, orderNo)
                putExtra(GROUP_ID, groupId)
            }
            activity.startActivityForResult(intent, requestCode)
            AppMethodBeat.o(113239);
        }

        init {

            AppMethodBeat.i(113246);
            AppMethodBeat.o(113246);
        }
    }
}
