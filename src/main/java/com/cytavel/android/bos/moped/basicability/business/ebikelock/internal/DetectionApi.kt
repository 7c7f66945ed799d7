/*
 * Retrofit service describing the two lock requests, each returning a call that runs only when
 * executed or awaited.
 */
package com.cytavel.android.bos.moped.basicability.business.ebikelock.internal

import com.cytavel.android.bos.moped.basicability.business.ebikelock.internal.detections.model.DetectionCloseLockRequest
import com.cytavel.android.bos.moped.basicability.business.ebikelock.internal.detections.model.DetectionOpenLockRequest
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DetectionApi {
    /**
     * Both endpoints post to the same path and differ only by request body type.
     */
    @POST("/")
    fun openLock(@Body request: DetectionOpenLockRequest): Call<HiResponse<Unit>>

    @POST("/")
    fun closeLock(@Body request: DetectionCloseLockRequest): Call<HiResponse<Unit>>

}
