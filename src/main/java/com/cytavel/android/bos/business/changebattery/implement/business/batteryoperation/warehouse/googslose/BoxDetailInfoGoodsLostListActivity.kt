/*
 * Lists the batteries in a waybill's boxes and lets a scanner bind newly scanned batteries to a
 * relay box. The start method launches it with waybillNo and virtualNumber extras, and init then
 * fetches the box detail and renders the GetWaybillDetailEntity response as a flattened section
 * list. Scans arrive in onScanFinished: a relay box code is stored in relayBoxNo, and any later
 * battery code sends a bind request. The isWayBillNumber flag links these calls, so updateData
 * refetches the detail after a bind response and ignores other non-detail responses.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.googslose

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.adapter.DriverBatteryDetailAdapter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.bean.DriverSectionItem
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.experiment.NetCallProxyWithScanGunActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.GetWaybillDetailEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.BatteryBindRelayBox
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetBoxDetaillRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.util.QrCodeParser
import com.cytavel.android.bos.business.changebattery.implement.util.TextFilter
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.bos.publicbundle.widget.TopBar
import kotlinx.android.synthetic.main.business_change_battery_battery_box_detail_info_goods_lost_activity.*
import org.greenrobot.eventbus.EventBus

class BoxDetailInfoGoodsLostListActivity : NetCallProxyWithScanGunActivity<Any>() {
    /**
     * Stays empty until a relay box code is scanned, and bindScannedBattery refuses battery scans
     * while it is empty. A newer box scan replaces it.
     */
    private var relayBoxNo: String = "" //电池中转箱单号

    var waybillNo: String?="" //单号
    var virtualOrderNo: String?="" //单号


    override fun getContentView(): Int {
        return R.layout.business_change_battery_battery_box_detail_info_goods_lost_activity
    }

    override fun getEmptyView(): View {
        return emptyView
    }


    /**
     * True while the last request sent was the detail fetch and false after a bind request.
     * updateData reads it to decide whether a non-detail response should trigger a refetch.
     */
    private var isWayBillNumber = true

    override fun init() {
        super.init()
        topBar.setRightAction("设备管理")
        topBar.setOnRightActionClickListener(object : TopBar.OnRightActionClickListener{
            override fun onAction() {
              openBluetoothDeviceList()

            }
        })

        // The keys match those written by start, and onNewIntent reruns init so that a new
        // intent's values replace these.
        waybillNo = getIntent()?.extras?.getString("waybillNo")
        virtualOrderNo = getIntent()?.extras?.getString("virtualNumber")

        // 获取电池中转箱内所有电池
        fetchBoxDetail()

        scanOver.setOnClickListener {
            finish()
        }
        cameraScan.setOnClickListener {
            EmptyBatteryScanExtendGoodsLoseActivity.start(this, 1, "", waybillNo, "", true, virtualOrderNo)
        }
    }



    private fun fetchBoxDetail() {
        isWayBillNumber = true
        // Both numbers go into the request, so if either is null or empty only a toast is shown
        // and no loading indicator starts.
        if (waybillNo.isNullOrEmpty() || virtualOrderNo.isNullOrEmpty()) {
            ToastMaster.showToast("Way Bill Number Can't Be Null")
            return
        }

        showLoading()
        val request = GetBoxDetaillRequest(this)
        request.orderNo = waybillNo ?: ""
        request.virtualOrderNo = virtualOrderNo ?: ""
        netService.fetchGeBoxOrderDetail(request)
    }


    /**
     * isWayBillNumber keeps its value here, so the next successful response is handled as it would
     * have been.
     */
    override fun netWorkError(errorCode: Int, error: String?) {
        hideLoading()
        ToastMaster.showToast(error)
    }


    /**
     * Box codes are checked first, so a code matching the relay box pattern is never sent as a
     * battery.
     */
    override fun onScanFinished(code: String) {
        if (isWaybillNumber(code)) {
            relayBoxNo = code
            ToastMaster.showToast("请扫描箱内电池")
            return
        }
        bindScannedBattery(code)
    }


    override fun updateData(data: Any?) {
        hideLoading()
        // Each entry yields a type 1 row for its box number when present, a type 2 row for its
        // generation (empty when null), then one type 3 row per battery holding its number,
        // company number and bind status (-1 when null). For example, one box with two batteries
        // gives four rows.
        if (data is GetWaybillDetailEntity) {
            val cpList = ArrayList<DriverSectionItem>()
            data.data.forEach {
                if (!it.boxNo.isNullOrEmpty())
                    cpList.add(DriverSectionItem(1, it.boxNo))
                cpList.add(DriverSectionItem(2, it.generation
                        ?: "",
                        0))
                if (!it.batteryInfoList.isNullOrEmpty()) {
                    it.batteryInfoList?.forEach { batteryInfoEntity ->
                        cpList.add(DriverSectionItem(3, batteryInfoEntity.batteryNo, batteryInfoEntity.companyNo, batteryInfoEntity.bindStatus?.toInt() ?: -1))
                    }
                }
            }

            showBatteryList(cpList)

        } else {
            // fetchBoxDetail sets the flag to true and bindScannedBattery sets it to false, so
            // only the response to a bind request refreshes the list. The refresh sets the flag
            // back to true before its own request goes out.
            if (isWayBillNumber)
                return

            fetchBoxDetail()

        }
    }


    /**
     * setIntent runs first so that init reads the new extras. init also sets the click listeners
     * again and starts a new detail fetch.
     */
    override fun onNewIntent(intent: Intent?) {
        setIntent(intent)
        init()
    }


    /**
     * 展示电池列表
     */
    private fun showBatteryList(cpList: List<DriverSectionItem>) {
        // A new layout manager and adapter are built on every detail response, replacing the
        // previous list.
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        batteryOutRecyclerView.layoutManager = manager

        val adapter = DriverBatteryDetailAdapter(cpList)
        batteryOutRecyclerView.adapter = adapter
    }


    // 判断是不是中转箱号
    private fun isWaybillNumber(result:String):Boolean {
        // matches requires the whole code to fit the pattern: "ZA12345678" matches, but
        // "ZA12345678X" and "za12345678" do not.
        val regex = Regex("Z[A-Z]\\d{8}")
        return regex.matches(result)
    }


    private fun bindScannedBattery(result :String){
        if (relayBoxNo.isNullOrEmpty().not()) {

            var batteryNo = result

            // For type 2 codes the extracted value is sent, or an empty string when extraction
            // returns null. Other codes must be 10 characters both raw and after TextFilter, yet
            // the raw code is what is sent.
            if (QrCodeParser.parser.detectType(result) == 2) {
                batteryNo = QrCodeParser.parser.extractCode(result) ?: ""
            } else {
                if (result.length != 10) {
                    ToastMaster.showToast("请扫描正确的电池码")
                    return
                }
                val realNo = TextFilter.stripNonAlphanumeric(result)
                if (realNo.length != 10) {
                    ToastMaster.showToast("请扫描正确的电池码")
                    return
                }
            }

            // Marks the coming response as a bind result so that updateData refetches the box
            // detail after it.
            isWayBillNumber = false

            val request = BatteryBindRelayBox(this)
            request.applyOrderNo = waybillNo ?: ""
            request.relayBoxNo = relayBoxNo
            request.batteryNo = batteryNo
            request.type = "7"
            request.orderNo = virtualOrderNo ?: ""

            showLoading()

            netService.fetchBatteryBindRelayBox(request)

        } else {
            ToastMaster.showToast("请先扫描中转箱")
        }
    }


    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    companion object {

        /**
         * init reads these extras back under the same keys.
         */
        fun start(context: Context, waybillNo: String, virtualNumber: String) {
            val intent = Intent(context, BoxDetailInfoGoodsLostListActivity::class.java)
            intent.putExtra("waybillNo", waybillNo)
            intent.putExtra("virtualNumber", virtualNumber)
            context.startActivity(intent)
        }
    }


}
