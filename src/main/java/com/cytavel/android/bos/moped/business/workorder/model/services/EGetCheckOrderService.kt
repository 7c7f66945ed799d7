/*
 * Retrofit interface posting an ECheckOrderRequest to the root path and returning a Call whose
 * HiResponse payload is a plain String.
 */
package com.cytavel.android.bos.moped.business.workorder.model.services

import com.cytavel.android.bos.moped.business.workorder.model.request.ECheckOrderRequest
import com.cytavel.networking.http.core.HiResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EGetCheckOrderService {
    @POST("/")
    fun getCheckOrder(@Body request: ECheckOrderRequest): Call<HiResponse<String>>
}
