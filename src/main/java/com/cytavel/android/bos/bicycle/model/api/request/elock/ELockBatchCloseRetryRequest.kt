/*
 * Retry request that closes the locks of the bikes in bikeNoList through
 * maint.lanuch.batchCloseLock, reusing ELockBatchCloseResponse for replies.
 */
package com.cytavel.android.bos.bicycle.model.api.request.elock

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.elock.ELockBatchCloseResponse
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 电子锁批量关锁重试
 */
class ELockBatchCloseRetryRequest : BaseApiRequest<ELockBatchCloseResponse>("maint.lanuch.batchCloseLock") {

    /**
     * Names the bikes to retry; ELockBatchCloseRequest has no such list and sends only the launch
     * and detail guids.
     */
    var bikeNoList: List<String>? = null
    var launchGuid: String? = null
    var loadOffDetailGuid: String? = null
    /**
     * The setter stores the value unchanged, between trace markers.
     */
    var appName: String = "old bos"
        set(value) {
            AppMethodBeat.i(99208)
            field = value
            AppMethodBeat.o(99208)
        }
        get
    var bizType: Int = 1
    override fun getResponseClazz(): Class<ELockBatchCloseResponse> = ELockBatchCloseResponse::class.java

}
