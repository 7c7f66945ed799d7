/*
 * Runs a scan screen that binds scanned batteries or relay boxes to an order through
 * OperationBindTransitRequest calls and shows the box status the server returns. Scanner input
 * arrives in onScanFinished, is classified as box or battery, checked in batteryBindBox and sent
 * via netService; the overridden updateData and netWorkError then handle the reply or the failure.
 * The fields isBox and isErrorData record what the last request was, so those handlers can pick a
 * sound and reset the flag. orderNumber and boxNumber carry the server's latest order and box into
 * later requests. onStart and onStop time each visit for a page analytics event.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.orderforward.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.audio.AudioPlayer
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.BatteryOperationHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyWithScanGunActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.BatteryStartHandToEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.ReportErrorCodeBatteryEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.ReportErrorCodeBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.OperationBindTransitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.OperationBindTransitRequest
import com.cytavel.android.bos.business.changebattery.implement.ubt.ClickButtonEvents
import com.cytavel.android.bos.business.changebattery.implement.ubt.PageViewEvents
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.changebattery.business.basic.ublap.event.MobUbtUtil
import com.cytavel.android.bos.component.platform.util.DialogFactory
import com.cytavel.android.bos.component.platform.presentation.view.DialogView
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.TopBar
import com.tencent.matrix.trace.core.AppMethodBeat
import org.greenrobot.eventbus.EventBus

/**
 * Typed with Any because the same updateData receives both OperationBindTransitBean and
 * ReportErrorCodeBatteryEntity replies.
 */
class ScanBoxOrderForwardActivity : NetCallProxyWithScanGunActivity<Any>() {
    companion object {
        const val INFO: String = "info"
        /**
         * Starts the screen with the caller's JSON string under INFO, which init parses into data.
         */
        fun openActivity(context: Context, info: String) {
            AppMethodBeat.i(111222)
            val intent = Intent(context, ScanBoxOrderForwardActivity::class.java)
            intent.putExtra(INFO, info)
            context.startActivity(intent)
            AppMethodBeat.o(111222)
        }
    }

    var data: BatteryStartHandToEntity? = null
    /**
     * True when the latest scan matched the relay-box pattern; updateData and netWorkError choose
     * box or battery sounds from it.
     */
    private var isBox = false
    /**
     * Set just before the error-code report is sent so the reply handlers skip the scan sounds;
     * whichever handler runs next resets it to false.
     */
    private var isErrorData = false
    /**
     * Latest relay box known for the order, from a box scan or a server reply; it is sent as
     * relayBoxNo in the error-code report and cleared when a reply carries no box.
     */
    private var boxNumber: String? = ""
    /**
     * Taken from each OperationBindTransitBean reply and empty until the first one arrives, so a
     * scan or report sent before then carries an empty order number.
     */
    private var orderNumber: String = ""
    /**
     * One-element arrays holding epoch milliseconds; onStart fills startTime and onStop fills
     * endTime.
     */
    val startTime = longArrayOf(0)
    val endTime = longArrayOf(0)
    override fun getContentView(): Int {
        return R.layout.business_change_battery_activity_order_forward_scan
    }

    /**
     * A bare TextView with no text serves as the empty view.
     */
    override fun getEmptyView(): View {
        AppMethodBeat.i(111235)
        val emptyView: View = TextView(this);
        AppMethodBeat.o(111235)
        return emptyView
    }

    override fun init() {
        AppMethodBeat.i(111231)
        super.init()
        // The right-hand top-bar action opens the Bluetooth device list.
        topBar.setRightAction("设备")
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener {
            override fun onAction() {
                AppMethodBeat.i(111223)
                openBluetoothDeviceList()
                AppMethodBeat.o(111223)
            }
        })
        // A missing or malformed INFO extra leaves data as JacksonUtils returns it for that input.
        // The shown steps that follow do not read data.
        data = JacksonUtils.fromJson(intent.getStringExtra(INFO), BatteryStartHandToEntity::class.java)
        val view: LinearLayout = findViewById(R.id.usePhoneScan)

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppMethodBeat.i(111224)
                // Location, city code and area code are read at click time and attached to the
                // analytics event; the other two buttons repeat the same pattern.
                val latLng = com.cytavel.mapbundle.LocationManagerImpl.getInstance().getLatLng()
                MobUbtUtil.sendEvent(ClickButtonEvents.phoneScanClick.putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude).putBusinessInfo("cityCode", com.cytavel.mapbundle.LocationManagerImpl.getInstance().getCityCode()).putBusinessInfo("adCode", com.cytavel.mapbundle.LocationManagerImpl.getInstance().getAdCode()))
                EmptyBatteryScanExtendOrderForwardActivity.launch(this@ScanBoxOrderForwardActivity, 1, null)
                AppMethodBeat.o(111224)
            }
        })
        val text: TextView = findViewById(R.id.erroCodebutton)
        text.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppMethodBeat.i(111228)
                val latLng = com.cytavel.mapbundle.LocationManagerImpl.getInstance().getLatLng()
                MobUbtUtil.sendEvent(ClickButtonEvents.abnormalBatteryClick.putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude).putBusinessInfo("cityCode", com.cytavel.mapbundle.LocationManagerImpl.getInstance().getCityCode()).putBusinessInfo("adCode", com.cytavel.mapbundle.LocationManagerImpl.getInstance().getAdCode()))
                // Reporting an abnormal battery asks for confirmation first; only onConfirm sends
                // anything, while the cancel and dismiss listeners do nothing beyond their trace
                // markers.
                DialogFactory.createDialog(this@ScanBoxOrderForwardActivity, "提示", "确认上报异常码电池吗？", "上报", "取消", object : DialogView.ConfirmListener {
                    override fun onConfirm() {
                        AppMethodBeat.i(111225)
                        showLoading()
                        val reportErrorCodeBatteryRequest = ReportErrorCodeBatteryRequest()
                        // The report uses whatever orderNumber and boxNumber the last reply or box
                        // scan left, and either may be empty.
                        reportErrorCodeBatteryRequest.orderNo = orderNumber
                        reportErrorCodeBatteryRequest.relayBoxNo = boxNumber
                        isErrorData = true
                        netService.fetchReportErrorCodeBattery(reportErrorCodeBatteryRequest);
                        AppMethodBeat.o(111225)
                    }
                }, object : DialogView.CancelListener {
                    init {
                        AppMethodBeat.i(111226)
                        AppMethodBeat.o(111226)
                    }

                    override fun onCancel() {
                    }
                }, object : DialogView.DismissListener {
                    init {
                        AppMethodBeat.i(111227)
                        AppMethodBeat.o(111227)
                    }

                    override fun onDismiss() {
                    }

                });
                AppMethodBeat.o(111228)
            }
        })
        val btnScanList: TextView = findViewById(R.id.scanListButton)
        btnScanList.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppMethodBeat.i(111229)
                val latLng = com.cytavel.mapbundle.LocationManagerImpl.getInstance().getLatLng()
                MobUbtUtil.sendEvent(ClickButtonEvents.scanListClick.putBusinessInfo("longitude", latLng.longitude).putBusinessInfo("latitude", latLng.latitude).putBusinessInfo("cityCode", com.cytavel.mapbundle.LocationManagerImpl.getInstance().getCityCode()).putBusinessInfo("adCode", com.cytavel.mapbundle.LocationManagerImpl.getInstance().getAdCode()))
                //扫描列表界面
                BatteryHandOverListOrderForwardActivity.openActivity(this@ScanBoxOrderForwardActivity, orderNumber, this@ScanBoxOrderForwardActivity.orderNumber)
                AppMethodBeat.o(111229)
            }
        })
        AppMethodBeat.o(111231)
    }

    /**
     * 判断code是否是中转箱，是中转箱则true，否则false
     */
    private fun checkIsBox(code: String): Boolean {
        AppMethodBeat.i(111233)
        // matches needs the whole code to fit: Z, one uppercase letter, then eight digits, so
        // ZA12345678 is a box while ZA1234567 or za12345678 is not.
        val isBox = code.matches("""Z[A-Z]\d{8}""".toRegex())
        AppMethodBeat.o(111233)
        return isBox
    }

    override fun onResume() {
        AppMethodBeat.i(111232)
        super.onResume()
        // Sends the bind request with only type set, so each return to the screen brings a reply
        // that updateData uses to refresh orderNumber and the box panel.
        val request = OperationBindTransitRequest()
        request.type = 13
        netService.fetchOperationBindTransit(request)
        AppMethodBeat.o(111232)
    }

    override fun onScanFinished(code: String) {
        AppMethodBeat.i(111236)
        //判断是扫描的是什么码 中转箱或电池
        val checkResult = checkIsBox(code)
        // A box code goes in the box slot with an empty battery, and anything else is tried as a
        // battery. The boxNumber field is set here before the server has confirmed the box.
        if (checkResult) {
            boxNumber = code;
            isBox = true
            batteryBindBox("", code)
        } else {
            isBox = false
            batteryBindBox(code, "")
        }
        AppMethodBeat.o(111236)
    }

    /**
     * The parameter boxNumber shadows the field, so inside this method it holds only the value
     * just scanned.
     */
    private fun batteryBindBox(batteryNo: String, boxNumber: String) {
        AppMethodBeat.i(111234)
        var batteryNo = batteryNo
        if (boxNumber.isEmpty()) {
            // Type 2 codes are unwrapped with extractCode; a null result becomes an empty battery
            // number that is still sent.
            val qrCodeType = QrCodeParser.detectType(batteryNo)
            if (qrCodeType == 2) {
                batteryNo = QrCodeParser.extractCode(batteryNo) ?: ""
            } else {
                // Other codes must be exactly 10 characters and stay 10 after stripping
                // non-alphanumerics: AB12345678 passes, while AB1234-567 strips to 9 and is
                // rejected with a sound and toast, so no request is sent.
                if (batteryNo.length == 10) {
                    if (TextFilter.stripNonAlphanumeric(batteryNo).length == 10) {
                        //是电池
                    } else {
                        AudioPlayer.play(this, "sounds/its_not_battery.mp3")
                        ToastMaster.showToast("请扫描正确的电池码")
                        // Each early return closes the trace with AppMethodBeat.o so it pairs with
                        // the i call made at entry.
                        AppMethodBeat.o(111234)
                        return
                    }
                } else {
                    AudioPlayer.play(this, "sounds/its_not_battery.mp3")
                    ToastMaster.showToast("请扫描正确的电池码")
                    AppMethodBeat.o(111234)
                    return
                }
            }
        } else {
            // For a box scan the battery field is always sent blank.
            batteryNo = ""
        }
        val request = OperationBindTransitRequest()
        request.orderNo = orderNumber
        request.batteryNo = batteryNo
        request.relayBoxNo = boxNumber
        request.type = 13
        netService.fetchOperationBindTransit(request)
        AppMethodBeat.o(111234)
    }

    override fun updateData(data: Any?) {
        AppMethodBeat.i(111237)
        hideLoading()
        // The box success sound plays only for a box scan that was not a report; in every other
        // case isErrorData is cleared.
        if (isBox && !isErrorData) {
            //异常码不播放语音
            AudioPlayer.play(this, "sounds/box_successful.mp3")
        } else {
            isErrorData = false;
        }
        var mData: OperationBindTransitBean? = null;
        if (data is OperationBindTransitBean) {
            mData = data
            // Every bind reply overwrites orderNumber, which later scans and reports reuse.
            orderNumber = mData.orderNo
            // A reply without a box hides the panel and empties boxNumber, so a later report goes
            // without a relay box.
            if (mData.boxNo.isNullOrEmpty()) {
                findViewById<RelativeLayout>(R.id.boxInfoView).visibility = View.GONE
                findViewById<TextView>(R.id.tvBoxNumber).text = ""
                boxNumber = ""
                findViewById<TextView>(R.id.tvBatteryCountInfo).text = ""
                findViewById<TextView>(R.id.tvBatteryNumber).text = ""
            } else {
                findViewById<TextView>(R.id.tvBoxNumber).text = "中转箱编号：" + mData.boxNo
                boxNumber = mData.boxNo
                val view: RelativeLayout = findViewById(R.id.boxInfoView)
                view.visibility = View.VISIBLE
                val text1 = mData.boxBatteryAmount.toString()
                // Missing capacity shows as 0: 5 batteries with a null capacity render as 5
                // followed by /0.
                val text2 = if (mData.capacity == null) "0" else mData.capacity
                findViewById<TextView>(R.id.tvBatteryCountInfo).text = BatteryOperationHelper
                    .formatColoredText(text1, "/$text2", "#000000")
                // Battery scans announce the box's battery count, and a count of 0 stays silent;
                // box scans already played their sound above.
                if (!isBox) {
                    if (mData.boxBatteryAmount != 0)
                        BatteryOperationHelper.playSound(this@ScanBoxOrderForwardActivity, mData.boxBatteryAmount)
                }
                if (mData.batteryNo == null || mData.batteryNo.isEmpty()) {
                    findViewById<TextView>(R.id.tvBatteryNumber).text = ""
                } else {
                    findViewById<TextView>(R.id.tvBatteryNumber).text = "电池：" + mData.batteryNo + "扫描成功"
                }
            }
        } else if (data is ReportErrorCodeBatteryEntity) {
            //上报异常码电池
            val reportErrorCodeBatteryEntity = data
            if (reportErrorCodeBatteryEntity.boxNo != null && reportErrorCodeBatteryEntity.boxNo!!.isNotEmpty()) {
                findViewById<TextView>(R.id.tvBoxNumber).text = "中转箱编号：" + reportErrorCodeBatteryEntity.boxNo!!
                boxNumber = reportErrorCodeBatteryEntity.boxNo
                val viewInfo: RelativeLayout = findViewById(R.id.boxInfoView)
                viewInfo.visibility = View.VISIBLE
                // boxBatteryAmount is text here, and a null count is shown as 0.
                val text = reportErrorCodeBatteryEntity.boxBatteryAmount ?: "0"
                findViewById<TextView>(R.id.tvBatteryCountInfo).text = BatteryOperationHelper.formatColoredText(text, "/" + reportErrorCodeBatteryEntity.capacity, "#000000")
                if (!isBox && reportErrorCodeBatteryEntity.boxBatteryAmount != "0")
                    BatteryOperationHelper.playSound(this@ScanBoxOrderForwardActivity, reportErrorCodeBatteryEntity.boxBatteryAmount?.toInt() ?: 0)
                if (reportErrorCodeBatteryEntity.batteryNo == null || reportErrorCodeBatteryEntity.batteryNo!!.isEmpty()) {
                    findViewById<TextView>(R.id.tvBatteryNumber).text = ""
                } else {
                    findViewById<TextView>(R.id.tvBatteryNumber).text = "电池：" + reportErrorCodeBatteryEntity.batteryNo + "扫描成功"
                }
            } else {
                findViewById<RelativeLayout>(R.id.boxInfoView).visibility = View.GONE
                findViewById<TextView>(R.id.tvBoxNumber).text = ""
                boxNumber = ""
                findViewById<TextView>(R.id.tvBatteryCountInfo).text = ""
                findViewById<TextView>(R.id.tvBatteryNumber).text = ""
            }
        }
        AppMethodBeat.o(111237)
    }

    override fun onStart() {
        AppMethodBeat.i(111230)
        super.onStart()
        // Set on every onStart, so each visible period is timed on its own.
        startTime[0] = System.currentTimeMillis()
        AppMethodBeat.o(111230)
    }

    override fun netWorkError(code: Int, msg: String?) {
        AppMethodBeat.i(111238)
        hideLoading()
        // The failure sound depends on the last scan kind; a failed report plays none and clears
        // isErrorData instead.
        if (!isErrorData) {
            if (isBox) {
                AudioPlayer.play(this, "sounds/box_fail.mp3")
            } else {
                AudioPlayer.play(this, "sounds/scan_failed.mp3")
            }
        } else {
            isErrorData = false
        }
        ToastMaster.showToast(msg)
        AppMethodBeat.o(111238)
    }

    override fun onStop() {
        AppMethodBeat.i(111239)
        super.onStop()
        EventBus.getDefault().unregister(this)
        endTime[0] = System.currentTimeMillis()
        // Both timestamps use the same pattern resource; the duration below is computed from the
        // raw milliseconds, not from these strings.
        val startTimeStr = DateTimeUtils.formatTime(
            startTime[0],
            getString(R.string.change_battery_date_show_str_pattern_6)
        )
        val endTimeStr = DateTimeUtils.formatTime(
            endTime[0],
            getString(R.string.change_battery_date_show_str_pattern_6)
        )
        // Whole seconds, a dot, then the leftover milliseconds as three digits: 12050 ms gives
        // "12.050s".
        val timeInfo = ((endTime[0] - startTime[0]) / 1000).toString() + "." + ((endTime[0] - startTime[0]) % 1000).toString().padStart(3, '0') + "s"
        MobUbtUtil.sendEvent(PageViewEvents.batteryScanPage.putBusinessInfo("startTime", startTimeStr).putBusinessInfo("endTime", endTimeStr).putBusinessInfo("lengthOfTime", timeInfo))
        AppMethodBeat.o(111239)
    }
}
