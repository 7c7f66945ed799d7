/*
 * Declares the quality-check endpoints, each POSTing its request as the body to the root path and
 * returning a Call that does nothing until it is executed or enqueued. getQualityCheckProject and
 * checkQualityValid yield typed responses, while addQualityCheckInfo yields HiResponse<Any>, so
 * its success shows only through the wrapper.
 */
package com.cytavel.android.bos.bicycle.service.api

import com.cytavel.android.bos.bicycle.model.api.request.bikescan.AddQualityCheckInfoRequest
import com.cytavel.android.bos.bicycle.model.api.request.bikescan.GetQualityCheckProjectRequest
import com.cytavel.android.bos.bicycle.model.api.request.bikescan.QualityCheckValidRequest
import com.cytavel.android.bos.bicycle.model.api.response.bikescan.GetQualityCheckProjectResponse
import com.cytavel.android.bos.bicycle.model.api.response.bikescan.QualityCheckValidResponse
import com.cytavel.networking.http.core.HiResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface QualityCheckApi {
    @POST("/")
    fun getQualityCheckProject(@Body request: GetQualityCheckProjectRequest): Call<HiResponse<GetQualityCheckProjectResponse>>

    @POST("/")
    fun checkQualityValid(@Body request: QualityCheckValidRequest): Call<HiResponse<QualityCheckValidResponse>>

    @POST("/")
    fun addQualityCheckInfo(@Body request: AddQualityCheckInfoRequest): Call<HiResponse<Any>>
}
