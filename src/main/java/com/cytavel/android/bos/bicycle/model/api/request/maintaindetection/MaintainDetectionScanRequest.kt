/*
 * Request that sends a scanned bike number with city, address and coordinates through
 * BaseApiRequest under its action string; getResponseClazz tells the base to parse the reply as
 * MaintainDetectionScanResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintaindetection

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.maintaindetection.MaintainDetectionScanResponse

class MaintainDetectionScanRequest : BaseApiRequest<MaintainDetectionScanResponse>("workFlow.bos.addFixCheckInfoAndGetLockInfo") {
    var bikeNo: String? = null
    var cityGuid: String? = null
    var address: String? = null
    /**
     * Unlike OperateMaintainLiveRequest, lat and lng here stay null until set.
     */
    var lat: Double? = null
    var lng: Double? = null
    override fun getResponseClazz() = MaintainDetectionScanResponse::class.java
}
