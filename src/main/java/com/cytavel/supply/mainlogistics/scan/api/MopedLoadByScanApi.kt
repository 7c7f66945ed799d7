/*
 * Declares the Retrofit call that posts a moped scan-load request to its own path and returns an
 * untyped HiResponse payload.
 */
package com.cytavel.supply.mainlogistics.scan.api

import com.cytavel.networking.http.core.HiResponse
import com.cytavel.supply.mainlogistics.scan.api.request.LoadAssertMopedByScanRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MopedLoadByScanApi {
    @POST("/v1/moped/mopedLoadByScan")
    fun loadAssertMopedByScan(@Body request: LoadAssertMopedByScanRequest): Call<HiResponse<Any>>
}
