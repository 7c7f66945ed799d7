/*
 * Declares three Retrofit endpoints for bike refurbishment. Each POSTs its request object as the
 * body to the root path and returns a Call that sends nothing until it is executed or enqueued.
 * Only getBikeFaults has a typed payload; the other two yield HiResponse<Any>.
 */
package com.cytavel.android.bos.bicycle.service.api

import com.cytavel.android.bos.bicycle.model.api.request.BikeRefurbishBuildRequest
import com.cytavel.android.bos.bicycle.model.api.request.BikeRefurbishRequest
import com.cytavel.android.bos.bicycle.model.api.request.maintenance.GetBikeFaultsRequest
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BikeRefurbishApi {
    @POST("/")
    fun submitBikeRefurbish(@Body request: BikeRefurbishRequest): Call<HiResponse<Any>>

    @POST("/")
    fun getBikeFaults(@Body request: GetBikeFaultsRequest): Call<HiResponse<GetBikeFaultsResult>>

    @POST("/")
    fun buildBikeRefurbish(@Body req: BikeRefurbishBuildRequest): Call<HiResponse<Any>>
}
