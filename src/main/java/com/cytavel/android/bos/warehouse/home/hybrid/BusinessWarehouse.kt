/*
 * Bridges a WebView page to native warehouse features: it hands back stored warehouse info and
 * opens a native scan screen or a Flutter assets-scan page. Each scan launcher stores the page's
 * callback id in callbackIdMap under a key, then starts a screen for a result. The matching
 * @Subscribe handler later reads that id and answers the page through HybridUtils.HyCallBack_OK.
 * The constructor subscribes the instance to EventBus, and onDestroy must run to unsubscribe it.
 */
package com.cytavel.android.bos.warehouse.home.hybrid

import android.app.Activity
import android.support.annotation.Keep
import android.webkit.WebView
import com.dalbelio.hybrid.HybridUtils
import com.dalbelio.hybrid.modules.moduleutils.BusinessUtils
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.warehouse.home.model.data.WarehouseInfoResult
import com.cytavel.android.bos.warehouse.home.model.event.AssetsQRScanEvent
import com.cytavel.android.bos.warehouse.home.model.event.ScanEvent
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.cytavel.router.HelloRouter
import com.tencent.matrix.trace.core.AppMethodBeat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

@Keep
class BusinessWarehouse(activity: Activity?, webView: WebView?) : BusinessUtils(activity, webView) {
    /**
     * Maps KEY_SCAN or KEY_ASSETS_QR_SCAN to the page's latest callback id. A new request for the
     * same key overwrites the old id, and entries are never removed.
     */
    private val callbackIdMap: MutableMap<String, String>

    init {
        AppMethodBeat.i(17933);
        callbackIdMap = HashMap()
        registerAsyncMethod("materialPickReturnQRScan")
        registerAsyncMethod(KEY_ASSETS_QR_SCAN)
        // Guards against a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        AppMethodBeat.o(17933);
    }

    @Throws(JSONException::class)
    fun getWarehouseInfo(): String {
        AppMethodBeat.i(17930);
        var strJson =
            PreferencesHelper.getPreferences(activity).getString("warehouse_wh_info", "")
        // With no stored warehouse info, the page receives an empty string.
        if (strJson.isNullOrEmpty()) {
            strJson = "";
        } else {
            val result = JacksonUtils.fromJson(strJson, WarehouseInfoResult::class.java)
            JSONObject().apply {
                put("whSn", result.whSn)
                put("whName", result.whName)
            }
        }
        AppMethodBeat.o(17930);
        return strJson
    }


    fun materialPickReturnQRScan(strJson: String, callbackId: String) {
        AppMethodBeat.i(17928);
        // The id is stored under KEY_SCAN, not under the method name. Request code 1003 matches
        // the result handler in HybridRegistry that posts the ScanEvent handled by onScanEvent.
        callbackIdMap[KEY_SCAN] = callbackId
        HelloRouter.buildRequest(activity, "warehouse/scan")
            .requestCode(1003)
            .start()
        AppMethodBeat.o(17928);
    }


    fun assetsQRScan(strJson: String, callbackId: String) {
        AppMethodBeat.i(17931);
        callbackIdMap[KEY_ASSETS_QR_SCAN] = callbackId
        // The page's JSON arguments become the Flutter route parameters for the assets-scan page,
        // which is opened with request code 1004.
        val map =
            JacksonUtils.fromJson(strJson, HashMap::class.java) as HashMap<String, Any>
        val url = URL(ROUTER_ASSETS_QR_SCAN, map)
        FlutterRouter.openForResult(activity, url, 1004)
        AppMethodBeat.o(17931);
    }

    @Subscribe
    fun onAssetsScanEvent(qrScanEvent: AssetsQRScanEvent) {
        AppMethodBeat.i(17932);
        // Ignores assets-scan events unless this instance has a stored callback id for them.
        if (!callbackIdMap.containsKey(KEY_ASSETS_QR_SCAN)) {
            AppMethodBeat.o(17932);
            return
        }
        val hyCallBackFunction = callbackIdMap[KEY_ASSETS_QR_SCAN]
        HybridUtils.HyCallBack_OK(
            activity,
            hyCallBackFunction,
            JacksonUtils.toJson(qrScanEvent.data),
            webView
        )
        AppMethodBeat.o(17932);
    }

    @Subscribe
    @Throws(JSONException::class)
    fun onScanEvent(scanEvent: ScanEvent) {
        AppMethodBeat.i(17929);
        if (!callbackIdMap.containsKey(KEY_SCAN)) {
            AppMethodBeat.o(17929);
            return
        }
        // The page receives an object of the form {"code": <scanned value>}.
        val result = JSONObject().apply {
            put("code", scanEvent.code)
        }
        val strJson = result.toString()
        HybridUtils.HyCallBack_OK(
            activity,
            callbackIdMap[KEY_SCAN],
            strJson,
            webView
        )
        AppMethodBeat.o(17929)
    }

    override fun onDestroy() {
        AppMethodBeat.i(17927);
        // Unregisters before the parent teardown so EventBus stops delivering events to a
        // destroyed bridge.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        AppMethodBeat.o(17927);
    }

    companion object {
        const val KEY_SCAN = "scan"

        /**
         * Serves as both the registered async method name and the callbackIdMap key for assets
         * scans.
         */
        const val KEY_ASSETS_QR_SCAN = "assetsQRScan"

        const val ROUTER_ASSETS_QR_SCAN = "/supply/inventory/scan"
    }
}
