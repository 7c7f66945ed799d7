/*
 * Request body that reports a Bluetooth lock-open result for a fixed check, identified by bike
 * number and detail guid; EmptyApiResponse is the response class handed to the base, so no reply
 * data is parsed.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintaindetection

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse

class MaintainDetectionReportResultRequest : BaseApiRequest<EmptyApiResponse>("maint.fixedcheck.reportBluetoothOpenLockRes") {
    var bikeNo: String? = null
    var detailGuid: String? = null
    var openLockRes: Int? = null
    override fun getResponseClazz(): Class<EmptyApiResponse> = EmptyApiResponse::class.java
}
