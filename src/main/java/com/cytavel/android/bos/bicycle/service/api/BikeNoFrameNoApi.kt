/*
 * Declares a Retrofit endpoint that POSTs a GetBikeNoByFrameNoRequest body to the root path and
 * returns an unstarted Call yielding HiResponse<BikeNoAndFrameNo>.
 */
package com.cytavel.android.bos.bicycle.service.api

import com.cytavel.android.bos.bicycle.model.api.request.GetBikeNoByFrameNoRequest
import com.cytavel.android.bos.bicycle.model.entity.BikeNoAndFrameNo
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BikeNoFrameNoApi {
    @POST("/")
    fun queryBikeNoByFrameNo(@Body request: GetBikeNoByFrameNoRequest): Call<HiResponse<BikeNoAndFrameNo>>
}
