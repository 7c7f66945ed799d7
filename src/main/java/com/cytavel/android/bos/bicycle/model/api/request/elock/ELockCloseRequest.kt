/*
 * Request for a close-lock command on one bike through maint.operation.closeLockCmd; bike number,
 * city and position are all nullable and start unset.
 */
package com.cytavel.android.bos.bicycle.model.api.request.elock

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.elock.ELockCloseResponse

class ELockCloseRequest : BaseApiRequest<ELockCloseResponse>("maint.operation.closeLockCmd") {

    var bikeNo: String? = null
    var cityGuid: String? = null
    var cityName: String? = null
    /**
     * Position uses nullable Double here, so unlike the quality-check requests an unset latitude
     * or longitude is null rather than 0.0.
     */
    var lat: Double? = null
    var lng: Double? = null
    override fun getResponseClazz(): Class<ELockCloseResponse> = ELockCloseResponse::class.java

}
