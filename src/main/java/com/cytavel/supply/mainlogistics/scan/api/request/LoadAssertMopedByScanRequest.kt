/*
 * Request body for MopedLoadByScanApi; it has no @ActionValue and reaches its endpoint through
 * that call's own path.
 */
package com.cytavel.supply.mainlogistics.scan.api.request

import android.support.annotation.Keep

@Keep
class LoadAssertMopedByScanRequest {
    var assertNo: String? = null
    var lat: String? = null
    var lng: String? = null
    var distNo: String? = null
    var unlockScene: String? = null
    var scanType: String? = null
    var assertNoUrl: String? = null
    var unlockType: String? = null
    var launchType: String? = null
    var force: Boolean = false
    var positionType: String = "9"
}
