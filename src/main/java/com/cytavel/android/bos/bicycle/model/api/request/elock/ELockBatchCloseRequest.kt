/*
 * Request to close locks in bulk by launchGuid and loadOffDetailGuid through
 * maint.lanuch.allCloseLockByLaunchGuid, with replies parsed as ELockBatchCloseResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.elock

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.elock.ELockBatchCloseResponse
import com.tencent.matrix.trace.core.AppMethodBeat

class ELockBatchCloseRequest : BaseApiRequest<ELockBatchCloseResponse>("maint.lanuch.allCloseLockByLaunchGuid") {

    var launchGuid: String? = null
    var loadOffDetailGuid: String? = null
    /**
     * Defaults to "old bos app", unlike the "old bos" default in ELockBatchCloseRetryRequest; the
     * setter only stores the value between trace markers.
     */
    var appName: String = "old bos app"
        set(value) {
            AppMethodBeat.i(99207)
            field = value
            AppMethodBeat.o(99207)
        }
        get
    var bizType: Int = 1
    override fun getResponseClazz(): Class<ELockBatchCloseResponse> = ELockBatchCloseResponse::class.java

}
