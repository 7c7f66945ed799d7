/*
 * Registers the warehouse hybrid integration with BosWebViewManager: two page-URL providers, the
 * "Business_warehouse" bridge factory and a result handler for request code 1003. Each URL
 * provider picks a config URL by environment tag and falls back to the production URL for any
 * unmatched tag. register only adds these entries, so it must run before any of these pages or the
 * bridge is requested.
 */
package com.cytavel.android.bos.warehouse.home.hybrid

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.cytavel.android.bos.warehouse.home.config.PickReturnUrl
import com.cytavel.android.bos.warehouse.home.config.PickReturnV2Url
import com.cytavel.android.bos.warehouse.home.model.event.ScanEvent
import com.cytavel.bos.component.webview.manager.BosWebViewManager
import com.tencent.matrix.trace.core.AppMethodBeat
import org.greenrobot.eventbus.EventBus

object HybridRegistry {

    fun register() {
        AppMethodBeat.i(17947);
        BosWebViewManager.addUrl("/warehouse/hybrid") { envTag: String, extParams: Bundle? ->
            AppMethodBeat.i(17936);
            // For example, "devTest" resolves to PickReturnUrl.DEV.url, and an unlisted tag
            // resolves to PickReturnUrl.PRO.url.
            val url = when (envTag) {
                "dev", "devTest" -> PickReturnUrl.DEV
                "fat" -> PickReturnUrl.FAT
                "uat" -> PickReturnUrl.UAT
                else -> PickReturnUrl.PRO
            }.url
            AppMethodBeat.o(17936);
            url
        }
        BosWebViewManager.addUrl("/supply/warehouse/V2") { envTag: String, extParams: Bundle? ->
            AppMethodBeat.i(17939);
            // Appends whSn and bizType from extParams. A missing bundle or key gives an empty
            // value: with whSn "A1" and no bizType, the URL ends in "?whSn=A1&bizType=".
            val url = when (envTag) {
                "dev", "devTest" -> PickReturnV2Url.DEV
                "fat" -> PickReturnV2Url.FAT
                "uat" -> PickReturnV2Url.UAT
                else -> PickReturnV2Url.PRO
            }.url + "?whSn=" + (extParams?.getString("whSn") ?: "") + "&bizType=" + (extParams?.getString(
                "bizType"
            ) ?: "");
            AppMethodBeat.o(17939);
            url
        }
        BosWebViewManager.addHybrid("Business_warehouse") { activity: Activity, view: WebView ->
            AppMethodBeat.i(17942);
            // Builds a new bridge for each activity and WebView pair.
            val result = BusinessWarehouse(activity, view);
            AppMethodBeat.o(17942);
            result
        }
        // Forwards the scan result (request code 1003) to the hybrid page via EventBus.
        BosWebViewManager.addResultHandler(1003) { request: Int, result: Int, data: Intent? ->
            AppMethodBeat.i(17945);
            // The result code is ignored. A null intent or one without a "code" extra posts
            // nothing, so the page callback never fires.
            if (data != null && data.hasExtra("code")) {
                EventBus.getDefault().post(ScanEvent().apply {
                    code = data.getStringExtra("code")
                })
            }
            AppMethodBeat.o(17945);
        }
        AppMethodBeat.o(17947);
    }

}
