/*
 * Request body for loading a scanned asset, carrying its number or URL, coordinates and unlock
 * details.
 */
package com.cytavel.supply.mainlogistics.scan.api.request

import android.support.annotation.Keep
import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.operation.loadAssertByScan")
@Keep
class LoadAssertByScanRequest {
    var assertNo: String? = null
    var lat: String? = null
    var lng: String? = null

    var scanType: String? = null
    var assertNoUrl: String? = null
    var unlockType: String? = null
    var launchType: String? = null
    /**
     * force starts false and positionType starts at "9", so both are sent with those values unless
     * the caller sets them.
     */
    var force: Boolean = false
    var unlockScene:String? = null
    //相对应位置的类型
    var positionType: String = "9"
    var launchGuid:String? = null
}
