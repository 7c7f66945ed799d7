/*
 * Retrofit service that POSTs a BikeNoTypeCheckRequest to the root path and returns a
 * HiResponse-wrapped BikeNoTypeCheckResult.
 */
package com.cytavel.android.bos.moped.business.scanqrcode.model

import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BikeNoTypeCheckService {

    @POST("/")
    fun checkBikeNoType(@Body request: BikeNoTypeCheckRequest): Call<HiResponse<BikeNoTypeCheckResult>>
}
