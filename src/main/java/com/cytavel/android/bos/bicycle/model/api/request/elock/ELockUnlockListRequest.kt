/*
 * Request through maint.lanuch.queryUnClockElectronicLock, keyed by launchGuid and
 * loadOffDetailGuid, which stay null unless set; replies are parsed as ELockUnlockListResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.elock

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.elock.ELockUnlockListResponse

class ELockUnlockListRequest : BaseApiRequest<ELockUnlockListResponse>("maint.lanuch.queryUnClockElectronicLock") {

    var launchGuid : String? = null
    var loadOffDetailGuid : String? = null

    override fun getResponseClazz(): Class<ELockUnlockListResponse> = ELockUnlockListResponse::class.java

}
