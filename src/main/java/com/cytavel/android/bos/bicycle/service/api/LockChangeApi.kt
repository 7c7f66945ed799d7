/*
 * Declares three lock-replacement endpoints, each POSTing its request as the body to the root
 * path. All of them yield HiResponse<Any>, so callers learn the outcome from the HiResponse
 * wrapper rather than a typed payload, and the interface itself imposes no call order.
 */
package com.cytavel.android.bos.bicycle.service.api

import com.cytavel.android.bos.bicycle.model.api.request.scenic.changelock.CheckNewLockRequest
import com.cytavel.android.bos.bicycle.model.api.request.scenic.changelock.CheckOldLockRequest
import com.cytavel.android.bos.bicycle.model.api.request.scenic.changelock.ReplaceLockRequest
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LockChangeApi {
    @POST("/")
    fun checkNewLock(@Body request: CheckNewLockRequest): Call<HiResponse<Any>>

    @POST("/")
    fun replaceLock(@Body request: ReplaceLockRequest): Call<HiResponse<Any>>

    @POST("/")
    fun checkOldLock(@Body request: CheckOldLockRequest): Call<HiResponse<Any>>
}
