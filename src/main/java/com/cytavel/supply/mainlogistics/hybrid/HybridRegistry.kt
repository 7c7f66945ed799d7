/*
 * Registers, in one call to register(), the page routes, the bridge module and the activity-result
 * handlers that a hybrid web view reaches through BosWebViewManager. Each route picks a page
 * address from an environment name and falls back to the production address for any unknown name.
 * Each result handler turns a returned intent into an EventBus event, so subscribed screens learn
 * the outcome. None of these routes or request codes are known to the manager until register() has
 * run.
 */
package com.cytavel.supply.mainlogistics.hybrid

import android.content.Intent
import com.cytavel.bos.component.webview.manager.BosWebViewManager
import com.cytavel.supply.mainlogistics.config.MopedUrl
import com.dalbelio.hybrid.modules.moduleutils.BusinessUtils
import com.cytavel.supply.mainlogistics.model.event.AddBreakBikeEvent
import com.cytavel.supply.mainlogistics.model.event.BikeDetailAbandonTakeEvent
import com.cytavel.supply.mainlogistics.model.event.MapSelectAddressEvent
import com.cytavel.supply.mainlogistics.model.event.ScanEvent
import org.greenrobot.eventbus.EventBus

object HybridRegistry {
    private const val FAT_URL = "https://m.bikeshare.example/AppBosHybridH5/fat/latest/index.html"
    private const val DEV_URL = "https://m.bikeshare.example/AppBosHybridH5/dev/latest/index.html"
    /**
     * The UAT and production addresses open the page at its launch/loadList route, while the fat
     * and dev addresses open the page root. Only production points at a fixed release path instead
     * of latest.
     */
    private const val UAT_URL = "https://m.bikeshare.example/AppBosHybridH5/uat/latest/index.html#/launch/loadList"
    private const val PRO_URL = "https://m.bikeshare.example/AppBosHybridH5/pro/0.2.0/index.html#/launch/loadList"
    fun register() {
        // Both "dev" and "devTest" resolve to the dev address. The bundle argument plays no part
        // in the choice.
        BosWebViewManager.addUrl("/supply/biz/main_logistics") { env, bundle ->
            when (env){
                "fat"->{
                    FAT_URL
                }
                "devTest"->{
                    DEV_URL
                }
                "pro"->{
                    PRO_URL
                }
                "uat"->{
                    UAT_URL
                }
                "dev"->{
                    DEV_URL
                }
                else->{
                    PRO_URL
                }
            }
        }
        // The moped route uses the same environment mapping, but takes its addresses from
        // MopedUrl.
        BosWebViewManager.addUrl("/supply/biz/moped/main_logistics") { env, bundle ->
            when (env){
                "fat"->{
                    MopedUrl.FAT_URL.url
                }
                "uat"->{
                    MopedUrl.UAT_URL.url
                }
                "pro"->{
                    MopedUrl.PRO_URL.url
                }
                "dev"->{
                    MopedUrl.DEV_URL.url
                }
                "devTest"->{
                    MopedUrl.DEV_URL.url
                }
                else->{
                    MopedUrl.PRO_URL.url
                }
            }
        }
        // Each activity and web view pair gets its own BusinessUtils instance under the name
        // "Business".
        BosWebViewManager.addHybrid("Business") { activity, webView ->
            BusinessUtils(activity, webView)
        }
        // An event is posted only when the intent carries extras. Missing coordinates default to
        // 0.0, and the address may be null.
        BosWebViewManager.addResultHandler(30001) { requestCode: Int, resultCode: Int, data: Intent? ->

            if (data != null && null != data.extras) {
                EventBus.getDefault().post(MapSelectAddressEvent().apply {
                    lat = data.getDoubleExtra("lat", 0.0)
                    lng = data.getDoubleExtra("lng", 0.0)
                    address = data.getStringExtra("address")
                })
            }
        }
        // A null intent ends the handler without posting. A missing flag yields false.
        BosWebViewManager.addResultHandler(30003) { requestCode: Int, resultCode: Int, data: Intent? ->
            data ?: return@addResultHandler
            EventBus.getDefault().post(ScanEvent().apply {
                needUpdate = data.getBooleanExtra("needUpdate", data.getBooleanExtra("needUpdate", false))
            })
        }
        // The resultCode and data are ignored here, so the refresh event is posted even when the
        // launched screen was cancelled.
        BosWebViewManager.addResultHandler(30004) { requestCode: Int, resultCode: Int, data: Intent? ->
            EventBus.getDefault().post(BikeDetailAbandonTakeEvent().apply {
                needUpdate = true
            })
        }
        // Like 30004, this handler always requests a refresh, whatever the result.
        BosWebViewManager.addResultHandler(31000) { requestCode: Int, resultCode: Int, data: Intent? ->
            EventBus.getDefault().post(AddBreakBikeEvent().apply {
                needUpdate = true
            })
        }
    }
}
